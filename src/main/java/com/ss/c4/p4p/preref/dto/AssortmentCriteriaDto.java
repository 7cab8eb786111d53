package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

/**
 * Search Criteria Model for Assortment
 */
public class AssortmentCriteriaDto extends BaseDto {
	
	/**
	 * These fields share their names with the filters of findAssortmentRequestByExample, which
	 * skips a null date and a null or empty string.
	 */
	private String action;
	private String deptCodeFrom;
	private String deptCodeTo;
	/**
	 * That search drops the time of day, so only the calendar day of each date bound counts.
	 */
	private Date reqDateFrom;
	private Date reqDateTo;
	private String reqStatus;
	/**
	 * Store bounds are inclusive and compared as text, so "10" falls between "1" and "2".
	 */
	private String reqStoreFrom;
	private String reqStoreTo;
	/**
	 * @return Returns the action.
	 */
	public String getAction() {
		return action;
	}
	/**
	 * @param action The action to set.
	 */
	public void setAction(String action) {
		this.action = action;
	}
	/**
	 * @return Returns the deptCodeFrom.
	 */
	public String getDeptCodeFrom() {
		return deptCodeFrom;
	}
	/**
	 * @param deptCodeFrom The deptCodeFrom to set.
	 */
	public void setDeptCodeFrom(String deptCodeFrom) {
		this.deptCodeFrom = deptCodeFrom;
	}
	/**
	 * @return Returns the deptCodeTo.
	 */
	public String getDeptCodeTo() {
		return deptCodeTo;
	}
	/**
	 * @param deptCodeTo The deptCodeTo to set.
	 */
	public void setDeptCodeTo(String deptCodeTo) {
		this.deptCodeTo = deptCodeTo;
	}
	/**
	 * @return Returns the reqDateFrom.
	 */
	public Date getReqDateFrom() {
		return reqDateFrom;
	}
	/**
	 * @param reqDateFrom The reqDateFrom to set.
	 */
	public void setReqDateFrom(Date reqDateFrom) {
		this.reqDateFrom = reqDateFrom;
	}
	/**
	 * @return Returns the reqDateTo.
	 */
	public Date getReqDateTo() {
		return reqDateTo;
	}
	/**
	 * @param reqDateTo The reqDateTo to set.
	 */
	public void setReqDateTo(Date reqDateTo) {
		this.reqDateTo = reqDateTo;
	}
	/**
	 * @return Returns the reqStatus.
	 */
	public String getReqStatus() {
		return reqStatus;
	}
	/**
	 * @param reqStatus The reqStatus to set.
	 */
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	/**
	 * @return Returns the reqStoreFrom.
	 */
	public String getReqStoreFrom() {
		return reqStoreFrom;
	}
	/**
	 * @param reqStoreFrom The reqStoreFrom to set.
	 */
	public void setReqStoreFrom(String reqStoreFrom) {
		this.reqStoreFrom = reqStoreFrom;
	}
	/**
	 * @return Returns the reqStoreTo.
	 */
	public String getReqStoreTo() {
		return reqStoreTo;
	}
	/**
	 * @param reqStoreTo The reqStoreTo to set.
	 */
	public void setReqStoreTo(String reqStoreTo) {
		this.reqStoreTo = reqStoreTo;
	}
	
	/**
	 * This always returns 0, so every instance ranks equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	
}
