package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Stand-in for the Oracle PL/SQL package PKPSP (promotion sell prices) on the stand-in tables
 * PRIPSPHDR, PRIPSPDTL and TMPPSPDTLFECT: the functions that the DAOs call, and those behind the
 * PSP named queries (PricingMQueries.hbm.xml). Dates come as dd/MM/yyyy text or as dates.
 */
public class PKPSP {

	static final String EXTRA = ", GM, COEFF, STIME, ETIME, PTUN, PTREQ, MAXPT, ITMTYP, MDQTY";

	/** The PSP columns of a detail row beside those of every kind. */
	static final String DETAIL = ", CAST(t.PSPDGM AS VARCHAR) GROSSMARGIN, CAST(t.PSPDCOEFF AS VARCHAR) COEFFICIENT,"
			+ " t.PSPDSTIME STARTTIME, t.PSPDETIME ENDTIME, CAST(t.PSPDMDQTY AS VARCHAR) MDQTY,"
			+ " CAST(t.PSPDPTUN AS VARCHAR) POINTUNIT, CAST(t.PSPDPTREQ AS VARCHAR) POINTREQ,"
			+ " CAST(t.PSPDMAXPT AS VARCHAR) MAXREWARDQTY, t.PSPDITMTYP ITEMTYPE";

	/** getTXID: a new transaction id (promotion and TP-Linux work rows). */
	public static String getTXID(Connection c) throws SQLException {
		return (String) Promo.one(c, "SELECT LPAD(PSPTXID_SEQ.NEXTVAL, 10, '0') FROM DUAL");
	}

	/** checkMaxPromotionNo: the highest PSP ('M') or other PSP ('O') promotion number, or null. */
	public static String checkMaxPromotionNo(Connection c, String kind) throws SQLException {
		Promo.Kind k = "O".equals(kind) ? Promo.OPSP : Promo.PSP;
		return (String) Promo.one(c, k.sql("SELECT MAX($hPRMNO) FROM $HDR WHERE $hPRMNO LIKE ?"), kind + "%");
	}

	/** checkOverlapPeriod: "true" when another promotion of the store has the item in the period. */
	public static String checkOverlapPeriod(Connection c, String store, String dept, String itemId, String subId,
			String unit, String from, String to, String promNo, String type) throws SQLException {
		return String.valueOf(Promo.overlaps(c, Promo.PSP, store, dept, itemId, subId, unit, from, to, promNo) != null);
	}

	/** calPSPgrossMargin: margin in percent of price over the net cost of the normal sell price then. */
	public static BigDecimal calPSPgrossMargin(Connection c, String dept, String itemId, String subId, String store,
			String unit, BigDecimal price, String startDate) throws SQLException {
		return (BigDecimal) Promo.one(c, "SELECT ROUND((? - PNSPNETCOST) * 100 / NULLIF(?, 0), 2) FROM PRINSP"
				+ " WHERE PNSPDPCD = ? AND PNSPITMID = ? AND PNSPSUBID = ? AND PNSPSTOCD = ? AND PNSPUNCD = ?"
				+ " AND PNSPSDATE <= ? AND (PNSPEDATE IS NULL OR PNSPEDATE >= ?) ORDER BY PNSPSDATE DESC"
				+ " FETCH FIRST 1 ROWS ONLY", price, price, dept, itemId, subId, store, unit, Promo.day(startDate),
				Promo.day(startDate));
	}

	/** updatePromotionDate: the new period of the transaction's rows; the message of a wrong one, or null. */
	public static String updatePromotionDate(Connection c, String from, String to, String txId, String type)
			throws SQLException {
		return Promo.updateDates(c, Promo.PSP, txId, Promo.day(from), Promo.day(to), false);
	}

