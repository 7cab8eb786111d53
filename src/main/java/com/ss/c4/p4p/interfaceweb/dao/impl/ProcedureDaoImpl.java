/*
 * Runs an arbitrary update statement with positional parameters and returns the affected row
 * count.
 */
package com.ss.c4.p4p.interfaceweb.dao.impl;

import com.ss.c4.p4p.interfaceweb.dao.ProcedureDao;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class ProcedureDaoImpl extends JdbcDaoSupport implements ProcedureDao {
	public Integer executeProcedure(String sql, Object[] params) {
		JdbcTemplate jdbc = this.getJdbcTemplate();
		int processedStatement = 0;
		// Only the update itself is serialized on this instance; fetching the JdbcTemplate happens
		// outside the lock.
		synchronized(this){
		processedStatement = jdbc.update(sql,params);
		}
		return processedStatement;
	
	}

}
