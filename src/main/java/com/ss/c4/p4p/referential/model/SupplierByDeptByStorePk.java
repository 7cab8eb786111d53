/*
 * Composite key of supplier, department and store codes, ordered field by field, hashed and
 * compared by value only when all three codes are set, and rendered by pkToString as one
 * hyphen-joined string.
 */
package com.ss.c4.p4p.referential.model;

import java.io.Serializable;

public class SupplierByDeptByStorePk implements Serializable,
		Comparable {
	private static final long serialVersionUID = -8870276014001222079L;

	private String supCode;
	private String deptCode;
	private String storeCode;

	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}

	public String getSupCode() {
		return this.supCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	/**
	 * @return the storeCode
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * @param storeCode the storeCode to set
	 */
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * Each later code is compared only while all earlier ones tie, and every code of this key must
	 * be non-null or a NullPointerException is thrown.
	 */
	public int compareTo(Object o) {
		int result = 0;
		if (o instanceof SupplierByDeptByStorePk) {
			SupplierByDeptByStorePk pk = (SupplierByDeptByStorePk) o;

			result = this.supCode.compareTo(pk.getSupCode());

			if (result == 0) {
				result = this.deptCode.compareTo(pk.getDeptCode());
			}
			if (result == 0) {
				result = this.storeCode.compareTo(pk.getStoreCode());
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		int hashCode;
		if ((this.supCode != null) && (this.deptCode != null) && (this.storeCode != null)) {
			// Multiplication binds before XOR, so this is (supCode hash times 37) ^ deptCode hash
			// ^ storeCode hash; for codes A, B and C the hashes 65, 66 and 67 give 2405 ^ 66 ^ 67
			// = 2404.
			hashCode = this.supCode.hashCode() * 37 ^ this.deptCode.hashCode() ^ this.storeCode.hashCode();
		} else {
			hashCode = super.hashCode();
		}
		return hashCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SupplierByDeptByStorePk)) {
			return false;
		}
		SupplierByDeptByStorePk pk = (SupplierByDeptByStorePk) o;
		// A null code in this key makes it unequal to every other object, matching the identity
		// hash used in that case.
		if ((this.supCode == null) || (this.deptCode == null) || (this.storeCode == null)) {
			return false;
		}
		return this.supCode.equals(pk.getSupCode()) && this.deptCode.equals(pk.getDeptCode())
				&& this.storeCode.equals(pk.getStoreCode());
	}

	public String pkToString() {
		return supCode + "-" + deptCode + "-" + storeCode;
	}
}
