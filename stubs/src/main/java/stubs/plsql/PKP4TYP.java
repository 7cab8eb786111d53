/*
 * Each save inserts a row whose id is one more than the table's highest (1 on an empty table) when
 * no id is given, otherwise updates that id and gives RECORD NOT FOUND when no row changed. The
 * queries add one AND condition for each filter that is neither null nor empty, in the same order
 * as its bind value, and page through the ROW_NUMBER column WINROW.
 */
package stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Oracle PL/SQL package PKP4TYP (store typology), registered by
 * sql/packages-typology.sql. The saves write the typology tables and return "SUCCESS" or an error
 * text; the queries return a cursor with the columns, in the order, that their callers read, paged
 * by (row offset, row count). A save's last parameter is a slot that no caller binds; it is unused.
 * P4PTYPPROCESSITEM returns "SUCCESS" only: nothing in the code tells what its processing does.
 */
public class PKP4TYP {

    private static final String SUCCESS = "SUCCESS";
    private static final String END_BEFORE_START = "END DATE MUST NOT BE BEFORE START DATE";
    private static final String NOT_FOUND = "RECORD NOT FOUND";

    public static String saveTargetItem(Connection con, Integer id, String dept, String ms, String role,
            String typology, Integer target, String creUser, String lastUser) throws SQLException {
        if (id == null) {
            Jdbc.update(con, "INSERT INTO TYPMSTGT (TYTMSTGTID, TYTDPCD, TYTMSCD, TYTROLECD, TYTTYPCD, TYTTGT, TYTCRE,"
                    + " TYTCREUSR, TYTUPD, TYTUSR) SELECT NVL(MAX(TYTMSTGTID), 0) + 1, ?, ?, ?, ?, ?, SYSDATE, ?,"
                    + " SYSDATE, ? FROM TYPMSTGT", dept, ms, role, typology, target, creUser, lastUser);
            return SUCCESS;
        }
        return Jdbc.update(con, "UPDATE TYPMSTGT SET TYTDPCD = ?, TYTMSCD = ?, TYTROLECD = ?, TYTTYPCD = ?, TYTTGT = ?,"
                + " TYTUPD = SYSDATE, TYTUSR = ? WHERE TYTMSTGTID = ?", dept, ms, role, typology, target, lastUser,
                id) == 0 ? NOT_FOUND : SUCCESS;
    }

    public static String SaveOrUpdateClusTyp(Connection con, Integer id, String cluster, String typology,
            Timestamp start, Timestamp end, String lastUser, String unused) throws SQLException {
        if (end.before(start)) {
            return END_BEFORE_START;
        }
        if (id == null) {
            Jdbc.update(con, "INSERT INTO TYPCLUSTYP (TYCCLUSTYPID, TYCCLUSCD, TYCTYPCD, TYCSDATE, TYCEDATE, TYCISDEL,"
                    + " TYCUSR, TYCUPD) SELECT NVL(MAX(TYCCLUSTYPID), 0) + 1, ?, ?, ?, ?, 0, ?, SYSDATE FROM TYPCLUSTYP",
                    cluster, typology, start, end, lastUser);
            return SUCCESS;
        }
        return Jdbc.update(con, "UPDATE TYPCLUSTYP SET TYCCLUSCD = ?, TYCTYPCD = ?, TYCSDATE = ?, TYCEDATE = ?, TYCUSR = ?,"
                + " TYCUPD = SYSDATE WHERE TYCCLUSTYPID = ?", cluster, typology, start, end, lastUser, id) == 0
                ? NOT_FOUND : SUCCESS;
    }

