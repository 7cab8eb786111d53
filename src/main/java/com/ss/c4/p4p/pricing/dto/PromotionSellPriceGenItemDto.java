/*
 * Carries the inputs for generating promotion selling prices for one item: department, supplier,
 * item and unit codes, promotion values, price or discount, quantity thresholds, points, and the
 * acting user and transaction. All of these are raw Strings, and nothing here validates, parses or
 * cross-checks them. Unlike the detail and header classes, it does not extend BaseDto and does not
 * override equals or hashCode, so two instances are equal only when they are the same object. The
 * one accessor with logic is getMode, which normalises case on read.
 */
package com.ss.c4.p4p.pricing.dto;

import java.io.Serializable;

public class PromotionSellPriceGenItemDto implements Serializable {
	
	/**
	 * Fixed serial identifier; altering it breaks reading instances serialized under the current
	 * value.
	 */
	private static final long serialVersionUID = 8905399983147570206L;
	
    private String deptCode;
	
    private String supCode;
	
    private String msCode;
	
    private String itemCode;
	
    private String subCode;
	
    private String unitCode;
	
    /**
     * Period bounds are text in whatever format the caller supplies, and nothing checks that from
     * comes before to.
     */
    private String periodFrom;

    private String periodTo;

    private String promotionFlag;
	
    private String coefficient;
	
	private String promotionNo;
	
	private String promotionType;
    
    private String promotionMedia;
	
	private String storeCode;
	
	/**
	 * Promotion price and discountPercent are independent; setting one leaves the other untouched,
	 * so both may be filled or both empty.
	 */
	private String sellingPromotionPrice;
	
	private String discountPercent;
	
    private String itemID;
    
    private String startTime;
    
    private String endTime;
    
    private String cancel;
    
    private String remark;
	
    /**
     * txId and user are set only through their setters and are never checked for presence here.
     */
    private String txId;
	
    private String user;
	
    private String genFlg;
    
    /**
     * Holds whatever case the caller set until getMode is first called, which rewrites it in upper
     * case.
     */
    private String mode;
    
    private String mmCode;
    
    /**
     * The quantity and price fields from here to amtOff stay text, so zero, negative or blank
     * values pass through unchanged for later code to handle.
     */
    private String qtyNormalPrice;
    
    private String qtyPromotionPrice;
    
    private String thresholdQty;
    
    private String maxQty;
    
    /**
     * pcdCode and pcdDesc are kept side by side; setting the code does not refresh the
     * description.
     */
    private String pcdCode;
    
    private String pcdDesc;
    
    private String amtOff;
    
    private String combineToTalQty;
    private String grossMargin;

   	private String flagForType5;
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPromotionMedia() {
		return promotionMedia;
	}

	public void setPromotionMedia(String promotionMedia) {
		this.promotionMedia = promotionMedia;
	}

	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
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
  	
  	public String getPromotionNo() {
		return promotionNo;
	}

	public void setPromotionNo(String promotionNo) {
		this.promotionNo = promotionNo;
	}

	public String getGenFlg() {
  		return genFlg;
  	}

  	public void setGenFlg(String genFlg) {
  		this.genFlg = genFlg;
  	}

  	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getTxId() {
		return txId;
	}

	public void setTxId(String txId) {
		this.txId = txId;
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

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getPeriodFrom() {
		return periodFrom;
	}

	public void setPeriodFrom(String periodFrom) {
		this.periodFrom = periodFrom;
	}

	public String getPeriodTo() {
		return periodTo;
	}

	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}

	public String getPromotionFlag() {
		return promotionFlag;
	}

	public void setPromotionFlag(String promotionFlag) {
		this.promotionFlag = promotionFlag;
	}

