package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;

public interface ModifyPSPJDBCDao {
	
	String checkErrorMsgByItem(PromotionSellPriceGenItemDto dto);
	String checkErrorMsgByPromotion(PromotionSellPriceGenItemDto dto);
	String saveModifyByItem(String txId);
	String saveModifyByPromotion(String txId);
	/**
	 * Flags, dates and keys all arrive as Strings, so parsing and format checks fall to
	 * the implementation.
	 */
	boolean saveToTemp(String deleteFlag, String sDate, String eDate, String errMsg, String stoCd, String promotionNo, String txId, String cancel);
	/**
	 * Returns a primitive int, so an implementation cannot report "no result" as null.
	 */
	int checkBeforeSave(String transactionId);
	String updateBeforeSaveByItem(String transactionId);
	String updateBeforeSaveByPromotion(String transactionId);
}
