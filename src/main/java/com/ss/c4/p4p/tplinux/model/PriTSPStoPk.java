/*
 * Composite key of a promotion number and a store code. It is serializable, and equals and
 * hashCode use both fields, so equal keys always hash alike.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;

public class PriTSPStoPk implements Serializable {

	private static final long serialVersionUID = -1841456457859513904L;
	
	private String promotionNumber;
	private String storeCode;	
	
	
	public PriTSPStoPk() {
		super();
	}

	public PriTSPStoPk(String promotionNumber, String storeCode){
		this.promotionNumber = promotionNumber;
		this.storeCode = storeCode;		
	}
	
	public String getPromotionNumber() {
		return promotionNumber;
	}

	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The exact-class check means an instance of a subclass is never equal to a PriTSPStoPk.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PriTSPStoPk other = (PriTSPStoPk) obj;
		// A null store code matches only another null store code. A non-null one is compared with
		// String.equals.
		return (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber))
				&& (storeCode == null ? other.storeCode == null : storeCode.equals(other.storeCode));
	}

	@Override
	public int hashCode() {
		int result = 17;
		// Example: for promotion "A" (hash 65) and a null store code, 31*17+65 = 592, then 31*592
		// = 18352.
		result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
		result = 31 * result + (storeCode == null ? 0 : storeCode.hashCode());
		return result;
	}

}
