/*
 * Holds one promotion item row as a mutable, serializable bean: a PriTSPItmPk key plus department,
 * item, item type, group, discount, minimum quantity, validity-period, coefficient and audit
 * fields. Objects are built empty or through one of two constructors, then read and updated
 * through plain accessors that store values unchanged. Equality of rows is left to Object, so only
 * the key object compares by value.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PriTSPItm implements Serializable{
	
	private static final long serialVersionUID = 8916869205190274301L;
	/**
	 * Held by reference, so changing the key object's fields after setPk also changes this row's
	 * key, and its hash if the key is used in a hash-based collection.
	 */
	private PriTSPItmPk pk;
	private String departmentCode;
	private Integer itemId;
	/**
	 * Integer here, while PriTSPDtl declares itemType as String.
	 */
	private Integer itemType;
	private String groupCode;
	private Integer typeCode;
	/**
	 * Stored as given; equals on BigDecimal is scale-sensitive, so 5.0 and 5.00 are not equal
	 * there.
	 */
	private BigDecimal discountValue;
	/**
	 * Accepts any Integer, including null, zero or negative values, without checks.
	 */
	private Integer minimumQuantity;
	/**
	 * Both period dates are mutable Date objects kept by reference; nothing enforces that
	 * periodDateFrom precedes periodDateTo.
	 */
	private java.util.Date periodDateFrom;
	private java.util.Date periodDateTo;
	private BigDecimal coefficient;
	private String createUser;
	private java.util.Date createDate;
	private String updateUser;
	private java.util.Date lastUpdate;
	
	/**
	 * All fields, including pk, start null.
	 */
	public PriTSPItm() {
	}
	
	/**
	 * Partial constructor that fills only the key, department, item id and both audit dates; every
	 * discount, quantity, period and user field stays null.
	 */
	public PriTSPItm(PriTSPItmPk pk, String departmentCode, Integer itemId, Date createDate, Date lastUpdate) {
		super();
		this.pk = pk;
		this.departmentCode = departmentCode;
		this.itemId = itemId;
		this.createDate = createDate;
		this.lastUpdate = lastUpdate;
	} 


	/**
	 * Takes all 15 fields in declaration order. Adjacent parameters of equal type, such as itemId
	 * and itemType or the two period dates, can be swapped without a compile error.
	 */
	public PriTSPItm(PriTSPItmPk pk, String departmentCode, Integer itemId, Integer itemType, 
			String groupCode, Integer typeCode, BigDecimal discountValue,
			Integer minimumQuantity,  Date periodDateFrom,
			Date periodDateTo, BigDecimal coefficient, String createUser, Date createDate, String updateUser,
			Date lastUpdate) {
		super();
		this.pk = pk;
		this.departmentCode = departmentCode;
		this.itemId = itemId;
		this.itemType = itemType;
		this.groupCode = groupCode;
		this.typeCode = typeCode;
		this.discountValue = discountValue;
		this.minimumQuantity = minimumQuantity;
		this.periodDateFrom = periodDateFrom;
		this.periodDateTo = periodDateTo;
		this.coefficient = coefficient;
		this.createUser = createUser;
		this.createDate = createDate;
		this.updateUser = updateUser;
		this.lastUpdate = lastUpdate;
	}
	
	
	public PriTSPItmPk getPk() {
		return pk;
	}
	public void setPk(PriTSPItmPk pk) {
		this.pk = pk;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public Integer getItemId() {
		return itemId;
	}
	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}
	public Integer getItemType() {
		return itemType;
	}
	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public Integer getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(Integer typeCode) {
		this.typeCode = typeCode;
	}
	public BigDecimal getDiscountValue() {
		return discountValue;
	}
	public void setDiscountValue(BigDecimal discountValue) {
		this.discountValue = discountValue;
	}
	public Integer getMinimumQuantity() {
		return minimumQuantity;
	}
	public void setMinimumQuantity(Integer minimumQuantity) {
		this.minimumQuantity = minimumQuantity;
	}
	

	public BigDecimal getCoefficient() {
		return coefficient;
	}
	public void setCoefficient(BigDecimal coefficient) {
		this.coefficient = coefficient;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	/**
	 * Returns the stored Date reference, so mutating it changes this row's creation date.
	 */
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
	public void setLastUpdate(java.util.Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	/**
	 * Returns the shared Date instance rather than a copy.
	 */
	public java.util.Date getPeriodDateFrom() {
		return periodDateFrom;
	}

	public void setPeriodDateFrom(java.util.Date periodDateFrom) {
		this.periodDateFrom = periodDateFrom;
	}

	public java.util.Date getPeriodDateTo() {
		return periodDateTo;
	}

	/**
	 * Stores the caller's Date as is; a null leaves the period without an end.
	 */
	public void setPeriodDateTo(java.util.Date periodDateTo) {
		this.periodDateTo = periodDateTo;
	}
	
	
}
