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
				TPLinuxPromotionSearchDto searchCriteria,String sortName, int first, int pageSize);
	
	
	/**
	 * check store level then set value in combobox 
	 * 
	 * @param genStoreDto dto
	 * @return String
	 */
	public String generateStore(TPLinuxPromotionGenStoreDto genStoreDto);
	
	/**
	 * Per-store generation. The campaign number and the regular price type and unit are passed
	 * separately from the detail criteria.
	 */
	public String generatePromotionByStore(TPLinuxPromotionGenDetailDto searchCriteria, String storeCode
			, String campaignNumber, String regularPricetypeCode, String regularPriceunitType);
	
	
	/**
	 * procedure  PR_TP_LINUX_GEN_GROUP
	 * 
	 * @param ap_transaction_id String
	 *  
	 * @return boolean
	 */
	public boolean generateGroup(String ap_transaction_id);
	/**
	 * Save campaign number 
	 * 
	 * @param genHeaderDto dto
	 * @return String
	 */
	public String savePromotion(TPLinuxPromotionGenHeaderDto genHeaderDto);
	
	/**
	 * Returns the transaction id as a String. The transactionId parameters of the generate and
	 * find calls below take a String of the same type.
	 */
	public String getTransactionID();
	
	/**
	 * Header rows come back as a list. The matching detail lookup below returns a single String
	 * instead.
	 */
	public List<TPLinuxPromotionHdrPrmDto> findGeneratedPromotionHeader(String transactionId);
	
	public String findGeneratedPromotionDetail(String transactionId, String configID);
	
	
	/**
	 * Paged by first and pageSize, and searchStoreCode narrows the rows. Returns
	 * TPLinuxPromotionStoDto, the type that updateGenStore accepts.
	 */
	public List<TPLinuxPromotionStoDto> findPromotionStores(String transactionId, String configID, String searchStoreCode, int first, int pageSize);
	
	/**
	 * The generated variant returns TPLinuxPromotionStoPrmDto rather than the plain store DTO.
	 */
	public List<TPLinuxPromotionStoPrmDto> findGeneratedPromotionStores 
										(String transactionId, String configID, String searchStoreCode, int first, int pageSize);
	
	/**
	 * Returns TPLinuxPromotionItmPrmDto, the type that updatePromotionByStore accepts.
	 */
	public List<TPLinuxPromotionItmPrmDto> findGeneratedPromotionItems(String transactionId, String configID, String sequenceNumber, String searchItemCode, int first, int pageSize);

	
	/**
	 * Returns TPLinuxPromotionItmDto, the type that updateGenItem accepts.
	 */
	public List<TPLinuxPromotionItmDto> findPromotionItems(String transactionId, String configID, String searchItemCode, int first, int pageSize);
	
	/**
	 * Sliding rows for one item. The selected store and item codes are passed alongside the
	 * sequence number.
	 */
	public List<TPLinuxPromotionSlidingDto> findPromotionSlidingByItem(String transactionId, String configID
			, String sequenceNumber, String programId, String selectedStoreCode, String selectedItemCode);
	
	
	/**
	 * Raw List: the element type is not fixed by the signature, so callers must cast each element.
	 */
	public List findAllPartitionSliding(String transactionId);
	
	/**
	 * Raw List like findAllPartitionSliding, so callers must cast each element.
	 */
	public List findAllPartitionGrouping(String transactionId);
	
	
	
	
	/**
	 * A typed counterpart that returns TPLinuxPromotionPrtDto elements.
	 */
	public List<TPLinuxPromotionPrtDto> findGeneratePartitionGrouping(String transactionId);
	
	
	/**
	 * The sequence number is an int here and in deletePartition, but a String in the item and
	 * cancel calls. Callers convert between the two.
	 */
	public TPLinuxPromotionPrtDto findPartitionSliding(String configID, int sequenceNumber);
	
	/**
	 * Grouping partitions are looked up by group code instead of a sequence number.
	 */
	public TPLinuxPromotionPrtDto findPartitionGrouping(String configID, String groupCode);
	
	/**
	 * Check detail level if can cancel
	 * 
	 * @param String
	 * @return boolean
	 */
	public boolean isDetailCancelAllItems(String promotionNumber, String storeCode);
	
	/**
	 * function cancel store and item
	 * 
	 * @param String
	 * @return boolean
	 */
	public boolean cancelAll(String promotionNumber, String storeCode);
	
	/**
	 * function cancel item
	 * 
	 * @param String
	 * @return boolean
	 */
	public boolean cancelItemInPromotionByStore(String promotionNumber, 
			String storeCode, String itemCode , String regularPriceTypeCode, String regularPriceUnitTypeCode, String targetPriceTypeCode, String sequenceNumber);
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
	 * @param genItemDto, programId
	 * @return String
	 */
	public String generateItem(TPLinuxPromotionGenItemDto genItemDto, String programId);
	
	/**
	 * procedure  PR_TP_LINUX_GEN_ITEM_BY_DEPT
	 * 
	 * @param genItemDto, programId
	 * @return String
	 */
	public String generateItemByDept(TPLinuxPromotionGenItemDto genItemDto, String programId);
	
	/**
	 * procedure  PR_TP_LINUX_UPD_GEN_STORE
	 * 
	 * @param genStoDto, programId
	 * @return boolean
	 */
	public boolean updateGenStore(TPLinuxPromotionStoDto genStoDto, String programId);
	
	/**
	 * procedure  PR_TP_LINUX_UPD_GEN_ITEM
	 * 
	 * @param genItmDto, programId
	 * @return boolean
	 */
	public boolean updateGenItem(TPLinuxPromotionItmDto genItmDto , String programId);
	
	/**
	 * Upd_BeforeGenerateSaveType100 
	 * @return String
	 */
	public String updBeforeSaveType100(String transactionId, String fixedPrm , String fixedSto,
			String fixedDpt, String fixedCls, String fixedScl,
			String sequenceNumber);
	/**
	 * Proc  Check_ErrByDept 
	 * @param as_prm_no String
	 * @return String
	 */
	public String checkErrorByDepartment(String as_prm_no, 
			String as_sto_cd, String as_ipt_dpt_cd,String as_ipt_lv_flg, String as_ipt_item_cd , String as_ipt_regular_price_type_cd,
						String as_ipt_regular_price_unit_type_cd, String as_ipt_target_price_type_cd, String ai_ipt_seq_no,
						String as_pro_disc_lim_def, String as_pro_disc_sub_flg, String as_pro_disc_qty_dis
						, String as_pro_disc_rt_dis,String ai_pro_amt_dis,  String ai_pro_prl_div);
	/**
	 * Proc Sp_AddItem_search 
	 * @param inputPrmNo String
	 * @return String
	 */
	public String checkBeforegenerateItem(String inputPrmNo, 
			String fixedSto, String targetPriceTypeCd,String targetPriceUnitTypeCd, 
			String regularPriceTypeCd, String regularPriceNcTypeCode, String regularPriceUnitTypeCd,
			String departmentCd, String proDiscLimDef, String proDiscSubFlg, String proDiscQtyDis,String proDiscRtDis,
			String proAmtDis, String proPriDiv, String proPriLimIsd, String proPriLimFrm
			, String proPriLimTo, String proPriRt1, String errorMissing);
	/**
	 * procedure  Check_ErrByItem
	 * 
	 * @param as_prm_no String
	 * @return String
	 */
	public String checkErrorByItem(String as_prm_no, 
			String as_sto_cd, String as_ipt_dpt_cd,String as_ipt_lv_flg, String as_ipt_item_cd , String as_ipt_regular_price_type_cd,
						String as_ipt_regular_price_unit_type_cd, String as_ipt_target_price_type_cd, String ai_ipt_seq_no,
						String as_pro_disc_lim_def, String as_pro_disc_sub_flg, String as_pro_disc_qty_dis
						, String as_pro_disc_rt_dis,String ai_pro_amt_dis,  String ai_pro_prl_div);
	
	/**
	 * proc IsExsitsRewardItem  
	 * @param sl_prm_no, sl_target_item
	 * @return boolean
	 */
	public boolean isExistRewardItem(String sl_prm_no, String sl_target_item);
	
	/**
	 * Update partition
	 */
	public String updatePartition(TPLinuxPromotionPrtDto prtDto, String programId);
	
	/**
	 * getCombinedTotalQty from grouping
	 */
	public int getCombinedTotalQtyFromGrouping(String promotionNumber);
	
	/**
	 * getCombinedTotalQty
	 */
	public int getCombinedTotalQtyFromSliding(String promotionNumber);

	/**
	 * Update upd_tp_linux_prm procedure
	 */
	public boolean updatePromotionByStore(TPLinuxPromotionItmPrmDto promotionItmPrmDto, String programId);
	
	/**
	 * logic of is exist store
	 */
	public boolean isExistStoreInPromotionByStore(String sl_prm_no, String  sl_sto_cd);
	
	/**
	 * logic of is exist item
	 */
	public boolean isExistItemInPromotionByStore(String sl_prm_no, String sl_item_cd, 
			String sl_regular_Price_type_cd, String sl_regular_Price_unit_type, String sl_target_prc_type_cd);
	
	/**
	 * logic of is exist partition
	 */
	public boolean isExistItemInPromotionGroup(String sl_prm_no, String sl_group_cd);
	/**
	 * Delete store procedure
	 */
	public boolean deleteStore(String as_prm_no, String  as_target_store);
	
	/**
	 * Delete partition procedure
	 */
	public boolean deletePartition(String as_prm_no, int ai_seq_no);
	
	/**
	 * Delete Promotion for store procedure
	 */
	
	public boolean deleteStorePromotion(String as_prm_no, String as_target_store);
	
	/**
	 * Delete Item in promotion procedure
	 */
	
	public boolean deleteItemPromotion(String as_prm_no, String  as_target_store, String as_item_cd, String as_reg_prc_typ_cd
			, String as_reg_prc_unt_cd, String as_target_prc_typ_cd, String as_seq_no);
	
	/**
	 * Delete Item in delete item procedure
	 */
	
	public boolean deleteItem(String as_prm_no, String  as_target_store, String as_item_cd , String as_reg_prc_typ_cd
			, String as_reg_prc_unt_cd, String as_target_prc_typ_cd) ;
	
	/**
	 * Delete Item for Group cd procedure
	 */
	
	public boolean deletePartitionFromGroupCode(String promotionNumber, String groupCode);
	
	
	/**
	 * Returns a String from the item's key: promotion, store, item, and regular price type and
	 * unit.
	 */
	public String getPartitionGroupFromItem(String promotionNumber, String targetStore, 
			String itemCode,  String regularPriceType, String regularPriceUnitType);
	

	/**
	 * The date arrives as a String, so its format is not fixed by the signature. It must match
	 * what the implementation parses.
	 */
	public String updatePromotionStartDate(String promotionNumber,
			String lastNoText, String targetItem, String regularPriceTypeCode,
			String regularPriceUnitTypecode, String targetPriceTypeCode,
			String selected_date);
	
	/**
	 * Takes the same parameters as updatePromotionStartDate, and the same rule on the date String
	 * applies.
	 */
	public String updatePromotionEndDate(String promotionNumber,
			String lastNoText, String targetItem, String regularPriceTypeCode,
			String regularPriceUnitTypecode, String targetPriceTypeCode,
			String selected_date);
	
	/**
	 * There are two separate checks on the error reason text. The ForPromptSave variant is the one
	 * tied to saving.
	 */
	public boolean isExistErrorReason(String errorReason);
	
	public boolean isExistErrorReasonForPromptSave(String errorReason);

	/**
	 * proDiscQtyDis and proAmtDis are BigDecimal here, while checkErrorByItem and
	 * checkErrorByDepartment take them as Strings.
	 */
	public String checkErrorMessage(String promotionNumber, String storeCode,
			String itemCode, String regularPriceTypeCode,
			String regularPriceUnitTypeCode, String targetPriceTypeCode,
			String sequenceNumber, String proDiscLimDef,
			String proDiscSubFlg, BigDecimal proDiscQtyDis, String proDiscRtDis, BigDecimal proAmtDis, String proPriDiv,
			String proPrrRt1, String errorMissing);
	
	/**
	 * Unlike checkErrorMessage, this takes no sequence number, only the promotion, store, item and
	 * price type codes.
	 */
	public String updateErrorMessage(String promotionNumber,
			String sl_sto_cd, String sl_item_cd, String regularPriceTypeCode,
			String regularPriceUnitTypeCode, String targetPriceTypeCode,
			String errorMissing);
	
}
