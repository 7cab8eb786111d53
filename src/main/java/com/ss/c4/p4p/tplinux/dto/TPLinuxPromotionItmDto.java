/*
 * Describes one item line of a promotion as text. It covers the owning promotionNumber, unit and
 * department, the item's ids, codes and local and English names, its group, a type code, discount
 * value, minimum quantity and coefficient over a from/to period, plus winRow, countAll and status.
 * Equality, hashing and ordering all rest on winRow alone, never on promotionNumber or itemId, so
 * two lines for different items with the same winRow are one element in a set. Ordering is
 * descending by winRow as text.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxPromotionItmDto extends BaseDto
{
	private static final long serialVersionUID = 3996575952547160403L;
	/**
	 * These are the same values as in TPLinuxPromotionHdrPrmDto, repeated here. "1" and "2" each
	 * belong to two families, so a match on the value alone does not say which code was meant.
	 */
	public static final String QUALIFIER_ITEM="1";
	public static final String REWARD_ITEM="2";
	public static final String TYPE_PERCENT="1";
	public static final String TYPE_AMOUNT_OFF="2";
	public static final String TYPE_FIX_PRICE="3";
	
	/**
	 * Row key used by equals, hashCode and compareTo. Changing it while the object sits in a hash
	 * set or map leaves it stored under its old hash, where lookups no longer find it.
	 */
	private String winRow;
	private String promotionNumber;
	private String subId;
	private String unitCode;
	private String departmentCode;
	private String itemId;
	private String itemType;
	private String groupCode;
	private String groupDesc;
	private String typeCode;
	private String discountValue;
	private String minimunQuantity;
	private String periodDateFrom;
	private String periodDateTo;
	private String coefficient;
	private String txId;
	private String itemCode;
	private String itemLocalName;
	private String itemEngName;
	private String subCode;
	private String subCodeLocalName;
	private String subCodeEngName;
	/**
	 * countAll and status are plain text carried with the row; no method in this class reads them.
	 */
	private String countAll;
	private String status;
	
	public String getPromotionNumber()
	{
		return promotionNumber;
	}

	public void setPromotionNumber(String promotionNumber)
	{
		this.promotionNumber = promotionNumber;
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

	public String getItemType()
	{
		return itemType;
	}

	public void setItemType(String itemType)
	{
		this.itemType = itemType;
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

	public String getMinimunQuantity()
	{
		return minimunQuantity;
	}

	public void setMinimunQuantity(String minimunQuantity)
	{
		this.minimunQuantity = minimunQuantity;
	}

	public String getCoefficient()
	{
		return coefficient;
	}

	public void setCoefficient(String coefficient)
	{
		this.coefficient = coefficient;
	}

	public String getTxId()
	{
		return txId;
	}

	public void setTxId(String txId)
	{
		this.txId = txId;
	}

	public String getSubId()
	{
		return subId;
	}

	public void setSubId(String subId)
	{
		this.subId = subId;
	}

	public String getItemCode()
	{
		return itemCode;
	}

	public void setItemCode(String itemCode)
	{
		this.itemCode = itemCode;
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

	public String getSubCodeLocalName()
	{
		return subCodeLocalName;
	}

	public void setSubCodeLocalName(String subCodeLocalName)
	{
		this.subCodeLocalName = subCodeLocalName;
	}

	public String getSubCodeEngName()
	{
		return subCodeEngName;
	}

	public void setSubCodeEngName(String subCodeEngName)
	{
		this.subCodeEngName = subCodeEngName;
	}

	public String getWinRow()
	{
		return winRow;
	}

	public void setWinRow(String winRow)
	{
		this.winRow = winRow;
	}

	public String getCountAll()
	{
		return countAll;
	}

	public void setCountAll(String countAll)
	{
		this.countAll = countAll;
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

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
	
	/**
	 * Compares the argument's winRow to this one, so sorting is descending. With text order, "2"
	 * precedes "10" because '2' > '1'. A null winRow on either side, a null argument, or another
	 * type throws.
	 */
	public int compareTo(Object obj)
    {
    	int result = 0;
    	TPLinuxPromotionItmDto itmDto = (TPLinuxPromotionItmDto)obj;
    	result = itmDto.getWinRow().compareTo(this.winRow);

    	return result;
    }

    /**
     * Equal when winRow matches, ignoring promotionNumber, itemId and every other field.
     * null or another type gives false.
     */
    public boolean equals(Object obj)
    {
    	boolean result = false;

    	if(obj instanceof TPLinuxPromotionItmDto)
    	{
    	    String other = ((TPLinuxPromotionItmDto)obj).getWinRow();
    	    // Two null winRows count as equal, so all lines without a key collapse to one element
    	    // in a set.
    	    result = (this.winRow == null) ? other == null : this.winRow.equals(other);
    	}

    	return result;
    }

    /**
     * Hashes on winRow alone, to agree with equals.
     */
    public int hashCode()
    {
    	// A null winRow hashes to 0, consistent with two nulls being equal.
    	return winRow == null ? 0 : winRow.hashCode();
    }
}
