/*
 * Holds one promotion header row as text: promotion number, cancel status, discount and customer
 * type, store, a from/to period, a row key winRow and a countRow field. Identity rests on winRow
 * alone. equals, hashCode and compareTo all read just that field, so rows with the same winRow
 * collapse in sets, and sorting runs in descending winRow order. It also carries a per-instance
 * dd/MM/yyyy formatter that no method here uses.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TPLinuxPromotionHdrDto extends BaseDto
{
	private static final long serialVersionUID = -950986828929783462L;
	/**
	 * One SimpleDateFormat per object, with pattern day/month/four-digit year and an English
	 * locale. SimpleDateFormat keeps mutable parse state, so an instance shared across threads
	 * needs outside locking.
	 */
	private SimpleDateFormat simpleDTFmt = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
	private String winRow;
	private String promotionNumber;
	private String cancelPromotion;
	private String discountTypeCode;
	private String discountTypeName;
	private String customerTypeCode;
	private String storeCode;
	private String periodDateFrom;
	private String periodDateTo;
	private String countRow;
	
	public SimpleDateFormat getSimpleDTFmt() 
	{
		return simpleDTFmt;
	}
	
	public void setSimpleDTFmt(SimpleDateFormat simpleDTFmt) 
	{
		this.simpleDTFmt = simpleDTFmt;
	}

	public String getWinRow() 
	{
		return winRow;
	}

	public void setWinRow(String winRow) 
	{
		this.winRow = winRow;
	}

	public String getPromotionNumber() 
	{
		return promotionNumber;
	}

	public void setPromotionNumber(String promotionNumber) 
	{
		this.promotionNumber = promotionNumber;
	}

	public String getCancelPromotion() 
	{
		return cancelPromotion;
	}

	public void setCancelPromotion(String cancelPromotion) 
	{
		this.cancelPromotion = cancelPromotion;
	}

	public String getDiscountTypeCode() 
	{
		return discountTypeCode;
	}

	public void setDiscountTypeCode(String discountTypeCode) 
	{
		this.discountTypeCode = discountTypeCode;
	}

	public String getDiscountTypeName() 
	{
		return discountTypeName;
	}

	public void setDiscountTypeName(String discountTypeName) 
	{
		this.discountTypeName = discountTypeName;
	}

	public String getCustomerTypeCode() 
	{
		return customerTypeCode;
	}

	public void setCustomerTypeCode(String customerTypeCode) 
	{
		this.customerTypeCode = customerTypeCode;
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

	public String getCountRow() 
	{
		return countRow;
	}

	public void setCountRow(String countRow) 
	{
		this.countRow = countRow;
	}

	public String getStoreCode() 
	{
		return storeCode;
	}

	public void setStoreCode(String storeCode) 
	{
		this.storeCode = storeCode;
	}
	
	/**
	 * Compares the argument's winRow against this one, reversing natural order, so ascending sorts
	 * put higher strings first. The comparison is textual, so winRow "2" sorts ahead of "10"
	 * because '2' > '1'. A null winRow on either side, a null argument, or an argument of another
	 * type throws.
	 */
	public int compareTo(Object obj)
    {
    	int result = 0;
    	TPLinuxPromotionHdrDto hdrDto = (TPLinuxPromotionHdrDto)obj;
    	result = hdrDto.getWinRow().compareTo(this.winRow);

    	return result;
    }

    /**
     * True whenever winRow matches, whatever the other fields hold. null or another type
     * gives false.
     */
    public boolean equals(Object obj)
    {
    	boolean result = false;

    	if(obj instanceof TPLinuxPromotionHdrDto)
    	{
    	    String other = ((TPLinuxPromotionHdrDto)obj).getWinRow();
    	    // Two null winRows count as equal; the null check avoids calling equals on a null
    	    // reference.
    	    result = (this.winRow == null) ? other == null : this.winRow.equals(other);
    	}

    	return result;
    }

    /**
     * Hash taken from winRow alone, to agree with equals.
     */
    public int hashCode()
    {
    	return winRow == null ? 0 : winRow.hashCode();
    }
}
