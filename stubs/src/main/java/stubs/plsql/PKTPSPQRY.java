package stubs.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the Oracle PL/SQL package PKTPSPQRY (modification of saved TP-Linux promotions by
 * item or by promotion) on the tables of sql/tplinux.sql: the functions that
 * TPLinuxModifyJDBCDaoImpl calls and those behind the modify named queries (TPLinuxQueries.hbm.xml).
 * The saved details to modify are loaded into the transaction's work rows (TMPPRITSPDTLFECT); a
 * save applies the updated ones (status U): removed (TPSDDELSTAT 'Y') or new period and cancel flag.
 * Checks are those of PKTPSP, statements those of Promo; a check returns "" or its message.
 */
public class PKTPSPQRY {

	/** queryModifyByItem: loads the promotions having the item (in the store, scheme and period). */
	public static ResultSet queryModifyByItem(Connection c, String txId, String dept, String itemCode, String subCode,
			String unit, String store, String scheme, String from, String to, String user) throws SQLException {
		if (!Jdbc.columnList(c)) {
			Promo.update(c, "DELETE FROM TMPPRITSPDTLFECT WHERE TSPDTXID = ? AND TSPDSTAT = 'O'", txId);
			PKTPSP.loadDetails(c, txId, user, "d.TSPDDPCD = ? AND d.TSPDITMID IN (SELECT ITMITMID FROM ITMGLD"
					+ " WHERE ITMDPCD = ? AND ITMITMCD = ?) AND (? IS NULL OR d.TSPDSUBID IN (SELECT ITSSUBID FROM ITMSUB"
					+ " WHERE ITSSUBCD = ?)) AND (? IS NULL OR d.TSPDUNCD = ?) AND (? IS NULL OR d.TSPDSTOCD = ?) AND (? IS NULL"
					+ " OR EXISTS (SELECT 1 FROM PRITSPHDR h WHERE h.TSPHPRMNO = d.TSPDPRMNO AND h.TSPHDISSCM = ?))"
					+ " AND (? IS NULL OR d.TSPDEDATE >= ?) AND (? IS NULL OR d.TSPDSDATE <= ?)", dept, dept, itemCode,
					PKTPSP.twice(subCode, unit, store, scheme, Promo.day(from), Promo.day(to)));
		}
		return rows(c, txId, ", TSPDITMTYP");
	}

	/** queryModifyByPromotion: loads the promotion (in the store), one row a store. */
	public static ResultSet queryModifyByPromotion(Connection c, String txId, String promotionNo, String store,
			String user) throws SQLException {
		if (!Jdbc.columnList(c)) {
			Promo.update(c, "DELETE FROM TMPPRITSPDTLFECT WHERE TSPDTXID = ? AND TSPDSTAT = 'O'", txId);
			PKTPSP.loadDetails(c, txId, user, "d.TSPDPRMNO = ? AND (? IS NULL OR d.TSPDSTOCD = ?)", promotionNo, store,
					store);
		}
		return rows(c, txId, "");
	}

	/** checkErrorMsgByItem: the new period of the item in a promotion, and no overlap unless cancelled. */
	public static String checkErrorMsgByItem(Connection c, String txId, String dept, String itemCode, String subCode,
			String unit, String store, String promotionNo, String from, String to, String cancel, String itemType)
			throws SQLException {
		String message = PKTPSP.period(from, to);
		if (message.length() == 0 && !"Y".equals(cancel)) {
			message = overlap(c, "(SELECT CAST(? AS VARCHAR2(10)) TSPDSTOCD, g.ITMDPCD TSPDDPCD, g.ITMITMID TSPDITMID,"
					+ " s.ITSSUBID TSPDSUBID, CAST(? AS VARCHAR2(10)) TSPDUNCD, CAST(? AS VARCHAR2(20)) TSPDPRMNO FROM ITMGLD g"
					+ " JOIN ITMSUB s ON s.ITSITMID = g.ITMITMID WHERE g.ITMDPCD = ? AND g.ITMITMCD = ? AND s.ITSSUBCD = ?) t",
					from, to, store, unit, promotionNo, dept, itemCode, subCode);
		}
		return message;
	}

