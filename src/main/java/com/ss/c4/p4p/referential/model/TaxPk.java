/*
 * Composite key of a tax code and a start date whose equals and hashCode compare values, so
 * separately built keys for the same row match.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a tax code and a start date.
 */
public class TaxPk implements Serializable {

	private static final long serialVersionUID = 1L;

	private String taxCode;
	private Date startDate;

	public String getTaxCode() {
		return taxCode;
	}
	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof TaxPk) {
			TaxPk pk = (TaxPk) obj;
			// Dates compare by getTime, so equal instants match whatever Date subclass holds them;
			// a key with a null part never compares equal.
			return BeanUtil.isNotNull(taxCode) && taxCode.equals(pk.getTaxCode())
					&& BeanUtil.isNotNull(startDate) && pk.getStartDate() != null
					&& startDate.getTime() == pk.getStartDate().getTime();
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (BeanUtil.isNotNull(taxCode) && BeanUtil.isNotNull(startDate)) {
			// XOR of the code hash with the low 32 bits of the time; the identity hash serves keys
			// with a null part.
			return taxCode.hashCode() ^ (int) startDate.getTime();
		}
		return super.hashCode();
	}
}
