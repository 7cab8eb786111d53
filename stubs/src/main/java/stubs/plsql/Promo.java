package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.rowset.CachedRowSet;

/**
 * Shared work of the promotion stand-ins PKPSP, PKOPSP and PKPSPQRY (Oracle PL/SQL packages) on the
 * stand-in tables, and the statements and text values (blank is null) of those and of PKTPSP and
 * PKTPSPQRY. PSP (PRIPSPHDR, PRIPSPDTL, work rows TMPPSPDTLFECT) and other PSP (PRIOPSPHDR,
 * PRIOPSPDTL, TMPOPSPDTLFECT) have the same shape, so each statement is written once with tokens
 * ($TMP work table, $TX/$ST/$ERR/$DEL its transaction, status, error and delete columns, $t its
 * detail column prefix, $DTL/$d the saved details, $HDR/$h the headers) that a Kind fills in.
 */
class Promo {

	static final Kind PSP = new Kind("TMPPSPDTLFECT", "PSPTXID", "PSPSTAT", "PSPERRMSG", "PSPDELSTAT", "PSPD",
			"PRIPSPDTL", "PSPD", "PRIPSPHDR", "PSPH", "M");
	static final Kind OPSP = new Kind("TMPOPSPDTLFECT", "OSPTTXID", "OSPTSTAT", "OSPTERRMSG", "OSPTDELSTAT", "OSPT",
			"PRIOPSPDTL", "OSPD", "PRIOPSPHDR", "OSPH", "O");

	static class Kind {
		final String[] tokens;
		final String numberPrefix;

		Kind(String tmp, String tx, String st, String err, String del, String t, String dtl, String d, String hdr,
				String h, String numberPrefix) {
			tokens = new String[] { "$TMP", tmp, "$TX", tx, "$ST", st, "$ERR", err, "$DEL", del, "$DTL", dtl,
					"$HDR", hdr, "$t", t, "$d", d, "$h", h };
			this.numberPrefix = numberPrefix;
		}

		String sql(String s) {
			for (int i = 0; i < tokens.length; i += 2) {
				s = s.replace(tokens[i], tokens[i + 1]);
			}
			return s;
		}
	}

	/**
	 * Units of the sub codes sold in a store that match the generate criteria: params store, dept, ms,
	 * item, sub, unit, sup.
	 */
	static final String ITEMS = " FROM ITMGLD g JOIN ITMSUB s ON s.ITSITMID = g.ITMITMID"
			+ " JOIN ITMSUBSTO k ON k.ITKSUBID = s.ITSSUBID AND k.ITKSTOCD = ? JOIN ITMUNIT u ON u.UNTSUBID = s.ITSSUBID"
			+ " WHERE g.ITMDPCD = ? AND (? IS NULL OR g.ITMMSCD LIKE ? || '%') AND (? IS NULL OR g.ITMITMCD = ?)"
			+ " AND (? IS NULL OR s.ITSSUBCD = ?) AND (? IS NULL OR u.UNTUNITCD = ?) AND (? IS NULL OR EXISTS"
			+ " (SELECT 1 FROM ITMSUBSUP p WHERE p.ITUSUBID = s.ITSSUBID AND p.ITUSUPCD = ?))";

	/** The normal sell price row (PRINSP) of a work row at its start date; "#" is the wanted column. */
	static final String NSP = "(SELECT n.# FROM PRINSP n WHERE n.PNSPITMID = t.$tITMID AND n.PNSPSUBID = t.$tSUBID"
			+ " AND n.PNSPUNCD = t.$tUNCD AND n.PNSPSTOCD = t.$tSTOCD AND n.PNSPSDATE <= t.$tSDATE"
			+ " AND (n.PNSPEDATE IS NULL OR n.PNSPEDATE >= t.$tSDATE) ORDER BY n.PNSPSDATE DESC FETCH FIRST 1 ROWS ONLY)";

