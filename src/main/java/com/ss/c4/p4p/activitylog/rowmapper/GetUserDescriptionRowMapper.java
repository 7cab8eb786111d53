/*
 * Turns each result row into a NameDescriptionPair, taking the name from ADUUSER and the
 * description from ADUDESC; the mapper keeps no state, so the single INSTANCE is shared.
 */
package com.ss.c4.p4p.activitylog.rowmapper;

import com.ss.c4.p4p.activitylog.bean.NameDescriptionPair;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class GetUserDescriptionRowMapper implements RowMapper {

	public static final GetUserDescriptionRowMapper INSTANCE = new GetUserDescriptionRowMapper();

	private GetUserDescriptionRowMapper(){}

	/**
	 * The declared return type is Object because the raw RowMapper is implemented, so callers must
	 * cast each element to NameDescriptionPair.
	 */
	public Object mapRow(ResultSet rs, int rowIndex) throws SQLException {
		NameDescriptionPair pair = new NameDescriptionPair();
		pair.setName(rs.getString("ADUUSER"));
		pair.setDescription(rs.getString("ADUDESC"));
		return pair;
	}

}
