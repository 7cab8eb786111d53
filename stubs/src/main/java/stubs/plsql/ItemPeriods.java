package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Helper of PKUPDITMGKM, PKUPDITMMOP, PKUPDITMMRP and PKUPDITMLGT: dated periods of one key (item,
 * sub code, [unit code,] supplier, store) in one table, the columns named by a prefix.
 */
final class ItemPeriods {

    private final String table, p, unit, values;

    /** unit: the unit code column suffix, or null; values: the value columns, comma separated. */
    ItemPeriods(String table, String prefix, String unit, String values) {
        this.table = table;
        this.p = prefix;
        this.unit = unit;
        this.values = values;
    }

    private String key() {
        return p + "ITMID = ? AND " + p + "SUBID = ? AND " + p + "SUPCD = ? AND " + p + "STOCD = ?"
                + (unit == null ? "" : " AND " + p + unit + " = ?");
    }

    private Object[] args(Object[] key, Object... more) {
        Object[] all = new Object[more.length + key.length];
        System.arraycopy(more, 0, all, 0, more.length);
        System.arraycopy(key, 0, all, more.length, key.length);
        return all;
    }

    /**
     * Adds a period with the next sequence number; the period running at its start is ended the
     * day before. Returns "true" (nothing added) when a period of the key already starts that day.
     */
    String add(Connection con, Object[] key, Date start, Date end, BigDecimal[] vals, Timestamp cre, Timestamp upd,
            String updUser, String creUser) throws SQLException {
        if (Jdbc.one(con, "SELECT 1 FROM " + table + " WHERE " + key() + " AND TRUNC(" + p + "SDATE) = TRUNC(CAST(? AS TIMESTAMP))",
                append(key, start)) != null) {
            return "true";
        }
        Jdbc.update(con, "UPDATE " + table + " SET " + p + "EDATE = TRUNC(CAST(? AS TIMESTAMP)) - 1, " + p + "UPD = ?, " + p
                + "USR = ? WHERE " + key() + " AND " + p + "SDATE < ? AND " + p + "EDATE >= ?",
                append(args(key, start, upd, updUser), start, start));
        StringBuilder cols = new StringBuilder(p + "ITMID, " + p + "SUBID, " + p + "SUPCD, " + p + "STOCD");
        if (unit != null) {
            cols.append(", ").append(p).append(unit);
        }
        cols.append(", ").append(p).append("SEQ, ").append(p).append("SDATE, ").append(p).append("EDATE");
        for (String v : values.split(",")) {
            cols.append(", ").append(v);
        }
        cols.append(", ").append(p).append("CRE, ").append(p).append("UPD, ").append(p).append("USR, ")
                .append(p).append("CREUSR");
        Object seq = Jdbc.one(con, "SELECT " + table + "_SEQ1.NEXTVAL FROM DUAL");
        Object[] row = append(append(append(key, seq, start, end), (Object[]) vals), cre, upd, updUser, creUser);
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < row.length; i++) {
            marks.append(", ?");
        }
        Jdbc.update(con, "INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", row);
        return "false";
    }

    /** Sets the dates and values of the period with this sequence number: "1" done, "0:..." none. */
    String update(Connection con, Object[] key, Object seq, Date start, Date end, BigDecimal[] vals, Timestamp upd,
            String updUser) throws SQLException {
        StringBuilder set = new StringBuilder(p + "SDATE = ?, " + p + "EDATE = ?");
        for (String v : values.split(",")) {
            set.append(", ").append(v).append(" = ?");
        }
        set.append(", ").append(p).append("UPD = ?, ").append(p).append("USR = ?");
        Object[] head = append(append(new Object[] {start, end}, (Object[]) vals), upd, updUser);
        int n = Jdbc.update(con, "UPDATE " + table + " SET " + set + " WHERE " + key() + " AND " + p + "SEQ = ?",
                append(append(head, key), seq));
        return n > 0 ? "1" : "0:no " + table + " period with sequence " + seq;
    }

    static Object[] append(Object[] a, Object... b) {
        Object[] all = new Object[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
