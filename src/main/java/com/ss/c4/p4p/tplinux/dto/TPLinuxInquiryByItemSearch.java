/*
 * Serializable bean that groups the inquiry filters so they travel as one object: department,
 * item, sub and unit codes, store, period, discount and customer types, user and paging. The
 * accessors copy values as they stand with no checks or defaults, so the text fields read null and
 * page and record read 0 until set.
 */
package com.ss.c4.p4p.tplinux.dto;

import java.io.Serializable;

/**
 * Search criteria of the TP-Linux inquiry by item. The dates are text that the DAO parses; page and record are the page number and the rows per page.
 */
public class TPLinuxInquiryByItemSearch implements Serializable {

	/**
	 * Changing this value stops forms serialized under the old one from being read back.
	 */
	private static final long serialVersionUID = 2967105418813394530L;

	private String deptCode;
	private String itemCode;
	private String subCode;
	private String unitCode;
	private String storeCode;
	/**
	 * Stored as given; no date format or order between start and end is checked here.
	 */
	private String startDate;
	private String endDate;
	private String discountType;
	private String customerType;
	private String user;
	/**
	 * Plain ints, so they read 0 when never set, unlike the text fields, which read null.
	 */
	private int page;
	private int record;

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
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getDiscountType() {
		return discountType;
	}
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}
	public String getCustomerType() {
		return customerType;
	}
	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getRecord() {
		return record;
	}
	public void setRecord(int record) {
		this.record = record;
	}
}
