/*
 * Declares data access for promotion selling prices. It covers header search, loading a
 * promotion's head and paged detail, per-type checks and generation, gross-margin calculation,
 * date updates, save, copy, rejection-report lookup and cleanup by transaction. Most of these
 * methods take one PromotionSellPriceGenItemDto, so that object carries the inputs across the
 * check, generate and save calls. Result types vary by promotion type, so each caller must match
 * the shape it reads.
 */
package com.ss.c4.p4p.pricing.dao;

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

public interface PromotionSellPriceDao {
    List<PromotionSellPriceHdrDto> findByCriteria(PromotionSellPriceSearch search);
    List<PromotionSellPriceHdrGenerateDto> findPromotionHead(String stoCd, String promotionNumber);
    /**
     * stoCd, promotionNo, user and txId are all String and the two page values are both Integer,
     * so a swap within either group compiles.
     */
    List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd, String promotionNo, Integer pageNumber, String user, String txId, Integer recOfPage);
    /**
     * Same as the form above plus type; overload choice is made by argument count,
     * so passing null here still selects this one.
     */
    List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd, String promotionNo, Integer pageNumber, String user, String txId, Integer recOfPage, String type);
    public String generateItem(PromotionSellPriceGenItemDto dto);
    /**
     * Unlike the other write methods, saving returns a String-to-String Map, so callers read its
     * results by key.
     */
    public Map<String,String> savePromotion(PromotionSellPriceGenItemDto dto);
    /**
     * Every one of the nine parameters is a String, dates included, so swapped dates or ids
     * compile. The result is a boxed Boolean, so using it directly in a condition would throw if
     * it were null.
     */
    public Boolean checkOverlapPeriod(String storeCode,String deptCode,String itemId,String subId, String unitCode, String startDate, String endDate, String promotionNo, String promotionType);
    public String checkBeforeGenerate(PromotionSellPriceGenItemDto dto);
    /**
     * The price comes in as BigDecimal but startDate as a String, and the margin comes back as
     * BigDecimal.
     */
    public BigDecimal calPSPgrossMargin(String dpCd,String itmId,String subId,String storeCd,String unitCd,BigDecimal price,String startDate);
    public String updatePromotionDate(String startDate, String endDate, String txId, String promotionType);
    public List<String> getPromotionNumberCombobox(String filter,String storeCode); 
    /**
     * Overloaded with a DTO form below; the String form receives only the store code.
     */
    public List<String> findMixMatchAndDealNo(String storeCode);
    public List<String> checkMixMatchAndDealNo(String storeCode,String mmCode);
    /**
     * Checks for types 2 to 5 return String lists, while the checks for types 8 and P return a
     * single String.
     */
    public List<String> checkBeforeGenerateType2(PromotionSellPriceGenItemDto dto);
    public List<String> checkBeforeGenerateType3(PromotionSellPriceGenItemDto dto);
    public List<String> checkBeforeGenerateType4(PromotionSellPriceGenItemDto dto);
    public List<String> checkBeforeGenerateType5(PromotionSellPriceGenItemDto dto);
    public String checkBeforeGenerateType8(PromotionSellPriceGenItemDto dto);
    public String checkBeforeGenerateTypeP(PromotionSellPriceGenItemDto dto);
    public String generateItemPSPType2(PromotionSellPriceGenItemDto dto);
    public String generateItemPSPType3(PromotionSellPriceGenItemDto dto);
    public String generateItemPSPType4(PromotionSellPriceGenItemDto dto);
    public String generateItemPSPType8(PromotionSellPriceGenItemDto dto);
    public String generateItemPSPTypeP(PromotionSellPriceGenItemDto dto);
    /**
     * Overloads the String form above, so a call with a bare null argument is ambiguous and fails
     * to compile.
     */
    List<String> findMixMatchAndDealNo(PromotionSellPriceGenItemDto item);
    List<String> checkMixMatchAndDealNo(PromotionSellPriceGenItemDto item);
    public String checkAmountOfFormula(PromotionSellPriceGenItemDto dto);
    public String checkCombineTotalQTY(PromotionSellPriceGenItemDto dto);
    public String findPCDCode(PromotionSellPriceGenItemDto dto);
    public String checkPCDCode(PromotionSellPriceGenItemDto dto);
    public String generateQualifiedItem(PromotionSellPriceGenItemDto dto);
    public String generateRewardItem(PromotionSellPriceGenItemDto dto);
    /**
     * The type 2 margin comes back as a String, while types 3 and 4 return BigDecimal.
     */
    public String calPSPgrossMarginType2(PromotionSellPriceGenItemDto dto);
    public BigDecimal calPSPgrossMarginType3and4(PromotionSellPriceGenItemDto dto);
    public String updatePromotionDateType2(PromotionSellPriceGenItemDto dto);
    public String updatePromotionDateType5(PromotionSellPriceGenItemDto dto);
    public String updatePromotionDateTypeP(PromotionSellPriceGenItemDto dto);
    RejectionReportHdrModel findRejectionReportHdrByTxId(String transactionId);
    /**
     * Returns a raw List, so its element type is not checked at compile time.
     */
    List findRejectionReportDtlByTxId(String transactionId);
    String copyPromotion(CopyPromotionDto dto);
	String updateBeforeSave(PromotionSellPriceGenItemDto dto);
	void deleteFectByTransaction(String transactionId);
	String updatePromotionEndDate(PromotionSellPriceGenItemDto dto);
}
