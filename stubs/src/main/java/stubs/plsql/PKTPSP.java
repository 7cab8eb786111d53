package stubs.plsql;

import static stubs.plsql.Promo.day;
import static stubs.plsql.Promo.n;
import static stubs.plsql.Promo.num;
import static stubs.plsql.Promo.one;
import static stubs.plsql.Promo.update;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Stand-in for the Oracle PL/SQL package PKTPSP (TP-Linux promotions) on the stand-in tables of
 * sql/tplinux.sql: the functions that TPLinuxPromotionJDBCDaoImpl calls. A transaction's work rows
 * are made from stores (STOGLD, store classes STOCLASS) and items (ITMGLD, ITMSUB, ITMUNIT), crossed
 * into details (a store's item), edited by the DAO, checked and saved as a promotion (PRITSP*).
 * Dates come as dd/MM/yyyy text. A check returns "" when it finds nothing wrong, else its message;
 * like Oracle's empty text, "" reaches the caller as null (the database runs in Oracle mode).
 * Statements and text values (blank is null) go through Promo.
 */
public class PKTPSP {

	/** The promotion number of the work rows of a promotion not saved yet. */
	static final String NEW = "AUTO";

	/** The promotion number of a transaction's work rows (params: tx). */
	static final String PRMNO = "NVL((SELECT MAX(x.TSPSPRMNO) FROM TMPPRITSPSTOFECT x WHERE x.TSPSTXID = ?), 'AUTO')";

	/**
	 * The units of the sub codes of a department's items matching the criteria: params dept, then
	 * twice each of ms, item, sub, unit, supplier, attribute class, attribute code.
	 */
	static final String ITEMS = " FROM ITMGLD g JOIN ITMSUB s ON s.ITSITMID = g.ITMITMID JOIN ITMUNIT u ON u.UNTSUBID = s.ITSSUBID"
			+ " WHERE g.ITMDPCD = ? AND (? IS NULL OR g.ITMMSCD LIKE ? || '%') AND (? IS NULL OR g.ITMITMCD = ?)"
			+ " AND (? IS NULL OR s.ITSSUBCD = ?) AND (? IS NULL OR u.UNTUNITCD = ?) AND (? IS NULL OR EXISTS"
			+ " (SELECT 1 FROM ITMSUBSUP p WHERE p.ITUSUBID = s.ITSSUBID AND p.ITUSUPCD = ?)) AND (? IS NULL OR EXISTS"
			+ " (SELECT 1 FROM ITMATT a WHERE a.ITAITMID = g.ITMITMID AND a.ITAATCCD = ? AND (? IS NULL OR a.ITAATVCD = ?)))";

	/** Items of the criteria the transaction has not yet with that item type (params: tx, type). */
	static final String NOT_IN_TX = " AND NOT EXISTS (SELECT 1 FROM TMPPRITSPITMFECT t WHERE t.TSPITXID = ?"
			+ " AND t.TSPIITMID = g.ITMITMID AND t.TSPISUBID = s.ITSSUBID AND t.TSPIUNCD = u.UNTUNITCD"
			+ " AND t.TSPIITMTYP IS NOT DISTINCT FROM ?)";

	/** The other saved, not cancelled promotions with the work row t's store item (#F, #T: the period). */
	static final String OVERLAP = " PRITSPDTL d JOIN PRITSPHDR h ON h.TSPHPRMNO = d.TSPDPRMNO"
			+ " WHERE d.TSPDSTOCD = t.TSPDSTOCD AND d.TSPDDPCD = t.TSPDDPCD AND d.TSPDITMID IS NOT DISTINCT FROM t.TSPDITMID"
			+ " AND d.TSPDSUBID IS NOT DISTINCT FROM t.TSPDSUBID AND d.TSPDUNCD IS NOT DISTINCT FROM t.TSPDUNCD"
			+ " AND NVL(d.TSPDCANCEL, 'N') <> 'Y' AND NVL(h.TSPHCANCEL, 'N') <> 'Y' AND d.TSPDPRMNO <> NVL(t.TSPDPRMNO, ' ')"
			+ " AND d.TSPDSDATE <= #T AND d.TSPDEDATE >= #F";

	/** generateStore: adds the TP-Linux stores of the criteria to the transaction (a new one when none). */
	public static String generateStore(Connection c, String store, String city, String state, String region,
			String format, String category, String market, String user, String txId, String deptSP, String msSP,
			String spGroup, String deptPP, String msPP, String ppGroup) throws SQLException {
		String tx = n(txId) == null ? PKPSP.getTXID(c) : txId;
		String cls = " AND (? IS NULL OR EXISTS (SELECT 1 FROM STOCLASS k WHERE k.STCSTOCD = s.STOSTOCD AND k.STCDPCD = ?"
				+ " AND (? IS NULL OR k.STCMSCD = ?) AND (? IS NULL OR k.# = ?)))";
		update(c, "INSERT INTO TMPPRITSPSTOFECT (TSPSTXID, TSPSSTOCD, TSPSPRMNO, TSPSSTAT, TSPSCRE, TSPSCREUSR, TSPSUPD,"
				+ " TSPSUSR) SELECT ?, s.STOSTOCD, " + PRMNO + ", 'N', SYSDATE, ?, SYSDATE, ? FROM STOGLD s"
				+ " WHERE s.STOCASHIER = 'T' AND s.STOTYPE = 'S' AND (? IS NULL OR s.STOSTOCD = ?) AND (? IS NULL OR"
				+ " s.STOCITY = ?) AND (? IS NULL OR s.STOSTATE = ?) AND (? IS NULL OR s.STOREGION = ?) AND (? IS NULL OR"
				+ " s.STOFORMAT = ?) AND (? IS NULL OR s.STOCATE = ?) AND (? IS NULL OR s.STOMKT = ?)"
				+ cls.replace("#", "STCSP") + cls.replace("#", "STCPP") + " AND NOT EXISTS (SELECT 1 FROM TMPPRITSPSTOFECT t"
				+ " WHERE t.TSPSTXID = ? AND t.TSPSSTOCD = s.STOSTOCD)", tx, tx, user, user,
				twice(store, city, state, region, format, category, market, deptSP, msSP, spGroup, deptPP, msPP, ppGroup), tx);
		return tx;
	}

	/** generateItem: adds the units of the items of the criteria with the values given. */
	public static String generateItem(Connection c, String dept, String supplier, String ms, String item, String sub,
			String unit, String from, String to, String attrClass, String attrCode, Double coefficient,
			Integer qualifierReward, String group, Integer typeCode, Double discount, Integer mandatoryQty,
			String user, String txId, String scheme) throws SQLException {
		String tx = n(txId) == null ? PKPSP.getTXID(c) : txId;
		String type = str(qualifierReward);
		update(c, "INSERT INTO TMPPRITSPITMFECT (TSPITXID, TSPIPRMNO, TSPIDPCD, TSPIITMID, TSPISUBID, TSPIUNCD, TSPIITMTYP,"
				+ " TSPIGRPCD, TSPITYPCD, TSPIEXDAMT, TSPICOEFF, TSPIMDQTY, TSPISDATE, TSPIEDATE, TSPISTAT, TSPICRE, TSPICREUSR,"
				+ " TSPIUPD, TSPIUSR) SELECT ?, " + PRMNO + ", g.ITMDPCD, g.ITMITMID, s.ITSSUBID, u.UNTUNITCD, ?, ?, ?, ?, ?, ?,"
				+ " ?, ?, 'N', SYSDATE, ?, SYSDATE, ?" + ITEMS + NOT_IN_TX, tx, tx, type, group, str(typeCode), discount,
				coefficient, mandatoryQty, day(from), day(to), user, user,
				items(dept, supplier, ms, item, sub, unit, attrClass, attrCode), tx, type);
		return tx;
	}

	/** generateItemByDept: adds the department itself (no item id) as an item of the transaction. */
	public static String generateItemByDept(Connection c, String dept, String from, String to, Double coefficient,
			Integer qualifierReward, String group, Integer typeCode, Double discount, Integer mandatoryQty,
			String user, String txId, String scheme) throws SQLException {
		String tx = n(txId) == null ? PKPSP.getTXID(c) : txId;
		update(c, "INSERT INTO TMPPRITSPITMFECT (TSPITXID, TSPIPRMNO, TSPIDPCD, TSPIITMTYP, TSPIGRPCD, TSPITYPCD,"
				+ " TSPIEXDAMT, TSPICOEFF, TSPIMDQTY, TSPISDATE, TSPIEDATE, TSPISTAT, TSPICRE, TSPICREUSR, TSPIUPD, TSPIUSR)"
				+ " SELECT ?, " + PRMNO + ", ?, ?, ?, ?, ?, ?, ?, ?, ?, 'N', SYSDATE, ?, SYSDATE, ? FROM DUAL WHERE NOT EXISTS"
				+ " (SELECT 1 FROM TMPPRITSPITMFECT t WHERE t.TSPITXID = ? AND t.TSPIDPCD = ? AND t.TSPIITMID IS NULL)", tx, tx,
				dept, str(qualifierReward), group, str(typeCode), discount, coefficient, mandatoryQty, day(from), day(to),
				user, user, tx, dept);
		return tx;
	}

	/**
	 * checkBeforegenerateItem: a message for a missing department or a wrong period, NO when no item
	 * matches the criteria, FALSE when the transaction has them all already, else TRUE.
	 */
	public static String checkBeforegenerateItem(Connection c, String dept, String supplier, String ms, String item,
			String sub, String unit, String from, String to, String attrClass, String attrCode, String coefficient,
			String qualifierReward, String group, String typeCode, String discount, String minQty, String user,
			String txId, String scheme) throws SQLException {
		if (n(dept) == null) {
			return "Department is required";
		}
		String message = period(from, to);
		if (message.length() > 0) {
			return message;
		}
		Object[] crit = items(dept, supplier, ms, item, sub, unit, attrClass, attrCode);
		if (count(c, "SELECT COUNT(*)" + ITEMS, crit) == 0) {
			return "NO";
		}
		return count(c, "SELECT COUNT(*)" + ITEMS + NOT_IN_TX, crit, txId, n(qualifierReward)) == 0 ? "FALSE" : "TRUE";
	}

	/** generatePromotionbyStore: a detail row for each store and item of the transaction not yet crossed. */
	public static String generatePromotionbyStore(Connection c, String txId, String user, String scheme,
			String customerType, String timeFrom, String timeTo) throws SQLException {
		update(c, "INSERT INTO TMPPRITSPDTLFECT (TSPDTXID, TSPDPRMNO, TSPDSTOCD, TSPDDPCD, TSPDITMID, TSPDSUBID, TSPDUNCD,"
				+ " TSPDITMTYP, TSPDGRPCD, TSPDTYPCD, TSPDEXDAMT, TSPDCOEFF, TSPDMDQTY, TSPDSDATE, TSPDEDATE, TSPDCANCEL,"
				+ " TSPDSTAT, TPSDDELSTAT, TSPDCRE, TSPDCREUSR, TSPDUPD, TSPDUSR) SELECT s.TSPSTXID, s.TSPSPRMNO, s.TSPSSTOCD,"
				+ " i.TSPIDPCD, i.TSPIITMID, i.TSPISUBID, i.TSPIUNCD, i.TSPIITMTYP, i.TSPIGRPCD, i.TSPITYPCD, i.TSPIEXDAMT,"
				+ " i.TSPICOEFF, i.TSPIMDQTY, i.TSPISDATE, i.TSPIEDATE, 'N', 'N', 'N', SYSDATE, ?, SYSDATE, ?"
				+ " FROM TMPPRITSPSTOFECT s JOIN TMPPRITSPITMFECT i ON i.TSPITXID = s.TSPSTXID WHERE s.TSPSTXID = ?"
				+ " AND NOT EXISTS (SELECT 1 FROM TMPPRITSPDTLFECT d WHERE d.TSPDTXID = s.TSPSTXID AND d.TSPDSTOCD = s.TSPSSTOCD"
				+ " AND d.TSPDDPCD = i.TSPIDPCD AND d.TSPDITMID IS NOT DISTINCT FROM i.TSPIITMID AND d.TSPDSUBID IS NOT"
				+ " DISTINCT FROM i.TSPISUBID AND d.TSPDUNCD IS NOT DISTINCT FROM i.TSPIUNCD AND d.TSPDITMTYP IS NOT"
				+ " DISTINCT FROM i.TSPIITMTYP)", user, user, txId);
		return txId;
	}

	/** generateGroup: a grouping partition for each group code of the transaction's items that has none. */
	public static String generateGroup(Connection c, String txId) throws SQLException {
		update(c, "INSERT INTO TMPPRITSPPRTFECT (TSPPTXID, TSPPPRMNO, TSPPSEQNO, TSPPGRPCD, TSPPMDQTY, TSPPMODE,"
				+ " TSPPCREUSR, TSPPCRE, TSPPUSR, TSPPUPD, TSPPSTAT) SELECT ?, " + PRMNO + ", NVL((SELECT MAX(p.TSPPSEQNO)"
				+ " FROM TMPPRITSPPRTFECT p WHERE p.TSPPTXID = ?), 0) + ROWNUM, g.GRP, g.QTY, 'G', g.USR, SYSDATE, g.USR,"
				+ " SYSDATE, 'N' FROM (SELECT i.TSPIGRPCD GRP, MAX(i.TSPIMDQTY) QTY, MAX(i.TSPIUSR) USR FROM TMPPRITSPITMFECT i"
				+ " WHERE i.TSPITXID = ? AND i.TSPIGRPCD IS NOT NULL AND NOT EXISTS (SELECT 1 FROM TMPPRITSPPRTFECT p"
				+ " WHERE p.TSPPTXID = i.TSPITXID AND p.TSPPGRPCD = i.TSPIGRPCD) GROUP BY i.TSPIGRPCD ORDER BY 1) g",
				txId, txId, txId, txId);
		return "";
	}

	/** updBeforeSaveType100: the header's type code and discount on every item and detail row. */
	public static String updBeforeSaveType100(Connection c, String txId, String typeCode, String discount,
			String scheme, String customerType, String timeFrom, String timeTo) throws SQLException {
		update(c, "UPDATE TMPPRITSPITMFECT SET TSPITYPCD = ?, TSPIEXDAMT = ?, TSPISTAT = DECODE(TSPISTAT, 'N', 'N', 'U'),"
				+ " TSPIUPD = SYSDATE WHERE TSPITXID = ?", typeCode, num(discount), txId);
		update(c, "UPDATE TMPPRITSPDTLFECT SET TSPDTYPCD = ?, TSPDEXDAMT = ?, TSPDSTAT = DECODE(TSPDSTAT, 'N', 'N', 'U'),"
				+ " TSPDUPD = SYSDATE WHERE TSPDTXID = ?", typeCode, num(discount), txId);
		return "";
	}

	/**
	 * checkErrorByDept: the period, a percent up to 100, and no other saved promotion of the scheme
	 * and department in the period at one of the transaction's stores.
	 */
	public static String checkErrorByDept(Connection c, String txId, String dept, String from, String to,
			String promotionNo, String scheme, String customerType, String typeCode, String discount,
			String combinedQty, String totalAmount, String maxAmount, String rewardQty, String timeFrom, String timeTo)
			throws SQLException {
		String message = period(from, to) + percent(typeCode, discount);
		if (message.length() > 0) {
			return message;
		}
		Object other = one(c, "SELECT MIN(h.TSPHPRMNO) FROM PRITSPHDR h JOIN PRITSPSTO o ON o.TSPSPRMNO = h.TSPHPRMNO"
				+ " JOIN TMPPRITSPSTOFECT t ON t.TSPSSTOCD = o.TSPSSTOCD WHERE t.TSPSTXID = ? AND h.TSPHDISSCM = ?"
				+ " AND h.TSPHDPCD IS NOT DISTINCT FROM ? AND NVL(h.TSPHCANCEL, 'N') <> 'Y' AND h.TSPHSDATE <= ?"
				+ " AND h.TSPHEDATE >= ? AND h.TSPHPRMNO <> NVL(?, ' ')", txId, scheme, dept, day(to), day(from), promotionNo);
		return other == null ? "" : "Overlap with promotion " + other;
	}

	/**
	 * checkErrorByItem: the period, both happy hour times or none, a percent up to 100, items unless
	 * the promotion applies to all items (1), and no overlap of a store item with another promotion.
	 */
	public static String checkErrorByItem(Connection c, String txId, String scheme, String typeCode, String discount,
			String combinedQty, String totalAmount, String maxAmount, String rewardQty, String from, String to,
			String applyAllItem, String hourFrom, String hourTo, String customerType, String promotionNo)
			throws SQLException {
		String message = period(from, to) + percent(typeCode, discount);
		if (message.length() == 0 && (n(hourFrom) == null) != (n(hourTo) == null)) {
			message = "Happy hour needs both times";
		}
		if (message.length() == 0 && !"1".equals(n(applyAllItem))
				&& count(c, "SELECT COUNT(*) FROM TMPPRITSPITMFECT WHERE TSPITXID = ?", txId) == 0) {
			message = "No item in the promotion";
		}
		if (message.length() == 0) {
			Object other = one(c, overlap("TMPPRITSPDTLFECT t") + " AND t.TSPDTXID = ? AND NVL(t.TSPDCANCEL, 'N') <> 'Y'",
					day(to), day(from), txId);
			message = other == null ? "" : "Overlap with promotion " + other;
		}
		return message;
	}

	/**
	 * saveTPSP: saves the transaction as the promotion (a new number when none or AUTO): header,
	 * stores, items, details and partitions; the work rows then carry the number. Returns it.
	 */
	public static String saveTPSP(Connection c, String txId, String promotionNo, java.sql.Date from, java.sql.Date to,
			String scheme, String customerType, String dept, String combinedQty, Double requiredAmount,
			String maxTimes, String national, String storeFormat, String weekday, String happyHour, String hourFrom,
			String hourTo, String paymentMedia, String promotionMedia, String remark, Double coefficient,
			String typeCode, Double discount, String cancel, String user, String rewardQty, Double maxTransAmount,
			Integer applyAllItem) throws SQLException {
		String no = n(promotionNo) == null || NEW.equals(promotionNo) ? (String) one(c,
				"SELECT 'T' || TO_CHAR(SYSDATE, 'YYMM') || LPAD(TSPPRMNO_SEQ.NEXTVAL, 5, '0') FROM DUAL") : promotionNo;
		update(c, "MERGE INTO PRITSPHDR (TSPHPRMNO, TSPHDISSCM, TSPHCUSTYP, TSPHDPCD, TSPHCOMBQTY, TSPHREQAMT, TSPHMAXAMT,"
				+ " TSPHMAXTIME, TSPHALLITM, TSPHRWDQTY, TSPHNATION, TSPHSTOFMT, TSPHSDATE, TSPHEDATE, TSPHWEEKDAY, TSPHHPYHR,"
				+ " TSPHHHFROM, TSPHHHTO, TSPHPAYMED, TSPHPRMMED, TSPHREMARK, TSPHCOEFF, TSPHTYPCD, TSPHDISAMT, TSPHCANCEL,"
				+ " TSPHUPD, TSPHUSR) KEY (TSPHPRMNO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
				+ " ?, ?, ?, SYSDATE, ?)", no, scheme, customerType, dept, num(combinedQty), requiredAmount, maxTransAmount,
				num(maxTimes), applyAllItem, num(rewardQty), national, storeFormat, from, to, weekday, happyHour, hourFrom,
				hourTo, paymentMedia, promotionMedia, remark, coefficient, num(typeCode), discount, cancel, user);
		update(c, "UPDATE PRITSPHDR SET TSPHCRE = NVL(TSPHCRE, SYSDATE), TSPHCREUSR = NVL(TSPHCREUSR, ?) WHERE TSPHPRMNO = ?",
				user, no);
		for (String t : new String[] { "STO", "ITM", "DTL", "PRT" }) {
			String p = "TSP" + t.charAt(0);
			update(c, "DELETE FROM PRITSP" + t + " WHERE " + p + "PRMNO = ?", no);
			update(c, "UPDATE TMPPRITSP" + t + "FECT SET " + p + "PRMNO = ? WHERE " + p + "TXID = ?", no, txId);
		}
		String audit = "NVL(#CRE, SYSDATE), NVL(#CREUSR, ?), SYSDATE, ? FROM TMPPRITSP";
		update(c, "INSERT INTO PRITSPSTO (TSPSPRMNO, TSPSSTOCD, TSPSGENFLG, TSPSCANCEL, TSPSCRE, TSPSCREUSR, TSPSUPD, TSPSUSR)"
				+ " SELECT TSPSPRMNO, TSPSSTOCD, 1, ?, " + audit.replace("#", "TSPS") + "STOFECT WHERE TSPSTXID = ?", cancel,
				user, user, txId);
		String cols = "DPCD, #ITMID, #SUBID, #UNCD, #ITMTYP, #GRPCD, #TYPCD, #EXDAMT, #MDQTY, #SDATE, #EDATE, #COEFF";
		update(c, ("INSERT INTO PRITSPITM (#PRMNO, #" + cols + ", #CRE, #CREUSR, #UPD, #USR) SELECT #PRMNO, #" + cols + ", "
				+ audit + "ITMFECT WHERE #TXID = ?").replace("#", "TSPI"), user, user, txId);
		update(c, ("INSERT INTO PRITSPDTL (#PRMNO, #STOCD, #TXID, #" + cols + ", #CANCEL, #CRE, #CREUSR, #UPD, #USR)"
				+ " SELECT #PRMNO, #STOCD, CAST(#TXID AS INT), #" + cols + ", NVL(#CANCEL, 'N'), " + audit
				+ "DTLFECT WHERE #TXID = ?").replace("#", "TSPD"), user, user, txId);
		cols = "SEQNO, #GRPCD, #MDQTY, #MODE, #MINQTY, #MAXQTY, #DISAMT, #TYPCD";
		update(c, ("INSERT INTO PRITSPPRT (#PRMNO, #" + cols + ", #CRE, #CREUSR, #UPD, #USR) SELECT #PRMNO, #" + cols + ", "
				+ audit + "PRTFECT WHERE #TXID = ?").replace("#", "TSPP"), user, user, txId);
		for (String t : new String[] { "STO", "ITM", "DTL", "PRT" }) {
			update(c, "UPDATE TMPPRITSP" + t + "FECT SET TSP" + t.charAt(0) + "STAT = 'O' WHERE TSP" + t.charAt(0)
					+ "TXID = ?", txId);
		}
		return no;
	}

	/** editQueryTPSPDtl: loads the saved promotion into a new transaction, returns its id. */
	public static String editQueryTPSPDtl(Connection c, String promotionNo, String user) throws SQLException {
		String tx = PKPSP.getTXID(c);
		String[][] tables = { { "STO", "SSTOCD" }, { "ITM", "IDPCD, TSPIITMID, TSPISUBID, TSPIUNCD, TSPIITMTYP, TSPIGRPCD,"
				+ " TSPITYPCD, TSPIEXDAMT, TSPIMDQTY, TSPISDATE, TSPIEDATE, TSPICOEFF" }, { "PRT", "PSEQNO, TSPPGRPCD, TSPPMDQTY,"
				+ " TSPPMODE, TSPPMINQTY, TSPPMAXQTY, TSPPDISAMT, TSPPTYPCD" } };
		for (String[] t : tables) {
			String p = "TSP" + t[0].charAt(0);
			update(c, "INSERT INTO TMPPRITSP" + t[0] + "FECT (" + p + "TXID, " + p + "PRMNO, TSP" + t[1] + ", " + p + "STAT, "
					+ p + "CRE, " + p + "CREUSR, " + p + "UPD, " + p + "USR) SELECT ?, " + p + "PRMNO, TSP" + t[1] + ", 'O', "
					+ p + "CRE, " + p + "CREUSR, SYSDATE, ? FROM PRITSP" + t[0] + " WHERE " + p + "PRMNO = ?", tx, user,
					promotionNo);
		}
		loadDetails(c, tx, user, "d.TSPDPRMNO = ?", promotionNo);
		return tx;
	}

	/** updatePromotionStartDate: the new start of the transaction's rows, not after their end. */
	public static String updatePromotionStartDate(Connection c, String from, String to, String txId, String scheme,
			String customerType, String timeFrom, String timeTo) throws SQLException {
		return newDate(c, txId, from, to, "SDATE", "EDATE < ?", "Start date is after end date");
	}

	/** updatePromotionEndDate: the new end of the transaction's rows, not before their start. */
	public static String updatePromotionEndDate(Connection c, String from, String to, String txId, String scheme,
			String customerType, String timeFrom, String timeTo) throws SQLException {
		return newDate(c, txId, to, from, "EDATE", "SDATE > ?", "End date is before start date");
	}

	/**
	 * checkErrorMessage: of one store item: the period, a promotion price (psp) below the normal one
	 * (nsp) and not negative, and no other saved promotion with the store item in the period.
	 */
	public static String checkErrorMessage(Connection c, String store, String dept, String itemId, String subId,
			String unit, String from, String to, String promotionNo, String discountType, BigDecimal nsp,
			String typeCode, BigDecimal psp, String customerType, String timeFrom, String timeTo) throws SQLException {
		String message = period(from, to);
		if (message.length() == 0 && psp != null && (psp.signum() < 0 || nsp != null && psp.compareTo(nsp) >= 0)) {
			message = "Promotion price must be below the normal price";
		}
		if (message.length() == 0) {
			Object other = one(c, overlap("(SELECT CAST(? AS VARCHAR2(10)) TSPDSTOCD, CAST(? AS VARCHAR2(10)) TSPDDPCD,"
					+ " CAST(? AS INT) TSPDITMID, CAST(? AS INT) TSPDSUBID, CAST(? AS VARCHAR2(10)) TSPDUNCD,"
					+ " CAST(? AS VARCHAR2(20)) TSPDPRMNO FROM DUAL) t"), store, dept, itemId, subId, unit, promotionNo,
					day(to), day(from));
			message = other == null ? "" : "Overlap with promotion " + other;
		}
		return message;
	}

	/** updateErrorMessage: marks each row of the transaction with its error; "" or the count in error. */
	public static String updateErrorMessage(Connection c, String txId, String from, String to, String discountType,
			String customerType, String timeFrom, String timeTo) throws SQLException {
		int errors = refreshErrors(c, txId);
		return errors == 0 ? "" : errors + " record(s) in error";
	}

	// ---- shared by PKTPSPQRY

	/**
	 * Marks each work row of the transaction kept in its promotion (not cancelled, not removed) with
	 * a wrong period or an overlap with another saved promotion; clears the others. Returns the
	 * count of rows in error.
	 */
	static int refreshErrors(Connection c, String txId) throws SQLException {
		update(c, "UPDATE TMPPRITSPDTLFECT t SET TSPDERRMSG = CASE WHEN NVL(t.TSPDCANCEL, 'N') = 'Y' OR NVL(t.TPSDDELSTAT,"
				+ " 'N') = 'Y' THEN NULL WHEN t.TSPDSDATE > t.TSPDEDATE THEN 'Start date is after end date' ELSE (SELECT"
				+ " 'Overlap with promotion ' || MIN(d.TSPDPRMNO) FROM" + OVERLAP.replace("#F", "t.TSPDSDATE").replace("#T",
						"t.TSPDEDATE") + " HAVING COUNT(*) > 0) END WHERE t.TSPDTXID = ?", txId);
		return count(c, "SELECT COUNT(*) FROM TMPPRITSPDTLFECT WHERE TSPDTXID = ? AND TSPDERRMSG IS NOT NULL", txId);
	}

	/** The first other promotion overlapping one of some rows t, their params then to and from. */
	static String overlap(String rows) {
		return "SELECT MIN(d.TSPDPRMNO) FROM " + rows + " CROSS JOIN" + OVERLAP.replace("#F", "?").replace("#T", "?");
	}

	/** Copies the saved details matching a condition on d (PRITSPDTL) that the transaction has not yet. */
	static void loadDetails(Connection c, String tx, String user, String where, Object... args) throws SQLException {
		String cols = "TSPDPRMNO, TSPDSTOCD, TSPDDPCD, TSPDITMID, TSPDSUBID, TSPDUNCD, TSPDITMTYP, TSPDGRPCD, TSPDTYPCD,"
				+ " TSPDEXDAMT, TSPDCOEFF, TSPDMDQTY, TSPDSDATE, TSPDEDATE";
		update(c, "INSERT INTO TMPPRITSPDTLFECT (TSPDTXID, " + cols + ", TSPDCANCEL, TSPDSTAT, TPSDDELSTAT, TSPDCRE,"
				+ " TSPDCREUSR, TSPDUPD, TSPDUSR) SELECT ?, d." + cols.replace(", ", ", d.") + ", NVL(d.TSPDCANCEL, 'N'), 'O',"
				+ " 'N', d.TSPDCRE, d.TSPDCREUSR, SYSDATE, ? FROM PRITSPDTL d WHERE " + where + " AND NOT EXISTS (SELECT 1"
				+ " FROM TMPPRITSPDTLFECT t WHERE t.TSPDTXID = ? AND t.TSPDPRMNO = d.TSPDPRMNO AND t.TSPDSTOCD = d.TSPDSTOCD"
				+ " AND t.TSPDITMID IS NOT DISTINCT FROM d.TSPDITMID AND t.TSPDSUBID IS NOT DISTINCT FROM d.TSPDSUBID"
				+ " AND t.TSPDUNCD IS NOT DISTINCT FROM d.TSPDUNCD AND t.TSPDITMTYP IS NOT DISTINCT FROM d.TSPDITMTYP)",
				tx, user, args, tx);
	}

	/** "" when both dates are given, valid and in order, else the message. */
	static String period(String from, String to) {
		try {
			if (day(from) == null || day(to) == null) {
				return "Promotion period is required";
			}
			return day(from).after(day(to)) ? "Start date is after end date" : "";
		} catch (SQLException e) {
			return e.getMessage();
		}
	}

	static int count(Connection c, String sql, Object... args) throws SQLException {
		return ((Number) one(c, sql, args)).intValue();
	}

	/** Each value twice, in order (for "? IS NULL OR col = ?"). */
	static Object[] twice(Object... values) {
		Object[] r = new Object[values.length * 2];
		for (int i = 0; i < values.length; i++) {
			r[2 * i] = r[2 * i + 1] = values[i];
		}
		return r;
	}

	private static Object[] items(String dept, String supplier, String ms, String item, String sub, String unit,
			String attrClass, String attrCode) {
		return new Object[] { dept, twice(ms, item, sub, unit, supplier, attrClass, attrCode) };
	}

	private static String percent(String typeCode, String discount) {
		return "1".equals(n(typeCode)) && num(discount) != null && num(discount).compareTo(new BigDecimal(100)) > 0
				? "Discount percent over 100" : "";
	}

	private static String str(Integer i) {
		return i == null ? null : i.toString();
	}

	/** A new start or end date of the transaction's item and detail rows, checked against the others. */
	private static String newDate(Connection c, String txId, String date, String other, String column, String wrong,
			String message) throws SQLException {
		Timestamp d;
		try {
			d = day(date);
			if (d == null) {
				return "Promotion period is required";
			}
			if (day(other) != null && ("SDATE".equals(column) ? d.after(day(other)) : d.before(day(other)))
					|| count(c, "SELECT COUNT(*) FROM TMPPRITSPDTLFECT WHERE TSPDTXID = ? AND TSPD" + wrong, txId, d) > 0) {
				return message;
			}
		} catch (SQLException e) {
			return e.getMessage();
		}
		update(c, "UPDATE TMPPRITSPITMFECT SET TSPI" + column + " = ?, TSPISTAT = DECODE(TSPISTAT, 'N', 'N', 'U'),"
				+ " TSPIUPD = SYSDATE WHERE TSPITXID = ?", d, txId);
		update(c, "UPDATE TMPPRITSPDTLFECT SET TSPD" + column + " = ?, TSPDSTAT = DECODE(TSPDSTAT, 'N', 'N', 'U'),"
				+ " TSPDUPD = SYSDATE WHERE TSPDTXID = ?", d, txId);
		return "";
	}
}
