package stubs.plsql;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the PL/SQL package PKNSP: the normal sell price (NSP) transaction. The units of an
 * item go to the criteria (PRINSPCRITERIA), the priced units times the item's stores to the fetch
 * rows (PRINSPFETCH), and the fetch rows to the normal sell prices (PRINSP). Functions that return
 * rows are table functions of the named queries.
 */
public class PKNSP {

    /** The default end date of a price (RetailConstant.DEFAULT_END_DATE_APPLICATION). */
    private static final String END_DATE = "DATE '2049-12-31'";

    /**
     * Adds to the transaction's criteria every unit of the item's sub codes (filtered by sub id
     * and sub code) that it doesn't hold yet; returns the transaction's units with their new
     * price and start date.
     */
    public static ResultSet genUnit(Connection con, Integer itemId, String subId, String subCode, String deptCode,
            String txId, String user, String mode) throws SQLException {
        if (!Jdbc.columnList(con)) {
            Jdbc.update(con, "INSERT INTO PRINSPCRITERIA (PNSCTXID, PNSCITMID, PNSCSUBID, PNSCUNCD, PNSCDPCD,"
                    + " PNSCITMCD, PNSCSUBCD, PNSCSTAT, PNSCCRE, PNSCCREUSR)"
                    + " SELECT ?, g.ITMITMID, s.ITSSUBID, u.UNTUNITCD, g.ITMDPCD, g.ITMITMCD, s.ITSSUBCD, 'N', SYSDATE, ?"
                    + " FROM ITMGLD g JOIN ITMSUB s ON s.ITSITMID = g.ITMITMID JOIN ITMUNIT u ON u.UNTSUBID = s.ITSSUBID"
                    + " WHERE g.ITMITMID = ? AND g.ITMDPCD = NVL(?, g.ITMDPCD) AND TO_CHAR(s.ITSSUBID) LIKE NVL(?, '%')"
                    + " AND s.ITSSUBCD LIKE NVL(?, '%') AND NOT EXISTS (SELECT 1 FROM PRINSPCRITERIA c"
                    + " WHERE c.PNSCTXID = ? AND c.PNSCSUBID = s.ITSSUBID AND c.PNSCUNCD = u.UNTUNITCD)",
                    txId, user, itemId, deptCode, subId, subCode, txId);
        }
        return Jdbc.rows(con, "SELECT ROWNUM RN, u.* FROM (SELECT PNSCUNCD UNITCODE, MAX(PNSCASP) NEWPRICE,"
                + " MAX(PNSCSDATE) STARTDATE FROM PRINSPCRITERIA WHERE PNSCTXID = ? AND PNSCITMID = ?"
                + " GROUP BY PNSCUNCD ORDER BY PNSCUNCD) u", txId, itemId);
    }

