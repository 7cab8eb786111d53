/*
 * Holds one column's metadata as plain properties filled through setters and read back through
 * getters. The only logic is the key test, which depends on whether a PrimaryKey has been
 * attached, so key status comes from whoever attaches key details rather than from any other
 * field.
 */
package com.ss.c4.p4p.acl.bean;

/**
 * A table column as DatabaseMetaData.getColumns describes it, or as parameter table 613 lists it.
 */
public class Column {

	private String name;
	/**
	 * JDBC type code as defined in java.sql.Types, while typeName keeps the database's own name
	 * for the type.
	 */
	private int dataType;
	private String typeName;
	private int columnSize;
	private int decimalDigits;
	private int radix;
	/**
	 * The int nullability code of getColumns (no nulls, nullable or unknown); isNullable keeps the
	 * separate text form of the same fact.
	 */
	private int nullable;
	private String remarks;
	private String defaultValue;
	/**
	 * 1-based position of the column within its table.
	 */
	private int ordinalPosition;
	private String isNullable;
	/**
	 * Stays null for non-key columns; attaching one here is what makes isPrimaryKey return true.
	 */
	private PrimaryKey primaryKeyDetail;

	/**
	 * A column is a key column when it carries a primary key detail.
	 */
	public boolean isPrimaryKey() {
		return primaryKeyDetail != null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public int getColumnSize() {
		return columnSize;
	}

	public void setColumnSize(int columnSize) {
		this.columnSize = columnSize;
	}

	public int getDecimalDigits() {
		return decimalDigits;
	}

	public void setDecimalDigits(int decimalDigits) {
		this.decimalDigits = decimalDigits;
	}

	public int getRadix() {
		return radix;
	}

	public void setRadix(int radix) {
		this.radix = radix;
	}

	public int getNullable() {
		return nullable;
	}

	public void setNullable(int nullable) {
		this.nullable = nullable;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public int getOrdinalPosition() {
		return ordinalPosition;
	}

	public void setOrdinalPosition(int ordinalPosition) {
		this.ordinalPosition = ordinalPosition;
	}

	public String getIsNullable() {
		return isNullable;
	}

	public void setIsNullable(String isNullable) {
		this.isNullable = isNullable;
	}

	public PrimaryKey getPrimaryKeyDetail() {
		return primaryKeyDetail;
	}

	public void setPrimaryKeyDetail(PrimaryKey primaryKeyDetail) {
		this.primaryKeyDetail = primaryKeyDetail;
	}

}
