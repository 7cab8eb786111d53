package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

/**
 * There is no equals or hashCode override, so two keys with the same three values are equal only
 * when they are the same instance. They act as different keys in hash collections.
 */
public class PriOPSPDtlPk implements Serializable {

	private static final long serialVersionUID = -3112042832078363529L;
	private String storeCode;
	private String promotionNumber;
	private Integer promotionID;
	
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getPromotionNumber() {
		return promotionNumber;
	}
	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}
	public Integer getPromotionID() {
		return promotionID;
	}
	public void setPromotionID(Integer promotionID) {
		this.promotionID = promotionID;
	}
		
}
