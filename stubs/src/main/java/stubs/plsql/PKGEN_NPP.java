package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

/**
 * Stand-in for the PL/SQL package PKGEN_NPP: the normal purchase price (PRIPP rows of type "N")
 * that follows from an MRP (type 1), MOP (type 2) or GKM (type 3) period of a sub code, supplier
 * and store. Results follow the callers' convention: "1..." ok, "0:message" error.
 */
public class PKGEN_NPP {

    private static final int MRP = 1, MOP = 2, GKM = 3;

    /** The reference unit code of a sub code: its unit flagged "1" as reference unit. */
    public static String find_ref_uncd(Connection con, Integer subId) throws SQLException {
        return (String) Jdbc.one(con, "SELECT UNTUNITCD FROM ITMUNIT WHERE UNTSUBID = ? AND UNTREFUNIT = '1'"
                + " ORDER BY UNTUNITCD", subId);
    }

    /**
     * Generates the normal purchase price from the source period starting at startDate: the
     * open price of the same sub code, supplier and store is ended the day before, and a new one
     * runs from startDate to the source's end date.
     */
    public static String gen_npp(Connection con, Integer type, Date startDate, Integer subId, String supCode,
            String storeCode, String unitCode, Integer itemId, String creUser, String updUser) throws SQLException {
        Object[] source = source(con, type, startDate, subId, supCode, storeCode, unitCode);
        if (source == null) {
            return "0:no source period for the purchase price";
        }
        Jdbc.update(con, "UPDATE PRIPP SET PRPEDATE = CAST(? AS DATE) - 1, PRPUPD = SYSDATE, PRPUSR = ? WHERE PRPTYP = 'N'"
                + " AND PRPSUBID = ? AND PRPSUPCD = ? AND PRPSTOCD = ? AND PRPSDATE < ? AND PRPEDATE >= ?",
                startDate, updUser, subId, supCode, storeCode, startDate, startDate);
        Jdbc.update(con, "DELETE FROM PRIPP WHERE PRPTYP = 'N' AND PRPSUBID = ? AND PRPSUPCD = ?"
                + " AND PRPSTOCD = ? AND PRPSDATE >= ?", subId, supCode, storeCode, startDate);
        Jdbc.update(con, "INSERT INTO PRIPP (PRPID, PRPDPCD, PRPITMID, PRPSUBID, PRPSUPCD, PRPSTOCD, PRPTYP,"
                + " PRPSDATE, PRPEDATE, PRPPP, PRPNETCOST, PRPCRE, PRPCREUSR, PRPUPD, PRPUSR)"
                + " SELECT PRIPP_SEQ.NEXTVAL, ITMDPCD, ITMITMID, ?, ?, ?, 'N', ?, ?, ?, ?, SYSDATE, ?, SYSDATE, ?"
                + " FROM ITMGLD WHERE ITMITMID = ?", subId, supCode, storeCode, startDate, source[1],
                source[0], source[0], creUser, updUser, itemId);
        return "1";
    }

    /** Sets the price and end date of the normal purchase price that starts at startDate. */
    public static String upd_npp(Connection con, Integer type, Date startDate, Integer subId, String supCode,
            String storeCode, String unitCode, Integer itemId, String creUser, String updUser, BigDecimal value,
            Date endDate) throws SQLException {
        int n = Jdbc.update(con, "UPDATE PRIPP SET PRPPP = ?, PRPNETCOST = ?, PRPEDATE = ?, PRPUPD = SYSDATE,"
                + " PRPUSR = ? WHERE PRPTYP = 'N' AND PRPSUBID = ? AND PRPSUPCD = ? AND PRPSTOCD = ? AND PRPSDATE = ?",
                price(con, type, value, subId, storeCode, startDate), price(con, type, value, subId, storeCode, startDate),
                endDate, updUser, subId, supCode, storeCode, startDate);
        return n > 0 ? "1" : gen_npp(con, type, startDate, subId, supCode, storeCode, unitCode, itemId, creUser, updUser);
    }

    /** {price, end date} of the source period, or null when it does not exist. */
    private static Object[] source(Connection con, int type, Date startDate, Integer subId, String supCode,
            String storeCode, String unitCode) throws SQLException {
        String table = type == MRP ? "ITMMRP" : type == MOP ? "ITMMOP" : "ITMGKM";
        String p = type == MRP ? "ITR" : type == MOP ? "ITMO" : "ITG";
        String value = type == MRP ? "ITRMRP" : type == MOP ? "ITMOMOP" : "ITGGKM";
        String where = " FROM " + table + " WHERE " + p + "SUBID = ? AND " + p + "SUPCD = ? AND " + p
                + "STOCD = ? AND TRUNC(" + p + "SDATE) = TRUNC(CAST(? AS TIMESTAMP))" + (type == GKM ? "" : " AND " + p
                + (type == MRP ? "UNTCD" : "UNCD") + " = ?");
        Object[] args = type == GKM ? new Object[] {subId, supCode, storeCode, startDate}
                : new Object[] {subId, supCode, storeCode, startDate, unitCode};
        BigDecimal v = (BigDecimal) Jdbc.one(con, "SELECT " + value + where, args);
        if (v == null) {
            return null;
        }
        return new Object[] {price(con, type, v, subId, storeCode, startDate),
                Jdbc.one(con, "SELECT " + p + "EDATE" + where, args)};
    }

    /**
     * MRP and MOP are the purchase price basis as they are; a GKM percent is taken off the
     * store's normal sale price of the sub code on that day (none: no price).
     */
    private static BigDecimal price(Connection con, int type, BigDecimal value, Integer subId, String storeCode,
            Date day) throws SQLException {
        if (type != GKM) {
            return value;
        }
        BigDecimal nsp = (BigDecimal) Jdbc.one(con, "SELECT PNSPASP FROM PRINSP WHERE PNSPSUBID = ?"
                + " AND PNSPSTOCD = ? AND ? BETWEEN PNSPSDATE AND PNSPEDATE ORDER BY PNSPSDATE DESC", subId,
                storeCode, day);
        return nsp == null ? null : nsp.multiply(BigDecimal.valueOf(100).subtract(value)).divide(BigDecimal.valueOf(100));
    }
}
