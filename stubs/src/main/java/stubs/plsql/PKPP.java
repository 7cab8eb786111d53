package stubs.plsql;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-in for the PL/SQL functions behind the purchase price named queries (package name of this
 * stand-in's own choosing: the code names only the queries). A transaction takes the suppliers of
 * an item (criteria, PRIPPCRITERIA), makes the price rows of the priced suppliers times the
 * item's stores (fetch, PRIPPFETCH) and commits them to the purchase prices (PRIPP). Types: "N"
 * normal, "P" promotion, "C" recalculated normal prices. Promotion prices by supplier are made in
 * TMPPPPSUP. Net cost = price * basic / (basic + free goods) * (1 + markup / 100), the markup of
 * the logistics (ITMLGT) in force.
 */
public class PKPP {

    private static final String END_DATE = "DATE '2049-12-31'";

    /**
     * Adds to the transaction's criteria every supplier of the item's sub codes (filtered by sub
     * id, sub code and supplier) that it doesn't hold yet; returns the number added.
     */
    public static int genCriteria(Connection con, String deptCode, String itemId, String subId, String itemCode,
            String subCode, String txId, String user, String type, String supCode) throws SQLException {
        return Jdbc.update(con, "INSERT INTO PRIPPCRITERIA (PRPCTXID, PRPCITMID, PRPCSUBID, PRPCSUPCD, PRPCDPCD,"
                + " PRPCITMCD, PRPCSUBCD, PRPCTYP, PRPCSTAT, PRPCCRE, PRPCCREUSR)"
                + " SELECT ?, g.ITMITMID, s.ITSSUBID, u.ITUSUPCD, g.ITMDPCD, g.ITMITMCD, s.ITSSUBCD, ?, 'N', SYSDATE, ?"
                + " FROM ITMGLD g JOIN ITMSUB s ON s.ITSITMID = g.ITMITMID JOIN ITMSUBSUP u ON u.ITUSUBID = s.ITSSUBID"
                + " WHERE g.ITMITMID = ? AND g.ITMDPCD = NVL(?, g.ITMDPCD) AND TO_CHAR(s.ITSSUBID) LIKE NVL(?, '%')"
                + " AND s.ITSSUBCD LIKE NVL(?, '%') AND u.ITUSUPCD LIKE NVL(?, '%') AND NOT EXISTS (SELECT 1"
                + " FROM PRIPPCRITERIA c WHERE c.PRPCTXID = ? AND c.PRPCSUBID = s.ITSSUBID AND c.PRPCSUPCD = u.ITUSUPCD)",
                txId, type, user, itemId, deptCode, subId, subCode, supCode, txId);
    }

    /**
     * Makes the transaction's fetch rows of a type; returns their number. "N" and "P": each priced
     * criteria supplier times each store of the sub code (filtered by store and the stores'
     * purchase price class), from the criteria's start date (tomorrow when it has none); a price of
     * the same type starting that day is edited, otherwise a new one is made. "C": the normal
     * prices in force or to come of the item (-1: of all items), with their net cost recalculated.
     */
    public static int genFetch(Connection con, String type, String deptCode, String itemId, String subId,
            String itemCode, String subCode, String storeCode, String storeGroup, String txId, String user,
            String mode) throws SQLException {
        String columns = "INSERT INTO PRIPPFETCH (PRPFTXID, PRPFDPCD, PRPFITMID, PRPFSUBID, PRPFSUPCD, PRPFSTOCD,"
                + " PRPFSDATE_OLD, PRPFSDATE_NEW, PRPFTYP, PRPFPPID, PRPFEDATE, PRPFPP, PRPFBCQTY, PRPFFRQTY,"
                + " PRPFNETCOST, PRPFITMCD, PRPFSUBCD, PRPFSTAT, PRPFMODE, PRPFCRE, PRPFCREUSR) ";
        String group = " AND (NVL(?, '%') = '%' OR EXISTS (SELECT 1 FROM STOCLASS sc WHERE sc.STCDPCD = g.ITMDPCD"
                + " AND sc.STCMSCD = g.ITMMSCD AND sc.STCSTOCD = STORE AND sc.STCPP LIKE ?))";
        if ("C".equals(type)) {
            return Jdbc.update(con, columns + "SELECT ?, p.PRPDPCD, p.PRPITMID, p.PRPSUBID, p.PRPSUPCD,"
                    + " p.PRPSTOCD, p.PRPSDATE, p.PRPSDATE, 'C', p.PRPID, p.PRPEDATE, p.PRPPP, p.PRPBCQTY, p.PRPFRQTY, "
                    + netCost("p.PRPPP", "p.PRPBCQTY", "p.PRPFRQTY", "p.PRPITMID", "p.PRPSUBID", "p.PRPSUPCD",
                            "p.PRPSTOCD", "p.PRPSDATE")
                    + ", g.ITMITMCD, s.ITSSUBCD, 'N', ?, SYSDATE, ? FROM PRIPP p JOIN ITMGLD g ON g.ITMITMID = p.PRPITMID"
                    + " JOIN ITMSUB s ON s.ITSSUBID = p.PRPSUBID WHERE p.PRPTYP = 'N' AND p.PRPEDATE >= TRUNC(SYSDATE)"
                    + " AND p.PRPDPCD = NVL(?, p.PRPDPCD) AND (? = -1 OR p.PRPITMID = ?) AND (? = -1 OR p.PRPSUBID = ?)"
                    + " AND p.PRPSTOCD LIKE NVL(?, '%')" + group.replace("STORE", "p.PRPSTOCD")
                    + " AND NOT EXISTS (SELECT 1 FROM PRIPPFETCH f WHERE f.PRPFTXID = ? AND f.PRPFPPID = p.PRPID)",
                    txId, mode, user, deptCode, itemId, itemId, subId, subId, storeCode, storeGroup, storeGroup, txId);
        }
        String start = "NVL(c.PRPCSDATE, TRUNC(SYSDATE) + 1)";
        return Jdbc.update(con, columns + "SELECT c.PRPCTXID, c.PRPCDPCD, c.PRPCITMID, c.PRPCSUBID, c.PRPCSUPCD,"
                + " k.ITKSTOCD, " + start + ", " + start + ", ?, p.PRPID, NVL(c.PRPCEDATE, " + END_DATE + "), c.PRPCPP,"
                + " c.PRPCBCQTY, c.PRPCFRQTY, " + netCost("c.PRPCPP", "c.PRPCBCQTY", "c.PRPCFRQTY", "c.PRPCITMID",
                        "c.PRPCSUBID", "c.PRPCSUPCD", "k.ITKSTOCD", start)
                + ", c.PRPCITMCD, c.PRPCSUBCD, 'N', ?, SYSDATE, ? FROM PRIPPCRITERIA c"
                + " JOIN ITMSUBSTO k ON k.ITKITMID = c.PRPCITMID AND k.ITKSUBID = c.PRPCSUBID"
                + " JOIN ITMGLD g ON g.ITMITMID = c.PRPCITMID LEFT JOIN PRIPP p ON p.PRPITMID = c.PRPCITMID"
                + " AND p.PRPSUBID = c.PRPCSUBID AND p.PRPSUPCD = c.PRPCSUPCD AND p.PRPSTOCD = k.ITKSTOCD"
                + " AND p.PRPTYP = ? AND p.PRPSDATE = " + start + " WHERE c.PRPCTXID = ? AND c.PRPCITMID = ?"
                + " AND c.PRPCDPCD = NVL(?, c.PRPCDPCD) AND TO_CHAR(c.PRPCSUBID) LIKE NVL(?, '%')"
                + " AND NVL(c.PRPCSUBCD, ' ') LIKE NVL(?, '%') AND c.PRPCPP IS NOT NULL AND k.ITKSTOCD LIKE NVL(?, '%')"
                + group.replace("STORE", "k.ITKSTOCD") + " AND NOT EXISTS (SELECT 1 FROM PRIPPFETCH f"
                + " WHERE f.PRPFTXID = c.PRPCTXID AND f.PRPFITMID = c.PRPCITMID AND f.PRPFSUBID = c.PRPCSUBID"
                + " AND f.PRPFSUPCD = c.PRPCSUPCD AND f.PRPFSTOCD = k.ITKSTOCD AND f.PRPFTYP = ?)",
                type, mode, user, type, txId, itemId, deptCode, subId, subCode, storeCode, storeGroup, storeGroup,
                type);
    }

    /**
     * Commits the transaction's fetch rows of a type (filtered by department, item, sub id and
     * store) to the purchase prices: "D" rows delete their price; a row without a price above 0
     * is refused; an edited price is updated; a new normal price ends the one in force the day
     * before, and is inserted. Returns one row per fetch row: supplier, store, refusal reason.
     */
    public static ResultSet commitFetch(Connection con, String type, String deptCode, Integer itemId, String subId,
            String itemCode, String subCode, String storeCode, String storeGroup, String txId, String user,
            String status) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("RN", Types.INTEGER, 10, 0);
        result.addColumn("SUPCODE", Types.VARCHAR, 10, 0);
        result.addColumn("STORECODE", Types.VARCHAR, 10, 0);
        result.addColumn("ERRORREASON", Types.VARCHAR, 255, 0);
        if (Jdbc.columnList(con)) {
            return result;
        }
        ResultSet f = Jdbc.rows(con, "SELECT * FROM PRIPPFETCH WHERE PRPFTXID = ? AND PRPFTYP = ?"
                + " AND PRPFDPCD = NVL(?, PRPFDPCD) AND (? IS NULL OR ? = -1 OR PRPFITMID = ?)"
                + " AND TO_CHAR(PRPFSUBID) LIKE NVL(?, '%') AND PRPFSTOCD LIKE NVL(?, '%') AND NVL(PRPFSTAT, 'N') <> 'C'"
                + " ORDER BY PRPFSUPCD, PRPFSTOCD", txId, type, deptCode, itemId, itemId, itemId, subId, storeCode);
        String key = " WHERE PRPFTXID = ? AND PRPFTYP = ? AND PRPFITMID = ? AND PRPFSUBID = ? AND PRPFSUPCD = ?"
                + " AND PRPFSTOCD = ? AND PRPFSDATE_OLD = ?";
        for (int rn = 1; f.next(); rn++) {
            Object[] k = {txId, type, f.getObject("PRPFITMID"), f.getObject("PRPFSUBID"), f.getString("PRPFSUPCD"),
                    f.getString("PRPFSTOCD"), f.getDate("PRPFSDATE_OLD")};
            Object ppId = f.getObject("PRPFPPID");
            BigDecimal price = f.getBigDecimal("PRPFPP");
            String error = null;
            if ("D".equals(f.getString("PRPFSTAT"))) {
                Jdbc.update(con, "DELETE FROM PRIPP WHERE PRPID = ?", ppId);
            } else if (price == null || price.signum() <= 0) {
                error = "PURCHASE PRICE MUST BE GREATER THAN 0";
            } else if (ppId != null) {
                Jdbc.update(con, "UPDATE PRIPP SET (PRPSDATE, PRPEDATE, PRPPP, PRPBCQTY, PRPFRQTY, PRPNETCOST)"
                        + " = (SELECT PRPFSDATE_NEW, PRPFEDATE, PRPFPP, PRPFBCQTY, PRPFFRQTY, PRPFNETCOST FROM PRIPPFETCH"
                        + key + "), PRPUPD = SYSDATE, PRPUSR = ? WHERE PRPID = ?", k[0], k[1], k[2], k[3], k[4], k[5],
                        k[6], user, ppId);
            } else {
                Date start = f.getDate("PRPFSDATE_NEW");
                if (!"P".equals(type)) {
                    Jdbc.update(con, "UPDATE PRIPP SET PRPEDATE = CAST(? AS DATE) - 1, PRPUPD = SYSDATE, PRPUSR = ?"
                            + " WHERE PRPTYP = 'N' AND PRPITMID = ? AND PRPSUBID = ? AND PRPSUPCD = ? AND PRPSTOCD = ?"
                            + " AND PRPSDATE < ? AND PRPEDATE >= ?", start, user, k[2], k[3], k[4], k[5], start, start);
                }
                ppId = Jdbc.one(con, "SELECT PRIPP_SEQ.NEXTVAL FROM DUAL");
                Jdbc.update(con, "INSERT INTO PRIPP (PRPID, PRPDPCD, PRPITMID, PRPSUBID, PRPSUPCD, PRPSTOCD, PRPTYP,"
                        + " PRPSDATE, PRPEDATE, PRPPP, PRPBCQTY, PRPFRQTY, PRPNETCOST, PRPCRE, PRPCREUSR, PRPUPD, PRPUSR)"
                        + " SELECT ?, PRPFDPCD, PRPFITMID, PRPFSUBID, PRPFSUPCD, PRPFSTOCD, ?, PRPFSDATE_NEW, PRPFEDATE,"
                        + " PRPFPP, PRPFBCQTY, PRPFFRQTY, PRPFNETCOST, SYSDATE, ?, SYSDATE, ? FROM PRIPPFETCH" + key, ppId,
                        "C".equals(type) ? "N" : type, user, user, k[0], k[1], k[2], k[3], k[4], k[5], k[6]);
            }
            Jdbc.update(con, "UPDATE PRIPPFETCH SET PRPFSTAT = NVL2(?, PRPFSTAT, 'C'), PRPFPPID = ?,"
                    + " PRPFERRSTAMP = ?, PRPFUPD = SYSDATE, PRPFUSR = ?" + key, error, ppId, error, user, k[0], k[1],
                    k[2], k[3], k[4], k[5], k[6]);
            result.addRow(rn, k[4], k[5], error);
        }
        return result;
    }

    /** Deletes the transaction's criteria; returns their number. */
    public static int delCriteria(Connection con, String txId) throws SQLException {
        return Jdbc.update(con, "DELETE FROM PRIPPCRITERIA WHERE PRPCTXID = ?", txId);
    }

    /** Deletes the transaction's fetch rows; returns their number. */
    public static int delFetch(Connection con, String txId) throws SQLException {
        return Jdbc.update(con, "DELETE FROM PRIPPFETCH WHERE PRPFTXID = ?", txId);
    }

    /** The markup in force at the start date (dd/mm/yyyy) and the net cost of the price with it. */
    public static ResultSet markupWithCalNetcost(Connection con, String deptCode, String itemId, String subId,
            String supCode, String storeCode, String startDate, BigDecimal npp, BigDecimal basicGoods,
            BigDecimal freeGoods) throws SQLException {
        BigDecimal markup = (BigDecimal) Jdbc.one(con, "SELECT NVL(MAX(ITLMARKUP), 0) FROM ITMLGT"
                + " WHERE ITLITMID = ? AND ITLSUBID = ? AND ITLSUPCD = ? AND ITLSTOCD = ?"
                + " AND TO_DATE(?, 'DD/MM/YYYY') BETWEEN TRUNC(ITLSDATE) AND NVL(ITLEDATE, " + END_DATE + ")",
                itemId, subId, supCode, storeCode, startDate);
        return Jdbc.rows(con, "SELECT 1 RN, CAST(? AS NUMBER(15,4)) MARKUP, CAST(? AS NUMBER(15,4)) NETCOST"
                + " FROM DUAL", markup, calNetCost(con, deptCode, itemId, subId, supCode, storeCode, startDate, npp,
                basicGoods, freeGoods, markup));
    }

    /** The net cost of a price with the given markup, as text; null without a price. */
    public static String calNetCost(Connection con, String deptCode, String itemId, String subId, String supCode,
            String storeCode, String startDate, BigDecimal npp, BigDecimal basicGoods, BigDecimal freeGoods,
            BigDecimal markup) {
        BigDecimal basic = basicGoods == null ? BigDecimal.ONE : basicGoods;
        BigDecimal all = basic.add(freeGoods == null ? BigDecimal.ZERO : freeGoods);
        if (npp == null || all.signum() == 0) {
            return null;
        }
        BigDecimal rate = BigDecimal.ONE.add((markup == null ? BigDecimal.ZERO : markup).movePointLeft(2));
        return npp.multiply(basic).multiply(rate).divide(all, 4, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Makes, in a new transaction, the promotion purchase prices of a supplier for a period
     * (dd/mm/yyyy): the normal prices in force at its start (filtered by department, merchandise
     * structure and store) less the discount in percent. A row that overlaps a promotion price
     * of the same sub code, supplier and store carries the reason. Returns the transaction id and
     * the number of rows.
     */
    public static ResultSet generatePPPBySupplier(Connection con, String deptCode, String msCode, String supCode,
            String storeCode, String startDate, String endDate, BigDecimal discount, String user)
            throws SQLException {
        Object txId = null;
        int n = 0;
        if (!Jdbc.columnList(con)) {
            txId = Jdbc.one(con, "SELECT TO_CHAR(PRIPP_TXID_SEQ.NEXTVAL) FROM DUAL");
            String sdate = "TO_DATE(?, 'DD/MM/YYYY')", edate = "TO_DATE(?, 'DD/MM/YYYY')";
            n = Jdbc.update(con, "INSERT INTO TMPPPPSUP (TPPSTXID, TPPSROWID, TPPSPPID, TPPSDPCD, TPPSITMID,"
                    + " TPPSSUBID, TPPSSUPCD, TPPSSTOCD, TPPSSDATE, TPPSEDATE, TPPSNPP, TPPSPPP, TPPSNETCOST, TPPSERRMSG,"
                    + " TPPSUSR) SELECT ?, ROWNUM, x.* FROM (SELECT p.PRPID, p.PRPDPCD, p.PRPITMID, p.PRPSUBID,"
                    + " p.PRPSUPCD, p.PRPSTOCD, " + sdate + ", " + edate + ", p.PRPPP, ROUND(p.PRPPP * (100 - ?) / 100, 2), "
                    + netCost("ROUND(p.PRPPP * (100 - ?) / 100, 2)", "p.PRPBCQTY", "p.PRPFRQTY", "p.PRPITMID",
                            "p.PRPSUBID", "p.PRPSUPCD", "p.PRPSTOCD", sdate)
                    + ", CASE WHEN EXISTS (SELECT 1 FROM PRIPP o WHERE o.PRPTYP = 'P' AND o.PRPSUBID = p.PRPSUBID"
                    + " AND o.PRPSUPCD = p.PRPSUPCD AND o.PRPSTOCD = p.PRPSTOCD AND o.PRPSDATE <= " + edate
                    + " AND o.PRPEDATE >= " + sdate + ") THEN 'PERIOD OVERLAPS A PROMOTION PURCHASE PRICE' END, CAST(? AS VARCHAR2(20))"
                    + " FROM PRIPP p JOIN ITMGLD g ON g.ITMITMID = p.PRPITMID WHERE p.PRPTYP = 'N' AND p.PRPSUPCD = ?"
                    + " AND p.PRPDPCD = NVL(?, p.PRPDPCD) AND g.ITMMSCD LIKE NVL(?, '%') AND p.PRPSTOCD LIKE NVL(?, '%')"
                    + " AND " + sdate + " BETWEEN p.PRPSDATE AND p.PRPEDATE"
                    + " ORDER BY p.PRPITMID, p.PRPSUBID, p.PRPSTOCD) x", txId, startDate, endDate, discount,
                    discount, startDate, endDate, startDate, user, supCode, deptCode, msCode, storeCode, startDate);
        }
        return Jdbc.rows(con, "SELECT 1 RN, CAST(? AS VARCHAR2(20)) TXID, CAST(? AS INT) ROWSDONE FROM DUAL",
                txId, n);
    }

    /** Inserts the transaction's promotion prices that carry no reason, and drops them from the work rows. */
    public static ResultSet commitPPPBySupplier(Connection con, String txId) throws SQLException {
        int n = 0;
        if (!Jdbc.columnList(con)) {
            n = Jdbc.update(con, "INSERT INTO PRIPP (PRPID, PRPDPCD, PRPITMID, PRPSUBID, PRPSUPCD, PRPSTOCD,"
                    + " PRPTYP, PRPSDATE, PRPEDATE, PRPPP, PRPNETCOST, PRPCRE, PRPCREUSR, PRPUPD, PRPUSR) SELECT PRIPP_SEQ.NEXTVAL,"
                    + " TPPSDPCD, TPPSITMID, TPPSSUBID, TPPSSUPCD, TPPSSTOCD, 'P', TPPSSDATE, TPPSEDATE, TPPSPPP,"
                    + " TPPSNETCOST, SYSDATE, TPPSUSR, SYSDATE, TPPSUSR FROM TMPPPPSUP WHERE TPPSTXID = ? AND TPPSERRMSG IS NULL", txId);
            Jdbc.update(con, "DELETE FROM TMPPPPSUP WHERE TPPSTXID = ? AND TPPSERRMSG IS NULL", txId);
        }
        return Jdbc.rows(con, "SELECT 1 RN, CAST(? AS VARCHAR2(20)) TXID, CAST(? AS INT) ROWSDONE FROM DUAL",
                txId, n);
    }

    /** Drops one work row of the transaction, by its id (by its row number when the id is missing). */
    public static ResultSet deletePPPBySupplier(Connection con, String txId, String rowId, String rowNum)
            throws SQLException {
        int n = Jdbc.columnList(con) ? 0 : Jdbc.update(con,
                "DELETE FROM TMPPPPSUP WHERE TPPSTXID = ? AND TPPSROWID = NVL(CAST(? AS INT), CAST(? AS INT))", txId, rowId, rowNum);
        return Jdbc.rows(con, "SELECT 1 RN, CAST(? AS VARCHAR2(20)) TXID, CAST(? AS INT) ROWSDONE FROM DUAL",
                txId, n);
    }

    /** The SQL of the net cost of a price, with the markup of the logistics in force at a date. */
    private static String netCost(String price, String basic, String free, String item, String sub, String sup,
            String store, String date) {
        return "ROUND(" + price + " * NVL(" + basic + ", 1) / NULLIF(NVL(" + basic + ", 1) + NVL(" + free + ", 0), 0)"
                + " * (1 + NVL((SELECT MAX(l.ITLMARKUP) FROM ITMLGT l WHERE l.ITLITMID = " + item
                + " AND l.ITLSUBID = " + sub + " AND l.ITLSUPCD = " + sup + " AND l.ITLSTOCD = " + store + " AND "
                + date + " BETWEEN TRUNC(l.ITLSDATE) AND NVL(l.ITLEDATE, " + END_DATE + ")), 0) / 100), 4)";
    }
}
