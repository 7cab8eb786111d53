/*
 * Performs the same header-row lookup as the unfiltered name/description list, but narrowed by one
 * bind parameter compared with LIKE against the table name, and with no ORDER BY. The caller
 * supplies any wildcards, e.g. ORD% finds every table whose name starts with ORD.
 */
package com.ss.c4.p4p.activitylog.dao.helper;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ActivityLogOriginalTableNameDescriptionByTableName
{
	public static final String SQL;
	static {
		StringBuilder sb = new StringBuilder();
		
		sb.append("SELECT TBDCHA1, TBDCHA3 FROM TBLDTL WHERE TBDTBNO = ");
		sb.append(ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER);
		sb.append(" AND TBDENTCD LIKE '___000'");
		sb.append(" AND TBDCHA1 LIKE ?");
		
		SQL = sb.toString();
	}
	
	public static final RowMapper ROW_MAPPER = new RowMapper() {
		public Object mapRow(ResultSet rs, int rowNum) throws SQLException
		{
			NameDescriptionPair o = new NameDescriptionPair();
			o.setName(rs.getString("TBDCHA1"));
			o.setDescription(rs.getString("TBDCHA3"));
			
			return o;
		}		
	};
}
