/*
 * Implements the other promotion selling price service over two injected DAOs. otherPSPDao handles
 * searches, heads, details, per-type checks (M, I, R), generation, dating, saving and copying.
 * otherPSPJDBCDao handles item updates, overlap and error checks, cancels, deletes and transaction
 * ids. Most methods pass their arguments straight through. copyPromotion asks the JDBC DAO for a
 * transaction id and stores it on the DTO before the copy runs. updateBeforeSave and
 * deleteFectByTransaction reject an empty transaction id before reaching the DAO.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.pricing.dao.OtherPSPDao;
import com.ss.c4.p4p.pricing.dao.OtherPSPJDBCDao;
import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPSearch;
import com.ss.c4.p4p.pricing.service.OtherPSPService;
import com.ss.util.BeanUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherPSPServiceImpl implements OtherPSPService{
	/**
	 * Both DAOs are set through setters and stay null until injected.
	 */
	OtherPSPDao otherPSPDao;
	OtherPSPJDBCDao otherPSPJDBCDao;

	public OtherPSPDao getOtherPSPDao() {
		return otherPSPDao;
	}
	public void setOtherPSPDao(OtherPSPDao otherPSPDao) {
		this.otherPSPDao = otherPSPDao;
	}
	public OtherPSPJDBCDao getOtherPSPJDBCDao() {
		return otherPSPJDBCDao;
	}
	public void setOtherPSPJDBCDao(OtherPSPJDBCDao otherPSPJDBCDao) {
		this.otherPSPJDBCDao = otherPSPJDBCDao;
	}
	public List<OtherPSPHdrDto> findByCriteria(OtherPSPSearch search) {
		return otherPSPDao.findByCriteria(search);
	}
	public List<OtherPSPHdrGenerateDto> findPromotionHead(String stoCd,
			String promotionNo) {
		return otherPSPDao.findPromotionHead(stoCd, promotionNo);
	}
	public List<OtherPSPDetDto> findPromotionDetail(String stoCd,
			String promotionNo, Integer pageNumber, String user,
			String txId, Integer recOfPage) {
		return otherPSPDao.findPromotionDetail(stoCd, promotionNo, 
				 pageNumber,  user,txId,  recOfPage);
	}
	public String checkBeforeGenerateTypeM(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.checkBeforeGenerateTypeM(genItemDto);
	}
	public String checkBeforeGenerateTypeI(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.checkBeforeGenerateTypeI(genItemDto);
	}
	public String checkBeforeGenerateTypeR(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.checkBeforeGenerateTypeR(genItemDto);
	}
	public String generateItemOPSPTypeM(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.generateItemOPSPTypeM(genItemDto);
	}
	public String generateItemOPSPTypeI(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.generateItemOPSPTypeI(genItemDto);
	}
	public String generateItemOPSPTypeR(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.generateItemOPSPTypeR(genItemDto);
	}
	public String updatePromotionDateOPSP(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.updatePromotionDateOPSP(genItemDto);
	}
	public String saveOPSP(OtherPSPGenItemDto genItemDto) {
		return otherPSPDao.saveOPSP(genItemDto);
	}
	public void updatePromotionItem(List<OtherPSPDetDto> updLs,
			String userName) {
		 otherPSPJDBCDao.updatePromotionItem(updLs, userName);
	}
	/**
	 * Returns an Integer from the JDBC DAO, not a boolean.
	 */
	public Integer checkOverlapInPromotion(String txId) {
		return otherPSPJDBCDao.checkOverlapInPromotion(txId);
	}
	public boolean isAllRecordError(String txId) {
		return otherPSPJDBCDao.isAllRecordError(txId);
	}
	public String deleteFromTemp(String txId) {
		return otherPSPJDBCDao.deleteFromTemp(txId);
	}
	public boolean cancelAll(String txId, String cancel) {
		return otherPSPJDBCDao.cancelAll(txId, cancel);
	}
	public boolean checkDetailCancelAll(String txId) {
		return otherPSPJDBCDao.checkDetailCancelAll(txId);
	}
	public boolean checkDeleteItemInPromotion(String txId) {
		return otherPSPJDBCDao.checkDeleteItemInPromotion(txId);
	}
	public boolean checkDeleteItemInPromotion(String txId, String pType) {
		return otherPSPJDBCDao.checkDeleteItemInPromotion(txId, pType);
	}
	/**
	 * Takes three strings, price, percent and transaction id, with no gross margin argument.
	 */
	public boolean updateBeforeSaveType2and3and4(String sellingPromotionPrice,
			String discountPercent, String txId) {
		return otherPSPJDBCDao.updateBeforeSaveType2and3and4(sellingPromotionPrice, discountPercent, txId);
	}
	public Integer checkDetailCancelForType5(String txId, String type) {
		return otherPSPJDBCDao.checkDetailCancelForType5(txId, type);
	}
	public List<String> getPromotionNumberCombobox(String filter,
			String storeCode) {
		return getOtherPSPDao().getPromotionNumberCombobox(filter, storeCode);
	}
	/**
	 * The returned map holds "txId", the new transaction id as a String, and "recordErr", the copy
	 * result parsed to an Integer.
	 */
	public Map copyPromotion(CopyPromotionDto copyDto) {
		 
		Object[] retObj = new Object[2];
		Map map = new HashMap();
		
		//GET TRANSCATION 
		String txId = getOtherPSPJDBCDao().getTransactionID();
		// The id must be on the DTO before the copy, because copyPromotion receives only copyDto
		// and the DAO needs the id to tag the copied rows.
		copyDto.setTxId(txId);
		
		//RECORD ERROR WHEN OVERLAPPING NEXT TIME PERIOD.
		String retCopy = getOtherPSPDao().copyPromotion(copyDto);
		map.put("txId", txId);
		// Integer.parseInt throws NumberFormatException if the DAO result is null or not a whole
		// number, so the map is never returned in that case. For example, a result of "3" becomes
		// the Integer 3.
		map.put("recordErr", Integer.parseInt(retCopy));
		
		return map;
	}
	public Boolean checkOverlapPeriod(OtherPSPGenItemDto genItemDto) {
		 return getOtherPSPJDBCDao().checkOverlapPeriod(genItemDto);
	}
	public String getMaxPromotionNumber() {
		 return getOtherPSPJDBCDao().getMaxPromotionNumber();
	}
	public String updateBeforeSave(OtherPSPGenItemDto genItemDto) {
		// An id that BeanUtil.isEmpty reports as empty stops the call with RetailException, and
		// the DAO is not reached.
		if (BeanUtil.isEmpty(genItemDto.getTxId())) {
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		return getOtherPSPDao().updateBeforeSave(genItemDto);
	}
	public void deleteFectByTransaction(String txId) {
		// Same guard as updateBeforeSave, applied to the raw id before the delete runs.
		if (BeanUtil.isEmpty(txId)) {
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		getOtherPSPDao().deleteFectByTransaction(txId);
	}
}
