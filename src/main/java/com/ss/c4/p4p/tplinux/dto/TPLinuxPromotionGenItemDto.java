/*
 * Serializable bean of String fields for the item lines of a generated promotion. It covers
 * department, supplier, ms, item, sub and unit codes, period bounds, attribute class and code,
 * coefficient, qualifier or reward marker, group, mandatory quantity, discount type and value,
 * transaction id, user and a delete flag. Setters store values unchanged.
 */
package com.ss.c4.p4p.tplinux.dto;

import java.io.Serializable;

/**
 * Declares no equals or hashCode, so two items with identical fields are distinct in hash-based
 * collections, unlike headers, which match on promotion number.
 */
public class TPLinuxPromotionGenItemDto implements Serializable {

	private static final long serialVersionUID = -5965141782147899666L;
	
	/**
	 * Same codes and values as the constants in TPLinuxPromotionGenHeaderDto, declared separately,
	 * so a change in one class does not reach the other.
	 */
	public static final String QUALIFIER_ITEM = "1";
	public static final String REWARD_ITEM = "2";
	
	public static final String TYPE_PERCENT = "1";
	public static final String TYPE_AMOUNT_OFF = "2";
	public static final String TYPE_FIX_PRICE = "3";
	
	/**
	 * All fields are Strings that start as null. No field is parsed or checked against the
	 * constants above, so typeCode or qualifierReward can hold any text.
	 */
	private String departmentCode;
	private String supplierCode;
	private String msCode;
	private String itemCode;
	private String subCode;
	private String unitCode;
	private String periodFrom;
	private String periodTo;
	private String itemAttributeClass;
	private String attributeCode;
	private String coefficient;
	private String qualifierReward;
	private String groupCode;
	private String mandatoryQuantity;
	private String typeCode;
	private String discountValue;
	private String txId;
	private String user;
	/**
	 * Stored as given; this class neither interprets the flag nor removes anything when it is set.
	 */
	private String deleteFlag;
	
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getSupplierCode() {
		return supplierCode;
	}
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}
	public String getMsCode() {
		return msCode;
	}
	public void setMsCode(String msCode) {
		this.msCode = msCode;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public String getSubCode() {
		return subCode;
	}
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}
	public String getUnitCode() {
		return unitCode;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	public String getPeriodFrom() {
		return periodFrom;
	}
	public void setPeriodFrom(String periodFrom) {
		this.periodFrom = periodFrom;
	}
	public String getPeriodTo() {
		return periodTo;
	}
	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}
	public String getItemAttributeClass() {
		return itemAttributeClass;
	}
	public void setItemAttributeClass(String itemAttributeClass) {
		this.itemAttributeClass = itemAttributeClass;
	}
	public String getAttributeCode() {
		return attributeCode;
	}
	public void setAttributeCode(String attributeCode) {
		this.attributeCode = attributeCode;
	}
	public String getCoefficient() {
		return coefficient;
	}
	public void setCoefficient(String coefficient) {
		this.coefficient = coefficient;
	}
	public String getQualifierReward() {
		return qualifierReward;
	}
	public void setQualifierReward(String qualifierReward) {
		this.qualifierReward = qualifierReward;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public String getMandatoryQuantity() {
		return mandatoryQuantity;
	}
	public void setMandatoryQuantity(String mandatoryQuantity) {
		this.mandatoryQuantity = mandatoryQuantity;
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
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getDeleteFlag() {
		return deleteFlag;
	}
	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}	
}
