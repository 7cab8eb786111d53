/*
 * Carries an OPSP promotion header as a mutable bean keyed by a PriOPSPHdrPk made of store and
 * promotion number. Besides the key it holds media, promotion type, dates, department, supplier,
 * item and discount values. Each value is stored and returned as given, with no validation or
 * derivation between fields.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

// OPSP 프로모션 HEADER DATA
public class PriOPSPHdrModel extends BaseModel {

	/**
	 * Serialization identifier. A different value would reject previously serialized headers.
	 */
	private static final long serialVersionUID = 3687338067736991174L;

	/**
	 * Two-part key. PriOPSPDtlPk has the same storeCode and promotionNumber fields plus
	 * promotionID.
	 */
	private PriOPSPHdrPk pk;
	private String media;
	private String promotionType;
	/**
	 * The Date getters return the stored objects, so a caller that modifies one changes this
	 * header.
	 */
	private Date firstDate;
	private Date endDate;
	private String deptCode;
	private String supCode;
	private String msCode;
	/**
	 * itemID and subID are BigDecimal here but Integer in PriOPSPDtlModel and PriPSPDtlModel.
	 * Copying between these models needs an explicit conversion such as intValue or
	 * BigDecimal.valueOf.
	 */
	private BigDecimal itemID;
	private BigDecimal subID;
	private String unitCode;
	/**
	 * The discount fields are independent nullable values. Unlike the detail model, this header
	 * holds no promotionPrice.
	 */
	private BigDecimal amountOff;
	private BigDecimal discountPct;
	private BigDecimal rewardAmount;
	private BigDecimal discountXTime;
	/**
	 * cancel and remark are free Strings, and nothing here restricts cancel to particular flags.
	 */
	private String cancel;
	private String remark;
	
	public PriOPSPHdrPk getPk() {
		return pk;
	}
	public void setPk(PriOPSPHdrPk pk) {
		this.pk = pk;
	}
	public String getMedia() {
		return media;
	}
	public void setMedia(String media) {
		this.media = media;
	}
	public String getPromotionType() {
		return promotionType;
	}
	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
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
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getSupCode() {
		return supCode;
	}
	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}
	public String getMsCode() {
		return msCode;
	}
	public void setMsCode(String msCode) {
		this.msCode = msCode;
	}
	public BigDecimal getItemID() {
		return itemID;
	}
	public void setItemID(BigDecimal itemID) {
		this.itemID = itemID;
	}
	public BigDecimal getSubID() {
		return subID;
	}
	public void setSubID(BigDecimal subID) {
		this.subID = subID;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	public BigDecimal getAmountOff() {
		return amountOff;
	}
	public void setAmountOff(BigDecimal amountOff) {
		this.amountOff = amountOff;
	}
	public BigDecimal getDiscountPct() {
		return discountPct;
	}
	public void setDiscountPct(BigDecimal discountPct) {
		this.discountPct = discountPct;
	}
	public BigDecimal getRewardAmount() {
		return rewardAmount;
	}
	public void setRewardAmount(BigDecimal rewardAmount) {
		this.rewardAmount = rewardAmount;
	}
	public BigDecimal getDiscountXTime() {
		return discountXTime;
	}
	public void setDiscountXTime(BigDecimal discountXTime) {
		this.discountXTime = discountXTime;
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