	/** The new period of type 2 and 5 rows with the promotion price and the quantities of its margin. */
	public static String updatePromotionDateType(Connection c, String from, String to, String txId, String type,
			String qtyNormal, String qtyPromotion, String price) throws SQLException {
		String message = updatePromotionDate(c, from, to, txId, type);
		if (message == null && Promo.num(price) != null) {
			Promo.update(c, "UPDATE TMPPSPDTLFECT SET PSPDPRMPRICE = ?, PSPDPRMPCT = ROUND((PSPDNSP - ?) * 100"
					+ " / NULLIF(PSPDNSP, 0), 2) WHERE PSPTXID = ?", Promo.num(price), Promo.num(price), txId);
			Promo.margin(c, txId, Promo.num(price), Promo.num(qtyNormal), Promo.num(qtyPromotion));
		}
		return message;
	}

	/** The new end date of the transaction's rows, checked against the start date given. */
	public static String updatePromotionEndDate(Connection c, String from, String to, String txId, String type)
			throws SQLException {
		return Promo.updateDates(c, Promo.PSP, txId, Promo.day(from), Promo.day(to), true);
	}

	/**
	 * checkBeforeGenerate (every type): the message that stops a generate, or null. Types 1 and 8
	 * take their price from a discount, a price or a coefficient, so they need one.
	 */
	public static String checkBeforeGenerate(Connection c, String type, String store, Timestamp from, Timestamp to,
			String discount, String price, String coef, String dept, String sup, String ms, String item, String sub,
			String unit, String txId) throws SQLException {
		if (("1".equals(type) || "8".equals(type)) && Promo.num(discount) == null && Promo.num(price) == null
				&& Promo.num(coef) == null) {
			return "Discount, price or coefficient is required";
		}
		return Promo.checkGenerate(c, store, from, to, dept, sup, ms, item, sub, unit);
	}

	/**
	 * generateItem (every type): work rows of item type itemType ("1", or "2" for the rewards of a
	 * type 5) for the items of the criteria, with the discount, price, coefficient, points and
	 * mandatory quantity given. Returns the transaction id, or null when no item matches.
	 */
	public static String generate(Connection c, String type, String store, Timestamp from, Timestamp to,
			String discount, String price, String coef, String dept, String sup, String ms, String item, String sub,
			String unit, String user, String txId, String itemType, String pointPerUnit, String pointRequired,
			String maxPoint, String mandatoryQty) throws SQLException {
		return Promo.generate(c, Promo.PSP, txId, store, from, to, dept, sup, ms, item, sub, unit, user, itemType,
				"PSPDPRMPCT = ?, PSPDPRMPRICE = ?, PSPDCOEFF = ?, PSPDPTUN = ?, PSPDPTREQ = ?, PSPDMAXPT = ?,"
						+ " PSPDMDQTY = ?", Promo.num(discount), Promo.num(price), Promo.num(coef),
				Promo.num(pointPerUnit), Promo.num(pointRequired), Promo.num(maxPoint), Promo.num(mandatoryQty));
	}

