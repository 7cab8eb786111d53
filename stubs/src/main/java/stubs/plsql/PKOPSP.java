package stubs.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Stand-in for the Oracle PL/SQL package PKOPSP (other promotion sell prices: amount off M,
 * voucher I, reward R) on the stand-in tables PRIOPSPHDR, PRIOPSPDTL and TMPOPSPDTLFECT: the
 * function that OtherPSPJDBCDaoImpl calls, and those behind the other PSP named queries
 * (PricingMQueries.hbm.xml).
 */
public class PKOPSP {

	static final String EXTRA = ", AMTOFF, XTIME, VHTYP, RWAMT";

	/** checkOverlapPeriodOPSP: "true" when another promotion of the store has the item (by codes) then. */
	public static String checkOverlapPeriodOPSP(Connection c, String store, String dept, String itemCode,
			String subCode, String unit, String from, String to, String promNo, String type) throws SQLException {
		Object itemId = Promo.one(c, "SELECT ITMITMID FROM ITMGLD WHERE ITMDPCD = ? AND ITMITMCD = ?", dept, itemCode);
		Object subId = Promo.one(c, "SELECT ITSSUBID FROM ITMSUB WHERE ITSITMID = ? AND ITSSUBCD = ?", itemId, subCode);
		return String.valueOf(Promo.overlaps(c, Promo.OPSP, store, dept, itemId, subId, unit, from, to, promNo) != null);
	}

	/** checkBeforeGenerateTypeM, I and R: the message that stops a generate, or null. */
	public static String checkBeforeGenerate(Connection c, String type, String store, Timestamp from, Timestamp to,
			String dept, String sup, String ms, String item, String sub, String unit, String txId) throws SQLException {
		return Promo.checkGenerate(c, store, from, to, dept, sup, ms, item, sub, unit);
	}

	/**
	 * generateItemOPSPTypeM, I and R: work rows for the items of the criteria with the amount off,
	 * percent and times (M), voucher type (I) or reward amount (R) given. Returns the transaction
	 * id, or null when no item matches.
	 */
	public static String generate(Connection c, String type, String store, Timestamp from, Timestamp to, String dept,
			String sup, String ms, String item, String sub, String unit, String amountOff, String discountPct,
			String discountXTime, String voucherType, String rewardAmount, String user, String txId)
			throws SQLException {
		return Promo.generate(c, Promo.OPSP, txId, store, from, to, dept, sup, ms, item, sub, unit, user, null,
				"OSPTAMTOFF = ?, OSPTPRMPCT = ?, OSPTXTIME = ?, OSPTVHTYP = ?, OSPTRWAMT = ?", Promo.num(amountOff),
				Promo.num(discountPct), Promo.num(discountXTime), Promo.n(voucherType), Promo.num(rewardAmount));
	}

	/** updatePromotionDateOPSP: the new period of the transaction's rows; the message of a wrong one, or null. */
	public static String updatePromotionDate(Connection c, String from, String to, String txId, String type)
			throws SQLException {
		return Promo.updateDates(c, Promo.OPSP, txId, Promo.day(from), Promo.day(to), false);
	}

	/**
	 * saveOPSP: writes the header (a new number for "AUTO" or none) and the transaction's rows
	 * without error as its details. Returns the promotion number.
	 */
	public static String save(Connection c, String from, String to, String promNo, String type, String cancel,
			String store, String media, String remark, String dept, String sup, String ms, String itemCode,
			String subCode, String unit, String amountOff, String discountPct, String rewardAmount,
			String discountXTime, String user, String txId) throws SQLException {
		String number = Promo.n(promNo) == null || "AUTO".equals(promNo) ? Promo.nextNumber(c, Promo.OPSP) : promNo;
		Object itemId = Promo.one(c, "SELECT ITMITMID FROM ITMGLD WHERE ITMDPCD = ? AND ITMITMCD = ?", dept, itemCode);
		Object subId = Promo.one(c, "SELECT ITSSUBID FROM ITMSUB WHERE ITSITMID = ? AND ITSSUBCD = ?", itemId, subCode);
		Object created = Promo.one(c, "SELECT OSPHCRE FROM PRIOPSPHDR WHERE OSPHSTOCD = ? AND OSPHPRMNO = ?", store,
				number);
		Promo.update(c, "MERGE INTO PRIOPSPHDR (OSPHSTOCD, OSPHPRMNO, OSPHMEDIA, OSPHPRMTYP, OSPHSDATE, OSPHEDATE,"
				+ " OSPHDPCD, OSPHSUPCD, OSPHMSCD, OSPHITMID, OSPHSUBID, OSPHUNCD, OSPHAMTOFF, OSPHPRMPCT, OSPHRWAMT,"
				+ " OSPHXTIME, OSPHCANCEL, OSPHREMARK, OSPHCRE, OSPHCREUSR, OSPHUPD, OSPHUSR) KEY (OSPHSTOCD, OSPHPRMNO)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NVL(?, 'N'), ?, NVL(?, SYSDATE), ?, SYSDATE, ?)",
				store, number, media, type, Promo.day(from), Promo.day(to), dept, sup, ms, itemId, subId, unit,
				Promo.num(amountOff), Promo.num(discountPct), Promo.num(rewardAmount), Promo.num(discountXTime),
				cancel, remark, created, user, user);
		Promo.saveDetails(c, Promo.OPSP, txId, store, number, cancel, user, EXTRA);
		return number;
	}

	/** updateBeforeSaveOther: marks the rows in error again; null when none is, else their count. */
	public static String updateBeforeSave(Connection c, String txId, String type, String mode) throws SQLException {
		return Promo.refreshErrors(c, Promo.OPSP, txId);
	}

	/** copyPromotionOther: see Promo.copy. */
	public static String copyPromotion(Connection c, String txId, String fromStore, String promNo, String forStore,
			String toStore, String user) throws SQLException {
		return Promo.copy(c, Promo.OPSP, txId, fromStore, promNo, forStore, toStore, user);
	}

	/** queryOPSPDetail: as PKPSP.queryPSPDetail, for other PSP. */
	public static ResultSet queryOPSPDetail(Connection c, String store, String promNo, Integer page, String user,
			String txId, Integer rec) throws SQLException {
		String tx = Promo.n(txId) == null && Promo.n(promNo) != null && !Jdbc.columnList(c) ? PKPSP.getTXID(c) : txId;
		if (Promo.n(promNo) != null) {
			Promo.load(c, Promo.OPSP, tx, user, EXTRA, "d.OSPDSTOCD = ? AND d.OSPDPRMNO = ?", store, promNo);
		}
		return Promo.detail(c, Promo.OPSP, tx, null, page, rec, ", CAST(t.OSPTAMTOFF AS VARCHAR) AMOUNTOFF,"
				+ " CAST(t.OSPTXTIME AS VARCHAR) DISCOUNTXTIME, CAST(t.OSPTRWAMT AS VARCHAR) REWARDAMOUNT,"
				+ " t.OSPTVHTYP VOUCHERTYPE");
	}
}
