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
	List<OtherPSPHdrGenerateDto> findPromotionHead(String userId, String promotionNumber);
	List<OtherPSPDetDto> findPromotionDetail(String userId, String promotionNumber, Integer year, String itemCode, String status, Integer pageLine);
	String checkBeforeGenerateTypeM(OtherPSPGenItemDto genDto);
	String checkBeforeGenerateTypeI(OtherPSPGenItemDto genDto);
	String checkBeforeGenerateTypeR(OtherPSPGenItemDto genDto);
	String generateItemOPSPTypeM(OtherPSPGenItemDto genDto);
	String generateItemOPSPTypeI(OtherPSPGenItemDto genDto);
	String generateItemOPSPTypeR(OtherPSPGenItemDto genDto);
	String updatePromotionDateOPSP(OtherPSPGenItemDto genDto);
	String saveOPSP(OtherPSPGenItemDto genDto);
	/**
	 * Takes the user and item only; the list holds promotion numbers as plain Strings.
	 */
	List<String> getPromotionNumberCombobox(String userId, String itemCode);	
	String copyPromotion(CopyPromotionDto dto);
	/**
	 * Shares its name with PromotionSellPriceDao.updateBeforeSave, but takes an
	 * OtherPSPGenItemDto.
	 */
	String updateBeforeSave(OtherPSPGenItemDto genDto);
	void deleteFectByTransaction(String transactionId);
}
