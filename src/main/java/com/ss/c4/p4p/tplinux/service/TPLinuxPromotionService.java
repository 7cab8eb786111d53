package com.ss.c4.p4p.tplinux.service;

import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionPrtDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSearchDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoPrmDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * Most generate, find and update calls here take a transaction id and report their outcome as a
 * String or boolean rather than throwing a checked exception.
 */
public interface TPLinuxPromotionService {

	/**
	 * Load/find List of promotion header by criteria and pagination
	 * 
	 * @param searchCriteria and pagination
	 * @return
	 */
	public List<TPLinuxPromotionHdrDto> findByCriteria(
				TPLinuxPromotionSearchDto searchCriteria,String userName, int pageNo, int recordNo);
	
	
	/**
	 * check store level then set value in combobox 
	 * 
	 * @param genStoreDto dto
	 * @return String
	 */
	public String generateStore(TPLinuxPromotionGenStoreDto genStoreDto);
	
	/**
	 * Per-store generation. The discount scheme, customer type and period times are passed
	 * separately from the detail DTO.
	 */
	public String generatePromotionByStore(TPLinuxPromotionGenDetailDto genDetailDto, String discountScheme
			, String customerType, String periodTimeFrom, String periodTimeTo);
	
	
	/**
	 * procedure  PR_TP_LINUX_GEN_GROUP
	 * 
	 * @param txId String
	 *  
	 * @return boolean
	 */
	public boolean generateGroup(String txId);
	/**
	 * Save campaign number 
	 * 
	 * @param genHeaderDto dto
	 * @return String
	 */
	public String savePromotion(TPLinuxPromotionGenHeaderDto genHeaderDto);
	
	/**
	 * Returns the transaction id as a String. The txId parameters of the generate and
	 * find calls below take a String of the same type.
	 */
	public String getTransactionID();
	
	/**
	 * Header rows come back as a list. The matching detail lookup below returns a single String
	 * instead.
	 */
	public List<TPLinuxPromotionHdrPrmDto> findGeneratedPromotionHeader(String promotionNo);
	
	public String findGeneratedPromotionDetail(String promotionNumber, String user);
	
	
	/**
	 * Paged by pageNo and recordNo. Returns
	 * TPLinuxPromotionStoDto, the type that updateGenStore accepts.
	 */
	public List<TPLinuxPromotionStoDto> findPromotionStores(String promotionNo, String userName, String txId, int pageNo, int recordNo);
	
	/**
	 * The generated variant returns TPLinuxPromotionStoPrmDto rather than the plain store DTO.
	 */
	public List<TPLinuxPromotionStoPrmDto> findGeneratedPromotionStores 
										(String promotionNo, String userName, String txId, int pageNo, int recordNo);
	
	/**
	 * Returns TPLinuxPromotionItmPrmDto, the type that updatePromotionByStore accepts.
	 */
	public List<TPLinuxPromotionItmPrmDto> findGeneratedPromotionItems(String promotionNo, String userName, String txId, String storeCode, int pageNo, int recordNo);

	
	/**
	 * Returns TPLinuxPromotionItmDto, the type that updateGenItem accepts.
	 */
	public List<TPLinuxPromotionItmDto> findPromotionItems(String promotionNo, String userName, String txId, int pageNo, int recordNo);
	
	/**
	 * Sliding rows for one item.
	 */
	public List<TPLinuxPromotionSlidingDto> findPromotionSlidingByItem(String txId, String departmentCode
			, String itemId, String subId, String unitCode, String normalSellingPrice);
	
	
	/**
	 * Raw List: the element type is not fixed by the signature, so callers must cast each element.
	 */
	public List findAllPartitionSliding(String txId);
	
