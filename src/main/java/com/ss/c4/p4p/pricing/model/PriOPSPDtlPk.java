/*
 * Serves as the pk of PriOPSPDtlModel. equals and hashCode read the same three fields, so equal
 * keys always produce equal hashes. The fields are settable, so changing one after the key is
 * placed in a hash-based collection leaves the entry under its old hash.
 */
package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

/**
 * Key of storeCode, promotionNumber and promotionID; keys with the same three values are equal.
 */
public class PriOPSPDtlPk implements Serializable {

	/**
	 * Fixed serialization identifier, compared when a serialized key is read back.
	 */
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
		
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses a getClass comparison rather than instanceof, so a subclass instance never equals a
		// plain PriOPSPDtlPk.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PriOPSPDtlPk other = (PriOPSPDtlPk) obj;
		// Compares each field null-safely: both null counts as a match, and one null counts as a
		// mismatch.
		return (storeCode == null ? other.storeCode == null : storeCode.equals(other.storeCode))
				&& (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber))
				&& (promotionID == null ? other.promotionID == null : promotionID.equals(other.promotionID));
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds in each field with multiplier 31, with null counting as 0. With
		// all three fields null the steps give 527, 16337 and then 506447.
		int result = 17;
		result = 31 * result + (storeCode == null ? 0 : storeCode.hashCode());
		result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
		result = 31 * result + (promotionID == null ? 0 : promotionID.hashCode());
		return result;
	}

}
