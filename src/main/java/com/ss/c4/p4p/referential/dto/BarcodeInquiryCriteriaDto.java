/*
 * Carries the barcode inquiry's search criteria as plain bean properties: seven From/To pairs
 * bounding barcode, original barcode, store, department, item, sub and unit, together with the
 * as-of date, paging values and user. Every bound and the date are Strings, so their formats are
 * left to whoever fills and reads them; only page and recCount are numeric.
 */
package com.ss.c4.p4p.referential.dto;

import java.io.Serializable;

/**
 * Criteria of the barcode inquiry (named query inquiryBarcode): From/To ranges, the as-of date,
 * the page and its record count, and the user. Nothing here checks or parses them.
 */
public class BarcodeInquiryCriteriaDto implements Serializable {

	/**
	 * Fixed serialization id: serialized instances still deserialize after the class is
	 * recompiled, as long as this value and the field layout stay compatible.
	 */
	private static final long serialVersionUID = 4410863308537651287L;
	/**
	 * Kept as text rather than a Date, so no time zone or format is applied when it is set.
	 */
	private String asOfDate;
	/**
	 * Each From/To pair is independent; setting one bound leaves the other null.
	 */
	private String barcodeFrom;
	private String barcodeTo;
	private String orgBarcodeFrom;
	private String orgBarcodeTo;
	private String storeFrom;
	private String storeTo;
	private String deptFrom;
	private String deptTo;
	private String itemFrom;
	private String itemTo;
	private String subFrom;
	private String subTo;
	private String unitFrom;
	private String unitTo;
	/**
	 * Integer wrappers, so an unset page or record count is null rather than zero, and unboxing an
	 * unset value into an int throws NullPointerException.
	 */
	private Integer page;
	private Integer recCount;
	private String user;

	public String getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
	public String getBarcodeFrom() {
		return barcodeFrom;
	}
	public void setBarcodeFrom(String barcodeFrom) {
		this.barcodeFrom = barcodeFrom;
	}
	public String getBarcodeTo() {
		return barcodeTo;
	}
	public void setBarcodeTo(String barcodeTo) {
		this.barcodeTo = barcodeTo;
	}
	public String getOrgBarcodeFrom() {
		return orgBarcodeFrom;
	}
	public void setOrgBarcodeFrom(String orgBarcodeFrom) {
		this.orgBarcodeFrom = orgBarcodeFrom;
	}
	public String getOrgBarcodeTo() {
		return orgBarcodeTo;
	}
	public void setOrgBarcodeTo(String orgBarcodeTo) {
		this.orgBarcodeTo = orgBarcodeTo;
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
	public String getDeptFrom() {
		return deptFrom;
	}
	public void setDeptFrom(String deptFrom) {
		this.deptFrom = deptFrom;
	}
	public String getDeptTo() {
		return deptTo;
	}
	public void setDeptTo(String deptTo) {
		this.deptTo = deptTo;
	}
	public String getItemFrom() {
		return itemFrom;
	}
	public void setItemFrom(String itemFrom) {
		this.itemFrom = itemFrom;
	}
	public String getItemTo() {
		return itemTo;
	}
	public void setItemTo(String itemTo) {
		this.itemTo = itemTo;
	}
	public String getSubFrom() {
		return subFrom;
	}
	public void setSubFrom(String subFrom) {
		this.subFrom = subFrom;
	}
	public String getSubTo() {
		return subTo;
	}
	public void setSubTo(String subTo) {
		this.subTo = subTo;
	}
	public String getUnitFrom() {
		return unitFrom;
	}
	public void setUnitFrom(String unitFrom) {
		this.unitFrom = unitFrom;
	}
	public String getUnitTo() {
		return unitTo;
	}
	public void setUnitTo(String unitTo) {
		this.unitTo = unitTo;
	}
	public Integer getPage() {
		return page;
	}
	public void setPage(Integer page) {
		this.page = page;
	}
	public Integer getRecCount() {
		return recCount;
	}
	public void setRecCount(Integer recCount) {
		this.recCount = recCount;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
}
