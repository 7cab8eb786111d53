/*
 * Composite key of supplier, store and sub id with value-style equality, hashing and ordering.
 * equals and hashCode agree: both use all three fields only when every one is set, and fall back
 * to identity otherwise. compareTo orders by supplier, then store, then subId.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class SubCodeByStoreBySupplierPk implements Serializable,Comparable {

	private static final long serialVersionUID = -3955151694826462249L;
	
	private Integer subId;
	
	private Supplier suppCode;
	
	private StoreModel storeCode;

	public Integer getSubId() {
		return subId;
	}

	public void setSubId(Integer subId) {
		this.subId = subId;
	}

	public StoreModel getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(StoreModel storeCode) {
		this.storeCode = storeCode;
	}

	public Supplier getSuppCode() {
		return suppCode;
	}

	public void setSuppCode(Supplier suppCode) {
		this.suppCode = suppCode;
	}

	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		boolean result = false;
		
		if(BeanUtil.isNotNull(obj)){
			if(obj instanceof SubCodeByStoreBySupplierPk ) {
				SubCodeByStoreBySupplierPk subCodeByStoreBySupplierPk = (SubCodeByStoreBySupplierPk)obj;
				// Every field on this side must pass BeanUtil.isNotNull, so a key with any unset
				// part equals only itself, through the reference check above.
				result = (BeanUtil.isNotNull(storeCode) && storeCode.equals(subCodeByStoreBySupplierPk.getStoreCode())) &&
							(BeanUtil.isNotNull(suppCode) && suppCode.equals(subCodeByStoreBySupplierPk.getSuppCode())) &&
							(BeanUtil.isNotNull(subId) && subId.equals(subCodeByStoreBySupplierPk.getSubId()));
			}
		}
		return result;
	}

	public int hashCode() {
		int result = super.hashCode();
		
		// XOR of the three hashes; e.g. with a store hash of 6, subId 3 and a supplier hash of 5,
		// 6^3 = 5 and 5^5 = 0.
		if (BeanUtil.isNotNull(storeCode) && BeanUtil.isNotNull(subId) && BeanUtil.isNotNull(suppCode))
			result = storeCode.hashCode() ^ subId.hashCode()^suppCode.hashCode();
			
		return result;
	}

	public int compareTo(Object o) {
		// An argument of another type leaves this at 0, so it sorts as equal.
		int result = 0;
		
		if (o instanceof SubCodeByStoreBySupplierPk) {
			SubCodeByStoreBySupplierPk subCodeByStoreBySupplierPk = (SubCodeByStoreBySupplierPk) o;
			
			result = suppCode.compareTo(subCodeByStoreBySupplierPk.getSuppCode().getSupplierCode());
			if (result == 0)
				result = storeCode.compareTo(subCodeByStoreBySupplierPk.getStoreCode().getStoreCode());
			if (result == 0)
				result = subId.compareTo(subCodeByStoreBySupplierPk.getSubId());	
		}
		return result;
	}

}
