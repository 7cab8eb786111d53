/*
 * Checks the arguments for normal selling price operations and hands each request to a
 * NormalSalePriceDao, which does all querying, calculation and writing. Most methods take a
 * transaction ID, and generateTransactionID is the only method here that produces one, by asking
 * the DAO. Guards throw DataValidationException for missing business keys, dates or prices, and
 * RetailException for a missing transaction ID, page, page size, user or mode. The checks run in a
 * fixed order, so the first failing check decides which exception the caller sees. The injected
 * DAO is the only state; the two update methods read rows through it, change them and pass them
 * back, while the validate methods flatten a DAO result into a map of named values.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.pricing.dao.NormalSalePriceDao;
import com.ss.c4.p4p.pricing.dto.NSPCriteriaDto;
import com.ss.c4.p4p.pricing.dto.NSPFetchCalculateDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.model.NSPCriteria;
import com.ss.c4.p4p.pricing.model.NSPCriteriaPk;
import com.ss.c4.p4p.pricing.model.NSPFetch;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;

/**
 * The DAO must be set through setNormalSalePriceDao before any method that uses it is called.
 * convertNSPCriteriaModelToDto is the only method that works without it.
 */
public class NormalSalePriceServiceImpl implements NormalSalePriceService {

	/**
	 * A single instance serves every call, so the class keeps no per-request state of its own.
	 */
	private NormalSalePriceDao normalSalePriceDao;

	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<NormalSellPriceDto> findByCriteria(
			NormalSellPriceSearch normalSellPriceSearch) {
		// Nothing is validated here: the search object goes to the DAO as given, and the DAO's
		// list is returned without conversion.
		return getNormalSalePriceDao().findByCriteria(normalSellPriceSearch);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<NormalSellPriceStoreDto> findDetail(String deptCode,
			Integer itmID, String subID, String unitCd, String stoCd,
			String stoGroup, String tranID, Integer page, User user,
			String mode, Integer pageSize) {
		// All eleven arguments are required and are checked in declaration order. For example, a
		// call missing both deptCode and user reports DEPTCODE_IS_NULL, because that check comes
		// first.
		if (BeanUtil.isEmpty(deptCode)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(itmID)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if (BeanUtil.isEmpty(subID)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		if (BeanUtil.isEmpty(unitCd)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(stoCd)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(stoGroup)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECLASS_IS_NULL);
		}
		// From here on, the missing inputs raise RetailException rather than
		// DataValidationException, so a caller that catches only one of the two types sees only
		// part of the failures.
		if (BeanUtil.isEmpty(tranID)) {
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if (BeanUtil.isEmpty(page)) {
			throw new RetailException(
					RetailExceptionMessage.PAGESIZE_IS_NULL);
		}
		if (BeanUtil.isNull(user)) {
			throw new RetailException(
					RetailExceptionMessage.USER_IS_NULL);
		}
		if (BeanUtil.isEmpty(mode)) {
			throw new RetailException(
					RetailExceptionMessage.MODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(pageSize)) {
			throw new RetailException(
					RetailExceptionMessage.PAGESIZE_IS_NULL);
		}
		// Only user.getUserID() reaches the DAO, not the User object. The null check above comes
		// before this dereference.
		return normalSalePriceDao.findDetail(
				deptCode, itmID, subID, unitCd, stoCd, stoGroup, tranID, page,
				user.getUserID(), mode, pageSize);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<NormalSellPriceSubCodeDto> findHeader(String deptCode,
			Integer itmID, String subID, String itmCd, String subCd,
			String stoCd, String stoGroup, String tranID, Integer page,
			User user, String mode, Integer pageSize) {
		// This follows the same order as findDetail but has no unit code check. itmCd and subCd
		// are not checked at all and reach the DAO exactly as passed.
		if (BeanUtil.isEmpty(deptCode)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(itmID)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if (BeanUtil.isEmpty(subID)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		if (BeanUtil.isEmpty(stoCd)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(stoGroup)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECLASS_IS_NULL);
		}
		if (BeanUtil.isEmpty(tranID)) {
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if (BeanUtil.isEmpty(page)) {
			throw new RetailException(
					RetailExceptionMessage.PAGESIZE_IS_NULL);
		}
		if (BeanUtil.isNull(user)) {
			throw new RetailException(
					RetailExceptionMessage.USER_IS_NULL);
		}
		if (BeanUtil.isEmpty(mode)) {
			throw new RetailException(
					RetailExceptionMessage.MODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(pageSize)) {
			throw new RetailException(
					RetailExceptionMessage.PAGESIZE_IS_NULL);
		}
		return normalSalePriceDao.findHeader(
				deptCode, itmID, subID, itmCd, subCd, stoCd, stoGroup, tranID,
				page, user.getUserID(), mode, pageSize);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<NormalSellPriceUnitCode> findUnit(String deptCode,
			Integer itemId, String subId, String subCode, String transID,
			User user, String mode) {
		// The null set here is replaced by the DAO result before it is returned, so the method
		// returns whatever the DAO returns.
		List<NormalSellPriceUnitCode> list = null;
		if (BeanUtil.isEmpty(deptCode)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(itemId)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		// Either identifier is enough. The check fails only when both are empty; for example,
		// subId null with subCode present passes, and both values go to the DAO.
		if (BeanUtil.isEmpty(subId) && BeanUtil.isEmpty(subCode)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		if (BeanUtil.isEmpty(transID)) {
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if (BeanUtil.isNull(user)) {
			throw new RetailException(
					RetailExceptionMessage.USER_IS_NULL);
		}
		if (BeanUtil.isEmpty(mode)) {
			throw new RetailException(
					RetailExceptionMessage.MODE_IS_NULL);
		}
		list = normalSalePriceDao.findUnit(deptCode, itemId, subId, subCode,
				transID, user.getUserID(), mode);
		return list;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public String generateTransactionID() {
		// This delegates entirely to the DAO and is the only source of transaction IDs in this
		// class.
		return normalSalePriceDao.genID();
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public Integer genMantainForNSP(String deptCode, Integer itemId,
			String subID, String itmCd, String subCd, String stoCd,
			String stoGroup, String tranID, User user, String mode) {
		//validate invalid parameter
		if (BeanUtil.isEmpty(deptCode)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(itemId)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if (BeanUtil.isEmpty(subID)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		if (BeanUtil.isEmpty(stoCd)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(stoGroup)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECLASS_IS_NULL);
		}
		if (BeanUtil.isEmpty(tranID)) {
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if (BeanUtil.isNull(user)) {
			throw new RetailException(
					RetailExceptionMessage.USER_IS_NULL);
		}
		if (BeanUtil.isEmpty(mode)) {
			throw new RetailException(
					RetailExceptionMessage.MODE_IS_NULL);
		}
		// The DAO's Integer is returned unchanged. As in findHeader, itmCd and subCd are optional,
		// while every other input was required above.
		return normalSalePriceDao.genMantainForNSP(deptCode, itemId, subID,
				itmCd, subCd, stoCd, stoGroup, tranID, user.getUserID(), mode);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<NSPCriteriaDto> findUnitPrice(String transactionID,
			Integer itemID, String unitCode) {
		// Rows are copied into a fresh list, so the caller gets an empty list when the DAO finds
		// no criteria rows.
		List<NSPCriteriaDto> dtoList = new LinkedList<NSPCriteriaDto>();
		if (BeanUtil.isEmpty(unitCode)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(itemID)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if (BeanUtil.isEmpty(transactionID)) {
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		// The transaction ID and unit code are trimmed before the lookup, so " T1 " and "T1"
		// select the same rows. itemID is passed untouched.
		for (NSPCriteria model : normalSalePriceDao.findNSPCriteria(transactionID
				.trim(), itemID, unitCode.trim())) {
			// Each model goes through convertNSPCriteriaModelToDto, which throws
			// DataValidationException for a row without a primary key. One such row aborts the
			// whole lookup.
			dtoList.add(convertNSPCriteriaModelToDto(model));
		}
		return dtoList;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public void updateUnitPrice(String transactionID, Integer itemID,
			String unitCode, BigDecimal newPrice, Date newDate, User user) {
		if (BeanUtil.isEmpty(unitCode)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		if (BeanUtil.isEmpty(itemID)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if (BeanUtil.isEmpty(transactionID)) {
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if (BeanUtil.isNull(user)) {
			throw new RetailException(
					RetailExceptionMessage.USER_IS_NULL);
		}
		// check new start date application 
		if(BeanUtil.isNotNull(newDate)){
			//new date must be before year 2049
			Date year2049 = DateUtils.addDays(RetailConstant.DEFAULT_END_DATE_APPLICATION, 1);
			// after() is strict, so the bound itself is allowed. With bound B equal to
			// DEFAULT_END_DATE_APPLICATION plus one day, a newDate equal to B passes and B plus
			// one millisecond fails. A null newDate skips this check entirely.
			if(newDate.after(year2049)){
				throw new DataValidationException(
						DataValidationExceptionMessage.START_DATE_MUST_BEFORE_2048);
			}
		}
		// This uses the same trimmed lookup as findUnitPrice, so the rows changed are the rows
		// that method would list.
		List<NSPCriteria> beanList = normalSalePriceDao.findNSPCriteria(transactionID.trim(), itemID,
				unitCode.trim());
		// Every matching row for the unit gets the same price, start date and user. newPrice is
		// not checked above, so it is written exactly as passed.
		for (NSPCriteria bean : beanList) {
			bean.setActualSellingPrice(newPrice);
			bean.setFirstDateNSPValid(newDate);
			bean.setLastUser(user.getUserID());
			// Each row gets its own new Date(), so timestamps within one call can differ by a few
			// milliseconds.
			bean.setLastUpd(new Date());
		}
		// The DAO receives the whole changed list in one call, even when it is empty.
		normalSalePriceDao.updateUnitPrice(beanList);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public NSPCriteriaDto convertNSPCriteriaModelToDto(NSPCriteria criteria) {
		// The DTO is created before the null check but discarded when criteria is null, and null
		// is returned instead. A missing primary key, by contrast, throws.
		NSPCriteriaDto dto = new NSPCriteriaDto();
		NSPCriteriaPk pk = null;
		
		if(BeanUtil.isNull(criteria)){
			return null;
		}
		if(BeanUtil.isNull(criteria.getId())){
			throw new DataValidationException(
					DataValidationExceptionMessage.NSPCRITERIA_PK_IS_NULL);
		}
		
		pk = criteria.getId();
		
		// Each field is copied only when present, so an absent value leaves the DTO's own default
		// in place instead of writing null. For example, a row without a selling price yields a
		// DTO holding whatever NSPCriteriaDto starts with for that field.
		if(BeanUtil.isNotEmpty(pk.getTransactionID())){
			dto.setTransactionID(pk.getTransactionID());
		}
		if(BeanUtil.isNotNull(pk.getItemID())){
			dto.setItemID(pk.getItemID());
		}
		if(BeanUtil.isNotNull(pk.getItemSubID())){
			dto.setItemSubID(pk.getItemSubID());
		}
		if(BeanUtil.isNotEmpty(pk.getUnitCode())){
			dto.setUnitCode(pk.getUnitCode());
		}
		if(BeanUtil.isNotEmpty(criteria.getDepartmentCode())){
			dto.setDepartmentCode(criteria.getDepartmentCode());
		}
		if(BeanUtil.isNotEmpty(criteria.getItemSubCode())){
			dto.setItemSubCode(criteria.getItemSubCode());
		}
		// Prices, dates and status are tested with BeanUtil.isNotEmpty rather than isNotNull, so
		// whatever BeanUtil counts as empty for those types is also skipped.
		if(BeanUtil.isNotEmpty(criteria.getActualSellingPrice())){
			dto.setActualSellingPrice(criteria.getActualSellingPrice());
		}
		if(BeanUtil.isNotEmpty(criteria.getFirstDateNSPValid())){
			dto.setFirstDateNSPValid(criteria.getFirstDateNSPValid());
		}
		if(BeanUtil.isNotEmpty(criteria.getSelectionStatus())){
			dto.setSelectionStatus(criteria.getSelectionStatus());
		}
		return dto;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<NSPFetch> findNSPFetch(String transactionID, String deptCode,
			Integer itemID, Integer subID, String unitCode, String storeCode, Date startEffectDate) {
		//invalid parameter
		if(BeanUtil.isEmpty(deptCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(itemID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if(BeanUtil.isEmpty(subID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		if(BeanUtil.isEmpty(storeCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(unitCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(transactionID)){
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		// startEffectDate is required here, unlike the optional date in updateUnitPrice, and it is
		// passed to the DAO along with the keys.
		if(BeanUtil.isNull(startEffectDate)){
			throw new DataValidationException(
					DataValidationExceptionMessage.STARTDATE_IS_NULL);
		}
		// Unlike findUnitPrice, the transaction ID and unit code are not trimmed. The DAO's model
		// list is returned as is, with no DTO conversion.
		return normalSalePriceDao.findNSPFetch(transactionID, deptCode, itemID, subID,
				unitCode, storeCode, startEffectDate);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public void updateNSPFetch(String tranID, String deptCode, Integer itemID,
			Integer subID, String unitCode, String storeCode, BigDecimal autoSP, BigDecimal netCost,
			BigDecimal newValue, BigDecimal targetMargin, BigDecimal commMargin, BigDecimal grossMargin, BigDecimal minSP, BigDecimal maxSP, 
			Date oldDate, Date newDate, User user, Boolean isUpDateNewPrice) {
		
		// Among the prices, only autoSP and newValue are required. netCost, the three margins,
		// minSP and maxSP may be null and are passed through as given.
		if(BeanUtil.isEmpty(deptCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(itemID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if(BeanUtil.isEmpty(subID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		if(BeanUtil.isEmpty(storeCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(unitCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(autoSP)){
			throw new DataValidationException(
					DataValidationExceptionMessage.AUTOSP_IS_NULL);
		}
		if(BeanUtil.isEmpty(tranID)){
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if(BeanUtil.isNull(user)){
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		if(BeanUtil.isEmpty(newValue)){
			throw new DataValidationException(
					DataValidationExceptionMessage.SELLINGPRICE_IS_NULL);
		}
		// newDate is mandatory here, whereas oldDate, which selects the rows below, is not checked
		// before the lookup.
		if(BeanUtil.isNull(newDate)){
			throw new DataValidationException(
			  		DataValidationExceptionMessage.STARTDATE_IS_NULL);
		}
		//new date must be before year 2049
		Date year2049 = DateUtils.addDays(RetailConstant.DEFAULT_END_DATE_APPLICATION, 1);
		// The bound works as in updateUnitPrice: a date exactly one day after
		// DEFAULT_END_DATE_APPLICATION is accepted, and anything later is rejected.
		if(newDate.after(year2049)){
			throw new DataValidationException(
					DataValidationExceptionMessage.START_DATE_MUST_BEFORE_2048);
		}
		
		// Rows are selected by oldDate, the current start date. Each matching row is then
		// rewritten with newDate and the margin values, and with the new price when
		// isUpDateNewPrice is set.
		List<NSPFetch> beanList = normalSalePriceDao.findNSPFetch(tranID, deptCode, itemID,
				subID, unitCode, storeCode, oldDate);
		//begin update
		for(NSPFetch bean : beanList){
			if(isUpDateNewPrice){
				// Both branches pass the same autoSP, net cost, price limits, margins, newDate,
				// trailing null and user ID. Only the price argument differs, and it is the
				// caller's newValue on this branch.
				normalSalePriceDao.updateNSPFetch(bean, newValue, autoSP, netCost, minSP, maxSP, targetMargin, commMargin, grossMargin, newDate, null, user.getUserID());
			}else{
				// The row keeps its own new price.
				normalSalePriceDao.updateNSPFetch(bean, bean.getActualSP(), autoSP, netCost, minSP, maxSP, targetMargin, commMargin, grossMargin, newDate, null, user.getUserID());
			}
		}
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	public Map<String, Object> validateNewStartDate(String transactionId,
			String deptCode, Integer itemID, Integer subID, String supplierCode, String storeCode,
			String unitCode, BigDecimal newCSP, Date newStartDate, User user) {
		//input validate
		if(BeanUtil.isEmpty(deptCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(itemID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if(BeanUtil.isEmpty(subID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		if(BeanUtil.isEmpty(storeCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(unitCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(newCSP)){
			throw new DataValidationException(
					DataValidationExceptionMessage.AUTOSP_IS_NULL);
		}
		if(BeanUtil.isNull(newStartDate)){
			throw new DataValidationException(
			  		DataValidationExceptionMessage.STARTDATE_IS_NULL);
		} 
		// The map is returned even when the DAO yields no result, so callers get an empty map
		// rather than null and must test for keys.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		NSPFetchCalculateDto dto = normalSalePriceDao.validateNewStartDate(
				transactionId, deptCode, itemID, subID, supplierCode, storeCode, unitCode, newCSP,
				newStartDate, user.getUserID());
		// Callers must use these exact keys. Note that comMargin has one m while maxCommMargin has
		// two.
		if (BeanUtil.isNotNull(dto)) {
			resultMap.put("netCost", dto.getNetCost());
			resultMap.put("autoSP", dto.getAutoSP());
			resultMap.put("minSP", dto.getMinSP());
			resultMap.put("maxSP", dto.getMaxSP());
			resultMap.put("targetMargin", dto.getTargetMargin());
			resultMap.put("grossMargin", dto.getGrossMargin());
			resultMap.put("comMargin", dto.getComMargin());
			resultMap.put("maxCommMargin", dto.getMaxCommMargin());
			// errorReason is added only when the DAO reports a non-empty one, so the key's
			// presence marks a result that carries an error.
			if (BeanUtil.isNotEmpty(dto.getErrorReason())) {
				resultMap.put("errorReason", dto.getErrorReason());
			}
		}
		return resultMap;
	}
	

	/**
	 * 
	 * {@inheritDoc}
	 */
	public Map<String, Object> validateNewNSPForGreenItem(String transactionId,
			String deptCode, Integer itemID, Integer subID, String supplierCode, String storeCode,
			String unitCode, BigDecimal netCost, BigDecimal autoSP, BigDecimal newCSP, Date startDate, 
			User user, String nspId, BigDecimal minSP, BigDecimal maxSP) {
		// This runs exactly the same checks and DAO call as validateNewNSP, and nothing here
		// treats the green-item case differently.
		return validateNewNSP(
				transactionId, deptCode, itemID, subID, supplierCode, storeCode, unitCode, netCost, autoSP,
				newCSP, startDate, user, nspId, minSP, maxSP);
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	public Map<String, Object> validateNewNSP(String transactionId,
			String deptCode, Integer itemID, Integer subID, String supplierCode, String storeCode,
			String unitCode, BigDecimal netCost, BigDecimal autoSP, BigDecimal newCSP, Date startDate, 
			User user, String nspId, BigDecimal minSP, BigDecimal maxSP) {
		//input validate
		if(BeanUtil.isEmpty(deptCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(itemID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		if(BeanUtil.isEmpty(subID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.SUBID_IS_NULL);
		}
		// supplierCode is required here, whereas validateNewStartDate passes it to the DAO
		// unchecked.
		if(BeanUtil.isEmpty(supplierCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.SUPPLIERCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(storeCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(unitCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(newCSP)){
			throw new DataValidationException(
					DataValidationExceptionMessage.AUTOSP_IS_NULL);
		}
		// minSP and maxSP must both be present, while netCost, autoSP, startDate and transactionId
		// go to the DAO as passed.
		if(BeanUtil.isEmpty(minSP)){
			throw new DataValidationException(
					DataValidationExceptionMessage.MINSP_IS_NULL);
		}
		if(BeanUtil.isEmpty(maxSP)){
			throw new DataValidationException(
					DataValidationExceptionMessage.MAXSP_IS_NULL);
		}
		NSPFetchCalculateDto dto = normalSalePriceDao.validateNewNSP(
				transactionId, deptCode, itemID, subID, supplierCode, storeCode, unitCode, netCost, autoSP, 
				newCSP, startDate, user.getUserID(), minSP, maxSP);
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// Only the four margin values and any errorReason are returned. validateNewStartDate
		// additionally returns netCost, autoSP, minSP and maxSP.
		if(BeanUtil.isNotNull(dto)){
			resultMap.put("targetMargin", dto.getTargetMargin());
			resultMap.put("grossMargin", dto.getGrossMargin());
			resultMap.put("comMargin", dto.getComMargin());
			resultMap.put("maxCommMargin", dto.getMaxCommMargin());
			if (BeanUtil.isNotEmpty(dto.getErrorReason())) {
				resultMap.put("errorReason", dto.getErrorReason());
			}
		}
		return resultMap;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public Integer saveNSP(String deptCode, Integer itemID, String subID,
			String storeCode, String transId, User user, String mode) {
		// No argument is checked before the save. Only the user's ID is forwarded, and the DAO's
		// Integer is returned unchanged.
		return normalSalePriceDao.saveNSP(deptCode, itemID, subID, storeCode,
				transId, user.getUserID(), mode);
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	public Integer delMaintainForNSP(String transactionID){
		// The transaction ID is passed unchecked, and the DAO's Integer is returned as given.
		return normalSalePriceDao.delMaintainForNSP(transactionID);
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	public Integer delUnit(String transactionID){
		// Like delMaintainForNSP, this passes the transaction ID unchecked to its own DAO delete
		// and returns that result.
		return normalSalePriceDao.delUnit(transactionID);
	}

	public NormalSalePriceDao getNormalSalePriceDao() {
		return normalSalePriceDao;
	}

	/**
	 * findByCriteria and checkNetcostForGenerate read the DAO through the getter, while the other
	 * methods read the field directly. Both routes see whatever instance was set last.
	 */
	public void setNormalSalePriceDao(NormalSalePriceDao normalSalePriceDao) {
		this.normalSalePriceDao = normalSalePriceDao;
	}

	/**
	 * get store class by department code & item id & code.
	 * 
	 * @param deptCode
	 * @param itemID
	 * @param code
	 * @return
	 */
	public List<String> getNSPStoreClass(String deptCode, Integer itemID, String code) {
		// validate invalid parameter
		if(BeanUtil.isEmpty(deptCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(itemID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		// Only the department code and item ID are required. code goes to the DAO unchecked and
		// may be null.
		return normalSalePriceDao.getNSPStoreClass(deptCode, itemID, code);
	}

	/**
	 * check NSP in database by department code & item id 
	 * 
	 * @param deptCode
	 * @param itemID
	 * @return
	 */
	public Boolean haveNSP(String deptCode, Integer itemID) {
		// validate invalid parameter
		if(BeanUtil.isEmpty(deptCode)){
			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}
		if(BeanUtil.isEmpty(itemID)){
			throw new DataValidationException(
					DataValidationExceptionMessage.ITEMID_IS_NULL);
		}
		// The DAO's count is compared with 0L, so a count of 1 gives true and a count of 0 gives
		// false.
		return normalSalePriceDao.getNSPCount(deptCode, itemID) > 0L;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public String checkNetcostForGenerate(String txId, String store,
			String storeGroup) {
		// Here the transaction ID is checked before the store fields, so a call missing both txId
		// and store raises RetailException, not DataValidationException.
		if (BeanUtil.isEmpty(txId)) {
			throw new RetailException(
					RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		if (BeanUtil.isEmpty(store)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECODE_IS_NULL);
		}		
		if (BeanUtil.isEmpty(storeGroup)) {
			throw new DataValidationException(
					DataValidationExceptionMessage.STORECLASS_IS_NULL);
		}		
		// The DAO's String is returned unchanged.
		return getNormalSalePriceDao().checkNetcostForGenerate(txId, store, storeGroup);
	}
}
