/*
 * Builds dynamic SQL over the activity-log table named in the form and returns the statement with
 * its bind values in a SqlGeneratorResult. The three public generators share the FROM and WHERE
 * builders, which append text to one StringBuilder and values to one list; each ? is added
 * together with its value, so order stays aligned. Identifiers, logical words and operators taken
 * from the form are checked against regular expressions before being spliced into the text. Filter
 * values are bound as parameters converted to the column's type.
 */
package com.ss.c4.p4p.activitylog.dao.helper;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.Filter;
import com.ss.c4.p4p.activitylog.bean.FormCriteria;
import com.ss.c4.p4p.activitylog.bean.SqlGeneratorResult;
import com.ss.c4.p4p.activitylog.service.ActivityLogServiceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

public class ActivityLogSqlGenerator
{

	/**
	 * Values compared with FormCriteria.getViewBy(). By table enables the modified-column flag and
	 * the column filters; by user adds the user-name condition.
	 */
	public static final String VIEW_BY_TABLE = "1";
	public static final String VIEW_BY_USER = "2";
	
	/**
	 * SimpleDateFormat is not thread-safe, so each parse of this shared instance runs inside a
	 * block synchronized on it.
	 */
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy");
	
	/**
	 * String.matches must match the whole token, so an identifier may contain only letters,
	 * digits, _, $ and #.
	 */
	private static final String IDENTIFIER_PATTERN = "[A-Za-z0-9_$#]+";
	private static final String LOGICAL_PATTERN = "(?i)\\s*(AND|OR)\\s*";
	/**
	 * Accepts one comparison operator or LIKE / NOT LIKE, in any case and with surrounding
	 * whitespace. The token is appended exactly as given, e.g. " not like ".
	 */
	private static final String OPERATOR_PATTERN = "(?i)\\s*(=|<>|!=|\\^=|<|>|<=|>=|(NOT\\s+)?LIKE)\\s*";
	
	/**
	 * COUNT(1) uses the same FROM and WHERE builders as the selects, so its bind list equals the
	 * select's before any paging values are added.
	 */
	public static SqlGeneratorResult generateCountStatement (FormCriteria formCriteria
			, List<ColumnContainer> columns)
	{
		List<Object> criteria = new ArrayList<Object>();
		StringBuilder sb = new StringBuilder();
		
		sb.append(" SELECT COUNT(1) ");
		appendFromClause(sb, formCriteria);
		appendWhereClause(sb, formCriteria, columns, criteria);
		
		SqlGeneratorResult sqlGeneratorResult = new SqlGeneratorResult();
		sqlGeneratorResult.setSqlStatement(sb.toString());
		sqlGeneratorResult.setCriteria(criteria);
		
		return sqlGeneratorResult;
	}
	
	public static SqlGeneratorResult generateSelectPagingStatement (FormCriteria formCriteria
			, List<ColumnContainer> columns, int startRow, int pageSize)
	{
		List<Object> criteria = new ArrayList<Object>();
		StringBuilder sb = new StringBuilder();
		
		appendSelectFieldClause(sb, columns);
		appendFromClause(sb, formCriteria);
		appendWhereClause(sb, formCriteria, columns, criteria);
		// Paging wraps the finished query, so its two bind values must come after all WHERE values
		// to follow the order of the ? markers.
		wrapByPagingSelection(sb, criteria, startRow, pageSize);
		
		SqlGeneratorResult sqlGeneratorResult = new SqlGeneratorResult();
		sqlGeneratorResult.setSqlStatement(sb.toString());
		sqlGeneratorResult.setCriteria(criteria);
		
		return sqlGeneratorResult;
	}
	
	public static SqlGeneratorResult generateSelectStatement (FormCriteria formCriteria
			, List<ColumnContainer> columns)
	{
		List<Object> criteria = new ArrayList<Object>();
		StringBuilder sb = new StringBuilder();
		
		appendSelectFieldClause(sb, columns);
		appendFromClause(sb, formCriteria);
		appendWhereClause(sb, formCriteria, columns, criteria);
		
		SqlGeneratorResult sqlGeneratorResult = new SqlGeneratorResult();
		sqlGeneratorResult.setSqlStatement(sb.toString());
		sqlGeneratorResult.setCriteria(criteria);
		
		return sqlGeneratorResult;
	}