	/**
	 * saveFromTemp: writes the header (a new number for "AUTO" or none; the next free mix and
	 * match code of the store for types 2 to 5, and PCD code for type P, when none is given) and
	 * the transaction's rows without error as its details. Returns the promotion number.
	 */
	public static String save(Connection c, String from, String to, String startTime, String endTime, String promNo,
			String type, String cancel, String store, String media, String remark, String dept, String sup, String ms,
			String itemCode, String subCode, String unit, String coef, String discount, String price, String user,
			String txId, String mmCode, String qtyNormal, String qtyPromotion, String thresholdQty, String maxQty,
			String pcdCode, String pcdDesc, String amtOff, String combineQty) throws SQLException {
		String number = Promo.n(promNo) == null || "AUTO".equals(promNo) ? Promo.nextNumber(c, Promo.PSP) : promNo;
		if (Promo.n(mmCode) == null && type != null && type.matches("[2-5]")) {
			mmCode = nextCode(c, "PSPHMMCD", store);
		}
		if (Promo.n(pcdCode) == null && "P".equals(type)) {
			pcdCode = nextCode(c, "PSPHPCDCD", store);
		}
		Object itemId = Promo.one(c, "SELECT ITMITMID FROM ITMGLD WHERE ITMDPCD = ? AND ITMITMCD = ?", dept, itemCode);
		Object subId = Promo.one(c, "SELECT ITSSUBID FROM ITMSUB WHERE ITSITMID = ? AND ITSSUBCD = ?", itemId, subCode);
		Object created = Promo.one(c, "SELECT PSPHCRE FROM PRIPSPHDR WHERE PSPHSTOCD = ? AND PSPHPRMNO = ?", store,
				number);
		Promo.update(c, "MERGE INTO PRIPSPHDR (PSPHSTOCD, PSPHPRMNO, PSPHMEDIA, PSPHPRMTYP, PSPHSDATE, PSPHEDATE,"
				+ " PSPHDPCD, PSPHSTIME, PSPHETIME, PSPHSUPCD, PSPHMSCD, PSPHITMID, PSPHSUBID, PSPHPRMPRICE, PSPHUNCD,"
				+ " PSPHPRMPCT, PSPHMMCD, PSPHQTYNP, PSPHQTYPP, PSPHTHQTY, PSPHMAXQTY, PSPHPCDCD, PSPHPCDDESC,"
				+ " PSPHAMTOFF, PSPHCOMBQTY, PSPHCOEFF, PSPHCANCEL, PSPHREMARK, PSPHCRE, PSPHCREUSR, PSPHUPD, PSPHUSR)"
				+ " KEY (PSPHSTOCD, PSPHPRMNO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
				+ " ?, ?, ?, ?, ?, NVL(?, 'N'), ?, NVL(?, SYSDATE), ?, SYSDATE, ?)", store, number, media, type,
				Promo.day(from), Promo.day(to), dept, startTime, endTime, sup, ms, itemId, subId, Promo.num(price),
				unit, Promo.num(discount), mmCode, Promo.num(qtyNormal), Promo.num(qtyPromotion),
				Promo.num(thresholdQty), Promo.num(maxQty), pcdCode, pcdDesc, Promo.num(amtOff),
				Promo.num(combineQty), Promo.num(coef), cancel, remark, created, user, user);
		Promo.update(c, "UPDATE TMPPSPDTLFECT SET PSPDSTIME = NVL(PSPDSTIME, ?), PSPDETIME = NVL(PSPDETIME, ?)"
				+ " WHERE PSPTXID = ?", startTime, endTime, txId);
		Promo.saveDetails(c, Promo.PSP, txId, store, number, cancel, user, EXTRA);
		return number;
	}

	/** The next free numeric code of a header column in a store. */
	static String nextCode(Connection c, String column, String store) throws SQLException {
		return String.valueOf(Promo.one(c, "SELECT NVL(MAX(CAST(" + column + " AS INT)), 0) + 1 FROM PRIPSPHDR"
				+ " WHERE PSPHSTOCD = ?", store));
	}

	/** updateBeforeSave: marks the rows in error again; null when none is, else their count. */
	public static String updateBeforeSave(Connection c, String txId, String type, String mode) throws SQLException {
		return Promo.refreshErrors(c, Promo.PSP, txId);
	}

	/** copyPromotion: see Promo.copy. */
	public static String copyPromotion(Connection c, String txId, String fromStore, String promNo, String forStore,
			String toStore, String user) throws SQLException {
		return Promo.copy(c, Promo.PSP, txId, fromStore, promNo, forStore, toStore, user);
	}

	/**
	 * queryPSPDetail: a page of the transaction's rows; a promotion of the store is first loaded
	 * into the transaction (into a new one when none is given, which the rows then carry).
	 */
	public static ResultSet queryPSPDetail(Connection c, String store, String promNo, Integer page, String user,
			String txId, Integer rec, String type) throws SQLException {
		String tx = Promo.n(txId) == null && Promo.n(promNo) != null && !Jdbc.columnList(c) ? getTXID(c) : txId;
		if (Promo.n(promNo) != null) {
			Promo.load(c, Promo.PSP, tx, user, EXTRA, "d.PSPDSTOCD = ? AND d.PSPDPRMNO = ?", store, promNo);
		}
		return Promo.detail(c, Promo.PSP, tx, type, page, rec, DETAIL);
	}
}
