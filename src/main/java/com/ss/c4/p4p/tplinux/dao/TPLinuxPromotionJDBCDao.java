package com.ss.c4.p4p.tplinux.dao;

import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionPrtDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * Operations report their outcome through the String or boolean they return, so callers need to
 * inspect that value.
 */
public interface TPLinuxPromotionJDBCDao {
	public boolean isExistErrorReason(String transactionID);
	public boolean isExistErrorReasonForPromptSave(String promotionID);
	public boolean isDetailCancelAllItems(String transactionID, String storeCode);
	public boolean cancelAll(String transactionID, String userId);
	/**
	 * Dates are passed as Strings, so their format is not checked by the compiler.
	 */
	public boolean cancelItemInPromotionByStore(String transactionID, String promoType, String userId,
			String storeCode, String itemCode, String startDate, String endDate);
	/**
	 * Supplies a transaction ID for the methods below that take one.
	 */
	public String getTransactionID();
	/**
	 * BigDecimal in and out keeps the amount in exact decimal digits.
	 */
	public BigDecimal getRounding(BigDecimal amount);

	/*Generate*/
	public String generateStore(TPLinuxPromotionGenStoreDto generateStoreDto);
    public String generateItem(TPLinuxPromotionGenItemDto generateItemDto, String transactionID);
    public String generateItemByDept(TPLinuxPromotionGenItemDto generateItemDto, String transactionID);
	public String generatePromotionByStore(TPLinuxPromotionGenDetailDto promotionDetail, String promoType, String transactionID, String userId, String offerCode);
	public boolean generateGroup(String userId);
	public boolean updateGenStore(TPLinuxPromotionStoDto promotionStoreDto, String userId);
	public boolean updateGenItem(TPLinuxPromotionItmDto promotionItemDto, String userId);
	public String updBeforeSaveType100(String promoCode, String tplinxEffDate, String promoType, String promoName, String offerCode, String userId, String transactionID);
	/**
	 * Every argument is a String, including amounts and operators; values are matched to
	 * parameters only by position, so swapping two is not caught when compiling.
	 */
	public String checkErrorByDepartment(String promotionRange, String memberLimit, String extLowerBound, String promoText, String offerCode, String monthCounter, String timeCounter, String compareDate, String storeAndChain, String parameterPromoAmount, String parameterSpending, String parameterReward, String usdOperator, String etrOperator, String amountAnd);
    /**
     * Nineteen String parameters in a row: a misplaced argument still compiles.
     */
    public String checkBeforegenerateItem(String currencyAmount, String currencyAtom, String currencyOtherAmount, String storeOrChain, String extLowerBound, String monthCounter, String timeCounter, String compareDate, String dateAnd, String offerCode, String chgBnRrl, String talMinBuyQty, String talFmtPeriod, String talUnit, String talByName, String promoType, String promoName, String userId, String transactionID);
    public String checkErrorByItem(String memberLimit, String extLowerBound, String promoAmount, String promoText, String offerCode, String monthCounter, String timeCounter, String compareDate, String talMaxBuyAmt, String storeCode, String chainCode, String promoType, String promoName, String userId, String transactionID);
    public boolean isExistRewardItem(String promoType, String offerCode);
    public String updatePartition(TPLinuxPromotionPrtDto promotionPartition, String userId);
    /**
     * The two totals come from different sources, sliding partitions here and grouping partitions
     * below.
     */
    public int getCombinedTotalQtyFromSliding(String promotionId);
    public int getCombinedTotalQtyFromGrouping(String promotionId);
    public boolean updatePromotionByStore(TPLinuxPromotionItmPrmDto tplinuxPrmItmDto, String userId);

	/*Save*/
	public String savePromotion(TPLinuxPromotionGenHeaderDto headerDto);

	/*Partition*/
	public List findAllPartitionSliding(String promotionID);
	public List findAllPartitionGrouping(String promotionID);
	public List<TPLinuxPromotionPrtDto> findGeneratePartitionGrouping(String transactionID);
	/**
	 * Sliding partitions are addressed by number, grouping partitions by group code.
	 */
	public TPLinuxPromotionPrtDto findPartitionSliding(String promotionID, int partitionNo);
	public TPLinuxPromotionPrtDto findPartitionGrouping(String promotionID, String groupCode);
	
	/*Find Detail*/
	public String findGeneratedPromotionDetail(String transactionID, String promotionType);
	
	/*deleteOnDetail*/
	public boolean isExistStoreInPromotionByStore(String promoType, String offerCode);
	public boolean isExistItemInPromotionByStore(String promoType, String promoName, String offerCode, String zoneCode, String zoneInfo);
	public boolean isExistItemInPromotionGroup(String promotionID, String groupCode);
	public boolean deleteStore(String transactionID, String storeCode);
	/**
	 * Removes by numeric partition number; deletePartitionFromGroupCode removes by group code
	 * instead.
	 */
	public boolean deletePartition(String promotionID, int partitionNo);
	public boolean deleteStorePromotion(String promotionID, String storeCode);
	public boolean deleteItemPromotion(String promoType, String promoCode, String tplinxEffDate, String promoName, String offerCode, String userId, String transactionID);
	public boolean deleteItem(String promoType, String promoName, String offerCode, String tplnxEff, String itemCode, String userId);
	public boolean deletePartitionFromGroupCode(String promoType, String groupCode);
	
	/*Update on Detail*/
	public String getPartitionGroupFromItem(String promotionCode, String effDate, String promoType, String promoName, String offerCode);
	/**
	 * Parameter order differs between the two date updates: this one takes startDate before
	 * endDate, updatePromotionEndDate takes endDate before startDate.
	 */
	public String updatePromotionStartDate(String promotionId, String startDateField, String actionDate, String startDate, String endDate, String userId, String transactionID);
	public String updatePromotionEndDate(String promotionId, String endDateField, String actionDate, String endDate, String startDate, String userId, String transactionID);
	
	/*Error message*/
	public String checkErrorMessage(String offerCode, String storeCode, String chainCode, String discountAmt, String discountPct, String spcAmount, String spcFinalPrice, String spcDisPct, String talMaxBuyAmt, BigDecimal talMaxBuyQty, String mdcAmtOne, BigDecimal mdcPctOne, String mdcAmountAll, String mdcFinalAll, String transactionID);
	public String updateErrorMessage(String errorField, String errorCode, String errorMessage, String emGroupCode, String emItemCode, String userId, String transactionID);
}
