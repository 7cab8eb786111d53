/*
 * Validates item, sub-code and store input, then stops, releases or re-checks a stop on items
 * through database stored procedures over JDBC. Each public method checks its arguments, picks a
 * level constant from which of item, sub-code and store are given, and hands off to stopRelease.
 * stopRelease fills the callable statement's parameters and runs it. validateResult reads the
 * first character of the procedure's returned string and turns anything other than '1' into a
 * DataValidationException.
 */
package com.ss.c4.p4p.referential.dao.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.StopItemDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.util.BeanUtil;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class StopItemDaoImpl extends JdbcDaoSupport implements StopItemDao {

	private Log logger = LogFactory.getLog(getClass());

	/**
	 * Nine placeholders: the returned status string, then item id, sub id, store code, level,
	 * start date, end date, user and reason.
	 */
	private final String PROCEDURE_STOP = "{? = call pkstop_release_item.stop_lower_level (?,?,?,?,?,?,?,?)}";
	/**
	 * Eight placeholders, one fewer than the stop call, because there is no reason argument;
	 * stopRelease binds only up to parameter 8 for this call.
	 */
	private final String PROCEDURE_RELEASE = "{? = call pkstop_release_item.release_stop_item (?,?,?,?,?,?,?)}";
	/**
	 * Has the same parameter layout as the release call, so it also takes no reason.
	 */
	private final String UPDATE_STOP = "{? = call pkstop_release_item.check_stop_item (?,?,?,?,?,?,?)}";

	/**
	 * Stops an item for every store when the store is null or has an empty code, otherwise for
	 * that one store; the dates and reason are passed to the procedure as given.
	 */
	public void stop(ItemModel item, StoreModel store,
			Date stopStartDate, Date stopEndDate, String updateBy, String reason) {

		if (BeanUtil.isNull(item) || BeanUtil.isEmpty(item.getItemId())) {
			logger.error("item id is null :" + item);
			throw new DataValidationException(
					DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isEmpty(updateBy)){
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		// A missing store is not an error; it widens the stop to item level instead of store
		// level.
		if (BeanUtil.isNull(store)
				|| BeanUtil.isEmpty(store.getStoreCode())) {

			stopRelease(item.getItemId(), null, null, RetailConstant.STOP_RELEASE_ITEM_LEVEL, PROCEDURE_STOP, stopStartDate, stopEndDate, updateBy, reason);

		} else {

			stopRelease(item.getItemId(), null, store.getStoreCode(), RetailConstant.STOP_RELEASE_STORE_LEVEL, PROCEDURE_STOP, stopStartDate, stopEndDate, updateBy, reason);

		}


	}

	/**
	 * Stops a sub-code, which must carry both its own sub id and its parent item id, because the
	 * procedure needs both.
	 */
	public void stop(SubCodeModel subCode, StoreModel store,
			Date stopStartDate, Date stopEndDate, String updateBy, String reason) {

		if (BeanUtil.isNull(subCode) || BeanUtil.isEmpty(subCode.getSubId())) {
			logger.error("Sub id is null : " + subCode);
			throw new DataValidationException(
					DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isNull(subCode.getItemModel()) || BeanUtil.isEmpty(subCode.getItemModel().getItemId())) {
			logger.error("item id is null :" + subCode.getItemModel());
			throw new DataValidationException(
					DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isEmpty(updateBy)){
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		// With no store code the level is sub-code; with one it is sub-code plus store.
		if (BeanUtil.isNull(store)
				|| BeanUtil.isEmpty(store.getStoreCode())) {

			stopRelease(subCode.getItemModel().getItemId(), subCode.getSubId(),
					null, RetailConstant.STOP_RELEASE_SUBCODE_LEVEL, PROCEDURE_STOP, stopStartDate, stopEndDate, updateBy, reason);

		} else {

			stopRelease(subCode.getItemModel().getItemId(), subCode.getSubId(),
					store.getStoreCode(), RetailConstant.STOP_RELEASE_SUBSTO_LEVEL, PROCEDURE_STOP, stopStartDate, stopEndDate, updateBy, reason);

		}
	}

	/**
	 * Releases an item stop using the same level rules as stop, but passes no dates and no reason.
	 */
	public void release(ItemModel item, StoreModel store, String updateBy) {

		if (BeanUtil.isNull(item) || BeanUtil.isEmpty(item.getItemId())) {
			logger.error("item id is null :" + item);
			throw new DataValidationException(
					DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isEmpty(updateBy)){
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isNull(store) || BeanUtil.isEmpty(store.getStoreCode())) {

			stopRelease(item.getItemId(), null, null, RetailConstant.STOP_RELEASE_ITEM_LEVEL, PROCEDURE_RELEASE, null, null, updateBy, null);


		} else {

			stopRelease(item.getItemId(), null, store.getStoreCode(), RetailConstant.STOP_RELEASE_STORE_LEVEL, PROCEDURE_RELEASE, null, null, updateBy, null);

		}
	}

	/**
	 * Releases a sub-code stop, with the same validation as the sub-code stop method.
	 */
	public void release(SubCodeModel subCode, StoreModel store, String updateBy) {

		if (BeanUtil.isNull(subCode) || BeanUtil.isEmpty(subCode.getSubId())) {
			logger.error("Sub id is null : " + subCode);
			throw new DataValidationException(
					DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isNull(subCode.getItemModel()) || BeanUtil.isEmpty(subCode.getItemModel().getItemId())) {
			logger.error("item id is null :" + subCode.getItemModel());
			throw new DataValidationException(
					DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isEmpty(updateBy)){
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isNull(store)
				|| BeanUtil.isEmpty(store.getStoreCode())) {

			stopRelease(subCode.getItemModel().getItemId(), subCode.getSubId(),
					null, RetailConstant.STOP_RELEASE_SUBCODE_LEVEL, PROCEDURE_RELEASE, null, null, updateBy, null);

		} else {

			stopRelease(subCode.getItemModel().getItemId(), subCode.getSubId(),
					store.getStoreCode(), RetailConstant.STOP_RELEASE_SUBSTO_LEVEL, PROCEDURE_RELEASE, null, null, updateBy, null);

		}
	}

	/**
	 * Shared executor for all three procedures, so the statement string decides both the procedure
	 * called and whether parameter 9 is bound. Parameters 3, 4, 6, 7 and 9 are sent as SQL NULL
	 * when their values are absent.
	 */
	private void stopRelease(final Integer itemId, final Integer subId, final String storeCode
					, final Integer level, final String statement, final Date stopStartDate, final Date stopEndDate, final String user, final String reason) {

		JdbcTemplate jdbc = getJdbcTemplate();

		// Accepts only levels from STOP_RELEASE_ITEM_LEVEL up to STOP_RELEASE_SUBSTO_LEVEL
		// inclusive, so each caller's constant must fall in that range.
		if (BeanUtil.isEmpty(level) || level < RetailConstant.STOP_RELEASE_ITEM_LEVEL || level > RetailConstant.STOP_RELEASE_SUBSTO_LEVEL) {
			logger.error("level is invalid. level : " + level);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_RELEASE_ITEM_PROCESS_FAIL);
		}

		// The callback returns the procedure's status from output parameter 1, which
		// validateResult then checks.
		String result = (String)jdbc.execute(statement, new CallableStatementCallback() {
			public Object doInCallableStatement(CallableStatement arg) throws SQLException, DataAccessException {
				// The return value must be registered as an out parameter before execute, or
				// getString(1) cannot read it.
				arg.registerOutParameter(1, Types.VARCHAR);

				// itemId is unboxed here, so callers have already rejected an empty item id.
				arg.setInt(2, itemId.intValue());

				if (BeanUtil.isNotEmpty(subId)){

					arg.setInt(3, subId.intValue());

				} else {

					arg.setNull(3, Types.NULL);
				}

				if (BeanUtil.isNotEmpty(storeCode)){

					arg.setString(4, storeCode);

				} else {

					arg.setNull(4, Types.NULL);
				}

				arg.setInt(5, level.intValue());


				if (BeanUtil.isNull(stopStartDate)) {

					arg.setNull(6, Types.NULL);
				} else {

					// The java.util.Date is converted to java.sql.Date through its millisecond
					// value.
					arg.setDate(6, new java.sql.Date(stopStartDate.getTime()));
				}

				if (BeanUtil.isNull(stopEndDate)) {

					arg.setNull(7, Types.NULL);
				} else {

					arg.setDate(7, new java.sql.Date(stopEndDate.getTime()));
				}

				arg.setString(8, user);

				// Only the stop procedure takes the reason parameter
				if (PROCEDURE_STOP.equals(statement)) {

					if (BeanUtil.isNotEmpty(reason)){

						arg.setString(9, reason);

					} else {

						arg.setNull(9, Types.NULL);
					}

				}

				// Any SQLException raised here is passed to the JdbcTemplate, which translates it
				// into a Spring DataAccessException.
				arg.execute();

				return arg.getString(1);
			}
		});

		validateResult(result);

	}

	/**
	 * Re-checks a store-level stop for an item. With no store code the method returns without
	 * calling the database, unlike the sub-code version.
	 */
	public void updateStop(ItemModel item, StoreModel store, String updateBy){

		if (BeanUtil.isNull(item) || BeanUtil.isEmpty(item.getItemId())) {
			logger.error("item id is null :" + item);
			throw new DataValidationException(
					DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isEmpty(updateBy)){
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isNull(store)
				|| BeanUtil.isEmpty(store.getStoreCode())) {

			//Do nothing
			return;

		} else {

			stopRelease(item.getItemId(), null, store.getStoreCode(), RetailConstant.STOP_RELEASE_STORE_LEVEL, UPDATE_STOP, null, null, updateBy, null);

		}
	}

	/**
	 * Unlike the item version, a missing store still runs the check at sub-code level.
	 */
	public void updateStop(SubCodeModel subCode, StoreModel store, String updateBy){

		if (BeanUtil.isNull(subCode) || BeanUtil.isEmpty(subCode.getSubId())) {
			logger.error("Sub id is null : " + subCode);
			throw new DataValidationException(
					DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isNull(subCode.getItemModel()) || BeanUtil.isEmpty(subCode.getItemModel().getItemId())) {
			logger.error("item id is null :" + subCode.getItemModel());
			throw new DataValidationException(
					DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isEmpty(updateBy)){
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}

		if (BeanUtil.isNull(store)
				|| BeanUtil.isEmpty(store.getStoreCode())) {

			stopRelease(subCode.getItemModel().getItemId(), subCode.getSubId(),
					null, RetailConstant.STOP_RELEASE_SUBCODE_LEVEL, UPDATE_STOP, null, null, updateBy, null);

		} else {

			stopRelease(subCode.getItemModel().getItemId(), subCode.getSubId(),
					store.getStoreCode(), RetailConstant.STOP_RELEASE_SUBSTO_LEVEL, UPDATE_STOP, null, null, updateBy, null);

		}
	}

	/**
	 * A null or empty result fails. After that only the first character matters: "1..." passes,
	 * while "0..." or any other leading character throws STOP_RELEASE_ITEM_PROCESS_FAIL.
	 */
	private void validateResult(String result){

		logger.debug( "Return message from procedure : " + result);

		if (BeanUtil.isEmpty(result)){
			logger.error("Return message from procedure is error. The result must be at least one digit. result:" + result);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_RELEASE_ITEM_PROCESS_FAIL);
		}

		Character  firstDitgit = result.charAt(0);
		if (firstDitgit == '1'){
			//Do nothing
			return;
		} else if (firstDitgit == '0'){
			logger.error("call procedure for stop item error. :" + result);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_RELEASE_ITEM_PROCESS_FAIL);
		} else {
			logger.error("First digit from procedure error : " + firstDitgit);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_RELEASE_ITEM_PROCESS_FAIL);
		}
	}
}
