/*
 * Four-part key of an item attribute: item id, attribute class, attribute value code and start
 * date. equals and hashCode use the field values only when every part is set, and compareTo orders
 * keys part by part for sorting.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class ItemAttributePk implements Serializable,Comparable{
	
	public Integer itemId;
	public AttributeClassModel attributeClassCode ;
	public String attributeValueCode;
	public Date startDate ;
	
	public AttributeClassModel getAttributeClassCode() {
		return attributeClassCode;
	}

	public void setAttributeClassCode(AttributeClassModel attributeClassCode) {
		this.attributeClassCode = attributeClassCode;
	}

	public String getAttributeValueCode() {
		return attributeValueCode;
	}

	public void setAttributeValueCode(String attributeValueCode) {
		this.attributeValueCode = attributeValueCode;
	}

	

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public boolean equals(Object obj) {
		// A null or differently typed argument is rejected before the cast below.
		if (!BeanUtil.isNotNull(obj) || !(obj instanceof ItemAttributePk)){
			return false;			
		}
		ItemAttributePk pk = (ItemAttributePk) obj;
		// Every part of this key must be non-null and equal to the matching part of the other key;
		// any null part on this key makes the result false.
		return BeanUtil.isNotNull(itemId) && itemId.equals(pk.getItemId()) &&
		BeanUtil.isNotNull(attributeClassCode) && attributeClassCode.equals(pk.getAttributeClassCode()) &&
		BeanUtil.isNotNull(attributeValueCode) && attributeValueCode.equals(pk.getAttributeValueCode()) &&
		BeanUtil.isNotNull(startDate) && startDate.equals(pk.getStartDate());		
	}

	public int hashCode() {
		if(BeanUtil.isNotNull(itemId) && BeanUtil.isNotNull(attributeClassCode) && 
				BeanUtil.isNotNull(attributeValueCode) && BeanUtil.isNotNull(startDate)){
			// The parts are combined with XOR, so their order does not affect the result; when any
			// part is null it falls back to the identity hash from Object.
			return itemId.hashCode() ^ attributeClassCode.hashCode() ^ attributeValueCode.hashCode() 
			^ startDate.hashCode();
		}
		
		return super.hashCode();
	}
	
	public int compareTo(Object o) {
		int result=0;
		if(o instanceof ItemAttributePk)
		{
			ItemAttributePk pk = (ItemAttributePk)o;
			// Orders by item id, then attribute class, then value code, then start date; all four
			// parts of both keys must be set.
			result = this.itemId.compareTo(pk.getItemId());
			if(result == 0){
				result = this.attributeClassCode.compareTo(pk.getAttributeClassCode());
			}
			if(result == 0){
				result = this.attributeValueCode.compareTo(pk.getAttributeValueCode());
			}
			if(result == 0){
				result = this.startDate.compareTo(pk.getStartDate());
			}
		}
		return result;
	}
}