    public static String SaveOrUpdateStoMsClus(Connection con, Integer id, String dept, String ms, String store,
            String cluster, Timestamp start, Timestamp end, String role, String lastUser, String unused)
            throws SQLException {
        if (end.before(start)) {
            return END_BEFORE_START;
        }
        if (id == null) {
            Jdbc.update(con, "INSERT INTO TYPSTOMSCLUS (TYSSTOMSCLUSID, TYSDPCD, TYSMSCD, TYSSTOCD, TYSCLUSCD, TYSSDATE,"
                    + " TYSEDATE, TYSROLECD, TYSISDEL, TYSUSR, TYSUPD) SELECT NVL(MAX(TYSSTOMSCLUSID), 0) + 1, ?, ?, ?, ?,"
                    + " ?, ?, ?, 0, ?, SYSDATE FROM TYPSTOMSCLUS", dept, ms, store, cluster, start, end, role, lastUser);
            return SUCCESS;
        }
        return Jdbc.update(con, "UPDATE TYPSTOMSCLUS SET TYSDPCD = ?, TYSMSCD = ?, TYSSTOCD = ?, TYSCLUSCD = ?, TYSSDATE = ?,"
                + " TYSEDATE = ?, TYSROLECD = ?, TYSUSR = ?, TYSUPD = SYSDATE WHERE TYSSTOMSCLUSID = ?", dept, ms, store,
                cluster, start, end, role, lastUser, id) == 0 ? NOT_FOUND : SUCCESS;
    }

    public static String SaveOrUpdateItmTyp(Connection con, Integer id, Integer itemId, Integer subId,
            String typology, Timestamp start, Timestamp end, String stopReason, String lastUser, String unused)
            throws SQLException {
        if (end.before(start)) {
            return END_BEFORE_START;
        }
        if (id == null) {
            Jdbc.update(con, "INSERT INTO TYPITMTYP (TYIITMTYPID, TYIITMID, TYISUBID, TYITYPCD, TYISDATE, TYIEDATE, TYISTOPRS,"
                    + " TYIISDEL, TYIUSR, TYIUPD, TYICRE, TYICREUSR) SELECT NVL(MAX(TYIITMTYPID), 0) + 1, ?, ?, ?, ?, ?,"
                    + " ?, 0, ?, SYSDATE, SYSDATE, ? FROM TYPITMTYP", itemId, subId, typology, start, end, stopReason,
                    lastUser, lastUser);
            return SUCCESS;
        }
        return Jdbc.update(con, "UPDATE TYPITMTYP SET TYIITMID = ?, TYISUBID = ?, TYITYPCD = ?, TYISDATE = ?, TYIEDATE = ?,"
                + " TYISTOPRS = ?, TYIUSR = ?, TYIUPD = SYSDATE WHERE TYIITMTYPID = ?", itemId, subId, typology, start,
                end, stopReason, lastUser, id) == 0 ? NOT_FOUND : SUCCESS;
    }

