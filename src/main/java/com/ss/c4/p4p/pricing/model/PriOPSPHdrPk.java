package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

/**
 * There is no equals or hashCode override, so equality is by instance, not by storeCode and
 * promotionNumber.
 */
public class PriOPSPHdrPk implements Serializable {

	private static final long serialVersionUID = -2899654602544707890L;
	private String storeCode;
	private String promotionNumber;
	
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
	
}
