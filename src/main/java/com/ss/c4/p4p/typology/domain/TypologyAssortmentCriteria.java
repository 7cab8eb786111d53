/*
 * Groups the filters of a typology assortment selection so they travel as one object. It is not
 * Serializable and has no equals or hashCode, so two instances compare only by identity.
 */
package com.ss.c4.p4p.typology.domain;

/**
 * Plain holder of typology assortment filter values with no validation; every field stays null
 * until set. processDate is a dd/MM/yyyy text.
 */
public class TypologyAssortmentCriteria {

	private String departmentCode;
	private String item;
	private String subFamily;
	private String processType;
	/**
	 * Only text; parsing it as dd/MM/yyyy is left to whoever reads it.
	 */
	private String processDate;
	/**
	 * Store range bounds kept as given text; their order is not checked here.
	 */
	private String storeFrom;
	private String storeTo;
	
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getItem() {
		return item;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public String getSubFamily() {
		return subFamily;
	}
	public void setSubFamily(String subFamily) {
		this.subFamily = subFamily;
	}
	public String getProcessType() {
		return processType;
	}
	public void setProcessType(String processType) {
		this.processType = processType;
	}
	public String getProcessDate() {
		return processDate;
	}
	public void setProcessDate(String processDate) {
		this.processDate = processDate;
	}
	public String getStoreFrom() {
		return storeFrom;
	}
	public void setStoreFrom(String storeFrom) {
		this.storeFrom = storeFrom;
	}
	public String getStoreTo() {
		return storeTo;
	}
	public void setStoreTo(String storeTo) {
		this.storeTo = storeTo;
	}
}
