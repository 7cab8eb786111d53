/*
 * Mutable holder for one item record. It carries item codes and English and local names,
 * department and supplier codes and names, status, remark, transfer date and flag, product, unit
 * and bar codes, and winRow, bid and cntAll values. Getters and setters pass values through
 * unchecked, so any field that is never populated stays null. Every numeric field is a wrapper
 * type (Long or Integer), which allows null.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class QueryItemDto extends BaseDto{
	
	private static final long serialVersionUID = 1L;
	/**
	 * winRow and cntAll are Long here, while QuerySupByCriteriaDto declares winRow as a String, so
	 * code that fills both types must supply a String there and a Long here.
	 */
	private Long winRow;
	private Integer bid;
	private String status;			
	private Date transferredDate;		
	private String itemExtCode;				
	private String p4ItemCode;
	private String itemNameEng;
	/**
	 * Kept separate from itemNameEng; the two names are set and read independently.
	 */
	private String itemNameLocal;
	private String deptCode;			
	private String supCode;				
	private String supName;	
	private String merchanStr;
	private String remark;
	private Long cntAll;
	private String productCd;
	private String unitCd;
	private String barCd;
	private Integer transferFlag;
	private String supLocalName;
	
	
	public String getSupLocalName() {
		return supLocalName;
	}
	public void setSupLocalName(String supLocalName) {
		this.supLocalName = supLocalName;
	}
	public Integer getTransferFlag() {
		return transferFlag;
	}
	public void setTransferFlag(Integer transferFlag) {
		this.transferFlag = transferFlag;
	}
	public Long getWinRow() {
		return winRow;
	}
	public void setWinRow(Long winRow) {
		
		this.winRow = winRow;
	}
	
	public String getItemNameLocal() {
		return itemNameLocal;
	}
	public void setItemNameLocal(String itemNameLocal) {
		this.itemNameLocal = itemNameLocal;
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Date getTransferredDate() {
		return transferredDate;
	}
	/**
	 * Keeps the caller's Date reference rather than a copy, so changes to that object show through
	 * getTransferredDate.
	 */
	public void setTransferredDate(Date transferredDate) {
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
	 * The parameter itemCode writes p4ItemCode; this class has no unprefixed item code field.
	 */
	public void setP4ItemCode(String itemCode) {
		p4ItemCode = itemCode;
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
	public String getProductCd() {
		return productCd;
	}
	public void setProductCd(String productCd) {
		this.productCd = productCd;
	}
	public String getUnitCd() {
		return unitCd;
	}
	public void setUnitCd(String unitCd) {
		this.unitCd = unitCd;
	}
	public String getBarCd() {
		return barCd;
	}
	public void setBarCd(String barCd) {
		this.barCd = barCd;
	}
	
	/**
	 * Returns 0 for any argument, so every instance compares equal to every other.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}
	/**
	 * Integer wrapper, so an unset bid reads as null rather than 0.
	 */
	public Integer getBid() {
		return bid;
	}
	public void setBid(Integer bid) {
		this.bid = bid;
	}
	
	
}
