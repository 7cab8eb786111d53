/*
 * Identifies a purchase-price record by nine values, but equals and hashCode use only
 * transactionID, itemID, subID and supCode. deptCode, storeCode, startDateOld, startDateNew and
 * purchasePriceType travel with the key without affecting equality. Keys that differ only in those
 * fields compare equal and hash alike. Every field has a setter, so a key changed while stored in
 * a HashSet or used as a HashMap key is looked up under a different hash than the one it was
 * stored with.
 */
package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class PPFetchPk implements Serializable {

	/**
	 * Fixed serialization identifier. Altering it breaks reading keys that were written under the
	 * previous value.
	 */
	private static final long serialVersionUID = -6136422546124056523L;
	private String transactionID;
	private String deptCode;
	private Integer itemID;
	private Integer subID;
	private String supCode;
	private String storeCode;
	private Date startDateOld;
	private Date startDateNew;
	private String purchasePriceType;
    
    /**
     * Leaves all nine fields null, and hashCode cannot run until itemID and subID are set.
     */
    public PPFetchPk() {
    }

	/**
	 * Assigns the arguments in order. startDateOld and startDateNew are adjacent Dates, and
	 * several adjacent codes are Strings, so the compiler will not catch them swapped.
	 */
	public PPFetchPk(
			 String transactionID,
			 String deptCode,
			 Integer itemID,
			 Integer subID,
			 String supCode,
			 String storeCode,
			 Date startDateOld,
			 Date startDateNew,
			 String purchasePriceType
			) {

		this.transactionID  = transactionID;
		this.deptCode  = deptCode;
		this.itemID  = itemID;
		this.subID  = subID;
		this.supCode  = supCode;
		this.storeCode  = storeCode;
		this.startDateOld  = startDateOld;
		this.startDateNew  = startDateNew;
		this.purchasePriceType  = purchasePriceType;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public Integer getItemID() {
		return itemID;
	}

	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}

	public String getPurchasePriceType() {
		return purchasePriceType;
	}

	public void setPurchasePriceType(String purchasePriceType) {
		this.purchasePriceType = purchasePriceType;
	}

	public Date getStartDateNew() {
		return startDateNew;
	}

	public void setStartDateNew(Date startDateNew) {
		this.startDateNew = startDateNew;
	}

	public Date getStartDateOld() {
		return startDateOld;
	}

	public void setStartDateOld(Date startDateOld) {
		this.startDateOld = startDateOld;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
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
    
    /**
     * Tests the four identity fields in the order transactionID, itemID, subID, supCode, and stops
     * at the first mismatch.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal to a plain PPFetchPk.
        if ( !(other instanceof PPFetchPk) ) return false;
       
        PPFetchPk castOther = (PPFetchPk) other; 
         
        // The reference check followed by null checks is a null-safe String comparison: two null
        // transactionIDs are equal, while one null and one not are unequal. supCode uses the same
        // pattern, and Objects.equals gives the same result for the Integer fields.
        return ( (this.getTransactionID()==castOther.getTransactionID()) || ( this.getTransactionID()!=null && castOther.getTransactionID()!=null && this.getTransactionID().equals(castOther.getTransactionID()) ) )
 && Objects.equals(this.getItemID(), castOther.getItemID())
 && Objects.equals(this.getSubID(), castOther.getSubID())
 && ( (this.getSupCode()==castOther.getSupCode()) || ( this.getSupCode()!=null && castOther.getSupCode()!=null && this.getSupCode().equals(castOther.getSupCode()) ) );
         
   }
   
   /**
    * Combines the same four fields that equals uses, starting at 17 and multiplying by 37 each
    * step. With transactionID null, itemID 5, subID 2 and supCode null, the steps give 629, 23278,
    * 861288 and then 31867656.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getTransactionID() == null ? 0 : this.getTransactionID().hashCode() );
         // itemID and subID are auto-unboxed here, so both must be non-null before hashing or a
         // NullPointerException is thrown. Int overflow in the running sum wraps around silently.
         result = 37 * result + this.getItemID();
         result = 37 * result + this.getSubID();
         result = 37 * result + ( getSupCode() == null ? 0 : this.getSupCode().hashCode() );
         return result;
   }   


}