    /**
     * Makes the fetch rows of the transaction: each priced criteria unit of the item (filtered by
     * sub id, item code and sub code) times each store of its sub code (filtered by store and by
     * the stores' selling price class), from the unit's start date (tomorrow when it has none) on,
     * with the sell price in force then and the net cost of the store's main supplier. Returns the
     * number of rows made.
     */
    public static Integer genMaintainNSP(Connection con, String deptCode, Integer itemId, String subId,
            String itemCode, String subCode, String storeCode, String storeGroup, String txId, String user,
            String mode) throws SQLException {
        String start = "NVL(c.PNSCSDATE, TRUNC(SYSDATE) + 1)";
        return Jdbc.update(con, "INSERT INTO PRINSPFETCH (PNSFTXID, PNSFDPCD, PNSFITMID, PNSFSUBID, PNSFUNCD,"
                + " PNSFSTOCD, PNSFSDATE, PNSFEDATE, PNSFNSPID, PNSFASP, PNSFASP_OLD, PNSFMINSP, PNSFMAXSP,"
                + " PNSFTGM, PNSFTOL, PNSFREFSUP, PNSFNETCOST, PNSFITMCD, PNSFSUBCD, PNSFSTAT, PNSFMODE, PNSFCRE,"
                + " PNSFCREUSR) SELECT c.PNSCTXID, c.PNSCDPCD, c.PNSCITMID, c.PNSCSUBID, c.PNSCUNCD, k.ITKSTOCD, "
                + start + ", " + END_DATE + ", n.PNSPID, c.PNSCASP, n.PNSPASP, n.PNSPMINSP, n.PNSPMAXSP,"
                + " NVL(n.PNSPTGM, u.UNTTGTMRG), NVL(n.PNSPTOL, u.UNTTOL), t.ITTMSUPCD, (SELECT MAX(p.PRPNETCOST)"
                + " FROM PRIPP p WHERE p.PRPITMID = c.PNSCITMID AND p.PRPSUBID = c.PNSCSUBID AND p.PRPSUPCD = t.ITTMSUPCD"
                + " AND p.PRPSTOCD = k.ITKSTOCD AND p.PRPTYP = 'N' AND " + start + " BETWEEN p.PRPSDATE AND p.PRPEDATE),"
                + " c.PNSCITMCD, c.PNSCSUBCD, NVL2(n.PNSPID, 'U', 'N'), ?, SYSDATE, ?"
                + " FROM PRINSPCRITERIA c JOIN ITMSUBSTO k ON k.ITKITMID = c.PNSCITMID AND k.ITKSUBID = c.PNSCSUBID"
                + " JOIN ITMGLD g ON g.ITMITMID = c.PNSCITMID"
                + " LEFT JOIN ITMUNIT u ON u.UNTSUBID = c.PNSCSUBID AND u.UNTUNITCD = c.PNSCUNCD"
                + " LEFT JOIN ITMSTO t ON t.ITTITMID = k.ITKITMID AND t.ITTSTOCD = k.ITKSTOCD"
                + " LEFT JOIN PRINSP n ON n.PNSPITMID = c.PNSCITMID AND n.PNSPSUBID = c.PNSCSUBID"
                + " AND n.PNSPUNCD = c.PNSCUNCD AND n.PNSPSTOCD = k.ITKSTOCD AND " + start
                + " BETWEEN n.PNSPSDATE AND n.PNSPEDATE"
                + " WHERE c.PNSCTXID = ? AND c.PNSCITMID = ? AND c.PNSCDPCD = NVL(?, c.PNSCDPCD)"
                + " AND TO_CHAR(c.PNSCSUBID) LIKE NVL(?, '%') AND NVL(c.PNSCITMCD, ' ') LIKE NVL(?, '%')"
                + " AND NVL(c.PNSCSUBCD, ' ') LIKE NVL(?, '%')"
                + " AND c.PNSCASP IS NOT NULL AND k.ITKSTOCD LIKE NVL(?, '%') AND (NVL(?, '%') = '%' OR EXISTS"
                + " (SELECT 1 FROM STOCLASS sc WHERE sc.STCDPCD = g.ITMDPCD AND sc.STCMSCD = g.ITMMSCD"
                + " AND sc.STCSTOCD = k.ITKSTOCD AND sc.STCSP LIKE ?)) AND NOT EXISTS (SELECT 1 FROM PRINSPFETCH f"
                + " WHERE f.PNSFTXID = c.PNSCTXID AND f.PNSFITMID = c.PNSCITMID AND f.PNSFSUBID = c.PNSCSUBID"
                + " AND f.PNSFUNCD = c.PNSCUNCD AND f.PNSFSTOCD = k.ITKSTOCD)",
                mode, user, txId, itemId, deptCode, subId, itemCode, subCode, storeCode, storeGroup, storeGroup);
    }

