/*
 * Bean holding a list of AclTableSetUp entries and the settings for a table detail parameter: its
 * number, access right, English and local descriptions, and user. None of its fields has a
 * default, so each stays null until its setter runs.
 */
package com.ss.c4.p4p.acl.config;

import com.ss.c4.p4p.acl.bean.AclTableSetUp;

import java.util.List;

public class AclConfiguration {

	/**
	 * This is the same path as AclBeanConfiguration.AL_APPLICATION_CONTEXT_PATH, so changing one
	 * without the other leaves them naming different files.
	 */
	public static final String CONTEXT_LOCATION = "/com/ss/c4/p4p/acl/resource/applicationContext.xml";
	
	/**
	 * The list is stored and returned as given, so the caller and this object share the same list.
	 */
	private List<AclTableSetUp> aclTableSetUps;
	/**
	 * The tableDetail fields match AclBeanConfiguration's table parameter constants in meaning,
	 * but nothing here reads those constants, so values arrive only through the setters.
	 */
	private Integer tableDetailParameterNumber;
	private Integer tableDetailAccessRight;
	private String tableDetailEnglishDescription;
	private String tableDetailLocalDescription;
	private String tableDetailUser;
	
	public List<AclTableSetUp> getAclTableSetUps() {
		return aclTableSetUps;
	}
	
	public void setAclTableSetUps(List<AclTableSetUp> aclTableSetUps) {
		this.aclTableSetUps = aclTableSetUps;
	}

	public Integer getTableDetailParameterNumber() {
		return tableDetailParameterNumber;
	}

	public void setTableDetailParameterNumber(Integer tableDetailParameterNumber) {
		this.tableDetailParameterNumber = tableDetailParameterNumber;
	}

	public Integer getTableDetailAccessRight() {
		return tableDetailAccessRight;
	}

	public void setTableDetailAccessRight(Integer tableDetailAccessRight) {
		this.tableDetailAccessRight = tableDetailAccessRight;
	}

	public String getTableDetailEnglishDescription() {
		return tableDetailEnglishDescription;
	}

	public void setTableDetailEnglishDescription(
			String tableDetailEnglishDescription) {
		this.tableDetailEnglishDescription = tableDetailEnglishDescription;
	}

	public String getTableDetailLocalDescription() {
		return tableDetailLocalDescription;
	}

	public void setTableDetailLocalDescription(
			String tableDetailLocalDescription) {
		this.tableDetailLocalDescription = tableDetailLocalDescription;
	}

	public String getTableDetailUser() {
		return tableDetailUser;
	}

	public void setTableDetailUser(String tableDetailUser) {
		this.tableDetailUser = tableDetailUser;
	}
	
}
