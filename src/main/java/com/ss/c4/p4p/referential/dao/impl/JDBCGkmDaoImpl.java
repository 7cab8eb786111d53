/*
 * Maintains gatekeeper margin rows through Spring JdbcTemplate callbacks. Adding and updating go
 * through stored procedures in the PKUPDITMGKM package, with parameters bound by name. Deleting
 * rows that have not yet started, and cutting off the end dates of running rows for a sub code and
 * supplier, run as plain SQL against ITMGKM. addGkm returns the procedure's duplicate flag to the
 * caller unexamined, whereas updateGkm passes its result text to validateResult, which raises
 * PLSqlException for anything but a leading '1'. Audit timestamps default to the current time when
 * the DTO carries none.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.referential.dao.JDBCGkmDao;
import com.ss.c4.p4p.referential.dto.GateKeeperMarginDto;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class JDBCGkmDaoImpl extends JdbcDaoSupport implements JDBCGkmDao {
	public String addGkm(final GateKeeperMarginDto gkmDto){
		JdbcTemplate jdbc = getJdbcTemplate();
		String statement;
		
		// Twelve placeholders: the duplicate-flag output plus eleven named inputs bound in the
		// callback.
		statement = "{call PKUPDITMGKM.add_item_gkm (?,?,?,?,?,?,?,?,?,?,?,?)}";
		
		String v_is_duplicae_gkm = (String) jdbc.execute(statement, new CallableStatementCallback(){ 
			public Object doInCallableStatement(CallableStatement callableStatement) throws SQLException, DataAccessException {
				callableStatement.registerOutParameter("v_is_duplicae_gkm",Types.VARCHAR);
				// The item id goes through NumberUtils.toInteger before intValue(). The sub code,
				// item, supplier and store reached from the DTO must all be non-null, or the
				// NullPointerException leaves the callback through execute.
				callableStatement.setInt("v_itemId",  NumberUtils.toInteger(gkmDto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()).intValue());
				callableStatement.setInt("v_subId",  gkmDto.getSubCodeByStoreBySupplier().getSubCode().getSubId().intValue());	
				callableStatement.setString("v_supCode",	gkmDto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				callableStatement.setString("v_storeCode",	 gkmDto.getSubCodeByStoreBySupplier().getStore().getCode());
				callableStatement.setDate("v_startDate",  new Date(gkmDto.getStartDate().getTime()));
				callableStatement.setDate("v_endDate",  new Date(gkmDto.getEndDate().getTime()));
				callableStatement.setBigDecimal("v_gkm", gkmDto.getGateKeeperMarginPercent());
				
				// Creation and update timestamps fall back to the moment of the call when the DTO
				// leaves them null.
				Timestamp createDate = new Timestamp(new java.util.Date().getTime());
				if(!BeanUtil.isNull(gkmDto.getCred())){ 
					createDate = new Timestamp(gkmDto.getCred().getTime());
				}
		
				Timestamp updDate = new Timestamp(new java.util.Date().getTime());
				if(!BeanUtil.isNull(gkmDto.getLastUpd())){ 
					updDate = new Timestamp(gkmDto.getLastUpd().getTime());
				}
				
				callableStatement.setTimestamp("v_creDate",  createDate);
				callableStatement.setTimestamp("v_updDate",  updDate);
				callableStatement.setString("v_updUser",  gkmDto.getLastUser());
				callableStatement.setString("v_creUser",  gkmDto.getCreUser());					
				
				callableStatement.execute();
				// The flag is returned as the procedure set it, and its meaning is left to the
				// caller.
				return callableStatement.getString("v_is_duplicae_gkm");
			}
		});
		
		return v_is_duplicae_gkm;

	}
	
	public void updateGkm(final GateKeeperMarginDto gkmDto){
		JdbcTemplate jdbc = getJdbcTemplate();
		String statement;
		
		// Eleven placeholders: the result output plus ten inputs. The sequence number picks out
		// which margin row of this item, sub code, supplier and store is changed, so getSequence()
		// must be non-null.
		statement = "{call PKUPDITMGKM.update_item_gkm (?,?,?,?,?,?,?,?,?,?,?)}";
		
		String message = (String) jdbc.execute(statement, new CallableStatementCallback(){ 
			public Object doInCallableStatement(CallableStatement callableStatement) throws SQLException, DataAccessException {
				callableStatement.registerOutParameter("v_return_result",Types.VARCHAR);
				callableStatement.setInt("v_itemId",  NumberUtils.toInteger(gkmDto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()).intValue());
				callableStatement.setInt("v_subId",  gkmDto.getSubCodeByStoreBySupplier().getSubCode().getSubId().intValue());
				callableStatement.setString("v_supCode",	gkmDto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				callableStatement.setString("v_storeCode",	 gkmDto.getSubCodeByStoreBySupplier().getStore().getCode());
				callableStatement.setInt("v_seq", gkmDto.getSequence().intValue());
				callableStatement.setDate("v_startDate",  new Date(gkmDto.getStartDate().getTime()));
				callableStatement.setDate("v_endDate",  new Date(gkmDto.getEndDate().getTime()));
				callableStatement.setBigDecimal("v_gkm", gkmDto.getGateKeeperMarginPercent());

				Timestamp updDate = new Timestamp(new java.util.Date().getTime());
				if(!BeanUtil.isNull(gkmDto.getLastUpd())){ 
					updDate = new Timestamp(gkmDto.getLastUpd().getTime());
				}
				callableStatement.setTimestamp("v_updDate",  updDate);
				callableStatement.setString("v_updUser",  gkmDto.getLastUser());					
				callableStatement.execute();
				return callableStatement.getString("v_return_result");
			}
		});
		
		// The check runs after the callback has finished, so a failed update surfaces as
		// PLSqlException rather than as a JDBC error.
		validateResult(message);

	}
	
	/**
	 * The first character of the result is a status digit: '1' returns normally. '0' raises
	 * PLSqlException with the text after the first colon, so "0:Date overlap" yields "Date
	 * overlap", and a message without a colon gives indexOf -1 + 1 = 0, which keeps the whole
	 * text. An empty message or any other leading character raises PLSqlException with the full
	 * text.
	 */
	private void validateResult(String message) {
		logger.debug("Return message from procedure : "+message);
		if(BeanUtil.isEmpty(message)){
			logger.error("Return message from procedure is error. The result must be at least one digit. result:"+message);
			throw new PLSqlException(message);
		}
				
		Character firstDitgit = message.charAt(0);
		
		if(firstDitgit == '1'){
			return;
		}
		
		if (firstDitgit == '0') {
			logger.error("call procedure for stop item error. :" + message );
			throw new PLSqlException(message.substring(message.indexOf(":") + 1, message.length()));
		}

		// Error the return result must be 1 or 0.
		logger.error("First digit from procedure error : " + firstDitgit);
		throw new PLSqlException(message);

	}
	
	/**
	 * Deletes the rows for this sub id and supplier whose start day is strictly after the changed
	 * day. With a change on the 10th, a row starting on the 11th is deleted and one starting on
	 * the 10th is kept.
	 */
	public void removeNotYetStartedGkm(final SubCodeModel subCode,final Supplier supplier,final java.util.Date changedDate){
		JdbcTemplate jdbc = getJdbcTemplate();
		StringBuilder statement = new StringBuilder();
		
		statement.append("Delete from ITMGKM ");
		statement.append("where ITGSUBID = ? ");
		statement.append("\tand ITGSUPCD = ? ");
		statement.append("\tand Trunc(ITGSDATE) > Trunc(?) ");		
		
		boolean result = (Boolean) jdbc.execute(statement.toString(), 
				new PreparedStatementCallback(){
					public Object doInPreparedStatement(PreparedStatement preparedStatement)throws SQLException, DataAccessException {
						preparedStatement.setInt(1, subCode.getSubId());
						preparedStatement.setString(2, supplier.getSupplierCode());
						preparedStatement.setDate(3, new java.sql.Date(changedDate.getTime()));
						
						// execute() returns false when the statement yields an update count rather
						// than a result set, so for this DELETE the logged value is that flag, not
						// the number of rows removed.
						boolean result = preparedStatement.execute();
						return result;
					}
		});
		
		logger.debug("Result : " + result);
	}
	
	/**
	 * Ends rows that are running on the changed day: rows with a start day strictly before it and
	 * an end day strictly after it get the changed day as their new end date. For a row running
	 * from the 1st to the 31st with a change on the 15th, the end becomes the 15th. A row starting
	 * on the 15th is touched neither here nor by removeNotYetStartedGkm.
	 */
	public void updateEndDateGkmByItemBySubCodeBySupplier(final SubCodeModel subCode,final Supplier supplier,final java.util.Date changedDate){
		JdbcTemplate jdbc = getJdbcTemplate();
		StringBuilder statement = new StringBuilder();
		
		statement.append("Update ITMGKM ");
		statement.append("set   ITGEDATE = Trunc(?) ");
		statement.append("where ITGSUBID = ? ");
		statement.append("\tand ITGSUPCD = ? ");
		statement.append("\tand Trunc(ITGSDATE) < Trunc(?) ");
		statement.append("\tand Trunc(ITGEDATE) > Trunc(?) ");
		
		boolean result = (Boolean) jdbc.execute(statement.toString(), 
				new PreparedStatementCallback(){
					public Object doInPreparedStatement(PreparedStatement preparedStatement)throws SQLException, DataAccessException {
						// The same changed date is bound three times: once as the new end date and
						// once for each of the two day comparisons.
						preparedStatement.setDate(1, new java.sql.Date(changedDate.getTime()));
						preparedStatement.setInt(2, subCode.getSubId());
						preparedStatement.setString(3, supplier.getSupplierCode());
						preparedStatement.setDate(4, new java.sql.Date(changedDate.getTime()));
						preparedStatement.setDate(5, new java.sql.Date(changedDate.getTime()));
						
						boolean result = preparedStatement.execute();
						return result;
					}
		});
		
		logger.debug("Result : " + result);
		
	}
}
