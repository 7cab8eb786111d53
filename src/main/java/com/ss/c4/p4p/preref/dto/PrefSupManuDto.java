/*
 * Holds one record's values as a plain data carrier. Each instance field has a getter and setter
 * that store and return the value unchanged, with no checks, and an unset field reads as null.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class PrefSupManuDto extends BaseDto {
	private static final long serialVersionUID = 1L;

	private Date transferredDate;
	private String supplierExtCode;
	/**
	 * A boxed Integer that is null until set. Unboxing it into an int while unset throws
	 * NullPointerException.
	 */
	private Integer running;
	private String manufacturerName;
	/**
	 * Spelled transerFlag in the field and accessors, so the bean property name is transerFlag.
	 */
	private Integer transerFlag;
	private String lastExtFileName;
	private String createUser;
	private Date createDate;
	private String lastUser;
	private Date lastUpdate;
	
	public String getManufacturerName() {
		return manufacturerName;
	}
	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}
	public Integer getTranserFlag() {
		return transerFlag;
	}
	public void setTranserFlag(Integer transerFlag) {
		this.transerFlag = transerFlag;
	}
	public String getLastExtFileName() {
		return lastExtFileName;
	}
	public void setLastExtFileName(String lastExtFileName) {
		this.lastExtFileName = lastExtFileName;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getLastUser() {
		return lastUser;
	}
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}
	public Date getLastUpdate() {
		return lastUpdate;
	}
	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	public Date getTransferredDate() {
		return transferredDate;
	}
	public void setTransferredDate(Date transferredDate) {
		this.transferredDate = transferredDate;
	}
	public String getSupplierExtCode() {
		return supplierExtCode;
	}
	public void setSupplierExtCode(String supplierExtCode) {
		this.supplierExtCode = supplierExtCode;
	}
	public Integer getRunning() {
		return running;
	}
	public void setRunning(Integer running) {
		this.running = running;
	}
	/**
	 * Returns 0 for any argument without reading it.
	 */
	public int compareTo(Object o) {
		return 0;
	}

}
