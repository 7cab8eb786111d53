/*
 * Calls functions of the PKPSPQRY database package and runs plain SQL on TMPPSPDTLFECT, keyed by a
 * transaction id. Each function call returns its VARCHAR message through the first, out
 * placeholder. The check and save methods print any exception and return their default, which is
 * an empty string, false or 0, so a failure reaches the caller only as that value. The two
 * updateBeforeSave methods run through a JdbcTemplate callback instead, so their errors propagate.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.ModifyPSPJDBCDao;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * JDBC implementation of ModifyPSPJDBCDao.
 */
public class ModifyPSPJDBCDaoImpl extends JdbcDaoSupport implements ModifyPSPJDBCDao {		
		
	@Override
	public String checkErrorMsgByItem(PromotionSellPriceGenItemDto params) {
		CallableStatement cStmt = null;
		Connection con = null;
		String errMsg = "";
		try{
			con = getConnection();
			// Placeholder 1 is the function's return value, so the eleven inputs take indexes 2 to
			// 12 in positional order.
			cStmt = con.prepareCall("{? = call PKPSPQRY.checkErrorMsgByItem(?,?,?,?,?,?,?,?,?,?,?)}");
						
			cStmt.registerOutParameter(1, Types.VARCHAR);
			cStmt.setString(2, params.getTxId());
			cStmt.setString(3, params.getDeptCode());
			cStmt.setString(4, params.getItemCode());
			cStmt.setString(5, params.getSubCode());
			cStmt.setString(6, params.getUnitCode());
			cStmt.setString(7, params.getStoreCode());
			cStmt.setString(8, params.getPromotionNo());
			// The period bounds are passed as unconverted strings, unlike saveToTemp, which parses
			// them into dates first.
			cStmt.setString(9, params.getPeriodFrom());
			cStmt.setString(10, params.getPeriodTo());
			cStmt.setString(11, params.getCancel());
			cStmt.setString(12, params.getItemType());
			cStmt.execute();		
			
			// A SQL NULL result comes back as null, replacing the empty default.
			errMsg = cStmt.getString(1);
						
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			try { cStmt.close(); } catch(Exception e) { e.printStackTrace(); }
			// Releases through Spring's DataSourceUtils, which leaves the connection open when a
			// transaction is bound to it.
			releaseConnection(con);
		}	
		
		return errMsg;
	}
	
	@Override
	public String checkErrorMsgByPromotion(PromotionSellPriceGenItemDto params) {
		CallableStatement cStmt = null;
		Connection con = null;
		String errMsg = "";
		
		try{
			con = getConnection();
			// Six inputs at indexes 2 to 7: transaction, store, promotion, both period bounds and
			// the cancel flag; no item fields are sent.
			cStmt = con.prepareCall("{? = call PKPSPQRY.checkErrorMsgByPromotion(?,?,?,?,?,?)}");
						
			cStmt.registerOutParameter(1, Types.VARCHAR);
			cStmt.setString(2, params.getTxId());
			cStmt.setString(3, params.getStoreCode());
			cStmt.setString(4, params.getPromotionNo());
			cStmt.setString(5, params.getPeriodFrom());
			cStmt.setString(6, params.getPeriodTo());
			cStmt.setString(7, params.getCancel());
			cStmt.execute();
						
			errMsg = cStmt.getString(1);
			
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			try { cStmt.close(); } catch(Exception e) { e.printStackTrace(); }
			releaseConnection(con);
		}	
		
		return errMsg;
	}
	
	@Override
	public String saveModifyByItem(String txid) {
		CallableStatement cStmt = null;
		Connection con = null;
		String retMsg = "";
		
		try{
			con = getConnection();
			// Only the transaction id is sent, and the function's message is returned unchanged.
			cStmt = con.prepareCall("{? = call PKPSPQRY.saveModifyByItem(?)}");
						
			cStmt.registerOutParameter(1, Types.VARCHAR);
			cStmt.setString(2, txid);
			cStmt.execute();
						
			retMsg = cStmt.getString(1);
			
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			try { cStmt.close(); } catch(Exception e) { e.printStackTrace(); }
			releaseConnection(con);
		}	
		
		return retMsg;	
	}
	
	@Override
	public String saveModifyByPromotion(String txid) {
		CallableStatement cStmt = null;
		Connection con = null;
		String retMsg = "";
		
		try{
			con = getConnection();
			cStmt = con.prepareCall("{? = call PKPSPQRY.saveModifyByPromotion(?)}");
						
			cStmt.registerOutParameter(1, Types.VARCHAR);
			cStmt.setString(2, txid);
			cStmt.execute();
						
			retMsg = cStmt.getString(1);
			
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			try { cStmt.close(); } catch(Exception e) { e.printStackTrace(); }
			releaseConnection(con);
		}	
		
		return retMsg;	
	}
	
