/*
 * Mutable, serializable header bean for a generated promotion, extending BaseDto. It holds codes,
 * limits, the validity period, weekday and time window, media codes, discount settings, audit
 * strings and display descriptions, all as Strings except one Integer flag. Identity rests only on
 * promotionNumber: compareTo orders by it in reverse, equals matches on it, and hashCode hashes
 * it. The other fields play no part in comparison or hashing. Each instance also carries its own
 * day/month/year date formatter.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TPLinuxPromotionGenHeaderDto extends BaseDto {

	private static final long serialVersionUID = 1840399510539250275L;

	/**
	 * String codes that tell qualifier items apart from reward items; this class does not check
	 * any field against them.
	 */
	public static final String QUALIFIER_ITEM = "1";
	public static final String REWARD_ITEM = "2";
	
	/**
	 * Discount type codes for percent, amount off and fixed price. setTypeCode and
	 * setDiscountTypeCode accept any string, so callers must compare against these constants
	 * themselves.
	 */
	public static final String TYPE_PERCENT = "1";
	public static final String TYPE_AMOUNT_OFF = "2";
	public static final String TYPE_FIX_PRICE = "3";
	
	/**
	 * Each instance creates its own formatter with pattern dd/MM/yyyy, day first. The getter
	 * returns this same mutable object, so a caller that changes its pattern or leniency affects
	 * every later user of this header. SimpleDateFormat keeps parse state, so one instance should
	 * not be used from several threads at once.
	 */
	private SimpleDateFormat    simpleDateFmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
	private String promotionNumber;
	private String cancelPromotion;
	private String discountTypeCode;
	private String customerTypeCode;
	private String departmentCode;
	private String combinedTotalQuantity;
	private String requiredTotalAmount;
	private String maximumTransAmt;
	private String maximumTimes;
	
	private String allItem;
	private String rewardItemQuantity;
	private String nationalPromotion;
	
	private String storeFormatCode;
	private String periodDateFrom;
	private String periodDateTo;
	private String weekday;
	private String happyHourTimeFrom;
	private String happyHourTimeTo;
	private String paymentMediaCode;
	private String promotionMediaCode;
	private String remark;
	private String coefficient;
	private String typeCode;
	private String discountValue;
	private String countRow;
	private String creUserStr;
	private String lastUserStr;
	private String credStr;
	private String lastUpdStr;
	private String discountTypeDesc;
	private String customerDesc;
	private String departmentDesc;
	private String storeFormatDesc;
	private String paymentMediaDesc;
	private String promotionMediaDesc;
	private String txId;
	private String userQuery;
	/**
	 * An Integer, so null means unset and is distinct from any number; the String field allItem is
	 * stored separately and the two are never reconciled here.
	 */
	private Integer applyAllItem;
	
	public SimpleDateFormat getSimpleDateFmt() {
		return simpleDateFmt;
	}
	public void setSimpleDateFmt(SimpleDateFormat simpleDateFmt) {
		this.simpleDateFmt = simpleDateFmt;
	}
	public String getPromotionNumber() {
		return promotionNumber;
	}
	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}
	public String getCancelPromotion() {
		return cancelPromotion;
	}
	public void setCancelPromotion(String cancelPromotion) {
		this.cancelPromotion = cancelPromotion;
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
	public String getCombinedTotalQuantity() {
		return combinedTotalQuantity;
	}
	public void setCombinedTotalQuantity(String combinedTotalQuantity) {
		this.combinedTotalQuantity = combinedTotalQuantity;
	}
	public String getRequiredTotalAmount() {
		return requiredTotalAmount;
	}
	public void setRequiredTotalAmount(String requiredTotalAmount) {
		this.requiredTotalAmount = requiredTotalAmount;
	}
	public String getMaximumTimes() {
		return maximumTimes;
	}
	public void setMaximumTimes(String maximumTimes) {
		this.maximumTimes = maximumTimes;
	}
	public String getAllItem() {
		return allItem;
	}
	public void setAllItem(String allItem) {
		this.allItem = allItem;
	}
	public String getRewardItemQuantity() {
		return rewardItemQuantity;
	}
	public void setRewardItemQuantity(String rewardItemQuantity) {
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
	public String getWeekday() {
		return weekday;
	}
	public void setWeekday(String weekday) {
		this.weekday = weekday;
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
	public String getCoefficient() {
		return coefficient;
	}
	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public String getDiscountValue() {
		return discountValue;
	}
	public void setDiscountValue(String discountValue) {
		this.discountValue = discountValue;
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
	public void setCredStr(String credStr) {
		this.credStr = credStr;
	}
	public String getLastUpdStr() {
		return lastUpdStr;
	}
	public void setLastUpdStr(String lastUpdStr) {
		this.lastUpdStr = lastUpdStr;
	}
	
	public String getDiscountTypeDesc() {
		return discountTypeDesc;
	}
	public void setDiscountTypeDesc(String discountTypeDesc) {
		this.discountTypeDesc = discountTypeDesc;
	}
	public String getCustomerDesc() {
		return customerDesc;
	}
	public void setCustomerDesc(String customerDesc) {
		this.customerDesc = customerDesc;
	}
	public String getDepartmentDesc() {
		return departmentDesc;
	}
	public void setDepartmentDesc(String departmentDesc) {
		this.departmentDesc = departmentDesc;
	}
	public String getStoreFormatDesc() {
		return storeFormatDesc;
	}
	public void setStoreFormatDesc(String storeFormatDesc) {
		this.storeFormatDesc = storeFormatDesc;
	}
	public String getPaymentMediaDesc() {
		return paymentMediaDesc;
	}
	public void setPaymentMediaDesc(String paymentMediaDesc) {
		this.paymentMediaDesc = paymentMediaDesc;
	}
	public String getPromotionMediaDesc() {
		return promotionMediaDesc;
	}
	public void setPromotionMediaDesc(String promotionMediaDesc) {
		this.promotionMediaDesc = promotionMediaDesc;
	}
	
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getUserQuery() {
		return userQuery;
	}
	public void setUserQuery(String userQuery) {
		this.userQuery = userQuery;
	}
	
	public String getMaximumTransAmt() {
		return maximumTransAmt;
	}
	public void setMaximumTransAmt(String maximumTransAmt) {
		this.maximumTransAmt = maximumTransAmt;
	}
	public Integer getApplyAllItem() {
		return applyAllItem;
	}
	public void setApplyAllItem(Integer applyAllItem) {
		this.applyAllItem = applyAllItem;
	}	
	
	/**
	 * The argument's number is compared against this one, which reverses natural string order and
	 * sorts headers in descending promotion number. With this "P001" and the other "P002",
	 * "P002".compareTo("P001") is positive, so this header sorts after the other. A null argument,
	 * or a null promotionNumber on either side, throws NullPointerException; an argument of
	 * another type throws ClassCastException.
	 */
	public int compareTo(Object obj) {
		int result = 0;
		TPLinuxPromotionGenHeaderDto hdrDto = (TPLinuxPromotionGenHeaderDto)obj;
		result = hdrDto.getPromotionNumber().compareTo(this.promotionNumber);
		return result;
    }

	/**
	 * Two headers are equal exactly when their promotion numbers match, and all other fields are
	 * ignored. Null, another type or a missing promotion number gives false, unlike compareTo.
	 */
	@Override
	public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            return true;
        }
        // These checks run before compareTo so that a null, a foreign type or a missing number
        // returns false instead of throwing.
        if (!(obj instanceof TPLinuxPromotionGenHeaderDto) || this.promotionNumber == null
                || ((TPLinuxPromotionGenHeaderDto) obj).getPromotionNumber() == null) {
            return false;
        }
        // compareTo yields 0 exactly when the two promotion number strings are equal.
        if (compareTo(obj) == 0) {
            result = true;
        }
        return result;
    }

	/**
	 * Hashes the same single field that equals compares, so equal headers always share a hash
	 * code; a null number hashes to 0.
	 */
	@Override
	public int hashCode() {
		return promotionNumber == null ? 0 : promotionNumber.hashCode();
	}
}
