/*
 * Four-part key of store code, attribute class, attribute code and start date. Two distinct keys
 * are equal only when all four fields on both sides are set and pairwise equal; otherwise only the
 * same instance matches. hashCode likewise combines the values only when all four are set.
 * compareTo sorts by store code, attribute class, attribute code, then start date.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;
import java.util.Date;

public class StoreAttributePk implements Serializable,Comparable {
	private String storeCode;
	private AttributeClassModel attributeClassModel;
	private String attributeCode;
	/**
	 * Part of the key, so the same store attribute with a different start date is a separate key.
	 * Date is mutable, so changing it after the key is placed in a hash collection changes its
	 * hash.
	 */
	private Date startDate;	

	public AttributeClassModel getAttributeClassModel() {
		return attributeClassModel;
	}
	public void setAttributeClassModel(AttributeClassModel attributeClassModel) {
		this.attributeClassModel = attributeClassModel;
	}
	public String getAttributeCode() {
		return attributeCode;
	}
	public void setAttributeCode(String attributeCode) {
		this.attributeCode = attributeCode;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	/**
	 * Each field is consulted only while all earlier ones tie, so two keys for the same store,
	 * class and code are ordered by start date. A non-key argument gives 0. Every field must be
	 * set on both keys.
	 */
	@Override
	public int compareTo(Object o) {
		int result= 0;
		if(o instanceof StoreAttributePk){
			StoreAttributePk pk = (StoreAttributePk)o;
			result = this.storeCode.compareTo(pk.getStoreCode());
			if(result==0){
				result = this.attributeClassModel.compareTo(pk.getAttributeClassModel());
			}
			if(result==0){
				result = this.attributeCode.compareTo(pk.getAttributeCode());
			}
			if(result==0){
				result = this.startDate.compareTo(pk.getStartDate());
			}
		}
		return result;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StoreAttributePk)) {
			return false;
		}
		StoreAttributePk pk = (StoreAttributePk) o;
		// Checking for null on both sides keeps equals symmetric: a key with any null field never
		// equals a different instance.
		if (BeanUtil.isNotNull(this.storeCode) && BeanUtil.isNotNull(this.attributeClassModel)
				&& BeanUtil.isNotNull(this.attributeCode) && BeanUtil.isNotNull(this.startDate)
				&& BeanUtil.isNotNull(pk.storeCode) && BeanUtil.isNotNull(pk.attributeClassModel)
				&& BeanUtil.isNotNull(pk.attributeCode) && BeanUtil.isNotNull(pk.startDate)) {
			return this.storeCode.equals(pk.storeCode) && this.attributeClassModel.equals(pk.attributeClassModel)
					&& this.attributeCode.equals(pk.attributeCode) && this.startDate.equals(pk.startDate);
		}
		return false;
	}
	@Override
    public int hashCode()
    { 
        if(BeanUtil.isNotNull(this.storeCode) && BeanUtil.isNotNull(this.attributeClassModel)
        		&& BeanUtil.isNotNull(this.attributeCode) && BeanUtil.isNotNull(this.startDate)){
            // XOR of the four hashes, computed under the same all-set condition that makes equals
            // compare by value.
            return (this.storeCode.hashCode()) ^ (this.attributeClassModel.hashCode()) ^ (this.attributeCode.hashCode())
            ^ (this.startDate.hashCode());
        }else{
            return super.hashCode();
        }
    }
	
}
