package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPSearch;

import java.util.List;
import java.util.Map;

public interface OtherPSPService {
	public List<OtherPSPHdrDto> findByCriteria(OtherPSPSearch search);
	public List<OtherPSPHdrGenerateDto> findPromotionHead(String stoCd,String promotionNo);
	/**
	 * pageNumber selects which slice of detail rows is returned.
	 */
	public List<OtherPSPDetDto> findPromotionDetail(String stoCd,String promotionNo,Integer pageNumber,String user,String txId,Integer recOfPage);
	/**
	 * The check and generate methods report their outcome as a String, which callers must inspect.
	 */
	public String checkBeforeGenerateTypeM(OtherPSPGenItemDto detail);
	public String checkBeforeGenerateTypeI(OtherPSPGenItemDto detail);
	public String checkBeforeGenerateTypeR(OtherPSPGenItemDto detail);
	public String generateItemOPSPTypeM(OtherPSPGenItemDto detail);
	public String generateItemOPSPTypeI(OtherPSPGenItemDto detail);
        public String generateItemOPSPTypeR(OtherPSPGenItemDto detail);
	public String updatePromotionDateOPSP(OtherPSPGenItemDto detail);
	public String saveOPSP(OtherPSPGenItemDto genItemDto);
        public void updatePromotionItem(List<OtherPSPDetDto> listDTO,String userName);
	
	/**
	 * From here on, most methods are keyed by a transaction id String rather than by a DTO.
	 */
	public Integer checkOverlapInPromotion(String transactionId);
	public boolean isAllRecordError(String transactionID);
	public String deleteFromTemp(String transactionID);
	
	public boolean cancelAll(String transactionID,String cancel);
        public boolean checkDetailCancelAll(String transactionID);
	public boolean checkDeleteItemInPromotion(String transactionID);
        /**
         * This overload also narrows the check to one type.
         */
        public boolean checkDeleteItemInPromotion(String transactionID,String type);
        public boolean updateBeforeSaveType2and3and4(String sellingPromotionPrice,String discountPercent,String transactionID);
	
        public Integer checkDetailCancelForType5(String transactionID,String type);
        public List<String> getPromotionNumberCombobox(String filter,String storeCode);
	/**
	 * Returns a raw Map, so callers must know its keys and value types.
	 */
	public Map copyPromotion(CopyPromotionDto detail);
	
	public Boolean checkOverlapPeriod(OtherPSPGenItemDto detail);
	public String getMaxPromotionNumber();
	
	public String updateBeforeSave(OtherPSPGenItemDto detail);
	public void deleteFectByTransaction(String transactionID);
}
