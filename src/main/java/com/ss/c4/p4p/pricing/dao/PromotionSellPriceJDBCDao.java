package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;

import java.math.BigDecimal;
import java.util.List;

public interface PromotionSellPriceJDBCDao {
	void updatePromotionItem(List<PromotionSellPriceDetDto> detail, String promotionNumber);
	Integer checkOverlapInPromotion(String txId);
	boolean isAllRecordError(String promotionNumber);
	boolean checkOverlapInPromotionType5(String promotionNumber);
	boolean isAllRecordErrorType5(String promotionNumber);
	String deleteFromTemp(String promotionNumber);
	boolean checkDetailCancelAll(String promotionNumber);
	boolean cancelAll(String transactionId, String promotionNumber);
	boolean checkDeleteItemInPromotion(String promotionNumber);
	boolean checkDeleteItemInPromotion(String promotionNumber, String promotionType);
	/**
	 * noforall is last here but first in OtherPSPJDBCDao; every parameter is a String, so the
	 * compiler cannot catch a swap.
	 */
	boolean updateBeforeSaveType2and3and4(String itemCode, String promotionType, String promotionNumber, String noforall);
	Integer checkDetailCancelForType5(String promotionNumber, String itemCode);
	String getTransactionID();
	/**
	 * Takes and returns BigDecimal, so the rounding step keeps decimal precision instead of going
	 * through double.
	 */
	BigDecimal getRounding(BigDecimal aftermargin);
	String getMaxPromotionNumber();
}
