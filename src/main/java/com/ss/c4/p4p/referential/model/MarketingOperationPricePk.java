/*
 * Six-part composite key for a marketing-operation price: item, sub code, store, supplier, unit
 * code and sequence. equals and hashCode work by value only when every field on this key is set. A
 * key with any null field equals only itself and uses the identity hash. compareTo sorts by
 * supplier, store, item, sub code, unit code and finally sequence.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class MarketingOperationPricePk implements Serializable,Comparable{

	/**
	 * All six fields together make up the key. None has a default, so value-based equality needs
	 * each one set.
	 */
	private ItemModel item;	
	private SubCodeModel itemSubCode;
	private StoreModel storeModel;
	private Supplier supplierModel;
	private String  itemUnitCode;
	private Integer sequence;
	
	
	public ItemModel getItem() {
		return item;
	}
	public void setItem(ItemModel item) {
		this.item = item;
	}
	public SubCodeModel getItemSubCode() {
		return itemSubCode;
	}
	public void setItemSubCode(SubCodeModel itemSubCode) {
		this.itemSubCode = itemSubCode;
	}
	public StoreModel getStoreModel() {
		return storeModel;
	}
	public void setStoreModel(StoreModel storeModel) {
		this.storeModel = storeModel;
	}
	public Supplier getSupplierModel() {
		return supplierModel;
	}
	public void setSupplierModel(Supplier supplierModel) {
		this.supplierModel = supplierModel;
	}
	 
	public String getItemUnitCode() {
		return itemUnitCode;
	}
	public void setItemUnitCode(String itemUnitCode) {
		this.itemUnitCode = itemUnitCode;
	}
	public Integer getSequence() {
		return sequence;
	}
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
	@Override 
	public boolean equals( Object obj )
    {
        if(this == obj){
            return true;
        }
        if(BeanUtil.isNotNull(obj) && obj instanceof MarketingOperationPricePk){
            MarketingOperationPricePk pk = (MarketingOperationPricePk)obj;
            // For a match with another instance, all six fields must be set on this key and each
            // must equal the argument's field, read through its getter.
            return (BeanUtil.isNotNull(this.item) && this.item.equals(pk.getItem())
            		&& BeanUtil.isNotNull(this.itemSubCode) && this.itemSubCode.equals(pk.getItemSubCode())
            		&& BeanUtil.isNotNull(this.itemUnitCode) && this.itemUnitCode.equals(pk.getItemUnitCode())
            		&& BeanUtil.isNotNull(this.storeModel) && this.storeModel.equals(pk.getStoreModel())
            		&& BeanUtil.isNotNull(this.supplierModel) && this.supplierModel.equals(pk.getSupplierModel())
            		&& BeanUtil.isNotNull(this.sequence) && this.sequence.equals(pk.getSequence()));
        }
        // Reached only for null or a different type. Identity was already checked above, so
        // Object.equals yields false here.
        return super.equals( obj );        
    }

    @Override 
    public int hashCode()
    { 
        if(BeanUtil.isNotNull(this.item)
        		&& BeanUtil.isNotNull(this.itemSubCode)
        		&& BeanUtil.isNotNull(this.itemUnitCode)
        		&& BeanUtil.isNotNull(this.storeModel)
        		&& BeanUtil.isNotNull(this.supplierModel)
        		&& BeanUtil.isNotNull(this.sequence)){
            // XOR of the six field hashes is order-insensitive, so swapping values between fields
            // gives the same hash. For example, hashes 5 and 3 combine to 6 whichever field holds
            // which.
            return (this.item.hashCode()) ^ (this.itemSubCode.hashCode()) ^ (this.itemUnitCode.hashCode())
            		^ (this.storeModel.hashCode()) ^ (this.supplierModel.hashCode()) ^(this.sequence.hashCode());
        }else{
            // Falls back to the identity hash when any field is null, consistent with equals,
            // which then matches only the same instance.
            return super.hashCode();
        }
    }
	/**
	 * Each later field is consulted only while all earlier ones tie, so sequence decides last. A
	 * non-key argument compares as 0. All six fields are dereferenced on both keys, so they must
	 * be set before sorting.
	 */
	@Override
	public int compareTo(Object o) {
		int result = 0;
		if(o instanceof MarketingOperationPricePk) {
			MarketingOperationPricePk pk = (MarketingOperationPricePk)o;
			result = this.supplierModel.compareTo(pk.getSupplierModel());
			if(result == 0){
				result = this.storeModel.compareTo(pk.getStoreModel());
			}
			if(result == 0){
				result = this.item.compareTo(pk.getItem());
			}
			if(result == 0){
				result = this.itemSubCode.compareTo(pk.getItemSubCode());
			}
			if(result == 0){
				result = this.itemUnitCode.compareTo(pk.getItemUnitCode());
			}
			if(result == 0){
				result = this.sequence.compareTo(pk.getSequence());
			}
		}
		return result;
	}
	
	
}