	/** Saved, not cancelled details of the same item in the same store overlapping a work row. */
	static final String OVERLAP = " FROM $DTL d WHERE d.$dSTOCD = t.$tSTOCD AND d.$dITMID = t.$tITMID"
			+ " AND d.$dSUBID = t.$tSUBID AND d.$dUNCD = t.$tUNCD AND NVL(d.$dCANCEL, 'N') <> 'Y'"
			+ " AND d.$dSDATE <= t.$tEDATE AND d.$dEDATE >= t.$tSDATE AND d.$dPRMNO <> NVL(t.$tPRMNO, ' ')";

	static String n(String s) {
		return s == null || s.trim().length() == 0 ? null : s.trim();
	}

	static BigDecimal num(String s) {
		return n(s) == null ? null : new BigDecimal(s.trim());
	}

	/** A dd/MM/yyyy date as the callers write it, or null. */
	static Timestamp day(String s) throws SQLException {
		if (n(s) == null) {
			return null;
		}
		try {
			SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
			f.setLenient(false);
			return new Timestamp(f.parse(s.trim()).getTime());
		} catch (ParseException e) {
			throw new SQLException("Invalid date: " + s);
		}
	}

	/** The parameters as the callers write them: an Object[] gives its values, text goes through n. */
	static Object[] text(Object... args) {
		List<Object> flat = new ArrayList<Object>();
		for (Object a : args) {
			if (a instanceof Object[]) {
				flat.addAll(Arrays.asList(text((Object[]) a)));
			} else {
				flat.add(a instanceof String ? n((String) a) : a);
			}
		}
		return flat.toArray();
	}

	static int update(Connection c, String sql, Object... args) throws SQLException {
		return Jdbc.update(c, sql, text(args));
	}

	static Object one(Connection c, String sql, Object... args) throws SQLException {
		return Jdbc.one(c, sql, text(args));
	}

	static CachedRowSet rows(Connection c, String sql, Object... args) throws SQLException {
		return Jdbc.rows(c, sql, text(args));
	}

	static Object[] items(String store, String dept, String ms, String item, String sub, String unit, String sup) {
		return new Object[] { store, dept, ms, ms, item, item, sub, sub, unit, unit, sup, sup };
	}

	/** The message of checkBeforeGenerate*: null when the criteria can be generated. */
	static String checkGenerate(Connection c, String store, Timestamp from, Timestamp to, String dept, String sup,
			String ms, String item, String sub, String unit) throws SQLException {
		if (n(store) == null || n(dept) == null) {
			return "Store and department are required";
		}
		if (from == null || to == null) {
			return "Promotion period is required";
		}
		if (from.after(to)) {
			return "Start date is after end date";
		}
		Number count = (Number) one(c, "SELECT COUNT(*)" + ITEMS, items(store, dept, ms, item, sub, unit, sup));
		return count.intValue() == 0 ? "No item found for the criteria" : null;
	}

	/**
	 * Adds a work row for each item of the criteria that the transaction has not yet (status 'N'),
	 * sets on them the values of a Kind's columns, then prices them and marks overlaps. Returns the
	 * transaction id (a new one when none is given), or null when no item matches.
	 */
	static String generate(Connection c, Kind k, String txId, String store, Timestamp from, Timestamp to, String dept,
			String sup, String ms, String item, String sub, String unit, String user, String itemType,
			String setValues, Object... values) throws SQLException {
		Object[] crit = items(store, dept, ms, item, sub, unit, sup);
		if (((Number) one(c, "SELECT COUNT(*)" + ITEMS, crit)).intValue() == 0) {
			return null;
		}
		String tx = n(txId) == null ? PKPSP.getTXID(c) : txId;
		boolean psp = k == PSP;
		Object[] type = psp ? new Object[] { itemType } : new Object[0];
		update(c, k.sql("INSERT INTO $TMP ($TX, $tSTOCD, $tDPCD, $tITMID, $tSUBID, $tUNCD, $tSDATE, $tEDATE, $tUSR,"
				+ " $ST, $tCANCEL, $DEL, $tCRE, $tUPD" + (psp ? ", PSPDITMTYP" : "") + ")"
				+ " SELECT ?, ?, g.ITMDPCD, g.ITMITMID, s.ITSSUBID, u.UNTUNITCD, ?, ?, ?, 'G', 'N', 'N', SYSDATE, SYSDATE"
				+ (psp ? ", ?" : "") + ITEMS + " AND NOT EXISTS (SELECT 1 FROM $TMP t WHERE t.$TX = ? AND t.$tSTOCD = ?"
				+ " AND t.$tITMID = g.ITMITMID AND t.$tSUBID = s.ITSSUBID AND t.$tUNCD = u.UNTUNITCD"
				+ (psp ? " AND t.PSPDITMTYP = ?" : "") + ")"),
				tx, store, from, to, user, type, crit, tx, store, type);
		update(c, k.sql("UPDATE $TMP SET " + setValues + ", $ST = 'N' WHERE $TX = ? AND $ST = 'G'"), values, tx);
		price(c, k, tx);
		refreshErrors(c, k, tx);
		return tx;
	}

