/*
 * Mutable holder for one supplier record, carrying supplierExtCode, supplierCode, department code,
 * English and local names, status, remark, transfer date and flag, plus winRow and cntAll. All
 * accessors pass values through without checks, so unset fields read as null.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class QuerySupByCriteriaDto extends BaseDto{
	private static final long serialVersionUID = 1L;
	/**
	 * winRow is a String here, unlike the Long winRow in QueryItemDto.
	 */
	private String winRow;
	private String status;			
	/**
	 * Named transferDate, not transferredDate as in PrefSupStoreDto and QueryItemDto, so its
	 * accessors are getTransferDate and setTransferDate.
	 */
	private Date transferDate;		
	private String supplierExtCode;				
	private String supplierCode;			
	private String departmentCode;		
	private String supplierEngName;		
	private String supplierLocalName;	
	private Integer transferFlag;
	private String remark;
	private Long cntAll;
	public Long getCntAll() {
		return cntAll;
	}
	public void setCntAll(Long cntAll) {
		this.cntAll = cntAll;
	}
	public String getWinRow() {
		return winRow;
	}
	public void setWinRow(String winRow) {
		this.winRow = winRow;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Date getTransferDate() {
		return transferDate;
	}
	/**
	 * Stores the given Date reference itself, so the caller and this object share one mutable
	 * Date.
	 */
	public void setTransferDate(Date transferDate) {
		this.transferDate = transferDate;
	}
	public String getSupplierExtCode() {
		return supplierExtCode;
	}
	public String getSupplierLocalName() {
		return supplierLocalName;
	}
	public void setSupplierLocalName(String supplierLocalName) {
		this.supplierLocalName = supplierLocalName;
	}
	public void setSupplierExtCode(String supplierExtCode) {
		this.supplierExtCode = supplierExtCode;
	}
	public String getSupplierCode() {
		return supplierCode;
	}
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getSupplierEngName() {
		return supplierEngName;
	}
	public void setSupplierEngName(String supplierEngName) {
		this.supplierEngName = supplierEngName;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getTransferFlag() {
		return transferFlag;
	}
	public void setTransferFlag(Integer transferFlag) {
		this.transferFlag = transferFlag;
	}
	/**
	 * Returns 0 for any argument, so all instances compare as equal.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}
}
