package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StoreDepartmentDto extends BaseDto {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7014334145363792592L;

	private StoreDto storeDto;

	private DepartmentDto departmentDto;

	/**
	 * Boolean flags start as false, but their setters accept null, so getters can still return
	 * null.
	 */
	private Boolean overBasicGoods = false;

	private Boolean overFreeGoods = false;

	private BigDecimal thresholdValue;

	private String logisOrdLevel;

	private BigDecimal variantPercent;

	private Boolean autoNormal = false;

	private Boolean autoLogistic = false;

	private Boolean inventoryToPS = false;

	private Integer stockOut;

	private BigDecimal percentDaily;
	
	private Boolean cos = false;
	private Boolean cmp = false;
	private Integer histDayForTheor;
	private Integer promotionPeriod;
	private Integer totalDay;
	private Integer virtualSales;

	/**
	 * @return the storeDto
	 */
	public StoreDto getStoreDto() {
		return storeDto;
	}

	/**
	 * @param storeDto the storeDto to set
	 */
	public void setStoreDto(StoreDto storeDto) {
		this.storeDto = storeDto;
	}

	/**
	 * @return the departmentDto
	 */
	public DepartmentDto getDepartmentDto() {
		return departmentDto;
	}

	/**
	 * @param departmentDto the departmentDto to set
	 */
	public void setDepartmentDto(DepartmentDto departmentDto) {
		this.departmentDto = departmentDto;
	}

	/**
	 * @return the overBasicGoods
	 */
	public Boolean getOverBasicGoods() {
		return overBasicGoods;
	}

	/**
	 * @param overBasicGoods the overBasicGoods to set
	 */
	public void setOverBasicGoods(Boolean overBasicGoods) {
		this.overBasicGoods = overBasicGoods;
	}

	/**
	 * @return the overFreeGoods
	 */
	public Boolean getOverFreeGoods() {
		return overFreeGoods;
	}

	/**
	 * @param overFreeGoods the overFreeGoods to set
	 */
	public void setOverFreeGoods(Boolean overFreeGoods) {
		this.overFreeGoods = overFreeGoods;
	}

	/**
	 * @return the thresholdValue
	 */
	public BigDecimal getThresholdValue() {
		return thresholdValue;
	}

	/**
	 * @param thresholdValue the thresholdValue to set
	 */
	public void setThresholdValue(BigDecimal thresholdValue) {
		this.thresholdValue = thresholdValue;
	}

	/**
	 * @return the logisOrdLevel
	 */
	public String getLogisOrdLevel() {
		return logisOrdLevel;
	}

	/**
	 * @param logisOrdLevel the logisOrdLevel to set
	 */
	public void setLogisOrdLevel(String logisOrdLevel) {
		this.logisOrdLevel = logisOrdLevel;
	}

	/**
	 * @return the variantPercent
	 */
	public BigDecimal getVariantPercent() {
		return variantPercent;
	}

	/**
	 * @param variantPercent the variantPercent to set
	 */
	public void setVariantPercent(BigDecimal variantPercent) {
		this.variantPercent = variantPercent;
	}

	/**
	 * @return the autoNormal
	 */
	public Boolean getAutoNormal() {
		return autoNormal;
	}

	/**
	 * @param autoNormal the autoNormal to set
	 */
	public void setAutoNormal(Boolean autoNormal) {
		this.autoNormal = autoNormal;
	}

	/**
	 * @return the autoLogistic
	 */
	public Boolean getAutoLogistic() {
		return autoLogistic;
	}

	/**
	 * @param autoLogistic the autoLogistic to set
	 */
	public void setAutoLogistic(Boolean autoLogistic) {
		this.autoLogistic = autoLogistic;
	}

	/**
	 * @return the inventoryToPS
	 */
	public Boolean getInventoryToPS() {
		return inventoryToPS;
	}

	/**
	 * @param inventoryToPS the inventoryToPS to set
	 */
	public void setInventoryToPS(Boolean inventoryToPS) {
		this.inventoryToPS = inventoryToPS;
	}

	/**
	 * @return the stockOut
	 */
	public Integer getStockOut() {
		return stockOut;
	}

	/**
	 * @param stockOut the stockOut to set
	 */
	public void setStockOut(Integer stockOut) {
		this.stockOut = stockOut;
	}

	/**
	 * @return the percentDaily
	 */
	public BigDecimal getPercentDaily() {
		return percentDaily;
	}

	/**
	 * @param percentDaily the percentDaily to set
	 */
	public void setPercentDaily(BigDecimal percentDaily) {
		this.percentDaily = percentDaily;
	}

	/**
	 * @return the cos
	 */
	public Boolean getCos() {
		return cos;
	}

	/**
	 * @param cos the cos to set
	 */
	public void setCos(Boolean cos) {
		this.cos = cos;
	}

	/**
	 * @return the cmp
	 */
	public Boolean getCmp() {
		return cmp;
	}

	/**
	 * @param cmp the cmp to set
	 */
	public void setCmp(Boolean cmp) {
		this.cmp = cmp;
	}

	/**
	 * @return the histDayForTheor
	 */
	public Integer getHistDayForTheor() {
		return histDayForTheor;
	}

	/**
	 * @param histDayForTheor the histDayForTheor to set
	 */
	public void setHistDayForTheor(Integer histDayForTheor) {
		this.histDayForTheor = histDayForTheor;
	}

	/**
	 * @return the promotionPeriod
	 */
	public Integer getPromotionPeriod() {
		return promotionPeriod;
	}

	/**
	 * @param promotionPeriod the promotionPeriod to set
	 */
	public void setPromotionPeriod(Integer promotionPeriod) {
		this.promotionPeriod = promotionPeriod;
	}

	/**
	 * @return the totalDay
	 */
	public Integer getTotalDay() {
		return totalDay;
	}

	/**
	 * @param totalDay the totalDay to set
	 */
	public void setTotalDay(Integer totalDay) {
		this.totalDay = totalDay;
	}

	/**
	 * @return the virtualSales
	 */
	public Integer getVirtualSales() {
		return virtualSales;
	}

	/**
	 * @param virtualSales the virtualSales to set
	 */
	public void setVirtualSales(Integer virtualSales) {
		this.virtualSales = virtualSales;
	}
	/**
	 * Two instances are equal when their store code and department code match. Every other field
	 * is ignored, so rows differing only in settings count as the same entry. Both storeDto and
	 * departmentDto must be set on this object and on the other, or getCode() is called on null
	 * and throws NullPointerException. A null argument returns false through the instanceof check.
	 */
	@Override
	public boolean equals(Object other) {
		if ( !(other instanceof StoreDepartmentDto) ) return false;
		StoreDepartmentDto castOther = (StoreDepartmentDto) other; 
		return new EqualsBuilder()
				.append(storeDto.getCode(), castOther.storeDto.getCode())
				.append(departmentDto.getCode(), castOther.departmentDto.getCode())
				.isEquals();
	}

	/**
	 * Hashes the same two codes that equals compares, keeping equal instances in the same bucket.
	 * Changing storeDto or departmentDto while the object sits in a hash-based collection leaves
	 * it under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.storeDto.getCode())
				.append(this.departmentDto.getCode())
				.toHashCode();
	}

	/**
	 * Orders by store code, then by department code, consistent with equals. The argument must be
	 * a non-null StoreDepartmentDto, or the cast throws ClassCastException and a null throws
	 * NullPointerException.
	 */
	public int compareTo(Object other) {

		StoreDepartmentDto castOther = (StoreDepartmentDto) other; 
		return new CompareToBuilder()
		.append(this.storeDto.getCode(), castOther.storeDto.getCode())
		.append(this.departmentDto.getCode(), castOther.departmentDto.getCode())
		.toComparison();
	}
}
