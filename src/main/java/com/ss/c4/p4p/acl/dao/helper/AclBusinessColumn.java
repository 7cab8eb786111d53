package com.ss.c4.p4p.acl.dao.helper;

import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.PrimaryKey;
import com.ss.c4.p4p.acl.bean.Table;
import com.ss.c4.p4p.acl.comparator.ColumnOrdinalComparator;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Utility class for ACL module, provide static SQL Statement and ResultSetExtractor.
 * <p>
 * The statements read the TBLDTL entries of one table group. Entry codes share
 * their first three characters with the entry whose TBDCHA1 matches the given
 * table name, for example <code>200000</code>, <code>200001</code>,
 * <code>200002</code>.
 * </p>
 * <p>
 * The ResultSetExtractor builds a {@link Table}: the entry ending in
 * <code>000</code> gives the table name, the other entries become columns
 * ordered by TBDNUM4.
 * </p>
 */
public class AclBusinessColumn {

	/**
	 * Parameters in order are the table number, the table name matched against TBDCHA1, and the
	 * table number again. The subquery must find exactly one entry, because more than one row
	 * makes the statement fail.
	 */
	public static final String SQL;
	public static final ResultSetExtractor RESULT_SET_EXTRACTOR;

	static {
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES ")
		.append(" , TBDNUM1, TBDNUM2, TBDNUM3, TBDNUM4, TBDCHA1, TBDCHA2, TBDCHA3, TBDCHA4 ")
		.append(" , TBDDAT1, TBDDAT2, TBDCRE, TBDUPD, TBDUSR, TBDCMNT ")
		.append(" FROM TBLDTL ")
		.append(" WHERE TBDTBNO = ? ")
		.append(" AND TBDENTCD LIKE ")
		.append(" ( ")
		.append("  SELECT SUBSTR(TBDENTCD, 1, 3) ")
		.append("  FROM TBLDTL ")
		.append("  WHERE TBDCHA1 = ? AND TBDTBNO = ? ")
		.append(" ) || '%' ")
		.append(" AND TBDNUM4 > 0 ")
		.append(" ORDER BY TBDNUM4 ");
		// Rows with TBDNUM4 of zero or less are left out, so only entries with a positive position
		// are returned.
		SQL = statement.toString();
		
		statement = new StringBuilder();
		statement.append(" SELECT TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES ")
		.append(" , TBDNUM1, TBDNUM2, TBDNUM3, TBDNUM4, TBDCHA1, TBDCHA2, TBDCHA3, TBDCHA4 ")
		.append(" , TBDDAT1, TBDDAT2, TBDCRE, TBDUPD, TBDUSR, TBDCMNT ")
		.append(" FROM TBLDTL ")
		.append(" WHERE TBDTBNO = ? ")
		.append(" AND TBDENTCD LIKE ")
		.append(" ( ")
		.append("  SELECT SUBSTR(TBDENTCD, 1, 3) ")
		.append("  FROM TBLDTL ")
		.append("  WHERE TBDCHA1 = ? AND TBDTBNO = ? ")
		.append(" ) || '%' ")
		.append(" AND TBDNUM4 > 0 ")
		.append(" AND TBDCHA1 LIKE ? ")
		.append(" ORDER BY TBDNUM4 ");
		SQL_COLUMN_NAME = statement.toString();
		
		RESULT_SET_EXTRACTOR = new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				Table table = new Table();
				// Columns the ordinal comparator treats as equal are kept once, and the first one
				// read stays.
				Set<Column> sortedColumns = new TreeSet<Column>(ColumnOrdinalComparator.INSTANCE);
				while (rs.next()) {
					String entryCode = rs.getString("TBDENTCD");
					// Without such a row the table name stays unset.
					if (entryCode.endsWith("000")) {
						// Entry ending in 000 holds the table name
						table.setName(rs.getString("TBDCHA1"));
						continue;
					}
					Column column = new Column();
					column.setName(rs.getString("TBDCHA1"));
					column.setOrdinalPosition(rs.getInt("TBDNUM4"));
					column.setRemarks(rs.getString("TBDCHA3"));
					column.setTypeName(rs.getString("TBDCHA2"));
					// getInt returns 0 for SQL NULL, so a null TBDNUM3 also marks a non-key
					// column.
					int keySeq = rs.getInt("TBDNUM3");
					if (keySeq != 0) {
						// Non-zero key sequence marks a primary key column
						PrimaryKey pk = new PrimaryKey();
						pk.setColumnName(column.getName());
						pk.setKeySequence((short) keySeq);
						column.setPrimaryKeyDetail(pk);
					}
					sortedColumns.add(column);
				}
				List<Column> columns = new ArrayList<Column>();
				for (Column column : sortedColumns) {
					columns.add(column);
				}
				table.setColumns(columns);
				return table;
			}
		};


	}

	/**
	 * Assigned in the static block above. It takes the same parameters as SQL plus a fourth, a
	 * LIKE pattern on TBDCHA1 that narrows the columns by name.
	 */
	public static final String SQL_COLUMN_NAME;


}