	/** Normal sell price and net cost at the start date; promotion price or percent from the other. */
	static void price(Connection c, Kind k, String tx) throws SQLException {
		boolean psp = k == PSP;
		update(c, k.sql("UPDATE $TMP t SET $tNSP = " + NSP.replace("#", "PNSPASP")
				+ (psp ? ", PSPDNETCOST = " + NSP.replace("#", "PNSPNETCOST") : "") + " WHERE t.$TX = ?"), tx);
		update(c, k.sql("UPDATE $TMP SET $tPRMPRICE = COALESCE($tPRMPRICE, "
				+ (psp ? "ROUND($tNSP * (100 - $tPRMPCT) / 100, 2), ROUND($tNSP * PSPDCOEFF, 2)"
						: "$tNSP - OSPTAMTOFF, ROUND($tNSP * (100 - $tPRMPCT) / 100, 2)")
				+ "), $tPRMPCT = NVL($tPRMPCT, ROUND(($tNSP - "
				+ (psp ? "$tPRMPRICE" : "NVL($tPRMPRICE, $tNSP - OSPTAMTOFF)")
				+ ") * 100 / NULLIF($tNSP, 0), 2)) WHERE $TX = ?"), tx);
		if (psp) {
			margin(c, tx, null, null, null);
		}
	}

	/**
	 * Gross margin of the PSP work rows in percent of the price: with the quantities of a type 2 the
	 * price is that of the bundle (qtyNormalPrice at the normal price, qtyPromotionPrice at the
	 * promotion price), else the row's promotion price.
	 */
	static void margin(Connection c, String tx, BigDecimal price, BigDecimal qtyNormal, BigDecimal qtyPromotion)
			throws SQLException {
		String unitPrice = qtyNormal == null || qtyPromotion == null ? "NVL(?, PSPDPRMPRICE)"
				: "(? * PSPDNSP + ? * NVL(?, PSPDPRMPRICE)) / NULLIF(? + ?, 0)";
		Object[] args = qtyNormal == null || qtyPromotion == null ? new Object[] { price } : new Object[] {
				qtyNormal, qtyPromotion, price, qtyNormal, qtyPromotion };
		update(c, "UPDATE TMPPSPDTLFECT SET PSPDGM = ROUND((" + unitPrice + " - PSPDNETCOST) * 100 / NULLIF(" + unitPrice
				+ ", 0), 2) WHERE PSPTXID = ?", args, args, tx);
	}

	/**
	 * Marks each work row with a wrong period or an overlap with a saved promotion; clears the
	 * others. Returns null when no row is in error, else their count as a message.
	 */
	static String refreshErrors(Connection c, Kind k, String tx) throws SQLException {
		update(c, k.sql("UPDATE $TMP t SET $ERR = CASE WHEN t.$tSDATE > t.$tEDATE THEN 'Start date is after end date'"
				+ " ELSE (SELECT 'Overlap with promotion ' || MIN(d.$dPRMNO)" + OVERLAP + " HAVING COUNT(*) > 0) END"
				+ " WHERE t.$TX = ?"), tx);
		int errors = ((Number) one(c, k.sql("SELECT COUNT(*) FROM $TMP WHERE $TX = ? AND $ERR IS NOT NULL"), tx)).intValue();
		return errors == 0 ? null : errors + " record(s) in error";
	}

