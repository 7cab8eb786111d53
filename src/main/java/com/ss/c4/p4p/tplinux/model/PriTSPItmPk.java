/*
 * Value object for a three-part key of promotion number, sub code and unit code. Its equals and
 * hashCode cover exactly these three fields with null-safe comparison, so equal keys always hash
 * alike.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;

public class PriTSPItmPk implements Serializable{

	private static final long serialVersionUID = -537007959606434836L;
	
	private String promotionNumber;
	/**
	 * Integer, so comparison goes through Integer.equals rather than ==, which matters outside the
	 * small cached range of boxed values.
	 */
	private Integer subCode;
	private String unitCode;
	
	
	public PriTSPItmPk() {
	}
	
	public PriTSPItmPk(String promotionNumber, Integer subCode, String unitCode) {
		super();
		this.promotionNumber = promotionNumber;
		this.subCode = subCode;
		this.unitCode = unitCode;
	}
	
	public String getPromotionNumber() {
		return promotionNumber;
	}
	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}
	public Integer getSubCode() {
		return subCode;
	}
	public void setSubCode(Integer subCode) {
		this.subCode = subCode;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The getClass check means instances of a subclass never equal a plain PriTSPItmPk, even
		// with matching fields.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PriTSPItmPk other = (PriTSPItmPk) obj;
		return (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber))
				&& (subCode == null ? other.subCode == null : subCode.equals(other.subCode))
				&& (unitCode == null ? other.unitCode == null : unitCode.equals(other.unitCode));
	}

	@Override
	public int hashCode() {
		// Same 17/31 fold as the detail key. With only promotionNumber null, the result is 16337 +
		// (subCode hash)*31 + (unitCode hash), computed in int arithmetic with silent overflow.
		// Mutating a field after the key is stored in a hash-based collection strands its entry.
		int result = 17;
		result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
		result = 31 * result + (subCode == null ? 0 : subCode.hashCode());
		result = 31 * result + (unitCode == null ? 0 : unitCode.hashCode());
		return result;
	}

}
