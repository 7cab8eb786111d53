/*
 * Loads one table's metadata from the parameter table TBLDTL and folds it into a TableContainer.
 * The SQL selects the rows sharing the three-character entry-code prefix of the header row whose
 * TBDCHA1 equals the table name; parameters bind as parameter number, parameter number, table
 * name. RESULT_SET_EXTRACTOR then walks all rows, filling the container from the header row and
 * turning every other row into a column sorted by ordinal position.
 */
package com.ss.c4.p4p.activitylog.dao.helper;

import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.bean.PrimaryKeyContainer;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.comparator.OrdinalColumnComparator;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class ActivityLogOriginalTableByTableName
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
		sb.append(" TBDENTCD LIKE ");
		sb.append(" ( ");
		// The subquery must yield a single prefix. That prefix plus three wildcards matches both
		// the header row (prefix followed by 000) and the column rows of the same table.
		sb.append(" SELECT SUBSTR(TBDENTCD, 1, 3) ");
		sb.append(" FROM TBLDTL ");
		sb.append(" WHERE TBDTBNO = ? ");		// AL_TABLE_PARAMETER_NUMBER
		sb.append(" AND TBDENTCD LIKE '___000' ");
		sb.append(" AND TBDCHA1 = ? ");
		sb.append(" ) || '___' ");
		
		SQL = sb.toString();
	}
	
	public static final ResultSetExtractor RESULT_SET_EXTRACTOR = new ResultSetExtractor()
	{
		public Object extractData(ResultSet rs) throws SQLException, DataAccessException
		{		
			TableContainer tc = new TableContainer();
			// The TreeSet orders columns by OrdinalColumnComparator, and a column the comparator
			// ranks equal to one already added is not added again.
			Set<ColumnContainer> sortedColumns = new TreeSet<ColumnContainer>(OrdinalColumnComparator.INSTANCE);
			
			while (rs.next())
			{
				String tableEntryCode = rs.getString("TBDENTCD");
				// an entry code ending in "000" describes the table itself
				if (tableEntryCode.endsWith("000"))
				{
					tc.setTableEntryCode(tableEntryCode);
					tc.setTableIndex(rs.getInt("TBDNUM1"));
					tc.setTableName(rs.getString("TBDCHA1"));
					tc.setRemarks(rs.getString("TBDCHA3"));
					
					continue;
				}
				
				ColumnContainer cc = new ColumnContainer();
				cc.setColumnName(rs.getString("TBDCHA1"));
				cc.setOrdinalPosition(rs.getInt("TBDNUM1"));
				cc.setRemarks(rs.getString("TBDCHA3"));
				cc.setTypeName(rs.getString("TBDCHA2"));
				
				// A nonzero TBDNUM3 marks a primary-key column and gives its key sequence,
				// narrowed to short. getInt returns 0 for SQL NULL, so such columns get no key
				// container.
				int keySeq = rs.getInt("TBDNUM3");
				if (keySeq != 0)
				{
					PrimaryKeyContainer pkc = new PrimaryKeyContainer();
					pkc.setColumnName(cc.getColumnName());
					pkc.setKeySeq((short) keySeq);
					cc.setPrimaryKeyContainer(pkc);
				}
								
				// get all the columns
				sortedColumns.add(cc);
			}
			
			// The table index is copied to the columns only after the loop, because the header row
			// may be read after some column rows. If no header row came, columns get whatever
			// index the container was left with.
			List<ColumnContainer> cols = new ArrayList<ColumnContainer>();
			for (ColumnContainer cc : sortedColumns)
			{
				cc.setTableIndex(tc.getTableIndex());
				cols.add(cc);
			}
			tc.setColumns(cols);

			return tc;
		}
	};
}
