/*
 * Carries one item search from the form to the query, with every value kept as a String, dates and
 * paging included. Nothing here parses, trims or defaults a value, so empty or badly formed input
 * reaches whatever builds the query unchanged.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

/**
 * Search criteria of the preferential item query (named query selectQueryItem, parameters 1 to 14 in field order).
 */
public class QueryItemSearch extends BaseDto {

	/**
	 * Kept fixed so serialized instances stay readable while the field list is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Start and end of the transfer date range, held as text; no date format is checked here.
	 */
	private String stTranfDate;
	private String enTranfDate;
	private String itemcode;
	private String itemName;
	private String dpCd;
	private String p4MainSup;
	private String mainSupName;
	private String barCode;
	private String status;
	/**
	 * Paging values are text, not numbers; an empty or non-numeric value is stored as given.
	 */
	private String pageNumber;
	private String pageSize;
	/**
	 * order and sortBy are stored independently; nothing here ties one to the other.
	 */
	private String order;
	private String sortBy;
	private String username;

	public String getStTranfDate() {
		return stTranfDate;
	}

	public void setStTranfDate(String stTranfDate) {
		this.stTranfDate = stTranfDate;
	}

	public String getEnTranfDate() {
		return enTranfDate;
	}

	public void setEnTranfDate(String enTranfDate) {
		this.enTranfDate = enTranfDate;
	}

	public String getItemcode() {
		return itemcode;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getDpCd() {
		return dpCd;
	}

	public void setDpCd(String dpCd) {
		this.dpCd = dpCd;
	}

	public String getP4MainSup() {
		return p4MainSup;
	}

	public void setP4MainSup(String p4MainSup) {
		this.p4MainSup = p4MainSup;
	}

	public String getMainSupName() {
		return mainSupName;
	}

	public void setMainSupName(String mainSupName) {
		this.mainSupName = mainSupName;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	// No ordering is defined; all instances compare as equal.
	public int compareTo(Object o) {
		// A stable sort such as Collections.sort therefore leaves a list of these in its original
		// order.
		return 0;
	}
}
