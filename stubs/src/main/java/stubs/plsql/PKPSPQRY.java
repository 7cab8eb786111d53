package stubs.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the Oracle PL/SQL package PKPSPQRY (modification of saved promotion sell prices by
 * item or by promotion) on the stand-in tables PRIPSPHDR, PRIPSPDTL and TMPPSPDTLFECT: the
 * functions that ModifyPSPJDBCDaoImpl calls and those behind its named queries. The details to
 * modify are loaded into a transaction's work rows (a new transaction when none is given, which the
 * rows then carry); the rows marked (PSPDELSTAT 'Y') are saved.
 */
public class PKPSPQRY {

	/** queryModifyByItem: loads the promotions of the item in the store and period, returns the rows. */
	public static ResultSet queryModifyByItem(Connection c, String txId, String dept, String itemCode, String subCode,
			String unit, String store, String type, String from, String to, String user) throws SQLException {
		String tx = transaction(c, txId);
		Promo.load(c, Promo.PSP, tx, user, PKPSP.EXTRA, "d.PSPDSTOCD = NVL(?, d.PSPDSTOCD) AND d.PSPDDPCD = ?"
				+ " AND d.PSPDITMID IN (SELECT ITMITMID FROM ITMGLD WHERE ITMDPCD = ? AND ITMITMCD = NVL(?, ITMITMCD))"
				+ " AND (? IS NULL OR d.PSPDSUBID IN (SELECT ITSSUBID FROM ITMSUB WHERE ITSSUBCD = ?))"
				+ " AND d.PSPDUNCD = NVL(?, d.PSPDUNCD) AND (? IS NULL OR EXISTS (SELECT 1 FROM PRIPSPHDR h"
				+ " WHERE h.PSPHSTOCD = d.PSPDSTOCD AND h.PSPHPRMNO = d.PSPDPRMNO AND h.PSPHPRMTYP = ?))"
				+ " AND d.PSPDEDATE >= NVL(?, d.PSPDEDATE) AND d.PSPDSDATE <= NVL(?, d.PSPDSDATE)", store, dept, dept,
				itemCode, subCode, subCode, unit, type, type, Promo.day(from), Promo.day(to));
		return Promo.detail(c, Promo.PSP, tx, null, null, null, PKPSP.DETAIL);
	}

	/** queryModifyByPromotion: loads the details of the promotion of the store, returns the rows. */
	public static ResultSet queryModifyByPromotion(Connection c, String txId, String promNo, String store, String user)
			throws SQLException {
		String tx = transaction(c, txId);
		Promo.load(c, Promo.PSP, tx, user, PKPSP.EXTRA, "d.PSPDSTOCD = ? AND d.PSPDPRMNO = ?", store, promNo);
		return Promo.detail(c, Promo.PSP, tx, null, null, null, PKPSP.DETAIL);
	}

	static String transaction(Connection c, String txId) throws SQLException {
		return Promo.n(txId) == null && !Jdbc.columnList(c) ? PKPSP.getTXID(c) : txId;
	}

	/** checkErrorMsgByItem: the message against the new period of an item of a promotion, or null. */
	public static String checkErrorMsgByItem(Connection c, String txId, String dept, String itemCode, String subCode,
			String unit, String store, String promNo, String from, String to, String cancel, String itemType)
			throws SQLException {
		Object itemId = Promo.one(c, "SELECT ITMITMID FROM ITMGLD WHERE ITMDPCD = ? AND ITMITMCD = ?", dept, itemCode);
		Object subId = Promo.one(c, "SELECT ITSSUBID FROM ITMSUB WHERE ITSITMID = ? AND ITSSUBCD = ?", itemId, subCode);
		String message = period(from, to);
		if (message == null && !"Y".equals(cancel)) {
			String other = Promo.overlaps(c, Promo.PSP, store, dept, itemId, subId, unit, from, to, promNo);
			message = other == null ? null : "Overlap with promotion " + other;
		}
		return message;
	}

