/*
 * Holds one promotion header as a mutable, serializable bean. It carries the promotion number,
 * discount and customer type codes, quantity and amount thresholds, store and period scope,
 * weekday and happy-hour settings, media codes, discount parameters and audit fields. Unlike the
 * detail, item and partition beans, it keeps its promotion number as a plain field instead of a
 * key object, and it overrides neither equals nor hashCode. Two headers are therefore equal only
 * when they are the same instance. Values pass through the constructors and setters unchanged,
 * with no parsing, range or consistency checks.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PriTSPHdr implements Serializable{
	
	/**
	 * Fixes the serialized form's version; a different value here makes previously written header
	 * streams fail to deserialize.
	 */
	private static final long serialVersionUID = 2844752109836624135L;
	
	/**
	 * The class's only identifying value; nothing here requires it to be non-null or unique.
	 */
	private String promotionNumber;
	private String discountTypeCode;
	private String customerTypeCode;
	
	private String departmentCode;
	private Integer combinedTotalQuantity;
	/**
	 * The two amount thresholds are stored independently, so no ordering between
	 * requiredTotalAmount and maximumTransAmt is enforced, and their scale is kept exactly as
	 * supplied.
	 */
	private BigDecimal requiredTotalAmount;
	private BigDecimal maximumTransAmt;
	private Integer maximumTimes;
	/**
	 * Typed as Integer rather than boolean, so any integer value, or null, is accepted and stored.
	 */
	private Integer allItem;
	private Integer rewardItemQuantity;
	private String nationalPromotion;
	private String storeFormatCode;
	/**
	 * Both period dates are mutable and shared by reference with whoever passed them in or read
	 * them out.
	 */
	private java.util.Date periodDateFrom;
	private java.util.Date periodDateTo;
	/**
	 * Kept as a free-form String; this class does not interpret its format.
	 */
	private String weekday;
	/**
	 * The happy-hour flag and its from/to times are all Strings, so the times are never parsed or
	 * compared here, and a start later than the end is stored as given.
	 */
	private String happyHour;
	private String happyHourTimeFrom;
	private String happyHourTimeTo;
	private String paymentMediaCode;
	private String promotionMediaCode;
	private String remark;
	private BigDecimal coefficient;
	private Integer typeCode;
	/**
	 * Named discountValue as in PriTSPItm and PriTSPPrt, whereas PriTSPDtl calls its corresponding
	 * field discountAmount.
	 */
	private BigDecimal discountValue;
	private String cancelPromotion;
	private String createUser;
	private java.util.Date createDate;
	private String updateUser;
	private java.util.Date lastUpdate;
		
	/**
	 * Every field, including promotionNumber, starts null.
	 */
	public PriTSPHdr() {
	}
	
	
	/**
	 * Minimal constructor with ten values: promotion number, discount and customer type codes,
	 * period dates, weekday, both media codes and audit dates. Every quantity, amount, happy-hour,
	 * discount and user field stays null.
	 */
	public PriTSPHdr(String promotionNumber, String discountTypeCode, String customerTypeCode, Date periodDateFrom,
			Date periodDateTo, String weekday, String paymentMediaCode, String promotionMediaCode, Date createDate,
			Date lastUpdate) {
		super();
		this.promotionNumber = promotionNumber;
		this.discountTypeCode = discountTypeCode;
		this.customerTypeCode = customerTypeCode;
		this.periodDateFrom = periodDateFrom;
		this.periodDateTo = periodDateTo;
		this.weekday = weekday;
		this.paymentMediaCode = paymentMediaCode;
		this.promotionMediaCode = promotionMediaCode;
		this.createDate = createDate;
		this.lastUpdate = lastUpdate;
	}


	/**
	 * Takes all 29 fields in declaration order. Long runs of same-typed parameters, such as three
	 * Integers from maximumTimes to rewardItemQuantity and six Strings from happyHour to remark,
	 * mean a shifted argument compiles without error and lands in the wrong field.
	 */
	public PriTSPHdr(String promotionNumber, String discountTypeCode, String customerTypeCode, String departmentCode,
			Integer combinedTotalQuantity, BigDecimal requiredTotalAmount, BigDecimal maximumTransAmt,
			Integer maximumTimes, Integer allItem, Integer rewardItemQuantity, String nationalPromotion,
			String storeFormatCode, Date periodDateFrom, Date periodDateTo, String weekday, String happyHour,
			String happyHourTimeFrom, String happyHourTimeTo, String paymentMediaCode, String promotionMediaCode,
			String remark, BigDecimal coefficient, Integer typeCode, BigDecimal discountValue, String cancelPromotion,
			String createUser, Date createDate, String updateUser, Date lastUpdate) {
		super();
		this.promotionNumber = promotionNumber;
		this.discountTypeCode = discountTypeCode;
		this.customerTypeCode = customerTypeCode;
		this.departmentCode = departmentCode;
		this.combinedTotalQuantity = combinedTotalQuantity;
		this.requiredTotalAmount = requiredTotalAmount;
		this.maximumTransAmt = maximumTransAmt;
		this.maximumTimes = maximumTimes;
		this.allItem = allItem;
		this.rewardItemQuantity = rewardItemQuantity;
		this.nationalPromotion = nationalPromotion;
		this.storeFormatCode = storeFormatCode;
		this.periodDateFrom = periodDateFrom;
		this.periodDateTo = periodDateTo;
		this.weekday = weekday;
		this.happyHour = happyHour;
		this.happyHourTimeFrom = happyHourTimeFrom;
		this.happyHourTimeTo = happyHourTimeTo;
		this.paymentMediaCode = paymentMediaCode;
		this.promotionMediaCode = promotionMediaCode;
		this.remark = remark;
		this.coefficient = coefficient;
		this.typeCode = typeCode;
		this.discountValue = discountValue;
		this.cancelPromotion = cancelPromotion;
		this.createUser = createUser;
		this.createDate = createDate;
		this.updateUser = updateUser;
		this.lastUpdate = lastUpdate;
	}

	public String getPromotionNumber() {
		return promotionNumber;
	}
	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}
	public String getDiscountTypeCode() {
		return discountTypeCode;
	}
	public void setDiscountTypeCode(String discountTypeCode) {
		this.discountTypeCode = discountTypeCode;
	}
	public String getCustomerTypeCode() {
		return customerTypeCode;
	}
	public void setCustomerTypeCode(String customerTypeCode) {
		this.customerTypeCode = customerTypeCode;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public Integer getCombinedTotalQuantity() {
		return combinedTotalQuantity;
	}
	public void setCombinedTotalQuantity(Integer combinedTotalQuantity) {
		this.combinedTotalQuantity = combinedTotalQuantity;
	}
	public BigDecimal getRequiredTotalAmount() {
		return requiredTotalAmount;
	}
	public void setRequiredTotalAmount(BigDecimal requiredTotalAmount) {
		this.requiredTotalAmount = requiredTotalAmount;
	}
	public BigDecimal getMaximumTransAmt() {
		return maximumTransAmt;
	}
	public void setMaximumTransAmt(BigDecimal maximumTransAmt) {
		this.maximumTransAmt = maximumTransAmt;
	}
	public Integer getMaximumTimes() {
		return maximumTimes;
	}
	public void setMaximumTimes(Integer maximumTimes) {
		this.maximumTimes = maximumTimes;
	}
	public Integer getAllItem() {
		return allItem;
	}
	public void setAllItem(Integer allItem) {
		this.allItem = allItem;
	}
	public Integer getRewardItemQuantity() {
		return rewardItemQuantity;
	}
	public void setRewardItemQuantity(Integer rewardItemQuantity) {
		this.rewardItemQuantity = rewardItemQuantity;
	}
	public String getNationalPromotion() {
		return nationalPromotion;
	}
	public void setNationalPromotion(String nationalPromotion) {
		this.nationalPromotion = nationalPromotion;
	}
	public String getStoreFormatCode() {
		return storeFormatCode;
	}
	public void setStoreFormatCode(String storeFormatCode) {
		this.storeFormatCode = storeFormatCode;
	}
	/**
	 * Returns the stored Date itself, not a copy, so changes the caller makes to it show up in
	 * this header.
	 */
	public java.util.Date getPeriodDateFrom() {
		return periodDateFrom;
	}
	/**
	 * Stores the given reference directly; a null clears the start of the period.
	 */
	public void setPeriodDateFrom(java.util.Date periodDateFrom) {
		this.periodDateFrom = periodDateFrom;
	}
	public java.util.Date getPeriodDateTo() {
		return periodDateTo;
	}
	public void setPeriodDateTo(java.util.Date periodDateTo) {
		this.periodDateTo = periodDateTo;
	}
	public String getWeekday() {
		return weekday;
	}
	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}
	public String getHappyHour() {
		return happyHour;
	}
	/**
	 * Any String is accepted; the setter does not keep the flag consistent with the happy-hour
	 * times.
	 */
	public void setHappyHour(String happyHour) {
		this.happyHour = happyHour;
	}
	public String getHappyHourTimeFrom() {
		return happyHourTimeFrom;
	}
	public void setHappyHourTimeFrom(String happyHourTimeFrom) {
		this.happyHourTimeFrom = happyHourTimeFrom;
	}
	public String getHappyHourTimeTo() {
		return happyHourTimeTo;
	}
	public void setHappyHourTimeTo(String happyHourTimeTo) {
		this.happyHourTimeTo = happyHourTimeTo;
	}
	public String getPaymentMediaCode() {
		return paymentMediaCode;
	}
	public void setPaymentMediaCode(String paymentMediaCode) {
		this.paymentMediaCode = paymentMediaCode;
	}
	public String getPromotionMediaCode() {
		return promotionMediaCode;
	}
	public void setPromotionMediaCode(String promotionMediaCode) {
		this.promotionMediaCode = promotionMediaCode;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public BigDecimal getCoefficient() {
		return coefficient;
	}
	public void setCoefficient(BigDecimal coefficient) {
		this.coefficient = coefficient;
	}
	/**
	 * Integer type code, unlike the String discountTypeCode and customerTypeCode fields held
	 * alongside it.
	 */
	public Integer getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(Integer typeCode) {
		this.typeCode = typeCode;
	}
	public BigDecimal getDiscountValue() {
		return discountValue;
	}
	/**
	 * Replaces the value with no check on sign or scale.
	 */
	public void setDiscountValue(BigDecimal discountValue) {
		this.discountValue = discountValue;
	}
	public String getCancelPromotion() {
		return cancelPromotion;
	}
	public void setCancelPromotion(String cancelPromotion) {
		this.cancelPromotion = cancelPromotion;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public java.util.Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public java.util.Date getLastUpdate() {
		return lastUpdate;
	}
	/**
	 * Audit timestamps are not set automatically; they change only when a constructor or this
	 * setter supplies them.
	 */
	public void setLastUpdate(java.util.Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	
}
