package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;

/**
 * Holds a unit code's pricing and margin figures alongside item fields. The setters only store
 * values, and none derives a margin or price from the others.
 */
public class UnitCodeDto extends BaseDto {
	private static final long serialVersionUID = 4477406045758147660L;

	private String code;
	/**
	 * promotionSalesPrice, referenceUnitCode and notForSale are primitive booleans, so they
	 * default to false and cannot hold null, unlike the Boolean notForSale of UnitCodeByStoreDto.
	 */
	private boolean promotionSalesPrice;
	private boolean referenceUnitCode;
	private ParameterDto sni;
	private SubCodeDto subCode;
	private BigDecimal gMargin;
	private BigDecimal mrp; // MRP
	private BigDecimal salesPrice; // Sales Price
	private BigDecimal targetMargin;

	/**
	 * The accessors are getCMargin/setCMargin and getGMargin/setGMargin. The JavaBeans naming rule
	 * keeps two leading capitals, so the bean properties are "CMargin" and "GMargin", not the
	 * field names.
	 */
	private BigDecimal cMargin;
	/**
	 * currentMrp and currentSalesPrice are stored apart from mrp and salesPrice; setting one pair
	 * never updates the other.
	 */
	private BigDecimal currentMrp; // Current MRP
	private BigDecimal currentSalesPrice; // Current Sales Price
	private BigDecimal tolerance;
	/**
	 * itemId is a boxed Integer and may be null.
	 */
	private Integer itemId;
	private String itemCode;
	private String itemEngName;
	private String itemLocalName;
	private String deptCode;
	private boolean notForSale;
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isPromotionSalesPrice() {
		return promotionSalesPrice;
	}

	public void setPromotionSalesPrice(boolean promotionSalesPrice) {
		this.promotionSalesPrice = promotionSalesPrice;
	}

	/**
	 * @return the referenceUnitCode
	 */
	public boolean isReferenceUnitCode() {
		return referenceUnitCode;
	}

	/**
	 * @param referenceUnitCode the referenceUnitCode to set
	 */
	public void setReferenceUnitCode(boolean referenceUnitCode) {
		this.referenceUnitCode = referenceUnitCode;
	}

	/**
	 * @return the sni
	 */
	public ParameterDto getSni() {
		return sni;
	}

	/**
	 * @param sni the sni to set
	 */
	public void setSni(ParameterDto sni) {
		this.sni = sni;
	}

	/**
	 * @return the subCode
	 */
	public SubCodeDto getSubCode() {
		return subCode;
	}

	/**
	 * @param subCode the subCode to set
	 */
	public void setSubCode(SubCodeDto subCode) {
		this.subCode = subCode;
	}

	/**
	 * @return the cMargin
	 */
	public BigDecimal getCMargin() {
		return cMargin;
	}

	/**
	 * @param margin the cMargin to set
	 */
	public void setCMargin(BigDecimal margin) {
		cMargin = margin;
	}

	/**
	 * @return the currentMrp
	 */
	public BigDecimal getCurrentMrp() {
		return currentMrp;
	}

	/**
	 * @param currentMrp the currentMrp to set
	 */
	public void setCurrentMrp(BigDecimal currentMrp) {
		this.currentMrp = currentMrp;
	}

	/**
	 * @return the currentSalesPrice
	 */
	public BigDecimal getCurrentSalesPrice() {
		return currentSalesPrice;
	}

	/**
	 * @param currentSalesPrice the currentSalesPrice to set
	 */
	public void setCurrentSalesPrice(BigDecimal currentSalesPrice) {
		this.currentSalesPrice = currentSalesPrice;
	}

	/**
	 * @return the gMargin
	 */
	public BigDecimal getGMargin() {
		return gMargin;
	}

	/**
	 * @param margin the gMargin to set
	 */
	public void setGMargin(BigDecimal margin) {
		gMargin = margin;
	}

	/**
	 * @return the mrp
	 */
	public BigDecimal getMrp() {
		return mrp;
	}

	/**
	 * @param mrp the mrp to set
	 */
	public void setMrp(BigDecimal mrp) {
		this.mrp = mrp;
	}

	/**
	 * @return the salesPrice
	 */
	public BigDecimal getSalesPrice() {
		return salesPrice;
	}

	/**
	 * @param salesPrice the salesPrice to set
	 */
	public void setSalesPrice(BigDecimal salesPrice) {
		this.salesPrice = salesPrice;
	}

	/**
	 * @return the targetMargin
	 */
	public BigDecimal getTargetMargin() {
		return targetMargin;
	}

	/**
	 * @param targetMargin the targetMargin to set
	 */
	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}

	/**
	 * @return the tolerance
	 */
	public BigDecimal getTolerance() {
		return tolerance;
	}

	/**
	 * @param tolerance the tolerance to set
	 */
	public void setTolerance(BigDecimal tolerance) {
		this.tolerance = tolerance;
	}

	public Integer getItemId() {
		return itemId;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	/**
	 * Always returns 0, so all instances rank as equal and a sorted collection would merge them
	 * into one.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemEngName() {
		return itemEngName;
	}

	public void setItemEngName(String itemEngName) {
		this.itemEngName = itemEngName;
	}

	public String getItemLocalName() {
		return itemLocalName;
	}

	public void setItemLocalName(String itemLocalName) {
		this.itemLocalName = itemLocalName;
	}

	public void setNotForSale(boolean notForSale) {
		this.notForSale = notForSale;
	}

	public boolean isNotForSale() {
		return notForSale;
	}
}
