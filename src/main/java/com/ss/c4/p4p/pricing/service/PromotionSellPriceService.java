/*
 * Declares the promotion selling price operations for two screens: a main screen that searches
 * headers and pages through promotion details, and a generate screen that checks, generates,
 * dates, prices and saves promotion items. Many generate-screen calls take a transaction id
 * string, and this ties a run of checks, updates, cancels and deletes to one batch of working
 * data. Several steps come in per-type forms, named Type2 to Type5, Type8 and TypeP, next to
 * general forms. The interface only fixes signatures, so every rule about content, order and
 * failure lives in the implementation.
 */
package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceSearch;
import com.ss.c4.p4p.pricing.model.RejectionReportHdrModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface PromotionSellPriceService {
	
	// * Main Screen *
	public List<PromotionSellPriceHdrDto> findByCriteria(PromotionSellPriceSearch search);
	/**
	 * pageNumber and recOfPage select one page of detail rows, so a caller paging through a
	 * promotion passes the same recOfPage on each call. user and txId travel with the lookup.
	 */
	public List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd,String promotionNo,Integer pageNumber, String user, String txId,Integer recOfPage);
	/**
	 * Same lookup as the six-argument form with an added type. Both overloads must stay in
	 * any implementation.
	 */
	public List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd,String promotionNo,Integer pageNumber, String user, String txId,Integer recOfPage, String type);
	// * Generate screen *
	public List<PromotionSellPriceHdrGenerateDto> findPromotionHead(String stoCd,String promotionNo);
	/**
	 * Returns a String result rather than a list, so callers read the outcome of generation from
	 * text.
	 */
	public String generateItem(PromotionSellPriceGenItemDto genItemDto);
	public void updatePromotionItem(List<PromotionSellPriceDetDto> updLs, String userName);
	/**
	 * Unlike the other save steps, this returns a map of string keys to string values, and callers
	 * must read the results from it by key.
	 */
	public Map<String,String> savePromotion(PromotionSellPriceGenItemDto genItemDto);
	/**
	 * Dates and keys all arrive as strings, so parsing and format rules belong to
	 * the implementation and callers must pass matching text.
	 */
	public Boolean checkOverlapPeriod( String storeCode, String deptCode, String itemId, String subId, String unitCode,String startDate,String endDate,String promotionNo, String promotionType );
	public String checkBeforeGenerate(PromotionSellPriceGenItemDto genItemDto);
	/**
	 * These four checks each take only a transaction id and return a primitive boolean, so the
	 * data they test must already be stored under that id. The Type5 pair is kept apart from the
	 * general pair.
	 */
	public boolean checkOverlapInPromotion(String txId);
	public boolean isAllRecordError(String txId);
	public boolean checkOverlapInPromotionType5(String txId);
	public boolean isAllRecordErrorType5(String txId);
	public String deleteFromTemp( String txId );
	/**
	 * The key inputs are strings while price and the result are BigDecimal.
	 */
	public BigDecimal calPSPgrossMargin(String deptCode, String itmId, String subId, String storeCd, String unitCd,BigDecimal price,String startDate); 
	/**
	 * Takes a second string, cancel, next to the transaction id, so the same call can carry more
	 * than one cancel value.
	 */
	public boolean cancelAll(String txId, String cancel); 
	public String updatePromotionDate(String startDate,String endDate,String txId,String promotionType); 
	public boolean checkDetailCancelAll(String txId);
	public boolean checkDeleteItemInPromotion(String txId);
	/**
	 * Overload of the one-argument check that adds a promotion type string.
	 */
	public boolean checkDeleteItemInPromotion(String txId,String pType);
	/**
	 * Takes a filter and a store code and returns plain strings for a combo box.
	 */
	public List<String> getPromotionNumberCombobox(String filter, String storeCode);
	public List<String> findMixMatchAndDealNo(String storeCode);
	public List<String> checkMixMatchAndDealNo(String storeCode,String mmCode);
	
	/**
	 * The Type2 to Type5 checks return a list of strings, while the general, Type8 and TypeP
	 * checks return a single String. Callers must handle both shapes.
	 */
	public List<String> checkBeforeGenerateType2(PromotionSellPriceGenItemDto genItemDto);
	public List<String> checkBeforeGenerateType3(PromotionSellPriceGenItemDto genItemDto);
	public List<String> checkBeforeGenerateType4(PromotionSellPriceGenItemDto genItemDto);
	public List<String> checkBeforeGenerateType5(PromotionSellPriceGenItemDto genItemDto);
	public String checkBeforeGenerateType8(PromotionSellPriceGenItemDto genItemDto);
	public String checkBeforeGenerateTypeP(PromotionSellPriceGenItemDto genItemDto);
	public String generateItemPSPType2(PromotionSellPriceGenItemDto genItemDto);
	public String generateItemPSPType3(PromotionSellPriceGenItemDto genItemDto);
	public String generateItemPSPType4(PromotionSellPriceGenItemDto genItemDto);
	public String generateItemPSPType8(PromotionSellPriceGenItemDto genItemDto);
	public String generateItemPSPTypeP(PromotionSellPriceGenItemDto genItemDto);
	/**
	 * These two overloads take the whole DTO instead of the storeCode forms declared above.
	 */
	public List<String> findMixMatchAndDealNo(PromotionSellPriceGenItemDto genItemDto);
	public List<String> checkMixMatchAndDealNo(PromotionSellPriceGenItemDto genItemDto);
	public String checkAmountOfFormula(PromotionSellPriceGenItemDto genItemDto);
	public String checkCombineTotalQTY(PromotionSellPriceGenItemDto genItemDto);
	public String findPCDCode(PromotionSellPriceGenItemDto genItemDto) ;
	public String checkPCDCode(PromotionSellPriceGenItemDto genItemDto) ;
	public String generateQualifiedItem(PromotionSellPriceGenItemDto genItemDto);
	public String generateRewardItem(PromotionSellPriceGenItemDto genItemDto);
	/**
	 * Unlike the other type 2 to 4 steps, this one takes its inputs as separate strings, including
	 * the transaction id.
	 */
	public boolean updateBeforeSaveType2and3and4(String grossMargin, String sellingPromotionPrice,String discountPercent,String txId);
	/**
	 * The Type2 form returns its margin as a String, while the Type3and4 form and
	 * calPSPgrossMargin return BigDecimal.
	 */
	public String calPSPgrossMarginType2(PromotionSellPriceGenItemDto genItemDto);
	public BigDecimal calPSPgrossMarginType3and4(PromotionSellPriceGenItemDto genItemDto);
	public String updatePromotionDateType2(PromotionSellPriceGenItemDto genItemDto);
	public String updatePromotionDateType5(PromotionSellPriceGenItemDto genItemDto);	
	public String updatePromotionDateTypeP(PromotionSellPriceGenItemDto genItemDto);
	public RejectionReportHdrModel findRejectionReportHdrByTxId(String txId);
	/**
	 * Returns a raw List, so callers must cast its elements themselves.
	 */
	public List findRejectionReportDtlByTxId(String txId); 
	/**
	 * Returns an untyped Object array, so callers must know its layout.
	 */
	public Object[] checkDetailCancelForType5(String txId); 
	/**
	 * Returns a raw Map, so the keys and value types are set by the implementation.
	 */
	public Map copyPromotion(CopyPromotionDto copyDto); 
	/**
	 * Takes and returns BigDecimal, so rounding keeps decimal precision rather than converting
	 * through double.
	 */
	public BigDecimal getRounding(BigDecimal value);
	public String getMaxPromotionNumber(); 
	public String updateBeforeSave(PromotionSellPriceGenItemDto genItemDto);
	public void deleteFectByTransaction(String txId);
	public String updatePromotionEndDate(PromotionSellPriceGenItemDto genItemDto);
}
