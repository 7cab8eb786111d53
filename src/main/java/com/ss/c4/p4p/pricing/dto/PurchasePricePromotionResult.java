package com.ss.c4.p4p.pricing.dto;

/**
 * The Dto class for one row that a purchase price commit (normal, promotion or recalculated)
 * reports: the supplier and store of a committed fetch row and its error, if any.
 */
public class PurchasePricePromotionResult {

	private String supCode;
	private String storeCode;
	private String errorReason;

	public String getSupCode() {
		return supCode;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public String getErrorReason() {
		return errorReason;
	}
}
