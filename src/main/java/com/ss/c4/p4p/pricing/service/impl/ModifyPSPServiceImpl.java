/*
 * Implements the modify-promotion-selling-price service by handing every call to one of two
 * injected DAOs. modifyPSPDao serves the two find lookups, and modifyPSPJDBCDao serves the error
 * checks, the temp save, the pre-save check and the final saves. Both fields stay null until their
 * setters run, so they must be injected before any other method is called. updateBeforeSave is the
 * only method with logic of its own: it picks the by-item or by-promotion update from a mode
 * string.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.pricing.dao.ModifyPSPDao;
import com.ss.c4.p4p.pricing.dao.ModifyPSPJDBCDao;
import com.ss.c4.p4p.pricing.dto.ModifyPSPDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.service.ModifyPSPService;

import java.util.List;

public class ModifyPSPServiceImpl implements ModifyPSPService{

	ModifyPSPDao modifyPSPDao;
	ModifyPSPJDBCDao modifyPSPJDBCDao;
	
	public ModifyPSPDao getModifyPSPDao() {
		return modifyPSPDao;
	}
	public void setModifyPSPDao(ModifyPSPDao modifyPSPDao) {
		this.modifyPSPDao = modifyPSPDao;
	}
	public ModifyPSPJDBCDao getModifyPSPJDBCDao() {
		return modifyPSPJDBCDao;
	}
	public void setModifyPSPJDBCDao(ModifyPSPJDBCDao modifyPSPJDBCDao) {
		this.modifyPSPJDBCDao = modifyPSPJDBCDao;
	}
	
	public List<ModifyPSPDto> findModifyByItem(PromotionSellPriceGenItemDto dto) {
		return modifyPSPDao.findModifyByItem(dto);
	}
	public List<ModifyPSPDto> findModifyByPromotion(
			PromotionSellPriceGenItemDto dto) {
		return modifyPSPDao.findModifyByPromotion(dto);
	}
	public String checkErrorMsgByItem(PromotionSellPriceGenItemDto dto) {
		return modifyPSPJDBCDao.checkErrorMsgByItem(dto);
	}
	public String checkErrorMsgByPromotion(PromotionSellPriceGenItemDto dto) {
		return modifyPSPJDBCDao.checkErrorMsgByPromotion(dto);
	}
	public String saveModifyByItem(String txid) {
		return modifyPSPJDBCDao.saveModifyByItem(txid);
	}
	public String saveModifyByPromotion(String txid) {
		return modifyPSPJDBCDao.saveModifyByPromotion(txid);
	}
	/**
	 * Passes all eight arguments through in the same order, so cancel stays last.
	 */
	public boolean saveToTemp(String deleteFlag, String sDate,
			String eDate, String errMsg, String stoCd, String promotionNo,
			String txId,String cancel) {
		return modifyPSPJDBCDao.saveToTemp(deleteFlag, sDate, eDate, errMsg, stoCd, promotionNo, txId,cancel);
	}
	public int checkBeforeSave(String txId) {
		return modifyPSPJDBCDao.checkBeforeSave(txId);
	}
	/**
	 * txOptSave must not be null, because equals is called on it. "1" runs the by-item update and
	 * "2" the by-promotion update.
	 */
	public String updateBeforeSave(String txId,String txOptSave) {
		String result = null;
		if(txOptSave.equals("1")){
			result = getModifyPSPJDBCDao().updateBeforeSaveByItem(txId);
		} else if(txOptSave.equals("2")){
			result = getModifyPSPJDBCDao().updateBeforeSaveByPromotion(txId);
		} else{
			// Any other mode returns this message as the result instead of throwing, so callers
			// that only look for a DAO result must also handle this text.
			result = "No mode in parameter.";
		}
		return result;
	}
	 
}
