/*
 * Holds the values for one promotion item as plain strings: department, supplier and item codes,
 * period bounds, price and discount figures, promotion details, and transaction and user ids. It
 * implements Serializable directly instead of extending BaseDto, so it has no audit fields and no
 * setter updates any other state. It defines no equals or hashCode, so two instances are equal
 * only if they are the same object. Every accessor stores or returns its field as is, except
 * getMode, which upper-cases the stored mode when it is read.
 */
package com.ss.c4.p4p.pricing.dto;

import java.io.Serializable;

public class OtherPSPGenItemDto implements Serializable{
	
	/**
	 * Fixed so that serialized instances stay compatible; changing it breaks deserialization of
	 * older streams.
	 */
	private static final long serialVersionUID = -4029730513582721228L;
	private String deptCode;
	private String supCode;
	private String msCode;
	private String itemCode;
	private String subCode;
	private String unitCode;
	/**
	 * Period bounds are kept as unparsed text, with no check that periodFrom comes before
	 * periodTo.
	 */
	private String periodFrom;
	private String periodTo;
	private String promotionFlag;
	private String coefficient;
	/**
	 * The same values go by different names on the detail row (promotionNumber, amountOff) than
	 * here (promotionNo, amtOff), so code that copies between the two classes has to map these
	 * names by hand.
	 */
	private String promotionNo;
	private String promotionType;
	private String promotionMedia;
	private String storeCode;
	private String sellingPromotionPrice;
	private String discountPercent;
	private String itemID;
	private String cancel;
	private String remark;
	private String txId;
	/**
	 * A plain string. Unlike the detail row's user setters, it is not copied into any inherited
	 * audit field.
	 */
	private String user;
	private String genFlg;
	/**
	 * Stored exactly as passed to setMode, and only normalized when getMode is called.
	 */
	private String mode;
	private String amtOff;
	private String discountXTime;
	private String voucherType;
	private String rewardAmount;
	
	public String getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public String getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}

	public String getDiscountXTime() {
		return discountXTime;
	}

	public void setDiscountXTime(String discountXTime) {
		this.discountXTime = discountXTime;
	}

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

	public String getAmtOff() {
		return amtOff;
	}

	public void setAmtOff(String amtOff) {
		this.amtOff = amtOff;
	}

	/**
	 * Upper-cases the mode and writes the result back into the field, so the first read also
	 * changes the stored value. For example, after setMode("abc") the first getMode() returns
	 * "ABC" and the field now holds "ABC". toUpperCase() uses the default locale, so under a
	 * Turkish default locale a lowercase "i" becomes a dotted capital I. A null mode stays null.
	 */
	public String getMode() {
		if (mode != null){
			mode = mode.toUpperCase();
		}
		return mode;
	}


	/**
	 * No normalization here; any casing passed in is kept until getMode next reads it.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	
}