	/**
	 * Raw List like findAllPartitionSliding, so callers must cast each element.
	 */
	public List findAllPartitionGrouping(String txId);
	
	
	
	
	/**
	 * A typed counterpart that returns TPLinuxPromotionPrtDto elements.
	 */
	public List<TPLinuxPromotionPrtDto> findGeneratePartitionGrouping(String txId);
	
	
	/**
	 * The sequence number is an int here and in deletePartition.
	 */
	public TPLinuxPromotionPrtDto findPartitionSliding(String txId, int sequenceNumber);
	
	/**
	 * Grouping partitions are looked up by group code instead of a sequence number.
	 */
	public TPLinuxPromotionPrtDto findPartitionGrouping(String txId, String groupCode);
	
	/**
	 * Check detail level if can cancel
	 * 
	 * @param String
	 * @return boolean
	 */
	public boolean isDetailCancelAllItems(String txId, String discountScheme);
	
	/**
	 * function cancel store and item
	 * 
	 * @param String
	 * @return boolean
	 */
	public boolean cancelAll(String txId, String cancel);
	
	/**
	 * function cancel item
	 * 
	 * @param String
	 * @return boolean
	 */
	public boolean cancelItemInPromotionByStore(String txId, 
			String storeCode, String dpCd , String itmId, String subId, String unCd, String cancel);
	/**
	 * Calculate rounding price
	 * 
	 * @param amt BigDecimal
	 * @return BigDecimal
	 */
	
	public BigDecimal getRounding(BigDecimal amt);
	
	
	/**
	 * procedure  PR_TP_LINUX_GEN_ITEM
	 * 
	 * @param genItemDto, discountScheme
	 * @return String
	 */
	public String generateItem(TPLinuxPromotionGenItemDto genItemDto, String discountScheme);
	
	/**
	 * procedure  PR_TP_LINUX_GEN_ITEM_BY_DEPT
	 * 
	 * @param genItemDto, discountScheme
	 * @return String
	 */
	public String generateItemByDept(TPLinuxPromotionGenItemDto genItemDto, String discountScheme);
	
	/**
	 * procedure  PR_TP_LINUX_UPD_GEN_STORE
	 * 
	 * @param genStoDto, user
	 * @return boolean
	 */
	public boolean updateGenStore(TPLinuxPromotionStoDto genStoDto, String user);
	
	/**
	 * procedure  PR_TP_LINUX_UPD_GEN_ITEM
	 * 
	 * @param genItmDto, user
	 * @return boolean
	 */
	public boolean updateGenItem(TPLinuxPromotionItmDto genItmDto , String user);
	
	/**
	 * Upd_BeforeGenerateSaveType100 
	 * @return String
	 */
	public String updBeforeSaveType100(String txId, String typeCode , String discountValue,
			String discountScheme, String customerType, String periodTimeFrom,
			String periodTimeTo);
	/**
	 * Proc  Check_ErrByDept 
	 * @param txId String
	 * @return String
	 */
	public String checkErrorByDepartment(String txId, 
			String dpCd, String periodDateFrom,String periodDateTo, String promotionNo , String discountScheme,
						String customerType, String typeCode, String discountValue,
						String combinedTotalQty, String totalAmount, String maximumAmount
						, String rewardQuantity,String periodTimeFrom,  String periodTimeTo);
	/**
	 * Proc Sp_AddItem_search 
	 * @param txId String
	 * @return String
	 */
	public String checkBeforegenerateItem(String txId, 
			String dpCd, String supplier,String msCd, 
			String itemCd, String subCd, String unCd,
			String periodDateFrom, String periodDateTo, String attrClass, String attrCd,String promotionCoefficient,
			String qualifierReward, String grpCd, String typeCd, String discountValue
			, String minimumQuality, String username, String discountScheme);
	/**
	 * procedure  Check_ErrByItem
	 * 
	 * @param txId String
	 * @return String
	 */
	public String checkErrorByItem(String txId, 
			String discountScheme, String typeCode,String discountValue, String combinedTotalQuantity , String totalAmount,
						String maximumAmount, String rewardQuantity, String periodFrom,
						String periodTo, String applyAllItem, String happyHourTimeFrom
						, String happyHourTimeTo,String customerTypeCode,  String promotionNumber);
	
