/*
 * Plain holder for one key column's metadata, set and read only through its accessors.
 */
package com.ss.c4.p4p.acl.bean;

/**
 * One column of a primary key as DatabaseMetaData.getPrimaryKeys describes it.
 */
public class PrimaryKey {

	private String columnName;
	/**
	 * 1-based position of this column within a possibly composite key; short matches the JDBC type
	 * of that value.
	 */
	private short keySequence;
	private String primaryKeyName;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public short getKeySequence() {
		return keySequence;
	}

	public void setKeySequence(short keySequence) {
		this.keySequence = keySequence;
	}

	public String getPrimaryKeyName() {
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String primaryKeyName) {
		this.primaryKeyName = primaryKeyName;
	}

}
