/*
 * Carries one detail line of an OPSP promotion as a mutable bean, keyed by a PriOPSPDtlPk made of
 * store, promotion number and promotion ID. Item fields, dates and the several discount forms are
 * stored exactly as given. Nothing cross-checks them, for example amountOff, promotionPrice and
 * discountPct are never reconciled with each other.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

// OPSP 프로모션DTL DATA
public class PriOPSPDtlModel extends BaseModel {

	/**
	 * Serialization identifier. Changing it makes earlier serialized detail objects unreadable.
	 */
	private static final long serialVersionUID = -7810439405733251950L;

	/**
	 * Declared without private, so classes in this package can read and write pk directly as well
	 * as through getPk and setPk.
	 */
	PriOPSPDtlPk pk;
	/**
	 * deptCode, itemID and subID sit outside the key, so two lines with equal pk values may still
	 * carry different items.
	 */
	private String deptCode;
	private Integer itemID;
	private Integer subID;
	private String unitCode;
	/**
	 * There is no check that firstDate precedes endDate, and the getters hand back the stored Date
	 * objects themselves.
	 */
	private Date firstDate;
	private Date endDate;
	/**
	 * Each discount form has its own nullable BigDecimal, and none is derived from another here.
	 */
	private BigDecimal amountOff;
	private BigDecimal promotionPrice;
	private BigDecimal discountPct;
	private BigDecimal discountXTime;
	/**
	 * voucherType and cancel are plain Strings, and this class enforces no allowed values for
	 * either.
	 */
	private String	voucherType;
	private BigDecimal rewardAmount;
	private String cancel;
	private String	remark;
	
	public PriOPSPDtlPk getPk() {
		return pk;
	}
	public void setPk(PriOPSPDtlPk pk) {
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
	public BigDecimal getAmountOff() {
		return amountOff;
	}
	public void setAmountOff(BigDecimal amountOff) {
		this.amountOff = amountOff;
	}
	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}
	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	public BigDecimal getDiscountPct() {
		return discountPct;
	}
	public void setDiscountPct(BigDecimal discountPct) {
		this.discountPct = discountPct;
	}
	public BigDecimal getDiscountXTime() {
		return discountXTime;
	}
	public void setDiscountXTime(BigDecimal discountXTime) {
		this.discountXTime = discountXTime;
	}
	public String getVoucherType() {
		return voucherType;
	}
	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}
	public BigDecimal getRewardAmount() {
		return rewardAmount;
	}
	public void setRewardAmount(BigDecimal rewardAmount) {
		this.rewardAmount = rewardAmount;
	}
	public String getCancel() {
		return cancel;
	}
	public void setCancel(String cancel) {
		this.cancel = cancel;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
