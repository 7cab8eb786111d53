/*
 * Writes item logistic rows (dates, surcharge, discount, markup) through stored procedures of the
 * PKUPDITMLGT package. Each call is wrapped in JdbcTemplate.execute with a
 * CallableStatementCallback that binds the inputs and runs the statement. saveLogistic and
 * addLogistic call the same add procedure: the first binds by position from a LogisticModel's
 * composite key, the second by parameter name from a LogisticDto. updateLogistic targets one
 * sequence number, and changeMainSuppFromWhToOther hands an item-store's old and new main supplier
 * codes to the database. The only shared state is the template from JdbcDaoSupport and the logger.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.referential.dao.JDBCLogisticDao;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.model.LogisticModel;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * DAO implementation for LogisticDto with JDBCTemplate.<br>
 * Main JDBC Template for manipulate LogisticDto with native SQL.
 * @see LogisticDto
 */
public class JDBCLogisticDaoImpl extends JdbcDaoSupport implements JDBCLogisticDao {
	private Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Every key part and both the start and end dates must be non-null, since intValue() and
	 * getTime() are called on them. Positions 1 to 13 must follow the procedure's declared
	 * parameter order, because nothing is bound by name here.
	 */
	@Override
	public void saveLogistic(final LogisticModel logistic) {
		JdbcTemplate jdbc = this.getJdbcTemplate();
		
		final String statement = "{call PKUPDITMLGT.add_item_logistic (?,?,?,?,?,?,?,?,?,?,?,?,?)}";
		
		String result = (String) jdbc.execute(statement
				, new CallableStatementCallback() {
					@Override
					public Object doInCallableStatement(CallableStatement cs)
							throws SQLException, DataAccessException {
						cs.setInt(1, logistic.getPk().getItemModel().getItemId().intValue());
						cs.setString(2, logistic.getPk().getStoreModel().getStoreCode());
						cs.setInt(3, logistic.getPk().getSubCodeModel().getSubId().intValue());
						cs.setString(4, logistic.getPk().getSupplierModel().getSupplierCode());
						cs.setDate(5, new java.sql.Date(logistic.getStartDate().getTime()));
						cs.setDate(6, new java.sql.Date(logistic.getEndDate().getTime()));
						cs.setBigDecimal(7, logistic.getSurcharge());
						cs.setBigDecimal(8, logistic.getDiscount());
						cs.setBigDecimal(9, logistic.getMarkup());
						
						// When a creation date is set, the creation stamp comes from it and the
						// update stamp from lastUpd. When it is null, both default to the current
						// time, so a new record gets nearly identical create and update stamps.
						java.sql.Timestamp createDate = new java.sql.Timestamp(new Date().getTime());
						if (!BeanUtil.isNull(logistic.getCred())){
							createDate = new java.sql.Timestamp(logistic.getCred().getTime());
						}
						
						java.sql.Timestamp updDate = new java.sql.Timestamp(new Date().getTime());
						if (!BeanUtil.isNull(logistic.getCred())){
							updDate = new java.sql.Timestamp(logistic.getLastUpd().getTime());
						}
						
						cs.setTimestamp(10, createDate);
						cs.setTimestamp(11, updDate);
						cs.setString(12, logistic.getLastUser());
						cs.setString(13, logistic.getCreUser());
						cs.execute();
						return null;
					}
				});
				
		logger.debug("Result : " + result);
	}

