/*
 * Carries one header row of a promotion record: promotion number and type, store, period, cancel
 * state, and item and pricing values, all as strings. It extends BaseDto, but unlike the detail
 * row its audit-string setters only store the text and leave the inherited audit fields unchanged.
 * equals and hashCode depend on winRow alone, and compareTo orders headers by winRow in descending
 * text order. Every other accessor simply stores and returns its field.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class OtherPSPHdrDto extends BaseDto{

	/**
	 * Fixed version id. Changing it makes previously serialized headers fail to deserialize.
	 */
	private static final long serialVersionUID = 2162425333350138008L;
	/**
	 * Day/month/four-digit-year formatter with English month text. SimpleDateFormat is not
	 * thread-safe, which is why each header gets its own instance here. Format implements
	 * Serializable, so this formatter is serialized along with the header.
	 */
	private SimpleDateFormat smdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
		
	/**
	 * The only field used by equals, hashCode and compareTo. Changing it while the header is in a
	 * hash-based collection makes the entry unreachable.
	 */
	private String winRow;
	private String promotionNumber;
	private String promotionTypeCode;
	private String promotionTypeName;
	private String storeCode;
	private String storeName;
	/**
	 * The period dates and startDate/endDate are independent fields; setting one pair does not
	 * touch the other.
	 */
	private String periodDateFrom;
	private String periodDateTo;
	/**
	 * cancelFlag, cancelText and cancel are three separate strings, and no setter keeps them
	 * consistent with each other.
	 */
	private String cancelFlag;
	private String cancelText;
	private String cancel;
	private String deptCode;
	private String supCode;
	private String msCode;
	private String itemID;	
	private String unitCode;
	private String promotionFlag;
	private String coefficient;
	private String itemCode;
	private String media;
	private String startDate;
	private String endDate;
	private String sellingPromotionPrice;
	private String discountPercent;
	private String remark;
	private String subID;
	private String subCode;
	private String countRow;
	/**
	 * Unlike the detail row, these audit strings are never parsed or pushed into BaseDto, so the
	 * inherited creUser, lastUser, cred and lastUpd only change if they are set directly.
	 */
	private String creUserStr;
	private String lastUserStr;
	
	private String  credStr;
	private String  lastUpdStr;
	
	public String getWinRow() {
		return winRow;
	}

	public void setWinRow(String winRow) {
		this.winRow = winRow;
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

	public String getPromotionTypeName() {
		return promotionTypeName;
	}

	public void setPromotionTypeName(String promotionTypeName) {
		this.promotionTypeName = promotionTypeName;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getPeriodDateFrom() {
		return periodDateFrom;
	}

	public void setPeriodDateFrom(String periodDateFrom) {
		this.periodDateFrom = periodDateFrom;
	}

	public String getPeriodDateTo() {
		return periodDateTo;
	}

	public void setPeriodDateTo(String periodDateTo) {
		this.periodDateTo = periodDateTo;
	}

	public String getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(String cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public String getCancelText() {
		return cancelText;
	}

	public void setCancelText(String cancelText) {
		this.cancelText = cancelText;
	}

	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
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
	}

	public String getLastUserStr() {
		return lastUserStr;
	}

	public void setLastUserStr(String lastUserStr) {
		this.lastUserStr = lastUserStr;
	}


	public String getCredStr() {
		return credStr;
	}

	/**
	 * Stores the text only. The inherited cred date is not derived from it, so it keeps whatever
	 * value it had.
	 */
	public void setCredStr(String credStr) {
		this.credStr = credStr;
	}

	public String getLastUpdStr() {
		return lastUpdStr;
	}

	public void setLastUpdStr(String lastUpdStr) {
		this.lastUpdStr = lastUpdStr;
	}

	/**
	 * Reversed comparison, the same as the detail row: other "B" against this "A" returns a
	 * positive number, so "A" sorts after "B". A different argument type throws
	 * ClassCastException, and a null winRow on either side throws NullPointerException.
	 */
	public int compareTo(Object o){
		int result = 0;
		OtherPSPHdrDto dto = (OtherPSPHdrDto)o;				
		result = dto.getWinRow().compareTo(this.winRow);
		return result;
	}

	/**
	 * Headers are equal exactly when their winRow strings match, and all other fields are ignored.
	 * Passing null or another type returns false.
	 */
	@Override
	public boolean equals(Object obj){
		boolean result = false;
		// Objects.equals treats two null winRows as equal and a single null as unequal, so two
		// headers whose winRow was never set compare equal.
		if (obj instanceof OtherPSPHdrDto && Objects.equals(this.winRow, ((OtherPSPHdrDto) obj).getWinRow())){
			result = true;
		}
		return result;
	}

	/**
	 * Hashes only winRow, with 0 for null, which matches equals so equal headers always share a
	 * hash code.
	 */
	@Override
	public int hashCode(){
		return winRow == null ? 0 : winRow.hashCode();
	}
}
