/*
 * Carries one promotion selling-price row between layers as plain strings: store, promotion number
 * and type, media, a date and time range, the department, supplier, ms, item, sub and unit codes
 * with their English and local descriptions, and the price, discount and quantity figures. Four
 * setters also write audit values into the BaseDto parent. The two user setters copy the string
 * across, and the two timestamp setters parse it with DateUtils.parse before storing it there. The
 * string fields and the inherited audit fields therefore agree only when those setters are used.
 * compareTo orders rows by promotion number, largest first.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OtherPSPHdrGenerateDto extends BaseDto {

	/**
	 * Fixed so that serialized instances stay readable when the class is recompiled; changing it
	 * makes older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1015148724460221204L;
	private SimpleDateFormat smdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
	
	private String storeCode;

	private String promotionNumber;

	private String media;

	private String promotionTypeCode;

	/**
	 * Dates are kept as text and nothing in this class parses or checks them, so whatever format
	 * the caller supplies is read back unchanged; startTime and endTime further down hold the time
	 * part separately.
	 */
	private String startDate;
	private String endDate;

	private String deptCode;

	private String supCode;

	private String msCode;

	private String itemID;

	private String subID;

	private String itemCode;

	private String subCode;

	private String unitCode;

	/**
	 * Price, discount and coefficient figures are strings with no numeric check, so "12.50" and
	 * "abc" are both accepted and any arithmetic needs the caller to parse them first.
	 */
	private String sellingPromotionPrice;

	private String discountPercent;

	private String coefficient;

	private String cancel;

	private String remark;

	/**
	 * String mirrors of the BaseDto audit fields; fill them through their setters below, since
	 * assigning the field alone would leave the inherited value out of step.
	 */
	private String creUserStr;

	private String lastUserStr;

	private String credStr;

	private String lastUpdStr;

	private String deptEngDesc;

	private String deptLocalDesc;

	private String supEngDesc;

	private String supLocalDesc;

	private String msEngDesc;

	private String msLocalDesc;

	private String itmEngDesc;

	private String itmLocalcDesc;

	private String subEngDesc;

	private String subLocalDesc;

	private String startTime;

	private String endTime;
	
	private String typeDesc;
	
	private String mediaDesc;
	
	private String typeStr1;
	
	private String typeStr2;
	
	private String mixAndMatchedCode;
	
	private String qtyNormalPrice;
	
	private String qtyPromotionPrice;
	
	private String thersHold;
	
	private String maximumQty;
	
	private String pcdCode;
	
	private String pcdDesc;
	
	private String amountOff;
	
	private String combineTotalQty;
	
	private String unitEngDesc;
	
	private String unitLocalDesc;
	
	private String rewardAmount;
	
	private String discountXTime;

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getPromotionNumber() {
		return promotionNumber;
	}

	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}

	public String getPromotionTypeCode() {
		return promotionTypeCode;
	}

	public void setPromotionTypeCode(String promotionTypeCode) {
		this.promotionTypeCode = promotionTypeCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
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

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getMedia() {
		return media;
	}

	public void setMedia(String media) {
		this.media = media;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
	}

	public String getCreUserStr() {
		return creUserStr;
	}

	public void setCreUserStr(String creUserStr) {
		this.creUserStr = creUserStr;
		// Copies the same value into the parent's creUser, so code that reads the inherited field
		// sees what was set here.
		super.setCreUser(creUserStr);
	}

	public String getLastUserStr() {
		return lastUserStr;
	}

	public void setLastUserStr(String lastUserStr) {
		this.lastUserStr = lastUserStr;
		// Same mirroring as setCreUserStr, this time into the parent's lastUser.
		super.setLastUser(lastUserStr);
	}

	public String getCredStr() {
		return credStr;
	}

	public void setCredStr(String credStr) {
		this.credStr = credStr;
		// Null or "" skips the parse and leaves the parent's cred as it was; for example
		// setCredStr("") stores "" here while cred keeps its earlier value, and only a non-empty
		// string reaches DateUtils.parse.
		if (credStr != null && !credStr.equals(""))
			super.setCred(DateUtils.parse(credStr));
	}

	public String getLastUpdStr() {
		return lastUpdStr;
	}

	public void setLastUpdStr(String lastUpdStr) {
		this.lastUpdStr = lastUpdStr;
		// There is no empty check here: every call passes the string straight to DateUtils.parse,
		// null and "" included, and the parsed result replaces the parent's lastUpd.
		super.setLastUpd(DateUtils.parse(lastUpdStr));
	}

	/**
	 * Each English and local description sits beside its code, but nothing here links them, so a
	 * caller that changes a code must also set its descriptions itself.
	 */
	public String getDeptEngDesc() {
		return deptEngDesc;
	}

	public void setDeptEngDesc(String deptEngDesc) {
		this.deptEngDesc = deptEngDesc;
	}

	public String getDeptLocalDesc() {
		return deptLocalDesc;
	}

	public void setDeptLocalDesc(String deptLocalDesc) {
		this.deptLocalDesc = deptLocalDesc;
	}

	public String getSupEngDesc() {
		return supEngDesc;
	}

	public void setSupEngDesc(String supEngDesc) {
		this.supEngDesc = supEngDesc;
	}

	public String getSupLocalDesc() {
		return supLocalDesc;
	}

	public void setSupLocalDesc(String supLocalDesc) {
		this.supLocalDesc = supLocalDesc;
	}

	public String getMsEngDesc() {
		return msEngDesc;
	}

	public void setMsEngDesc(String msEngDesc) {
		this.msEngDesc = msEngDesc;
	}

	public String getMsLocalDesc() {
		return msLocalDesc;
	}

	public void setMsLocalDesc(String msLocalDesc) {
		this.msLocalDesc = msLocalDesc;
	}

	public String getItmEngDesc() {
		return itmEngDesc;
	}

	public void setItmEngDesc(String itmEngDesc) {
		this.itmEngDesc = itmEngDesc;
	}

	public String getItmLocalcDesc() {
		return itmLocalcDesc;
	}

	public void setItmLocalcDesc(String itmLocalcDesc) {
		this.itmLocalcDesc = itmLocalcDesc;
	}

	public String getSubEngDesc() {
		return subEngDesc;
	}

	public void setSubEngDesc(String subEngDesc) {
		this.subEngDesc = subEngDesc;
	}

	public String getSubLocalDesc() {
		return subLocalDesc;
	}

	public void setSubLocalDesc(String subLocalDesc) {
		this.subLocalDesc = subLocalDesc;
	}

	public String getTypeStr1() {
		return typeStr1;
	}

	public void setTypeStr1(String typeStr1) {
		this.typeStr1 = typeStr1;
	}

	public String getTypeStr2() {
		return typeStr2;
	}

	public void setTypeStr2(String typeStr2) {
		this.typeStr2 = typeStr2;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	public String getMediaDesc() {
		return mediaDesc;
	}

	public void setMediaDesc(String mediaDesc) {
		this.mediaDesc = mediaDesc;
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

	/**
	 * The argument must be an OtherPSPHdrGenerateDto, or the cast throws
	 * ClassCastException. Its promotion number must not be null. The other number is compared
	 * against this one, which reverses natural order: with this "P2" and other "P1",
	 * "P1".compareTo("P2") is negative, so P2 sorts first. The comparison is textual, so "P10"
	 * ranks below "P9".
	 */
	public int compareTo(Object o) {
		int result = 0;
		OtherPSPHdrGenerateDto nspDto = (OtherPSPHdrGenerateDto) o;
		
		// The argument's number is the receiver, so the result is the reverse of natural order;
		// equal numbers give 0, and a null promotionNumber on this object also throws
		// NullPointerException from String.compareTo.
		result = nspDto.getPromotionNumber().compareTo(promotionNumber);


		return result;
	}

	/**
	 * The mix-and-match, quantity, threshold, amount-off, unit description, reward and
	 * discountXTime fields from here to the end are plain accessors with no conversion; any field
	 * never set reads back null.
	 */
	public String getMixAndMatchedCode() {
		return mixAndMatchedCode;
	}

	public void setMixAndMatchedCode(String mixAndMatchedCode) {
		this.mixAndMatchedCode = mixAndMatchedCode;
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

	public String getThersHold() {
		return thersHold;
	}

	public void setThersHold(String thersHold) {
		this.thersHold = thersHold;
	}

	public String getMaximumQty() {
		return maximumQty;
	}

	public void setMaximumQty(String maximumQty) {
		this.maximumQty = maximumQty;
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

	public String getAmountOff() {
		return amountOff;
	}

	public void setAmountOff(String amountOff) {
		this.amountOff = amountOff;
	}

	public String getCombineTotalQty() {
		return combineTotalQty;
	}

	public void setCombineTotalQty(String combineTotalQty) {
		this.combineTotalQty = combineTotalQty;
	}

	public String getUnitLocalDesc() {
		return unitLocalDesc;
	}

	public void setUnitLocalDesc(String unitLocalDesc) {
		this.unitLocalDesc = unitLocalDesc;
	}

	public String getUnitEngDesc() {
		return unitEngDesc;
	}

	public void setUnitEngDesc(String unitEngDesc) {
		this.unitEngDesc = unitEngDesc;
	}

	public String getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public String getDiscountXTime() {
		return discountXTime;
	}

	public void setDiscountXTime(String discountXTime) {
		this.discountXTime = discountXTime;
	}
	
}
