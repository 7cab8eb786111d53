package stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the Oracle PL/SQL package PKGETDATA_ITEM (item data lookups), on the stand-in
 * tables.
 */
public class PKGETDATA_ITEM {

	/**
	 * GET_USED_QTY(code, level, deptCode): the number of items (ITMGLD) under a node. Level 2 is a
	 * department (code = department code); levels 3 to 5 are MD structure nodes of the department,
	 * which hold the items whose MD structure code starts with the node's code.
	 */
	public static int getUsedQty(Connection conn, String code, int level, String deptCode) throws SQLException {
		if (level == 2) {
			return count(conn, "SELECT COUNT(*) FROM ITMGLD WHERE ITMDPCD = ?", code);
		}
		return count(conn, "SELECT COUNT(*) FROM ITMGLD WHERE ITMDPCD = ? AND ITMMSCD LIKE ?", deptCode, code + "%");
	}

	/**
	 * GET_TAX_USED(taxCode): "Y" when an item (ITMGLD substitute tax) or an item in a store
	 * (ITMSTO) uses the tax code, otherwise "N".
	 */
	public static String getTaxUsed(Connection conn, String taxCode) throws SQLException {
		return count(conn, "SELECT (SELECT COUNT(*) FROM ITMGLD WHERE ITMSUBTAX = ?)"
				+ " + (SELECT COUNT(*) FROM ITMSTO WHERE ITTTAX = ?) FROM DUAL", taxCode, taxCode) > 0 ? "Y" : "N";
	}

	private static int count(Connection conn, String sql, Object... args) throws SQLException {
		return ((Number) Jdbc.one(conn, sql, args)).intValue();
	}
}
