/*
 * Mutable holder for store assortment search values: department, mds, store, typology and cluster
 * codes, a role id and a stop-item flag. It has plain getters and setters, with no validation and
 * no defaults beyond Java's own.
 */
package com.ss.c4.p4p.typology.domain;

public class StoreAssortmentCriteria {

	private String departmentCode;
	private String mdsCode;
	private String storeCode;
	private String typologyCode;
	
	/**
	 * The flag is a primitive, so it reads false until set, while the String fields read null.
	 */
	private boolean includeStopItemFlag;
	
	private String clusterCode;
	private String roleID; 
	
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
	public String getMdsCode() {
		return mdsCode;
	}
	public void setMdsCode(String mdsCode) {
		this.mdsCode = mdsCode;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getTypologyCode() {
		return typologyCode;
	}
	public void setTypologyCode(String typologyCode) {
		this.typologyCode = typologyCode;
	}
	public boolean isIncludeStopItemFlag() {
		return includeStopItemFlag;
	}
	public void setIncludeStopItemFlag(boolean includeStopItemFlag) {
		this.includeStopItemFlag = includeStopItemFlag;
	}
	public String getClusterCode() {
		return clusterCode;
	}
	public void setClusterCode(String clusterCode) {
		this.clusterCode = clusterCode;
	}
	public String getRoleID() {
		return roleID;
	}
	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}
	
	
}
