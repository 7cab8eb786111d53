/*
 * Carries the packaging counts for one sub-code, store and supplier combination, together with a
 * DC type string and two ParameterDto references, as a plain mutable bean. Each count has a twin
 * field prefixed with new. The two are held independently, and each setter only assigns its own
 * field with no validation, so any of them may be null.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

/**
 * @system C4P4P 
 * @subsystem Item
 * @see SubCodeBySupplierDto
 */
public class SubCodeByStoreBySupplierDto extends BaseDto{

	/**
	 * Kept fixed so serialized instances stay readable after recompiling; change it only when the
	 * serialized field set changes incompatibly.
	 */
	private static final long serialVersionUID = -5480985935129897751L;
	private String dcType;
	private Integer layerPerPallet;
	/**
	 * Current and new values sit side by side in separate fields; nothing in this class copies one
	 * into the other or compares them, so callers must set both when both are needed.
	 */
	private Integer newLayerPerPallet;
	/**
	 * Here orderBy is a ParameterDto, unlike the String field of the same name in
	 * SubCodeBySupplierDto, so values cannot be assigned directly between the two classes.
	 */
	private ParameterDto orderBy;
	private Integer packPerLayer;
	private Integer newPackPerLayer;
	private Integer packPerBox;
	private Integer newPackPerBox;
	private Integer qtyPerPack;
	private Integer newQtyPerPack;
	/**
	 * The three linked DTOs start null and no setter checks them, so readers of this bean must
	 * handle a missing store, sub-code or supplier.
	 */
	private StoreDto store;
	private SubCodeDto subCode;
	private SupplierDto supplier;
	private ParameterDto apmc;
	public String getDcType() {
		return dcType;
	}
	public void setDcType(String dcType) {
		this.dcType = dcType;
	}
	public Integer getLayerPerPallet() {
		return layerPerPallet;
	}
	public void setLayerPerPallet(Integer layerPerPallet) {
		this.layerPerPallet = layerPerPallet;
	}
	public ParameterDto getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(ParameterDto orderBy) {
		this.orderBy = orderBy;
	}
	public Integer getPackPerLayer() {
		return packPerLayer;
	}
	public void setPackPerLayer(Integer packPerLayer) {
		this.packPerLayer = packPerLayer;
	}
	public Integer getQtyPerPack() {
		return qtyPerPack;
	}
	public void setQtyPerPack(Integer qtyPerPack) {
		this.qtyPerPack = qtyPerPack;
	}
	public StoreDto getStore() {
		return store;
	}
	public void setStore(StoreDto store) {
		this.store = store;
	}
	public SubCodeDto getSubCode() {
		return subCode;
	}
	public void setSubCode(SubCodeDto subCode) {
		this.subCode = subCode;
	}
	public SupplierDto getSupplier() {
		return supplier;
	}
	public void setSupplier(SupplierDto supplier) {
		this.supplier = supplier;
	}
	/**
	 * Returns 0 for every argument, so any ordering built on compareTo sees all instances as equal
	 * and a stable sort leaves them in their original order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	public ParameterDto getApmc() {
		return apmc;
	}
	public void setApmc(ParameterDto apmc) {
		this.apmc = apmc;
	}
	public Integer getPackPerBox() {
		return packPerBox;
	}
	public void setPackPerBox(Integer packPerBox) {
		this.packPerBox = packPerBox;
	}
	public Integer getNewLayerPerPallet() {
		return newLayerPerPallet;
	}
	public void setNewLayerPerPallet(Integer newLayerPerPallet) {
		this.newLayerPerPallet = newLayerPerPallet;
	}
	public Integer getNewPackPerLayer() {
		return newPackPerLayer;
	}
	public void setNewPackPerLayer(Integer newPackPerLayer) {
		this.newPackPerLayer = newPackPerLayer;
	}
	public Integer getNewPackPerBox() {
		return newPackPerBox;
	}
	public void setNewPackPerBox(Integer newPackPerBox) {
		this.newPackPerBox = newPackPerBox;
	}
	public Integer getNewQtyPerPack() {
		return newQtyPerPack;
	}
	public void setNewQtyPerPack(Integer newQtyPerPack) {
		this.newQtyPerPack = newQtyPerPack;
	}
	
	
}
