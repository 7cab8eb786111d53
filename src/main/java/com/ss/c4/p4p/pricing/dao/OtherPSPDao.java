package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPSearch;

import java.util.List;

public interface OtherPSPDao {
	List<OtherPSPHdrDto> findByCriteria(OtherPSPSearch search);
	List<OtherPSPHdrGenerateDto> findPromotionHead(String stoCd, String promotionNumber);
	/**
	 * pageNumber and recOfPage are both Integer, so swapping them still compiles.
	 */
	List<OtherPSPDetDto> findPromotionDetail(String stoCd, String promotionNumber, Integer pageNumber, String user, String txId, Integer recOfPage);
	String checkBeforeGenerateTypeM(OtherPSPGenItemDto genDto);
	String checkBeforeGenerateTypeI(OtherPSPGenItemDto genDto);
	String checkBeforeGenerateTypeR(OtherPSPGenItemDto genDto);
	String generateItemOPSPTypeM(OtherPSPGenItemDto genDto);
	String generateItemOPSPTypeI(OtherPSPGenItemDto genDto);
	String generateItemOPSPTypeR(OtherPSPGenItemDto genDto);
	String updatePromotionDateOPSP(OtherPSPGenItemDto genDto);
	String saveOPSP(OtherPSPGenItemDto genDto);
	/**
	 * Takes the filter and store only; the list holds promotion numbers as plain Strings.
	 */
	List<String> getPromotionNumberCombobox(String filter, String storeCode);	
	String copyPromotion(CopyPromotionDto dto);
	String updateBeforeSave(OtherPSPGenItemDto genDto);
	/**
	 * Returns nothing, so callers get no signal of what was affected.
	 */
	void deleteFectByTransaction(String transactionId);
}