    /**
     * Assorts one item on a day (yyyyMMdd): in every store that holds the item, a sub code whose
     * typology (the sub code's own mapping, else the item's) is not among the typologies of the
     * store's cluster for the item's MS gets a stop row (process type 3) in TYPASSORT. A second run
     * on the same day replaces that day's rows of the item.
     */
    public static String P4TYPASSORTITEM(Connection con, String day, Integer itemId) throws SQLException {
        Timestamp date;
        try {
            date = new Timestamp(new SimpleDateFormat("yyyyMMdd").parse(day).getTime());
        } catch (ParseException e) {
            return "INVALID DATE " + day;
        }
        Jdbc.update(con, "DELETE FROM TYPASSORT WHERE TYAITMID = ? AND TRUNC(TYAPCSDAT) = ?", itemId, date);
        Jdbc.update(con, "INSERT INTO TYPASSORT (TYAPASSORTID, TYAITMID, TYASUBID, TYASTOCD, TYAMSCD, TYATYPCD, TYAPCTYPE,"
                + " TYASTOPRS, TYACLUSCD, TYAROLECD, TYAPCSDAT, TYACRE)"
                + " SELECT (SELECT NVL(MAX(TYAPASSORTID), 0) FROM TYPASSORT) + ROWNUM, A.* FROM ("
                + " SELECT K.ITKITMID, K.ITKSUBID, K.ITKSTOCD, G.ITMMSCD, T.TYITYPCD, '3' PCTYPE, T.TYISTOPRS,"
                + " S.TYSCLUSCD, S.TYSROLECD, CAST(? AS TIMESTAMP) PCSDAT, SYSDATE CRE FROM ITMSUBSTO K"
                + " JOIN ITMGLD G ON G.ITMITMID = K.ITKITMID"
                + " JOIN TYPITMTYP T ON T.TYIITMID = K.ITKITMID AND T.TYIISDEL = 0 AND ? BETWEEN T.TYISDATE AND T.TYIEDATE"
                + " AND (T.TYISUBID = K.ITKSUBID OR T.TYISUBID IS NULL AND NOT EXISTS (SELECT 1 FROM TYPITMTYP O"
                + " WHERE O.TYIITMID = K.ITKITMID AND O.TYISUBID = K.ITKSUBID AND O.TYIISDEL = 0"
                + " AND ? BETWEEN O.TYISDATE AND O.TYIEDATE))"
                + " JOIN TYPSTOMSCLUS S ON S.TYSSTOCD = K.ITKSTOCD AND S.TYSDPCD = G.ITMDPCD AND S.TYSMSCD = G.ITMMSCD"
                + " AND S.TYSISDEL = 0 AND ? BETWEEN S.TYSSDATE AND S.TYSEDATE"
                + " WHERE K.ITKITMID = ? AND NOT EXISTS (SELECT 1 FROM TYPCLUSTYP C WHERE C.TYCCLUSCD = S.TYSCLUSCD"
                + " AND C.TYCTYPCD = T.TYITYPCD AND C.TYCISDEL = 0 AND ? BETWEEN C.TYCSDATE AND C.TYCEDATE)"
                + " ORDER BY K.ITKSTOCD, K.ITKSUBID) A", date, date, date, date, itemId, date);
        return SUCCESS;
    }

    public static String P4PTYPPROCESSITEM(Connection con, String day, Integer itemId) {
        return SUCCESS;
    }

    /** Target items (TYPMSTGT) with their typology, role and MS names. */
    public static Object queryTargetItemByCriteria(Connection con, String dept, String ms, String role,
            String typology, Integer first, Integer max) throws SQLException {
        List<Object> args = new ArrayList<Object>();
        String where = filter(args, "T.TYTDPCD", dept) + filter(args, "T.TYTMSCD", ms) + filter(args, "T.TYTROLECD", role)
                + filter(args, "T.TYTTYPCD", typology);
        return page(con, "SELECT ROW_NUMBER() OVER (ORDER BY T.TYTDPCD, T.TYTMSCD, T.TYTROLECD, T.TYTTYPCD) WINROW,"
                + " T.TYTMSTGTID, T.TYTDPCD, T.TYTMSCD, T.TYTROLECD, T.TYTTYPCD, T.TYTTGT, Y.TBDEDESC TYPE, Y.TBDLDESC TYPL,"
                + " R.TBDEDESC ROLEE, R.TBDLDESC ROLEL, M.MSTEDESC, M.MSTLDESC, COUNT(*) OVER () CNTALL FROM TYPMSTGT T"
                + " LEFT JOIN TBLDTL Y ON Y.TBDTBNO = 616 AND Y.TBDENTCD = T.TYTTYPCD"
                + " LEFT JOIN TBLDTL R ON R.TBDTBNO = 617 AND R.TBDENTCD = T.TYTROLECD"
                + " LEFT JOIN MSTMS M ON M.MSTDPCD = T.TYTDPCD AND M.MSTMSCD = T.TYTMSCD WHERE 1 = 1" + where,
                args, first, max);
    }

