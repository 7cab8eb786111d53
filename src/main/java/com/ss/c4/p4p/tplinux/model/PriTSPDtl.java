/*
 * Holds one promotion detail row as a mutable, serializable bean: a PriTSPDtlPk key object plus
 * department, item, sub code, unit, discount, validity-period, flag and audit fields. An instance
 * starts empty or is filled by one of two constructors, and is then read and changed only through
 * plain getters and setters. These store and return values exactly as given, with no conversion or
 * validation. The key object decides identity through its value-based equals and hashCode, while
 * PriTSPDtl itself keeps Object equality, so two rows are equal only when they are the same
 * instance.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PriTSPDtl implements Serializable{
	
	/**
	 * Keeping this value unchanged lets streams written earlier still deserialize after fields are
	 * added; changing it makes reading them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6730622253813413857L;
	/**
	 * Kept by reference: setPk and the constructors store the caller's instance, so later changes
	 * to that key object's fields also change this row's key.
	 */
	private PriTSPDtlPk pk;
	private String departmentCode;
	private Integer itemId;
	private Integer subCodeId;
	private String unitCode;
	private Integer typeCode;
	/**
	 * Stored with whatever scale the caller supplied, and BigDecimal.equals treats 1.0 and 1.00 as
	 * different while compareTo treats them as equal.
	 */
	private BigDecimal discountAmount;
	private BigDecimal coefficient;
	/**
	 * Both period dates are mutable java.util.Date objects kept by reference, so mutating a Date
	 * passed to a setter or returned by a getter also changes this row; nothing checks that
	 * periodDateFrom is not after periodDateTo.
	 */
	private java.util.Date periodDateFrom;
	private java.util.Date periodDateTo;
	private String cancelPromotion;
	/**
	 * Declared as String here, while PriTSPItm declares its itemType as Integer, so copying the
	 * value between the two needs an explicit conversion.
	 */
	private String itemType;
	private String groupCode;
	private String createUser;
	private java.util.Date createDate;
	private String updateUser;
	private java.util.Date lastUpdate;
	
	/**
	 * Leaves every field null, including pk, so getPk returns null until setPk is called.
	 */
	public PriTSPDtl() {
	}

	/**
	 * Partial constructor that sets only the key, department, item, sub code, unit and both audit
	 * dates; type code, amounts, period dates, flags, group code and user names stay null.
	 */
	public PriTSPDtl(PriTSPDtlPk pk, String departmentCode, Integer itemId, Integer subCodeId, String unitCode,
			Date createDate, Date lastUpdate) {
		super();
		this.pk = pk;
		this.departmentCode = departmentCode;
		this.itemId = itemId;
		this.subCodeId = subCodeId;
		this.unitCode = unitCode;
		this.createDate = createDate;
		this.lastUpdate = lastUpdate;
	}
	/**
	 * Takes all 17 fields in declaration order. Neighbouring parameters share types (two
	 * BigDecimals, two Dates, then four Strings from cancelPromotion to createUser), so passing
	 * them in the wrong order still compiles and silently stores values in the wrong fields.
	 */
	public PriTSPDtl(PriTSPDtlPk pk, String departmentCode, Integer itemId, Integer subCodeId, String unitCode,
			Integer typeCode, BigDecimal discountAmount, BigDecimal coefficient, Date periodDateFrom, Date periodDateTo,
			String cancelPromotion, String itemType, String groupCode, String createUser, Date createDate, String updateUser,
			Date lastUpdate) {
		super();
		this.pk = pk;
		this.departmentCode = departmentCode;
		this.itemId = itemId;
		this.subCodeId = subCodeId;
		this.unitCode = unitCode;
		this.typeCode = typeCode;
		this.discountAmount = discountAmount;
		this.coefficient = coefficient;
		this.periodDateFrom = periodDateFrom;
		this.periodDateTo = periodDateTo;
		this.cancelPromotion = cancelPromotion;
		this.itemType = itemType;
		this.groupCode = groupCode;
		this.createUser = createUser;
		this.createDate = createDate;
		this.updateUser = updateUser;
		this.lastUpdate = lastUpdate;
	}


	public PriTSPDtlPk getPk() {
		return pk;
	}

	public void setPk(PriTSPDtlPk pk) {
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

	public Integer getSubCodeId() {
		return subCodeId;
	}

	public void setSubCodeId(Integer subCodeId) {
		this.subCodeId = subCodeId;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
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

	public void setLastUpdate(java.util.Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public java.util.Date getPeriodDateFrom() {
		return periodDateFrom;
	}

	public void setPeriodDateFrom(java.util.Date periodDateFrom) {
		this.periodDateFrom = periodDateFrom;
	}

	public java.util.Date getPeriodDateTo() {
		return periodDateTo;
	}

	public void setPeriodDateTo(java.util.Date periodDateTo) {
		this.periodDateTo = periodDateTo;
	}

	public BigDecimal getCoefficient() {
		return coefficient;
	}

	public void setCoefficient(BigDecimal coefficient) {
		this.coefficient = coefficient;
	}

	public Integer getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(Integer typeCode) {
		this.typeCode = typeCode;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	
}
