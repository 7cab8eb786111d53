/*
 * Composite key for a maximum retail price: item, sub code, unit code, store, supplier and an
 * optional Long sequence. equals compares all six fields and treats two null sequences as equal.
 * hashCode uses only the five non-sequence fields, so keys that differ only in sequence share a
 * hash. A key missing any of those five fields equals only itself and hashes by identity.
 * compareTo sorts from supplier and store through item, sub code and unit code to sequence.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class MaximumRetailPricePk implements Serializable, Comparable {

	private ItemModel item;
	private SubCodeModel itemSubCode;
	private String  itemUnitCode;
	private StoreModel storeModel;
	private Supplier supplierCode;
	/**
	 * The only field allowed to be null in a matching key, and the one left out of hashCode.
	 */
	private Long sequence;
	
	
	public SubCodeModel getItemSubCode() {
		return itemSubCode;
	}
	public void setItemSubCode(SubCodeModel itemSubCode) {
		this.itemSubCode = itemSubCode;
	}
	public String getItemUnitCode() {
		return itemUnitCode;
	}
	public void setItemUnitCode(String itemUnitCode) {
		this.itemUnitCode = itemUnitCode;
	}
	
	public Long getSequence() {
		return sequence;
	}
	public ItemModel getItem() {
		return item;
	}
	
	public void setItem(ItemModel item) {
		this.item = item;
	}
	
	public Supplier getSupplierCode() {
		return supplierCode;
	}
	
	public void setSupplierCode(Supplier supplierCode) {
		this.supplierCode = supplierCode;
	}
	
	
	@Override 
	public boolean equals( Object obj )
    {
        if (this == obj) {
            return true;
        }
        if(BeanUtil.isNotNull(obj) && obj instanceof MaximumRetailPricePk){
            MaximumRetailPricePk pk = (MaximumRetailPricePk)obj;
            // Apart from a key compared with itself, the five non-sequence fields must be set on
            // this key for a match. Only sequence may be null, and two null sequences count as equal.
            return (BeanUtil.isNotNull(this.item) && this.item.equals(pk.getItem())
            		&& BeanUtil.isNotNull(this.itemSubCode) && this.itemSubCode.equals(pk.getItemSubCode())
            		&& BeanUtil.isNotNull(this.itemUnitCode) && this.itemUnitCode.equals(pk.getItemUnitCode())
            		&& BeanUtil.isNotNull(this.storeModel) && this.storeModel.equals(pk.getStoreModel())
            		&& BeanUtil.isNotNull(this.supplierCode) && this.supplierCode.equals(pk.getSupplierCode())
            		&& (this.sequence == null ? pk.getSequence() == null : this.sequence.equals(pk.getSequence())));
        }else{
		// Covers null and other types. Identity was already checked above.
		return false;
        }              
    }

    @Override 
    public int hashCode()
    { 
        if(BeanUtil.isNotNull(this.item)
        		&& BeanUtil.isNotNull(this.itemSubCode)
        		&& BeanUtil.isNotNull(this.itemUnitCode)
        		&& BeanUtil.isNotNull(this.storeModel)
        		&& BeanUtil.isNotNull(this.supplierCode)){
            // XOR of the five non-sequence hashes. Keys with sequence 1 and 2 that are otherwise
            // equal get the same hash, which is allowed because they are unequal. Keys whose
            // sequences are both null still hash alike.
            return (this.item.hashCode()) ^ (this.itemSubCode.hashCode()) ^ (this.itemUnitCode.hashCode())
            		^ (this.storeModel.hashCode()) ^ (this.supplierCode.hashCode());
        }else{
            // Falls back to the identity hash when a non-sequence field is null. This agrees with
            // equals, which then matches only the same instance.
            return super.hashCode();
        }
    }
	public StoreModel getStoreModel() {
		return storeModel;
	}
	public void setStoreModel(StoreModel storeModel) {
		this.storeModel = storeModel;
	}
	
	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}
	
	/**
	 * Each later field decides only while earlier ones tie. A non-key argument compares as 0.
	 * Every field, including sequence, is dereferenced directly, so all must be set on both keys
	 * before sorting.
	 */
	public int compareTo(Object o) {

		int result = 0;
		if (o instanceof MaximumRetailPricePk) {
			MaximumRetailPricePk pk = (MaximumRetailPricePk) o;
			result = this.supplierCode.compareTo(pk.getSupplierCode());
			if (result == 0) {
				result = this.storeModel.compareTo(pk.getStoreModel());
			}
			if(result == 0){
				result = this.storeModel.compareTo(pk.getStoreModel());
			}
			if (result == 0) {
				result = this.item.compareTo(pk.getItem());
			}
			if (result == 0) {
				result = this.itemSubCode.compareTo(pk.getItemSubCode());
			}
			if (result == 0) {
				result = this.itemUnitCode.compareTo(pk.getItemUnitCode());
			}
			if (result == 0) {
				result = this.sequence.compareTo(pk.getSequence());
			}
		}
		return result;
	
	}

}
