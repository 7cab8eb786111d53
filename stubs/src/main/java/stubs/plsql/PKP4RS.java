package stubs.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-in for the PL/SQL package PKP4RS: item restructure (new department, MD structure and item
 * code). Each call records an ITMRST row per item: status 0 (open) when it takes effect after
 * today, else the item is moved now and the status is 1 (completed), or 2 (error) with the reason
 * when the new code is taken. The OUT parameters come back as the columns of the call's one row
 * (H2 reads OUT parameter n from column n).
 */
public class PKP4RS {

    public static ResultSet P4RSITEM(Connection con, Timestamp effDate, String oldItemCode, String oldDeptCode,
            String newDeptCode, String newMdsCode, String newItemCode, String creUser, Timestamp cred,
            Integer status, String error) throws SQLException {
        Object[] out = {effDate, oldItemCode, oldDeptCode, newDeptCode, newMdsCode, newItemCode, creUser, cred, null, null};
        if (!Jdbc.columnList(con)) {
            Object itemId = Jdbc.one(con, "SELECT ITMITMID FROM ITMGLD WHERE ITMITMCD = ? AND ITMDPCD = ?",
                    oldItemCode, oldDeptCode);
            out[9] = itemId == null ? "Item " + oldDeptCode + "/" + oldItemCode + " not found" : null;
            out[8] = itemId == null ? 2 : restructure(con, effDate, itemId, newDeptCode, newMdsCode, newItemCode, creUser, cred);
            if (itemId != null && (Integer) out[8] == 2) {
                out[9] = "Item code " + newDeptCode + "/" + newItemCode + " is already used";
            }
            if (itemId != null) {
                Jdbc.update(con, "UPDATE ITMRST SET IRSERROR = ? WHERE IRSITMID = ? AND IRSEDATE = ?", out[9],
                        itemId, effDate);
            }
        }
        return row(out, Types.INTEGER, Types.VARCHAR);
    }

    /** Restructures every item of the old department into the new one, codes and structures kept. */
    public static ResultSet P4RSDEPT(Connection con, Timestamp date, String oldDeptCode, String newDeptCode,
            String creUser, Timestamp cred, Integer status, String error) throws SQLException {
        if (!Jdbc.columnList(con)) {
            for (Object[] item : Jdbc.list(con, "SELECT ITMITMID, ITMMSCD, ITMITMCD FROM ITMGLD WHERE ITMDPCD = ?",
                    oldDeptCode)) {
                restructure(con, date, item[0], newDeptCode, (String) item[1], (String) item[2], creUser, cred);
            }
        }
        return row(new Object[] {date, oldDeptCode, newDeptCode, creUser, cred, 1, null}, Types.INTEGER, Types.VARCHAR);
    }

    private static int restructure(Connection con, Timestamp effDate, Object itemId, String newDeptCode,
            String newMdsCode, String newItemCode, String creUser, Timestamp cred) throws SQLException {
        Object taken = Jdbc.one(con, "SELECT 1 FROM ITMGLD WHERE ITMDPCD = ? AND ITMITMCD = ? AND ITMITMID <> ?",
                newDeptCode, newItemCode, itemId);
        int status = taken != null ? 2 : effDate.after(new java.util.Date()) ? 0 : 1;
        Jdbc.update(con, "INSERT INTO ITMRST (IRSEDATE, IRSITMID, IRSOITMCD, IRSODPCD, IRSOMSCD, IRSNITMCD,"
                + " IRSNDPCD, IRSNMSCD, IRSSTATUS, IRSCRE, IRSCREUSR, IRSUPD, IRSUSR) SELECT ?, ITMITMID, ITMITMCD,"
                + " ITMDPCD, ITMMSCD, ?, ?, ?, ?, ?, ?, ?, ? FROM ITMGLD WHERE ITMITMID = ?", effDate, newItemCode,
                newDeptCode, newMdsCode, status, cred, creUser, cred, creUser, itemId);
        if (status == 1) {
            Jdbc.update(con, "UPDATE ITMGLD SET ITMDPCD = ?, ITMMSCD = ?, ITMITMCD = ?, ITMUPD = ?, ITMUSR = ?"
                    + " WHERE ITMITMID = ?", newDeptCode, newMdsCode, newItemCode, cred, creUser, itemId);
        }
        return status;
    }

    /** One row of the given values; the last two columns are the OUT status and error reason. */
    private static ResultSet row(Object[] values, int statusType, int errorType) {
        SimpleResultSet rs = new SimpleResultSet();
        for (int i = 1; i <= values.length; i++) {
            int type = i == values.length - 1 ? statusType : i == values.length ? errorType : Types.VARCHAR;
            rs.addColumn("P" + i, type, 0, 0);
        }
        Object[] row = values.clone();
        for (int i = 0; i < row.length - 2; i++) {
            row[i] = row[i] == null ? null : row[i].toString();
        }
        rs.addRow(row);
        return rs;
    }
}
