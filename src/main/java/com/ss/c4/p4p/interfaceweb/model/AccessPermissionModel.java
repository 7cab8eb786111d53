package com.ss.c4.p4p.interfaceweb.model;

import com.ss.base.model.BaseModel;

import java.util.Date;

/**
 * The Class AccessPermissionModel.
 */
public class AccessPermissionModel extends BaseModel{
	
	/** The interface code. */
	private String interfaceCode;
	
	/** The start processing date. */
	private Date startProcessingDate;
	
	/**
	 * Gets the interface code.
	 * 
	 * @return the interface code
	 */
	public String getInterfaceCode() {
		return interfaceCode;
	}
	
	/**
	 * Sets the interface code.
	 * 
	 * @param interfaceCode the new interface code
	 */
	public void setInterfaceCode(String interfaceCode) {
		this.interfaceCode = interfaceCode;
	}
	
	/**
	 * Gets the start processing date.
	 * 
	 * @return the start processing date
	 */
	public Date getStartProcessingDate() {
		// AccessPermissionServiceImpl.isPermit never reads this date. Its one-day limit is
		// measured from getCred(), which this class inherits rather than declares.
		return startProcessingDate;
	}
	
	/**
	 * Sets the start processing date.
	 * 
	 * @param startProcessingDate the new start processing date
	 */
	public void setStartProcessingDate(Date startProcessingDate) {
		this.startProcessingDate = startProcessingDate;
	}
	
	
	
	
	
	
}
