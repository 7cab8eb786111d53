/*
 * Wraps a StoreTransferPk key with a validityPeriod and bases ordering, equality and hashing on
 * the key alone. Two models with the same key but different validity periods are therefore equal,
 * hash alike and compare as 0.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StoreTransferModel extends BaseModel{

	private static final long serialVersionUID = 2576420206011636208L;
	private StoreTransferPk pk;
	private Integer validityPeriod;

	public StoreTransferPk getPk() {
		return pk;
	}

	public void setPk(StoreTransferPk pk) {
		this.pk = pk;
	}

	public Integer getValidityPeriod() {
		return validityPeriod;
	}

	public void setValidityPeriod(Integer validityPeriod) {
		this.validityPeriod = validityPeriod;
	}

	/**
	 * CompareToBuilder ranks a null pk below a non-null one; otherwise it calls
	 * StoreTransferPk.compareTo. A null argument throws NullPointerException.
	 */
	public int compareTo(StoreTransferModel o) {
		return new CompareToBuilder().append(pk, o.pk).toComparison();
	}

	@Override
	public boolean equals(Object o) {
		boolean bRet = false;

		if (o instanceof StoreTransferModel) {
			StoreTransferModel other = (StoreTransferModel) o;
			bRet = new EqualsBuilder().append(pk, other.pk).isEquals();
		}

		return bRet;
	}

	@Override
	public int hashCode() {
		int iRet = new HashCodeBuilder().append(pk).toHashCode();
		return iRet;
	}

}