    /**
     * Writes the transaction's priced, error-free fetch rows (filtered by sub id and store) to the
     * normal sell prices: a price starting on the same day is updated; otherwise the price in force
     * ends the day before and a new one is inserted. Returns one row of counts.
     */
    public static ResultSet saveNSP(Connection con, String deptCode, Integer itemId, String subId, String storeCode,
            String txId, String user, String mode) throws SQLException {
        int inserted = 0, updated = 0;
        if (!Jdbc.columnList(con)) {
            ResultSet f = Jdbc.rows(con, "SELECT * FROM PRINSPFETCH WHERE PNSFTXID = ? AND PNSFITMID = ?"
                    + " AND PNSFDPCD = NVL(?, PNSFDPCD) AND TO_CHAR(PNSFSUBID) LIKE NVL(?, '%')"
                    + " AND PNSFSTOCD LIKE NVL(?, '%') AND PNSFASP IS NOT NULL AND PNSFERRMSG IS NULL"
                    + " AND NVL(PNSFSTAT, 'N') <> 'S'", txId, itemId, deptCode, subId, storeCode);
            while (f.next()) {
                Object[] key = {f.getObject("PNSFITMID"), f.getObject("PNSFSUBID"), f.getString("PNSFUNCD"),
                        f.getString("PNSFSTOCD"), f.getDate("PNSFSDATE")};
                String where = " WHERE PNSPITMID = ? AND PNSPSUBID = ? AND PNSPUNCD = ? AND PNSPSTOCD = ?";
                int n = Jdbc.update(con, "UPDATE PRINSP SET PNSPASP = ?, PNSPEDATE = ?, PNSPNETCOST = ?,"
                        + " PNSPAUTOSP = ?, PNSPMINSP = ?, PNSPMAXSP = ?, PNSPGM = ?, PNSPCM = ?, PNSPUPD = SYSDATE,"
                        + " PNSPUSR = ?" + where + " AND PNSPSDATE = ?", f.getBigDecimal("PNSFASP"),
                        f.getDate("PNSFEDATE"), f.getBigDecimal("PNSFNETCOST"), f.getBigDecimal("PNSFAUTOSP"),
                        f.getBigDecimal("PNSFMINSP"), f.getBigDecimal("PNSFMAXSP"), f.getBigDecimal("PNSFGM"),
                        f.getBigDecimal("PNSFCM"), user, key[0], key[1], key[2], key[3], key[4]);
                if (n == 0) {
                    Jdbc.update(con, "UPDATE PRINSP SET PNSPEDATE = CAST(? AS DATE) - 1, PNSPUPD = SYSDATE, PNSPUSR = ?"
                            + where + " AND PNSPSDATE < ? AND PNSPEDATE >= ?", key[4], user, key[0], key[1], key[2],
                            key[3], key[4], key[4]);
                    Jdbc.update(con, "INSERT INTO PRINSP (PNSPID, PNSPDPCD, PNSPITMID, PNSPSUBID, PNSPUNCD,"
                            + " PNSPSTOCD, PNSPSDATE, PNSPEDATE, PNSPNETCOST, PNSPAUTOSP, PNSPMINSP, PNSPMAXSP, PNSPTOL,"
                            + " PNSPTGM, PNSPASP, PNSPGM, PNSPCM, PNSPREFSUP, PNSPPREVASP, PNSPCRE, PNSPCREUSR, PNSPUPD, PNSPUSR)"
                            + " SELECT PRINSP_SEQ.NEXTVAL, PNSFDPCD, PNSFITMID, PNSFSUBID, PNSFUNCD, PNSFSTOCD, PNSFSDATE,"
                            + " PNSFEDATE, PNSFNETCOST, PNSFAUTOSP, PNSFMINSP, PNSFMAXSP, PNSFTOL, PNSFTGM, PNSFASP, PNSFGM,"
                            + " PNSFCM, PNSFREFSUP, PNSFASP_OLD, SYSDATE, ?, SYSDATE, ? FROM PRINSPFETCH WHERE PNSFTXID = ?"
                            + " AND PNSFITMID = ? AND PNSFSUBID = ? AND PNSFUNCD = ? AND PNSFSTOCD = ? AND PNSFSDATE = ?",
                            user, user, txId, key[0], key[1], key[2], key[3], key[4]);
                    inserted++;
                } else {
                    updated++;
                }
                Jdbc.update(con, "UPDATE PRINSPFETCH SET PNSFSTAT = 'S', PNSFUPD = SYSDATE, PNSFUSR = ?"
                        + " WHERE PNSFTXID = ? AND PNSFITMID = ? AND PNSFSUBID = ? AND PNSFUNCD = ? AND PNSFSTOCD = ?"
                        + " AND PNSFSDATE = ?", user, txId, key[0], key[1], key[2], key[3], key[4]);
            }
        }
        return Jdbc.rows(con, "SELECT 1 RN, CAST(? AS INT) INSERTCOUNT, CAST(? AS INT) UPDATECOUNT,"
                + " 0 DELETECOUNT FROM DUAL", inserted, updated);
    }

