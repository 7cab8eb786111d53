/*
 * Builds parameterized SQL text and an ordered list of bind values for querying ACLDTL audit rows
 * joined to TBLDTL, and for reading table names and business-key columns from TBLDTL. The count,
 * select and paging generators share static clause builders called in a fixed order: select list,
 * FROM, WHERE, then the optional paging wrapper. Each builder appends its '?' placeholders and the
 * matching values to the criteria list in the same sequence, so list position lines up with
 * placeholder position. Results go back in a SqlGeneratorResult. Filter operators and connectors
 * are matched against fixed token lists, and filter values are converted by column type name.
 */
package com.ss.c4.p4p.acl.dao.helper;

import com.ss.c4.p4p.acl.bean.AclBeanConfiguration;
import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.Filter;
import com.ss.c4.p4p.acl.bean.FormCriteria;
import com.ss.c4.p4p.acl.bean.SqlGeneratorResult;
import com.ss.c4.p4p.acl.service.AclServiceHelper;
import com.ss.util.BeanUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Helper to generate SQL.
 *
 */
public class AclSqlGenerator {

	/**
	 * viewBy values compared in appendWhereClause to choose which form fields become conditions.
	 */
	public static final String VIEW_BY_TABLE = "1";
	public static final String VIEW_BY_USER = "2";
	
	/**
	 * Input pattern for DATE filter values; the static instance is shared, hence the lock in
	 * getCriteriaValue.
	 */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy");
	private static SimpleDateFormat DATE_TO_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * Uses the same FROM and WHERE builders as the select generators, so the count matches the
	 * unpaged row set.
	 */
	public static SqlGeneratorResult generateCountStatement(FormCriteria formCriteria,
			List<Column> columns) {
		List<Object> criteria = new ArrayList<Object>();
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT COUNT(1) ");
		appendFromClause(statement);
		appendWhereClause(statement, formCriteria, columns, criteria);
		SqlGeneratorResult result = new SqlGeneratorResult();
		result.setSqlStatement(statement.toString());
		result.setCriteria(criteria);
		return result;
	}

	public static SqlGeneratorResult generateSelectPagingStatement(FormCriteria formCriteria,
			List<Column> columns, int startRow, int pageSize) {
		List<Object> criteria = new ArrayList<Object>();
		StringBuilder statement = new StringBuilder();
		appendSelectFieldClause(statement);
		appendFromClause(statement);
		appendWhereClause(statement, formCriteria, columns, criteria);
		wrapByPagingSelection(statement, criteria, startRow, pageSize);
		SqlGeneratorResult result = new SqlGeneratorResult();
		result.setSqlStatement(statement.toString());
		result.setCriteria(criteria);
		return result;
	}

	public static SqlGeneratorResult generateSelectStatement(FormCriteria formCriteria,
			List<Column> columns) {
		List<Object> criteria = new ArrayList<Object>();
		StringBuilder statement = new StringBuilder();
		appendSelectFieldClause(statement);
		appendFromClause(statement);
		appendWhereClause(statement, formCriteria, columns, criteria);
		SqlGeneratorResult result = new SqlGeneratorResult();
		result.setSqlStatement(statement.toString());
		result.setCriteria(criteria);
		return result;
	}

	/**
	 * Wraps the built query in an Oracle ROWNUM subquery with 1-based inclusive bounds: startRow
	 * 21 and pageSize 10 bind 21 and 30. The prefix is inserted at position 0, so its bound
	 * placeholders come after every WHERE placeholder, matching the order they are added to
	 * criteria.
	 */
	static void wrapByPagingSelection(StringBuilder statement, List<Object> criteria, int startRow, int pageSize) {
		statement.insert(0, " SELECT * FROM ( SELECT ROWNUM ROWNUM_, ROW_.* FROM ( ");
		statement.append(" ) ROW_ ) ");
		statement.append(" WHERE ROWNUM_ BETWEEN ? AND ? ");
		criteria.add(Integer.valueOf(startRow));
		criteria.add(Integer.valueOf(startRow + pageSize - 1));
	}

	static void appendSelectFieldClause(StringBuilder statement) {
		statement.append(" SELECT ACLDTLID ,ACLTBLCD ,ACLUPD ,ACLUSR ,ACLOPER ,ACLSTRSCN ,ACLENDSCN ")
		.append(" ,ACLSTRTIME ,ACLENDTIME , ACLPK1 ,ACLPK2 ,ACLPK3 ,ACLPK4 ,ACLPK5 ,ACLPK6 ")
		.append(" ,ACLPK7 ,ACLPK8 ,ACLPK9 ,ACLPK10 ,ACLDETAIL ,TBDEDESC ");
	}

	static void appendFromClause(StringBuilder statement) {
		statement.append(" FROM ACLDTL , TBLDTL ");
	}

