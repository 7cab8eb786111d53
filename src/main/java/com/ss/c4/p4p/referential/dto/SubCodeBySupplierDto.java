package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

/**
 * @system C4P4P 
 * @subsystem Item
 */
public class SubCodeBySupplierDto extends BaseDto {

	private static final long serialVersionUID = -5416119700757603406L;
	/**
	 * The field is spelled Item with a capital letter, but the accessors are getItem/setItem. Bean
	 * tools therefore see the property "item", while direct field access sees "Item".
	 */
	private ItemDto Item;
	private SubCodeDto subCode;
	private SupplierDto supplier;

	private Integer negoType;

	/**
	 * Each of pack, packPerLayer, layPerpallet and packPerBox has a "new" counterpart. The two are
	 * set independently, and nothing here copies one into the other.
	 */
	private Integer pack;
	private Integer newPack;
	
	/**
	 * orderBy is a String here, unlike the ParameterDto used by SubCodeByStoreBySupplierDto.
	 */
	private String orderBy;
	private String dcType;
	
	private Integer packPerLayer;
	private Integer newPackPerLayer;
	
	/**
	 * Spelled layPerpallet here and layerPerPallet in SubCodeByStoreBySupplierDto. Accessor names
	 * follow each spelling.
	 */
	private Integer layPerpallet;
	private Integer newLayPerpallet;
	
	private Integer packPerBox;
	private Integer newPackPerBox;
	
	
	

	/**
	 * @return the dcType
	 */
	public String getDcType() {
		return dcType;
	}

	/**
	 * @param dcType
	 *            the dcType to set
	 */
	public void setDcType(String dcType) {
		this.dcType = dcType;
	}

	/**
	 * @return the Item
	 */
	public ItemDto getItem() {
		return Item;
	}

	/**
	 * @param item
	 *            the Item to set
	 */
	public void setItem(ItemDto item) {
		this.Item = item;
	}

	/**
	 * @return the negoType
	 */
	public Integer getNegoType() {
		return negoType;
	}

	/**
	 * @param negoType
	 *            the negoType to set
	 */
	public void setNegoType(Integer negoType) {
		this.negoType = negoType;
	}

	/**
	 * @return the orderBy
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * @param orderBy
	 *            the orderBy to set
	 */
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	
	/**
	 * @return the layPerpallet
	 */
	public Integer getLayPerpallet() {
		return layPerpallet;
	}

	/**
	 * @param layPerpallet
	 *            the layPerpallet to set
	 */
	public void setLayPerpallet(Integer layPerpallet) {
		this.layPerpallet = layPerpallet;
	}

	/**
	 * @return the pack
	 */
	public Integer getPack() {
		return pack;
	}

	/**
	 * @param pack
	 *            the pack to set
	 */
	public void setPack(Integer pack) {
		this.pack = pack;
	}

	/**
	 * @return the packPerLayer
	 */
	public Integer getPackPerLayer() {
		return packPerLayer;
	}

	/**
	 * @param packPerLayer
	 *            the packPerLayer to set
	 */
	public void setPackPerLayer(Integer packPerLayer) {
		this.packPerLayer = packPerLayer;
	}

	/**
	 * @return the subCode
	 */
	public SubCodeDto getSubCode() {
		return subCode;
	}

	/**
	 * @param subCode
	 *            the subCode to set
	 */
	public void setSubCode(SubCodeDto subCode) {
		this.subCode = subCode;
	}

	/**
	 * @return the supplier
	 */
	public SupplierDto getSupplier() {
		return supplier;
	}

	/**
	 * @param supplier
	 *            the supplier to set
	 */
	public void setSupplier(SupplierDto supplier) {
		this.supplier = supplier;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.ss.base.dto.BaseDto#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o) {
		// Returns 0 for any argument, so sorting by this order never separates instances.
		return 0;
	}

	public Integer getPackPerBox() {
		return packPerBox;
	}

	public void setPackPerBox(Integer packPerBox) {
		this.packPerBox = packPerBox;
	}

	public Integer getNewPack() {
		return newPack;
	}

	public void setNewPack(Integer newPack) {
		this.newPack = newPack;
	}

	public Integer getNewPackPerLayer() {
		return newPackPerLayer;
	}

	public void setNewPackPerLayer(Integer newPackPerLayer) {
		this.newPackPerLayer = newPackPerLayer;
	}

	public Integer getNewLayPerpallet() {
		return newLayPerpallet;
	}

	public void setNewLayPerpallet(Integer newLayPerpallet) {
		this.newLayPerpallet = newLayPerpallet;
	}

	public Integer getNewPackPerBox() {
		return newPackPerBox;
	}

	public void setNewPackPerBox(Integer newPackPerBox) {
		this.newPackPerBox = newPackPerBox;
	}

	
	
	
}
