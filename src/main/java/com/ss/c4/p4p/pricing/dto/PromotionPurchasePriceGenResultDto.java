package com.ss.c4.p4p.pricing.dto;

/**
 * The Dto class for the result of a promotion purchase price generate, save or delete by
 * supplier: the transaction id worked on and the number of rows done.
 */
public class PromotionPurchasePriceGenResultDto {

	private String txId;
	private Integer rowCount;

	public String getTxId() {
		return txId;
	}
	public Integer getRowCount() {
		return rowCount;
	}
}
