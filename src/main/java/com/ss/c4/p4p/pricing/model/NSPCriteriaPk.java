package com.ss.c4.p4p.pricing.model;

import com.ss.util.BeanUtil;

/**
 * This is Criteria Pk object for NSP.
 * 
 */
public class NSPCriteriaPk implements java.io.Serializable, Comparable<NSPCriteriaPk> {

	/**
	 * Changing this breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = 1L;

	/** The transaction id. */
	private String transactionID;

	/** The item id. */
	private Integer itemID;

	/** The item sub id. */
	private Integer itemSubID;

	/** The unit code. */
	private String unitCode;

	/**
	 * Instantiates a new n s p criteria pk.
	 */
	public NSPCriteriaPk() {
	}

	/**
	 * Instantiates a new n s p criteria pk.
	 * 
	 * @param transactionID
	 *            the transaction id
	 * @param itemID
	 *            the item id
	 * @param itemSubCode
	 *            the item sub code
	 * @param unitCode
	 *            the unit code
	 */
	public NSPCriteriaPk(String transactionID, Integer itemID, Integer itemSubCode, String unitCode) {
		// The itemSubCode argument fills itemSubID.
		super();
		this.transactionID = transactionID;
		this.itemID = itemID;
		this.itemSubID = itemSubCode;
		this.unitCode = unitCode;
	}

	/**
	 * Gets the transaction id.
	 * 
	 * @return the transaction id
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * Sets the transaction id.
	 * 
	 * @param transactionID
	 *            the new transaction id
	 */
	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	/**
	 * Gets the item id.
	 * 
	 * @return the item id
	 */
	public Integer getItemID() {
		return itemID;
	}

	/**
	 * Sets the item id.
	 * 
	 * @param itemID
	 *            the new item id
	 */
	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}

	/**
	 * Gets the item sub id.
	 * 
	 * @return the item sub id
	 */
	public Integer getItemSubID() {
		return itemSubID;
	}

	/**
	 * Sets the item sub id.
	 * 
	 * @param itemSubCode
	 *            the new item sub id
	 */
	public void setItemSubID(Integer itemSubCode) {
		this.itemSubID = itemSubCode;
	}

	/**
	 * Gets the unit code.
	 * 
	 * @return the unit code
	 */
	public String getUnitCode() {
		return unitCode;
	}

	/**
	 * Sets the unit code.
	 * 
	 * @param unitCode
	 *            the new unit code
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	/**
	 * Equals.
	 * 
	 * @param other
	 *            the other
	 * @return true, if successful
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (BeanUtil.isNull(other))
			return false;
		if (!(other instanceof NSPCriteriaPk))
			return false;
		NSPCriteriaPk castOther = (NSPCriteriaPk) other;

		// Fields are checked in the same order as compareTo. Identical references, including both
		// null, match; otherwise the values are compared with equals.
		return ((this.getTransactionID() == castOther.getTransactionID()) || (BeanUtil.isNotNull(
				this.getTransactionID()) && BeanUtil.isNotNull(castOther
						.getTransactionID()) && this.getTransactionID().equals(
				castOther.getTransactionID())))
				&& ((this.getItemID() == castOther.getItemID()) || (BeanUtil.isNotNull(
						this.getItemID()) && this.getItemID().equals(castOther.getItemID())))
				&& ((this.getItemSubID() == castOther.getItemSubID()) || (BeanUtil.isNotNull(
						this.getItemSubID()) && this.getItemSubID().equals(castOther.getItemSubID())))
				&& ((this.getUnitCode() == castOther.getUnitCode()) || (BeanUtil.isNotNull(this
						.getUnitCode()) && BeanUtil
						.isNotNull(castOther.getUnitCode()) && this.getUnitCode().equals(
								castOther.getUnitCode())));
	}

	/**
	 * Hash code.
	 * 
	 * @return the int
	 */
	@Override
	public int hashCode() {
		// Arithmetic wraps on int overflow. Example: if both string fields contribute 0, itemID 2
		// and itemSubID 3 give 629, 23275, 861178, then 31863586.
		Integer result = 17;

		result = 37
				* result
				+ (BeanUtil.isNull(this.getTransactionID()) ? 0 : this
						.getTransactionID().hashCode());
		// itemID and itemSubID are unboxed, so both must be non-null or this throws
		// NullPointerException.
		result = 37 * result + this.getItemID();
		result = 37 * result + this.getItemSubID();
		result = 37 * result
				+ (BeanUtil.isNull(this.getUnitCode()) ? 0 : this.getUnitCode().hashCode());
		return result;
	}

	/**
	 * Compare to.
	 * 
	 * @param pk
	 *            the pk
	 * @return the int
	 */
	public int compareTo(NSPCriteriaPk pk){
		int result=0;
		// Orders by transactionID, then itemID, itemSubID and unitCode; all four must be non-null
		// on both sides, or a NullPointerException is thrown.
		result=this.transactionID.compareTo(pk.getTransactionID());
		if(result==0){
			result=this.itemID.compareTo(pk.getItemID());
		}
		if (result==0){
			result=this.itemSubID.compareTo(pk.getItemSubID());
		}
		if(result==0){
			result=this.unitCode.compareTo(pk.getUnitCode());
		}
		return result;
	}
}
