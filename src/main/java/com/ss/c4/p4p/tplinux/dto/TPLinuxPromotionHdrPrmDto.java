/*
 * Carries the full parameter set of one promotion header as text. It covers conditions such as
 * combined quantity, required amount and maximum times, scope such as store format and department,
 * timing by period, weekday and happy-hour window, media codes, and a type code, value and
 * coefficient. Equality, hashing and ordering all key on promotionNumber alone, so two objects
 * with the same number are treated as one header whatever their other fields hold. Ordering is
 * descending by promotionNumber as text. The public constants are string codes named for qualifier
 * and reward items and for percent, amount-off and fixed-price types.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxPromotionHdrPrmDto extends BaseDto
{
	private static final long serialVersionUID = -8137949864934017890L;
	/**
	 * Codes repeat across the two families: "1" is both QUALIFIER_ITEM and TYPE_PERCENT, and "2"
	 * is both REWARD_ITEM and TYPE_AMOUNT_OFF. A value alone does not show which family it came
	 * from, so compare each field against the family meant for it, using equals rather than ==.
	 */
	public static final String QUALIFIER_ITEM="1";
	public static final String REWARD_ITEM="2";
	public static final String TYPE_PERCENT="1";
	public static final String TYPE_AMOUNT_OFF="2";
	public static final String TYPE_FIX_PRICE="3";
	
	private String promotionNumber;
	private String discountTypeCode;
	private String customerTypeCode;
	private String departmentCode;
	/**
	 * Quantities, amounts and limits are held as strings. Nothing here parses or range-checks
	 * them, so number format is whatever the caller supplies.
	 */
	private String combinedTotalQuantity;
	private String requiredTotalAmount;
	private String maximumTimes;
	private String allItem;
	private String rewardItemQuantity;
	private String nationalPromotion;
	private String storeFormatCode;
	/**
	 * Period bounds are stored as given text and are not parsed in this class.
	 */
	private String periodDateFrom;
	private String periodDateTo;
	private String weekday;
	/**
	 * The happy-hour flag and its from/to times have three independent setters. Nothing ties them
	 * together, so clearing the flag leaves any earlier times in place.
	 */
	private String happyHour;
	private String happyHourTimeFrom;
	private String happyHourTimeTo;
	private String paymentMediaCode;
	private String promotionMediaCode;
	private String remark;
	private String coefficient;
	private String typeCode;
	private String discountValue;
	private String cancelPromotion;
	private String maximumTransAmt;
	
	public String getPromotionNumber() 
	{
		return promotionNumber;
	}
	
	public void setPromotionNumber(String promotionNumber) 
	{
		this.promotionNumber = promotionNumber;
	}
	
	public String getDiscountTypeCode() 
	{
		return discountTypeCode;
	}
	
	public void setDiscountTypeCode(String discountTypeCode) 
	{
		this.discountTypeCode = discountTypeCode;
	}
	
	public String getCustomerTypeCode() 
	{
		return customerTypeCode;
	}
	
	public void setCustomerTypeCode(String customerTypeCode) 
	{
		this.customerTypeCode = customerTypeCode;
	}
	
	public String getDepartmentCode() 
	{
		return departmentCode;
	}
	
	public void setDepartmentCode(String departmentCode) 
	{
		this.departmentCode = departmentCode;
	}
	
	public String getCombinedTotalQuantity() 
	{
		return combinedTotalQuantity;
	}
	
	public void setCombinedTotalQuantity(String combinedTotalQuantity) 
	{
		this.combinedTotalQuantity = combinedTotalQuantity;
	}
	
	public String getRequiredTotalAmount() 
	{
		return requiredTotalAmount;
	}
	
	public void setRequiredTotalAmount(String requiredTotalAmount) 
	{
		this.requiredTotalAmount = requiredTotalAmount;
	}
	
	public String getMaximumTimes() 
	{
		return maximumTimes;
	}
	
	public void setMaximumTimes(String maximumTimes) 
	{
		this.maximumTimes = maximumTimes;
	}
	
	public String getAllItem() 
	{
		return allItem;
	}
	
	public void setAllItem(String allItem) 
	{
		this.allItem = allItem;
	}
	
	public String getRewardItemQuantity() 
	{
		return rewardItemQuantity;
	}
	
	public void setRewardItemQuantity(String rewardItemQuantity) 
	{
		this.rewardItemQuantity = rewardItemQuantity;
	}
	
	public String getNationalPromotion() 
	{
		return nationalPromotion;
	}
	
	public void setNationalPromotion(String nationalPromotion) 
	{
		this.nationalPromotion = nationalPromotion;
	}
	
	public String getStoreFormatCode() 
	{
		return storeFormatCode;
	}
	
	public void setStoreFormatCode(String storeFormatCode) 
	{
		this.storeFormatCode = storeFormatCode;
	}
	
	public String getPeriodDateFrom() 
	{
		return periodDateFrom;
	}
	
	public void setPeriodDateFrom(String periodDateFrom) 
	{
		this.periodDateFrom = periodDateFrom;
	}
	
	public String getPeriodDateTo() 
	{
		return periodDateTo;
	}
	
	public void setPeriodDateTo(String periodDateTo) 
	{
		this.periodDateTo = periodDateTo;
	}
	
	public String getWeekday() 
	{
		return weekday;
	}
	
	public void setWeekday(String weekday) 
	{
		this.weekday = weekday;
	}
	
	public String getHappyHour() 
	{
		return happyHour;
	}
	
	public void setHappyHour(String happyHour) 
	{
		this.happyHour = happyHour;
	}
	
	public String getHappyHourTimeFrom() 
	{
		return happyHourTimeFrom;
	}
	
	public void setHappyHourTimeFrom(String happyHourTimeFrom) 
	{
		this.happyHourTimeFrom = happyHourTimeFrom;
	}
	
	public String getHappyHourTimeTo() 
	{
		return happyHourTimeTo;
	}
	
	public void setHappyHourTimeTo(String happyHourTimeTo) 
	{
		this.happyHourTimeTo = happyHourTimeTo;
	}
	
	public String getPaymentMediaCode() 
	{
		return paymentMediaCode;
	}
	
	public void setPaymentMediaCode(String paymentMediaCode) 
	{
		this.paymentMediaCode = paymentMediaCode;
	}
	
	public String getPromotionMediaCode() 
	{
		return promotionMediaCode;
	}
	
	public void setPromotionMediaCode(String promotionMediaCode) 
	{
		this.promotionMediaCode = promotionMediaCode;
	}
	
	public String getRemark() 
	{
		return remark;
	}
	
	public void setRemark(String remark) 
	{
		this.remark = remark;
	}

	public String getCoefficient() 
	{
		return coefficient;
	}

	public void setCoefficient(String coefficient) 
	{
		this.coefficient = coefficient;
	}

	public String getTypeCode() 
	{
		return typeCode;
	}

	public void setTypeCode(String typeCode) 
	{
		this.typeCode = typeCode;
	}

	public String getDiscountValue() 
	{
		return discountValue;
	}

	public void setDiscountValue(String discountValue) 
	{
		this.discountValue = discountValue;
	}

	public String getCancelPromotion() 
	{
		return cancelPromotion;
	}

	public void setCancelPromotion(String cancelPromotion) 
	{
		this.cancelPromotion = cancelPromotion;
	}
	
	public String getMaximumTransAmt() 
	{
		return maximumTransAmt;
	}

	public void setMaximumTransAmt(String maximumTransAmt) 
	{
		this.maximumTransAmt = maximumTransAmt;
	}
	
	/**
	 * Reversed comparison: the argument's promotionNumber against this one, so ascending sorts
	 * list higher numbers first. The order is textual, so "9" comes before "10". A null promotion
	 * number on either side, a null argument, or another type throws.
	 */
	public int compareTo(Object obj)
    {
    	int result = 0;
    	TPLinuxPromotionHdrPrmDto hdrDto = (TPLinuxPromotionHdrPrmDto)obj;
    	result = hdrDto.getPromotionNumber().compareTo(this.promotionNumber);

    	return result;
    }

    /**
     * Two headers are equal exactly when their promotion numbers match, regardless of period,
     * store format or discount values. null or another type gives false.
     */
    public boolean equals(Object obj)
    {
    	boolean result = false;

    	if(obj instanceof TPLinuxPromotionHdrPrmDto)
    	{
    	    String other = ((TPLinuxPromotionHdrPrmDto)obj).getPromotionNumber();
    	    // Null-safe match: two headers with null promotion numbers are equal.
    	    result = (this.promotionNumber == null) ? other == null : this.promotionNumber.equals(other);
    	}

    	return result;
    }

    /**
     * Hashes promotionNumber alone, matching equals. A null number hashes to 0, so every
     * unnumbered header lands in the same bucket.
     */
    public int hashCode()
    {
    	return (this.promotionNumber == null) ? 0 : this.promotionNumber.hashCode();
    }
}
