/*
 * Assigns a store to users by calling the database function PKSTOASSIGN.ASSIGN_USERSTORE through
 * Spring's JdbcTemplate. Both overloads run the same call and differ only in where they take the
 * store code and the creating user from.
 */
package com.ss.c4.p4p.security.dao.impl;

import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.dao.StoreGroupJDBCDao;
import com.ss.c4.p4p.security.model.StoreGroupDtl;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class StoreGroupJDBCDaoImpl extends JdbcDaoSupport implements StoreGroupJDBCDao {
	
	/**
	 * JDBC escape syntax for a function call: marker 1 receives the integer result, and markers 2
	 * to 4 are inputs.
	 */
	final String ASSIGN_USERSTORE = "{? = call PKSTOASSIGN.ASSIGN_USERSTORE(?,?,?)}";

	public void assignUserStore(final StoreModel model) {

        JdbcTemplate jdbc = getJdbcTemplate();
  
        jdbc.execute(ASSIGN_USERSTORE, new CallableStatementCallback(){
	        public Object doInCallableStatement(CallableStatement statement) throws SQLException, DataAccessException {
	            // The out parameter must be registered before execute so the integer status can be
	            // read back from index 1; the second argument is the fixed string 0.
	            int executionCode=0;
	            statement.registerOutParameter(1,Types.INTEGER);
	            statement.setString(2,"0");
	            statement.setString(3,model.getStoreCode());
	            statement.setString(4,model.getCreUser());
	            statement.execute();
	            executionCode = statement.getInt(1);
	            return new Integer(executionCode);
	        }
        });
		
	}
	
	public void assignUserStore(final StoreGroupDtl storeGroupDtlObj) {
        JdbcTemplate jdbc = getJdbcTemplate();
  
        jdbc.execute(ASSIGN_USERSTORE, new CallableStatementCallback(){
        public Object doInCallableStatement(CallableStatement statement) throws SQLException, DataAccessException {
            int executionCode=0;
            statement.registerOutParameter(1,Types.INTEGER);
            statement.setString(2,"0");
            // The store code comes from the detail row's composite key, and the creating user
            // comes from the detail itself.
            statement.setString(3,storeGroupDtlObj.getPk().getStoreCode());
            statement.setString(4,storeGroupDtlObj.getCreUser());
            statement.execute();
            executionCode = statement.getInt(1);
            return new Integer(executionCode);
        }
});
  
	}
	

	
}
