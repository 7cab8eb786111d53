/*
 * Implements the PROCLOG access through the JdbcTemplate from JdbcDaoSupport, which must be
 * configured before any call. An insert stores the code with the current day and timestamp, a
 * lookup maps rows to AccessPermissionModel and keeps only the first, and a delete clears every
 * row for a code. The insert and delete are synchronized on the DAO instance.
 */
package com.ss.c4.p4p.interfaceweb.dao.impl;

import com.ss.c4.p4p.interfaceweb.dao.AccessPermissionDao;
import com.ss.c4.p4p.interfaceweb.model.AccessPermissionModel;
import com.ss.util.BeanUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class AccessPermissionDaoImpl extends JdbcDaoSupport implements AccessPermissionDao {

	/* (非 Javadoc)
	 * @see com.ss.c4.p4p.interfaceweb.dao.AccessPermissionDao#addAccessPermisionModel(java.lang.String, java.lang.String)
	 */
	public synchronized void addAccessPermisionModel(String interfaceCode,String userLogin) {
		// PRCDATE receives sysdate truncated to midnight, while PRCCRE keeps the full sysdate
		// timestamp.
		String INSERT_SQL = "INSERT INTO PROCLOG (PRCNAME,PRCDATE,PRCCRE,PRCCREUSR) VALUES (?,TRUNC(sysdate),sysdate,?)";
		JdbcTemplate jdbc = this.getJdbcTemplate();
		// The lock on this instance serializes inserts and deletes made through this object only;
		// other connections are not blocked.
		jdbc.update(INSERT_SQL, new Object[]{interfaceCode,userLogin});


	}

	/* (非 Javadoc)
	 * @see com.ss.c4.p4p.interfaceweb.dao.AccessPermissionDao#findAccessPermissionByInterface(java.lang.String)
	 */
	public AccessPermissionModel findAccessPermissionByInterface(String interfaceCode) {
		// Matches the code exactly. Results are ordered by the first column.
		String SELECT_SQL = "SELECT PROCLOG.* from PROCLOG WHERE PRCNAME = ? ORDER BY 1 ";
		// Each column maps by name onto one model field, so a renamed PROCLOG column would make
		// the getter throw SQLException.
		RowMapper rowMapper = new    RowMapper() {
			public AccessPermissionModel mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				AccessPermissionModel  model = new AccessPermissionModel();
				model.setInterfaceCode(rs.getString("PRCNAME"));
				model.setStartProcessingDate(rs.getDate("PRCDATE"));
				model.setCred(rs.getTimestamp("PRCCRE"));
				model.setCreUser(rs.getString("PRCCREUSR"));
			    return model;
			}
		};
		JdbcTemplate jdbc = this.getJdbcTemplate();
		List<AccessPermissionModel>  ls = jdbc.query(SELECT_SQL,new Object[]{interfaceCode},rowMapper);
	    // When several rows share the code, only the first in ORDER BY 1 order is returned; an
	    // empty result yields null.
	    return ( BeanUtil.isNotEmpty(ls))? ls.get(0):null;
	}

	/* (非 Javadoc)
	 * @see com.ss.c4.p4p.interfaceweb.dao.AccessPermissionDao#removeAccessPermission(java.lang.String)
	 */
	public synchronized void removeAccessPermission(String linterfaceCode) {
		// Deletes every row whose PRCNAME equals the code.
		String DELETE_SQL ="DELETE FROM PROCLOG WHERE PRCNAME = ? ";	
		JdbcTemplate jdbc = this.getJdbcTemplate();
		jdbc.update(DELETE_SQL, new Object[]{linterfaceCode});

	}

}
