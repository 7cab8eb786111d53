/*
 * Composite key pairing a unit code string with a SubCodeModel, compared, hashed and ordered by
 * that pair rather than by object identity. Both fields start null and are filled only through the
 * setters, which must happen before the key is compared or sorted.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

/**
 * <p>This is primary key Class for entity UnitCode</p>
 */

public class UnitCodePk implements Serializable, Comparable{

	private String itemUnitCode;
	
	private SubCodeModel itemSubCodeId;
	
	
	public String getItemUnitCode() {
		return itemUnitCode;
	}
	public void setItemUnitCode(String itemUnitCode) {
		this.itemUnitCode = itemUnitCode;
	}
		
	public String toString() {      
		StringBuffer strBuff = new StringBuffer();      
		strBuff.append("UnitCodePk["); 
		strBuff.append("itemUnitCode = ").append(itemUnitCode); 
		strBuff.append(" itemSubCodeId = ").append(itemSubCodeId); 
		strBuff.append("]");
		return strBuff.toString(); 
	}
	public SubCodeModel getItemSubCodeId() {
		return itemSubCodeId;
	}
	public void setItemSubCodeId(SubCodeModel itemSubCodeId) {
		this.itemSubCodeId = itemSubCodeId;
	}
	
	public boolean equals(Object obj) {
		boolean result = false;
		if (BeanUtil.isNotNull(obj) && (obj instanceof UnitCodePk)) {
			UnitCodePk anotherUnitCodePk = (UnitCodePk) obj;
			// The key matches only when both of this key's fields pass BeanUtil.isNotNull and
			// equal the other key's fields, so a key whose field fails that check equals no key.
			result = (BeanUtil.isNotNull(this.itemSubCodeId) && this.itemSubCodeId.equals(anotherUnitCodePk.getItemSubCodeId()))
				&& (BeanUtil.isNotNull(this.itemUnitCode) && this.itemUnitCode.equals(anotherUnitCodePk.getItemUnitCode())); 			
		}
		return result;
	}
	
	public int hashCode() {
		int result = super.hashCode();
		// With either field failing the check, the key keeps Object's identity hash; equals
		// accepts no such key anyway.
		if (BeanUtil.isNotNull(this.itemSubCodeId) && BeanUtil.isNotNull(this.itemUnitCode)) {
			result = this.itemSubCodeId.hashCode() ^ this.itemUnitCode.hashCode();
		}
		return result;
	}

	// implementation for comparable interface
	public int compareTo(Object o) {
		int result = 0;
		if (o instanceof UnitCodePk) {
			UnitCodePk anotherUnitCodePk = (UnitCodePk) o;
			// Orders by unit code, then by sub code on a tie. A null itemUnitCode here throws
			// NullPointerException, and an argument that is not a UnitCodePk yields 0.
			result = this.itemUnitCode.compareTo(anotherUnitCodePk.getItemUnitCode());
			
			if (result == 0) {
				result = this.itemSubCodeId.compareTo(anotherUnitCodePk.getItemSubCodeId());
			}
		}
		return result;
	}

	
}
