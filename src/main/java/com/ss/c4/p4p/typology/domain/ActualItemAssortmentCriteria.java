/*
 * Holds the filter values that ActualItemAssortment reads while building its report SQL. deptCode
 * is always bound. msCode, typCode and role narrow the target CTE, clusCode narrows the
 * cluster-typology join, and the store fields (stoCode, stoFormat, stoCategory, city, state,
 * region, stomkt) are each repeated in four store filters. Each optional value takes effect only
 * when BeanUtil.isNotEmpty accepts it. Fields and accessors are plain storage with no checks.
 */
package com.ss.c4.p4p.typology.domain;

public class ActualItemAssortmentCriteria {
	/**
	 * The query binds this value unconditionally, so a null here becomes a null bind for the
	 * department comparison.
	 */
	private String deptCode;
	private String msCode;
	private String typCode;
	private String stoCode;
	private String stoCodeFrom;
	private String stoCodeTo;
	private String clusCode;
	/**
	 * Compared with the role column of the target table. When left empty, targets for all roles
	 * are grouped together and the largest one wins.
	 */
	private String role;
	private Boolean commonAssortment;
	/**
	 * Each non-empty store filter adds one placeholder per store-filter block in the query, so it
	 * is bound four times.
	 */
	private String stoFormat;
	private String stoCategory;
	private String stomkt;
	private String city;
	private String state;
	private String region;
	private String marketPotential;
	private Integer recordCount;
	private Integer start;
	
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public String getMsCode() {
		return msCode;
	}
	public void setMsCode(String msCode) {
		this.msCode = msCode;
	}
	public String getTypCode() {
		return typCode;
	}
	public void setTypCode(String typCode) {
		this.typCode = typCode;
	}
	public Integer getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
	}
	public Integer getStart() {
		return start;
	}
	public void setStart(Integer start) {
		this.start = start;
	}
	public String getClusCode() {
		return clusCode;
	}
	public void setClusCode(String clusCode) {
		this.clusCode = clusCode;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public Boolean getCommonAssortment() {
		return commonAssortment;
	}
	public void setCommonAssortment(Boolean commonAssortment) {
		this.commonAssortment = commonAssortment;
	}
	public String getStoFormat() {
		return stoFormat;
	}
	public void setStoFormat(String stoFormat) {
		this.stoFormat = stoFormat;
	}
	public String getStoCategory() {
		return stoCategory;
	}
	public void setStoCategory(String stoCategory) {
		this.stoCategory = stoCategory;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getStomkt() {
		return stomkt;
	}
	public void setStomkt(String stomkt) {
		this.stomkt = stomkt;
	}
	public String getMarketPotential() {
		return marketPotential;
	}
	public void setMarketPotential(String marketPotential) {
		this.marketPotential = marketPotential;
	}
	public String getStoCodeFrom() {
		return stoCodeFrom;
	}
	public void setStoCodeFrom(String stoCodeFrom) {
		this.stoCodeFrom = stoCodeFrom;
	}
	public String getStoCodeTo() {
		return stoCodeTo;
	}
	public void setStoCodeTo(String stoCodeTo) {
		this.stoCodeTo = stoCodeTo;
	}
	/**
	 * Prints "ActualItemAssortmentCriteria ( ", then Object's identity string and each labelled
	 * field, separated by four spaces. Null fields print as "null".
	 */
	@Override
	public String toString() {
		final String TAB = "    ";
		
		StringBuilder retValue = new StringBuilder();
		
		retValue.append("ActualItemAssortmentCriteria ( ")
			.append(super.toString()).append(TAB)
			.append("deptCode = ").append(this.deptCode).append(TAB)
			.append("msCode = ").append(this.msCode).append(TAB)
			.append("typCode = ").append(this.typCode).append(TAB)
			.append("stoCodeFrom = ").append(this.stoCodeFrom).append(TAB)
			.append("stoCodeTo = ").append(this.stoCodeTo).append(TAB)
			.append("clusCode = ").append(this.clusCode).append(TAB)
			.append("role = ").append(this.role).append(TAB)
			.append("commonAssortment = ").append(this.commonAssortment).append(TAB)
			.append("stoFormat = ").append(this.stoFormat).append(TAB)
			.append("stoCategory = ").append(this.stoCategory).append(TAB)
			.append("stomkt = ").append(this.stomkt).append(TAB)
			.append("city = ").append(this.city).append(TAB)
			.append("state = ").append(this.state).append(TAB)
			.append("region = ").append(this.region).append(TAB)
			.append("marketPotential = ").append(this.marketPotential).append(TAB)
			.append("recordCount = ").append(this.recordCount).append(TAB)
			.append("start = ").append(this.start).append(TAB)
			.append(" )");
	
		return retValue.toString();
	}
	public String getStoCode() {
		return stoCode;
	}
	public void setStoCode(String stoCode) {
		this.stoCode = stoCode;
	}
	
	
	
	
}