	/** checkErrorMsgByPromotion: the message against the new period of the promotion's rows, or null. */
	public static String checkErrorMsgByPromotion(Connection c, String txId, String store, String promNo, String from,
			String to, String cancel) throws SQLException {
		String message = period(from, to);
		if (message == null && !"Y".equals(cancel)) {
			Object other = Promo.one(c, "SELECT MIN(d.PSPDPRMNO) FROM TMPPSPDTLFECT t, PRIPSPDTL d WHERE t.PSPTXID = ?"
					+ " AND t.PSPDSTOCD = ? AND t.PSPDPRMNO = ? AND d.PSPDSTOCD = t.PSPDSTOCD AND d.PSPDITMID = t.PSPDITMID"
					+ " AND d.PSPDSUBID = t.PSPDSUBID AND d.PSPDUNCD = t.PSPDUNCD AND d.PSPDPRMNO <> t.PSPDPRMNO"
					+ " AND NVL(d.PSPDCANCEL, 'N') <> 'Y' AND d.PSPDSDATE <= ? AND d.PSPDEDATE >= ?", txId, store, promNo,
					Promo.day(to), Promo.day(from));
			message = other == null ? null : "Overlap with promotion " + other;
		}
		return message;
	}

	static String period(String from, String to) throws SQLException {
		return Promo.day(from) != null && Promo.day(to) != null && Promo.day(from).after(Promo.day(to))
				? "Start date is after end date" : null;
	}

	/** checkBeforeSaveItem: marks the rows in error again; null when none is, else their count. */
	public static String checkBeforeSaveItem(Connection c, String txId) throws SQLException {
		return Promo.refreshErrors(c, Promo.PSP, txId);
	}

	/** checkBeforeSavePromotion: as checkBeforeSaveItem. */
	public static String checkBeforeSavePromotion(Connection c, String txId) throws SQLException {
		return checkBeforeSaveItem(c, txId);
	}

	/** saveModifyByItem: period and cancel flag of the marked rows without error into their details; null (no message). */
	public static String saveModifyByItem(Connection c, String txId) throws SQLException {
		Promo.update(c, "MERGE INTO PRIPSPDTL d USING (SELECT * FROM TMPPSPDTLFECT WHERE PSPTXID = ?"
				+ " AND PSPDELSTAT = 'Y' AND PSPERRMSG IS NULL) t ON (d.PSPDSTOCD = t.PSPDSTOCD"
				+ " AND d.PSPDPRMNO = t.PSPDPRMNO AND d.PSPDPRMID = t.PSPDPRMID) WHEN MATCHED THEN UPDATE SET"
				+ " d.PSPDSDATE = t.PSPDSDATE, d.PSPDEDATE = t.PSPDEDATE, d.PSPDCANCEL = t.PSPDCANCEL,"
				+ " d.PSPDUPD = SYSDATE, d.PSPDUSR = t.PSPDUSR", txId);
		return null;
	}

	/** saveModifyByPromotion: as saveModifyByItem, then the promotions' headers follow their details. */
	public static String saveModifyByPromotion(Connection c, String txId) throws SQLException {
		saveModifyByItem(c, txId);
		Promo.update(c, "UPDATE PRIPSPHDR h SET (PSPHSDATE, PSPHEDATE, PSPHCANCEL, PSPHUPD) = (SELECT MIN(d.PSPDSDATE),"
				+ " MAX(d.PSPDEDATE), MIN(d.PSPDCANCEL), SYSDATE FROM PRIPSPDTL d WHERE d.PSPDSTOCD = h.PSPHSTOCD"
				+ " AND d.PSPDPRMNO = h.PSPHPRMNO) WHERE (PSPHSTOCD, PSPHPRMNO) IN (SELECT PSPDSTOCD, PSPDPRMNO"
				+ " FROM TMPPSPDTLFECT WHERE PSPTXID = ? AND PSPDELSTAT = 'Y' AND PSPERRMSG IS NULL)", txId);
		return null;
	}
}
