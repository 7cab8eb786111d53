package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Oracle PL/SQL functions behind the supplier named queries (SupplierQueries.hbm.xml),
 * on the stand-in tables SUPGLD, SUPDEP and SUPSTO. Each pushes a supplier (level 1) or department
 * (level 2) change down to the rows below it and returns "0", the value the callers read as done.
 */
public class PKSUPP {

	/** Tables by level: table, column prefix, rows of the supplier [department [store]]. */
	private static final String[][] LEVELS = {
			{ "SUPGLD", "SUP", "SUPSUPCD = ?" },
			{ "SUPDEP", "SUD", "SUDSUPCD = ? AND (? IS NULL OR SUDDPCD = ?)" },
			{ "SUPSTO", "SUS", "SUSSUPCD = ? AND (? IS NULL OR SUSDPCD = ?) AND (? IS NULL OR SUSSTOCD = ?)" } };

	private static final String DONE = "0";

	/** UPD_STOP_PYMT: the stop-payment period and reason on the level's rows and every row below. */
	public static String updStopPymt(Connection c, String level, String sup, String dept, String store,
			Timestamp from, Timestamp to, String reason, String user) throws SQLException {
		down(c, level, sup, dept, store, new String[] { "STPPMTSD", "STPPMTED", "STPPMTR" }, from, to, reason, user);
		return DONE;
	}

	/**
	 * UPD_STOP_BUS: the stop-business date and reason on the level's rows and every row below. The old
	 * date is not needed for that.
	 */
	public static String updStopBus(Connection c, String level, String sup, String dept, Timestamp date,
			Timestamp oldDate, String reason, String user) throws SQLException {
		down(c, level, sup, dept, null, new String[] { "STPBUSDATE", "STPBUSR" }, date, reason, user);
		return DONE;
	}

	/** UPD_STO_CON_REBATE: the department's condition rebate on its store rows ("" clears it). */
	public static String updStoreConRebate(Connection c, String sup, String dept, String rebate, String user)
			throws SQLException {
		BigDecimal value = rebate == null || rebate.trim().length() == 0 ? null : new BigDecimal(rebate.trim());
		Jdbc.update(c, "UPDATE SUPSTO SET SUSCRBPCT = ?, SUSUSR = ?, SUSUPD = SYSDATE WHERE SUSSUPCD = ? AND SUSDPCD = ?",
				value, user, sup, dept);
		return DONE;
	}

	/** UPD_DEPT_SUP_NATURE: nothing in the callers tells what a new supplier type changes; returns success. */
	public static String updDeptSupNature(Connection c, String sup, String type, String user) {
		return DONE;
	}

	/** UPD_ITEM_ORDER_PARAM: the department's order parameters on its store rows. */
	public static String updItemOrderParam(Connection c, String sup, String dept, String orderDay,
			BigDecimal orderPeriod, Integer leadTime, String deliveryDay, String cutOffTime, String user)
			throws SQLException {
		Jdbc.update(c, "UPDATE SUPSTO SET SUSORDDAY = ?, SUSORDPER = ?, SUSLEADTM = ?, SUSDELDAY = ?, SUSCUTTM = ?,"
				+ " SUSUSR = ?, SUSUPD = SYSDATE WHERE SUSSUPCD = ? AND SUSDPCD = ?",
				orderDay, orderPeriod, leadTime, deliveryDay, cutOffTime, user, sup, dept);
		return DONE;
	}

	/**
	 * UPD_STOP_PYMT_FLAG: level 1 sets SUPGLD.SUPSTPPMTDEP to Y when a department of the supplier has a
	 * stop payment (else N); level 2 sets SUPDEP.SUDSTPPMTSTO to the earliest stop-payment start of its
	 * stores.
	 */
	public static String updStopPymtFlag(Connection c, String level, String sup, String dept, String user)
			throws SQLException {
		if ("1".equals(level)) {
			Jdbc.update(c, "UPDATE SUPGLD SET SUPSTPPMTDEP = CASE WHEN EXISTS (SELECT 1 FROM SUPDEP WHERE SUDSUPCD = SUPSUPCD"
					+ " AND SUDSTPPMTSD IS NOT NULL) THEN 'Y' ELSE 'N' END, SUPUSR = ?, SUPUPD = SYSDATE WHERE SUPSUPCD = ?",
					user, sup);
		} else {
			Jdbc.update(c, "UPDATE SUPDEP SET SUDSTPPMTSTO = (SELECT MIN(SUSSTPPMTSD) FROM SUPSTO WHERE SUSSUPCD = SUDSUPCD"
					+ " AND SUSDPCD = SUDDPCD), SUDUSR = ?, SUDUPD = SYSDATE WHERE SUDSUPCD = ? AND SUDDPCD = ?",
					user, sup, dept);
		}
		return DONE;
	}

	/**
	 * UPD_STOP_BUS_FLAG: level 1 sets SUPGLD.SUPSTPBUSDEP to Y when a department of the supplier has a
	 * stop business (else N); a department keeps no such flag, so level 2 changes nothing.
	 */
	public static String updStopBusFlag(Connection c, String level, String sup, String dept, String user)
			throws SQLException {
		if ("1".equals(level)) {
			Jdbc.update(c, "UPDATE SUPGLD SET SUPSTPBUSDEP = CASE WHEN EXISTS (SELECT 1 FROM SUPDEP WHERE SUDSUPCD = SUPSUPCD"
					+ " AND SUDSTPBUSDATE IS NOT NULL) THEN 'Y' ELSE 'N' END, SUPUSR = ?, SUPUPD = SYSDATE WHERE SUPSUPCD = ?",
					user, sup);
		}
		return DONE;
	}

