/*
 * Holds one promotion selling-price row for an item: store, a date range, nsp, sub and unit codes,
 * promotion price, discount, number and type, and the quantity, amount-off, voucher, reward and
 * cancel fields, plus winRow and countRow. It extends BaseDto and has its own serialVersionUID.
 * Every field is a String with a plain accessor. compareTo returns 0 for every argument, so no two
 * instances are ever ordered apart.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

public class PromotionSellPriceByItemDto extends BaseDto {
	/**
	 * Fixed so that serialized instances stay readable across recompiles; changing it makes
	 * existing streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5158190371762952922L;
	private String winRow;
	private String storeCode;
	private String startDate;
	private String endDate;
	private String nsp;
	private String subCode;
	private String unitCode;
	/**
	 * Price, discount, quantity and amount fields are strings, so "15.00" and "abc" are both
	 * accepted; callers must parse them before doing any arithmetic.
	 */
	private String promPrice;
	private String discountPer;
	private String promNo;
	private String promType;
	private String promRQ;
	private String xtime;
	private String mandatoryQty;
	private String amountOff;
	private String combQty;
	private String voucherType;
	private String rewardAmount;
	private String cancel;

	/**
	 * Plain string with no link to any list size; it holds whatever count the caller sets and
	 * reads back null otherwise.
	 */
	private String countRow;

	public String getWinRow() {
		return winRow;
	}

	public void setWinRow(String winRow) {
		this.winRow = winRow;
	}

	

	public String getCountRow() {
		return countRow;
	}

	public void setCountRow(String countRow) {
		this.countRow = countRow;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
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

	public String getNsp() {
		return nsp;
	}

	public void setNsp(String nsp) {
		this.nsp = nsp;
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

	public String getPromPrice() {
		return promPrice;
	}

	public void setPromPrice(String promPrice) {
		this.promPrice = promPrice;
	}

	public String getDiscountPer() {
		return discountPer;
	}

	public void setDiscountPer(String discountPer) {
		this.discountPer = discountPer;
	}

	public String getPromNo() {
		return promNo;
	}

	public void setPromNo(String promNo) {
		this.promNo = promNo;
	}

	public String getPromType() {
		return promType;
	}

	public void setPromType(String promType) {
		this.promType = promType;
	}

	public String getPromRQ() {
		return promRQ;
	}

	public void setPromRQ(String promRQ) {
		this.promRQ = promRQ;
	}

	public String getXtime() {
		return xtime;
	}

	public void setXtime(String xtime) {
		this.xtime = xtime;
	}

	public String getMandatoryQty() {
		return mandatoryQty;
	}

	public void setMandatoryQty(String mandatoryQty) {
		this.mandatoryQty = mandatoryQty;
	}

	public String getAmountOff() {
		return amountOff;
	}

	public void setAmountOff(String amountOff) {
		this.amountOff = amountOff;
	}

	public String getCombQty() {
		return combQty;
	}

	public void setCombQty(String combQty) {
		this.combQty = combQty;
	}

	public String getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}

	public String getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	/**
	 * The argument is never read, so null or an object of another type also yields 0. Any stable
	 * sort that orders by this method therefore leaves the rows in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Plain accessor pair; the cancel value is stored as given, with no set of allowed values
	 * enforced.
	 */
	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
	}

}
