package com.ss.c4.p4p.acl.bean;

import java.util.List;

/**
 * A generated statement and the values bound to its placeholders, in order.
 */
public class SqlGeneratorResult {

	private String sqlStatement;
	private List<Object> criteria;

	public String getSqlStatement() {
		return sqlStatement;
	}

	public void setSqlStatement(String sqlStatement) {
		this.sqlStatement = sqlStatement;
	}

	public List<Object> getCriteria() {
		return criteria;
	}

	public void setCriteria(List<Object> criteria) {
		this.criteria = criteria;
	}

}
