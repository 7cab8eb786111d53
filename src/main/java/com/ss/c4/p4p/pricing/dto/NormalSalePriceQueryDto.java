/*
 * Carries one selling-price row: department, item, unit and store keys, period dates, cost and
 * selling-price figures, audit fields, an error message and a screen mode. Many values come in
 * pairs, an updateX field beside its current value, and each has its own accessors, so setting one
 * never changes the other. Every field starts null, and no accessor validates, rounds or copies
 * its value.
 */
package com.ss.c4.p4p.pricing.dto;

import java.util.Date;

public class NormalSalePriceQueryDto {
	
	private String tranID;
	private String depCd;
	/**
	 * Item ids and nspID are Double, so ids above 2^53 lose exactness. A value such as 12 also
	 * prints as "12.0" when turned into text.
	 */
	private Double itmID;
	private Double itmSubID;
	private String unitCd;
	private String stoCd;
	/**
	 * The Date fields hold mutable java.util.Date objects, and getters return the stored object. A
	 * caller that changes a returned Date therefore changes this object too.
	 */
	private Date updateFDate;
	private Date fstDate;
	private Date updateEDate;
	private Date endDate;
	private Double nspID;
	/**
	 * This field starts with a capital letter, unlike the others. Its accessors are still named
	 * getUpdatePNetCost and setUpdatePNetCost, so bean tools see the property updatePNetCost.
	 */
	private Double UpdatePNetCost;
	private Double purchaseNetCost;
	private Double updateAuto;
	private Double autoProposed;
	private Double updateMin;
	private Double minSelling;
	private Double updateMax;
	private Double maxSelling;
	private Double inforControlGap;
	private Double targetMargin;
	private Double updateActual;
	private Double actualSelling;
	/**
	 * updateRefMainSup and refMainSup are plain strings with separate setters. Copying one into
	 * the other is left to callers.
	 */
	private String updateRefMainSup;
	private String refMainSup;
	private String itemCode;
	private String subCode;
	private Double previousActual;
	/**
	 * The accessors keep this spelling, so the bean property name is creviousPeriodFDate, and any
	 * mapping must match it as written.
	 */
	private Date creviousPeriodFDate;
	private Date previousPeriodEDate;
	/**
	 * createdBy, createdDate, updatedBy, updatedDate and timeStamp are filled only by callers.
	 * Nothing here stamps them automatically.
	 */
	private String createdBy;
	private Date createdDate;
	private String updatedBy;
	private Date updatedDate;
	private Date timeStamp;
	/**
	 * errMessage and modeFromScreen are free text with no fixed set of values in this class.
	 */
	private String errMessage;
	private String modeFromScreen;
	
	public String getTranID() {
		return tranID;
	}
	public void setTranID(String tranID) {
		this.tranID = tranID;
	}
	public String getDepCd() {
		return depCd;
	}
	public void setDepCd(String depCd) {
		this.depCd = depCd;
	}
	public Double getItmID() {
		return itmID;
	}
	public void setItmID(Double itmID) {
		this.itmID = itmID;
	}
	public Double getItmSubID() {
		return itmSubID;
	}
	public void setItmSubID(Double itmSubID) {
		this.itmSubID = itmSubID;
	}