	/** The first other saved promotion of the store having the item in an overlapping period, or null. */
	static String overlaps(Connection c, Kind k, String store, String dept, Object item, Object sub, String unit,
			String from, String to, String promNo) throws SQLException {
		return (String) one(c, k.sql("SELECT MIN(d.$dPRMNO) FROM $DTL d WHERE d.$dSTOCD = ? AND d.$dDPCD = ?"
				+ " AND d.$dITMID = ? AND d.$dSUBID = ? AND d.$dUNCD = ? AND NVL(d.$dCANCEL, 'N') <> 'Y'"
				+ " AND d.$dSDATE <= ? AND d.$dEDATE >= ? AND d.$dPRMNO <> NVL(?, ' ')"), store, dept, item, sub,
				unit, day(to), day(from), promNo);
	}

	/**
	 * New period of the work rows (only the end when endOnly): returns the message of a wrong
	 * period, else null after pricing the rows at their new start and marking overlaps again.
	 */
	static String updateDates(Connection c, Kind k, String tx, Timestamp from, Timestamp to, boolean endOnly)
			throws SQLException {
		if (from != null && to != null && from.after(to)) {
			return "Start date is after end date";
		}
		update(c, k.sql("UPDATE $TMP SET " + (endOnly ? "" : "$tSDATE = NVL(?, $tSDATE), ")
				+ "$tEDATE = NVL(?, $tEDATE), $ST = DECODE($ST, 'N', 'N', 'U'), $tUPD = SYSDATE WHERE $TX = ?"),
				endOnly ? new Object[] { to, tx } : new Object[] { from, to, tx });
		price(c, k, tx);
		refreshErrors(c, k, tx);
		return null;
	}

	/** The next promotion number: prefix, year and month, then a 5-digit counter (M080900010). */
	static String nextNumber(Connection c, Kind k) throws SQLException {
		String prefix = k.numberPrefix + new SimpleDateFormat("yyMM").format(new java.util.Date());
		Object max = one(c, k.sql("SELECT MAX($hPRMNO) FROM $HDR WHERE $hPRMNO LIKE ?"), prefix + "%");
		int next = max == null ? 1 : Integer.parseInt(((String) max).substring(prefix.length())) + 1;
		return prefix + String.format("%05d", next);
	}

	/** Each of the comma-separated column names, prefixed. */
	static String list(String prefix, String names) {
		return names.length() == 0 ? "" : ", " + prefix + names.replace(", ", ", " + prefix);
	}

	static final String COMMON = "DPCD, ITMID, SUBID, UNCD, PRMPRICE, PRMPCT, SDATE, EDATE, REMARK";

	/**
	 * Saves the transaction's work rows without error and not deleted as the details of the
	 * promotion: a row read from it replaces its old row, or removes it when deleted, and leaves it
	 * when in error; extra are the Kind's own detail columns, named alike in both tables. A
	 * cancelled header cancels every detail.
	 */
	static void saveDetails(Connection c, Kind k, String tx, String store, String promNo, String cancel, String user,
			String extra) throws SQLException {
		Number base = (Number) one(c, k.sql("SELECT NVL(MAX($dPRMID), 0) FROM $DTL WHERE $dSTOCD = ? AND $dPRMNO = ?"),
				store, promNo);
		update(c, k.sql("DELETE FROM $DTL WHERE $dSTOCD = ? AND $dPRMNO = ? AND $dPRMID IN"
				+ " (SELECT $tPRMID FROM $TMP WHERE $TX = ? AND $tPRMNO = ? AND ($ERR IS NULL OR $DEL = 'Y'))"), store,
				promNo, tx, promNo);
		update(c, k.sql("INSERT INTO $DTL ($dSTOCD, $dPRMNO, $dPRMID, $dCANCEL, $dCRE, $dCREUSR, $dUPD, $dUSR"
				+ list("$d", COMMON + extra) + ") SELECT ?, ?, NVL($tPRMID, ? + ROWNUM),"
				+ " CASE WHEN ? = 'Y' THEN 'Y' ELSE NVL($tCANCEL, 'N') END, NVL($tCRE, SYSDATE), ?, SYSDATE, ?"
				+ list("$t", COMMON + extra) + " FROM $TMP WHERE $TX = ? AND $ERR IS NULL AND NVL($DEL, 'N') <> 'Y'"),
				store, promNo, base, cancel, user, user, tx);
	}

