package stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.h2.api.Trigger;

/**
 * Stand-in for the database trigger that keeps an item's MD structure history (ITMMST) in step
 * with the item (ITMGLD): when an item is created, or its department, MD structure or item code
 * changes, the open period ends and a new one starts (registered in packages-items.sql).
 */
public class ItemStructureHistory implements Trigger {

    private static final int ID = 0, DEPT = 1, CODE = 2, MDS = 3;

    public void init(Connection con, String schema, String trigger, String table, boolean before, int type) {
    }

    public void fire(Connection con, Object[] old, Object[] row) throws SQLException {
        if (row == null || old != null && same(old[DEPT], row[DEPT]) && same(old[CODE], row[CODE])
                && same(old[MDS], row[MDS])) {
            return;
        }
        Timestamp now = new Timestamp(System.currentTimeMillis() / 1000 * 1000);
        Jdbc.update(con, "UPDATE ITMMST SET ITMSEDATE = ? WHERE ITMSITMID = ? AND ITMSEDATE > ? AND ITMSSDATE < ?",
                now, row[ID], now, now);
        Jdbc.update(con, "MERGE INTO ITMMST (ITMSITMID, ITMSSDATE, ITMSEDATE, ITMSITMCD, ITMSDPCD, ITMSMSCD,"
                + " ITMSCRE, ITMSUPD) KEY (ITMSITMID, ITMSSDATE) VALUES (?, ?, TO_DATE('31/12/2049', 'DD/MM/YYYY'),"
                + " ?, ?, ?, ?, ?)", row[ID], now, row[CODE], row[DEPT], row[MDS], now, now);
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public void close() {
    }

    public void remove() {
    }
}
