/*
 * Gets a new item code from the database function PKGEN_ITMCD.gen_itmcd, passing it a department
 * code and a structure string, and returns the function's string result. Calls on the same
 * instance are serialized.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.GenerateItemCodeDao;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class GenerateItemCodeDaoImpl extends JdbcDaoSupport implements
        GenerateItemCodeDao {
    
    private final static String PROCEDURE_FINDITEMCODE = "{? = call PKGEN_ITMCD.gen_itmcd(?,?)}";
    

    public String generateItemCode(final String deptCode, final String msStructure) {
        String result = null;
        JdbcTemplate jdbc = getJdbcTemplate();
        // Holding this instance's lock lets only one thread run the generating call on this DAO at
        // a time.
        synchronized (this) {
            result = (String)jdbc.execute(PROCEDURE_FINDITEMCODE, new CallableStatementCallback() {
                public Object doInCallableStatement(CallableStatement statement) throws SQLException,
                    DataAccessException {

                    // Index 1 is the function's return value and must be registered as an out
                    // parameter before execute. Indexes 2 and 3 are the two inputs in the call
                    // string.
                    statement.registerOutParameter(1, Types.VARCHAR);
                    statement.setString(2, deptCode);
                    statement.setString(3, msStructure);

                    statement.execute();
                    return statement.getString(1);
                }
            });
        }
        
        return result;
    }
}