	/**
	 * Copies promotion promNo of fromStore (header and details) to each other store of forStore to
	 * toStore that neither has that number nor sells an item of it in a promotion of an overlapping
	 * period; each store refused is a line of the rejection report of txId. Returns how many.
	 */
	static String copy(Connection c, Kind k, String tx, String fromStore, String promNo, String forStore,
			String toStore, String user) throws SQLException {
		Object type = one(c, k.sql("SELECT $hPRMTYP FROM $HDR WHERE $hSTOCD = ? AND $hPRMNO = ?"), fromStore, promNo);
		update(c, "INSERT INTO PRIREJHDR (RJHTXID, RJHFRSTOCD, RJHPRMNO, RJHPRMTYP, RJHSTOCDFR, RJHSTOCDTO)"
				+ " VALUES (?, ?, ?, ?, ?, ?)", tx, fromStore, promNo, type, forStore, toStore);
		List<Object[]> stores = Jdbc.list(c, "SELECT STOSTOCD FROM STOGLD WHERE STOSTOCD >= NVL(?, STOSTOCD)"
				+ " AND STOSTOCD <= NVL(?, STOSTOCD) AND STOSTOCD <> ? ORDER BY STOSTOCD", text(forStore, toStore, fromStore));
		int errors = 0;
		for (Object[] row : stores) {
			Object store = row[0];
			String message = null;
			if (one(c, k.sql("SELECT 1 FROM $HDR WHERE $hSTOCD = ? AND $hPRMNO = ?"), store, promNo) != null) {
				message = "Promotion number already exists";
			} else {
				Object other = one(c, k.sql("SELECT MIN(d.$dPRMNO) FROM $DTL s, $DTL d WHERE s.$dSTOCD = ?"
						+ " AND s.$dPRMNO = ? AND d.$dSTOCD = ? AND d.$dITMID = s.$dITMID AND d.$dSUBID = s.$dSUBID"
						+ " AND d.$dUNCD = s.$dUNCD AND NVL(d.$dCANCEL, 'N') <> 'Y' AND d.$dSDATE <= s.$dEDATE"
						+ " AND d.$dEDATE >= s.$dSDATE"), fromStore, promNo, store);
				if (other != null) {
					message = "Overlap with promotion " + other;
				}
			}
			if (message != null) {
				errors++;
				update(c, "INSERT INTO PRIREJDTL (RJDTXID, RJDERRSEQ, RJDSTOCD, RJDERRMSG) VALUES (?, ?, ?, ?)", tx,
						errors, store, message);
			} else {
				copyRows(c, k.sql("$HDR"), k.sql("$h"), store, user, fromStore, promNo);
				copyRows(c, k.sql("$DTL"), k.sql("$d"), store, user, fromStore, promNo);
			}
		}
		return String.valueOf(errors);
	}

