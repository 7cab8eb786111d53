/*
 * Updates, counts, cancels and deletes the promotion detail rows held in the temporary table
 * tmpopspdtlfect, which are grouped by a transaction id, and calls database package functions to
 * get a new transaction id, check period overlap and read the maximum promotion number. Work that
 * writes rows goes through JdbcTemplate. The count checks read the same rows and mostly turn a
 * failure into a logged default instead of an exception. Most methods take the transaction id that
 * getTransactionID hands out, so that id ties together the rows each call reads or changes.
 */
package com.ss.c4.p4p.pricing.dao.impl;

import com.ss.c4.p4p.pricing.dao.OtherPSPJDBCDao;
import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;
import com.ss.util.DateUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class OtherPSPJDBCDaoImpl extends JdbcDaoSupport implements OtherPSPJDBCDao {

	private Log logger = LogFactory.getLog(getClass());

	/**
	 * Writes every DTO in updLs as one JDBC batch on a single prepared statement. Spring's
	 * execute(creator, callback) builds the statement, runs the callback and closes the statement
	 * afterwards. Each row is matched by transaction id, item, sub, dept and unit code, and the
	 * update count of each batched row comes back in an int array that is only logged here.
	 */
	public void updatePromotionItem(final List<OtherPSPDetDto> updLs, final String user) {
		logger.debug("--== Start Update To Temp Table ==--\n");

		getJdbcTemplate().execute(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
				PreparedStatement pre = null;
				StringBuilder sql = new StringBuilder();

				if (updLs.size() > 0) {
					// Oracle DECODE keeps a status of 'N' as 'N' and turns any other status into
					// 'U'. For example, a row still at 'N' stays 'N', while a row at 'U' or any
					// other value is set to 'U'.
					sql.append(" UPDATE tmpopspdtlfect ").append("    SET osptprmprice = ?, ")
							.append("        osptprmpct = ?, ").append("        osptamtoff = ?, ")
							.append("        osptxtime = ?, ").append("        osptvhtyp = ?, ")
							.append("        osptrwamt = ?, ").append("        osptremark = ?, ")
							.append("        osptsdate = ?, ").append("        osptedate = ?, ")
							.append("        osptusr = ?, ")
							.append("        osptstat = decode(osptstat, 'N', 'N', 'U'),")
							.append("        osptcancel = ?, ").append("        ospterrmsg = ?, ")
							.append("        osptupd = SYSDATE, ").append("        osptdelstat = ? ")
							.append("  WHERE ospttxid = ? ").append("    AND osptitmid = ? ")
							.append("    AND osptsubid = ? ").append("    AND osptdpcd = ? ").append("    AND osptuncd = ? ");
				}
				pre = conn.prepareStatement(sql.toString());
				return pre;
			}
		}, new PreparedStatementCallback() {
			// Parameter positions must follow the placeholder order in the SQL above: the price
			// fields come first, then the ones from osptvhtyp to osptdelstat, then the five WHERE
			// keys.
			public Object doInPreparedStatement(PreparedStatement pre) throws SQLException, DataAccessException {
				OtherPSPDetDto detDto;
				for (OtherPSPDetDto dto : updLs) {
					detDto = dto;

					// Each numeric text field follows the same rule. Null or blank text binds SQL
					// NULL as NUMERIC, and anything else is parsed with Double.parseDouble, so
					// "12.50" binds 12.5. Text that is not numeric throws NumberFormatException
					// and stops the whole batch before it runs.
					if (detDto.getSellingPromotionPrice() != null
							&& !detDto.getSellingPromotionPrice().trim().equals("")) {
						pre.setDouble(1, Double.parseDouble(detDto.getSellingPromotionPrice()));
					} else {
						pre.setNull(1, java.sql.Types.NUMERIC);
					}

					if (detDto.getDiscountPercent() != null && !detDto.getDiscountPercent().trim().equals(""))
						pre.setDouble(2, Double.parseDouble(detDto.getDiscountPercent()));
					else
						pre.setNull(2, java.sql.Types.NUMERIC);

					if (detDto.getAmountOff() != null && !detDto.getAmountOff().trim().equals(""))
						pre.setDouble(3, Double.parseDouble(detDto.getAmountOff()));
					else
						pre.setNull(3, java.sql.Types.NUMERIC);

					if (detDto.getDiscountXTime() != null && !detDto.getDiscountXTime().trim().equals(""))
						pre.setDouble(4, Double.parseDouble(detDto.getDiscountXTime()));
					else
						pre.setNull(4, java.sql.Types.NUMERIC);

					pre.setString(5, detDto.getVoucherType());

					if (detDto.getRewardAmount() != null && !detDto.getRewardAmount().trim().equals(""))
						pre.setDouble(6, Double.parseDouble(detDto.getRewardAmount()));
					else
						pre.setNull(6, java.sql.Types.NUMERIC);

					pre.setString(7, detDto.getRemark());
					// The start and end dates are parsed by DateUtils and bound as java.sql.Date,
					// so only the date part is sent.
					pre.setDate(8, new java.sql.Date(DateUtils.parse(detDto.getStartDate()).getTime()));
					pre.setDate(9, new java.sql.Date(DateUtils.parse(detDto.getEndDate()).getTime()));
					pre.setString(10, user);

					// The flags are matched against "true" after trim and lower-casing, so " TRUE"
					// gives 'Y' and any other text gives 'N'. getCancel and getDeleteFlg must not
					// return null, because trim is called on them directly.
					String cancel = "N";
					String delete = "N";
					if (detDto.getCancel().trim().toLowerCase().equals("true")) {
						cancel = "Y";
					}
					if (detDto.getDeleteFlg().trim().toLowerCase().equals("true")) {
						delete = "Y";
					}

					pre.setString(11, cancel);
					pre.setString(12, detDto.getErrorReason());
					pre.setString(13, delete);
					pre.setString(14, detDto.getTxId());

					// Item and sub ids are WHERE keys bound as numbers. A blank id binds NULL, and
					// "= NULL" matches no row, so such a DTO updates nothing.
					if (detDto.getItemID() != null && !detDto.getItemID().trim().equals(""))
						pre.setDouble(15, Double.parseDouble(detDto.getItemID()));
					else
						pre.setNull(15, java.sql.Types.NUMERIC);

					if (detDto.getSubID() != null && !detDto.getSubID().trim().equals(""))
						pre.setDouble(16, Double.parseDouble(detDto.getSubID()));
					else
						pre.setNull(16, java.sql.Types.NUMERIC);

					pre.setString(17, detDto.getDeptCode());
					pre.setString(18, detDto.getUnitCode());
					pre.addBatch();
				}
				// All rows are sent in one round trip. The array has one entry per DTO in updLs.
				int[] updateCounts = pre.executeBatch();
				logger.debug("Update success " + updateCounts.length + " record.");
				return updateCounts;
			}
		});
	}

	/**
	 * Counts the rows of the transaction that carry an error message. Any failure is logged and 0
	 * is returned, so a failed query looks the same as no errors.
	 */
	public Integer checkOverlapInPromotion(String txId) {
		JdbcTemplate jt = getJdbcTemplate();
		Integer recOver = 0;
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("  SELECT COUNT (*) ").append("    FROM tmpopspdtlfect ").append("   WHERE ospttxid = ? ")
					.append("     AND ospterrmsg IS NOT NULL ");
			recOver = jt.queryForInt(sql.toString(), new Object[] { txId });
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return recOver;
	}

	/**
	 * Returns true unless some row of the transaction has no error message. With 3 rows of which 3
	 * have errors, 3 > 3 is false, so the result is true. With 0 rows it is also true, and on
	 * failure it stays true.
	 */
	@SuppressWarnings("unused")
	public boolean isAllRecordError(String txId) {
		JdbcTemplate jt = getJdbcTemplate();
		Integer errRow = 0;
		Integer allRow = 0;
		boolean result = true;
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("  SELECT COUNT (*) ").append("    FROM tmpopspdtlfect ").append("   WHERE ospttxid = ? ")
					.append("     AND ospterrmsg IS NOT NULL ");
			errRow = jt.queryForInt(sql.toString(), new Object[] { txId });

			sql = new StringBuilder();
			sql.append("  SELECT COUNT (*) ").append("    FROM tmpopspdtlfect ").append("   WHERE ospttxid = ? ");
			allRow = jt.queryForInt(sql.toString(), new Object[] { txId });

			if (allRow > errRow) {
				result = false;
			} else {
				result = true;
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Returns an empty string on success, or the exception message if the delete fails.
	 */
	public String deleteFromTemp(String txId) {
		String retStr = "";
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			// Only rows flagged for deletion whose status is still 'N' are removed. Rows already
			// at 'U' stay in the table.
			sql.append(" DELETE FROM tmpopspdtlfect ").append("       WHERE osptdelstat = 'Y' ")
					.append("         AND osptstat = 'N' ").append("         AND ospttxid = ? ");
			jt.update(sql.toString(), new Object[] { txId });
		} catch (Exception e) {
			retStr = e.getMessage();
			logger.error(e.getMessage(), e);
		}
		return retStr;
	}

	/**
	 * Sets the given cancel value on every row of the transaction whose end date is still after
	 * SYSDATE and applies the same 'N'/'U' status rule as the batch update. It returns false only
	 * when the update throws.
	 */
	public boolean cancelAll(String txId, String cancel) {
		boolean ret = true;
		JdbcTemplate jt = getJdbcTemplate();
		try {
			StringBuilder sql = new StringBuilder();
			sql.append(" UPDATE tmpopspdtlfect ").append("    SET osptcancel = ?, ")
					.append("        osptstat = decode(osptstat, 'N', 'N', 'U'),").append("        osptupd = SYSDATE ")
					.append("  WHERE ospttxid = ? ").append("    AND osptedate > SYSDATE ");
			jt.update(sql.toString(), new Object[] { cancel, txId });
		} catch (Exception e) {
			ret = false;
			logger.error(e.getMessage(), e);
		}
		return ret;
	}

	/**
	 * Returns true when the number of rows for the transaction equals the number with cancel 'Y'.
	 * For example, 5 and 5 gives true, 5 and 4 gives false, and 0 and 0 gives true. A failure
	 * returns false.
	 */
	public boolean checkDetailCancelAll(String txId) {
		logger.debug("--== Start Check Detail Cancel All ==--\n");
		boolean cancelAll = true;

		JdbcTemplate jtAll = getJdbcTemplate();
		JdbcTemplate jtCancel = getJdbcTemplate();

		try {
			Integer allRec = 0;
			Integer cancelRec = 0;

			StringBuilder sqlAll = new StringBuilder();
			sqlAll.append(" SELECT COUNT (*) ").append("   FROM tmpopspdtlfect ").append("  WHERE ospttxid = ? ");
			allRec = jtAll.queryForInt(sqlAll.toString(), new Object[] { txId });

			StringBuilder sqlCancel = new StringBuilder();
			sqlCancel.append(" SELECT COUNT (*) ").append("   FROM tmpopspdtlfect ").append("  WHERE ospttxid = ? ")
					.append("    AND osptcancel = 'Y' ");
			cancelRec = jtCancel.queryForInt(sqlCancel.toString(), new Object[] { txId });

			if (!allRec.equals(cancelRec))
				cancelAll = false;
		} catch (Exception e) {
			cancelAll = false;
			logger.error(e.getMessage(), e);
		}
		logger.debug("\n--== Start Check Detail Cancel All : Return [" + cancelAll + "] ==--");
		return cancelAll;
	}

	/**
	 * Returns true when at least one row of the transaction has the delete flag 'Y', and false
	 * when none has it or the query fails.
	 */
	public boolean checkDeleteItemInPromotion(String txId) {
		boolean isDelete = false;
		JdbcTemplate jtDel = getJdbcTemplate();
		try {
			Integer recOfDel = 0;
			StringBuilder sql = new StringBuilder();
			sql.append(" SELECT COUNT (*) ").append("   FROM tmpopspdtlfect ")
					.append("  WHERE ospttxid = ? AND osptdelstat = 'Y' ");
			recOfDel = jtDel.queryForInt(sql.toString(), new Object[] { txId });
			if (recOfDel > 0)
				isDelete = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return isDelete;
	}

	/**
	 * Runs the same count as the one-argument overload and gives the same result for the same
	 * transaction id.
	 */
	public boolean checkDeleteItemInPromotion(String txId, String type) {
		boolean isDelete = false;
		JdbcTemplate jtDel = getJdbcTemplate();
		try {
			Integer recOfDel = 0;
			StringBuilder sql = new StringBuilder();
			sql.append(" SELECT COUNT (*) ").append("   FROM tmpopspdtlfect ")
					.append("  WHERE ospttxid = ? AND osptdelstat = 'Y' ");
			recOfDel = jtDel.queryForInt(sql.toString(), new Object[] { txId });
			if (recOfDel > 0)
				isDelete = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return isDelete;
	}

	/**
	 * Sets the same promotion price and percent on every row of the transaction. The strings are
	 * bound as they are and converted by the database. Returns false if the update throws.
	 */
	public boolean updateBeforeSaveType2and3and4(String sellingPromotionPrice, String discountPercent, String txId) {
		JdbcTemplate jdbcTemplate = getJdbcTemplate();
		boolean ret = true;
		try {
			StringBuilder sql = new StringBuilder();
			sql.append(" UPDATE tmpopspdtlfect ").append("    SET osptprmprice = ?, ")
					.append("   \t\tosptprmpct   = ? ").append("  WHERE ospttxid      = ? ");
			jdbcTemplate.update(sql.toString(), new Object[] { sellingPromotionPrice, discountPercent, txId });
		} catch (Exception e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	/**
	 * Counts the rows of the transaction that are not cancelled ('N').
	 */
	public Integer checkDetailCancelForType5(String txId, String type) {
		JdbcTemplate jdbcTemplate = getJdbcTemplate();
		Integer record = null;
		try {
			StringBuilder sql = new StringBuilder();
			sql.append(" SELECT COUNT (*) ").append("   FROM tmpopspdtlfect ").append("  WHERE ospttxid = ? ")
					.append("    AND osptcancel = 'N' ");
			record = jdbcTemplate.queryForInt(sql.toString(), new Object[] { txId });

		} catch (Exception e) {
			e.printStackTrace();
			// Null rather than 0 marks a failed query, so callers can tell it apart from a real
			// count of zero.
			record = null;
		}
		return record;
	}

	/**
	 * Calls the stored function for a new transaction id on a connection taken from the DAO
	 * support. It returns an empty string if the call fails.
	 */
	public String getTransactionID() {
		CallableStatement cStmt = null;
		Connection con = null;
		String TxId = "";
		try {
			con = getConnection();
			cStmt = con.prepareCall("{? = call PKPSP.getTXID()}");
			cStmt.registerOutParameter(1, Types.VARCHAR);
			cStmt.execute();
			TxId = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				cStmt.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Releases the connection through JdbcDaoSupport so that a transaction-bound
			// connection is handed back correctly rather than closed directly.
			releaseConnection(con);
		}
		return TxId;
	}

	/**
	 * Sends the store, item keys, period and promotion data of the DTO to the overlap-check
	 * function, which returns text.
	 */
	public Boolean checkOverlapPeriod(OtherPSPGenItemDto genItemDto) {
		CallableStatement cStmt = null;
		Connection con = null;
		String isOverlapPeriod = null;
		try {
			con = getConnection();
			cStmt = con.prepareCall("{? = call PKOPSP.checkOverlapPeriodOPSP(?,?,?,?,?,?,?,?,?)}");

			cStmt.registerOutParameter(1, Types.VARCHAR);
			cStmt.setString(2, genItemDto.getStoreCode());
			cStmt.setString(3, genItemDto.getDeptCode());
			cStmt.setString(4, genItemDto.getItemCode());
			cStmt.setString(5, genItemDto.getSubCode());
			cStmt.setString(6, genItemDto.getUnitCode());
			cStmt.setString(7, genItemDto.getPeriodFrom());
			cStmt.setString(8, genItemDto.getPeriodTo());
			cStmt.setString(9, genItemDto.getPromotionNo());
			cStmt.setString(10, genItemDto.getPromotionType());
			cStmt.execute();
			isOverlapPeriod = cStmt.getString(1);
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike the count checks, a failure here is rethrown as RuntimeException, so the
			// caller never gets a default answer.
			throw new RuntimeException(e);
		} finally {
			try {
				cStmt.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			releaseConnection(con);
		}
		// Boolean.valueOf gives true only for the text "true" in any case. Null or any other text
		// gives false.
		return Boolean.valueOf(isOverlapPeriod);
	}

	/**
	 * Runs the function through a JdbcTemplate callback, so Spring handles the connection and
	 * translates any SQLException into a DataAccessException.
	 */
	public String getMaxPromotionNumber() {
		return (String) getJdbcTemplate().execute("{ ? = call PKPSP.checkMaxPromotionNo('O') }",
				new CallableStatementCallback() {
					public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {

						cs.registerOutParameter(1, Types.VARCHAR);
						cs.execute();
						return cs.getString(1);
					}
				});
	}
}
