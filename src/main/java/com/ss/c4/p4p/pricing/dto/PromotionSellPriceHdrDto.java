/*
 * Holds one promotion selling-price header row as text: promotion number and type, store, period,
 * cancel state, item keys, price or discount, and audit values. Like the detail row, its four
 * audit setters keep a raw string and also set the BaseDto parent, parsing the two dates through
 * DateUtils. equals, hashCode and compareTo rely on winRow alone, so headers collapse in sets and
 * maps by that key only.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class PromotionSellPriceHdrDto extends BaseDto{
	/**
	 * Fixed serial identifier; altering it breaks reading headers serialized under the current
	 * value.
	 */
	private static final long serialVersionUID = 7041392729134697799L;
	private SimpleDateFormat smdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
	/**
	 * Sole key for identity and ordering. Changing it while the header is in a HashSet or HashMap
	 * strands the entry under its old hash.
	 */
	private String winRow;
	private String promotionNumber;
	private String promotionTypeCode;
	private String promotionTypeName;
	private String storeCode;
	private String storeName;
	/**
	 * periodDateFrom/To and startDate/endDate are separate pairs, and no setter copies one pair
	 * into the other.
	 */
	private String periodDateFrom;
	private String periodDateTo;
	/**
	 * cancelFlag, cancelText and cancel are three independent fields. Setting one does not update
	 * the others, so callers that show cancelText must set it alongside the flag.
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
	/**
	 * Price and discount are stored independently, and neither is computed from the other here.
	 */
	private String sellingPromotionPrice;
	private String discountPercent;
	private String remark;
	private String subID;
	private String subCode;	
	
	private String countRow;
	/**
	 * These keep the audit text as received, while their setters also fill the BaseDto parent.
	 */
	private String creUserStr;
	private String lastUserStr;
	private String credStr;
	private String lastUpdStr;

	
	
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

	public String getCountRow() {
		return countRow;
	}

	public void setCountRow(String countRow) {
		this.countRow = countRow;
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
		// Mirrors the creator into the parent so that both views report the same user.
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
		// Only this setter keeps credStr and the parent's creation date in step. The string is
		// assigned first, so if parsing throws, credStr holds the new text while the parent keeps
		// its old date.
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

	/**
	 * Compares the argument's winRow against this one, giving reverse text order. For headers "9"
	 * and "10", the result is positive, so an ascending sort lists "9" first. Another type throws
	 * ClassCastException, and a null winRow on either side throws NullPointerException.
	 */
	public int compareTo(Object o) {
		int result = 0;
		PromotionSellPriceHdrDto nspDto = (PromotionSellPriceHdrDto)o;
		
		result = nspDto.getWinRow().compareTo(winRow);  
		
		return result;
	}

	/**
	 * Headers are equal when their winRow text matches. Promotion number, store and every other
	 * field are ignored. A null or another type is not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj instanceof PromotionSellPriceHdrDto && Objects.equals(winRow, ((PromotionSellPriceHdrDto) obj).getWinRow())){
			result = true;
		}
		
		return result;
	}

	/**
	 * Hashes winRow alone so that equal headers hash alike; a null winRow hashes to 0, matching
	 * equals treating two nulls as equal.
	 */
	@Override
	public int hashCode() {
		return winRow == null ? 0 : winRow.hashCode();
	}
}
