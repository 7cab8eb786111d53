/*
 * Describes one column as a bean: its entry code, position, name, type and readable name, plus
 * nullable ordinals that mark it as a primary or business key. getSpecialType sorts the column by
 * the suffix of its name, and getValidReadableName passes the readable name through SqlHelper and
 * cuts the result to 40 characters.
 */
package com.ss.c4.p4p.acl.bean;

import com.ss.c4.p4p.activitylog.statement.SqlHelper;

public class AclColumn {

	private String entryCode;
	private int index;
	private String name;
	private String typeName;
	private String readableName;
	/**
	 * Null means the column is not a primary key. isPrimaryKey tests only for null, so any value,
	 * even 0, counts as a key.
	 */
	private Integer primaryKeyOrdinal;
	/**
	 * Works like primaryKeyOrdinal: isBusinessKey is true for any non-null value.
	 */
	private Integer businessKeyOrdinal;
	/**
	 * Name must be set, since endsWith is called on it. Examples: "ROWUPD" gives 1, "LSTUSR" gives
	 * 2, and "CREUSR" or any other name gives null.
	 */
	public Integer getSpecialType() {
		Integer specialType = null;
		if (this.name.endsWith("UPD")) {
			specialType = 1;
		} else if (this.name.endsWith("USR") && !this.name.endsWith("CREUSR")) {
			specialType = 2;
		}
		return specialType;
	}

	/**
	 * Passes the name through SqlHelper.getValidSql, then cuts it to 40 characters, and a doubled
	 * quote cut in half is dropped whole. The cut comes last, so the result is never longer than
	 * 40, and a null result is returned unchanged.
	 */
	public String getValidReadableName() {
		String validReadableName = SqlHelper.getValidSql(readableName);
		if (validReadableName != null && validReadableName.length() > 40) {
			validReadableName = validReadableName.substring(0, 40);
			// Example: if the 40-character cut ends in x'', the count is 2, which is even, so both
			// quotes stay. If it ends in x''', the count is 3 and the last quote goes.
			if ((validReadableName.length() - validReadableName.replaceAll("'+$", "").length()) % 2 != 0) {
				validReadableName = validReadableName.substring(0, 39);
			}
		}
		return validReadableName;
	}

	public boolean isPrimaryKey() {
		return primaryKeyOrdinal != null;
	}
	
	public boolean isBusinessKey() {
		return businessKeyOrdinal != null;
	}

	public String getEntryCode() {
		return entryCode;
	}

	public void setEntryCode(String entryCode) {
		this.entryCode = entryCode;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public Integer getPrimaryKeyOrdinal() {
		return primaryKeyOrdinal;
	}

	public void setPrimaryKeyOrdinal(Integer primaryKeyOrdinal) {
		this.primaryKeyOrdinal = primaryKeyOrdinal;
	}

	public String getReadableName() {
		return readableName;
	}

	public void setReadableName(String readableName) {
		this.readableName = readableName;
	}

	public Integer getBusinessKeyOrdinal() {
		return businessKeyOrdinal;
	}

	public void setBusinessKeyOrdinal(Integer businessKeyOrdinal) {
		this.businessKeyOrdinal = businessKeyOrdinal;
	}

}
