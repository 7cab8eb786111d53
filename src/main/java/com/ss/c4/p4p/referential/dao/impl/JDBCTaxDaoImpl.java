/*
 * Asks the PKGETDATA_ITEM database function whether a tax code is in use and returns its answer
 * string unchanged.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.JDBCTaxDao;

import java.sql.CallableStatement;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class JDBCTaxDaoImpl extends JdbcDaoSupport implements JDBCTaxDao {
	/**
	 * JDBC function-call syntax: the leading ? is the return value at index 1, and the tax code is
	 * bound at index 2.
	 */
	private static final String GET_TAX_USED_PROCEDURE = "{? = call PKGETDATA_ITEM.get_tax_used(?)}" ;

	
	public String isTaxUsed(final String taxCode){
		JdbcTemplate jdbcTemplate = this.getJdbcTemplate();
		String result = null;
		
		result = (String)jdbcTemplate.execute(GET_TAX_USED_PROCEDURE,new CallableStatementCallback(){
			public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
				cs.registerOutParameter(1,java.sql.Types.VARCHAR);
				cs.setString(2, taxCode);
				cs.execute();
				// A null from the function is passed straight back to the caller.
				return cs.getString(1);
			}});
		
		return result;
	}
}
