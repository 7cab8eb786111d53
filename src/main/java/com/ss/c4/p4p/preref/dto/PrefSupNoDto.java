/*
 * Mutable data holder pairing a supplierExtcode with a p4SupCode, plus lastUser and lastUpdate
 * audit fields. Its getters and setters pass values through with no checks, so every field stays
 * null until it is set.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class PrefSupNoDto extends BaseDto{
	
	private static final long serialVersionUID = 1L;
	private String supplierExtcode;
	private String p4SupCode;
	private String lastUser;
	private Date lastUpdate;
	public String getSupplierExtcode() {
		return supplierExtcode;
	}
	public void setSupplierExtcode(String supplierExtcode) {
		this.supplierExtcode = supplierExtcode;
	}
	public String getP4SupCode() {
		return p4SupCode;
	}
	public void setP4SupCode(String supCode) {
		p4SupCode = supCode;
	}
	
	@Override
	public String getLastUser() {
		
		return lastUser;
	}
	@Override
	public void setLastUser(String lastUser) {
		
		this.lastUser = lastUser;
	}
	
	public Date getLastUpdate() {
		
		return lastUpdate;
	}
	public void setLastUpdate(Date lastUpdate) {
		
		this.lastUpdate = lastUpdate;
	}
	
	/**
	 * Returns 0 for any argument, including null, so all instances rank equal under this ordering.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}

}
