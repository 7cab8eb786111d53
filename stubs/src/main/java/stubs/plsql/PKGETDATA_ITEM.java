package stubs.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
		PreparedStatement ps;
		if (level == 2) {
			ps = conn.prepareStatement("SELECT COUNT(*) FROM ITMGLD WHERE ITMDPCD = ?");
			ps.setString(1, code);
		} else {
			ps = conn.prepareStatement("SELECT COUNT(*) FROM ITMGLD WHERE ITMDPCD = ? AND ITMMSCD LIKE ?");
			ps.setString(1, deptCode);
			ps.setString(2, code + "%");
		}
		return count(ps);
	}

	/**
	 * GET_TAX_USED(taxCode): "Y" when an item (ITMGLD substitute tax) or an item in a store
	 * (ITMSTO) uses the tax code, otherwise "N".
	 */
	public static String getTaxUsed(Connection conn, String taxCode) throws SQLException {
		PreparedStatement ps = conn.prepareStatement("SELECT (SELECT COUNT(*) FROM ITMGLD WHERE ITMSUBTAX = ?)"
				+ " + (SELECT COUNT(*) FROM ITMSTO WHERE ITTTAX = ?) FROM DUAL");
		ps.setString(1, taxCode);
		ps.setString(2, taxCode);
		return count(ps) > 0 ? "Y" : "N";
	}

	private static int count(PreparedStatement ps) throws SQLException {
		try {
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			ps.close();
		}
	}
}
