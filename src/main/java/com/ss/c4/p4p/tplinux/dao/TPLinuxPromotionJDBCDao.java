/*
 * Declares the JDBC operations behind editing a promotion: error and existence checks, generation
 * of store, item and group detail, sliding and grouping partitions, deletion of detail rows, date
 * updates and the final save. Most methods are keyed by a transaction id String. getTransactionID
 * is the one method that returns such a String without taking one. Outcomes come back either as
 * boolean flags or as Strings from the generate, check and update calls.
 */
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

public interface TPLinuxPromotionJDBCDao {
	/**
	 * This check and the prompt-save variant below take only a transaction id and answer with a
	 * boolean.
	 */
	public boolean isExistErrorReason(String transactionID);
	public boolean isExistErrorReasonForPromptSave(String txId);
	/**
	 * The discount scheme is passed alongside the transaction id, so the same transaction can be
	 * checked under different schemes.
	 */
	public boolean isDetailCancelAllItems(String transactionID, String discountScheme);
	public boolean cancelAll(String transactionID, String cancel);
	/**
	 * An item here is keyed by department, item id, sub id and unit code, the same four values
	 * that the item existence, delete and partition-group lookups further down take, with the
	 * store code placed before them.
	 */
	public boolean cancelItemInPromotionByStore(String transactionID, String stoCd, String dpCd,
			String itmId, String subId, String unCd, String cancel);
	/**
	 * Takes no arguments and returns a String, the type that the transaction id parameters
	 * elsewhere in this interface expect.
	 */
	public String getTransactionID();
	/**
	 * Takes and returns BigDecimal, so the caller keeps decimal precision on both sides of the
	 * rounding call.
	 */
	public BigDecimal getRounding(BigDecimal amount);

	/*Generate*/
	public String generateStore(TPLinuxPromotionGenStoreDto generateStoreDto);
    public String generateItem(TPLinuxPromotionGenItemDto generateItemDto, String discountScheme);
    /**
     * Has the same parameters as generateItem; only the method chosen selects generation by
     * department.
     */
    public String generateItemByDept(TPLinuxPromotionGenItemDto generateItemDto, String discountScheme);
	public String generatePromotionByStore(TPLinuxPromotionGenDetailDto promotionDetail, String discountScheme, String customerType, String periodTimeFrom, String periodTimeTo);
	public boolean generateGroup(String txId);
	public boolean updateGenStore(TPLinuxPromotionStoDto promotionStoreDto, String userId);
	public boolean updateGenItem(TPLinuxPromotionItmDto promotionItemDto, String userId);
	/**
	 * Amounts and times are passed as Strings here, as in the other check and update calls.
	 */
	public String updBeforeSaveType100(String txId, String typeCode, String discountValue, String discountScheme, String customerType, String periodTimeFrom, String periodTimeTo);
	/**
	 * Every argument is a String, including amounts and quantities; values are matched to
	 * parameters only by position, so swapping two is not caught when compiling.
	 */
	public String checkErrorByDepartment(String txId, String dpCd, String periodDateFrom, String periodDateTo, String promotionNo, String discountScheme, String customerType, String typeCode, String discountValue, String combinedTotalQty, String totalAmount, String maximumAmount, String rewardQuantity, String periodTimeFrom, String periodTimeTo);
    /**
     * Every one of its arguments is a String, so values are matched to parameters only by
     * position.
     */
    public String checkBeforegenerateItem(String txId, String dpCd, String supplier, String msCd, String itemCd, String subCd, String unCd, String periodDateFrom, String periodDateTo, String attrClass, String attrCd, String promotionCoefficient, String qualifierReward, String grpCd, String typeCd, String discountValue, String minimumQuality, String username, String discountScheme);
    public String checkErrorByItem(String txId, String discountScheme, String typeCode, String discountValue, String combinedTotalQuantity, String totalAmount, String maximumAmount, String rewardQuantity, String periodFrom, String periodTo, String applyAllItem, String happyHourTimeFrom, String happyHourTimeTo, String customerTypeCode, String promotionNumber);
    public boolean isExistRewardItem(String txId, String discountTypeHdr);
    public String updatePartition(TPLinuxPromotionPrtDto promotionPartition, String userId);
    /**
     * Returns an int, unlike the check methods that receive quantities as Strings; the sliding and
     * grouping variants differ only in which partitioning they read.
     */
    public int getCombinedTotalQtyFromSliding(String txId);
    public int getCombinedTotalQtyFromGrouping(String txId);
    public boolean updatePromotionByStore(TPLinuxPromotionItmPrmDto tplinuxPrmItmDto, String userId);

	/*Save*/
	public String savePromotion(TPLinuxPromotionGenHeaderDto headerDto);

	/*Partition*/
	public List findAllPartitionSliding(String txId);
	public List findAllPartitionGrouping(String txId);
	public List<TPLinuxPromotionPrtDto> findGeneratePartitionGrouping(String transactionID);
	/**
	 * Sliding partitions are addressed by an int partition number and grouping partitions by a
	 * String group code, a split that deletePartition and deletePartitionFromGroupCode also
	 * follow.
	 */
	public TPLinuxPromotionPrtDto findPartitionSliding(String txId, int partitionNo);
	public TPLinuxPromotionPrtDto findPartitionGrouping(String txId, String groupCode);
	
	/*Find Detail*/
	public String findGeneratedPromotionDetail(String promotionNumber, String user);
	
	/*deleteOnDetail*/
	public boolean isExistStoreInPromotionByStore(String txId, String stoCd);
	public boolean isExistItemInPromotionByStore(String txId, String dpCd, String itmId, String subId, String unCd);
	public boolean isExistItemInPromotionGroup(String txId, String groupCode);
	public boolean deleteStore(String transactionID, String storeCode);
	public boolean deletePartition(String txId, int partitionNo);
	public boolean deleteStorePromotion(String txId, String storeCode);
	/**
	 * Unlike deleteItem, this takes a store code and acts at store level; both add an item type to
	 * the four-part item key.
	 */
	public boolean deleteItemPromotion(String txId, String stoCd, String dpCd, String itmId, String subId, String unCd, String itmType);
	public boolean deleteItem(String txId, String dpCd, String itmId, String subId, String unCd, String itmType);
	public boolean deletePartitionFromGroupCode(String txId, String groupCode);
	
	/*Update on Detail*/
	public String getPartitionGroupFromItem(String txId, String dpCd, String itmId, String subId, String unCd);
	/**
	 * The start-date and end-date updates have identical parameter lists, so only the method
	 * called decides which date is changed.
	 */
	public String updatePromotionStartDate(String txId, String periodDateFrom, String periodDateTo, String discountScheme, String customerType, String periodTimeFrom, String periodTimeTo);
	public String updatePromotionEndDate(String txId, String periodDateFrom, String periodDateTo, String discountScheme, String customerType, String periodTimeFrom, String periodTimeTo);
	
	/*Error message*/
	public String checkErrorMessage(String storeCd, String deptCd, String itemId, String subId, String unitCd, String periodDateFrom, String periodDateTo, String promotionNo, String discountType, BigDecimal nsp, String typeCd, BigDecimal psp, String customerType, String periodTimeFrom, String periodTimeTo);
	/**
	 * Unlike checkErrorMessage, which takes item-level keys and the selling prices as BigDecimal,
	 * this works on a whole transaction id with String dates.
	 */
	public String updateErrorMessage(String txId, String periodDateFrom, String periodDateTo, String discountType, String customerType, String periodTimeFrom, String periodTimeTo);
}
