/*
 * Invokes the database function PKNSP.genMaintainNSP through a Spring JDBC callable statement,
 * binding the ten arguments in order and returning the function's integer result.
 */
package com.ss.c4.p4p.preref.dao.impl;

import com.ss.c4.p4p.preref.dao.NspDao;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * NSP DAO Implementation
 */
public class NspDaoImpl extends JdbcDaoSupport
implements NspDao 
{
	/**
	 * Placeholder 1 is the function's return value; placeholders 2 to 11 take the arguments in the
	 * order they are bound below.
	 */
	private static final String PROCEDURE_UPDATE_NSP			= "{?=call PKNSP.genMaintainNSP(?,?,?,?,?,?,?,?,?,?)}";

	public Integer genMaintainForNSP(final String deptCode,final Integer itmID,final String subID,final String itmCd,final String subCd,final String stoCd,final String stoGroup,final String transactionID,
			 final String userName,final String mode)
		{
			Integer result = (Integer) getJdbcTemplate().execute(
					PROCEDURE_UPDATE_NSP,
					new CallableStatementCallback() {
						public Object doInCallableStatement(CallableStatement statement) throws SQLException, DataAccessException {
								
								statement.registerOutParameter(1, Types.INTEGER);
								statement.setString(2, deptCode);
								// itmID is unboxed here, so a null item id throws
								// NullPointerException before the call is made.
								statement.setInt(3, itmID);
								statement.setString(4, subID);
								statement.setString(5, itmCd);
								statement.setString(6, subCd);
								statement.setString(7, stoCd);
								statement.setString(8, stoGroup);
								statement.setString(9, transactionID);
								statement.setString(10, userName);
								statement.setString(11, mode);
								// An exception from execute is printed and rethrown, so the out
								// parameter is only read after a successful call.
								try{
									statement.execute();
								}
								catch (SQLException e) {
									e.printStackTrace();									
									throw e;
								}
							// Under JDBC rules a SQL NULL result is read as 0, so a caller cannot
							// tell it apart from a real zero.
							return statement.getInt(1);
						}
					});
			return result;			
		}

}