	/**
	 * Wraps the statement in a ROWNUM selection limited to the requested page.
	 */
	static void wrapByPagingSelection(StringBuilder sb, List<Object> criteria
			, int startRow, int pageSize)
	{
		// ROWNUM is assigned in the inner select and filtered in the outer one. A later page
		// cannot be picked by comparing ROWNUM at the level where it is assigned.
		sb.insert(0, " SELECT * FROM ( SELECT ROWNUM ROWNUM_, ROW_.* FROM ( ");
		sb.append( " ) ROW_ ) ");
		sb.append(" WHERE ROWNUM_ BETWEEN ? AND ? ");
		criteria.add(startRow);
		// The range is inclusive and 1-based: startRow 21 with pageSize 10 binds 21 and 30.
		criteria.add(startRow + (pageSize-1));
	}
	
	static void appendSelectFieldClause(StringBuilder sb, List<ColumnContainer> columns)
	{
		sb.append(" SELECT ");
		for (int i=0; i < columns.size(); i++)
		{
			ColumnContainer column = columns.get(i);
			if (i != 0)		// each columns separated by ","
			{
				sb.append(" , ");
			}
			sb.append(" ");
			sb.append(column.getColumnName());
			sb.append(" ");
		}
	}
	
	static void appendFromClause(StringBuilder sb, FormCriteria formCriteria)
	{
		sb.append(" FROM ");
		sb.append(ActivityLogConfiguration.AL_TABLE_PREFIX);
		// A null or non-matching table name throws IllegalArgumentException before anything is
		// appended after the prefix.
		sb.append(checkToken(formCriteria.getTableName(), IDENTIFIER_PATTERN));
		sb.append(" ");
	}	