	/**
	 * Calls the same add procedure as saveLogistic but binds by parameter name, so the v_ names
	 * must match the procedure's declared argument names while their order here does not matter.
	 * The item id is converted with NumberUtils.toInteger before unboxing.
	 */
	@Override
	public void addLogistic(final LogisticDto logistic) {
		JdbcTemplate jdbc = this.getJdbcTemplate();
		
		final String statement = "{call PKUPDITMLGT.add_item_logistic (?,?,?,?,?,?,?,?,?,?,?,?,?)}";
		
		String result = (String) jdbc.execute(statement
				, new CallableStatementCallback() {
					@Override
					public Object doInCallableStatement(CallableStatement cs)
							throws SQLException, DataAccessException {
						// Item, store, sub-code and supplier are all reached through
						// getSubCodeByStoreBySupplier(), so that object and each nested part must
						// be non-null.
						cs.setInt("v_itemId"
								, NumberUtils.toInteger(logistic.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()).intValue());
						cs.setString("v_storeCode", logistic.getSubCodeByStoreBySupplier().getStore().getCode());
						cs.setInt("v_subId", logistic.getSubCodeByStoreBySupplier().getSubCode().getSubId().intValue());
						cs.setString("v_supCode", logistic.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
						cs.setDate("v_startDate", new java.sql.Date(logistic.getStartDate().getTime()));
						cs.setDate("v_endDate", new java.sql.Date(logistic.getEndDate().getTime()));
						cs.setBigDecimal("v_surcharge", logistic.getSurcharge());
						cs.setBigDecimal("v_discount", logistic.getDiscount());
						cs.setBigDecimal("v_markup", logistic.getMarkup());
						
						java.sql.Timestamp createDate = new java.sql.Timestamp(new Date().getTime());
						if (! BeanUtil.isNull(logistic.getCred())){
							createDate = new java.sql.Timestamp(logistic.getCred().getTime());
						}
						
						java.sql.Timestamp updDate = new java.sql.Timestamp(new Date().getTime());
						if (! BeanUtil.isNull(logistic.getCred())){
							updDate = new java.sql.Timestamp(logistic.getLastUpd().getTime());
						}
						
						cs.setTimestamp("v_creDate", createDate);
						cs.setTimestamp("v_updDate", updDate);
						cs.setString("v_updUser", logistic.getLastUser());
						cs.setString("v_creUser", logistic.getCreUser());
						cs.execute();
						return null;
					}
				});
		
		logger.debug("Result : " + result);
		
	}

	/**
	 * Updates one logistic record identified by item, store, sub-code, supplier and v_seq. Unlike
	 * the add calls, it passes no creation stamp and no creator.
	 */
	@Override
	public void updateLogistic(final LogisticDto logistic) {
		JdbcTemplate jdbc = this.getJdbcTemplate();
		
		final String statement = "{call PKUPDITMLGT.update_item_logistic (?,?,?,?,?,?,?,?,?,?,?,?)}";
		
		String result = (String) jdbc.execute(statement
				, new CallableStatementCallback() {
					@Override
					public Object doInCallableStatement(CallableStatement cs)
							throws SQLException, DataAccessException {
						cs.setInt("v_itemId"
								, NumberUtils.toInteger(logistic.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()).intValue());
						cs.setString("v_storeCode", logistic.getSubCodeByStoreBySupplier().getStore().getCode());
						cs.setInt("v_subId", logistic.getSubCodeByStoreBySupplier().getSubCode().getSubId().intValue());
						cs.setString("v_supCode", logistic.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
						// The sequence is unboxed here, so getSequence() must be non-null.
						cs.setInt("v_seq", logistic.getSequence().intValue());
						cs.setDate("v_startDate", new java.sql.Date(logistic.getStartDate().getTime()));
						cs.setDate("v_endDate", new java.sql.Date(logistic.getEndDate().getTime()));
						cs.setBigDecimal("v_surcharge", logistic.getSurcharge());
						cs.setBigDecimal("v_discount", logistic.getDiscount());
						cs.setBigDecimal("v_markup", logistic.getMarkup());
						
						// The update stamp falls back to the current time only when lastUpd is
						// null.
						java.sql.Timestamp updDate = new java.sql.Timestamp(new Date().getTime());
						if (!BeanUtil.isNull(logistic.getLastUpd())){
							updDate = new java.sql.Timestamp(logistic.getLastUpd().getTime());
						}
						
						cs.setTimestamp("v_updDate", updDate);
						cs.setString("v_updUser", logistic.getLastUser());
						cs.execute();
						return null;
					}
				});
		
		logger.debug("Result : " + result);
		
	}
	
	/**
	 * Passes the item-store's current main supplier as the new code and previousMainSupplier as
	 * the old one. The caller must capture the old code before changing the DTO, because by then
	 * getMainSupplier() already returns the new supplier. lastUpd is required, since getTime() is
	 * called on it without a check.
	 */
	@Override
	public void changeMainSuppFromWhToOther(final ItemByStoreDto itemByStore, final String previousMainSupplier) {
		JdbcTemplate jdbc = this.getJdbcTemplate();
		
		final String statement = "{call PKUPDITMLGT.change_sup_from_wh_to_other (?,?,?,?,?,?)}";
		
		jdbc.execute(statement
				, new CallableStatementCallback() {
					@Override
					public Object doInCallableStatement(CallableStatement cs)
							throws SQLException, DataAccessException {
						cs.setInt("v_itemId", NumberUtils.toInteger(itemByStore.getItem().getItemId()).intValue());
						cs.setString("v_storeCode", itemByStore.getStore().getCode());
						cs.setString("v_new_supCode", itemByStore.getMainSupplier().getSupplierCode());
						cs.setString("v_old_supCode", previousMainSupplier);
						cs.setString("v_updUser", itemByStore.getLastUser());
						cs.setTimestamp("v_updDate", new java.sql.Timestamp(itemByStore.getLastUpd().getTime()));
						cs.execute();
						return null;
					}
				});
	}
}
