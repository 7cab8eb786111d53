/*
 * Checks the arguments of promotion sell-price requests and passes each request to one of two
 * data-access objects, returning their results mostly unchanged. Both DAOs are injected through
 * the setters and must be set before any service call, because every method uses one of them. A
 * missing required value stops the call with a DataValidationException or RetailException before
 * any data access. Several optional values are only written to the debug log and passed on as
 * given. Calls keyed by a transaction id mostly go to the JDBC DAO, while searches, generation,
 * saving and margin work go to the other DAO; copyPromotion uses both, in a fixed order.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.pricing.dao.PromotionSellPriceDao;
import com.ss.c4.p4p.pricing.dao.PromotionSellPriceJDBCDao;
import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceSearch;
import com.ss.c4.p4p.pricing.model.RejectionReportHdrModel;
import com.ss.c4.p4p.pricing.service.PromotionSellPriceService;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PromotionSellPriceServiceImpl implements PromotionSellPriceService {

	/**
	 * Serves searches, item generation, saving, margin and date updates. Methods read it either
	 * directly or through its getter.
	 */
	private PromotionSellPriceDao promotionSellPriceDao;

	/**
	 * Serves calls keyed by a transaction id, such as overlap and error checks, cancellation, temp
	 * deletion, rounding and the issuing of new transaction ids.
	 */
	private PromotionSellPriceJDBCDao promotionSellPriceJDBCDao;

	/**
	 * Created from getClass() when the instance is built, so a subclass instance logs under the
	 * subclass's name.
	 */
	Log logger = LogFactory.getLog(this.getClass());

	/**
	 * A null search is only logged at debug level; the DAO still receives it unchanged.
	 */
	public List<PromotionSellPriceHdrDto> findByCriteria(PromotionSellPriceSearch search) {

		if( BeanUtil.isNull(search))
			logger.debug("No message in system pricing");

		return getPromotionSellPriceDao().findByCriteria(search);
	}

	/**
	 * The store code is always required. The page number and user are checked only when a
	 * promotion number is given, so a call with an empty promotion number reaches the DAO without
	 * those checks.
	 */
	public List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd, String promotionNo, Integer pageNumber,
			String user, String txId, Integer recOfPage) {
		//Validate field
			if(BeanUtil.isEmpty(stoCd))
				throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
			if(BeanUtil.isEmpty(promotionNo))
				logger.debug("No message in system pricing");
			else{
				if(BeanUtil.isEmpty(Integer.valueOf(pageNumber.intValue())))
					throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
				if(BeanUtil.isEmpty(user))
					throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
				// An empty records-per-page value is accepted and forwarded as is.
				if(BeanUtil.isEmpty(recOfPage))
					logger.debug("No message in system pricing");
			}

		return getPromotionSellPriceDao().findPromotionDetail(stoCd, promotionNo, pageNumber, user, txId, recOfPage);
	}

	/**
	 * Runs the same checks as the six-argument overload. The extra type argument is not checked
	 * and goes straight to the DAO's seven-argument query.
	 */
	public List<PromotionSellPriceDetDto> findPromotionDetail(String stoCd, String promotionNo, Integer pageNumber,
			String user, String txId, Integer recOfPage, String type) {
		//Validate field
			if(BeanUtil.isEmpty(stoCd))
				throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
			if(BeanUtil.isEmpty(promotionNo))
				logger.debug("No message in system pricing");
			else{
				if(BeanUtil.isEmpty(Integer.valueOf(pageNumber.intValue())))
					throw new RetailException(RetailExceptionMessage.PAGESIZE_IS_NULL);
				if(BeanUtil.isEmpty(user))
					throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
				if(BeanUtil.isEmpty(recOfPage))
					logger.debug("No message in system pricing");
			}

		return getPromotionSellPriceDao().findPromotionDetail(stoCd, promotionNo, pageNumber, user, txId, recOfPage, type);
	}

	/**
	 * Store, department and start date are required, and they are checked in that order, so the
	 * first empty one decides the message. An empty end date is accepted. Item, sub, unit,
	 * promotion number and promotion type are forwarded without checks.
	 */
	public Boolean checkOverlapPeriod(String storeCode, String deptCode, String itemId, String subId, String unitCode, String startDate, String endDate, String promotionNo, String promotionType) {

		//Validate field
		if(BeanUtil.isEmpty(storeCode))
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);

		if(BeanUtil.isEmpty(deptCode))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);

		if(BeanUtil.isEmpty(startDate))
			throw new DataValidationException(DataValidationExceptionMessage.STARTDATE_IS_NULL);

		if(BeanUtil.isEmpty(endDate))
			logger.debug("No message in system pricing");

		return getPromotionSellPriceDao().checkOverlapPeriod(storeCode, deptCode, itemId, subId, unitCode, startDate, endDate, promotionNo, promotionType);
	}

	/**
	 * Only the store code is required; an empty promotion number still reaches the DAO.
	 */
	public List<PromotionSellPriceHdrGenerateDto> findPromotionHead(String stoCd, String promotionNo) {
		//Validate field
		if(BeanUtil.isEmpty(stoCd))
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);
		if(BeanUtil.isEmpty(promotionNo))
			logger.debug("No message in system pricing");

		return getPromotionSellPriceDao().findPromotionHead(stoCd, promotionNo);
	}

	/**
	 * A null DTO is logged and still forwarded. The returned string comes straight from the DAO.
	 */
	public String checkBeforeGenerate(PromotionSellPriceGenItemDto genItemDto) {

		if(BeanUtil.isNull(genItemDto))
			logger.debug("No message in system pricing");

		return promotionSellPriceDao.checkBeforeGenerate(genItemDto);
	}

	public String generateItem(PromotionSellPriceGenItemDto genItemDto) {
		String retStr = null;
		if(BeanUtil.isNull(genItemDto))
			logger.debug("No message in system pricing");

		String genStr = getPromotionSellPriceDao().generateItem(genItemDto);

		// An empty DAO result, as judged by BeanUtil.isEmpty, is replaced by the literal "ERROR",
		// so callers never see an empty value here. Any other string is returned unchanged.
		if(BeanUtil.isEmpty(genStr))
			retStr = "ERROR";
		else
			retStr = genStr;

		return retStr;
	}

	/**
	 * The map returned by the DAO is handed back without inspection.
	 */
	public Map<String, String> savePromotion(PromotionSellPriceGenItemDto genItemDto) {

		if(BeanUtil.isNull(genItemDto))
			logger.debug("No message in system pricing");

		return promotionSellPriceDao.savePromotion(genItemDto);
	}

	public void updatePromotionItem(List<PromotionSellPriceDetDto> updLs, String user) {

		// With an empty list the user is not checked, yet the JDBC update below still runs with
		// that list. A non-empty list with an empty user throws USER_IS_NULL before any update.
		if(BeanUtil.isEmpty(updLs))
			logger.debug("No message in system pricing");
		else
			if(BeanUtil.isEmpty(user))
				throw new RetailException(RetailExceptionMessage.USER_IS_NULL);

		promotionSellPriceJDBCDao.updatePromotionItem(updLs, user);
	}

	public boolean checkOverlapInPromotion(String txId) {

		boolean hasOverlap = false;
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);

		Integer recOfOl = promotionSellPriceJDBCDao.checkOverlapInPromotion(txId);
		// The DAO returns a count of overlapping records for the transaction. Any count above
		// zero, for example 3, gives true, and 0 leaves the result false.
		if(recOfOl>0)
			hasOverlap = true;
		return hasOverlap;
	}

	public boolean isAllRecordError(String txId) {
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		return promotionSellPriceJDBCDao.isAllRecordError(txId);
	}

	/**
	 * The transaction id is required so that the delete is always scoped to one transaction. The
	 * DAO's status string is returned as is.
	 */
	public String deleteFromTemp(String txId) {
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);

		return promotionSellPriceJDBCDao.deleteFromTemp(txId);
	}

	/**
	 * The type-5 overlap check has its own DAO query and returns that boolean directly, not a
	 * count.
	 */
	public boolean checkOverlapInPromotionType5(String txId) {
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		return promotionSellPriceJDBCDao.checkOverlapInPromotionType5(txId);
	}

	public boolean isAllRecordErrorType5(String txId) {

		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		return promotionSellPriceJDBCDao.isAllRecordErrorType5(txId);
	}

	/**
	 * All six key fields are required and checked in order. For example, if both deptCode and
	 * itmId are empty, DEPTCODE_IS_NULL is thrown. The price is not checked and is passed on even
	 * when null.
	 */
	public BigDecimal calPSPgrossMargin(String deptCode, String itmId, String subId, String storeCd, String unitCd, BigDecimal price, String startDate) {

		if(BeanUtil.isEmpty(deptCode))
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);

		if(BeanUtil.isEmpty(itmId))
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);

		if(BeanUtil.isEmpty(subId))
			throw new DataValidationException(DataValidationExceptionMessage.SUBID_IS_NULL);

		if(BeanUtil.isEmpty(storeCd))
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_IS_NULL);

		if(BeanUtil.isEmpty(unitCd))
			throw new DataValidationException(DataValidationExceptionMessage.UNITCODE_IS_NULL);

		if(BeanUtil.isEmpty(startDate))
			throw new DataValidationException(DataValidationExceptionMessage.STARTDATE_IS_NULL);

		return promotionSellPriceDao.calPSPgrossMargin(deptCode, itmId, subId, storeCd, unitCd, price, startDate);
	}

	/**
	 * The transaction id is required, while an empty cancel flag is only logged and forwarded.
	 */
	public boolean cancelAll(String txId, String cancel) {

		boolean result = false;
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		if(BeanUtil.isEmpty(cancel))
			logger.debug("No message in system pricing");

		result = promotionSellPriceJDBCDao.cancelAll(txId, cancel);

		return result;
	}

	/**
	 * The start date is always required. The transaction id is checked only when an end date is
	 * present, so an empty end date skips that check. The promotion type is never checked.
	 */
	public String updatePromotionDate(String startDate, String endDate, String txId, String promotionType) {
		if(BeanUtil.isEmpty(startDate))
			throw new DataValidationException(DataValidationExceptionMessage.STARTDATE_IS_NULL);

		if(BeanUtil.isEmpty(endDate))
			logger.debug("No message in system pricing");
		else
			if(BeanUtil.isEmpty(txId))
				throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);

		return promotionSellPriceDao.updatePromotionDate(startDate, endDate, txId, promotionType);
	}

	/**
	 * Requires a transaction id and returns the JDBC DAO's answer unchanged.
	 */
	public boolean checkDetailCancelAll(String txId) {

		boolean result = false;
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);

		result = promotionSellPriceJDBCDao.checkDetailCancelAll(txId);
		return result;
	}

	/**
	 * The combobox and mix-and-match lookups below perform no argument checks; nulls reach the DAO
	 * as given.
	 */
	public List<String> getPromotionNumberCombobox(String filter, String storeCode) {

		return promotionSellPriceDao.getPromotionNumberCombobox(filter, storeCode);
	}

	public List<String> findMixMatchAndDealNo(String storeCode) {

		return promotionSellPriceDao.findMixMatchAndDealNo(storeCode);
	}

	public List<String> findMixMatchAndDealNo(PromotionSellPriceGenItemDto proItemDto) {

		return promotionSellPriceDao.findMixMatchAndDealNo(proItemDto);
	}


	public List<String> checkMixMatchAndDealNo(String storeCode, String mmCode) {

		return promotionSellPriceDao.checkMixMatchAndDealNo(storeCode, mmCode);
	}

	public List<String> checkMixMatchAndDealNo(PromotionSellPriceGenItemDto proItemDto) {

		return promotionSellPriceDao.checkMixMatchAndDealNo(proItemDto);
	}

	/**
	 * The type-specific pre-generation checks perform no validation of their own. Types 2 to 5
	 * return lists of strings and types 8 and P return a single string, all straight from the DAO.
	 */
	public List<String> checkBeforeGenerateType2(PromotionSellPriceGenItemDto itemDto) {

		return promotionSellPriceDao.checkBeforeGenerateType2(itemDto);
	}

	public List<String> checkBeforeGenerateType3(PromotionSellPriceGenItemDto itemDto) {

		return promotionSellPriceDao.checkBeforeGenerateType3(itemDto);
	}

	@Override
	public List<String> checkBeforeGenerateType4(PromotionSellPriceGenItemDto itemDto) {
		return promotionSellPriceDao.checkBeforeGenerateType4(itemDto);
	}

	@Override
	public List<String> checkBeforeGenerateType5(PromotionSellPriceGenItemDto itemDto) {
		return promotionSellPriceDao.checkBeforeGenerateType5(itemDto);
	}

	@Override
	public String checkBeforeGenerateType8(PromotionSellPriceGenItemDto genItemDto) {

		return promotionSellPriceDao.checkBeforeGenerateType8(genItemDto);
	}

	@Override
	public String checkBeforeGenerateTypeP(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.checkBeforeGenerateTypeP(genItemDto);
	}

	/**
	 * The type-specific generate calls pass the DTO straight through. Unlike generateItem, they do
	 * not replace an empty result with "ERROR".
	 */
	@Override
	public String generateItemPSPType2(PromotionSellPriceGenItemDto genItemDto) {

		return promotionSellPriceDao.generateItemPSPType2(genItemDto);
	}

	@Override
	public String generateItemPSPType3(PromotionSellPriceGenItemDto genItemDto) {

		return promotionSellPriceDao.generateItemPSPType3(genItemDto);
	}

	@Override
	public String generateItemPSPType4(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.generateItemPSPType4(genItemDto);
	}

	@Override
	public String generateItemPSPType8(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.generateItemPSPType8(genItemDto);
	}

	@Override
	public String generateItemPSPTypeP(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.generateItemPSPTypeP(genItemDto);
	}

	/**
	 * Formula-amount, combined-quantity and PCD checks are simple delegations that return the
	 * DAO's string.
	 */
	@Override
	public String checkAmountOfFormula(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.checkAmountOfFormula(genItemDto);
	}

	@Override
	public String checkCombineTotalQTY(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.checkCombineTotalQTY(genItemDto);
	}

	@Override
	public String findPCDCode(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.findPCDCode(genItemDto);
	}

	@Override
	public String checkPCDCode(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.checkPCDCode(genItemDto);
	}

	/**
	 * Qualified and reward item generation each take the same DTO and return the DAO's string
	 * unchanged.
	 */
	@Override
	public String generateQualifiedItem(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.generateQualifiedItem(genItemDto);
	}

	@Override
	public String generateRewardItem(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.generateRewardItem(genItemDto);
	}

	/**
	 * The type-2 margin comes back as a String, while the type 3 and 4 margin below comes back as
	 * a BigDecimal.
	 */
	@Override
	public String calPSPgrossMarginType2(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.calPSPgrossMarginType2(genItemDto);
	}

	@Override
	public BigDecimal calPSPgrossMarginType3and4(PromotionSellPriceGenItemDto genItemDto) {
		return getPromotionSellPriceDao().calPSPgrossMarginType3and4(genItemDto);
	}

	/**
	 * The type-specific date updates take the dates and transaction id from the DTO and do not
	 * check them here.
	 */
	@Override
	public String updatePromotionDateType2(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.updatePromotionDateType2(genItemDto);
	}

	@Override
	public String updatePromotionDateType5(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.updatePromotionDateType5(genItemDto);
	}

	@Override
	public String updatePromotionDateTypeP(PromotionSellPriceGenItemDto genItemDto) {
		return promotionSellPriceDao.updatePromotionDateTypeP(genItemDto);
	}

	/**
	 * The rejection report header and detail are looked up by transaction id without checking that
	 * id first.
	 */
	@Override
	public RejectionReportHdrModel findRejectionReportHdrByTxId(String txId) {
		return promotionSellPriceDao.findRejectionReportHdrByTxId(txId);
	}

	@Override
	public List findRejectionReportDtlByTxId(String txId) {
		return promotionSellPriceDao.findRejectionReportDtlByTxId(txId);
	}

	/**
	 * Several methods use this getter, while others read the field directly, so overriding the
	 * getter affects only the calls that go through it.
	 */
	public PromotionSellPriceDao getPromotionSellPriceDao() {
		return promotionSellPriceDao;
	}

	public void setPromotionSellPriceDao(PromotionSellPriceDao promotionSellPriceDao) {
		this.promotionSellPriceDao = promotionSellPriceDao;
	}

	public PromotionSellPriceJDBCDao getPromotionSellPriceJDBCDao() {
		return promotionSellPriceJDBCDao;
	}

	public void setPromotionSellPriceJDBCDao(PromotionSellPriceJDBCDao promotionSellPriceJDBCDao) {
		this.promotionSellPriceJDBCDao = promotionSellPriceJDBCDao;
	}

	/**
	 * The transaction id is required; the boolean result comes from the JDBC DAO.
	 */
	public boolean checkDeleteItemInPromotion(String txId) {
		boolean result = false;
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);

		result = promotionSellPriceJDBCDao.checkDeleteItemInPromotion(txId);
		return result;
	}

	/**
	 * Same requirement as the one-argument form; the type is forwarded unchecked.
	 */
	public boolean checkDeleteItemInPromotion(String txId, String type) {
		boolean result = false;
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);

		result = promotionSellPriceJDBCDao.checkDeleteItemInPromotion(txId, type);
		return result;
	}

	/**
	 * The values are passed as strings, and the transaction id is not checked here, unlike the
	 * other transaction-keyed calls.
	 */
	public boolean updateBeforeSaveType2and3and4(String grossMargin,	String sellingPromotionPrice, String discountPercent, String txId) {
		return promotionSellPriceJDBCDao.updateBeforeSaveType2and3and4(grossMargin, sellingPromotionPrice, discountPercent, txId);
	}

	/**
	 * Queries the JDBC DAO twice for the same transaction, first with "1" and then with "2". Index
	 * 0 of the result holds the Integer for "1" and index 1 holds the one for "2", each as
	 * returned.
	 */
	public Object[] checkDetailCancelForType5(String txId) {
		Integer forTypeQ = null;
		Integer forTypeR = null;
		
		forTypeQ = getPromotionSellPriceJDBCDao().checkDetailCancelForType5(txId,"1");
		forTypeR = getPromotionSellPriceJDBCDao().checkDetailCancelForType5(txId,"2");
		
		Object[]	ret = new Object[2];
		ret[0] = forTypeQ;
		ret[1] = forTypeR;

		return ret;
	}

	public Map copyPromotion(CopyPromotionDto copyDto) {
		Object[] retObj = new Object[2];
		Map map = new HashMap();
		
		// A new transaction id is taken from the JDBC DAO and stored on the DTO before the copy.
		// The copy DAO receives the id only through copyDto, so this order matters.
		String txId = getPromotionSellPriceJDBCDao().getTransactionID();
		copyDto.setTxId(txId);
		
		String retCopy = promotionSellPriceDao.copyPromotion(copyDto);
		
		// The caller receives the new transaction id under the key "txId", so it can work with the
		// copied records afterwards.
		map.put("txId", txId);
		// Integer.parseInt throws NumberFormatException if the DAO's result is not a plain decimal
		// integer. For example, "2" becomes the Integer 2.
		map.put("recordErr", Integer.parseInt(retCopy));
		
		return map;
	}

	/**
	 * Rounding is done entirely by the JDBC DAO; a null price is forwarded as is.
	 */
	public BigDecimal getRounding(BigDecimal price) {
		return getPromotionSellPriceJDBCDao().getRounding(price);
	}

	public String getMaxPromotionNumber() {
		return getPromotionSellPriceJDBCDao().getMaxPromotionNumber();
	}

	/**
	 * Only the DTO's transaction id is checked. The DTO itself must be non-null, because its
	 * getter is called first.
	 */
	public String updateBeforeSave(PromotionSellPriceGenItemDto genItemDto) {
		if(BeanUtil.isEmpty(genItemDto.getTxId()))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		return getPromotionSellPriceDao().updateBeforeSave(genItemDto);
	}

	/**
	 * Requires a transaction id, so the delete always targets one transaction.
	 */
	public void deleteFectByTransaction(String txId) {
		if(BeanUtil.isEmpty(txId))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		getPromotionSellPriceDao().deleteFectByTransaction(txId);
		
	}

	/**
	 * Has the same transaction-id requirement as updateBeforeSave, then returns the DAO's status
	 * string.
	 */
	@Override
	public String updatePromotionEndDate(PromotionSellPriceGenItemDto genItemDto) {
		if(BeanUtil.isEmpty(genItemDto.getTxId()))
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		return getPromotionSellPriceDao().updatePromotionEndDate(genItemDto);
	}
}
