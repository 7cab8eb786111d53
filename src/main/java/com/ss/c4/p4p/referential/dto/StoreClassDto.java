/*
 * Carries a store's price codes for one MD structure, or a structure-level summary holding the
 * stores under it and a text flag. compareTo orders instances by MD structure code, then store
 * code.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.util.List;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * Price codes of a store for an MD structure; for a structure summary, the stores under it and
 * whether some of them have a price code ("Yes"/"No").
 */
public class StoreClassDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	private String someStoreClass;

	/**
	 * storeDtoList and storeDto are independent; compareTo uses only storeDto.
	 */
	private List<StoreDto> storeDtoList;

	private MdStructureDto mdStructure;

	private StoreDto storeDto;

	private String purchasePrice;

	private String sellingPrice;

	public String getSomeStoreClass() {
		return someStoreClass;
	}

	public void setSomeStoreClass(String someStoreClass) {
		this.someStoreClass = someStoreClass;
	}

	public List<StoreDto> getStoreDtoList() {
		return storeDtoList;
	}

	public void setStoreDtoList(List<StoreDto> storeDtoList) {
		this.storeDtoList = storeDtoList;
	}

	public MdStructureDto getMdStructure() {
		return mdStructure;
	}

	public void setMdStructure(MdStructureDto mdStructure) {
		this.mdStructure = mdStructure;
	}

	public StoreDto getStoreDto() {
		return storeDto;
	}

	public void setStoreDto(StoreDto storeDto) {
		this.storeDto = storeDto;
	}

	public String getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getSellingPrice() {
		return sellingPrice;
	}

	public void setSellingPrice(String sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	/**
	 * Each code is read through a null check, so a missing structure or store counts as a null
	 * code, which CompareToBuilder places before any set code; store codes decide only on a
	 * structure tie, e.g. A/2 sorts after A/1 but before B/1. The cast throws for another type.
	 */
	public int compareTo(Object other) {
		StoreClassDto castOther = (StoreClassDto) other;
		return new CompareToBuilder()
			.append(this.mdStructure == null ? null : this.mdStructure.getCode(),
					castOther.mdStructure == null ? null : castOther.mdStructure.getCode())
			.append(this.storeDto == null ? null : this.storeDto.getCode(),
					castOther.storeDto == null ? null : castOther.storeDto.getCode())
			.toComparison();
	}
}
