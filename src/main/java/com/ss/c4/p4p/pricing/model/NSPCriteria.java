package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Pricing row for one item, keyed by the composite NSPCriteriaPk held in id; the other fields are
 * plain values carried alongside that key.
 */
public class NSPCriteria extends BaseModel 
{
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/** The id. */
	private NSPCriteriaPk id;
	
	/** The department code. */
	private String departmentCode;
	
	/** The item code. */
	private String itemCode;
	
	/** The item sub code. */
	private String itemSubCode;
	
	/** The actual selling price. */
	private java.math.BigDecimal actualSellingPrice;
	
	/** The first date nsp valid. */
	private Date firstDateNSPValid;
	
	/** The selection status. */
	private String selectionStatus;

	/**
	 * Instantiates a n s p criteria.
	 */
	public NSPCriteria() 
	{
	}

	/**
	 * Instantiates a n s p criteria.
	 * 
	 * @param id the id
	 */
	public NSPCriteria(NSPCriteriaPk id) 
	{
		// Only the key is set; every other field stays null until its setter is called.
		this.id = id;
	}

	/**
	 * Instantiates a n s p criteria.
	 * 
	 * @param id the id
	 * @param departmentCode the department code
	 * @param itemCode the item code
	 * @param itemSubCode the item sub code
	 * @param actualSellingPrice the actual selling price
	 * @param firstDateNSPValid the first date nsp valid
	 * @param selectionStatus the selection status
	 */
	public NSPCriteria(NSPCriteriaPk id, String departmentCode, String itemCode,
			String itemSubCode, BigDecimal actualSellingPrice,
			Date firstDateNSPValid, String selectionStatus) 
	{
		// All values are stored as given, with no checks, so any of them may be null.
		this.id = id;
		this.departmentCode = departmentCode;
		this.itemCode = itemCode;
		this.itemSubCode = itemSubCode;
		this.actualSellingPrice = actualSellingPrice;
		// The Date reference is kept, not copied, so later changes to the caller's Date object
		// show up here.
		this.firstDateNSPValid = firstDateNSPValid;
		this.selectionStatus = selectionStatus;
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public NSPCriteriaPk getId() {
		return this.id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id the new id
	 */
	public void setId(NSPCriteriaPk id) {
		this.id = id;
	}

	/**
	 * Gets the department code.
	 * 
	 * @return the department code
	 */
	public String getDepartmentCode() {
		return this.departmentCode;
	}

	/**
	 * Sets the department code.
	 * 
	 * @param departmentCode the new department code
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	/**
	 * Gets the item code.
	 * 
	 * @return the item code
	 */
	public String getItemCode() {
		return this.itemCode;
	}

	/**
	 * Sets the item code.
	 * 
	 * @param itemCode the new item code
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * Gets the item sub code.
	 * 
	 * @return the item sub code
	 */
	public String getItemSubCode() {
		return this.itemSubCode;
	}

	/**
	 * Sets the item sub code.
	 * 
	 * @param itemSubCode the new item sub code
	 */
	public void setItemSubCode(String itemSubCode) {
		this.itemSubCode = itemSubCode;
	}

	/**
	 * Gets the actual selling price.
	 * 
	 * @return the actual selling price
	 */
	public java.math.BigDecimal getActualSellingPrice() {
		return this.actualSellingPrice;
	}

	/**
	 * Sets the actual selling price.
	 * 
	 * @param actualSellingPrice the new actual selling price
	 */
	public void setActualSellingPrice(java.math.BigDecimal actualSellingPrice) {
		// The price keeps whatever scale the caller supplied; no rounding happens here.
		this.actualSellingPrice = actualSellingPrice;
	}

	/**
	 * Gets the first date nsp valid.
	 * 
	 * @return the first date nsp valid
	 */
	public Date getFirstDateNSPValid() {
		return this.firstDateNSPValid;
	}

	/**
	 * Sets the first date nsp valid.
	 * 
	 * @param firstDateNSPValid the new first date nsp valid
	 */
	public void setFirstDateNSPValid(Date firstDateNSPValid) {
		this.firstDateNSPValid = firstDateNSPValid;
	}

	/**
	 * Gets the selection status.
	 * 
	 * @return the selection status
	 */
	public String getSelectionStatus() {
		return this.selectionStatus;
	}

	/**
	 * Sets the selection status.
	 * 
	 * @param selectionStatus the new selection status
	 */
	public void setSelectionStatus(String selectionStatus) {
		this.selectionStatus = selectionStatus;
	}
}
