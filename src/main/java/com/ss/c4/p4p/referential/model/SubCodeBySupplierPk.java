/*
 * Composite key of a supplier and a sub code, with value-style equality, hashing and ordering.
 * equals and hashCode use both parts only when both are set, and fall back to identity otherwise.
 * compareTo orders by supplier, then by sub code, delegating to each part's own compareTo.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class SubCodeBySupplierPk implements Serializable,Comparable {
	private static final long serialVersionUID = 1L;
	private SubCodeModel subCode;
	private Supplier supplier;
	public SubCodeModel getSubCode() {
		return subCode;
	}
	public void setSubCode(SubCodeModel subCode) {
		this.subCode = subCode;
	}
	public Supplier getSupplier() {
		return supplier;
	}
	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public int compareTo(Object o) {
		// An argument of another type leaves the result at 0, and a null supplier or subCode on
		// this key throws NullPointerException.
		int result = 0;
		
		if (o instanceof SubCodeBySupplierPk) {
			SubCodeBySupplierPk subCodeBySupplierPk = (SubCodeBySupplierPk) o;
			
			result = supplier.compareTo(subCodeBySupplierPk.getSupplier());
			if (result == 0)
				result = subCode.compareTo(subCodeBySupplierPk.getSubCode());
		}
		return result;
	} // compareTo

	public int hashCode() {
		int result = super.hashCode();
		
		// Checks the same two fields that equals checks, so equal keys always get equal hashes.
		if (BeanUtil.isNotNull(supplier) && BeanUtil.isNotNull(subCode))
			result = supplier.hashCode() ^ subCode.hashCode();
			
		return result;
	}
	
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		boolean result = false;
		
		if(BeanUtil.isNotNull(obj)){
			if(obj instanceof SubCodeBySupplierPk) {
				SubCodeBySupplierPk subCodeBySupplierPk = (SubCodeBySupplierPk)obj;
				result = (BeanUtil.isNotNull(supplier) && supplier.equals(subCodeBySupplierPk.getSupplier())) &&
				(BeanUtil.isNotNull(subCode) && subCode.equals(subCodeBySupplierPk.getSubCode()));
			}
		}
		return result;
	}
}
