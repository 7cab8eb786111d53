/*
 * Serves as both the search criteria and one result row of the item listing, so the same object
 * carries filter fields, paging fields and item fields together. It extends BaseDto and adds no
 * logic beyond accessors and a compareTo that ranks every pair of instances as equal.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

/**
 * Criteria and result row of the item listing (named query selectItemListing). As criteria the
 * fields are the query's parameters 1 to 14; as a row, winRow is the row number and the item
 * fields are the listed item's.
 */
public class ItemListingDto extends BaseDto {

	private static final long serialVersionUID = -2157436630920911634L;
	/**
	 * Long wrapper, so on an object used only as criteria it stays null.
	 */
	private Long winRow;
	/**
	 * The same deptCode, mdsCode and itemCode fields serve as filters and as the row's item data,
	 * so reusing a criteria object as a row overwrites its filters.
	 */
	private String deptCode;
	private String mdsCode;
	private String itemCode;
	private String itemStatus;
	private String itemEngName;
	private String itemLocalName;
	private String itemType;
	private String typeOfSales;
	/**
	 * Paging values are Strings here, unlike the Integer paging fields of the barcode criteria, so
	 * a numeric consumer must parse them and handle null or non-numeric text.
	 */
	private String pageNumber;
	private String recCount;
	private String userLogin;
	private String specificItem;
	private String attClassCode;
	private String attValueCode;

	/**
	 * Returns 0 for any argument, including null or another type, without casting, so it never
	 * throws; a stable sort using this ordering leaves elements in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	public Long getWinRow() {
		return winRow;
	}
	public void setWinRow(Long winRow) {
		this.winRow = winRow;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getMdsCode() {
		return mdsCode;
	}
	public void setMdsCode(String mdsCode) {
		this.mdsCode = mdsCode;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public String getItemStatus() {
		return itemStatus;
	}
	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}
	public String getItemEngName() {
		return itemEngName;
	}
	public void setItemEngName(String itemEngName) {
		this.itemEngName = itemEngName;
	}
	public String getItemLocalName() {
		return itemLocalName;
	}
	public void setItemLocalName(String itemLocalName) {
		this.itemLocalName = itemLocalName;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public String getTypeOfSales() {
		return typeOfSales;
	}
	public void setTypeOfSales(String typeOfSales) {
		this.typeOfSales = typeOfSales;
	}
	public String getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}
	public String getRecCount() {
		return recCount;
	}
	public void setRecCount(String recCount) {
		this.recCount = recCount;
	}
	public String getUserLogin() {
		return userLogin;
	}
	public void setUserLogin(String userLogin) {
		this.userLogin = userLogin;
	}
	public String getSpecificItem() {
		return specificItem;
	}
	public void setSpecificItem(String specificItem) {
		this.specificItem = specificItem;
	}
	public String getAttClassCode() {
		return attClassCode;
	}
	public void setAttClassCode(String attClassCode) {
		this.attClassCode = attClassCode;
	}
	public String getAttValueCode() {
		return attValueCode;
	}
	public void setAttValueCode(String attValueCode) {
		this.attValueCode = attValueCode;
	}
}
