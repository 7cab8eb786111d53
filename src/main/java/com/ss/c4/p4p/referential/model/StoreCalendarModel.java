/*
 * Per-store special-day record with flags for no ordering, no receiving and no sale, keyed by a
 * StoreCalendarPk. Equality, hashing and ordering depend on the key alone and are built with
 * Commons Lang builders. Two records with the same key but different flags are therefore equal.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StoreCalendarModel extends BaseModel {

	private static final long serialVersionUID = 550471353674944245L;

	private StoreCalendarPk pk;

	/**
	 * The flags are boxed Booleans, so each can be null as well as true or false.
	 */
	private Boolean noOrder;
	private Boolean noReceiving;
	private Boolean noSale;

	public StoreCalendarPk getPk() {
		return pk;
	}

	public void setPk(StoreCalendarPk pk) {
		this.pk = pk;
	}

	public Boolean getNoOrder() {
		return noOrder;
	}

	public void setNoOrder(Boolean noOrder) {
		this.noOrder = noOrder;
	}

	public Boolean getNoReceiving() {
		return noReceiving;
	}

	public void setNoReceiving(Boolean noReceiving) {
		this.noReceiving = noReceiving;
	}

	public Boolean getNoSale() {
		return noSale;
	}

	public void setNoSale(Boolean noSale) {
		this.noSale = noSale;
	}
	
	/**
	 * Ordering comes entirely from the key's compareTo. CompareToBuilder places a null key before
	 * a non-null one.
	 */
	public int compareTo(StoreCalendarModel other) {
		return new CompareToBuilder().append(this.pk, other.pk).toComparison();
	}
	
	@Override
	public boolean equals(Object other) {
		boolean result = false;
		if (other instanceof StoreCalendarModel) {
			StoreCalendarModel castOther = (StoreCalendarModel) other;
			// Only the key is compared. Two records with null keys count as equal.
			result = new EqualsBuilder().append(this.pk, castOther.pk).isEquals();
		}
		return result;
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pk).toHashCode();
	}
}
