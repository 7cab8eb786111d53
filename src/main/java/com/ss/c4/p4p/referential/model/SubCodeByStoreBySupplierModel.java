/*
 * Holds packing figures for one sub code at one store from one supplier, keyed by a composite
 * SubCodeByStoreBySupplierPk and linked to an ItemModel. Each quantity field has a new* twin that
 * is set and read on its own. No method here copies, compares or validates one against the other,
 * so callers keep each pair consistent. All getters and setters store and return references as
 * given, with no null checks.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;

public class SubCodeByStoreBySupplierModel extends BaseModel implements Serializable{
	
	private static final long serialVersionUID = 6266630788035286096L;
	/**
	 * Composite key whose equality, hashing and ordering rules live in SubCodeByStoreBySupplierPk;
	 * a null key is accepted here.
	 */
	private SubCodeByStoreBySupplierPk pk;
	private ItemModel item ;
	/**
	 * Integer rather than int, so an unset value stays null instead of defaulting to 0; the same
	 * holds for every numeric field in this class.
	 */
	private Integer qtyPerPack;
	private Integer newQtyPerPack;
	private String orderBy;
	private Integer packPerLayer;
	private Integer newPackPerLayer;
	private Integer packPerBox;
	private Integer newPackPerBox;
	private Integer layerPerPallet;
	private Integer newLayerPerPallet;
	private String apmc;
	
	public SubCodeByStoreBySupplierPk getPk() {
		return pk;
	}
	public void setPk(SubCodeByStoreBySupplierPk pk) {
		this.pk = pk;
	}
	public Integer getQtyPerPack() {
		return qtyPerPack;
	}
	public void setQtyPerPack(Integer qtyPerPack) {
		this.qtyPerPack = qtyPerPack;
	}
	
	public String getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public Integer getPackPerLayer() {
		return packPerLayer;
	}
	public void setPackPerLayer(Integer packPerLayer) {
		this.packPerLayer = packPerLayer;
	}
	
	public Integer getLayerPerPallet() {
		return layerPerPallet;
	}
	public void setLayerPerPallet(Integer layerPerPallet) {
		this.layerPerPallet = layerPerPallet;
	}
	public ItemModel getItem() {
		return item;
	}
	/**
	 * The parameter is named itemModel, but the value lands in item, so the bean property is item,
	 * not itemModel as in SubCodeByStoreModel.
	 */
	public void setItem(ItemModel itemModel) {
		this.item = itemModel;
		
	}
	public String getApmc() {
		return apmc;
	}
	public void setApmc(String apmc) {
		this.apmc = apmc;
	}
	public Integer getPackPerBox() {
		return packPerBox;
	}
	public void setPackPerBox(Integer packPerBox) {
		this.packPerBox = packPerBox;
	}
	/**
	 * @return the newQtyPerPack
	 */
	public Integer getNewQtyPerPack() {
		return newQtyPerPack;
	}
	/**
	 * @param newQtyPerPack the newQtyPerPack to set
	 */
	public void setNewQtyPerPack(Integer newQtyPerPack) {
		this.newQtyPerPack = newQtyPerPack;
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
	 * @return the newPackPerBox
	 */
	public Integer getNewPackPerBox() {
		return newPackPerBox;
	}
	/**
	 * @param newPackPerBox the newPackPerBox to set
	 */
	public void setNewPackPerBox(Integer newPackPerBox) {
		this.newPackPerBox = newPackPerBox;
	}
	/**
	 * @return the newLayerPerPallet
	 */
	public Integer getNewLayerPerPallet() {
		return newLayerPerPallet;
	}
	/**
	 * @param newLayerPerPallet the newLayerPerPallet to set
	 */
	public void setNewLayerPerPallet(Integer newLayerPerPallet) {
		// Stored independently of layerPerPallet; setting one never updates the other.
		this.newLayerPerPallet = newLayerPerPallet;
	}
	
}
