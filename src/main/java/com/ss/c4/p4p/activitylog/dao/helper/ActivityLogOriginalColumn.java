/*
 * Holds the query that loads a table's header row and its column rows whose TBDCHA1 matches a LIKE
 * pattern from TBLDTL. It reuses the table extractor, so the result comes back as one
 * TableContainer. Parameters bind in order: the parameter number twice, the table name, then the
 * column-name pattern.
 */
package com.ss.c4.p4p.activitylog.dao.helper;

import org.springframework.jdbc.core.ResultSetExtractor;

public class ActivityLogOriginalColumn
{
	public static final String SQL;
	static {
		StringBuilder sb = new StringBuilder();
		
		sb.append(" SELECT TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES ");
		sb.append(" , TBDNUM1, TBDNUM2, TBDNUM3, TBDNUM4, TBDCHA1, TBDCHA2, TBDCHA3, TBDCHA4 ");
		sb.append(" , TBDDAT1, TBDDAT2, TBDCRE, TBDUPD, TBDUSR, TBDCMNT ");
		sb.append(" FROM TBLDTL ");
		sb.append(" WHERE TBDTBNO = ? ");		// AL_TABLE_PARAMETER_NUMBER
		sb.append(" AND ");
		sb.append(" TBDENTCD LIKE ");		// tableEntryCode || '___'
		sb.append(" ( ");
		// The subquery takes the three-character entry-code prefix of the named table's header
		// row. Appending three single-character wildcards then matches that table's rows, e.g.
		// prefix 012 matches 012000 and 012005.
		sb.append(" SELECT SUBSTR(TBDENTCD, 1, 3) ");
		sb.append(" FROM TBLDTL ");
		sb.append(" WHERE TBDTBNO = ? ");		// AL_TABLE_PARAMETER_NUMBER
		sb.append(" AND TBDENTCD LIKE '___000' ");
		sb.append(" AND TBDCHA1 = ? ");		// tableName
		sb.append(" ) || '___' ");
		sb.append(" AND TBDCHA1 LIKE ? ");	// columnName
		
		SQL = sb.toString();
	}
	
	/**
	 * Same extractor as {@link ActivityLogOriginalTableByTableName#RESULT_SET_EXTRACTOR}.
	 */
	public static final ResultSetExtractor RESULT_SET_EXTRACTOR = ActivityLogOriginalTableByTableName.RESULT_SET_EXTRACTOR;
}
