/*
 * Calls the database function check_attribute in package PKGETDATA_MAS through a JDBC callable
 * statement, passing an attribute class and code and returning the function's string result.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.CheckAttributeDao;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class CheckAttributeDaoImpl extends JdbcDaoSupport implements CheckAttributeDao {
	final String PROCEDURE_CHECK_ATTRIBUTE = "{? = call PKGETDATA_MAS.check_attribute (?,?)}";
	
	public String checkAttributeAlreadyApplied(final String attributeClass,final String attributeCode) {
		String result = (String)getJdbcTemplate().execute(PROCEDURE_CHECK_ATTRIBUTE, new CallableStatementCallback () {
            public Object doInCallableStatement(CallableStatement statement) throws SQLException, DataAccessException {
            	// Index 1 is the function's return value and must be registered as a VARCHAR out
            	// parameter before execute; indexes 2 and 3 are the class and code inputs.
            	statement.registerOutParameter(1, Types.VARCHAR);
            	statement.setString(2, attributeClass);
            	statement.setString(3, attributeCode);
                statement.execute();
                return statement.getString(1);
            }
        });
		return result;
	}

}