    /**
     * Checks a new start date of a price: the net cost of the supplier (or of any) at that date,
     * the gross margin of the price on it, and the bounds of the sell price in force then. The
     * date must be after today and a net cost must exist.
     */
    public static ResultSet validateNewStartDate(Connection con, String deptCode, Integer itemId, Integer subId,
            String unitCode, String storeCode, String supCode, Date newStartDate, BigDecimal newCSP)
            throws SQLException {
        BigDecimal netCost = (BigDecimal) Jdbc.one(con, "SELECT MAX(PRPNETCOST) FROM PRIPP WHERE PRPITMID = ?"
                + " AND PRPSUBID = ? AND PRPSUPCD = NVL(?, PRPSUPCD) AND PRPSTOCD = ? AND PRPTYP = 'N'"
                + " AND ? BETWEEN PRPSDATE AND PRPEDATE", itemId, subId, supCode, storeCode, newStartDate);
        String error = null;
        if (newStartDate != null && !newStartDate.after(new Date(System.currentTimeMillis()))) {
            error = "START DATE MUST BE AFTER TODAY";
        } else if (netCost == null) {
            error = "NET COST NOT FOUND";
        }
        BigDecimal margin = margin(newCSP, netCost);
        return Jdbc.rows(con, "SELECT 1 RN, CAST(? AS NUMBER(15,4)) NETCOST, MAX(PNSPAUTOSP) AUTOSP,"
                + " MAX(PNSPMINSP) MINSP, MAX(PNSPMAXSP) MAXSP, MAX(PNSPTOL) TOLERANCE, MAX(PNSPTGM) TARGETMARGIN,"
                + " CAST(? AS NUMBER(15,4)) GROSSMARGIN, CAST(? AS NUMBER(15,4)) COMMARGIN,"
                + " CAST(NULL AS NUMBER(15,4)) MAXCOMMMARGIN, CAST(? AS VARCHAR2(255)) ERRORREASON FROM PRINSP"
                + " WHERE PNSPITMID = ? AND PNSPSUBID = ? AND PNSPUNCD = ? AND PNSPSTOCD = ? AND PNSPDPCD = NVL(?, PNSPDPCD)"
                + " AND ? BETWEEN PNSPSDATE AND PNSPEDATE", netCost, margin, margin, error, itemId, subId, unitCode,
                storeCode, deptCode, newStartDate);
    }

    /**
     * Checks a new sell price against its net cost and bounds: it must be above 0, not below the
     * minimum and, when a maximum above 0 is given, not above it. Returns the price's margins.
     */
    public static ResultSet validateNewNSP(Connection con, String deptCode, Integer itemId, Integer subId,
            String unitCode, String storeCode, String supCode, BigDecimal netCost, BigDecimal autoSP,
            BigDecimal newSP, BigDecimal minSP, BigDecimal maxSP, Date newStartDate) throws SQLException {
        String error = null;
        if (newSP == null || newSP.signum() <= 0) {
            error = "SELLING PRICE MUST BE GREATER THAN 0";
        } else if (minSP != null && newSP.compareTo(minSP) < 0) {
            error = "SELLING PRICE IS LOWER THAN THE MINIMUM";
        } else if (maxSP != null && maxSP.signum() > 0 && newSP.compareTo(maxSP) > 0) {
            error = "SELLING PRICE IS HIGHER THAN THE MAXIMUM";
        }
        BigDecimal margin = margin(newSP, netCost);
        return Jdbc.rows(con, "SELECT 1 RN, CAST(? AS NUMBER(15,4)) NETCOST, CAST(? AS NUMBER(15,4)) AUTOSP,"
                + " CAST(? AS NUMBER(15,4)) MINSP, CAST(? AS NUMBER(15,4)) MAXSP, CAST(NULL AS NUMBER(15,4)) TOLERANCE,"
                + " (SELECT MAX(UNTTGTMRG) FROM ITMUNIT WHERE UNTSUBID = ? AND UNTUNITCD = ?) TARGETMARGIN,"
                + " CAST(? AS NUMBER(15,4)) GROSSMARGIN, CAST(? AS NUMBER(15,4)) COMMARGIN,"
                + " CAST(NULL AS NUMBER(15,4)) MAXCOMMMARGIN, CAST(? AS VARCHAR2(255)) ERRORREASON FROM DUAL",
                netCost, autoSP, minSP, maxSP, subId, unitCode, margin, margin, error);
    }

    /** Deletes the transaction's fetch rows; returns their number. */
    public static int delMaintainNSP(Connection con, String txId) throws SQLException {
        return Jdbc.update(con, "DELETE FROM PRINSPFETCH WHERE PNSFTXID = ?", txId);
    }

    /** Deletes the transaction's criteria; returns their number. */
    public static int delUnit(Connection con, String txId) throws SQLException {
        return Jdbc.update(con, "DELETE FROM PRINSPCRITERIA WHERE PNSCTXID = ?", txId);
    }

    /** (price - cost) / price in percent, 2 decimals; null when either is missing or the price is 0. */
    static BigDecimal margin(BigDecimal price, BigDecimal cost) {
        if (price == null || cost == null || price.signum() == 0) {
            return null;
        }
        return price.subtract(cost).multiply(BigDecimal.valueOf(100)).divide(price, 2, RoundingMode.HALF_UP);
    }
}
