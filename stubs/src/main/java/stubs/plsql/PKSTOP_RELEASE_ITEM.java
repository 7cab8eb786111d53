package stubs.plsql;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.List;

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
        if (level < 2 || level > 4) {
            return "0:invalid level " + level;
        }
        List<Object[]> parent = level < 4
                ? Jdbc.list(con, "SELECT ITMSTOP, ITMESTOP, ITMSTOPRS FROM ITMGLD WHERE ITMITMID = ?", itemId)
                : Jdbc.list(con, "SELECT ITSSTOP, ITSESTOP, ITSSTOPRS FROM ITMSUB WHERE ITSSUBID = ? UNION ALL"
                        + " SELECT ITTSTOP, ITTESTOP, ITTSTOPRS FROM ITMSTO WHERE ITTITMID = ? AND ITTSTOCD = ?",
                        subId, itemId, storeCode);
        for (Object[] stop : parent) {
            if (stop[0] != null) {
                if (level == 2) {
                    stop(con, "ITMSTO", "ITT", "ITTITMID = ? AND ITTSTOCD = ?", stop, user, itemId, storeCode);
                } else if (level == 3) {
                    stop(con, "ITMSUB", "ITS", "ITSITMID = ? AND ITSSUBID = ?", stop, user, itemId, subId);
                } else {
                    stop(con, "ITMSUBSTO", "ITK", "ITKSUBID = ? AND ITKSTOCD = ?", stop, user, subId, storeCode);
                }
                break;
            }
        }
        return "1";
    }

    private static String set(Connection con, Integer itemId, Integer subId, String storeCode, Integer level,
            Date start, Date end, String reason, String user) throws SQLException {
        Object[] stop = {start, end, reason};
        switch (level) {
        case 1:
            stop(con, "ITMGLD", "ITM", "ITMITMID = ?", stop, user, itemId);
            stop(con, "ITMSTO", "ITT", "ITTITMID = ?", stop, user, itemId);
            stop(con, "ITMSUB", "ITS", "ITSITMID = ?", stop, user, itemId);
            stop(con, "ITMSUBSTO", "ITK", "ITKITMID = ?", stop, user, itemId);
            return "1";
        case 2:
            stop(con, "ITMSTO", "ITT", "ITTITMID = ? AND ITTSTOCD = ?", stop, user, itemId, storeCode);
            stop(con, "ITMSUBSTO", "ITK", "ITKITMID = ? AND ITKSTOCD = ?", stop, user, itemId, storeCode);
            return "1";
        case 3:
            stop(con, "ITMSUB", "ITS", "ITSITMID = ? AND ITSSUBID = ?", stop, user, itemId, subId);
            stop(con, "ITMSUBSTO", "ITK", "ITKITMID = ? AND ITKSUBID = ?", stop, user, itemId, subId);
            return "1";
        case 4:
            stop(con, "ITMSUBSTO", "ITK", "ITKITMID = ? AND ITKSUBID = ? AND ITKSTOCD = ?", stop, user, itemId, subId,
                    storeCode);
            return "1";
        default:
            return "0:invalid level " + level;
        }
    }

    /** Sets start, end and reason ({@code stop}) on the rows of a table (column prefix p) that match. */
    private static void stop(Connection con, String table, String p, String where, Object[] stop, String user,
            Object... key) throws SQLException {
        Jdbc.update(con, "UPDATE " + table + " SET " + p + "STOP = ?, " + p + "ESTOP = ?, " + p + "STOPRS = ?, "
                + p + "UPD = SYSDATE, " + p + "USR = ? WHERE " + where,
                ItemPeriods.append(new Object[] {stop[0], stop[1], stop[2], user}, key));
    }
}