	/** checkErrorMsgByPromotion: the new period of the promotion in a store, and no overlap of its items. */
	public static String checkErrorMsgByPromotion(Connection c, String txId, String store, String promotionNo,
			String from, String to, String cancel) throws SQLException {
		String message = PKTPSP.period(from, to);
		if (message.length() == 0 && !"Y".equals(cancel)) {
			message = overlap(c, "(SELECT * FROM PRITSPDTL WHERE TSPDPRMNO = ? AND TSPDSTOCD = ?) t", from, to,
					promotionNo, store);
		}
		return message;
	}

	public static String updateErrorMessageItem(Connection c, String txId) throws SQLException {
		return PKTPSP.updateErrorMessage(c, txId, null, null, null, null, null, null);
	}

	public static String updateErrorMessagePromotion(Connection c, String txId) throws SQLException {
		return PKTPSP.updateErrorMessage(c, txId, null, null, null, null, null, null);
	}

	public static String saveModifyByItem(Connection c, String txId) throws SQLException {
		return save(c, txId);
	}

	public static String saveModifyByPromotion(Connection c, String txId) throws SQLException {
		return save(c, txId);
	}

	/**
	 * Applies the updated work rows to their saved details, then drops the transaction's rows; ""
	 * when saved, the count in error (and nothing saved) when a row has an error.
	 */
	private static String save(Connection c, String txId) throws SQLException {
		String errors = PKTPSP.updateErrorMessage(c, txId, null, null, null, null, null, null);
		if (errors.length() > 0) {
			return errors;
		}
		String same = " FROM TMPPRITSPDTLFECT t WHERE t.TSPDTXID = ? AND t.TSPDSTAT = 'U' AND t.TSPDPRMNO = d.TSPDPRMNO"
				+ " AND t.TSPDSTOCD = d.TSPDSTOCD AND t.TSPDITMID IS NOT DISTINCT FROM d.TSPDITMID AND t.TSPDSUBID IS NOT"
				+ " DISTINCT FROM d.TSPDSUBID AND t.TSPDUNCD IS NOT DISTINCT FROM d.TSPDUNCD AND t.TSPDITMTYP IS NOT"
				+ " DISTINCT FROM d.TSPDITMTYP";
		Promo.update(c, "DELETE FROM PRITSPDTL d WHERE EXISTS (SELECT 1" + same + " AND t.TPSDDELSTAT = 'Y')", txId);
		Promo.update(c, "UPDATE PRITSPDTL d SET (TSPDSDATE, TSPDEDATE, TSPDCANCEL, TSPDUSR) = (SELECT t.TSPDSDATE,"
				+ " t.TSPDEDATE, NVL(t.TSPDCANCEL, 'N'), t.TSPDUSR" + same + " FETCH FIRST 1 ROWS ONLY), TSPDUPD = SYSDATE"
				+ " WHERE EXISTS (SELECT 1" + same + ")", txId, txId);
		Promo.update(c, "DELETE FROM TMPPRITSPDTLFECT WHERE TSPDTXID = ?", txId);
		return "";
	}

	private static String overlap(Connection c, String rows, String from, String to, Object... args)
			throws SQLException {
		Object other = Promo.one(c, PKTPSP.overlap(rows), args, Promo.day(to), Promo.day(from));
		return other == null ? "" : "Overlap with promotion " + other;
	}

	/** The transaction's rows for TPLinuxModifyDto: one a promotion and store (and item type). */
	private static ResultSet rows(Connection c, String txId, String byType) throws SQLException {
		return Promo.rows(c, "SELECT ROW_NUMBER() OVER (ORDER BY TSPDPRMNO, TSPDSTOCD" + byType + ") RN, MAX(TSPDTXID) TXID,"
				+ " TSPDPRMNO PROMOTIONNO, TSPDSTOCD STORECODE, TO_CHAR(MIN(TSPDSDATE), 'DD/MM/YYYY') STARTDATE,"
				+ " TO_CHAR(MAX(TSPDEDATE), 'DD/MM/YYYY') ENDDATE, DECODE(MAX(TSPDCANCEL), 'Y', 'true', 'false') CANCEL,"
				+ " DECODE(MAX(TPSDDELSTAT), 'Y', 'true', 'false') DELETESTATUS, MAX(TSPDERRMSG) ERRORMSG, "
				+ (byType.length() > 0 ? "TSPDITMTYP" : "CAST(NULL AS VARCHAR2(1))") + " ITEMTYPE FROM TMPPRITSPDTLFECT"
				+ " WHERE TSPDTXID = ? GROUP BY TSPDPRMNO, TSPDSTOCD" + byType + " ORDER BY RN", txId);
	}
}
