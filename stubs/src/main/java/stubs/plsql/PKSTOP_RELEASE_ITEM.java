package stubs.plsql;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

/**
 * Stand-in for the PL/SQL package pkstop_release_item: stop and release of an item at one level
 * (1 item, 2 item and store, 3 sub code, 4 sub code and store) and every level below it: item
 * ITMGLD, item by store ITMSTO, sub code ITMSUB, sub code by store ITMSUBSTO. Returns "1" when
 * done, "0:..." when the level is unknown.
 */
public class PKSTOP_RELEASE_ITEM {

    /** Sets the stop period and reason on the level's rows and the rows below it. */
    public static String stop_lower_level(Connection con, Integer itemId, Integer subId, String storeCode,
            Integer level, Date start, Date end, String user, String reason) throws SQLException {
        return set(con, itemId, subId, storeCode, level, start, end, reason, user);
    }

    /** Clears the stop period and reason on the level's rows and the rows below it. */
    public static String release_stop_item(Connection con, Integer itemId, Integer subId, String storeCode,
            Integer level, Date start, Date end, String user) throws SQLException {
        return set(con, itemId, subId, storeCode, level, null, null, null, user);
    }

    /**
     * A new row of an item by store (level 2), sub code (3) or sub code by store (4) takes the
     * stop of the level above it (item; item; sub code, else item by store) when that one is stopped.
     */
    public static String check_stop_item(Connection con, Integer itemId, Integer subId, String storeCode,
            Integer level, Date start, Date end, String user) throws SQLException {
        String[] parent = level == 2 || level == 3
                ? new String[] {"SELECT ITMSTOP, ITMESTOP, ITMSTOPRS FROM ITMGLD WHERE ITMITMID = " + itemId}
                : level == 4 ? new String[] {"SELECT ITSSTOP, ITSESTOP, ITSSTOPRS FROM ITMSUB WHERE ITSSUBID = " + subId,
                        "SELECT ITTSTOP, ITTESTOP, ITTSTOPRS FROM ITMSTO WHERE ITTITMID = " + itemId
                        + " AND ITTSTOCD = '" + storeCode.replace("'", "''") + "'"} : null;
        if (parent == null) {
            return "0:invalid level " + level;
        }
        for (String sql : parent) {
            java.sql.ResultSet rs = con.createStatement().executeQuery(sql);
            if (rs.next() && rs.getDate(1) != null) {
                String[] t = level == 2 ? new String[] {"ITMSTO", "ITT", "ITTITMID = ? AND ITTSTOCD = ?"}
                        : level == 3 ? new String[] {"ITMSUB", "ITS", "ITSITMID = ? AND ITSSUBID = ?"}
                        : new String[] {"ITMSUBSTO", "ITK", "ITKSUBID = ? AND ITKSTOCD = ?"};
                ItemsJdbc.update(con, "UPDATE " + t[0] + " SET " + t[1] + "STOP = ?, " + t[1] + "ESTOP = ?, " + t[1]
                        + "STOPRS = ?, " + t[1] + "UPD = SYSDATE, " + t[1] + "USR = ? WHERE " + t[2], rs.getDate(1),
                        rs.getDate(2), rs.getString(3), user, level == 4 ? subId : itemId,
                        level == 3 ? subId : storeCode);
                break;
            }
        }
        return "1";
    }

    private static String set(Connection con, Integer itemId, Integer subId, String storeCode, Integer level,
            Date start, Date end, String reason, String user) throws SQLException {
        String sto = storeCode == null ? "" : " AND %sSTOCD = '" + storeCode.replace("'", "''") + "'";
        String sub = subId == null ? "" : " AND %sSUBID = " + subId;
        switch (level) {
        case 1:
            stop(con, "ITMGLD", "ITM", "ITMITMID = " + itemId, start, end, reason, user);
            // fall through: the item's stores, sub codes and sub codes by store
        case 2:
            stop(con, "ITMSTO", "ITT", "ITTITMID = " + itemId + String.format(sto, "ITT"), start, end, reason, user);
            if (level == 1) {
                stop(con, "ITMSUB", "ITS", "ITSITMID = " + itemId, start, end, reason, user);
            }
            stop(con, "ITMSUBSTO", "ITK", "ITKITMID = " + itemId + String.format(sto, "ITK"), start, end, reason, user);
            return "1";
        case 3:
            stop(con, "ITMSUB", "ITS", "ITSITMID = " + itemId + String.format(sub, "ITS"), start, end, reason, user);
            // fall through: the sub code's stores
        case 4:
            stop(con, "ITMSUBSTO", "ITK", "ITKITMID = " + itemId + String.format(sub, "ITK")
                    + String.format(sto, "ITK"), start, end, reason, user);
            return "1";
        default:
            return "0:invalid level " + level;
        }
    }

    private static void stop(Connection con, String table, String p, String where, Date start, Date end,
            String reason, String user) throws SQLException {
        ItemsJdbc.update(con, "UPDATE " + table + " SET " + p + "STOP = ?, " + p + "ESTOP = ?, " + p + "STOPRS = ?, "
                + p + "UPD = SYSDATE, " + p + "USR = ? WHERE " + where, start, end, reason, user);
    }
}
