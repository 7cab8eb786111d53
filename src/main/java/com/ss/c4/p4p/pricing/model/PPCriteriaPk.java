/*
 * Composite key of four values (transaction ID, item ID, sub ID and supplier code) that serves as
 * the id of PPCriteria. equals compares all four and accepts null in each, and hashCode folds the
 * same four, so keys that are equal hash alike.
 */
package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

public class PPCriteriaPk implements Serializable {

	private static final long serialVersionUID = -6229260551442375756L;

	private String transactionID;

	private Integer itemID;

	private Integer subID;

	private String supCode;

	public PPCriteriaPk() {
	}

	public PPCriteriaPk(String transactionID, Integer itemID, Integer subID, String supCode) {
		this.transactionID = transactionID;
		this.itemID = itemID;
		this.subID = subID;
		this.supCode = supCode;
	}

	public Integer getItemID() {
		return itemID;
	}

	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}

	public Integer getSubID() {
		return subID;
	}

	public void setSubID(Integer subID) {
		this.subID = subID;
	}

	public String getSupCode() {
		return supCode;
	}

	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}
		if ((other == null)) {
			return false;
		}
		// The instanceof test admits subclass instances as well.
		if (!(other instanceof PPCriteriaPk)) {
			return false;
		}
		PPCriteriaPk castOther = (PPCriteriaPk) other;

		// Each field matches when both are null or both are equal; the two string fields also
		// match when both refer to the same object.
		return ((this.getTransactionID() == castOther.getTransactionID()) || (this.getTransactionID() != null
				&& castOther.getTransactionID() != null && this.getTransactionID().equals(castOther.getTransactionID())))
				&& (this.getItemID() == null ? castOther.getItemID() == null : this.getItemID().equals(castOther.getItemID()))
				&& (this.getSubID() == null ? castOther.getSubID() == null : this.getSubID().equals(castOther.getSubID()))
				&& ((this.getSupCode() == castOther.getSupCode()) || ((this.getSupCode() != null)
						&& (castOther.getSupCode() != null) && (this.getSupCode().equals(castOther.getSupCode()))));

	}

	/**
	 * Starts at 17, multiplying by 37 before adding each field, with null strings adding 0. itemID
	 * and subID are unboxed, so both must be set. Example: transactionID and supCode null, itemID
	 * 5 and subID 2 give 629, then 23278, then 861288, then 31867656.
	 */
	public int hashCode() {
		Integer result = 17;

		result = 37 * result + (this.getTransactionID() == null ? 0 : this.getTransactionID().hashCode());
		result = 37 * result + this.getItemID();
		result = 37 * result + this.getSubID();
		result = 37 * result + (this.getSupCode() == null ? 0 : this.getSupCode().hashCode());

		return result.intValue();
	}
}