	@Override
	public boolean saveToTemp(String deleteFlag, String sDate, String eDate, String errMsg, String stoCd, String promotionNo, String txId, String cancel) {
		JdbcTemplate jdbcTemplate = getJdbcTemplate();

		boolean ret = true;
		
		try {
			StringBuilder sql = new StringBuilder();
			
			// One statement updates every row for this store, promotion and transaction; the array
			// order below must match these placeholders.
			sql.append(" UPDATE TMPPSPDTLFECT ")
			   .append("    SET PSPDELSTAT = ?, ")
			   .append("\t\tPSPDSDATE = ?, ")
			   .append("\t\tPSPDEDATE = ?, ")
			   .append("\t\tPSPDCANCEL = ?, ")
			   .append("\t\tPSPERRMSG = ? ")
			   .append("  WHERE PSPDSTOCD = ? ")
			   .append("    AND PSPDPRMNO = ? ")
			   .append("    AND PSPTXID = ? ");
			
			Date startDate = DateUtils.parse(sDate);
			Date endDate = DateUtils.parse(eDate);

			// Any exception from parsing or from this conversion lands in the catch, so the method
			// returns false.
			java.sql.Date startDateSql = new java.sql.Date(startDate.getTime());
			java.sql.Date endDateSql = new java.sql.Date(endDate.getTime());
			
			// The update count is ignored, so true is returned even when no row matched.
			jdbcTemplate.update(sql.toString(), new Object[] {deleteFlag, 
															  startDateSql, 
															  endDateSql, 
															  cancel, 
															  BeanUtil.isNotEmpty(errMsg) ? errMsg : "", 
															  stoCd, 
															  promotionNo, 
															  txId});
			
		} catch(Exception e) {
			e.printStackTrace();
			ret = false;
		}
		
		return ret;
	}
	
	@Override
	public int checkBeforeSave(final String txId) {
		JdbcTemplate jdbcTemplate = getJdbcTemplate();		
				
		Integer ret = 0;
		
		try {
			StringBuilder sql = new StringBuilder();
			
			// queryForInt converts the constant '1' to 1, so the result is 1 when the transaction
			// has a row flagged Y with an error message. ROWNUM = 1 keeps the result to a single
			// row, as queryForInt requires.
			sql.append(" select '1' ")
			   .append("   from TMPPSPDTLFECT ")
			   .append("  where PSPTXID = ? ")
			   .append("    and PSPDELSTAT = 'Y' ")
			   .append("    and ROWNUM = 1 ")
			   .append("    and PSPERRMSG IS NOT NULL ");
					
			// no matching row throws and leaves ret at 0
			ret = jdbcTemplate.queryForInt(sql.toString(), new Object[] { txId });
		} catch(Exception e) {
			e.printStackTrace();
		}	
		
		return ret;
	}
	
	@Override
	public String updateBeforeSaveByItem(final String txId){	
		// No exception is caught here; JdbcTemplate closes the statement and connection itself and
		// throws a SQLException as a DataAccessException.
		String retMsg = (String)getJdbcTemplate().execute(
				"{ ? = call PKPSPQRY.checkBeforeSaveItem(?) }",
				new CallableStatementCallback() {

					@Override
					public Object doInCallableStatement(CallableStatement cs)
									throws SQLException,
									DataAccessException {

						cs.registerOutParameter(1, Types.VARCHAR);
						cs.setString(2, txId);				
									
						cs.execute();

						return cs.getString(1);
					}
				});

		return retMsg;		
	}
	
	
	@Override
	public String updateBeforeSaveByPromotion(final String txId){			
		// Same callback pattern as updateBeforeSaveByItem, calling the promotion check; its
		// result, possibly null, is returned as is.
		String retMsg = (String)getJdbcTemplate().execute(
				"{ ? = call PKPSPQRY.checkBeforeSavePromotion(?) }",
				new CallableStatementCallback() {
					@Override
					public Object doInCallableStatement(CallableStatement cs)
							throws SQLException,
							DataAccessException {
						
						cs.registerOutParameter(1, Types.VARCHAR);
						cs.setString(2, txId);				

						cs.execute();

						return cs.getString(1);
					}
				});

		return retMsg;		
	}	
}