	static void appendWhereClause(StringBuilder statement, FormCriteria formCriteria, List<Column> columns, List<Object> criteria) {
		// The constant true condition lets every optional condition below start with AND.
		statement.append(" WHERE 1=1 ");
		if (VIEW_BY_USER.equals(formCriteria.getViewBy())) {
			if (BeanUtil.isNotEmpty(formCriteria.getUserName())) {
				statement.append(" AND ACLUSR = ? ");
				criteria.add(formCriteria.getUserName());
			}
			if (BeanUtil.isNotEmpty(formCriteria.getTableName())) {
				// The subquery takes the first three characters of the TBLDTL entry named by the
				// table name and appends %, so entry 200000 yields 200%, matching ACLTBLCD values
				// such as 200001.
				statement.append(" AND ")
				.append(" ACLTBLCD LIKE ")
				.append(" ( ")
				.append("  SELECT SUBSTR(TBDENTCD, 1, 3) ")
				.append("  FROM TBLDTL ")
				.append("  WHERE TBDCHA1 = ? ")
				.append("  AND TBDTBNO = ? ")
				.append(" ) || '%' ");
				criteria.add(formCriteria.getTableName());
				criteria.add(AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER);
			}
		}
		if (VIEW_BY_TABLE.equals(formCriteria.getViewBy())) {
			if (BeanUtil.isNotEmpty(formCriteria.getTableName())) {
				statement.append(" AND ACLTBLCD LIKE ")
				.append(" ( ")
				.append("  SELECT SUBSTR(TBDENTCD, 1, 3) ")
				.append("  FROM TBLDTL ")
				.append("  WHERE TBDCHA1 = ? ")
				.append("  AND TBDTBNO = ? ")
				.append(" ) || '%' ");
				criteria.add(formCriteria.getTableName());
				criteria.add(AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER);
			}

			if (BeanUtil.isNotEmpty(formCriteria.getModifiedColumn())) {
				// Matches the value anywhere in ACLDETAIL; % or _ inside the value act as LIKE
				// wildcards.
				statement.append(" AND ACLDETAIL LIKE ")
				.append(" '%' ")
				.append(" || ? ")
				.append(" || '%' ");
				criteria.add(formCriteria.getModifiedColumn());
			}

			if (formCriteria.getFilters() != null
					&& formCriteria.getFilters().size() > 0) {
				// Filters name their column, and the lookup supplies that Column so
				// getCriteriaValue can convert by type.
				Map<String, Column> pairs = AclServiceHelper.getNameColumnPairs(columns);
				statement.append(" AND ( ");
				for (int i=0;i< formCriteria.getFilters().size();i++) {
					Filter filter = formCriteria.getFilters().get(i);
					// The first filter gets no connector; filters on ordinals 1 and 3 joined by OR
					// give ( ACLPK1 = ? OR ACLPK3 LIKE ? ).
					if (i!=0) {
						statement.append(" ");
						statement.append(sqlToken(filter.getLogical(), "AND", "OR"));
					}
					statement.append(" ");
					statement.append("ACLPK");
					// The ordinal picks one of ACLPK1 to ACLPK10; anything outside 1..10 throws.
					statement.append(pkColumnIndex(filter.getOrdinalPosition()));
					statement.append(" ");
					statement.append(sqlToken(filter.getOperator(),
							"=", "<>", "!=", "^=", "<", ">", "<=", ">=", "LIKE", "NOT LIKE"));
					statement.append(" ? ");
					Column column =  pairs.get(filter.getColumn());
					Object criteriaValue = getCriteriaValue(filter.getValue(), column);
					criteria.add(criteriaValue);
				}
				statement.append(" ) ");
			}
		}
		// Date bounds apply in both views and also when viewBy matches neither constant.
		Date startDate = formCriteria.getStartDateValue();
		if (startDate != null) {
			statement.append(" AND ACLSTRTIME ");
			statement.append(" >= ? ");
			criteria.add(startDate);
		}
		Date endDate = formCriteria.getEndDateValue();
		if (endDate != null) {
			statement.append(" AND ACLENDTIME ");
			statement.append(" <= ? ");
			criteria.add(endDate);
		}
		// The join to TBLDTL is always added last, so the table number is always the final WHERE
		// bind value.
		statement.append(" AND ACLTBLCD = TBDENTCD ")
		.append(" AND TBDTBNO = ? ");
		criteria.add(AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER);
	}

