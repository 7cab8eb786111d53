package stubs.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Helper of the PL/SQL stand-ins: one statement with its parameters, on the caller's connection.
 */
final class Jdbc {

    private Jdbc() {
    }

    /**
     * True when H2 calls a table function only to learn its columns (before running the query):
     * the function then changes nothing.
     */
    static boolean columnList(Connection con) throws SQLException {
        return "jdbc:columnlist:connection".equals(con.getMetaData().getURL());
    }

    static int update(Connection con, String sql, Object... args) throws SQLException {
        PreparedStatement ps = prepare(con, sql, args);
        try {
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /** The first column of the first row, or null when there is no row. */
    static Object one(Connection con, String sql, Object... args) throws SQLException {
        PreparedStatement ps = prepare(con, sql, args);
        try {
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getObject(1) : null;
        } finally {
            ps.close();
        }
    }

    /** Every row, each as its column values. */
    static List<Object[]> list(Connection con, String sql, Object... args) throws SQLException {
        PreparedStatement ps = prepare(con, sql, args);
        try {
            ResultSet rs = ps.executeQuery();
            List<Object[]> rows = new ArrayList<Object[]>();
            while (rs.next()) {
                Object[] row = new Object[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
            return rows;
        } finally {
            ps.close();
        }
    }

    /** The rows of a query, detached from the statement. */
    static CachedRowSet rows(Connection con, String sql, Object... args) throws SQLException {
        PreparedStatement ps = prepare(con, sql, args);
        try {
            CachedRowSet rs = RowSetProvider.newFactory().createCachedRowSet();
            rs.populate(ps.executeQuery());
            return rs;
        } finally {
            ps.close();
        }
    }

    private static PreparedStatement prepare(Connection con, String sql, Object... args) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            ps.setObject(i + 1, args[i]);
        }
        return ps;
    }
}
