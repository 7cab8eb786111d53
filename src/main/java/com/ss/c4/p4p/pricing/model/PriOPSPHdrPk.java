/*
 * Two-part key for PriOPSPHdrModel whose fields are settable. A key altered after it has been
 * inserted into a HashMap or HashSet may no longer be found, because lookups use its new hash.
 */
package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

/**
 * Key of storeCode and promotionNumber; keys with equal values are equal.
 */
public class PriOPSPHdrPk implements Serializable {

	/**
	 * Fixed serialization identifier for this key class.
	 */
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
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The class comparison means subclass instances never compare equal to this class.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PriOPSPHdrPk other = (PriOPSPHdrPk) obj;
		return (storeCode == null ? other.storeCode == null : storeCode.equals(other.storeCode))
				&& (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber));
	}

	@Override
	public int hashCode() {
		// Uses seed 17 and multiplier 31, with null counting as 0, so with both fields null the
		// steps give 527 and then 16337. equals reads the same two fields, so equal keys always
		// hash alike.
		int result = 17;
		result = 31 * result + (storeCode == null ? 0 : storeCode.hashCode());
		result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
		return result;
	}

}
