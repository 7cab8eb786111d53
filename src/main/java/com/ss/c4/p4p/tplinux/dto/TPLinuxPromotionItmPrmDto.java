/*
 * Carries one item row of a promotion's parameters as text. It covers item and sub-code ids and
 * names, nsp, a type code, discount value and coefficient, a qualifierReward field, group and
 * mandatory quantity, period, cancel flag, store, transaction id, status and an errorMessage slot.
 * Equality, hashing and ordering all key on winRow alone, so rows that differ only in item, store
 * or discount fields are one element in a set and sort together. Ordering is descending by winRow
 * as text. No field is parsed or validated here.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxPromotionItmPrmDto extends BaseDto
{
	private static final long serialVersionUID = -3560817217411747240L;
	/**
	 * Values overlap between families: QUALIFIER_ITEM and TYPE_PERCENT are both "1", and
	 * REWARD_ITEM and TYPE_AMOUNT_OFF are both "2". Compare each field only against its own
	 * family, using equals since the fields are Strings.
	 */
	public static final String QUALIFIER_ITEM="1";
	public static final String REWARD_ITEM="2";
	public static final String TYPE_PERCENT="1";
	public static final String TYPE_AMOUNT_OFF="2";
	public static final String TYPE_FIX_PRICE="3";
	
	/**
	 * Sole key for equals, hashCode and compareTo. Changing it while the object is in a hash-based
	 * collection leaves it under a stale hash.
	 */
	private String winRow;
	private String departmentCode;
	private String itemId;
	private String itemLocalName;
	private String itemEngName;
	private String subId;
	private String subCodeEngName;
	private String subCodeLocalName;
	private String nsp;
	private String typeCode;
	private String discountValue;
	private String qualifierReward;
	private String groupCode;
	private String groupDesc;
	private String mandatoryQty;
	private String periodDateFrom;
	private String periodDateTo;
	private String cancelPromotion;
	/**
	 * Plain text slot, written only through setErrorMessage; nothing in this class reads it.
	 */
	private String errorMessage;
	private String coefficient;
	private String itemCode;
	private String subCode;
	private String countAll;
	private String unitCode;
	private String status;
	private String txId;
	private String storeCode;

	public String getWinRow() 
	{
		return winRow;
	}
	
	public void setWinRow(String winRow) 
	{
		this.winRow = winRow;
	}
	
	public String getDepartmentCode() 
	{
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode)
	{
		this.departmentCode = departmentCode;
	}

	public String getItemId() 
	{
		return itemId;
	}

	public void setItemId(String itemId) 
	{
		this.itemId = itemId;
	}

	public String getSubId() 
	{
		return subId;
	}

	public void setSubId(String subId) 
	{
		this.subId = subId;
	}

	public String getSubCodeEngName() 
	{
		return subCodeEngName;
	}

	public void setSubCodeEngName(String subCodeEngName) 
	{
		this.subCodeEngName = subCodeEngName;
	}

	public String getSubCodeLocalName() 
	{
		return subCodeLocalName;
	}

	public void setSubCodeLocalName(String subCodeLocalName) 
	{
		this.subCodeLocalName = subCodeLocalName;
	}

	public String getNsp() 
	{
		return nsp;
	}

	public void setNsp(String nsp) 
	{
		this.nsp = nsp;
	}

	public String getQualifierReward() 
	{
		return qualifierReward;
	}

	public void setQualifierReward(String qualifierReward) 
	{
		this.qualifierReward = qualifierReward;
	}

	public String getGroupCode() 
	{
		return groupCode;
	}

	public void setGroupCode(String groupCode) 
	{
		this.groupCode = groupCode;
	}

	public String getGroupDesc() 
	{
		return groupDesc;
	}

	public void setGroupDesc(String groupDesc) 
	{
		this.groupDesc = groupDesc;
	}

	public String getMandatoryQty() 
	{
		return mandatoryQty;
	}
	
	public void setMandatoryQty(String mandatoryQty) 
	{
		this.mandatoryQty = mandatoryQty;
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
	
	public String getCancelPromotion()
	{
		return cancelPromotion;
	}
	
	public void setCancelPromotion(String cancelPromotion)
	{
		this.cancelPromotion = cancelPromotion;
	}

	public String getErrorMessage() 
	{
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) 
	{
		this.errorMessage = errorMessage;
	}
	
	public String getCountAll()
	{
		return countAll;
	}

	public void setCountAll(String countAll)
	{
		this.countAll = countAll;
	}

	public String getItemLocalName() 
	{
		return itemLocalName;
	}

	public void setItemLocalName(String itemLocalName) 
	{
		this.itemLocalName = itemLocalName;
	}

	public String getItemEngName() 
	{
		return itemEngName;
	}

	public void setItemEngName(String itemEngName) 
	{
		this.itemEngName = itemEngName;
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

	public String getCoefficient() 
	{
		return coefficient;
	}

	public void setCoefficient(String coefficient) 
	{
		this.coefficient = coefficient;
	}

	public String getItemCode() 
	{
		return itemCode;
	}

	public void setItemCode(String itemCode) 
	{
		this.itemCode = itemCode;
	}

	public String getSubCode() 
	{
		return subCode;
	}

	public void setSubCode(String subCode) 
	{
		this.subCode = subCode;
	}

	public String getUnitCode() 
	{
		return unitCode;
	}

	public void setUnitCode(String unitCode) 
	{
		this.unitCode = unitCode;
	}

	public String getStatus() 
	{
		return status;
	}

	public void setStatus(String status) 
	{
		this.status = status;
	}

	public String getTxId() 
	{
		return txId;
	}

	public void setTxId(String txId) 
	{
		this.txId = txId;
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
	 * Reversed comparison of winRow, giving descending order. The order is textual, so "2" sorts
	 * ahead of "10". A null winRow on either side, a null argument, or another type throws.
	 */
	public int compareTo(Object obj)
    {
    	int result = 0;
    	TPLinuxPromotionItmPrmDto itmDto = (TPLinuxPromotionItmPrmDto)obj;
    	result = itmDto.getWinRow().compareTo(this.winRow);

    	return result;
    }

    /**
     * True whenever winRow matches, even if item, store or discount fields differ. null or
     * another type gives false.
     */
    public boolean equals(Object obj)
    {
    	boolean result = false;

    	if(obj instanceof TPLinuxPromotionItmPrmDto)
    	{
    	    String other = ((TPLinuxPromotionItmPrmDto)obj).getWinRow();
    	    // Null-safe: two rows with a null winRow are equal, which matches the 0 hash below.
    	    result = (this.winRow == null) ? other == null : this.winRow.equals(other);
    	}

    	return result;
    }

    /**
     * Hashes winRow alone, so equal rows share a hash; a null winRow gives 0.
     */
    public int hashCode()
    {
    	return winRow == null ? 0 : winRow.hashCode();
    }
}
