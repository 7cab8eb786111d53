/*
 * Composite key pairing a DepartmentModel with an AttributeClassModel. Equality and hashing treat
 * both fields as nullable values, so keys with the same pair, or with null in the same slot, are
 * equal and hash alike. Ordering sorts by department first, then by attribute class. toString
 * prints the attribute class through getAttrClassCode and the department as it stands.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class MandatoryByDepartmentPk implements Serializable, Comparable {

	private static final long serialVersionUID = 1L;
	
	private DepartmentModel departmentCode;
	private AttributeClassModel attributeClassCode;
	
	public DepartmentModel getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(DepartmentModel departmentCode) {
		this.departmentCode = departmentCode;
	}
	public AttributeClassModel getAttributeClassCode() {
		return attributeClassCode;
	}
	public void setAttributeClassCode(AttributeClassModel attributeClassCode) {
		this.attributeClassCode = attributeClassCode;
	}
	
	@Override
	public String toString() {
		StringBuffer strBuff = new StringBuffer();

		strBuff.append("MandatoryByDepartmentPk[");
		// attributeClassCode may still be unset here, in which case null is printed.
		strBuff.append("AttributeClassCode = ").append(BeanUtil.isNull(this.attributeClassCode) ? null : this.attributeClassCode.getAttrClassCode());
		strBuff.append("DepartmentCode = ").append(this.departmentCode);
		strBuff.append("]");
		
		return strBuff.toString();
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Orders by department and consults the attribute class only on a tie. An argument that is not
	 * a MandatoryByDepartmentPk compares as 0. Both fields of this key are dereferenced directly,
	 * so they must be set before sorting.
	 */
	public int compareTo(Object o) {
		int result = 0;
		if(o instanceof MandatoryByDepartmentPk) {
			MandatoryByDepartmentPk pk = (MandatoryByDepartmentPk)o;
			result = this.departmentCode.compareTo(pk.getDepartmentCode());
			if(result==0)
			{
				result = this.attributeClassCode.compareTo(pk.getAttributeClassCode());
			}
		}
		return result;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the usual multiplier-31 combination. With both fields null, the result is 31 * (31
		// * 1 + 0) + 0 = 961.
		result = prime * result + (BeanUtil.isNull(this.attributeClassCode) ? 0 : this.attributeClassCode.hashCode());
		result = prime * result + (BeanUtil.isNull(this.departmentCode) ? 0 : this.departmentCode.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (BeanUtil.isNull(obj))
			return false;
		// Uses a getClass check rather than instanceof, so an instance of a subclass never equals
		// a plain key, and the relation stays symmetric.
		if (getClass() != obj.getClass())
			return false;
		MandatoryByDepartmentPk other = (MandatoryByDepartmentPk) obj;
		// A field matches when both sides are null, or when this side's equals accepts the other
		// side's value.
		if (BeanUtil.isNull(this.attributeClassCode)) {
			if (BeanUtil.isNotNull(other.attributeClassCode))
				return false;
		} else if (!attributeClassCode.equals(other.attributeClassCode))
			return false;
		if (BeanUtil.isNull(this.departmentCode)) {
			if (BeanUtil.isNotNull(other.departmentCode))
				return false;
		} else if (!departmentCode.equals(other.departmentCode))
			return false;
		return true;
	}
	
}
