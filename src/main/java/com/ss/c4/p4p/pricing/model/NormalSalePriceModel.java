/*
 * Carries one normal selling price record: the item it prices (department, item, sub code, unit,
 * store), the window in which the price holds, the cost, the proposed, bounded and actual prices
 * with their margins, the main supplier reference and the actual price of the previous period. It
 * extends BaseModel and adds only accessors. The four Date fields are copied on every get and set,
 * so callers never share a Date instance with the model. The two current-window dates need
 * non-null values, while the previous-period dates also accept and return null.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

public class NormalSalePriceModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	private Integer normalSellingPriceID;

	private String departmentCode;

	private Integer itemID;

	private Integer itemSubCodeID;

	private String unitCode;

	private String storeCode;

	/**
	 * Start and end of the validity window for this price; both accessors copy and dereference the
	 * value, so each must be set before it is read and given a non-null Date when written.
	 */
	private Date firstDateNSPValid;

	private Date endDateNSPValid;

	/**
	 * Amounts are stored by reference; BigDecimal is immutable, so sharing them with callers
	 * cannot change this record.
	 */
	private BigDecimal purchaseNetCost;

	private BigDecimal autoProposedSellingPrice;

	private BigDecimal minSellingPrice;

	private BigDecimal maxSellingPrice;

	private BigDecimal tolerance;

	private BigDecimal targetMargin;
	    
	private BigDecimal actualSellingPrice;
	    
	private BigDecimal grossMargin;
	    
	private BigDecimal commMargin;
	    
	private String referenceMainSupplier;
	    
	/**
	 * Actual selling price and validity window of the previous period, kept beside the current
	 * values; any of the three may be null.
	 */
	private BigDecimal previousActualSellingPrice;
	    
	private Date previousPeriodFirstDateValid;
	    
	private Date previousPeriodEndDateValid;

	public Integer getNormalSellingPriceID() {
		return normalSellingPriceID;
	}

	public void setNormalSellingPriceID(Integer normalSellingPriceID) {
		this.normalSellingPriceID = normalSellingPriceID;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public Integer getItemID() {
		return itemID;
	}

	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}

	public Integer getItemSubCodeID() {
		return itemSubCodeID;
	}

	public void setItemSubCodeID(Integer itemSubCodeID) {
		this.itemSubCodeID = itemSubCodeID;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	/**
	 * Returns a new Date on each call, so changing it leaves the record unchanged; the field must
	 * have been set first, as its time is read directly.
	 */
	public Date getFirstDateNSPValid() {
		return new Date(firstDateNSPValid.getTime());
	}

	/**
	 * Stores a copy, so later changes to the caller's Date are not seen here; a null argument
	 * fails on getTime.
	 */
	public void setFirstDateNSPValid(Date firstDateNSPValid) {
		this.firstDateNSPValid = new Date(firstDateNSPValid.getTime());
	}

	public Date getEndDateNSPValid() {
		return new Date(endDateNSPValid.getTime());
	}

	public void setEndDateNSPValid(Date endDateNSPValid) {
		this.endDateNSPValid = new Date(endDateNSPValid.getTime());
	}

	public BigDecimal getPurchaseNetCost() {
		return purchaseNetCost;
	}

	public void setPurchaseNetCost(BigDecimal purchaseNetCost) {
		this.purchaseNetCost = purchaseNetCost;
	}

	public BigDecimal getAutoProposedSellingPrice() {
		return autoProposedSellingPrice;
	}

	public void setAutoProposedSellingPrice(BigDecimal autoProposedSellingPrice) {
		this.autoProposedSellingPrice = autoProposedSellingPrice;
	}

	public BigDecimal getMinSellingPrice() {
		return minSellingPrice;
	}

	public void setMinSellingPrice(BigDecimal minSellingPrice) {
		this.minSellingPrice = minSellingPrice;
	}

	public BigDecimal getMaxSellingPrice() {
		return maxSellingPrice;
	}

	public void setMaxSellingPrice(BigDecimal maxSellingPrice) {
		this.maxSellingPrice = maxSellingPrice;
	}

	public BigDecimal getTolerance() {
		return tolerance;
	}

	public void setTolerance(BigDecimal tolerance) {
		this.tolerance = tolerance;
	}

	public BigDecimal getTargetMargin() {
		return targetMargin;
	}

	public void setTargetMargin(BigDecimal targetMargin) {
		this.targetMargin = targetMargin;
	}

	public BigDecimal getActualSellingPrice() {
		return actualSellingPrice;
	}

	public void setActualSellingPrice(BigDecimal actualSellingPrice) {
		this.actualSellingPrice = actualSellingPrice;
	}

	public BigDecimal getGrossMargin() {
		return grossMargin;
	}

	public void setGrossMargin(BigDecimal grossMargin) {
		this.grossMargin = grossMargin;
	}

	public BigDecimal getCommMargin() {
		return commMargin;
	}

	public void setCommMargin(BigDecimal commMargin) {
		this.commMargin = commMargin;
	}

	public String getReferenceMainSupplier() {
		return referenceMainSupplier;
	}

	public void setReferenceMainSupplier(String referenceMainSupplier) {
		this.referenceMainSupplier = referenceMainSupplier;
	}

	public BigDecimal getPreviousActualSellingPrice() {
		return previousActualSellingPrice;
	}

	public void setPreviousActualSellingPrice(BigDecimal previousActualSellingPrice) {
		this.previousActualSellingPrice = previousActualSellingPrice;
	}

	public Date getPreviousPeriodFirstDateValid() {
		// Unlike the current-window dates, a null field is returned as null instead of being
		// copied.
		if (BeanUtil.isNotNull(previousPeriodFirstDateValid)) {
			return new Date(previousPeriodFirstDateValid.getTime());
		} else {
			return null;
		}
	}

	public void setPreviousPeriodFirstDateValid(Date previousPeriodFirstDateValid) {
		// Null clears the field; any other Date is copied, so the caller keeps no handle on the
		// stored value.
		if (BeanUtil.isNotNull(previousPeriodFirstDateValid)) {
			this.previousPeriodFirstDateValid = new Date(previousPeriodFirstDateValid.getTime());
		} else {
			this.previousPeriodFirstDateValid = null;
		}
	}

	public Date getPreviousPeriodEndDateValid() {
		if (BeanUtil.isNotNull(previousPeriodEndDateValid)) {
			return new Date(previousPeriodEndDateValid.getTime());
		} else {
			return null;
		}
	}

	public void setPreviousPeriodEndDateValid(Date previousPeriodEndDateValid) {
		if (BeanUtil.isNotNull(previousPeriodEndDateValid)) {
			this.previousPeriodEndDateValid = new Date(previousPeriodEndDateValid.getTime());
		} else {
			this.previousPeriodEndDateValid = null;
		}
	}

	/**
	 * Static accessor for the serialization version constant; it reads no instance state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
