/*
 * Key of a store code and a special date for a store-calendar entry. Equality, hashing and
 * ordering are built over the same two fields with Commons Lang builders, so they agree with one
 * another and accept null fields.
 */
package com.ss.c4.p4p.referential.model;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StoreCalendarPk implements Serializable, Comparable {

	private static final long serialVersionUID = -4869256960428977827L;

	private String storeCode;
	private Date specialDate;

	public StoreCalendarPk() {
		// Do nothing
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public Date getSpecialDate() {
		return specialDate;
	}

	public void setSpecialDate(Date specialDate) {
		this.specialDate = specialDate;
	}

	/**
	 * Casts without a type check, so a non-StoreCalendarPk argument throws ClassCastException.
	 * Sorts by store code, then by date, with CompareToBuilder placing null values before non-null
	 * ones.
	 */
	public int compareTo(Object other) {
	    StoreCalendarPk castOther = (StoreCalendarPk) other;
	    return new CompareToBuilder()
	        .append(this.storeCode, castOther.getStoreCode())
	        .append(this.specialDate, castOther.getSpecialDate())
	        .toComparison();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder gives null fields a fixed contribution, so partly filled keys still hash
		// consistently with equals.
		return new HashCodeBuilder().append(storeCode).append(specialDate).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		boolean result = false;
		if(other instanceof StoreCalendarPk) {
			StoreCalendarPk castOther = (StoreCalendarPk) other;
			result = new EqualsBuilder().append(this.storeCode, castOther.getStoreCode())
					.append(this.specialDate, castOther.getSpecialDate()).isEquals();
		}

		return result;
	}
}
