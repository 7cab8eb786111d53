/*
 * A composite key of two store code strings, storeCdDest and storeCdOri, that is Serializable and
 * defines ordering, equality and hashing over both fields.
 */
package com.ss.c4.p4p.referential.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StoreTransferPk implements Serializable, Comparable{

	private static final long serialVersionUID = -3360981137024047902L;
	private String storeCdDest;
	private String storeCdOri;

	public String getStoreCdDest() {
		return storeCdDest;
	}
	public void setStoreCdDest(String storeCdDest) {
		this.storeCdDest = storeCdDest;
	}
	public String getStoreCdOri() {
		return storeCdOri;
	}
	public void setStoreCdOri(String storeCdOri) {
		this.storeCdOri = storeCdOri;
	}
	/**
	 * Orders by storeCdDest first and then by storeCdOri, so the pair (A, Z) sorts before (B, A).
	 * Because the raw Comparable takes an Object, an argument of another type throws
	 * ClassCastException, and null throws NullPointerException.
	 */
	public int compareTo(Object o) {
		StoreTransferPk other = (StoreTransferPk) o;
		return new CompareToBuilder().append(storeCdDest, other.getStoreCdDest())
									 .append(storeCdOri, other.getStoreCdOri())
									 .toComparison();
	}
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal keys always get equal hash
		// codes.
		int iRet = new HashCodeBuilder().append(storeCdDest)
										.append(storeCdOri)
										.toHashCode();
		return iRet;
	}
	@Override
	public boolean equals(Object o) {
		boolean bRet = false;

		if (o instanceof StoreTransferPk) {
			StoreTransferPk other = (StoreTransferPk) o;
			bRet = new EqualsBuilder().append(storeCdDest, other.getStoreCdDest())
					  				  .append(storeCdOri, other.getStoreCdOri())
					  				  .isEquals();
		}

		return bRet;
	}

}
