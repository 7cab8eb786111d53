package com.ss.c4.p4p.util.param.model;

import java.util.Date;

/**
 * One row of a parameter table, keyed by table number and entry code, with four numeric, four text
 * and two date value slots plus audit fields.
 */
public class ParameterDetailModel {

	private ParameterDetailPk pk;
	
	private String engDesc;
	
	private String localDesc;
	
	/**
	 * A primitive, so it reads 0 when never set; ParameterServiceImpl neither copies it to nor
	 * from ParameterDto.
	 */
	private int accessType;
	
	/**
	 * Boxed so that null can mean "not given"; the service copies a numeric slot from a DTO only
	 * when it is non-null, which leaves any earlier value in place.
	 */
	private Double numVal1;
	
	private Double numVal2;
	
	private Double numVal3;
	
	private Double numVal4;

	/**
	 * The service copies a text slot from a DTO only when it is non-empty, so an empty string
	 * never overwrites a stored value.
	 */
	private String charVal1;
	
	private String charVal2;

	private String charVal3;
	
	private String charVal4;
	
	private Date dateVal1;
	
	private Date dateVal2;
	
	/**
	 * ParameterServiceImpl does not set this field.
	 */
	private Date creDate;
	
	/**
	 * Set to the current time by ParameterServiceImpl.updateParameter on every update.
	 */
	private Date updDate;
	
	/**
	 * Holds the updating user's name, taken from AdmUserDto.getAdmUser during an update.
	 */
	private String user;

	/**
	 * @return the pk
	 */
	public ParameterDetailPk getPk() {
		return pk;
	}

	/**
	 * @param pk the pk to set
	 */
	public void setPk(ParameterDetailPk pk) {
		this.pk = pk;
	}

	/**
	 * @return the engDesc
	 */
	public String getEngDesc() {
		return engDesc;
	}

	/**
	 * @param engDesc the engDesc to set
	 */
	public void setEngDesc(String engDesc) {
		this.engDesc = engDesc;
	}

	/**
	 * @return the localDesc
	 */
	public String getLocalDesc() {
		return localDesc;
	}

	/**
	 * @param localDesc the localDesc to set
	 */
	public void setLocalDesc(String localDesc) {
		this.localDesc = localDesc;
	}

	/**
	 * @return the accessType
	 */
	public int getAccessType() {
		return accessType;
	}

	/**
	 * @param accessType the accessType to set
	 */
	public void setAccessType(int accessType) {
		this.accessType = accessType;
	}

	/**
	 * @return the numVal1
	 */
	public Double getNumVal1() {
		return numVal1;
	}

	/**
	 * @param numVal1 the numVal1 to set
	 */
	public void setNumVal1(Double numVal1) {
		this.numVal1 = numVal1;
	}

	/**
	 * @return the numVal2
	 */
	public Double getNumVal2() {
		return numVal2;
	}

	/**
	 * @param numVal2 the numVal2 to set
	 */
	public void setNumVal2(Double numVal2) {
		this.numVal2 = numVal2;
	}

	/**
	 * @return the numVal3
	 */
	public Double getNumVal3() {
		return numVal3;
	}

	/**
	 * @param numVal3 the numVal3 to set
	 */
	public void setNumVal3(Double numVal3) {
		this.numVal3 = numVal3;
	}

	/**
	 * @return the numVal4
	 */
	public Double getNumVal4() {
		return numVal4;
	}

	/**
	 * @param numVal4 the numVal4 to set
	 */
	public void setNumVal4(Double numVal4) {
		this.numVal4 = numVal4;
	}

	/**
	 * @return the charVal1
	 */
	public String getCharVal1() {
		return charVal1;
	}

	/**
	 * @param charVal1 the charVal1 to set
	 */
	public void setCharVal1(String charVal1) {
		this.charVal1 = charVal1;
	}

	/**
	 * @return the charVal2
	 */
	public String getCharVal2() {
		return charVal2;
	}

	/**
	 * @param charVal2 the charVal2 to set
	 */
	public void setCharVal2(String charVal2) {
		this.charVal2 = charVal2;
	}

	/**
	 * @return the charVal3
	 */
	public String getCharVal3() {
		return charVal3;
	}

	/**
	 * @param charVal3 the charVal3 to set
	 */
	public void setCharVal3(String charVal3) {
		this.charVal3 = charVal3;
	}

	/**
	 * @return the charVal4
	 */
	public String getCharVal4() {
		return charVal4;
	}

	/**
	 * @param charVal4 the charVal4 to set
	 */
	public void setCharVal4(String charVal4) {
		this.charVal4 = charVal4;
	}

	/**
	 * @return the dateVal1
	 */
	public Date getDateVal1() {
		return dateVal1;
	}

	/**
	 * @param dateVal1 the dateVal1 to set
	 */
	public void setDateVal1(Date dateVal1) {
		this.dateVal1 = dateVal1;
	}

	/**
	 * @return the dateVal2
	 */
	public Date getDateVal2() {
		return dateVal2;
	}

	/**
	 * @param dateVal2 the dateVal2 to set
	 */
	public void setDateVal2(Date dateVal2) {
		this.dateVal2 = dateVal2;
	}

	/**
	 * @return the creDate
	 */
	public Date getCreDate() {
		return creDate;
	}

	/**
	 * @param creDate the creDate to set
	 */
	public void setCreDate(Date creDate) {
		this.creDate = creDate;
	}

	/**
	 * @return the updDate
	 */
	public Date getUpdDate() {
		return updDate;
	}

	/**
	 * @param updDate the updDate to set
	 */
	public void setUpdDate(Date updDate) {
		this.updDate = updDate;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}
	
}