	/** Inserts a copy of the rows of a promotion for another store, as created now by user. */
	static void copyRows(Connection c, String table, String p, Object store, String user, String fromStore,
			String promNo) throws SQLException {
		CachedRowSet rs = rows(c, "SELECT * FROM " + table + " WHERE " + p + "STOCD = ? AND " + p + "PRMNO = ?",
				fromStore, promNo);
		ResultSetMetaData md = rs.getMetaData();
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			cols.append(i > 1 ? ", " : "").append(md.getColumnName(i));
			marks.append(i > 1 ? ", ?" : "?");
		}
		while (rs.next()) {
			Object[] values = new Object[md.getColumnCount()];
			for (int i = 1; i <= values.length; i++) {
				String col = md.getColumnName(i).substring(p.length());
				values[i - 1] = col.equals("STOCD") ? store : col.matches("CRE|UPD") ? new Timestamp(
						System.currentTimeMillis()) : col.matches("CREUSR|USR") ? user : rs.getObject(i);
			}
			update(c, "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", values);
		}
	}

	/**
	 * Loads into the transaction, once, the saved details that the where clause on "d" selects
	 * (status 'O'), priced at their start; extra are the Kind's own detail columns.
	 */
	static void load(Connection c, Kind k, String tx, String user, String extra, String where, Object... args)
			throws SQLException {
		if (Jdbc.columnList(c) || one(c, k.sql("SELECT 1 FROM $TMP WHERE $TX = ? FETCH FIRST 1 ROWS ONLY"), tx) != null) {
			return;
		}
		String cols = "STOCD, PRMNO, PRMID, CANCEL, CRE, " + COMMON + extra;
		update(c, k.sql("INSERT INTO $TMP ($TX, $ST, $DEL, $tUSR, $tUPD" + list("$t", cols) + ") SELECT ?, 'O', 'N', ?,"
				+ " SYSDATE" + list("d.$d", cols) + " FROM $DTL d WHERE " + where), tx, user, args);
		price(c, k, tx);
	}

	/**
	 * The transaction's work rows as the detail DTOs read them (dates dd/MM/yyyy, flags
	 * "true"/"false" as the editors send them back), page page (from 1; 0 is the first too) of rec
	 * rows, all when rec is not above 0; typeFilter narrows PSP rows to an item type; extra is the
	 * Kind's own columns.
	 */
	static CachedRowSet detail(Connection c, Kind k, String tx, String typeFilter, Integer page, Integer rec,
			String extra) throws SQLException {
		boolean psp = k == PSP;
		int pg = page == null ? 1 : Math.max(page.intValue(), 1);
		return rows(c, k.sql("SELECT * FROM (SELECT ROW_NUMBER() OVER (ORDER BY g.ITMITMCD, s.ITSSUBCD, t.$tUNCD"
				+ (psp ? ", t.PSPDITMTYP" : "") + ") WINROW, COUNT(*) OVER () COUNTROW, t.$TX TXID, t.$tSTOCD STORECODE,"
				+ " t.$tPRMNO PROMOTIONNUMBER, CAST(t.$tPRMID AS VARCHAR) PROMOTIONID, h.$hPRMTYP PROMOTIONTYPECODE,"
				+ " t.$tDPCD DEPTCODE, CAST(t.$tITMID AS VARCHAR) ITEMID, CAST(t.$tSUBID AS VARCHAR) SUBID,"
				+ " t.$tUNCD UNITCODE, g.ITMITMCD ITEMCODE, s.ITSSUBCD SUBCODE, g.ITMEDESC ITEMENGDESC,"
				+ " g.ITMLDESC ITEMLOCALDESC, s.ITSEDESC SUBENGDESC, s.ITSLDESC SUBLOCALDESC,"
				+ " CAST(t.$tPRMPRICE AS VARCHAR) SELLINGPROMOTIONPRICE, CAST(t.$tPRMPCT AS VARCHAR) DISCOUNTPERCENT,"
				+ " TO_CHAR(t.$tSDATE, 'DD/MM/YYYY') STARTDATE, TO_CHAR(t.$tEDATE, 'DD/MM/YYYY') ENDDATE,"
				+ " DECODE(t.$tCANCEL, 'Y', 'true', 'false') CANCEL, t.$tCANCEL CANCELFLAG, t.$ERR ERRORREASON,"
				+ " t.$ST STATUS, CAST(t.$tNSP AS VARCHAR) NORMALSELLPRICE, DECODE(t.$DEL, 'Y', 'true', 'false') DELETEFLG,"
				+ " t.$DEL DELSTAT, t.$tREMARK REMARK" + extra + " FROM $TMP t LEFT JOIN ITMGLD g ON g.ITMITMID = t.$tITMID"
				+ " LEFT JOIN ITMSUB s ON s.ITSSUBID = t.$tSUBID LEFT JOIN $HDR h ON h.$hSTOCD = t.$tSTOCD"
				+ " AND h.$hPRMNO = t.$tPRMNO WHERE t.$TX = ?" + (psp ? " AND (? IS NULL OR t.PSPDITMTYP = ?)" : "")
				+ ") WHERE ? IS NULL OR ? <= 0 OR WINROW > (? - 1) * ? AND WINROW <= ? * ? ORDER BY WINROW"),
				tx, psp ? new Object[] { typeFilter, typeFilter } : new Object[0], rec, rec, pg, rec, pg, rec);
	}
}