	/** UPD_TAX_SUPSTO: the supplier's store rows paid to the old tax id move to the new one. */
	public static String updTaxSupsto(Connection c, String sup, String oldTax, String newTax, String user)
			throws SQLException {
		Jdbc.update(c, "UPDATE SUPSTO SET SUSTAXNO = ?, SUSUSR = ?, SUSUPD = SYSDATE WHERE SUSSUPCD = ? AND SUSTAXNO = ?",
				newTax, user, sup, oldTax);
		return DONE;
	}

	/**
	 * UPD_MINIMUM_ORDER: the supplier's minimum quantity and amount on its store rows; type 1 on every
	 * row, type 0 only on the rows that still hold the old values.
	 */
	public static String updMinimunOrder(Connection c, String sup, BigDecimal newQty, BigDecimal oldQty,
			BigDecimal newAmt, BigDecimal oldAmt, String type, String user) throws SQLException {
		Jdbc.update(c, "UPDATE SUPSTO SET SUSMINQTY = ?, SUSMINAMT = ?, SUSUSR = ?, SUSUPD = SYSDATE WHERE SUSSUPCD = ?"
				+ " AND (? = '1' OR (DECODE(SUSMINQTY, ?, 1, 0) = 1 AND DECODE(SUSMINAMT, ?, 1, 0) = 1))",
				newQty, newAmt, user, sup, type, oldQty, oldAmt);
		return DONE;
	}

	/**
	 * UPD_ASN_CUTTM: each ASN and cut-off value of the department replaces the old one on the store rows
	 * that still hold it. The department's former cut-off time is not needed for that.
	 */
	public static String updAsnAndCutTm(Connection c, String sup, String dept, String newRetRep, String oldRetRep,
			Integer newRcvAsn, Integer oldRcvAsn, Integer newAutoAsn, Integer oldAutoAsn, String newSupCut,
			String oldSupCut, String newCopCut, String oldCopCut, String newNewCopCut, String oldNewCopCut,
			String cutOffTime, String user) throws SQLException {
		Jdbc.update(c, "UPDATE SUPSTO SET SUSRETREP = DECODE(SUSRETREP, ?, ?, SUSRETREP),"
				+ " SUSRCVASN = DECODE(SUSRCVASN, ?, ?, SUSRCVASN), SUSAUTOASN = DECODE(SUSAUTOASN, ?, ?, SUSAUTOASN),"
				+ " SUSNEWSUPCUT = DECODE(SUSNEWSUPCUT, ?, ?, SUSNEWSUPCUT), SUSCOPCUT = DECODE(SUSCOPCUT, ?, ?, SUSCOPCUT),"
				+ " SUSNEWCOPCUT = DECODE(SUSNEWCOPCUT, ?, ?, SUSNEWCOPCUT), SUSUSR = ?, SUSUPD = SYSDATE"
				+ " WHERE SUSSUPCD = ? AND SUSDPCD = ?", oldRetRep, newRetRep, oldRcvAsn, newRcvAsn, oldAutoAsn,
				newAutoAsn, oldSupCut, newSupCut, oldCopCut, newCopCut, oldNewCopCut, newNewCopCut, user, sup, dept);
		return DONE;
	}

	/** UPD_MIN_ORD_STO: a store's minimum order on the supplier's rows of that store in every department. */
	public static String updMinOrdStoAllDeptInSup(Connection c, String sup, String store, BigDecimal minQty,
			BigDecimal minAmt, String user) throws SQLException {
		Jdbc.update(c, "UPDATE SUPSTO SET SUSMINQTY = ?, SUSMINAMT = ?, SUSUSR = ?, SUSUPD = SYSDATE"
				+ " WHERE SUSSUPCD = ? AND SUSSTOCD = ?", minQty, minAmt, user, sup, store);
		return DONE;
	}

	/** Sets the columns (by suffix), the user and the update date on the level's table and those below. */
	private static void down(Connection c, String level, String sup, String dept, String store, String[] cols,
			Object... valuesAndUser) throws SQLException {
		for (int i = Integer.parseInt(level.trim()) - 1; i < LEVELS.length; i++) {
			String p = LEVELS[i][1];
			StringBuilder sql = new StringBuilder("UPDATE ").append(LEVELS[i][0]).append(" SET ");
			for (String col : cols) {
				sql.append(p).append(col).append(" = ?, ");
			}
			sql.append(p).append("USR = ?, ").append(p).append("UPD = SYSDATE WHERE ").append(LEVELS[i][2]);
			List<Object> args = new ArrayList<Object>(Arrays.asList(valuesAndUser));
			args.add(sup);
			if (i > 0) {
				args.addAll(Arrays.asList(dept, dept));
			}
			if (i > 1) {
				args.addAll(Arrays.asList(store, store));
			}
			Jdbc.update(c, sql.toString(), args.toArray());
		}
	}
}
