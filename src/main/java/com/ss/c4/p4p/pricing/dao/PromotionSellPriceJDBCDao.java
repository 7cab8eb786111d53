/*
 * Declares JDBC helpers for promotion selling prices, most of them keyed by a transaction id
 * String. They cover detail updates, overlap and error checks with type 5 variants, cancel and
 * delete checks, temp cleanup, rounding and id lookups.
 */
package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;

import java.math.BigDecimal;
import java.util.List;

public interface PromotionSellPriceJDBCDao {
	void updatePromotionItem(List<PromotionSellPriceDetDto> detail, String user);
	Integer checkOverlapInPromotion(String txId);
	boolean isAllRecordError(String txId);
	boolean checkOverlapInPromotionType5(String txId);
	boolean isAllRecordErrorType5(String txId);
	String deleteFromTemp(String txId);
	boolean checkDetailCancelAll(String txId);
	boolean cancelAll(String transactionId, String cancel);
	boolean checkDeleteItemInPromotion(String txId);
	/**
	 * A call that passes a second argument selects this form, even when that argument is null.
	 */
	boolean checkDeleteItemInPromotion(String txId, String type);
	/**
	 * grossMargin comes first here, while OtherPSPJDBCDao starts with sellingPromotionPrice; every
	 * parameter is a String, so the compiler cannot catch a swap.
	 */
	boolean updateBeforeSaveType2and3and4(String grossMargin, String sellingPromotionPrice, String discountPercent, String txId);
	Integer checkDetailCancelForType5(String txId, String type);
	String getTransactionID();
	/**
	 * Takes and returns BigDecimal, so rounding stays in decimal arithmetic.
	 */
	BigDecimal getRounding(BigDecimal aftermargin);
	String getMaxPromotionNumber();
}
