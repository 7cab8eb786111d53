/*
 * Composite key of a supplier code and a department code, whose ordering, equality and hashing are
 * all built from those two codes.
 */
package com.ss.c4.p4p.referential.model;

import java.io.Serializable;

public class SupplierByDepartmentPk implements Serializable, Comparable {
	private static final long serialVersionUID = 4118014788097552212L;

	private String supCode;
	private String deptCode;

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
	 * Orders by supCode and uses deptCode only on a tie; both codes of this key must be non-null
	 * or the call throws NullPointerException. For S1/D2 against S1/D9, supCode gives 0, and D2
	 * before D9 makes the result negative.
	 */
	public int compareTo(Object o) {
		int result = 0;
		if (o instanceof SupplierByDepartmentPk) {
			SupplierByDepartmentPk pk = (SupplierByDepartmentPk) o;

			result = this.supCode.compareTo(pk.getSupCode());

			if (result == 0) {
				result = this.deptCode.compareTo(pk.getDeptCode());
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		int hashCode;
		if ((this.supCode != null) && (this.deptCode != null)) {
			// XOR of the two code hashes, consistent with equals, which compares the same two
			// codes.
			hashCode = this.supCode.hashCode() ^ this.deptCode.hashCode();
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
		if (!(o instanceof SupplierByDepartmentPk)) {
			return false;
		}
		// With either code null, identity applies, matching hashCode.
		if ((this.supCode == null) || (this.deptCode == null)) {
			return false;
		}
		SupplierByDepartmentPk pk = (SupplierByDepartmentPk) o;
		return this.supCode.equals(pk.getSupCode()) && this.deptCode.equals(pk.getDeptCode());
	}
}
