/*
 * Writes maximum retail prices through the PKUPDITMMRP stored procedures, mirroring the
 * marketing-price DAO. addMrp returns the procedure's duplicate flag to the caller without
 * checking it. updateMrp checks its procedure result with validateResult, which throws
 * PLSqlException unless the result starts with '1'. Each call runs inside a JdbcTemplate callback,
 * so statement cleanup is left to the template.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.referential.dao.JDBCMrpDao;
import com.ss.c4.p4p.referential.dto.MaximumRetailPriceDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class JDBCMrpDaoImpl extends JdbcDaoSupport implements JDBCMrpDao {
    /**
     * This private field shadows the logger inherited from JdbcDaoSupport; both log under this
     * class's name.
     */
    private Log logger = LogFactory.getLog(getClass());

	/**
	 * Item id comes straight from getItem() on the DTO rather than through the sub code;
	 * everything else is read from getSubCodeByStoreBySupplier().
	 */
	public String addMrp(final MaximumRetailPriceDto mrpDto){
		JdbcTemplate jdbcTemplate = this.getJdbcTemplate();
		String sql = "{call PKUPDITMMRP.add_item_mrp (?,?,?,?,?,?,?,?,?,?,?,?,?)}";
		String v_is_duplicae_mrp = (String)jdbcTemplate.execute(sql,new CallableStatementCallback(){
			public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
				// Thirteen placeholders: this out parameter plus twelve named inputs, which must
				// match the procedure's parameter names.
				cs.registerOutParameter("v_is_duplicae_mrp",java.sql.Types.VARCHAR);
				cs.setInt("v_itemId", NumberUtils.toInteger(mrpDto.getItem().getItemId()));
				cs.setInt("v_subId", mrpDto.getSubCodeByStoreBySupplier().getSubCode().getSubId());
				cs.setString("v_unitCode", mrpDto.getUnitCode().getCode());
				cs.setString("v_supCode", mrpDto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				cs.setString("v_storeCode", mrpDto.getSubCodeByStoreBySupplier().getStore().getCode());
				cs.setDate("v_startDate", new Date(mrpDto.getStartDate().getTime()));
				cs.setDate("v_endDate", new Date(mrpDto.getEndDate().getTime()));
				cs.setBigDecimal("v_mrp", mrpDto.getMaximumRatailPrice());
				// Creation time is the current time unless getCred() is set.
				Timestamp createDate = new Timestamp((new java.util.Date()).getTime());
				if (!BeanUtil.isNull(mrpDto.getCred())){
					createDate = new Timestamp(mrpDto.getCred().getTime());
				}
				Timestamp updDate = new Timestamp((new java.util.Date()).getTime());
				if (!BeanUtil.isNull(mrpDto.getCred())){
					updDate = new Timestamp(mrpDto.getLastUpd().getTime());
				}
				cs.setTimestamp("v_creDate", createDate);
				cs.setTimestamp("v_updDate", updDate);
				cs.setString("v_updUser", mrpDto.getLastUser());
				cs.setString("v_creUser", mrpDto.getCreUser());
				cs.execute();
				return cs.getString("v_is_duplicae_mrp");
			}});
		
		// The flag is logged here but otherwise passed back unchanged; its meaning is left to the
		// caller.
		logger.debug("Result : " + v_is_duplicae_mrp);
		
		return  v_is_duplicae_mrp;
	}
	
	/**
	 * Updates the existing row identified by the sequence number and fails with PLSqlException
	 * when validateResult rejects the procedure's result.
	 */
	public void updateMrp(final MaximumRetailPriceDto mrpDto){
		JdbcTemplate jdbcTemplate = this.getJdbcTemplate();
		String sql = "{call PKUPDITMMRP.update_item_mrp (?,?,?,?,?,?,?,?,?,?,?,?)}";
		String message = (String)jdbcTemplate.execute(sql,new CallableStatementCallback(){

			public Object doInCallableStatement(CallableStatement cs)
					throws SQLException, DataAccessException {
				cs.registerOutParameter("v_return_result",java.sql.Types.VARCHAR);
				cs.setInt("v_itemId", NumberUtils.toInteger(mrpDto.getItem().getItemId()));
				cs.setInt("v_subId", mrpDto.getSubCodeByStoreBySupplier().getSubCode().getSubId());
				cs.setString("v_unitCode", mrpDto.getUnitCode().getCode());
				cs.setString("v_supCode", mrpDto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				cs.setString("v_storeCode", mrpDto.getSubCodeByStoreBySupplier().getStore().getCode());
				cs.setLong("v_seq", mrpDto.getSeq());
				cs.setDate("v_startDate", new Date(mrpDto.getStartDate().getTime()));
				cs.setDate("v_endDate", new Date(mrpDto.getEndDate().getTime()));
				cs.setBigDecimal("v_mrp", mrpDto.getMaximumRatailPrice());
				// Stays the current time unless getLastUpd() is set, in which case getLastUpd() is
				// used.
				Timestamp updDate = new Timestamp((new java.util.Date()).getTime());
				if (!BeanUtil.isNull(mrpDto.getLastUpd())){
					updDate = new Timestamp(mrpDto.getLastUpd().getTime());
				}
				cs.setTimestamp("v_updDate", updDate);
				cs.setString("v_updUser", mrpDto.getLastUser());
				cs.execute();
				return cs.getString("v_return_result");
			}});
		// Runs after the callback, so a rejected result surfaces as PLSqlException, not as a
		// DataAccessException from the template.
		validateResult(message);
	}
	
	/**
	 * '1' as the first character means success, and '0' throws with the text after the first ':'.
	 * An empty result or any other first character throws with the full message.
	 */
	private void validateResult(String message){
		logger.debug("Return message from procedure : "+ message);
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
			// With no ':' in the message, indexOf returns -1 and the substring is the whole
			// message.
			throw new PLSqlException(message.substring(message.indexOf(":")+1, message.length()));
		}else{
			logger.error("First digit from procedure error : "+firstDitgit);
			throw new PLSqlException(message);
		}		
	}
	
}