	public String getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}

	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getSellingPromotionPrice() {
		return sellingPromotionPrice;
	}

	public void setSellingPromotionPrice(String sellingPromotionPrice) {
		this.sellingPromotionPrice = sellingPromotionPrice;
	}

	public String getDiscountPercent() {
		return discountPercent;
	}

	public void setDiscountPercent(String discountPercent) {
		this.discountPercent = discountPercent;
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getMmCode() {
		return mmCode;
	}

	public void setMmCode(String mmCode) {
		this.mmCode = mmCode;
	}

	public String getQtyNormalPrice() {
		return qtyNormalPrice;
	}

	public void setQtyNormalPrice(String qtyNormalPrice) {
		this.qtyNormalPrice = qtyNormalPrice;
	}

	public String getQtyPromotionPrice() {
		return qtyPromotionPrice;
	}

	public void setQtyPromotionPrice(String qtyPromotionPrice) {
		this.qtyPromotionPrice = qtyPromotionPrice;
	}

	public String getThresholdQty() {
		return thresholdQty;
	}

	public void setThresholdQty(String thresholdQty) {
		this.thresholdQty = thresholdQty;
	}

	public String getMaxQty() {
		return maxQty;
	}

	public void setMaxQty(String maxQty) {
		this.maxQty = maxQty;
	}

	public String getPcdCode() {
		return pcdCode;
	}

	public void setPcdCode(String pcdCode) {
		this.pcdCode = pcdCode;
	}

	public String getPcdDesc() {
		return pcdDesc;
	}

	public void setPcdDesc(String pcdDesc) {
		this.pcdDesc = pcdDesc;
	}

	public String getAmtOff() {
		return amtOff;
	}

	public void setAmtOff(String amtOff) {
		this.amtOff = amtOff;
	}

	public String getCombineToTalQty() {
		return combineToTalQty;
	}

	public void setCombineToTalQty(String combineToTalQty) {
		this.combineToTalQty = combineToTalQty;
	}
	/**
	 * These accessors appear before the fields they use. Java resolves fields anywhere in the
	 * class body, so the order has no effect.
	 */
	public String getPointPerUnit() {
		return pointPerUnit;
	}

	public void setPointPerUnit(String pointPerUnit) {
		this.pointPerUnit = pointPerUnit;
	}

	public String getPointRequired() {
		return pointRequired;
	}

	public void setPointRequired(String pointRequired) {
		this.pointRequired = pointRequired;
	}

	public String getMaxPoint() {
		return maxPoint;
	}

	public void setMaxPoint(String maxPoint) {
		this.maxPoint = maxPoint;
	}
    
	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	private String pointPerUnit;
   
    private String pointRequired;

	private String maxPoint;
	
	private String itemType;
	
	/**
	 * Stored as text like the other quantities, with no bound checked against maxQty or
	 * thresholdQty.
	 */
	private String mandatoryQty;
	public String getMandatoryQty() {
		return mandatoryQty;
	}

	public void setMandatoryQty(String mandatoryQty) {
		this.mandatoryQty = mandatoryQty;
	}

	/**
	 * @return the grossMargin
	 */
	public String getGrossMargin() {
		return grossMargin;
	}

	/**
	 * @param grossMargin the grossMargin to set
	 */
	public void setGrossMargin(String grossMargin) {
		this.grossMargin = grossMargin;
	}

	/**
	 * @return the flagForType5
	 */
	public String getFlagForType5() {
		return flagForType5;
	}

	/**
	 * @param flagForType5 the flagForType5 to set
	 */
	public void setFlagForType5(String flagForType5) {
		this.flagForType5 = flagForType5;
	}

	/**
	 * Upper-cases the stored value on every read and writes it back, so the getter has a side
	 * effect. After setMode("add"), a call returns "ADD" and the field itself now holds "ADD".
	 * toUpperCase uses the JVM default locale, and a null mode stays null.
	 */
	public String getMode() {
		if(mode != null){
			mode = mode.toUpperCase();
		}
		return mode;
	}

	/**
	 * Stores the value unchanged. Code reading the field directly, rather than through getMode,
	 * may see mixed case until the next getMode call.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
  		
}
