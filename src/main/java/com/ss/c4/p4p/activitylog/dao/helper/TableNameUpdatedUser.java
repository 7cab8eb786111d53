/*
 * Pairs each activity-log table's name with the name of its user column by self-joining TBLDTL. TB
 * rows are table headers (entry code ending in 000); CL rows have the same parameter number, share
 * the header's three-character prefix and have TBDNUM2 equal to the user-column parameter type.
 * Both constants are concatenated into the text, so there are no bind parameters, and ROW_MAPPER
 * reads the aliased names into TableNameUpdatedUserPair.
 */
package com.ss.c4.p4p.activitylog.dao.helper;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.TableNameUpdatedUserPair;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class TableNameUpdatedUser
{
	public static final String SQL;
	static {
		StringBuilder sb = new StringBuilder();
		
		sb.append(" SELECT TB.TBDENTCD, TB.TBDCHA1 as TABLE_NAME, CL.TBDENTCD, CL.TBDCHA1 as USER_NAME ");
		sb.append(" FROM TBLDTL TB JOIN TBLDTL CL ");
		sb.append(" ON ");
		sb.append(" TB.TBDTBNO = CL.TBDTBNO ");
		sb.append(" AND ");
		sb.append(" CL.TBDNUM2 = ");
		sb.append(ActivityLogConfiguration.AL_USR_COLUMN_PARAMETER_TYPE);
		sb.append(" AND ");
		sb.append(" CL.TBDENTCD LIKE ");
		// The inner join drops a table with no matching user-column row, and a table with several
		// such rows yields one pair for each.
		sb.append(" SUBSTR(TB.TBDENTCD, 1, 3) || '___' ");
		sb.append(" WHERE ");
		sb.append(" TB.TBDTBNO = ");
		sb.append(ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER);
		sb.append(" AND TB.TBDENTCD LIKE '___000'");		// table entry code
		
		SQL = sb.toString();
	}
	
	public static final RowMapper ROW_MAPPER = new RowMapper() {
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException
		{
			TableNameUpdatedUserPair o = new TableNameUpdatedUserPair();
			o.setTableName(rs.getString("TABLE_NAME"));
			o.setUpdatedUser(rs.getString("USER_NAME"));
			
			return o;
		}		
	};
}
