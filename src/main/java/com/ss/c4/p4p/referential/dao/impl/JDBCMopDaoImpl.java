/*
 * Writes marketing operation prices through stored procedures and adjusts price date ranges with
 * direct SQL on the ITMMOP table. Every method borrows the JdbcTemplate from JdbcDaoSupport and
 * does its JDBC work inside a callback, so the template opens and closes the statement. addMop
 * hands the procedure's flag string back to the caller unchecked. updateMop passes its procedure's
 * result string to validateResult, which throws PLSqlException unless the string starts with '1'.
 * The two plain-SQL methods act on rows for one sub code and supplier around a changed date.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.referential.dao.JDBCMopDao;
import com.ss.c4.p4p.referential.dto.MarketingOperationPriceDto;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class JDBCMopDaoImpl extends JdbcDaoSupport implements JDBCMopDao {
	/**
	 * Calls add_item_mop with the item, sub code, unit, supplier and store from the DTO's nested
	 * objects, and returns the procedure's duplicate-flag out parameter as is; the caller must
	 * read that value.
	 */
	public String addMop(final MarketingOperationPriceDto mopDto){
		JdbcTemplate jdbcTemplate = this.getJdbcTemplate();
		String sql = "{call PKUPDITMMOP.add_item_mop (?,?,?,?,?,?,?,?,?,?,?,?,?)}";
		String v_is_duplicae_mop = (String)jdbcTemplate.execute(sql,new CallableStatementCallback(){
			public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
				// The 13 placeholders take this out parameter plus the twelve named inputs set
				// below; a name that is not declared on the procedure makes the call fail.
				cs.registerOutParameter("v_is_duplicae_mop",java.sql.Types.VARCHAR);
				cs.setInt("v_itemId", NumberUtils.toInteger(mopDto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()));
				cs.setInt("v_subId", mopDto.getSubCodeByStoreBySupplier().getSubCode().getSubId());
				cs.setString("v_unitCode", mopDto.getUnitCode().getCode());
				cs.setString("v_supCode", mopDto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				cs.setString("v_storeCode", mopDto.getSubCodeByStoreBySupplier().getStore().getCode());
				cs.setDate("v_startDate", new Date(mopDto.getStartDate().getTime()));
				cs.setDate("v_endDate", new Date(mopDto.getEndDate().getTime()));
				cs.setBigDecimal("v_mop", mopDto.getMaketingOperationPrice());
				// Creation time defaults to now and is replaced by getCred() when it is set.
				Timestamp createDate = new Timestamp((new java.util.Date()).getTime());
				if (!BeanUtil.isNull(mopDto.getCred())){
					createDate = new Timestamp(mopDto.getCred().getTime());
				}
				Timestamp updDate = new Timestamp((new java.util.Date()).getTime());
				if (!BeanUtil.isNull(mopDto.getCred())){
					updDate = new Timestamp(mopDto.getLastUpd().getTime());
				}
				cs.setTimestamp("v_creDate", createDate);
				cs.setTimestamp("v_updDate", updDate);
				cs.setString("v_updUser", mopDto.getLastUser());
				cs.setString("v_creUser", mopDto.getCreUser());
				cs.execute();
				// The out parameter can only be read after execute(); the template's execute
				// returns this value to the caller.
				return cs.getString("v_is_duplicae_mop");
			}});
			return v_is_duplicae_mop;
	}

	/**
	 * Calls update_item_mop for one existing price row and raises PLSqlException through
	 * validateResult unless the procedure reports success.
	 */
	public void updateMop(final MarketingOperationPriceDto mopDto){
		JdbcTemplate jdbcTemplate = this.getJdbcTemplate();
		String sql = "{call PKUPDITMMOP.update_item_mop (?,?,?,?,?,?,?,?,?,?,?,?)}";
		String message = (String)jdbcTemplate.execute(sql,new CallableStatementCallback(){
			public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
				cs.registerOutParameter("v_return_result",java.sql.Types.VARCHAR);
				cs.setInt("v_itemId", NumberUtils.toInteger(mopDto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()));
				cs.setInt("v_subId", mopDto.getSubCodeByStoreBySupplier().getSubCode().getSubId());
				cs.setString("v_unitCode", mopDto.getUnitCode().getCode());
				cs.setString("v_supCode", mopDto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				cs.setString("v_storeCode", mopDto.getSubCodeByStoreBySupplier().getStore().getCode());
				// Unlike addMop, the sequence number is passed so the procedure can address a
				// specific existing row.
				cs.setLong("v_seq", mopDto.getSeq());
				cs.setDate("v_startDate", new Date(mopDto.getStartDate().getTime()));
				cs.setDate("v_endDate", new Date(mopDto.getEndDate().getTime()));
				cs.setBigDecimal("v_mop", mopDto.getMaketingOperationPrice());
				// Stays the current time unless getLastUpd() is set, in which case getLastUpd() is
				// used.
				Timestamp updDate = new Timestamp((new java.util.Date()).getTime());
				if (!BeanUtil.isNull(mopDto.getLastUpd())){
					updDate = new Timestamp(mopDto.getLastUpd().getTime());
				}
				cs.setTimestamp("v_updDate", updDate);
				cs.setString("v_updUser", mopDto.getLastUser());
				cs.execute();
				return cs.getString("v_return_result");
			}
		});
		// Validation runs after the template has closed the statement; only the returned string is
		// inspected.
		validateResult(message);
	}
	
	/**
	 * Reads the first character of the procedure's result: '1' returns normally, '0' throws with
	 * the text after the first ':', and any other character throws with the whole message.
	 */
	private void validateResult(String message){
		logger.debug("Return message from procedure : "+ message);
		// The empty check has to come before charAt(0), which would otherwise throw
		// StringIndexOutOfBoundsException on an empty string.
		if(BeanUtil.isEmpty(message)){
			logger.error("Return message from procedure is error. The result must be at least one digit. result:"+message);
			throw new PLSqlException(message);
		}		
		Character firstDitgit = message.charAt(0);
		
		if(firstDitgit == '1'){
			return;
		}
		else if(firstDitgit == '0'){
			logger.error("call procedure for stop item error. :"+message);
			// For "0:Price overlaps" this throws "Price overlaps"; with no ':' indexOf gives -1,
			// so substring starts at 0 and the whole message is kept.
			throw new PLSqlException(message.substring(message.indexOf(":")+1, message.length()));
		}else{
			logger.error("First digit from procedure error : "+firstDitgit);
			throw new PLSqlException(message);
		}		
	}
	
	/**
	 * Deletes the supplier's price rows for this sub code whose start day falls strictly after
	 * changedDate; rows starting on that same day are kept.
	 */
	public void removeNotYetStartedMop(final SubCodeModel subCode, final Supplier supplier,final java.util.Date changedDate){
		JdbcTemplate jdbcTemplate = this.getJdbcTemplate();
		
		StringBuilder sql =  new StringBuilder();
		sql.append("Delete from ITMMOP ");
		sql.append("where  ITMOSUBID = ? ");
		sql.append("\tand  ITMOSUPCD = ? ");
		// Trunc drops the time of day, so the comparison is by calendar day only.
		sql.append("\tand  Trunc(ITMOSDATE) > Trunc(?) ");

		boolean result = (Boolean)jdbcTemplate.execute(sql.toString(),new PreparedStatementCallback(){

			public Object doInPreparedStatement(PreparedStatement ps) throws SQLException,DataAccessException {
				ps.setInt(1, subCode.getSubId());
				ps.setString(2, supplier.getSupplierCode());
				ps.setDate(3, new java.sql.Date(changedDate.getTime()));
				// execute() reports whether a result set came back, not how many rows were
				// deleted, so the logged value says nothing about the row count.
				boolean result = ps.execute();
				return result;
			}});
		
		logger.debug("Result : " + result);
	}
	
	/**
	 * Shortens price rows that straddle changedDate by setting their end day to it. For example, a
	 * row running 1 Jan–31 Dec with changedDate 1 Jun ends on 1 Jun afterwards; rows starting on
	 * or after 1 Jun are left alone.
	 */
	public void updateEndDateMopByItemBySubCodeBySupplier(final SubCodeModel subCode, final Supplier supplier,final java.util.Date changedDate){
		JdbcTemplate jdbcTemplate = this.getJdbcTemplate();
		StringBuilder sql = new StringBuilder();
		sql.append("Update ITMMOP ");
		sql.append("set   ITMOEDATE = Trunc(?) ");
		sql.append("where ITMOSUBID = ? ");
		sql.append("\tand ITMOSUPCD = ? ");
		sql.append("\tand Trunc(ITMOSDATE) < Trunc(?) ");
		// Both bounds are strict, so rows already ending on changedDate, or starting on it, are
		// not touched.
		sql.append("\tand Trunc(ITMOEDATE) > Trunc(?) ");

		boolean result = (Boolean)jdbcTemplate.execute(sql.toString(),new PreparedStatementCallback(){

			public Object doInPreparedStatement(PreparedStatement ps) throws SQLException,DataAccessException {
				// Placeholder positions follow the SQL text: changedDate fills slots 1, 4 and 5,
				// the sub id fills 2 and the supplier code fills 3.
				ps.setDate(1, new java.sql.Date(changedDate.getTime()));
				ps.setInt(2, subCode.getSubId());
				ps.setString(3, supplier.getSupplierCode());
				ps.setDate(4, new java.sql.Date(changedDate.getTime()));
				ps.setDate(5, new java.sql.Date(changedDate.getTime()));
				boolean result = ps.execute();
				return result;
			}});
		
		logger.debug("Result : " + result);
	}
}
