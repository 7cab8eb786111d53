/*
 * Maps each JDBC result row to a TableContainer holding only a table name, read from TBDCHA1, and
 * an entry code, read from TBDENTCD; the mapper has no fields, so one shared INSTANCE serves every
 * query.
 */
package com.ss.c4.p4p.activitylog.rowmapper;

import com.ss.c4.p4p.activitylog.bean.TableContainer;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class GetTablesRowMapper implements RowMapper {

	public static final GetTablesRowMapper INSTANCE = new GetTablesRowMapper();

	private GetTablesRowMapper(){}

	public TableContainer mapRow(ResultSet rs, int rowNum) throws SQLException {
		TableContainer table = new TableContainer();
		table.setTableName(rs.getString("TBDCHA1"));
		table.setTableEntryCode(rs.getString("TBDENTCD"));
		return table;
	}

}
