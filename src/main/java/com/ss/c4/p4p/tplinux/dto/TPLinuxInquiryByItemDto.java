/*
 * Mutable row bean for an item inquiry, extending BaseDto, with String fields that the setters
 * store unchanged and the getters return unchanged. It carries store, date range, price, discount,
 * promotion, customer, payment and quantity-tier values side by side. Its compareTo treats every
 * instance as equal.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxInquiryByItemDto extends BaseDto {
	
	/**
	 * Same value as the serialVersionUID in TPLinuxInquiryByItemSlidingDto; the classes are
	 * distinct, so this does not make their serialized forms interchangeable.
	 */
	private static final long serialVersionUID = 5158190371762952922L;
	
	/**
	 * Every field is a String with no parsing or checks, so numeric and date values keep whatever
	 * text form the caller supplies, and unset fields stay null.
	 */
	private String winRow;
	private String storeCode;
	private String startDate;
	private String endDate;
	private String nsp;
	private String amountOff;
	
	private String discountPer;
	private String newPrice;
	private String promotionNo;
	private String discountType;
	private String disscountDesc;
	private String custometType;
	private String QR;
	private String groupDesc;
	private String mandatoryQty;
	
	private String paymentType;
	
	private String countRow;
	
	/**
	 * These five fields, together with nsp, have the same names as the fields of
	 * TPLinuxInquiryByItemSlidingDto; nothing here copies values between the two classes.
	 */
	private String fromQty;
	private String toQty;
	private String disAmt;
	private String typeCd;
	private String newNsp;
	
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
	public String getNewPrice() {
		return newPrice;
	}
	public void setNewPrice(String newPrice) {
		this.newPrice = newPrice;
	}
	
	public String getDiscountPer() {
		return discountPer;
	}
	public void setDiscountPer(String discountPer) {
		this.discountPer = discountPer;
	}
	public String getPromotionNo() {
		return promotionNo;
	}
	public void setPromotionNo(String promotionNo) {
		this.promotionNo = promotionNo;
	}
	public String getDiscountType() {
		return discountType;
	}
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}
	public String getDisscountDesc() {
		return disscountDesc;
	}
	public void setDisscountDesc(String disscountDesc) {
		this.disscountDesc = disscountDesc;
	}
	
	public String getCustometType() {
		return custometType;
	}
	public void setCustometType(String custometType) {
		this.custometType = custometType;
	}
	public String getQR() {
		return QR;
	}
	/**
	 * The parameter differs from the field only in case, so the field is assigned without this.
	 */
	public void setQR(String qR) {
		QR = qR;
	}
	public String getAmountOff() {
		return amountOff;
	}
	public void setAmountOff(String amountOff) {
		this.amountOff = amountOff;
	}
	public String getGroupDesc() {
		return groupDesc;
	}
	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}
	public String getMandatoryQty() {
		return mandatoryQty;
	}
	public void setMandatoryQty(String mandatoryQty) {
		this.mandatoryQty = mandatoryQty;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	
	public String getFromQty() {
		return fromQty;
	}
	public void setFromQty(String fromQty) {
		this.fromQty = fromQty;
	}
	public String getToQty() {
		return toQty;
	}
	public void setToQty(String toQty) {
		this.toQty = toQty;
	}
	public String getDisAmt() {
		return disAmt;
	}
	public void setDisAmt(String disAmt) {
		this.disAmt = disAmt;
	}
	public String getTypeCd() {
		return typeCd;
	}
	public void setTypeCd(String typeCd) {
		this.typeCd = typeCd;
	}
	public String getNewNsp() {
		return newNsp;
	}
	public void setNewNsp(String newNsp) {
		this.newNsp = newNsp;
	}
	
	/**
	 * Returns 0 for any argument, null included, so any ordering built on it treats all rows as
	 * equal, and a stable sort keeps them in input order.
	 */
	public int compareTo(Object obj) {
        return 0;
    }
}
