/*
 * Carries one result row of promotion purchase price data: transaction and row identifiers, item
 * and sub codes with English and local descriptions, a start and end date, npp, ppp, net cost and
 * an error reason. All fields are Strings read and written through plain accessors, with no
 * conversion or validation. txId, rowId and rowNum have the same names and types as in
 * PromotionPurchasePriceCriteriaDto, so those values can be copied across one field at a time.
 */
package com.ss.c4.p4p.pricing.dto;

public class PromotionPurchasePriceDto {

	private String txId;
	private String rowId;
	private String rowNum;
	private String itemCd;
	private String itemEDesc;
	private String itemLDesc;
	private String subCd;
	private String subEDesc;
	private String subLDesc;
	private String startDate;
	private String endDate;
	/**
	 * Price and cost figures are strings, and no arithmetic or comparison between npp, ppp and
	 * netCost happens in this class.
	 */
	private String npp;
	private String ppp;
	private String netCost;
	/**
	 * Reads back null until a caller sets it; nothing in this class fills it in from the other
	 * fields.
	 */
	private String errorReason;
	
	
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
	public String getItemCd() {
		return itemCd;
	}
	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}
	public String getItemEDesc() {
		return itemEDesc;
	}
	public void setItemEDesc(String itemEDesc) {
		this.itemEDesc = itemEDesc;
	}
	public String getItemLDesc() {
		return itemLDesc;
	}
	public void setItemLDesc(String itemLDesc) {
		this.itemLDesc = itemLDesc;
	}
	public String getSubCd() {
		return subCd;
	}
	public void setSubCd(String subCd) {
		this.subCd = subCd;
	}
	public String getSubEDesc() {
		return subEDesc;
	}
	public void setSubEDesc(String subEDesc) {
		this.subEDesc = subEDesc;
	}
	public String getSubLDesc() {
		return subLDesc;
	}
	public void setSubLDesc(String subLDesc) {
		this.subLDesc = subLDesc;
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
	public String getNpp() {
		return npp;
	}
	public void setNpp(String npp) {
		this.npp = npp;
	}
	public String getPpp() {
		return ppp;
	}
	public void setPpp(String ppp) {
		this.ppp = ppp;
	}
	public String getNetCost() {
		return netCost;
	}
	public void setNetCost(String netCost) {
		this.netCost = netCost;
	}
	public String getErrorReason() {
		return errorReason;
	}
	public void setErrorReason(String errorReason) {
		this.errorReason = errorReason;
	}

}
