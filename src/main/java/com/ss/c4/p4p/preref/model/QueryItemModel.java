/*
 * Carries one row of an item query result as plain String and Long properties, with no equality,
 * ordering or validation of its own. Each setter stores its argument as given and each getter
 * returns it.
 */
package com.ss.c4.p4p.preref.model;

public class QueryItemModel {
    /**
     * winRow and cntAll are Long wrappers, so they read as null rather than 0 until set.
     */
    private Long winRow;
    private String status;
    /**
     * Held as a String rather than a Date as in the key classes, so any parsing or formatting is
     * left to the code that fills or reads it.
     */
    private String transferredDate;
    private String itemExtCode;
    private String p4ItemCode;
    private String deptCode;
    private String itemNameEng;
    private String supCode;
    private String supName;
    private String merchanStr;
    private String remark;
    private Long cntAll;
    private String productCd;
	private String unitCd;
	private String barCd;
	
	
	public Long getWinRow() {
		return winRow;
	}
	public void setWinRow(Long winRow) {
		this.winRow = winRow;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTransferredDate() {
		return transferredDate;
	}
	public void setTransferredDate(String transferredDate) {
		this.transferredDate = transferredDate;
	}	
	public String getItemExtCode() {
		return itemExtCode;
	}
	public void setItemExtCode(String itemExtCode) {
		this.itemExtCode = itemExtCode;
	}
	public String getP4ItemCode() {
		return p4ItemCode;
	}
	/**
	 * The parameter name itemCode differs from the field, but the value is stored in p4ItemCode.
	 */
	public void setP4ItemCode(String itemCode) {
		this.p4ItemCode = itemCode;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getItemNameEng() {
		return itemNameEng;
	}
	public void setItemNameEng(String itemNameEng) {
		this.itemNameEng = itemNameEng;
	}
	public String getSupCode() {
		return supCode;
	}
	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}
	public String getSupName() {
		return supName;
	}
	public void setSupName(String supName) {
		this.supName = supName;
	}
	public String getMerchanStr() {
		return merchanStr;
	}
	public void setMerchanStr(String merchanStr) {
		this.merchanStr = merchanStr;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Long getCntAll() {
		return cntAll;
	}
	public void setCntAll(Long cntAll) {
		this.cntAll = cntAll;
	}

	
	public String getProductCd(){
		return productCd;
	}
	
	public void setProductCd(String productCd){
		this.productCd = productCd; 
	}
	
	
	public String getUnitCd() {
		return unitCd;
	}
	/**
	 * The parameter is named itemNo, yet the value is stored in unitCd. setBarCd below does the
	 * same for barCd, and neither touches any item-number field.
	 */
	public void setUnitCd(String itemNo) {
		this.unitCd = itemNo;
	}

	public String getBarCd() {
		return barCd;
	}
	public void setBarCd(String itemNo) {
		this.barCd = itemNo;
	}
	
	
}
