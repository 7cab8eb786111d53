package com.ss.c4.p4p.acl.bean;

/**
 * One filter line of the ACL search form, filled by json-lib through FormCriteria.CLASS_MAPPING.
 * ordinalPosition is the n of the ACLPK&lt;n&gt; column the value is compared with.
 */
public class Filter {

	private String logical;
	private String column;
	private String operator;
	private String ordinalPosition;
	private String value;

	public String getLogical() {
		return logical;
	}

	public void setLogical(String logical) {
		this.logical = logical;
	}

	public String getColumn() {
		return column;
	}

	public void setColumn(String column) {
		this.column = column;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOrdinalPosition() {
		return ordinalPosition;
	}

	public void setOrdinalPosition(String ordinalPosition) {
		this.ordinalPosition = ordinalPosition;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
