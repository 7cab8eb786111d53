/*
 * Holds the criteria for a promotion purchase price query: transaction and row identifiers,
 * department, ms, supplier and store codes, a date range, dc, a user id and the paging values
 * pstart and plimit. Every field is a String with a plain getter and setter, so nothing is parsed
 * or validated here. It neither extends BaseDto nor implements Serializable, so ObjectOutputStream
 * rejects it with NotSerializableException.
 */
package com.ss.c4.p4p.pricing.dto;

public class PromotionPurchasePriceCriteriaDto {
	
	private String txId;
	private String rowId;
	private String rowNum;
	private String deptCd;
	private String msCd;
	private String supCd;
	private String storeCd;
	/**
	 * Dates are text with no format check; the caller decides the format and must keep it
	 * consistent with whatever consumes it.
	 */
	private String startDate;
	private String endDate;
	private String dc;
	private String userId;
	/**
	 * Paging values are strings, so "0" and "20" need converting to numbers by the caller; a
	 * non-numeric value is accepted here without complaint.
	 */
	private String pstart;
	private String plimit;
	
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getRowId() {
		return rowId;
	}
	public void setRowId(String rowId) {
		this.rowId = rowId;
	}
	public String getRowNum() {
		return rowNum;
	}
	public void setRowNum(String rowNum) {
		this.rowNum = rowNum;
	}
	public String getDeptCd() {
		return deptCd;
	}
	public void setDeptCd(String deptCd) {
		this.deptCd = deptCd;
	}
	public String getMsCd() {
		return msCd;
	}
	public void setMsCd(String msCd) {
		this.msCd = msCd;
	}
	public String getSupCd() {
		return supCd;
	}
	public void setSupCd(String supCd) {
		this.supCd = supCd;
	}
	public String getStoreCd() {
		return storeCd;
	}
	public void setStoreCd(String storeCd) {
		this.storeCd = storeCd;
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
	public String getDc() {
		return dc;
	}
	public void setDc(String dc) {
		this.dc = dc;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getPstart() {
		return pstart;
	}
	public void setPstart(String pstart) {
		this.pstart = pstart;
	}
	public String getPlimit() {
		return plimit;
	}
	public void setPlimit(String plimit) {
		this.plimit = plimit;
	}
	
	

}
