package stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the PL/SQL package PKGEN_ITMCD: generation of item codes.
 */
public class PKGEN_ITMCD {

    /**
     * The next free item code of a department's merchandise structure: the MDS code followed by a
     * three-digit running number, one above the highest taken by an item, a restructure target or
     * the item structure history (e.g. "AB" and "AB005" give "AB006").
     */
    public static String gen_itmcd(Connection con, String deptCode, String mdsCode) throws SQLException {
        int from = mdsCode.length() + 1;
        Object max = Jdbc.one(con,
                "SELECT MAX(CAST(SUBSTR(CD, ?) AS INTEGER)) FROM ("
                + " SELECT ITMITMCD CD FROM ITMGLD WHERE ITMDPCD = ? AND ITMMSCD = ?"
                + " UNION SELECT IRSNITMCD FROM ITMRST WHERE IRSNDPCD = ? AND IRSNMSCD = ?"
                + " UNION SELECT ITMSITMCD FROM ITMMST WHERE ITMSDPCD = ? AND ITMSMSCD = ?)"
                + " WHERE CD LIKE ? AND LENGTH(CD) = ?",
                from, deptCode, mdsCode, deptCode, mdsCode, deptCode, mdsCode, mdsCode + "%", from + 2);
        int next = max == null ? 1 : ((Number) max).intValue() + 1;
        return mdsCode + String.format("%03d", next);
    }
}
