/*
 * Composite key joining an item, a sub code, a store, a supplier and a sequence number, held as
 * LogisticModel's pk. equals matches the parts by their identifying values (item id, sub id, store
 * code, supplier code and seq), and only when all five parts are set on both keys. compareTo runs
 * supplier, store, item, sub code, then seq, handing each part to its own compareTo. When a part
 * is missing, equals and hashCode both fall back to instance identity.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.util.BeanUtil;

import java.io.Serializable;

public class LogisticPk implements Serializable, Comparable{
	
	private ItemModel itemModel;
	private SubCodeModel subCodeModel;
	
	private StoreModel storeModel;
	private Supplier supplierModel;
	
	private Integer seq;
	public ItemModel getItemModel() {
		return itemModel;
	}
	public void setItemModel(ItemModel itemModel) {
		this.itemModel = itemModel;
	}
	public SubCodeModel getSubCodeModel() {
		return subCodeModel;
	}
	public void setSubCodeModel(SubCodeModel subCodeModel) {
		this.subCodeModel = subCodeModel;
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
	public Integer getSeq() {
		return seq;
	}
	public void setSeq(Integer seq) {
		this.seq = seq;
	}
	
	/**
	 * Each model part prints only when it is set, and only by its identifier rather than in full;
	 * seq always prints. Example: with only seq 2 set the result is "LogisticPk[ seq = 2]", the
	 * leading space coming from the label after the skipped itemModel.
	 */
	public String toString() {
		final StringBuffer buf = new StringBuffer();
		buf.append("LogisticPk[");
		if(BeanUtil.isNotNull(itemModel)) {
			buf.append("itemModel").append(" = ").append(this.itemModel.getItemId());
		}
		if(BeanUtil.isNotNull(subCodeModel)) {
			buf.append(" SubCodeModel").append(" = ").append(this.subCodeModel.getSubId());
		}
		if(BeanUtil.isNotNull(storeModel)) {
			buf.append(" StoreModel").append(" = ").append(this.storeModel.getStoreCode());
		}
		if(BeanUtil.isNotNull(supplierModel)) {
			buf.append(" Supplier").append(" = ").append(this.supplierModel.getSupplierCode());
		}
		buf.append(" seq").append(" = ").append(this.seq);
		buf.append("]");
		return buf.toString();
	}
	
	/**
	 * A null argument, another type, or a key with an unset part gives false unless both are the
	 * same instance.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof LogisticPk))
			return false;
		LogisticPk pk = (LogisticPk) obj;
		boolean ret = false;
		if (BeanUtil.isNull(itemModel) || BeanUtil.isNull(seq) || BeanUtil.isNull(storeModel)
				|| BeanUtil.isNull(subCodeModel) || BeanUtil.isNull(supplierModel)
				|| BeanUtil.isNull(pk.getItemModel()) || BeanUtil.isNull(pk.getSeq()) || BeanUtil.isNull(pk.getStoreModel())
				|| BeanUtil.isNull(pk.getSubCodeModel()) || BeanUtil.isNull(pk.getSupplierModel()))
			return false;
		// Parts are matched by value, not by instance: two keys built from different ItemModel
		// objects with the same item id count as equal. seq and sub id are compared as int values.
		if (pk.getItemModel().getItemId().equals(this.getItemModel().getItemId()) &&
			pk.getSeq().intValue() == this.getSeq().intValue() &&
			pk.getStoreModel().getStoreCode().equals(this.getStoreModel().getStoreCode()) &&
			pk.getSubCodeModel().getSubId().intValue() == this.getSubCodeModel().getSubId().intValue() &&
			pk.getSupplierModel().getSupplierCode().equals(this.getSupplierModel().getSupplierCode())
		){
			ret = true;
		}
		return ret;
	}

	public int compareTo(Object o) {
		int result = 0;
		// An argument that is not a LogisticPk, null included, yields 0. Each later part is
		// compared only while all earlier ones tie; for example, equal suppliers and stores fall
		// through to the item. Every part that is reached must be set on this key, or a
		// NullPointerException is thrown.
		if(o instanceof LogisticPk){
			LogisticPk pk = (LogisticPk) o;			
			result = this.supplierModel.compareTo(pk.getSupplierModel());
			if(result == 0) 
				result = this.storeModel.compareTo(pk.getStoreModel());
			if(result == 0)
				result = this.itemModel.compareTo(pk.getItemModel());
			if(result == 0)
				result = this.subCodeModel.compareTo(pk.getSubCodeModel());
			if(result == 0)
				result = this.seq.compareTo(pk.getSeq());
		}
		return result;
	}

	public int hashCode() {
		// With any part unset the result is Object's identity hash, which agrees with equals
		// treating such a key as equal only to itself.
		if(BeanUtil.isNotNull(this.supplierModel) &&
				BeanUtil.isNotNull(this.storeModel) &&
				BeanUtil.isNotNull(this.itemModel) &&
				BeanUtil.isNotNull(this.subCodeModel) &&
				BeanUtil.isNotNull(this.seq)){
			return 37 ^ this.supplierModel.hashCode() ^ 
				this.storeModel.hashCode() ^ 
				this.itemModel.hashCode() ^ 
				this.subCodeModel.hashCode() ^
				this.subCodeModel.hashCode();
		} else
			return super.hashCode();
	}
		
}
