/*
 * Checks the arguments of promotion set-up operations and hands each call to one of two injected
 * data-access objects. Most operations are keyed by a transaction id, which getTransactionID
 * obtains from the JDBC DAO. Each method runs its checks in a fixed order and throws at the first
 * failure, so no DAO call is made when a check fails. Missing transaction ids, users, null DTOs
 * and bad paging mostly raise RetailException, while bad codes, numbers and keys raise
 * DataValidationException. The paged and generated-promotion lookups go to tplinuxPromotionDao and
 * all other calls go to tplinuxPromotionJDBCDao. Both must be set through their setters before the
 * methods that use them are called.
 */
package com.ss.c4.p4p.tplinux.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionDao;
import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionJDBCDao;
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
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Apart from the logger, the only state is the two DAO references, and every public method returns
 * the DAO result unchanged once its checks pass.
 */
public class TPLinuxPromotionServiceImpl implements TPLinuxPromotionService{
	
	/**
	 * Cancel flags are compared after toLowerCase, so 'True' and 'FALSE' pass the checks in
	 * cancelAll, cancelItemInPromotionByStore, updatePromotionByStore and savePromotion, and none
	 * of these rewrite an accepted value to lower case.
	 */
	public static final String PROMOTION_CANCEL_YES = "true";
	public static final String PROMOTION_CANCEL_NO = "false";
	public static final String PROMOTION_DEFAULT_VALUE = "AUTO";	
	/**
	 * Item type codes accepted by updateGenItem; an empty item type skips that check, and any
	 * other value such as '3' throws INVALID_CRITERIA.
	 */
	public static final String ITEM_QUALIFIER = "1";
	public static final String ITEM_REWARD = "2";
	
	/**
	 * Discount type codes; every typeCode check in this class accepts exactly '1', '2' or '3' when
	 * the value is non-empty, and it is repeated in updateGenItem, updBeforeSaveType100,
	 * checkErrorByDepartment, checkErrorByItem, updatePartition, updatePromotionByStore and
	 * savePromotion.
	 */
	public static final String DISCOUNT_TYPE_PERCENT = "1";
	public static final String DISCOUNT_TYPE_AMOUNT_OFF = "2";
	public static final String DISCOUNT_TYPE_FIX_PRICE = "3";
	/**
	 * Partition modes; updatePartition compares with equals, case-sensitive, so 'G' passes and 'g'
	 * throws INVALID_CRITERIA.
	 */
	public static final String PARTITION_GROUPING = "G";
	public static final String PARTITION_SLIDING = "S";
	
	/**
	 * Inclusive bounds for a partition sequence number, shared by findPartitionSliding and
	 * updatePartition: 1 and 20 pass, 0 and 21 throw INVALID_CRITERIA.
	 */
	public static final int PARTITION_MIN_VALUE = 1; 
	public static final int PARTITION_MAX_VALUE = 20; 
	
	/**
	 * Lower limits for the paging arguments of the find methods: 0 is accepted and -1 rejected,
	 * and no upper bound is checked here.
	 */
	public static final int MINIMUM_PAGE_NO = 0; 
	public static final int MINIMUM_RECORD_INDEX = 0; 
	
	/**
	 * When discountScheme equals this value, checkErrorByDepartment lets the department code be
	 * empty; any other scheme needs one.
	 */
	public static final String DISCOUNT_SCHEME_TOTAL_TRANSACTION_DISCOUNT = "170";	

	/**
	 * Backs only findByCriteria, findGeneratedPromotionHeader, findPromotionItems,
	 * findPromotionSlidingByItem, findPromotionStores, findGeneratedPromotionStores and
	 * findGeneratedPromotionItems.
	 */
	private TPLinuxPromotionDao tplinuxPromotionDao;
	/**
	 * Backs every other operation (partitions, generation, updates, error checks, deletes,
	 * cancels); no method checks it for null, so calling one before the setter runs throws
	 * NullPointerException at the DAO call.
	 */
	private TPLinuxPromotionJDBCDao tplinuxPromotionJDBCDao;
	
