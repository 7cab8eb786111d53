/*
 * Identifies one fetched normal-selling-price row by seven fields: transaction, department, item,
 * sub ID, unit, store and start-effect date. Both equals and hashCode use all seven fields, so
 * equal keys hash alike and the class can serve as a key in hash-based collections. compareTo
 * orders keys by the same fields in a fixed sequence for sorted use. The start date is copied when
 * set, so later changes to the caller's Date do not alter the key.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class NSPFetchPk implements Serializable, Comparable {

	private static final long serialVersionUID = 1L;

	private String transactionID;

	private String departmentCode;

	private Integer itemID;

	private Integer subID;

	private String unitCode;

	private String storeCode;

	/**
	 * Held as a private copy: setStartEffectDate copies its argument and
	 * getUpdateFirstDateNSPValid returns a fresh copy, while getStartEffectDate returns this
	 * instance itself.
	 */
	private Date startEffectDate;

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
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

	/**
	 * Writes the same subID field as setSubID, so either name sets the key's sub ID.
	 */
	public void setItemSubID(Integer itemSubID) {
		this.subID = itemSubID;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * Returns a copy of startEffectDate, so the caller can change the result without changing the
	 * key's hash or ordering; the date must already be set, since its time is read directly.
	 */
	public Date getUpdateFirstDateNSPValid() {
		return new Date(startEffectDate.getTime());
	}

	/**
	 * Copies the given date, so newDate must not be null, as getTime is called on it directly.
	 */
	public void setStartEffectDate(Date newDate) {
		this.startEffectDate = new Date(newDate.getTime());
	}

	@Override
	public int hashCode() {
		// Folds the seven fields with multiplier 31, starting from 1; a field for which
		// BeanUtil.isNull holds adds 0. With every field null the result is 31^7 = 27512614111,
		// which wraps in int arithmetic to 1742810335.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((BeanUtil.isNull(departmentCode)) ? 0 : departmentCode.hashCode());
		result = prime * result + ((BeanUtil.isNull(itemID)) ? 0 : itemID.hashCode());
		result = prime * result
				+ ((BeanUtil.isNull(startEffectDate)) ? 0 : startEffectDate.hashCode());
		result = prime * result + ((BeanUtil.isNull(storeCode)) ? 0 : storeCode.hashCode());
		result = prime * result + ((BeanUtil.isNull(subID)) ? 0 : subID.hashCode());
		result = prime * result
				+ ((BeanUtil.isNull(transactionID)) ? 0 : transactionID.hashCode());
		result = prime * result
				+ ((BeanUtil.isNull(unitCode)) ? 0 : unitCode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact classes, so an instance of a subclass never equals an NSPFetchPk.
		if (getClass() != obj.getClass()) {
			return false;
		}
		NSPFetchPk other = (NSPFetchPk) obj;
		// Each field is checked in turn: both unset, or equal by equals, moves on to the next
		// field, and any mismatch returns false at once.
		if (BeanUtil.isNull(departmentCode)) {
			if (BeanUtil.isNotNull(other.departmentCode)) {
				return false;
			}
		} else if (!departmentCode.equals(other.departmentCode)) {
			return false;
		}
		if (BeanUtil.isNull(itemID)) {
			if (BeanUtil.isNotNull(other.itemID)) {
				return false;
			}
		} else if (!itemID.equals(other.itemID)) {
			return false;
		}
		if (BeanUtil.isNull(startEffectDate)) {
			if (BeanUtil.isNotNull(other.startEffectDate)) {
				return false;
			}
		} else if (!startEffectDate.equals(other.startEffectDate)) {
			return false;
		}
		if (BeanUtil.isNull(storeCode)) {
			if (BeanUtil.isNotNull(other.storeCode)) {
				return false;
			}
		} else if (!storeCode.equals(other.storeCode)) {
			return false;
		}
		if (BeanUtil.isNull(subID)) {
			if (BeanUtil.isNotNull(other.subID)) {
				return false;
			}
		} else if (!subID.equals(other.subID)) {
			return false;
		}
		if (BeanUtil.isNull(transactionID)) {
			if (BeanUtil.isNotNull(other.transactionID)) {
				return false;
			}
		} else if (!transactionID.equals(other.transactionID)) {
			return false;
		}
		if (BeanUtil.isNull(unitCode)) {
			if (BeanUtil.isNotNull(other.unitCode)) {
				return false;
			}
		} else if (!unitCode.equals(other.unitCode)) {
			return false;
		}
		return true;
	}

	public void setSubID(Integer subID) {
		this.subID = subID;
	}

	public Date getStartEffectDate() {
		return startEffectDate;
	}
	
	/**
	 * Compares transactionID, then departmentCode, itemID, subID, unitCode, storeCode and
	 * startEffectDate, and the first non-zero result decides. Every field of both keys is
	 * dereferenced, so all of them must be set before sorting. An argument that is not an
	 * NSPFetchPk yields 0.
	 */
	public int compareTo(Object obj) {
		int result = 0;
		if (obj instanceof NSPFetchPk) {
			result = this.transactionID.compareTo(((NSPFetchPk) obj).getTransactionID());
			if (result == 0) {
				result = this.departmentCode.compareTo(((NSPFetchPk) obj).getDepartmentCode());
			}
			if (result == 0) {
				result = this.itemID.compareTo(((NSPFetchPk) obj).getItemID());
			}
			if (result == 0) {
				result = this.subID.compareTo(((NSPFetchPk) obj).getSubID());
			}
			if (result == 0) {
				result = this.unitCode.compareTo(((NSPFetchPk) obj).getUnitCode());
			}
			if (result == 0) {
				result = this.storeCode.compareTo(((NSPFetchPk) obj).getStoreCode());
			}
			if (result == 0) {
				result = this.startEffectDate.compareTo(((NSPFetchPk) obj).getStartEffectDate());
			}
		}
		return result;
	}
}
