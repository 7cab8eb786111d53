/*
 * Composite key of an item sub code and a store code string, with value-style equals, hashCode and
 * compareTo. equals and hashCode use both parts only when both are set; otherwise a key equals
 * only itself and hashes by identity. compareTo orders by store code first, then by sub code.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class SubCodeByStorePk implements Serializable,Comparable {

	private SubCodeModel itemSubCode;
	private String storeCode;
	
	public SubCodeModel getItemSubCode() {
		return itemSubCode;
	}
	
	public void setItemSubCode(SubCodeModel itemSubCode) {
		this.itemSubCode = itemSubCode;
	}

	
	public String getStoreCode() {
		return storeCode;
	}
	
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	
	public boolean equals(Object obj) {
		if(this == obj)
			return true;
		boolean result = false;
		
		if(BeanUtil.isNotNull(obj)){
			if(obj instanceof SubCodeByStorePk ) {
				SubCodeByStorePk subCodeByStorePk = (SubCodeByStorePk)obj;
				result = (BeanUtil.isNotNull(itemSubCode) && itemSubCode.equals(subCodeByStorePk.getItemSubCode())) &&
							(BeanUtil.isNotNull(storeCode) && storeCode.equals(subCodeByStorePk.getStoreCode()));
			}
		}
		return result;
	}

	public int hashCode() {
		// Starts from the identity hash, which remains the result when either part is unset, so
		// such keys still work in hash sets without matching any other key.
		int result = super.hashCode();
		
		if (BeanUtil.isNotNull(itemSubCode) && BeanUtil.isNotNull(storeCode))
			result = itemSubCode.hashCode() ^ storeCode.hashCode();
			
		return result;
	}

	public int compareTo(Object o) {
		int result = 0;
		
		if (o instanceof SubCodeByStorePk) {
			SubCodeByStorePk subCodeByStorePk = (SubCodeByStorePk) o;
			
			result = storeCode.compareTo(subCodeByStorePk.getStoreCode());
			if (result == 0)
				result = itemSubCode.compareTo(subCodeByStorePk.getItemSubCode());	
		}
		return result;
	}

	
	
}
