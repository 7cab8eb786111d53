/*
 * Composite key pairing an attribute value code with its parent AttributeClassModel, used for
 * ordering, hashing and equality. compareTo sorts first by class model and then by value code,
 * while equals and hashCode treat a key as a value only once both parts are set.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class AttributeCodePk  implements Serializable, Comparable {

	/**
	 * Attribute Code
	 */
	private String attrValCode;
	/**
	 * Parent Attribute Class
	 */
	private AttributeClassModel attributeClassModel;
	
	
	/**
	 * @return the attributeClassModel
	 */
	public AttributeClassModel getAttributeClassModel() {
		return attributeClassModel;
	}
	/**
	 * @param attributeClassModel the attributeClassModel to set
	 */
	public void setAttributeClassModel(AttributeClassModel attributeClassModel) {
		this.attributeClassModel = attributeClassModel;
	}

	public String toString() {
		// An unset attribute class model prints as null.
		StringBuffer sb = new StringBuffer();
		sb.append("AttributeCodePk[");
		sb.append("AttributeClassCode = ").append(BeanUtil.isNull(attributeClassModel) ? null : attributeClassModel.getAttrClassCode());
		sb.append("AttributeValueCode = ").append(attrValCode);
		sb.append("]");
		return sb.toString();
	}
	/**
	 * @return the attrValCode
	 */
	public String getAttrValCode() {
		return attrValCode;
	}
	/**
	 * @param attrValCode the attrValCode to set
	 */
	public void setAttrValCode(String attrValCode) {
		this.attrValCode = attrValCode;
	}
	public int compareTo(Object obj) {
		int ret = 0;
		if (obj instanceof AttributeCodePk) {
			AttributeCodePk other = (AttributeCodePk)obj;
			// The class model's own compareTo decides first; both keys need a non-null class model
			// and value code here, since either null throws NullPointerException. Arguments that
			// are not AttributeCodePk fall through and compare as 0.
			ret = this.attributeClassModel.compareTo(other.getAttributeClassModel());
			if (ret == 0) {
				ret = (this.attrValCode).compareTo(other.getAttrValCode());
			}
		}
		return ret;
	}
	public int hashCode() {
		if ((BeanUtil.isNotNull(this.attributeClassModel)) 
				&& (BeanUtil.isNotNull(this.attrValCode))) {
			// E.g. a class model hash of 2 and a code hash of 5 give (2*37)^5 = 74^5 = 79.
			return (this.attributeClassModel.hashCode()*37) ^ this.attrValCode.hashCode();
		} else {
			// With either part unset the key falls back to Object identity hashing, matching
			// equals, which then accepts only the same instance.
			return super.hashCode();
		}		
	}
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AttributeCodePk)) {
			return false;
		}
		AttributeCodePk other = (AttributeCodePk)obj;
		if ((BeanUtil.isNotNull(this.attributeClassModel)) 
				&& (BeanUtil.isNotNull(this.attrValCode))
				&& (BeanUtil.isNotNull(other.getAttributeClassModel()))
				&& (BeanUtil.isNotNull(other.getAttrValCode()))) {
			return this.attributeClassModel.equals(other.getAttributeClassModel())
					&& this.attrValCode.equals(other.getAttrValCode());
		}
		return false;
	}
}
