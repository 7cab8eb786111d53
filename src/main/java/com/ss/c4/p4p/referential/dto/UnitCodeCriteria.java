/*
 * Plain holder of five String filters, each null until set. It has no logic, validation or
 * defaults, and unlike the other criteria objects here it neither implements Serializable nor
 * extends a base class, so Java serialization rejects it.
 */
package com.ss.c4.p4p.referential.dto;

/**
 * Criteria for the unit code search by department, item and sub code. Names containing % are
 * LIKE patterns.
 */
public class UnitCodeCriteria {

	private String deptCode;
	private String itemCode;
	private String itemName;
	private String subCode;
	private String subName;

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}
}
