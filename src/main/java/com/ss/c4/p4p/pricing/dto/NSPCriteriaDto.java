/*
 * Holds one row's ids, codes, selling price, first valid date and selection status as plain
 * properties, and orders rows by transaction id text through compareTo.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Dto class for an NSP criteria row (a unit price of an item within one transaction).
 */
public class NSPCriteriaDto extends BaseDto {

	/** For serialise */
	private static final long serialVersionUID = 1L;

	private String transactionID;
	private Integer itemID;
	private Integer itemSubID;
	private String unitCode;
	private String departmentCode;
	private String itemSubCode;
	/**
	 * BigDecimal keeps the price exact, with no rounding from binary floating point.
	 */
	private BigDecimal actualSellingPrice;
	private Date firstDateNSPValid;
	private String selectionStatus;

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}
	public Integer getItemID() {
		return itemID;
	}
	public void setItemID(Integer itemID) {
		this.itemID = itemID;
	}
	public void setItemSubID(Integer itemSubID) {
		this.itemSubID = itemSubID;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public void setItemSubCode(String itemSubCode) {
		this.itemSubCode = itemSubCode;
	}
	public BigDecimal getActualSellingPrice() {
		return actualSellingPrice;
	}
	public void setActualSellingPrice(BigDecimal actualSellingPrice) {
		this.actualSellingPrice = actualSellingPrice;
	}
	public Date getFirstDateNSPValid() {
		return firstDateNSPValid;
	}
	public void setFirstDateNSPValid(Date firstDateNSPValid) {
		this.firstDateNSPValid = firstDateNSPValid;
	}
	public void setSelectionStatus(String selectionStatus) {
		this.selectionStatus = selectionStatus;
	}

	/**
	 * Orders by transaction id; 0 when both have none.
	 */
	public int compareTo(Object o) {
		// The cast has no type check, so an argument of another class throws ClassCastException
		// and a null argument throws NullPointerException.
		String other = ((NSPCriteriaDto) o).transactionID;
		if (transactionID == null || other == null) {
			// A missing id sorts before any present one: null against T1 gives -1, and T1 against
			// null gives 1.
			return transactionID == other ? 0 : (transactionID == null ? -1 : 1);
		}
		// Case-sensitive character order, so T10 sorts before T2.
		return transactionID.compareTo(other);
	}
}
