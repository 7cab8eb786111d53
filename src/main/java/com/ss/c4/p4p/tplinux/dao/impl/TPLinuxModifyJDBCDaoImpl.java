/*
 * Plain JDBC side of the modify flow. One method batch-updates rows of a temporary table for a
 * transaction. The others call stored functions in PKTPSPQRY that each return a VARCHAR message.
 * Every callable method follows the same steps: register position 1 as a VARCHAR out parameter,
 * bind inputs from position 2 on, execute, and read position 1 back. Flags held as strings are
 * trimmed and lower-cased, then stored as "Y" only when they equal "true", so " TRUE " gives "Y"
 * and "yes" gives "N".
 */
package com.ss.c4.p4p.tplinux.dao.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxModifyJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;
import com.ss.util.DateUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class TPLinuxModifyJDBCDaoImpl extends JdbcDaoSupport implements TPLinuxModifyJDBCDao {
	private Log logger = LogFactory.getLog(getClass());

	
    /**
     * Updates one row per list element, matched by transaction id, promotion number and store.
     * Each row gets status 'U', SYSDATE as update time and the given user, and all updates run as
     * a single batch.
     */
    public void updateTempTPLinux(final List<TPLinuxModifyDto> updList, final String user) {

    	PreparedStatementCreator preparedStatementCreator = new PreparedStatementCreator() {
    		public PreparedStatement createPreparedStatement(
    				Connection connection) throws SQLException {
    			PreparedStatement pre = null;

    			StringBuilder sql = new StringBuilder();
    			// The SQL text is built only when the list has elements, so an empty list leads to
    			// an empty string being prepared.
    			if( updList.size() > 0){
    				sql.append(" UPDATE tmppritspdtlfect ")
    				.append("    SET tspdsdate = ?, ")
    				.append("        tspdedate = ?, ")
    				.append("        tspdcancel = ?, ")
    				.append("        tspdstat = 'U', ")
    				.append("        tspderrmsg = ?, ")
    				.append("        tpsddelstat = ?, ")
    				.append("        tspdupd = SYSDATE, ")
    				.append("        tspdusr = ? ")
    				.append("  WHERE tspdtxid = ? ")
    				.append("    AND tspdprmno = ? ")
    				.append("    AND tspdstocd = ? ");
    			}
    			// The nine placeholders are, in order: start date, end date, cancel flag, error
    			// message, delete flag, user, transaction id, promotion number and store code.
    			// setValues must bind them in that same order.
    			pre = connection.prepareStatement(sql.toString());
    			return pre;
    		}
    	};

    	// setValues is a helper called from doInPreparedStatement, not a callback method. The
    	// template calls only doInPreparedStatement.
    	class UserPreparedStatementSetter implements PreparedStatementCallback {
    		public void setValues(PreparedStatement pre) throws SQLException {
    			String cancel = null;
    			String delete = null;
    			for( TPLinuxModifyDto data : updList){
    				// Calls trim on the cancel and delete strings directly, so a null value in
    				// either one throws NullPointerException and stops the batch.
    				cancel = (data.getCancel().trim().toLowerCase().equals("true")) ? "Y":"N";
    				delete = (data.getDeleteStatus().trim().toLowerCase().equals("true")) ? "Y":"N";
    				
    				// The date strings are parsed by DateUtils and turned into java.sql.Date
    				// through their epoch milliseconds, which stores them as plain dates.
    				pre.setDate(1,new java.sql.Date( DateUtils.parse(data.getStartDate()).getTime()));
    				pre.setDate(2,new java.sql.Date( DateUtils.parse(data.getEndDate()).getTime()));
    				pre.setString(3, cancel);
    				pre.setString(4, data.getErrorMsg());
    				pre.setString(5, delete);
    				pre.setString(6, user);
    				pre.setString(7, data.getTxId());
    				pre.setString(8, data.getPromotionNo());
    				pre.setString(9, data.getStoreCode());
    				// Each element adds one set of bound values to the batch, and nothing reaches
    				// the database until executeBatch runs.
    				pre.addBatch();
    			}
    		}

    		public Object doInPreparedStatement(final PreparedStatement pre)
    		throws SQLException, DataAccessException {
    			this.setValues(pre);
    			// Returns the update counts from the batch, one per element. The caller of execute
    			// discards them.
    			return pre.executeBatch();
    		}
    	}

    	// The template creates the statement through the creator, passes it to the callback, and
    	// closes it afterwards.
    	this.getJdbcTemplate().execute(preparedStatementCreator, new UserPreparedStatementSetter());
    }

    
    /**
     * Mixes sources for its eleven inputs. Transaction id, store, promotion, dates, cancel flag
     * and item type come from the row, while department, item, sub and unit codes come from the
     * header. The function's VARCHAR result is returned as the error message.
     */
    public String checkErrorMsgByItem(final TPLinuxModifyDto data, final TPLinuxModifyCriteriaDto header ) {
    	String errMsg = null;
		errMsg = (String) this.getJdbcTemplate().execute("{ ? = call PKTPSPQRY.checkErrorMsgByItem(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }",
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
					throws SQLException, DataAccessException {

						statement.registerOutParameter(1, java.sql.Types.VARCHAR);
						statement.setString(2,data.getTxId());
						statement.setString(3,header.getDeptCode());
						statement.setString(4,header.getItemCode());
						statement.setString(5,header.getSubCode());
						statement.setString(6,header.getUnitCode());
						statement.setString(7,data.getStoreCode());
						statement.setString(8,data.getPromotionNo());
						// Dates go to the function as the raw strings, not parsed as they are in
						// updateTempTPLinux.
						statement.setString(9,data.getStartDate());
						statement.setString(10,data.getEndDate());
						statement.setString(11,(data.getCancel().trim().toLowerCase().equals("true"))? "Y":"N");
						statement.setString(12,data.getItemType());
						statement.execute();

						return statement.getString(1);
					}
				});
		
		return errMsg;
		
    }
    
    /**
     * Promotion-level counterpart with five inputs: transaction id, store, promotion number, the
     * two date strings and the Y/N cancel flag.
     */
    public String checkErrorMsgByPromotion(final TPLinuxModifyDto data ) {
    	String errMsg = null;
		errMsg = (String) this.getJdbcTemplate().execute("{ ? = call PKTPSPQRY.checkErrorMsgByPromotion(?, ?, ?, ?, ?, ?) }",
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
					throws SQLException, DataAccessException {

						statement.registerOutParameter(1, java.sql.Types.VARCHAR);
						statement.setString(2,data.getTxId());
						statement.setString(3,data.getStoreCode());
						statement.setString(4,data.getPromotionNo());
						statement.setString(5,data.getStartDate());
						statement.setString(6,data.getEndDate());
						statement.setString(7,(data.getCancel().trim().toLowerCase().equals("true"))? "Y":"N");
						statement.execute();

						return statement.getString(1);
					}
				});
		
		return errMsg;
		
    }
    
    /**
     * Passes only the transaction id and returns the function's message. Together with the three
     * methods below, these work on a whole transaction, not a single row.
     */
    public String updateErrorMessageItem(final String txId){
    	
		String retMsg = (String) this.getJdbcTemplate().execute("{ ? = call PKTPSPQRY.updateErrorMessageItem(?) }",
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
					throws SQLException, DataAccessException {

						statement.registerOutParameter(1, java.sql.Types.VARCHAR);
						statement.setString(2,txId);
						statement.execute();

						return statement.getString(1);
					}
				});
		
		return retMsg;
    }
    
    /**
     * Promotion-level counterpart of updateErrorMessageItem, with the same single transaction-id
     * input.
     */
    public String updateErrorMessagePromotion(final String txId){
    	
		String retMsg = (String) this.getJdbcTemplate().execute("{ ? = call PKTPSPQRY.updateErrorMessagePromotion(?) }",
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
					throws SQLException, DataAccessException {

						statement.registerOutParameter(1, java.sql.Types.VARCHAR);
						statement.setString(2,txId);
						statement.execute();

						return statement.getString(1);
					}
				});
		
		return retMsg;
    }

    /**
     * Runs the item save function for every row under the transaction id and returns its message
     * unchanged.
     */
    public String saveModifyByItem(final String txId){
    	
		String retMsg = (String) this.getJdbcTemplate().execute("{ ? = call PKTPSPQRY.saveModifyByItem(?) }",
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
					throws SQLException, DataAccessException {

						statement.registerOutParameter(1, java.sql.Types.VARCHAR);
						statement.setString(2,txId);
						statement.execute();

						return statement.getString(1);
					}
				});
		
		return retMsg;
    }
    
    /**
     * Runs the promotion save function for the transaction id and returns its message unchanged.
     */
    public String saveModifyByPromotion(final String txId){
    	
		String retMsg = (String) this.getJdbcTemplate().execute("{ ? = call PKTPSPQRY.saveModifyByPromotion(?) }",
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement statement)
					throws SQLException, DataAccessException {

						statement.registerOutParameter(1, java.sql.Types.VARCHAR);
						statement.setString(2,txId);
						statement.execute();

						return statement.getString(1);
					}
				});
		
		return retMsg;
    }
}
