/*
 * Holds one table's metadata and its column list as plain properties, with no logic beyond storing
 * and returning them.
 */
package com.ss.c4.p4p.acl.bean;

import java.util.List;

/**
 * A table as DatabaseMetaData.getTables describes it, with its columns.
 */
public class Table {

	private String catalog;
	private String schema;
	private String name;
	private String remarks;
	/**
	 * Table type text as getTables reports it, such as TABLE or VIEW.
	 */
	private String jdbcType;
	private List<Column> columns;

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getJdbcType() {
		return jdbcType;
	}

	public void setJdbcType(String jdbcType) {
		this.jdbcType = jdbcType;
	}

	public List<Column> getColumns() {
		return columns;
	}

	/**
	 * Stores the given list itself, so later changes to that list show through getColumns.
	 */
	public void setColumns(List<Column> columns) {
		this.columns = columns;
	}

}
