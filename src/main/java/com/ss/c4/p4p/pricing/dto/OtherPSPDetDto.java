/*
 * Carries one detail row of a promotion price record, with every value held as a String, including
 * prices, percentages, dates and flags. It extends BaseDto. Four setters also copy their value
 * into the inherited audit fields, and the two date strings among them are first parsed with
 * DateUtils.parse. equals, hashCode and compareTo all look only at winRow, so that one field
 * decides identity and ordering for these rows. Every other accessor just stores and returns its
 * field.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.DateUtils;

public class OtherPSPDetDto extends BaseDto{

	/**
	 * Fixed so that serialized instances stay readable; changing it makes previously serialized
	 * rows fail to deserialize.
	 */
	private static final long serialVersionUID = -8382891787899084668L;
	
	/**
	 * winRow is the only field used by equals, hashCode and compareTo. Changing it after the row
	 * has been put in a HashSet, or used as a HashMap key, leaves the entry unreachable.
	 */
	private String	winRow;
	private String	storeCode;
	private String	promotionNumber;
	private String	promotionID;
	private String	deptCode;
	private String	itemID;
	private String	subID;
	private String	unitCode;
	private String	itemCode;
	private String	subCode;
	/**
	 * Prices, percentages, margin and coefficient are stored exactly as given, with no parsing or
	 * range checks in this class.
	 */
	private String	sellingPromotionPrice;
	private String	discountPercent;
	private String	grossMargin;
	private String	coefficient;
	private String	startDate;
	private String	endDate;
	private String	cancel;
	private String	errorReason;
	private String	countRow;
	private String itemLocalDesc;
	private String itemEngDesc;
	private String subLocalDesc;
	private String subEngDesc;
	/**
	 * String copies of the BaseDto audit values; their setters also push the value into the
	 * parent, so both views stay in step.
	 */
	private String creUserStr;
	private String lastUserStr;

	/**
	 * Raw date text. Its setter parses it to fill the inherited date, so this string and the
	 * parent's date describe the same moment.
	 */
	private String  credStr;
	private String  lastUpdStr;
	
	/**
	 * From here on the fields are plain values with matching get/set pairs, and none of them take
	 * part in equality or ordering.
	 */
	private String    txId;
	private String    status;
	private String    startTime;
	private String    endTime;
	private String    normalSellPrice;
	private String    deleteFlg;
	private String    mdQty;
	private String    amountOff;
	private String    discountXTime;
	private String    rewardAmount;
	private String		remark;
	private String    voucherType;
	private String    voucherDesc;

	public String getVoucherDesc() {
		return voucherDesc;
	}


	public void setVoucherDesc(String voucherDesc) {
		this.voucherDesc = voucherDesc;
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


	/**
	 * The string field and the inherited creUser are set together. Setting only the parent's field
	 * directly would leave getCreUserStr returning the old value.
	 */
	public void setCreUserStr(String creUserStr) {
		this.creUserStr = creUserStr;
        super.setCreUser(creUserStr);
	}


	public String getLastUserStr() {
		return lastUserStr;
	}


	/**
	 * Same pairing as setCreUserStr, but for the inherited lastUser.
	 */
	public void setLastUserStr(String lastUserStr) {
		this.lastUserStr = lastUserStr;
        super.setLastUser(lastUserStr);
	}


	public String getCredStr() {
		return credStr;
	}


	/**
	 * The raw text is stored first and then parsed into the parent's cred. If DateUtils.parse
	 * throws, credStr has already changed while cred has not.
	 */
	public void setCredStr(String credStr) {
		this.credStr = credStr;
        super.setCred(DateUtils.parse(credStr));
	}


	public String getLastUpdStr() {
		return lastUpdStr;
	}


	/**
	 * Same order as setCredStr. lastUpdStr is assigned before parsing, so a parse failure leaves
	 * the string and the inherited lastUpd out of step.
	 */
	public void setLastUpdStr(String lastUpdStr) {
		this.lastUpdStr = lastUpdStr;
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
	 * Compares the other row's winRow against this one, which reverses the natural String order.
	 * For example, this "A" against other "B" gives "B".compareTo("A") = 1, so "A" sorts after "B"
	 * and rows come out descending. Values are compared as text, not numbers. A non-OtherPSPDetDto
	 * argument throws ClassCastException, and a null winRow on either side throws
	 * NullPointerException.
	 */
	public int compareTo(Object o){
		int result = 0;
		OtherPSPDetDto nspDto = (OtherPSPDetDto)o;				
		result = nspDto.getWinRow().compareTo(this.winRow);
		return result;
	}
	
	
	/**
	 * Two rows are equal exactly when their winRow strings match, and every other field is
	 * ignored. Passing null or a different type returns false, and two unset winRows count as
	 * equal.
	 */
	@Override
	public boolean equals(Object obj){
		boolean result = false;
		if (obj instanceof OtherPSPDetDto){
			String otherWinRow = ((OtherPSPDetDto)obj).getWinRow();
			result = (this.winRow == null) ? otherWinRow == null : this.winRow.equals(otherWinRow);
		}
		return result;
	}

	/**
	 * Hashes winRow alone, with 0 for null, so rows that equals treats as equal always get the
	 * same hash code. Both methods must keep using the same field.
	 */
	@Override
	public int hashCode() {
		return winRow == null ? 0 : winRow.hashCode();
	}


	/**
	 * The remaining accessors just store and return their field and have no effect on equals,
	 * hashCode or compareTo.
	 */
	public String getMdQty() {
		return mdQty;
	}


	public void setMdQty(String mdQty) {
		this.mdQty = mdQty;
	}


	public String getAmountOff() {
		return amountOff;
	}


	public void setAmountOff(String amountOff) {
		this.amountOff = amountOff;
	}


	public String getDiscountXTime() {
		return discountXTime;
	}


	public void setDiscountXTime(String discountXTime) {
		this.discountXTime = discountXTime;
	}


	public String getRewardAmount() {
		return rewardAmount;
	}


	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}


	public String getRemark() {
		return remark;
	}


	public void setRemark(String remark) {
		this.remark = remark;
	}


	public String getVoucherType() {
		return voucherType;
	}


	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}
	
	
}
