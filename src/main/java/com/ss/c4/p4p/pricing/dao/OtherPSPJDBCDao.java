package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;

import java.util.List;

public interface OtherPSPJDBCDao {
	void updatePromotionItem(List<OtherPSPDetDto> detail, String promotionNumber);
	Integer checkOverlapInPromotion(String txId);
	boolean isAllRecordError(String promotionNumber);
	String deleteFromTemp(String promotionNumber);
	boolean cancelAll(String transactionId, String promotionNumber);
	boolean checkDetailCancelAll(String promotionNumber);
	/**
	 * Overloaded; a call with a second String argument selects the promotionType form below.
	 */
	boolean checkDeleteItemInPromotion(String promotionNumber);
	boolean checkDeleteItemInPromotion(String promotionNumber, String promotionType);
	/**
	 * Here noforall comes first, while PromotionSellPriceJDBCDao takes it last; all are Strings,
	 * so a mix-up compiles.
	 */
	boolean updateBeforeSaveType2and3and4(String noforall, String promotionType, String promotionNumber);
	Integer checkDetailCancelForType5(String promotionNumber, String code);
	String getTransactionID();
	/**
	 * Returns a boxed Boolean, so using it directly in a condition throws NullPointerException if
	 * null is returned.
	 */
	Boolean checkOverlapPeriod(OtherPSPGenItemDto genDto);
	String getMaxPromotionNumber();
}
