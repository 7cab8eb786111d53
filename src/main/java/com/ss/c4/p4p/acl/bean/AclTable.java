/*
 * Describes one table as a bean: its entry code, position, name and readable name, its columns and
 * its primary key columns. getValidReadableName passes the readable name through SqlHelper and
 * keeps the result within 40 characters.
 */
package com.ss.c4.p4p.acl.bean;

import com.ss.c4.p4p.activitylog.statement.SqlHelper;

import java.util.List;

public class AclTable {

	private String entryCode;
	private int index;
	private String name;
	private String readableName;
	/**
	 * Both lists are stored and returned as given, with no check that primaryKeys is a subset of
	 * columns.
	 */
	private List<AclColumn> columns;
	private List<AclColumn> primaryKeys;

	public String getValidReadableName() {
		String validReadableName = SqlHelper.getValidSql(readableName);
		if (validReadableName != null && validReadableName.length() > 40) {
			validReadableName = validReadableName.substring(0, 40);
			// Counts the quotes that trail the 40-character cut. If the count is odd, for example
			// 1 in ...ab', the last character is dropped, giving 39 characters. If it is even, for
			// example 2, the 40 characters are kept.
			if ((validReadableName.length() - validReadableName.replaceAll("'+$", "").length()) % 2 != 0) {
				validReadableName = validReadableName.substring(0, 39);
			}
		}
		return validReadableName;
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

	public String getReadableName() {
		return readableName;
	}

	public void setReadableName(String readableName) {
		this.readableName = readableName;
	}

	public List<AclColumn> getColumns() {
		return columns;
	}

	public void setColumns(List<AclColumn> columns) {
		this.columns = columns;
	}

	public List<AclColumn> getPrimaryKeys() {
		return primaryKeys;
	}

	public void setPrimaryKeys(List<AclColumn> primaryKeys) {
		this.primaryKeys = primaryKeys;
	}

}