    /** Level-3 MS of the department that have no target item yet. */
    public static Object queryTargetItemNonAssigned(Connection con, String dept, String ms, Integer first,
            Integer max) throws SQLException {
        List<Object> args = new ArrayList<Object>();
        String where = filter(args, "M.MSTDPCD", dept) + filter(args, "M.MSTMSCD", ms);
        return page(con, "SELECT ROW_NUMBER() OVER (ORDER BY M.MSTDPCD, M.MSTMSCD) WINROW, M.MSTDPCD, M.MSTMSCD,"
                + " M.MSTEDESC, M.MSTLDESC, COUNT(*) OVER () CNTALL FROM MSTMS M WHERE M.MSTLEVEL = 3 AND NOT EXISTS"
                + " (SELECT 1 FROM TYPMSTGT T WHERE T.TYTDPCD = M.MSTDPCD AND T.TYTMSCD = M.MSTMSCD)" + where,
                args, first, max);
    }

    /** Active store-MS clusters whose period overlaps [start, end], with store, MS, role and cluster names. */
    public static Object queryStoreMsClusterByCriteria(Connection con, String storeFrom, String storeTo,
            String format, String dept, String ms, String role, String cluster, Timestamp start, Timestamp end,
            Integer first, Integer max) throws SQLException {
        List<Object> args = new ArrayList<Object>();
        String where = filter(args, "G.STOFORMAT", format) + filter(args, "S.TYSDPCD", dept)
                + filter(args, "S.TYSMSCD", ms) + filter(args, "S.TYSROLECD", role) + filter(args, "S.TYSCLUSCD", cluster);
        where += bound(args, "S.TYSSTOCD >= ?", storeFrom) + bound(args, "S.TYSSTOCD <= ?", storeTo)
                + bound(args, "S.TYSEDATE >= ?", start) + bound(args, "S.TYSSDATE <= ?", end);
        return page(con, "SELECT ROW_NUMBER() OVER (ORDER BY S.TYSSTOCD, S.TYSDPCD, S.TYSMSCD, S.TYSSDATE) WINROW,"
                + " S.TYSSTOMSCLUSID, S.TYSSTOCD, G.STOSHORT, G.STOFORMAT, S.TYSDPCD, S.TYSMSCD, M.MSTEDESC, M.MSTLDESC,"
                + " S.TYSROLECD, R.TBDEDESC ROLEE, R.TBDLDESC ROLEL, S.TYSCLUSCD, C.TBDEDESC CLUSE, C.TBDLDESC CLUSL,"
                + " TO_CHAR(S.TYSSDATE, 'DD/MM/YYYY') SDATE, TO_CHAR(S.TYSEDATE, 'DD/MM/YYYY') EDATE,"
                + " COUNT(*) OVER () CNTALL FROM TYPSTOMSCLUS S LEFT JOIN STOGLD G ON G.STOSTOCD = S.TYSSTOCD"
                + " LEFT JOIN MSTMS M ON M.MSTDPCD = S.TYSDPCD AND M.MSTMSCD = S.TYSMSCD"
                + " LEFT JOIN TBLDTL R ON R.TBDTBNO = 617 AND R.TBDENTCD = S.TYSROLECD"
                + " LEFT JOIN TBLDTL C ON C.TBDTBNO = 618 AND C.TBDENTCD = S.TYSCLUSCD WHERE S.TYSISDEL = 0" + where,
                args, first, max);
    }

    private static String filter(List<Object> args, String column, Object value) {
        return bound(args, column + " = ?", value);
    }

    private static String bound(List<Object> args, String condition, Object value) {
        if (value == null || "".equals(value)) {
            return "";
        }
        args.add(value);
        return " AND " + condition;
    }

    /** Rows first+1 .. first+max of the query (all rows when max is null), as a detached cursor. */
    private static Object page(Connection con, String sql, List<Object> args, Integer first, Integer max)
            throws SQLException {
        long from = first == null ? 0 : first;
        args.add(from);
        args.add(max == null ? Long.MAX_VALUE : from + max);
        return Jdbc.rows(con, "SELECT * FROM (" + sql + ") WHERE WINROW > ? AND WINROW <= ? ORDER BY WINROW",
                args.toArray());
    }
}
