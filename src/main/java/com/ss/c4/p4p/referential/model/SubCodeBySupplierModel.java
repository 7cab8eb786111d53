/*
 * Holds packing figures for one sub code from one supplier, plus a negoType integer, keyed by
 * SubCodeBySupplierPk and linked to an ItemModel. As in SubCodeByStoreBySupplierModel, each figure
 * has a separate new* twin. The class stores both without linking them, and all accessors pass
 * values through unchanged.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

public class SubCodeBySupplierModel extends BaseModel {
	/**
	 * Key whose equals, hashCode and compareTo depend on both supplier and sub code being set.
	 */
	private SubCodeBySupplierPk pk ;
	private Integer negoType ;
	/**
	 * Named pack here, while SubCodeByStoreBySupplierModel calls the corresponding figure
	 * qtyPerPack, so the bean property names differ between the two classes.
	 */
	private Integer pack;
	private Integer newPack;
	private String orderBy;
	private Integer packPerLayer;
	private Integer newPackPerLayer;
	/**
	 * Spelled layPerpallet, so the bean property is layPerpallet and the accessors are
	 * getLayPerpallet and setLayPerpallet.
	 */
	private Integer layPerpallet;
	private Integer newLayPerpallet;
	private Integer packPerBox;
	private Integer newPackPerBox;
	private ItemModel item; 
	
	public ItemModel getItem() {
		return item;
	}
	public void setItem(ItemModel item) {
		this.item = item;
	}
	public Integer getNegoType() {
		return negoType;
	}
	public void setNegoType(Integer negoType) {
		this.negoType = negoType;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public Integer getLayPerpallet() {
		return layPerpallet;
	}
	public void setLayPerpallet(Integer layPerpallet) {
		this.layPerpallet = layPerpallet;
	}
	public Integer getPack() {
		return pack;
	}
	public void setPack(Integer pack) {
		this.pack = pack;
	}
	public Integer getPackPerLayer() {
		return packPerLayer;
	}
	public void setPackPerLayer(Integer packPerLayer) {
		this.packPerLayer = packPerLayer;
	}
	public SubCodeBySupplierPk getPk() {
		return pk;
	}
	public void setPk(SubCodeBySupplierPk pk) {
		this.pk = pk;
	}
	public Integer getPackPerBox() {
		return packPerBox;
	}
	public void setPackPerBox(Integer packPerBox) {
		this.packPerBox = packPerBox;
	}
	/**
	 * @return the newPack
	 */
	public Integer getNewPack() {
		return newPack;
	}
	/**
	 * @param newPack the newPack to set
	 */
	public void setNewPack(Integer newPack) {
		this.newPack = newPack;
	}
	/**
	 * @return the newPackPerLayer
	 */
	public Integer getNewPackPerLayer() {
		return newPackPerLayer;
	}
	/**
	 * @param newPackPerLayer the newPackPerLayer to set
	 */
	public void setNewPackPerLayer(Integer newPackPerLayer) {
		this.newPackPerLayer = newPackPerLayer;
	}
	/**
	 * @return the newLayPerpallet
	 */
	public Integer getNewLayPerpallet() {
		return newLayPerpallet;
	}
	/**
	 * @param newLayPerpallet the newLayPerpallet to set
	 */
	public void setNewLayPerpallet(Integer newLayPerpallet) {
		this.newLayPerpallet = newLayPerpallet;
	}
	/**
	 * @return the newPackPerBox
	 */
	public Integer getNewPackPerBox() {
		// Returns null until setNewPackPerBox is called, as the field has no initial value.
		return newPackPerBox;
	}
	/**
	 * @param newPackPerBox the newPackPerBox to set
	 */
	public void setNewPackPerBox(Integer newPackPerBox) {
		this.newPackPerBox = newPackPerBox;
	}
	
}
