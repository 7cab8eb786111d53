/*
 * Carries one PSP promotion detail line as a mutable bean keyed by a PriPSPDtlPk. It holds item
 * identity, a promotion price with discount, margin and coefficient values, a date range plus
 * separate start and end times, point values, an item type and a mandatory quantity. All values
 * are stored and returned exactly as set. The class computes nothing from them, so for instance
 * discountPercent is never derived from sellingPromotionPrice.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class PriPSPDtlModel extends BaseModel {

	/**
	 * Serialization identifier. Changing it breaks reading of earlier serialized instances.
	 */
	private static final long serialVersionUID = -2235736292462650509L;
	
	/**
	 * Key object. deptCode, itemID and subID are held outside it, so lines with equal keys are not
	 * forced to share an item.
	 */
	private PriPSPDtlPk pk;
	private String deptCode;
	private Integer itemID;
	private Integer subID;
	private String unitCode;
	/**
	 * Price, percent, margin and coefficient are separate BigDecimal values, and no relation
	 * between them is enforced here.
	 */
	private BigDecimal sellingPromotionPrice;
	private BigDecimal discountPercent;
	private BigDecimal grossMargin;
	private BigDecimal coefficient;
	/**
	 * firstDate and endDate are Date, while startTime and endTime are Strings whose format this
	 * class never checks.
	 */
	private Date firstDate;
	private Date endDate;
	private String startTime;
	private String endTime;
	/**
	 * Unvalidated String flag, with no allowed values enforced here.
	 */
	private String cancel;
	/**
	 * The point fields are nullable BigDecimal. Nothing checks that pointPerUnit or pointRequired
	 * stays within maxPoint.
	 */
	private BigDecimal pointPerUnit;
	private BigDecimal pointRequired;
	private BigDecimal maxPoint;
	private String itemType;
	/**
	 * mandatoryQty is BigDecimal, so the type does not rule out fractional quantities.
	 */
	private BigDecimal mandatoryQty;
	private String remark;
	
	public PriPSPDtlPk getPk() {
		return pk;
	}
	public void setPk(PriPSPDtlPk pk) {
		this.pk = pk;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public Integer getItemID() {
		return itemID;
	}
	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}
	public Integer getSubID() {
		return subID;
	}
	public void setSubID(Integer subID) {
		this.subID = subID;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	public BigDecimal getSellingPromotionPrice() {
		return sellingPromotionPrice;
	}
	public void setSellingPromotionPrice(BigDecimal sellingPromotionPrice) {
		this.sellingPromotionPrice = sellingPromotionPrice;
	}
	public BigDecimal getDiscountPercent() {
		return discountPercent;
	}
	public void setDiscountPercent(BigDecimal discountPercent) {
		this.discountPercent = discountPercent;
	}
	public BigDecimal getGrossMargin() {
		return grossMargin;
	}
	public void setGrossMargin(BigDecimal grossMargin) {
		this.grossMargin = grossMargin;
	}
	public BigDecimal getCoefficient() {
		return coefficient;
	}
	public void setCoefficient(BigDecimal coefficient) {
		this.coefficient = coefficient;
	}
	public Date getFirstDate() {
		return firstDate;
	}
	public void setFirstDate(Date firstDate) {
		this.firstDate = firstDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getCancel() {
		return cancel;
	}
	public void setCancel(String cancel) {
		this.cancel = cancel;
	}
	public BigDecimal getPointPerUnit() {
		return pointPerUnit;
	}
	public void setPointPerUnit(BigDecimal pointPerUnit) {
		this.pointPerUnit = pointPerUnit;
	}
	public BigDecimal getPointRequired() {
		return pointRequired;
	}
	public void setPointRequired(BigDecimal pointRequired) {
		this.pointRequired = pointRequired;
	}
	public BigDecimal getMaxPoint() {
		return maxPoint;
	}
	public void setMaxPoint(BigDecimal maxPoint) {
		this.maxPoint = maxPoint;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public BigDecimal getMandatoryQty() {
		return mandatoryQty;
	}
	public void setMandatoryQty(BigDecimal mandatoryQty) {
		this.mandatoryQty = mandatoryQty;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