	/**
	 * Logger named through getClass(), so a subclass instance logs under the subclass name.
	 */
	Log logger = LogFactory.getLog(getClass());
	public TPLinuxPromotionDao getTplinuxPromotionDao() {
		return tplinuxPromotionDao;
	}
	/**
	 * The class has only the implicit no-argument constructor, so wiring code must call this
	 * setter and setTplinuxPromotionJDBCDao before use.
	 */
	public void setTplinuxPromotionDao(TPLinuxPromotionDao tplinuxPromotionDao) {
		this.tplinuxPromotionDao = tplinuxPromotionDao;
	}
	public TPLinuxPromotionJDBCDao getTplinuxPromotionJDBCDao() {
		return tplinuxPromotionJDBCDao;
	}
	public void setTplinuxPromotionJDBCDao(
			TPLinuxPromotionJDBCDao tplinuxPromotionJDBCDao) {
		this.tplinuxPromotionJDBCDao = tplinuxPromotionJDBCDao;
	}
	/**
	 * Normalises the cancel flag before the DAO call: empty becomes 'false', a value whose
	 * lower-case form is 'true' or 'false' passes with its original casing, anything else becomes
	 * 'false'. Example: 'TRUE' reaches the DAO as 'TRUE', 'yes' reaches it as 'false'.
	 */
	public boolean cancelAll(String txId, String cancel){
		boolean cancelResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		else{
			if(BeanUtil.isEmpty(cancel)){
				cancel = PROMOTION_CANCEL_NO;
			}else{
				// The empty branch keeps an accepted value exactly as given; only the else branch
				// below replaces unknown values.
				if(cancel.toLowerCase().equals(PROMOTION_CANCEL_NO)|| cancel.toLowerCase().equals(PROMOTION_CANCEL_YES)){
					//not do anything
				}else{
					cancel = PROMOTION_CANCEL_NO;
				}
			}
			// Reached only after txId passed its check, so the DAO always receives a non-empty
			// transaction id and a flag normalised as described above.
			cancelResult = tplinuxPromotionJDBCDao.cancelAll(txId,cancel);
		}
		return cancelResult;
	}
	/**
	 * Requires transaction, store and department codes in that order, then normalises cancel as
	 * cancelAll does; item id, sub id and unit code are not checked and reach the DAO as given.
	 */
	public boolean cancelItemInPromotionByStore(String txId, String stoCd, String dpCd, String itmId, String subId, String unCd, String cancel){
		boolean cancelResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if(BeanUtil.isEmpty(stoCd)){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}else if(BeanUtil.isEmpty(dpCd)){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		else{
			if(BeanUtil.isEmpty(cancel)){
				cancel = PROMOTION_CANCEL_NO;
			}else{				
				if(cancel.toLowerCase().equals(PROMOTION_CANCEL_NO) || cancel.toLowerCase().equals(PROMOTION_CANCEL_YES)){
					//not do anything
				}else{
					cancel = PROMOTION_CANCEL_NO;
				}
			}
			cancelResult = tplinuxPromotionJDBCDao.cancelItemInPromotionByStore(txId,stoCd,dpCd,itmId,subId,unCd,cancel);
		}
		return cancelResult;
	}

	
	/**
	 * Only the transaction id is required, and the raw List from the DAO is returned without
	 * filtering.
	 */
	public List findAllPartitionSliding(String txId){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		return tplinuxPromotionJDBCDao.findAllPartitionSliding(txId);
	}
	/**
	 * Same shape as findAllPartitionSliding: one txId check, then the DAO list as returned.
	 */
	public List findAllPartitionGrouping(String txId){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		return tplinuxPromotionJDBCDao.findAllPartitionGrouping(txId);
	}
	/**
	 * seqNo is checked against the 1..20 range before the lookup; e.g. seqNo 20 is queried, 21
	 * throws INVALID_CRITERIA. An empty txId is reported first even when seqNo is also out of
	 * range.
	 */
	public TPLinuxPromotionPrtDto findPartitionSliding(String txId, int seqNo){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if(seqNo < PARTITION_MIN_VALUE || seqNo > PARTITION_MAX_VALUE){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else{
			return tplinuxPromotionJDBCDao.findPartitionSliding(txId,seqNo);
		}
	}
	/**
	 * Looks a grouping partition up by a required group code, where the sliding variant takes a
	 * numeric sequence number.
	 */
	public TPLinuxPromotionPrtDto findPartitionGrouping(String txId, String groupCode){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if(BeanUtil.isEmpty(groupCode)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else{
			return tplinuxPromotionJDBCDao.findPartitionGrouping(txId,groupCode);
		}
	}
	/**
	 * Forwards without any txId check, unlike the other partition lookups in this class.
	 */
	public List<TPLinuxPromotionPrtDto> findGeneratePartitionGrouping(String txId){
		return tplinuxPromotionJDBCDao.findGeneratePartitionGrouping(txId);
	}
	/**
	 * Checks run in order search DTO, user, page number, record index; a negative page throws
	 * PAGESIZE_IS_NULL and a negative record index STARTRECORD_IS_NULL, the same pairing every
	 * paged finder here uses.
	 */
	public List<TPLinuxPromotionHdrDto> findByCriteria(TPLinuxPromotionSearchDto searchDto, String userName,int pageNo,int recordNo){
		
		if (BeanUtil.isNull(searchDto)){
			throw new DataValidationException(DataValidationExceptionMessage.FIND_CRITERIA_ERROR);
		}else if (BeanUtil.isEmpty(userName)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if(pageNo < MINIMUM_PAGE_NO){
			throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			
		}else if(recordNo < MINIMUM_RECORD_INDEX){
			throw new RetailException(RetailExceptionMessage.STARTRECORD_IS_NULL);
		}
		else{
			return tplinuxPromotionDao.findByCriteria(searchDto, userName, pageNo, recordNo);
		} 
	}
	/**
	 * An empty promotion number is reported with TRANSCATIONID_IS_NULL; the list comes from
	 * tplinuxPromotionDao.
	 */
	public List<TPLinuxPromotionHdrPrmDto> findGeneratedPromotionHeader(String promotionNo){
		if (BeanUtil.isEmpty(promotionNo)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else{
			return tplinuxPromotionDao.findGeneratedPromotionHeader(promotionNo);
		}
	}
	/**
	 * Returns the String produced by the JDBC DAO for the promotion number and user; the ""
	 * initialiser is never returned by itself because both failing checks throw.
	 */
	public String findGeneratedPromotionDetail(String promotionNumber, String user){
		String retrunTxId="";
		if (BeanUtil.isEmpty(promotionNumber)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(user)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		else{
			retrunTxId = tplinuxPromotionJDBCDao.findGeneratedPromotionDetail(promotionNumber,user);
		}
	    return retrunTxId;
	}
	/**
	 * promotionNo is not checked here, unlike findPromotionStores; txId, user and both paging
	 * values are.
	 */
	public List<TPLinuxPromotionItmDto> findPromotionItems(String promotionNo, String userName, String txId,int pageNo,int recordNo){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(userName)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if(pageNo < MINIMUM_PAGE_NO){
			throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			
		}else if(recordNo < MINIMUM_RECORD_INDEX){
			throw new RetailException(RetailExceptionMessage.STARTRECORD_IS_NULL);
		}else{
			return tplinuxPromotionDao.findPromotionItems(promotionNo,userName,txId, pageNo, recordNo);
		}
	}
	/**
	 * Only the transaction id is required; department, item, sub id, unit code and the selling
	 * price reach the DAO unchecked, the price still as text.
	 */
	public List<TPLinuxPromotionSlidingDto> findPromotionSlidingByItem(String txId, String departmentCode, String itemId,
			String subId, String unitCode, String normalSellingPrice){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else{
			return tplinuxPromotionDao.findPromotionSlidingByItem(txId,departmentCode,itemId, subId, unitCode, normalSellingPrice);
		} 
	}	
	/**
	 * Empty txId and empty promotionNo both raise TRANSCATIONID_IS_NULL, so the message alone does
	 * not say which one was missing.
	 */
	public List<TPLinuxPromotionStoDto> findPromotionStores(String promotionNo, String userName, String txId,int pageNo,int recordNo){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(promotionNo)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(userName)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if(pageNo < MINIMUM_PAGE_NO){
			throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			
		}else if(recordNo < MINIMUM_RECORD_INDEX){
			throw new RetailException(RetailExceptionMessage.STARTRECORD_IS_NULL);
		}else{
			return tplinuxPromotionDao.findPromotionStores(promotionNo,userName,txId, pageNo, recordNo);
		}
	}
	/**
	 * Same checks in the same order as findPromotionStores; only the DAO method and the result
	 * type differ.
	 */
	public List<TPLinuxPromotionStoPrmDto> findGeneratedPromotionStores(String promotionNo, String userName, String txId, int pageNo,int recordNo){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(promotionNo)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(userName)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if(pageNo < MINIMUM_PAGE_NO){
			throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			
		}else if(recordNo < MINIMUM_RECORD_INDEX){
			throw new RetailException(RetailExceptionMessage.STARTRECORD_IS_NULL);
		}else{
			return tplinuxPromotionDao.findGeneratedPromotionStores(promotionNo,userName,txId, pageNo, recordNo);
		}
	}
	/**
	 * Adds a store code check to those of findGeneratedPromotionStores, giving the order txId,
	 * promotion number, store code, user, page, record.
	 */
	public List<TPLinuxPromotionItmPrmDto> findGeneratedPromotionItems(String promotionNo, String userName, String txId, String storeCode, int pageNo,int recordNo){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(promotionNo)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if(BeanUtil.isEmpty(storeCode)){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}else if (BeanUtil.isEmpty(userName)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if(pageNo < MINIMUM_PAGE_NO){
			throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
			
		}else if(recordNo < MINIMUM_RECORD_INDEX){
			throw new RetailException(RetailExceptionMessage.STARTRECORD_IS_NULL);
		}else{
			return tplinuxPromotionDao.findGeneratedPromotionItems(promotionNo,userName,txId,storeCode, pageNo, recordNo);
		}
	}
	/**
	 * Passes the DTO and scheme straight through with no checks; the empty initial value is
	 * replaced by whatever the DAO returns.
	 */
	public String generateItem(TPLinuxPromotionGenItemDto genItemDto, String discountScheme){
		String retrunTxId="";
		retrunTxId = tplinuxPromotionJDBCDao.generateItem(genItemDto,discountScheme);
	    return retrunTxId;
	}
	/**
	 * Same pass-through as generateItem, calling the department-level DAO method instead.
	 */
	public String generateItemByDept(TPLinuxPromotionGenItemDto genItemDto, String discountScheme){
		String retrunTxId="";
		retrunTxId = tplinuxPromotionJDBCDao.generateItemByDept(genItemDto,discountScheme);
	    return retrunTxId;
	}
	/**
	 * Requires the DTO, its transaction id and query user, and a discount scheme; customer type
	 * and the period times may be empty. The null check on the DTO must come first because the
	 * next two checks call its getters.
	 */
	public String generatePromotionByStore(TPLinuxPromotionGenDetailDto genDetailDto, String discountScheme,String customerType,String periodTimeFrom,String periodTimeTo){
		String retrunTxId = "";
		if (BeanUtil.isNull(genDetailDto)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else if (BeanUtil.isEmpty(genDetailDto.getTxId())){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(genDetailDto.getUserQuery())){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if (BeanUtil.isEmpty(discountScheme)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else{
			retrunTxId = tplinuxPromotionJDBCDao.generatePromotionByStore(genDetailDto,discountScheme,customerType,periodTimeFrom,periodTimeTo);
		    return retrunTxId;
		}
	}
	/**
	 * Only the transaction id is checked; the boolean result comes straight from the DAO.
	 */
	public boolean generateGroup(String txId){
	    boolean returnValue =false;
	    if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		else{
			returnValue = tplinuxPromotionJDBCDao.generateGroup(txId);
		}
		return returnValue;
	}
	/**
	 * The DTO and its user are checked, in that order; no transaction id is required, and the
	 * returned String comes from the DAO.
	 */
	public String generateStore(TPLinuxPromotionGenStoreDto genStoreDto){
		String retrunTxId = "";
		if (BeanUtil.isNull(genStoreDto)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else if (BeanUtil.isEmpty(genStoreDto.getUser())){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else{
			retrunTxId=tplinuxPromotionJDBCDao.generateStore(genStoreDto);
		}
		
		return retrunTxId;
	}
	/**
	 * Rounding is done entirely by the JDBC DAO; price is forwarded without a null check.
	 */
	public BigDecimal getRounding(BigDecimal price){
		return tplinuxPromotionJDBCDao.getRounding(price);
	}
	/**
	 * Supplies the transaction id that most methods here require; takes no arguments and runs no
	 * checks.
	 */
	public String getTransactionID(){
		return tplinuxPromotionJDBCDao.getTransactionID();
	}
	/**
	 * Only txId is required; discountScheme is forwarded even when empty.
	 */
	public boolean isDetailCancelAllItems(String txId, String discountScheme){
	 boolean cancelResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else{
			cancelResult = tplinuxPromotionJDBCDao.isDetailCancelAllItems(txId, discountScheme);								
		}
	 return cancelResult;
	}
	/**
	 * Store code is checked before the transaction id, so a DTO missing both reports
	 * STORECODE_IS_NULL.
	 */
	public boolean updateGenStore(TPLinuxPromotionStoDto genStoreDtos,String user){
		boolean updateResult = false;
		if (BeanUtil.isNull(genStoreDtos)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else if (BeanUtil.isEmpty(genStoreDtos.getStoreCode())){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}else if (BeanUtil.isEmpty(genStoreDtos.getTxId())){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(user)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		else{	
			updateResult = tplinuxPromotionJDBCDao.updateGenStore(genStoreDtos, user);		
		}
		return updateResult;
	}
	
	/**
	 * Required key fields and the user are checked before the optional coded and numeric ones.
	 * Discount value and coefficient must satisfy NumberUtils.isNumber when present, which accepts
	 * forms such as '12.5' or '-3' and rejects '12,5'.
	 */
	public boolean updateGenItem(TPLinuxPromotionItmDto itemDto,String user){
		boolean updateResult = false;
		if (BeanUtil.isNull(itemDto)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else if (BeanUtil.isEmpty(itemDto.getTxId())){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		else if (BeanUtil.isEmpty(itemDto.getSubId())){
			throw new DataValidationException(DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		else if (BeanUtil.isEmpty(itemDto.getUnitCode())){
			throw new DataValidationException(DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		else if (BeanUtil.isEmpty(itemDto.getDepartmentCode())){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		else if (BeanUtil.isEmpty(itemDto.getItemId())){
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		else if (BeanUtil.isEmpty(user)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		else if(!BeanUtil.isEmpty(itemDto.getItemType()) && !itemDto.getItemType().equals(ITEM_QUALIFIER) && !itemDto.getItemType().equals(ITEM_REWARD)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(itemDto.getTypeCode()) && !itemDto.getTypeCode().equals(DISCOUNT_TYPE_AMOUNT_OFF) && !itemDto.getTypeCode().equals(DISCOUNT_TYPE_FIX_PRICE) && !itemDto.getTypeCode().equals(DISCOUNT_TYPE_PERCENT)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(itemDto.getDiscountValue()) && !NumberUtils.isNumber(itemDto.getDiscountValue())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(itemDto.getCoefficient()) && !NumberUtils.isNumber(itemDto.getCoefficient())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			updateResult = tplinuxPromotionJDBCDao.updateGenItem(itemDto,user);
		}
		return updateResult;
	}
	
	/**
	 * discountScheme is required while typeCode and discountValue may be empty; customer type and
	 * the period times are forwarded unchecked, and the DAO's String is returned.
	 */
	public String updBeforeSaveType100(String txId,String typeCode,String discountValue,String discountScheme,String customerType,String periodTimeFrom,String periodTimeTo){
		String updateResult = "";
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (!BeanUtil.isEmpty(typeCode) && !typeCode.equals(DISCOUNT_TYPE_AMOUNT_OFF) && !typeCode.equals(DISCOUNT_TYPE_FIX_PRICE) && !typeCode.equals(DISCOUNT_TYPE_PERCENT) ){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(discountValue) && !NumberUtils.isNumber(discountValue)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (BeanUtil.isEmpty(discountScheme)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			updateResult = tplinuxPromotionJDBCDao.updBeforeSaveType100(txId,typeCode,discountValue,discountScheme,customerType,periodTimeFrom,periodTimeTo);
		}
		return updateResult;

	}
	
	/**
	 * Validation order is txId, typeCode, discountValue, discountScheme, department, then combined
	 * quantity, total amount, maximum amount and reward quantity, each of which must pass isNumber
	 * when present. Dates, times, promotion number and customer type are forwarded as given.
	 */
	public String checkErrorByDepartment(String txId,String dpCd,String periodDateFrom,String periodDateTo,String promotionNo,String discountScheme,String customerType,String typeCode,
			String discountValue, String combinedTotalQty, String totalAmount, String maximumAmount, String rewardQuantity,String periodTimeFrom,String periodTimeTo){
		String errorResult = "";
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (!BeanUtil.isEmpty(typeCode) && !typeCode.equals(DISCOUNT_TYPE_AMOUNT_OFF) && !typeCode.equals(DISCOUNT_TYPE_FIX_PRICE) && !typeCode.equals(DISCOUNT_TYPE_PERCENT) ){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(discountValue) && !NumberUtils.isNumber(discountValue)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (BeanUtil.isEmpty(discountScheme)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!discountScheme.equals(DISCOUNT_SCHEME_TOTAL_TRANSACTION_DISCOUNT) && BeanUtil.isEmpty(dpCd)){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		else if (!BeanUtil.isEmpty(combinedTotalQty) && !NumberUtils.isNumber(combinedTotalQty)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(totalAmount) && !NumberUtils.isNumber(totalAmount)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(maximumAmount) && !NumberUtils.isNumber(maximumAmount)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(rewardQuantity) && !NumberUtils.isNumber(rewardQuantity)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			errorResult = tplinuxPromotionJDBCDao.checkErrorByDepartment(txId, dpCd, periodDateFrom, periodDateTo,promotionNo,discountScheme,customerType,
					typeCode, discountValue, combinedTotalQty, totalAmount, maximumAmount, rewardQuantity,periodTimeFrom,periodTimeTo);
		}
				
		return errorResult;

	}
	
	/**
	 * Forwards all nineteen String arguments unchecked and in the same order; because every
	 * argument is a String, a swapped pair would still compile, so the order must match the DAO
	 * method.
	 */
	public String checkBeforegenerateItem(String txId,String dpCd,String supplier,String msCd,String itemCd,String subCd,String unCd,String periodDateFrom,
            String periodDateTo,String attrClass,String attrCd,String promotionCoefficient,String qualifierReward,String grpCd,String typeCd,String discountValue,
            String minimumQuality,String username,String discountScheme){
		String returnValue = "";
		returnValue = tplinuxPromotionJDBCDao.checkBeforegenerateItem(txId, dpCd, supplier, msCd, itemCd, subCd, unCd, periodDateFrom, periodDateTo, attrClass, attrCd, promotionCoefficient, 
				qualifierReward, grpCd, typeCd, discountValue, minimumQuality, username, discountScheme);
		return returnValue;
	}
	
	/**
	 * Same typeCode, discountValue, scheme and numeric checks as checkErrorByDepartment but with
	 * no department rule, followed by required period bounds; the apply-all flag, happy-hour
	 * times, customer type and promotion number are not checked.
	 */
	public String checkErrorByItem(String txId,String discountScheme,String typeCode,
			String discountValue, String combinedTotalQuantity, String totalAmount, String maximumAmount, String rewardQuantity,
			String periodFrom, String periodTo, String applyAllItem, String happyHourTimeFrom,
			String happyHourTimeTo, String customerTypeCode, String promotionNumber){
		String errorResult = "";
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (!BeanUtil.isEmpty(typeCode) && !typeCode.equals(DISCOUNT_TYPE_AMOUNT_OFF) && !typeCode.equals(DISCOUNT_TYPE_FIX_PRICE) && !typeCode.equals(DISCOUNT_TYPE_PERCENT) ){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(discountValue) && !NumberUtils.isNumber(discountValue)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (BeanUtil.isEmpty(discountScheme)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(combinedTotalQuantity) && !NumberUtils.isNumber(combinedTotalQuantity)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(totalAmount) && !NumberUtils.isNumber(totalAmount)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(maximumAmount) && !NumberUtils.isNumber(maximumAmount)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(rewardQuantity) && !NumberUtils.isNumber(rewardQuantity)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}

		else if(BeanUtil.isEmpty(periodFrom)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (BeanUtil.isEmpty(periodTo)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}		
		else{
			errorResult = tplinuxPromotionJDBCDao.checkErrorByItem(txId, discountScheme,typeCode, discountValue, combinedTotalQuantity, totalAmount, maximumAmount, 
					rewardQuantity, periodFrom, periodTo,applyAllItem, happyHourTimeFrom, happyHourTimeTo,customerTypeCode,promotionNumber);
		}
				
		return errorResult;

	}
	
	/**
	 * Only txId is required; discountTypeHdr goes to the DAO unchecked.
	 */
	public boolean isExistRewardItem(String txId,String discountTypeHdr){
		boolean existResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else{
			existResult = tplinuxPromotionJDBCDao.isExistRewardItem(txId,discountTypeHdr);
		}
		return existResult;
	}
	
	/**
	 * Checks run in order DTO, user, sequence number presence and range, mandatory quantity,
	 * partition mode, minimum and maximum quantity, type code, discount value. The quantities use
	 * NumberUtils.isDigits, so '5' passes but '5.0' or '-5' throw, while the discount value uses
	 * the looser isNumber.
	 */
	public String updatePartition(TPLinuxPromotionPrtDto partitionDto,String user){
		String returnTxId = "";
		//Check Null
		if (BeanUtil.isNull(partitionDto)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else if (BeanUtil.isEmpty(user)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}//Check Field Data
		else if (BeanUtil.isEmpty(partitionDto.getSequenceNumnber())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!(NumberUtils.isDigits(partitionDto.getSequenceNumnber()) && (Integer.parseInt(partitionDto.getSequenceNumnber())>=PARTITION_MIN_VALUE && Integer.parseInt(partitionDto.getSequenceNumnber())<=PARTITION_MAX_VALUE))){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(partitionDto.getMandatoryQuality()) && !NumberUtils.isDigits(partitionDto.getMandatoryQuality())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(BeanUtil.isEmpty(partitionDto.getPartitionMode())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!partitionDto.getPartitionMode().equals(PARTITION_GROUPING)&& !partitionDto.getPartitionMode().equals(PARTITION_SLIDING) ){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(partitionDto.getMinimumQuantity()) && !NumberUtils.isDigits(partitionDto.getMinimumQuantity())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(partitionDto.getMaximumQuantity()) && !NumberUtils.isDigits(partitionDto.getMaximumQuantity())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(partitionDto.getTypeCode()) && !partitionDto.getTypeCode().equals(DISCOUNT_TYPE_AMOUNT_OFF) && !partitionDto.getTypeCode().equals(DISCOUNT_TYPE_FIX_PRICE) && !partitionDto.getTypeCode().equals(DISCOUNT_TYPE_PERCENT) ){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(partitionDto.getDiscountValue()) && !NumberUtils.isNumber(partitionDto.getDiscountValue())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
			}else{
			returnTxId = tplinuxPromotionJDBCDao.updatePartition(partitionDto, user);
		}
		return returnTxId;
	}
	
	/**
	 * Only the transaction id is required; the int comes straight from the DAO.
	 */
	public int getCombinedTotalQtyFromSliding(String txId){
		int returnMinTotalQty = 0;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		else{
			returnMinTotalQty =tplinuxPromotionJDBCDao.getCombinedTotalQtyFromSliding(txId);
		}
	return returnMinTotalQty;
	}
	
	/**
	 * Same single txId check as the sliding variant, with the grouping DAO query.
	 */
	public int getCombinedTotalQtyFromGrouping(String txId){
		int returnSumTotalQty = 0;
	    if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
	    else{
	    	returnSumTotalQty =tplinuxPromotionJDBCDao.getCombinedTotalQtyFromGrouping(txId);
	    } 
		return returnSumTotalQty;
	}
	
	/**
	 * Optional codes and numbers are checked before the required user, transaction, store and
	 * department fields, so a bad type code is reported even when the user is also missing.
	 * periodDateTo is required; periodDateFrom is not checked.
	 */
	public boolean updatePromotionByStore(TPLinuxPromotionItmPrmDto detailDto,String user){
		boolean updateResult = false;		
		if (BeanUtil.isNull(detailDto)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else if (!BeanUtil.isEmpty(detailDto.getTypeCode()) && !detailDto.getTypeCode().equals(DISCOUNT_TYPE_AMOUNT_OFF) && !detailDto.getTypeCode().equals(DISCOUNT_TYPE_FIX_PRICE) && !detailDto.getTypeCode().equals(DISCOUNT_TYPE_PERCENT) ){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(detailDto.getDiscountValue()) && !NumberUtils.isNumber(detailDto.getDiscountValue())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (!BeanUtil.isEmpty(detailDto.getCoefficient()) && !NumberUtils.isNumber(detailDto.getCoefficient())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (BeanUtil.isEmpty(detailDto.getPeriodDateTo())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);		    
	 	}else if(!BeanUtil.isEmpty(detailDto.getCancelPromotion()) && !detailDto.getCancelPromotion().toLowerCase().equals(PROMOTION_CANCEL_NO) && !detailDto.getCancelPromotion().toLowerCase().equals(PROMOTION_CANCEL_YES)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(BeanUtil.isEmpty(user)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if(BeanUtil.isEmpty(detailDto.getTxId())){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if(BeanUtil.isEmpty(detailDto.getStoreCode())){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}else if(BeanUtil.isEmpty(detailDto.getDepartmentCode())){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		else{	
			updateResult = tplinuxPromotionJDBCDao.updatePromotionByStore(detailDto, user);		
		}
		return updateResult;
	}
	
	/**
	 * Start date, end date and discount type code are required; a missing start throws
	 * STARTDATE_IS_NULL and a missing end INVALID_CRITERIA. The optional quantities, amounts,
	 * maximum times, coefficient and discount value must pass isNumber when present, and the query
	 * user is checked late, after most field checks.
	 */
	public String savePromotion(TPLinuxPromotionGenHeaderDto hdrDto){
		String saveResult = "";
		if (BeanUtil.isNull(hdrDto)){
			throw new RetailException(RetailExceptionMessage.ERROR);
		}else if (BeanUtil.isEmpty(hdrDto.getTxId())){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(hdrDto.getPeriodDateFrom())){
			throw new DataValidationException(DataValidationExceptionMessage.STARTDATE_IS_NULL);
		}else if (BeanUtil.isEmpty(hdrDto.getPeriodDateTo())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if (BeanUtil.isEmpty(hdrDto.getDiscountTypeCode())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(hdrDto.getCombinedTotalQuantity()) && !NumberUtils.isNumber(hdrDto.getCombinedTotalQuantity())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(hdrDto.getRequiredTotalAmount()) && !NumberUtils.isNumber(hdrDto.getRequiredTotalAmount())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(hdrDto.getMaximumTimes()) && !NumberUtils.isNumber(hdrDto.getMaximumTimes())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(hdrDto.getCoefficient()) && !NumberUtils.isNumber(hdrDto.getCoefficient())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(hdrDto.getTypeCode()) && !hdrDto.getTypeCode().equals(DISCOUNT_TYPE_AMOUNT_OFF) && !hdrDto.getTypeCode().equals(DISCOUNT_TYPE_FIX_PRICE) &&!hdrDto.getTypeCode().equals(DISCOUNT_TYPE_PERCENT)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(hdrDto.getDiscountValue()) && !NumberUtils.isNumber(hdrDto.getDiscountValue())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(!BeanUtil.isEmpty(hdrDto.getCancelPromotion()) && !hdrDto.getCancelPromotion().toLowerCase().equals(PROMOTION_CANCEL_NO) && !hdrDto.getCancelPromotion().toLowerCase().equals(PROMOTION_CANCEL_YES)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}else if(BeanUtil.isEmpty(hdrDto.getUserQuery())){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}else if(!BeanUtil.isEmpty(hdrDto.getRewardItemQuantity()) && !NumberUtils.isNumber(hdrDto.getRewardItemQuantity())){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			saveResult = tplinuxPromotionJDBCDao.savePromotion(hdrDto);
		}
		return saveResult;
	}
	
	/**
	 * Both txId and store code are required, in that order.
	 */
	public boolean isExistStoreInPromotionByStore(String txId,String stoCd){
		boolean existResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(stoCd)){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		else{
			existResult = tplinuxPromotionJDBCDao.isExistStoreInPromotionByStore(txId, stoCd);
		}
		return existResult;
	}
	
	/**
	 * Only txId is required; the department, item, sub id and unit code may be empty and reach the
	 * DAO as given.
	 */
	public boolean isExistItemInPromotionByStore(String txId, String dpCd, String itmId, String subId, String unCd){
		boolean existResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		else{
			existResult = tplinuxPromotionJDBCDao.isExistItemInPromotionByStore(txId, dpCd, itmId, subId, unCd );
		}
		return existResult;
	}
	
	/**
	 * An empty group code throws INVALID_CRITERIA after the txId check.
	 */
	public boolean isExistItemInPromotionGroup(String txId, String grpCd){
		boolean existResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(grpCd)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			existResult = tplinuxPromotionJDBCDao.isExistItemInPromotionGroup(txId, grpCd);
		}
		return existResult;
	}
	
	/**
	 * The two checks are separate if statements rather than one chain, but the first one throws,
	 * so txId is still reported before the store code.
	 */
	public boolean deleteStore(String txId,String stoCd){
		boolean deleteResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if (BeanUtil.isEmpty(stoCd)){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		else{
			 deleteResult = tplinuxPromotionJDBCDao.deleteStore(txId, stoCd);	
		}
		return deleteResult;	
	}
	
	/**
	 * seqNo is not range-checked here, unlike findPartitionSliding, so values outside 1..20 reach
	 * the DAO.
	 */
	public boolean deletePartition(String txId,int seqNo){
		boolean deleteResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		else{
			deleteResult = tplinuxPromotionJDBCDao.deletePartition(txId, seqNo);
		}
		return deleteResult;
		
	}
	
	/**
	 * Same txId and store code checks as deleteStore, calling a different DAO delete.
	 */
	public boolean deleteStorePromotion(String txId,String stoCd){
		boolean deleteResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(stoCd)){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		else{
			deleteResult = tplinuxPromotionJDBCDao.deleteStorePromotion(txId, stoCd);
		}
		return deleteResult;		
	}
	
	/**
	 * Transaction, store and department codes are required; item id, sub id, unit code and item
	 * type are forwarded unchecked.
	 */
	public boolean deleteItemPromotion(String txId,String stoCd,String dpCd,String itmId,String subId,String unCd,String itmType){
		boolean deleteResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(stoCd)){
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		}else if (BeanUtil.isEmpty(dpCd)){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}else{
			deleteResult = tplinuxPromotionJDBCDao.deleteItemPromotion(txId, stoCd, dpCd, itmId, subId, unCd,itmType);			
			
		}
		return deleteResult;		
	}
	
	/**
	 * Like deleteItemPromotion without the store code: txId and department are required, the rest
	 * pass through.
	 */
	public boolean deleteItem(String txId,String dpCd,String itmId,String subId,String unCd,String itmType){
		boolean deleteResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(dpCd)){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		else{
			deleteResult = tplinuxPromotionJDBCDao.deleteItem(txId, dpCd, itmId, subId, unCd,itmType);	
		}
		return deleteResult;		
	}
	
	/**
	 * An empty group code throws INVALID_CRITERIA, the same message isExistItemInPromotionGroup
	 * uses.
	 */
	public boolean deletePartitionFromGroupCode(String txId,String grpCd){
		boolean deleteResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(grpCd)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			deleteResult = tplinuxPromotionJDBCDao.deletePartitionFromGroupCode(txId, grpCd);
		}
		return deleteResult;			
	}
	
	/**
	 * All five key parts are required, checked in the order transaction, department, item, sub id,
	 * unit; the returned group code is the DAO's String.
	 */
	public String getPartitionGroupFromItem(String txId,String dpCd,String itmId,String subId,String unCd){
		String returnGroupCode = "";
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(dpCd)){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}else if (BeanUtil.isEmpty(itmId)){
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		}else if (BeanUtil.isEmpty(subId)){
			throw new DataValidationException(DataValidationExceptionMessage.SUBID_IS_NULL);
		}else if (BeanUtil.isEmpty(unCd)){
			throw new DataValidationException(DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		else{
			returnGroupCode = tplinuxPromotionJDBCDao.getPartitionGroupFromItem(txId, dpCd, itmId, subId, unCd);
		}
		return returnGroupCode;		
	}
	
	/**
	 * An empty start date throws INVALID_FORMAT_DATE; the end date may be empty here, and the DAO
	 * returns the update result as a String.
	 */
	public String updatePromotionStartDate(String txId,String periodDateFrom,String periodDateTo,String discountScheme,String customerType,String periodTimeFrom,String periodTimeTo){
		String returnUpdateError = "";
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(periodDateFrom)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
		}else if (BeanUtil.isEmpty(discountScheme)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			returnUpdateError = tplinuxPromotionJDBCDao.updatePromotionStartDate(txId, periodDateFrom, periodDateTo, discountScheme,customerType,periodTimeFrom,periodTimeTo);
		}
		return returnUpdateError;		
	}
	
	/**
	 * Mirror of updatePromotionStartDate: here the end date is required and the start date may be
	 * empty.
	 */
	public String updatePromotionEndDate(String txId,String periodDateFrom,String periodDateTo,String discountScheme,String customerType,String periodTimeFrom,String periodTimeTo){
		String returnUpdateError = "";
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}else if (BeanUtil.isEmpty(periodDateTo)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
		}else if (BeanUtil.isEmpty(discountScheme)){
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_CRITERIA);
		}
		else{
			returnUpdateError = tplinuxPromotionJDBCDao.updatePromotionEndDate(txId, periodDateFrom, periodDateTo, discountScheme,customerType,periodTimeFrom,periodTimeTo);
		}
		return returnUpdateError;		
	}
	
	/**
	 * Only txId is required; the boolean comes from the DAO.
	 */
	public boolean isExistErrorReason(String txId){
		boolean existResult = false;
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		else{
			existResult = tplinuxPromotionJDBCDao.isExistErrorReason(txId);
		}
		return existResult;		
	}

	/**
	 * Same txId check as isExistErrorReason, calling the DAO query used before a save prompt.
	 */
	public boolean isExistErrorReasonForPromptSave(String txId){
		if (BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		return tplinuxPromotionJDBCDao.isExistErrorReasonForPromptSave(txId);		
	}
	
	
	/**
	 * Forwards fifteen arguments, including nsp and psp as BigDecimal, with no checks; it takes
	 * the store and item key directly and no transaction id.
	 */
	public String checkErrorMessage(
			  String storeCd, String deptCd, String itemId, String subId,
	            String unitCd, String periodDateFrom, String periodDateTo, String promotionNo,
	            String discountType,BigDecimal nsp, String typeCd,
	            BigDecimal psp, String customerType, String periodTimeFrom,
	            String periodTimeTo){
		
		return tplinuxPromotionJDBCDao.checkErrorMessage(storeCd,deptCd,itemId,subId,unitCd,periodDateFrom,periodDateTo,promotionNo,discountType,nsp,typeCd,psp,customerType,
				periodTimeFrom,periodTimeTo);
	}
	
	/**
	 * Forwards seven arguments with no checks, txId included, unlike most txId-keyed methods in
	 * this class.
	 */
	public String updateErrorMessage(String txId,String periodDateFrom,String periodDateTo,String discountType,String customerType,String periodTimeFrom,
			String periodTimeTo){
		return tplinuxPromotionJDBCDao.updateErrorMessage(txId, periodDateFrom, periodDateTo, discountType,customerType,periodTimeFrom,periodTimeTo);
	}

}
