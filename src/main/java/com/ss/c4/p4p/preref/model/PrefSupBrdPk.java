/*
 * A three-field key over transferredDate, supplierExtCode and running, each of which may be null.
 * Its equals and hashCode compare all three fields, so instances behave consistently as map or set
 * keys.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class PrefSupBrdPk implements Serializable, Comparable {
	private Date transferredDate;
	private String supplierExtCode;
	private Integer running;

	
	public Date getTransferredDate() {
		return transferredDate;
	}

	public void setTransferredDate(Date transferredDate) {
		this.transferredDate = transferredDate;
	}

	public String getSupplierExtCode() {
		return supplierExtCode;
	}

	public void setSupplierExtCode(String supplierExtCode) {
		this.supplierExtCode = supplierExtCode;
	}

	public Integer getRunning() {
		return running;
	}

	public void setRunning(Integer running) {
		this.running = running;
	}

	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal keys hash alike, and a null
		// field adds 0. Example: with running 5 and the other two fields null, the result goes
		// 31*1+5=36, then 36*31=1116, then 1116*31=34596.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((BeanUtil.isNull(running)) ? 0 : running.hashCode());
		result = prime * result + ((BeanUtil.isNull(supplierExtCode)) ? 0 : supplierExtCode.hashCode());
		result = prime * result + ((BeanUtil.isNull(transferredDate)) ? 0 : transferredDate.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		// Uses getClass, so an instance of a subclass never equals a PrefSupBrdPk. Two nulls in
		// the same field count as equal.
		if(this == obj)
			return true;
		if (BeanUtil.isNull(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PrefSupBrdPk other = (PrefSupBrdPk) obj;
		if (BeanUtil.isNull(running)) {
			if (BeanUtil.isNotNull(other.running))
				return false;
		} else if (!running.equals(other.running))
			return false;
		if (BeanUtil.isNull(supplierExtCode)) {
			if (BeanUtil.isNotNull(other.supplierExtCode))
				return false;
		} else if (!supplierExtCode.equals(other.supplierExtCode))
			return false;
		if (BeanUtil.isNull(transferredDate)) {
			if (BeanUtil.isNotNull(other.transferredDate))
				return false;
		} else if (!transferredDate.equals(other.transferredDate))
			return false;
		return true;
	}
}
