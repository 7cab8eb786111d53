/*
 * Runs three read-only lookups through the JdbcTemplate that the JdbcDaoSupport base class
 * provides, so a DataSource must be set on the DAO before any method is called. Two of the lookups
 * search stoclass by department and ms code for distinct stcsp or stcpp codes that start with a
 * typed prefix. For each code they fetch the tbdedesc and tbdldesc descriptions from tbldtl table
 * '8' through correlated subqueries, then map the row to a TPLinuxStoClassDto. The third lookup
 * lists stogld rows with stocashier 'T' and stotype 'S' whose code starts with a prefix, and maps
 * them to TPLinuxStogldDto. Each query binds its arguments by position through a
 * PreparedStatementSetter.
 */
package com.ss.c4.p4p.tplinux.dao.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxStoJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStoClassDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStogldDto;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class TPLinuxStoJDBCDaoImpl extends JdbcDaoSupport implements TPLinuxStoJDBCDao {	
	public List findStcspForComboBox(final String departmentCode, final String msCode, final String spCode) {
		JdbcTemplate jdbc = getJdbcTemplate();
		String sql = new String();
		
		// GROUP BY returns one row per code however many stoclass rows share it; the subqueries
		// depend only on stcsp, so they remain valid under the grouping. UPPER on both sides makes
		// the prefix match ignore case, so "ab" matches a stored "AB12".
		sql = "SELECT stcsp, (SELECT tbdedesc FROM tbldtl WHERE tbdtbno = '8' AND tbdentcd = stcsp) classedesc, (SELECT tbdldesc FROM tbldtl WHERE tbdtbno = '8' AND tbdentcd = stcsp) classldesc"
				+ " FROM stoclass"
				+ " WHERE stcdpcd =?"
				+ " AND stcmscd =?"
				+ " AND UPPER(stcsp) LIKE UPPER(?||'%')"
				+ " GROUP BY stcsp ";
		
		return jdbc.query(sql, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				// The counter must advance in the same order as the ? placeholders: department,
				// then ms code, then prefix.
				int i = 0;
				ps.setString(++i, departmentCode);
				ps.setString(++i, msCode);
				ps.setString(++i, spCode);
			}
		}, new RowMapper() {
			// Called once per result row; the row index argument is not used.
			public Object mapRow(ResultSet resultSet, int i) throws SQLException {
				TPLinuxStoClassDto storeClass = new TPLinuxStoClassDto();
				storeClass.setCode(resultSet.getString("stcsp"));
				storeClass.setEDescription(resultSet.getString("classedesc"));
				storeClass.setLDescription(resultSet.getString("classldesc"));
				return storeClass;
			};
		});
	}

	public List findStcppForComboBox(final String departmentCode, final String msCode, final String ppCode) {
		JdbcTemplate jdbc = getJdbcTemplate();
		String sql = new String();
		
		// Mirrors the stcsp query but groups and matches on stcpp, so the same description
		// subqueries are keyed by stcpp instead.
		sql = "SELECT stcpp, (SELECT tbdedesc FROM tbldtl WHERE tbdtbno = '8' AND tbdentcd = stcpp) classedesc, (SELECT tbdldesc FROM tbldtl WHERE tbdtbno = '8' AND tbdentcd = stcpp) classldesc"
				+ " FROM stoclass"
				+ " WHERE stcdpcd =?"
				+ " AND stcmscd =?"
				+ " AND UPPER(stcpp) LIKE UPPER(?||'%')"
				+ " GROUP BY stcpp ";
		
		return jdbc.query(sql, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				int i = 0;
				ps.setString(++i, departmentCode);
				ps.setString(++i, msCode);
				ps.setString(++i, ppCode);
			}
		}, new RowMapper() {
			public Object mapRow(ResultSet resultSet, int i) throws SQLException {
				TPLinuxStoClassDto storeClass = new TPLinuxStoClassDto();
				storeClass.setCode(resultSet.getString("stcpp"));
				storeClass.setEDescription(resultSet.getString("classedesc"));
				storeClass.setLDescription(resultSet.getString("classldesc"));
				return storeClass;
			};
		});
	}
	
	public List findStoCodeForTPLinux(final String stoCode) {
		JdbcTemplate jdbc = getJdbcTemplate();
		String sql = new String();
		
		// Only the bound prefix is upper-cased, not stostocd, so a stored code matches only when
		// it is already upper-case; "s01" is searched as "S01%". Rows come back in ascending code
		// order.
		sql = "SELECT stostocd, stoedesc, stoldesc"
				+ " FROM stogld"
				+ " WHERE stocashier = 'T'"
				+ " AND stotype = 'S'"
				+ " AND stostocd LIKE UPPER(?||'%')"
				+ " ORDER BY stostocd ";
		
		return jdbc.query(sql, new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				int i = 0;
				ps.setString(++i, stoCode);
			}
		}, new RowMapper() {
			public Object mapRow(ResultSet resultSet, int i) throws SQLException {
				TPLinuxStogldDto store = new TPLinuxStogldDto();
				store.setStostocd(resultSet.getString("stostocd"));
				store.setStoedesc(resultSet.getString("stoedesc"));
				store.setStoldesc(resultSet.getString("stoldesc"));
				return store;
			};
		});
	}
}