	static void appendWhereClause(StringBuilder sb, FormCriteria formCriteria
			, List<ColumnContainer> columns, List<Object> criteria)
	{
		// 1=1 lets every following condition start with AND without tracking which one comes
		// first.
		sb.append(" WHERE 1=1 ");
		
			// WHERE [logicalOperationColumn] ( value )
		sb.append(" AND (");
		// The operation column is the prefixed table name plus the operation suffix. The IN list
		// is the configured operation values, spliced in as text.
		sb.append(ActivityLogConfiguration.AL_TABLE_PREFIX).append(checkToken(formCriteria.getTableName(), IDENTIFIER_PATTERN))
		  .append(ActivityLogConfiguration.AL_OPERATION_SUFFIX);
		sb.append(" IN ( ").append(ActivityLogConfiguration.AL_OPERATION_VALUE).append(" ))");
		
		if (VIEW_BY_USER.equals(formCriteria.getViewBy())) {
				// WHERE [user column]
			String userColumn = ActivityLogServiceHelper.getColumnNameByColumnParameterType(columns
					, ActivityLogConfiguration.AL_USR_COLUMN_PARAMETER_TYPE);
			
			sb.append(" AND ");
			sb.append(userColumn);
			sb.append(" = ? ");
			criteria.add(formCriteria.getUserName());
		}
		
		// Start and end dates bound inclusive limits on the same update column. Either may be null
		// to leave that side open.
		Date startDate = formCriteria.getStartDateValue();
		if (startDate != null)
		{
				// "WHERE [update column]"
			String updateColumn = ActivityLogServiceHelper.getColumnNameByColumnParameterType(columns
					, ActivityLogConfiguration.AL_UPD_COLUMN_PARAMETER_TYPE);
			
			sb.append(" AND ");
			sb.append(updateColumn);
			sb.append(" >= ? ");
			criteria.add(startDate);			
		}
		
		Date endDate = formCriteria.getEndDateValue();
		if (endDate != null)
		{
				// "WHERE [update column]"
			String updateColumn = ActivityLogServiceHelper.getColumnNameByColumnParameterType(columns
					, ActivityLogConfiguration.AL_UPD_COLUMN_PARAMETER_TYPE);

			sb.append(" AND ");
			sb.append(updateColumn);
			sb.append(" <= ? ");
			criteria.add(endDate);
		}
		
		if (VIEW_BY_TABLE.equals(formCriteria.getViewBy()))
		{
			
			if (StringUtils.hasText(formCriteria.getModifiedColumn()))
			{
					// WHERE [flag] = 1
				sb.append(" AND ");
				// The modified column must pass the identifier check; the flag suffix turns it
				// into the flag column compared with 1.
				sb.append(checkToken(formCriteria.getModifiedColumn(), IDENTIFIER_PATTERN));
				sb.append(ActivityLogConfiguration.AL_FLAG_SUFFIX);
				sb.append(" = 1 ");
			}
			
			if (formCriteria.getFilters() != null && formCriteria.getFilters().size() > 0)
			{
				Map<String, ColumnContainer> columnMap = ActivityLogServiceHelper.getNameColumnPairs(columns);
								
				// The filters are wrapped in parentheses so that an OR between them cannot bind
				// across the fixed AND conditions above.
				sb.append(" AND ( ");				
					// "WHERE [column value]"
				for (int i=0; i<formCriteria.getFilters().size(); i++)
				{
					Filter filter = formCriteria.getFilters().get(i);
	
					// each column in filter separated by logical "AND" or "OR"
					if (i != 0)
					{
						sb.append(" ");
						// The logical word joins filter i to the previous filter, so the first
						// filter's logical value is never read.
						sb.append(checkToken(filter.getLogical(), LOGICAL_PATTERN));
					}					
					sb.append(" ");
					sb.append(checkToken(filter.getColumn(), IDENTIFIER_PATTERN));
					sb.append(" ");
					sb.append(checkToken(filter.getOperator(), OPERATOR_PATTERN));
					sb.append(" ? ");

					// The type used for conversion comes from the column metadata, looked up by
					// the exact name the filter supplied.
					ColumnContainer filterColumn = columnMap.get(filter.getColumn());
					Object criteriaValue = getCriteriaValue(filter.getValue(), filterColumn);					
					criteria.add(criteriaValue);
				}
				
				sb.append(" ) ");				
			}
		}
	}
	
	/**
	 * Converts the filter text to a value matching the column's database type.
	 */
	static Object getCriteriaValue (String strValue, ColumnContainer cc)
	{
		// Column types other than VARCHAR2, NUMBER and DATE leave the value null, and that null is
		// bound as is.
		Object obj = null;
		
		if ("VARCHAR2".equals(cc.getTypeName()))
		{
			obj = strValue;
		}
		else if ("NUMBER".equals(cc.getTypeName()))
		{
			// Columns with decimal digits get a Double and others an Integer. Text that does not
			// fit throws NumberFormatException, e.g. 12.5 against a column with no decimal digits.
			if (cc.getDecimalDigits() != null && cc.getDecimalDigits() > 0)
			{
				obj = Double.valueOf(strValue);
			} else {
				obj = Integer.valueOf(strValue);
			}
		}
		else if ("DATE".equals(cc.getTypeName()))
		{
			try {
				synchronized (DATE_FORMAT)
				{
					obj = DATE_FORMAT.parse(strValue);
				}
			} catch (ParseException pe) {
				// Text that does not parse as MM/dd/yy becomes IllegalArgumentException, keeping
				// the ParseException as its cause.
				throw new IllegalArgumentException("Cannot parse date value " + strValue, pe);
			}
		}
		
		return obj;
	}
	
	private static String checkToken(String value, String pattern)
	{
		if (value == null || !value.matches(pattern))
		{
			throw new IllegalArgumentException("Invalid search value: " + value);
		}
		// The value is returned unchanged so callers can check and append it in one expression.
		return value;
	}
}