	public String getUnitCd() {
		return unitCd;
	}
	public void setUnitCd(String unitCd) {
		this.unitCd = unitCd;
	}
	public String getStoCd() {
		return stoCd;
	}
	public void setStoCd(String stoCd) {
		this.stoCd = stoCd;
	}
	/**
	 * updateFDate and updateEDate are independent of fstDate and endDate. Nothing checks that a
	 * start date comes before its end date.
	 */
	public Date getUpdateFDate() {
		return updateFDate;
	}
	public void setUpdateFDate(Date updateFDate) {
		this.updateFDate = updateFDate;
	}
	public Date getFstDate() {
		return fstDate;
	}
	public void setFstDate(Date fstDate) {
		this.fstDate = fstDate;
	}
	public Date getUpdateEDate() {
		return updateEDate;
	}
	public void setUpdateEDate(Date updateEDate) {
		this.updateEDate = updateEDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public Double getNspID() {
		return nspID;
	}
	public void setNspID(Double nspID) {
		this.nspID = nspID;
	}
	public Double getUpdatePNetCost() {
		return UpdatePNetCost;
	}
	/**
	 * The parameter name differs from the field only in case, so the plain assignment reaches the
	 * field without needing this.
	 */
	public void setUpdatePNetCost(Double updatePNetCost) {
		UpdatePNetCost = updatePNetCost;
	}
	public Double getPurchaseNetCost() {
		return purchaseNetCost;
	}
	public void setPurchaseNetCost(Double purchaseNetCost) {
		this.purchaseNetCost = purchaseNetCost;
	}
	public Double getUpdateAuto() {
		return updateAuto;
	}
	public void setUpdateAuto(Double updateAuto) {
		this.updateAuto = updateAuto;
	}
	public Double getAutoProposed() {
		return autoProposed;
	}
	public void setAutoProposed(Double autoProposed) {
		this.autoProposed = autoProposed;
	}
	public Double getUpdateMin() {
		return updateMin;
	}
	public void setUpdateMin(Double updateMin) {
		this.updateMin = updateMin;
	}
	public Double getMinSelling() {
		return minSelling;
	}
	public void setMinSelling(Double minSelling) {
		this.minSelling = minSelling;
	}
	public Double getUpdateMax() {
		return updateMax;
	}
	public void setUpdateMax(Double updateMax) {
		this.updateMax = updateMax;
	}
	public Double getMaxSelling() {
		return maxSelling;
	}
	public void setMaxSelling(Double maxSelling) {
		this.maxSelling = maxSelling;
	}
	public Double getInforControlGap() {
		return inforControlGap;
	}
	public void setInforControlGap(Double inforControlGap) {
		this.inforControlGap = inforControlGap;
	}
	public Double getTargetMargin() {
		return targetMargin;
	}
	public void setTargetMargin(Double targetMargin) {
		this.targetMargin = targetMargin;
	}
	public Double getUpdateActual() {
		return updateActual;
	}
	public void setUpdateActual(Double updateActual) {
		this.updateActual = updateActual;
	}
	public Double getActualSelling() {
		return actualSelling;
	}
	public void setActualSelling(Double actualSelling) {
		this.actualSelling = actualSelling;
	}
	public String getUpdateRefMainSup() {
		return updateRefMainSup;
	}
	public void setUpdateRefMainSup(String updateRefMainSup) {
		this.updateRefMainSup = updateRefMainSup;
	}
	public String getRefMainSup() {
		return refMainSup;
	}
	public void setRefMainSup(String refMainSup) {
		this.refMainSup = refMainSup;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public String getSubCode() {
		return subCode;
	}
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public Double getPreviousActual() {
		return previousActual;
	}
	public void setPreviousActual(Double previousActual) {
		this.previousActual = previousActual;
	}
	public Date getCreviousPeriodFDate() {
		return creviousPeriodFDate;
	}
	public void setCreviousPeriodFDate(Date creviousPeriodFDate) {
		this.creviousPeriodFDate = creviousPeriodFDate;
	}
	public Date getPreviousPeriodEDate() {
		return previousPeriodEDate;
	}
	public void setPreviousPeriodEDate(Date previousPeriodEDate) {
		this.previousPeriodEDate = previousPeriodEDate;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public Date getUpdatedDate() {
		return updatedDate;
	}
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
	public Date getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}
	public String getErrMessage() {
		return errMessage;
	}
	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}
	public String getModeFromScreen() {
		return modeFromScreen;
	}
	public void setModeFromScreen(String modeFromScreen) {
		this.modeFromScreen = modeFromScreen;
	}
	
}
