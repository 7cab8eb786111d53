/*
 * Links a unit code to a store, together with its sub code, item, target margin and not-for-sale
 * flag. Accessors are plain field reads and writes; compareTo orders by unitCode and then by the
 * store's code.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;

public class UnitCodeByStoreDto extends BaseDto{
	
	private static final long serialVersionUID = 1L;
	private SubCodeDto subCodeDto;
	private String unitCode;
	private StoreDto storeDto;
	private BigDecimal targetMargin;
	private ItemDto itemDto;
	private Boolean notForSale;
	
	public ItemDto getItemDto() {
		return itemDto;
	}
	public void setItemDto(ItemDto itemDto) {
		this.itemDto = itemDto;
	}
	public BigDecimal getTargetMargin() {
		return targetMargin;
	}
	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}
	public StoreDto getStoreDto() {
		return storeDto;
	}
	public void setStoreDto(StoreDto storeDto) {
		this.storeDto = storeDto;
	}
	public SubCodeDto getSubCodeDto() {
		return subCodeDto;
	}
	public void setSubCodeDto(SubCodeDto subCodeDto) {
		this.subCodeDto = subCodeDto;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	public Boolean getNotForSale() {
		return notForSale;
	}
	public void setNotForSale(Boolean notForSale) {
		this.notForSale = notForSale;
	}
	
	@Override
	public int compareTo(Object o){
		int result = 0;
		UnitCodeByStoreDto unitCodeByStoreDto = (UnitCodeByStoreDto)o;
		
		// Unit codes are compared only when both are present; if either is missing, result stays 0
		// and the store code alone decides.
		if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getUnitCode()) && BeanUtil.isNotEmpty(unitCode) ){
			result = unitCode.compareTo(unitCodeByStoreDto.getUnitCode());
		}
		
		if (result == 0){
			// Store codes break ties only when both stores and both their codes are present, e.g.
			// unit "KG" in stores "S1" and "S2" gives a negative result; if any of them is missing
			// the result is 0.
			if (BeanUtil.isNotEmpty(unitCodeByStoreDto.getStoreDto()) && 
					BeanUtil.isNotEmpty(unitCodeByStoreDto.getStoreDto().getCode()) &&
					BeanUtil.isNotEmpty(storeDto) && 
					BeanUtil.isNotEmpty(storeDto.getCode())){
				result = storeDto.getCode().compareTo(unitCodeByStoreDto.getStoreDto().getCode());
			}
		}
		
		return result;
	}

}
