/*
 * Holds one promotion selling-price detail row as plain text fields, with item, sub-item, store,
 * price, period, points and audit values each kept in its own String and never converted or
 * checked here. The four audit setters also push their value into the BaseDto parent, and the two
 * date strings are parsed through DateUtils on the way. The raw text and the parent's typed value
 * stay paired only when callers go through these setters. Identity for equals, hashCode and
 * compareTo rests on winRow alone, so rows that differ in every other field still collapse in sets
 * and maps.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.DateUtils;

import java.util.Objects;

public class PromotionSellPriceDetDto extends BaseDto{
	/**
	 * Fixed serial form identifier; changing it makes previously serialized rows fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1399102344381248517L;
	
	/**
	 * Sole key for equality, hashing and ordering. Changing it while the row sits in a HashSet or
	 * HashMap leaves the row in its old hash bucket, so lookups then miss it.
	 */
	private String winRow;
	private String storeCode;
	private String promotionNumber;
	private String promotionID;
	private String deptCode;
	private String itemID;
	private String subID;
	private String unitCode;
	private String itemCode;
	private String subCode;
	/**
	 * Promotion price, discount percent, gross margin and coefficient are separate text values. No
	 * setter here derives one from another, so callers must keep them consistent.
	 */
	private String sellingPromotionPrice;
	private String discountPercent;
	private String grossMargin;
	private String coefficient;
	private String startDate;
	private String endDate;
	/**
	 * cancel, errorReason and status are free text; this class enforces no accepted values for
	 * them.
	 */
	private String cancel;
	private String errorReason;
	private String countRow;
	private String itemLocalDesc;
	private String itemEngDesc;
	private String subLocalDesc;
	private String subEngDesc;
	/**
	 * These four hold the audit values as received, and their setters copy them into the BaseDto
	 * parent as well.
	 */
	private String creUserStr;
	private String lastUserStr;
	private String credStr;
	private String lastUpdStr;
	private String txId;
	private String status;
    /**
     * Time of day is kept apart from startDate and endDate, and nothing here combines the two.
     */
    private String startTime;
    private String endTime;
    private String normalSellPrice;
    private String deleteFlg;
    private String mdQty ;
   	/**
   	 * The point fields and maxRewardQty are stored as text, so any numeric range or blank handling
   	 * is up to the code that reads them.
   	 */
   	private String pointUnit;
   	private String pointReq;
   	private String maxRewardQty;
   	private String itemType;
   	private String remark;
	public String getMaxRewardQty() {
		return maxRewardQty;
	}

	public void setMaxRewardQty(String maxRewardQty) {
		this.maxRewardQty = maxRewardQty;
	}

	public String getPointReq() {
		return pointReq;
	}

	public void setPointReq(String pointReq) {
		this.pointReq = pointReq;
	}

	public String getPointUnit() {
		return pointUnit;
	}

	public void setPointUnit(String pointUnit) {
		this.pointUnit = pointUnit;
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

  	public String getStatus() {
  		return status;
  	}

  	public void setStatus(String status) {
  		this.status = status;
  	}

  	public String getTxId() {
  		return txId;
  	}

  	public void setTxId(String txId) {
  		this.txId = txId;
  	}

	public String getItemLocalDesc() {
		return itemLocalDesc;
	}

	public void setItemLocalDesc(String itemLocalDesc) {
		this.itemLocalDesc = itemLocalDesc;
	}

	public String getItemEngDesc() {
		return itemEngDesc;
	}

	public void setItemEngDesc(String itemEngDesc) {
		this.itemEngDesc = itemEngDesc;
	}

	public String getSubLocalDesc() {
		return subLocalDesc;
	}

	public void setSubLocalDesc(String subLocalDesc) {
		this.subLocalDesc = subLocalDesc;
	}

	public String getSubEngDesc() {
		return subEngDesc;
	}

	public void setSubEngDesc(String subEngDesc) {
		this.subEngDesc = subEngDesc;
	}

	public String getWinRow() {
		return winRow;
	}

	public void setWinRow(String winRow) {
		this.winRow = winRow;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getPromotionNumber() {
		return promotionNumber;
	}

	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}

	public String getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(String promotionID) {
		this.promotionID = promotionID;
	}
	
	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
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

	public String getGrossMargin() {
		return grossMargin;
	}

	public void setGrossMargin(String grossMargin) {
		this.grossMargin = grossMargin;
	}

	public String getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
	}

	public String getErrorReason() {
		return errorReason;
	}

	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

	public String getCountRow() {
		return countRow;
	}

	public void setCountRow(String countRow) {
		this.countRow = countRow;
	}

	public String getCreUserStr() {
		return creUserStr;
	}

	public void setCreUserStr(String creUserStr) {
		this.creUserStr = creUserStr;
		// Mirrors the creator into the parent, so code reading BaseDto's creator sees the same
		// value as getCreUserStr.
		super.setCreUser(creUserStr);
	}

	public String getLastUserStr() {
		return lastUserStr;
	}

	public void setLastUserStr(String lastUserStr) {
		this.lastUserStr = lastUserStr;
		super.setLastUser(lastUserStr);
	}

	public String getCredStr() {
		return credStr;
	}

	public void setCredStr(String credStr) {
		this.credStr = credStr;
		// Only this setter keeps credStr and the parent's creation date in step. The field is
		// assigned first, so if parsing throws, credStr already holds the new text while the
		// parent keeps its old date.
		super.setCred(DateUtils.parse(credStr));
	}

	public String getLastUpdStr() {
		return lastUpdStr;
	}

	public void setLastUpdStr(String lastUpdStr) {
		this.lastUpdStr = lastUpdStr;
		// Same pairing and assignment order as setCredStr, applied to the last-update date.
		super.setLastUpd(DateUtils.parse(lastUpdStr));
	}
	
	
	public String getNormalSellPrice() {
		return normalSellPrice;
	}

	public void setNormalSellPrice(String normalSellPrice) {
		this.normalSellPrice = normalSellPrice;
	}
	
	public String getDeleteFlg() {
		return deleteFlg;
	}

	public void setDeleteFlg(String deleteFlg) {
		this.deleteFlg = deleteFlg;
	}
	

	/**
	 * Orders rows by winRow text in reverse, because the argument's winRow is compared against
	 * this one. For rows "9" and "10", "9".compareTo("10") is positive, so an ascending sort
	 * places "9" before "10". An argument of another type throws ClassCastException, and a null
	 * winRow on either row throws NullPointerException.
	 */
	public int compareTo(Object o) {
		int result = 0;
		PromotionSellPriceDetDto nspDto = (PromotionSellPriceDetDto)o;
		
		result = nspDto.getWinRow().compareTo(winRow);  
		
		return result;
	}

	/**
	 * Two detail rows are equal when their winRow text matches, whatever their other fields hold.
	 * A null or another type is not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj instanceof PromotionSellPriceDetDto && Objects.equals(winRow, ((PromotionSellPriceDetDto) obj).getWinRow())){
			result = true;
		}
		
		return result;
	}

	/**
	 * Hashes winRow alone so that equal rows hash alike; two rows with null winRow are equal and
	 * both hash to 0.
	 */
	@Override
	public int hashCode() {
		return winRow == null ? 0 : winRow.hashCode();
	}

	public String getMdQty() {
		return mdQty;
	}

	public void setMdQty(String mdQty) {
		this.mdQty = mdQty;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	/**
	 * itemType and remark are plain carriers outside the identity; they play no part in equals,
	 * hashCode or compareTo.
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
