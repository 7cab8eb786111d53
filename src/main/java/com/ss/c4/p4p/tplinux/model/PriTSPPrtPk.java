/*
 * Composite key built from two strings, a promotion number and a sequence number. It is
 * serializable, and equals and hashCode use the same two fields, so it works as a hash map or set
 * key.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;

public class PriTSPPrtPk implements Serializable  {

	private static final long serialVersionUID = -6951644611135890370L;
	private String promotionNumber;
	private String sequenceNumber;
	
	public PriTSPPrtPk() {
		
	}
	
	public PriTSPPrtPk(String promotionNumber, String sequenceNumber){
		this.promotionNumber = promotionNumber;
		this.sequenceNumber = sequenceNumber;
	}

	public String getPromotionNumber() {
		return promotionNumber;
	}

	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass() means an instance of a subclass never equals a PriTSPPrtPk, which
		// keeps equals symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PriTSPPrtPk other = (PriTSPPrtPk) obj;
		// Each field is compared in a null-safe way, so two keys with both fields null are equal.
		return (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber))
				&& (sequenceNumber == null ? other.sequenceNumber == null : sequenceNumber.equals(other.sequenceNumber));
	}

	@Override
	public int hashCode() {
		int result = 17;
		// Example: with both fields null the result goes 17, then 31*17 = 527, then 31*527 =
		// 16337.
		result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
		result = 31 * result + (sequenceNumber == null ? 0 : sequenceNumber.hashCode());
		return result;
	}

}
