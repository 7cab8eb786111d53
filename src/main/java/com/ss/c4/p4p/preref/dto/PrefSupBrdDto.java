/*
 * Carries one brand row: brand name, supplierExtCode, running, a transfer flag and date, the last
 * external file name, and create and update audit fields, all behind plain accessors with no
 * logic.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class PrefSupBrdDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	private String brandName;

	/**
	 * transferFlag is boxed and nullable, and no values are defined here; unboxing an unset flag
	 * throws NullPointerException.
	 */
	private Integer transferFlag;

	private String lastExtFileName;

	private String createUser;

	/**
	 * Date fields are returned by reference, so mutating a returned Date also changes this object.
	 */
	private Date createDate;

	private String lastUser;

	private Date lastUpdate;
	
	private Date transferredDate;

	private String supplierExtCode;
	
	/**
	 * running is an Integer and is null until set; no method here assigns or increments it.
	 */
	private Integer running;
	
	public String getBrandName() {
		return this.brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public Integer getTransferFlag() {
		return this.transferFlag;
	}

	public void setTransferFlag(Integer transferFlag) {
		this.transferFlag = transferFlag;
	}

	public String getLastExtFileName() {
		return this.lastExtFileName;
	}

	public void setLastExtFileName(String lastExtFileName) {
		this.lastExtFileName = lastExtFileName;
	}

	public String getCreateUser() {
		return this.createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * Overrides the BaseDto accessor pair, so calls through a BaseDto reference read and write
	 * this class's lastUser field.
	 */
	@Override
	public String getLastUser() {
		return this.lastUser;
	}

	@Override
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	public Date getLastUpdate() {
		return this.lastUpdate;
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

	// No ordering is defined; all instances compare as equal.
	public int compareTo(Object o) {
		return 0;
	}

	public Integer getRunning() {
		return running;
	}

	public void setRunning(Integer running) {
		this.running = running;
	}
	

}
