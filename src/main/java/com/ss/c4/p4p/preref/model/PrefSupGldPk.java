/*
 * Keys a record by supplierExtcode and transferredDate. equals and hashCode use exactly these two
 * fields, with null checks through BeanUtil, so equal keys hash alike. Both fields have setters,
 * so a key must not change while it is held in a hash-based collection.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class PrefSupGldPk implements Serializable, Comparable {
	/*
	 * Fields
	 */
	private Date transferredDate;
	private String supplierExtcode;

	/*
	 * GETTERS and SETTERS
	 */

	public Date getTransferredDate() {
		return transferredDate;
	}

	public void setTransferredDate(Date transferredDate) {
		this.transferredDate = transferredDate;
	}

	public String getSupplierExtcode() {
		return supplierExtcode;
	}

	public void setSupplierExtcode(String supplierExtcode) {
		this.supplierExtcode = supplierExtcode;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Fields reported null contribute 0, so if both are null: 31*1+0 = 31, then 31*31+0 = 961.
		result = prime
				* result
				+ ((BeanUtil.isNull(supplierExtcode)) ? 0 : supplierExtcode
				.hashCode());
		result = prime
				* result
				+ ((BeanUtil.isNull(transferredDate)) ? 0 : transferredDate
				.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because it compares getClass(), a subclass instance is never equal to a PrefSupGldPk.
		if (getClass() != obj.getClass())
			return false;
		PrefSupGldPk other = (PrefSupGldPk) obj;
		if (BeanUtil.isNull(supplierExtcode)) {
			if (BeanUtil.isNotNull(other.supplierExtcode))
				return false;
		} else if (!supplierExtcode.equals(other.supplierExtcode))
			return false;
		if (BeanUtil.isNull(transferredDate)) {
			if (BeanUtil.isNotNull(other.transferredDate))
				return false;
		} else if (!transferredDate.equals(other.transferredDate))
			return false;
		return true;
	}

	public int compareTo(Object o) {
		return 0;
	}

}
