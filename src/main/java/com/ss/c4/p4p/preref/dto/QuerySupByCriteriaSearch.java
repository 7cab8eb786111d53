/*
 * Carries one supplier search from the form to the query, with every criterion, paging value and
 * the user kept as a String. No value is parsed or validated here, so a date in another text form
 * is stored as given.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

/**
 * Search criteria of the preferential supplier query (named query selectprefSupDept); dates as dd/MM/yyyy text.
 */
public class QuerySupByCriteriaSearch extends BaseDto {

	/**
	 * Kept fixed so serialized instances stay readable while the field list is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String startDate;
	private String endDate;
	private String supplierCode;
	private String supName;
	private String pan;
	private String status;
	/**
	 * Page and page size are text; an empty or non-numeric value is stored as given.
	 */
	private String page;
	private String pageSize;
	private String sortBy;
	private String user;
	private String supplierExtCode;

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

	public String getSupplierCode() {
		return supplierCode;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	public String getSupName() {
		return supName;
	}

	public void setSupName(String supName) {
		this.supName = supName;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setSupplierExtCode(String supplierExtCode) {
		this.supplierExtCode = supplierExtCode;
	}

	// No ordering is defined; all instances compare as equal.
	public int compareTo(Object o) {
		// A stable sort such as Collections.sort therefore keeps a list of these in its original
		// order.
		return 0;
	}
}
