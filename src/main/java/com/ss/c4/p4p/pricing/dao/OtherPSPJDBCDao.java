package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;

import java.util.List;

public interface OtherPSPJDBCDao {
	void updatePromotionItem(List<OtherPSPDetDto> detail, String user);
	Integer checkOverlapInPromotion(String txId);
	boolean isAllRecordError(String txId);
	String deleteFromTemp(String txId);
	boolean cancelAll(String transactionId, String cancel);
	boolean checkDetailCancelAll(String txId);
	/**
	 * Overloaded; a call with a second String argument selects the type form below.
	 */
	boolean checkDeleteItemInPromotion(String txId);
	boolean checkDeleteItemInPromotion(String txId, String type);
	/**
	 * Here sellingPromotionPrice comes first, while PromotionSellPriceJDBCDao takes grossMargin
	 * first; all are Strings, so a mix-up compiles.
	 */
	boolean updateBeforeSaveType2and3and4(String sellingPromotionPrice, String discountPercent, String txId);
	Integer checkDetailCancelForType5(String txId, String type);
	String getTransactionID();
	/**
	 * Returns a boxed Boolean, so using it directly in a condition throws NullPointerException if
	 * null is returned.
	 */
	Boolean checkOverlapPeriod(OtherPSPGenItemDto genDto);
	String getMaxPromotionNumber();
}
