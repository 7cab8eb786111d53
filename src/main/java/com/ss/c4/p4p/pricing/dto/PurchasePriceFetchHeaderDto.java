package com.ss.c4.p4p.pricing.dto;

/**
 * The Dto class for a purchase price fetch header row: one sub code and supplier of an item
 * within one transaction, the keys that the detail queries take.
 */
public class PurchasePriceFetchHeaderDto {

	private Integer subID;
	private String supCode;

	public Integer getSubID() {
		return subID;
	}
	public String getSupCode() {
		return supCode;
	}
}