	/**
	 * Appends to the caller's criteria list, starting with the table number. Codes A and B give
	 * WHERE TBDTBNO = ? AND ( TBDCHA1 = ? OR TBDCHA1 = ? ); an empty set adds no code condition.
	 */
	public static SqlGeneratorResult generateSelectTableNameStatement(Set<String> tableCodes, List<Object> criteria) {
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT TBDCHA1 , TBDEDESC ")
		.append(" FROM TBLDTL ")
		.append(" WHERE TBDTBNO = ? " );
		criteria.add(AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER);

		int i = 0;

		for (String tableCode : tableCodes) {
			// Only the first iteration opens the parenthesised group; later codes add OR
			// alternatives.
			if (i < tableCodes.size() && i > 0) {
				statement.append(" OR TBDCHA1 = ? ");
				criteria.add(tableCode);
			} else {
				statement.append(" AND ( TBDCHA1 ")
				.append(" = ? ");
				criteria.add(tableCode);
			}
			i ++;
		}
		// Keep the OR alternatives inside the TBDTBNO restriction
		if (i > 0) {
			statement.append(" ) ");
		}
		SqlGeneratorResult result = new SqlGeneratorResult();
		result.setSqlStatement(statement.toString());
		result.setCriteria(criteria);
		return result;
	}

	/**
	 * Each code's first three characters select an entry group; rows come back ordered by group,
	 * then TBDNUM4. An empty set leaves only the table-number and TBDNUM4 conditions, so every
	 * group is read.
	 */
	public static SqlGeneratorResult generateSelectTableBusinessKeysPairsStatement(Set<String> tableCodes, List<Object> criteria) {
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT SUBSTR(TBDENTCD, 1, 3) AS KEYGROUP, TBDCHA1, TBDCHA3, TBDNUM4 ")
		.append(" FROM TBLDTL ")
		.append(" WHERE TBDTBNO = ? " );
		criteria.add(AclBeanConfiguration.AL_TABLE_PARAMETER_NUMBER);

		int i = 0;

		if (tableCodes.size() > 0) {
			for (String tableCode : tableCodes) {
				if (i < tableCodes.size() && i > 0) {
					statement.append(" OR TBDENTCD LIKE SUBSTR(?, 1, 3) || '%' ");
					criteria.add(tableCode);
				} else {
					statement.append(" AND ( ")
					.append("  TBDENTCD LIKE SUBSTR(?, 1, 3) || '%' ");
					criteria.add(tableCode);
				}
				i ++;
			}
			statement.append(" ) ");
		}

		statement.append(" AND TBDNUM4 > 0 ")
		.append(" ORDER BY SUBSTR(TBDENTCD, 1, 3) , TBDNUM4 ASC ");
		SqlGeneratorResult result = new SqlGeneratorResult();
		result.setSqlStatement(statement.toString());
		result.setCriteria(criteria);
		return result;
	}

	/**
	 * Normalises by trimming, collapsing whitespace and upper-casing in the English locale, so
	 * "not   like" matches NOT LIKE. The matching constant is returned rather than the input; a
	 * null value becomes "NULL" and throws.
	 */
	private static String sqlToken(Object value, String... allowed) {
		String text = String.valueOf(value).trim().replaceAll("\\s+", " ").toUpperCase(Locale.ENGLISH);
		for (String candidate : allowed) {
			if (candidate.equals(text)) {
				return candidate;
			}
		}
		throw new IllegalArgumentException("Unsupported filter token " + value);
	}

	/**
	 * Parses the string form, so "3" gives 3, while "11" or "x" throws IllegalArgumentException.
	 */
	private static int pkColumnIndex(Object ordinalPosition) {
		int index;
		try {
			index = Integer.parseInt(String.valueOf(ordinalPosition).trim());
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException("Invalid ordinal position " + ordinalPosition, nfe);
		}
		if (index < 1 || index > 10) {
			throw new IllegalArgumentException("Invalid ordinal position " + ordinalPosition);
		}
		return index;
	}

	/**
	 * VARCHAR2 and NUMBER pass the raw string through; DATE turns MM/dd/yy text into yyyy/MM/dd
	 * HH:mm:ss text with a time of 00:00:00, and any other type name yields null.
	 */
	static Object getCriteriaValue(String strValue, Column column) {
		Object value = null;
		if ("VARCHAR2".equals(column.getTypeName())) {
			value = strValue;
		} else if ("NUMBER".equals(column.getTypeName())) {
			value = strValue;
		} else if ("DATE".equals(column.getTypeName())) {
			try {
				// Both formatters are shared static SimpleDateFormat objects, which hold mutable
				// state, so parsing and formatting run under one class lock.
				synchronized (AclSqlGenerator.class) {
					Date date = DATE_FORMAT.parse(strValue);
					value = DATE_TO_FORMAT.format(date);
				}
			} catch (ParseException pe) {
				throw new IllegalArgumentException("Cannot parse date value "
						+ strValue, pe);
			}
		}
		return value;
	}

}