	/**
	 * proc IsExsitsRewardItem  
	 * @param txId, discountTypeHdr
	 * @return boolean
	 */
	public boolean isExistRewardItem(String txId, String discountTypeHdr);
	
	/**
	 * Update partition
	 */
	public String updatePartition(TPLinuxPromotionPrtDto prtDto, String user);
	
	/**
	 * getCombinedTotalQty from grouping
	 */
	public int getCombinedTotalQtyFromGrouping(String txId);
	
	/**
	 * getCombinedTotalQty
	 */
	public int getCombinedTotalQtyFromSliding(String txId);

	/**
	 * Update upd_tp_linux_prm procedure
	 */
	public boolean updatePromotionByStore(TPLinuxPromotionItmPrmDto promotionItmPrmDto, String user);
	
	/**
	 * logic of is exist store
	 */
	public boolean isExistStoreInPromotionByStore(String txId, String  stoCd);
	
	/**
	 * logic of is exist item
	 */
	public boolean isExistItemInPromotionByStore(String txId, String dpCd, 
			String itmId, String subId, String unCd);
	
	/**
	 * logic of is exist partition
	 */
	public boolean isExistItemInPromotionGroup(String txId, String grpCd);
	/**
	 * Delete store procedure
	 */
	public boolean deleteStore(String txId, String  stoCd);
	
	/**
	 * Delete partition procedure
	 */
	public boolean deletePartition(String txId, int seqNo);
	
	/**
	 * Delete Promotion for store procedure
	 */
	
	public boolean deleteStorePromotion(String txId, String stoCd);
	
	/**
	 * Delete Item in promotion procedure
	 */
	
	public boolean deleteItemPromotion(String txId, String  stoCd, String dpCd, String itmId
			, String subId, String unCd, String itmType);
	
	/**
	 * Delete Item in delete item procedure
	 */
	
	public boolean deleteItem(String txId, String  dpCd, String itmId , String subId
			, String unCd, String itmType) ;
	
	/**
	 * Delete Item for Group cd procedure
	 */
	
	public boolean deletePartitionFromGroupCode(String txId, String groupCode);
	
	
	/**
	 * Returns a String from the item's key: transaction, department, item id, sub id and unit
	 * code.
	 */
	public String getPartitionGroupFromItem(String txId, String dpCd, 
			String itmId,  String subId, String unCd);
	

	/**
	 * The date arrives as a String, so its format is not fixed by the signature. It must match
	 * what the implementation parses.
	 */
	public String updatePromotionStartDate(String txId,
			String periodDateFrom, String periodDateTo, String discountScheme,
			String customerType, String periodTimeFrom,
			String periodTimeTo);
	
	/**
	 * Takes the same parameters as updatePromotionStartDate, and the same rule on the date String
	 * applies.
	 */
	public String updatePromotionEndDate(String txId,
			String periodDateFrom, String periodDateTo, String discountScheme,
			String customerType, String periodTimeFrom,
			String periodTimeTo);
	
	/**
	 * There are two separate checks on the error reason text. The ForPromptSave variant is the one
	 * tied to saving.
	 */
	public boolean isExistErrorReason(String txId);
	
	public boolean isExistErrorReasonForPromptSave(String txId);

	public String checkErrorMessage(String storeCd, String deptCd,
			String itemId, String subId,
			String unitCd, String periodDateFrom,
			String periodDateTo, String promotionNo,
			String discountType, BigDecimal nsp, String typeCd, BigDecimal psp, String customerType,
			String periodTimeFrom, String periodTimeTo);
	
	public String updateErrorMessage(String txId,
			String periodDateFrom, String periodDateTo, String discountType,
			String customerType, String periodTimeFrom,
			String periodTimeTo);
	
}
