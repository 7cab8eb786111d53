package stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the Oracle PL/SQL package PKGETDATA_MAS (master data lookups), on the stand-in
 * tables.
 */
public class PKGETDATA_MAS {

	/**
	 * CHECK_ATTRIBUTE(class, value): whether an attribute value is applied to an item (ITMATT), a
	 * supplier (SUPATT) or a store (STOATT). Returns "0" when it is, "1" when not (the callers read
	 * the first character).
	 */
	public static String checkAttribute(Connection conn, String attrClassCode, String attrValCode) throws SQLException {
		Number count = (Number) Jdbc.one(conn, "SELECT (SELECT COUNT(*) FROM ITMATT WHERE ITAATCCD = ? AND ITAATVCD = ?)"
				+ " + (SELECT COUNT(*) FROM SUPATT WHERE SUACLCD = ? AND SUACD = ?)"
				+ " + (SELECT COUNT(*) FROM STOATT WHERE STACLCD = ? AND STACD = ?) FROM DUAL", attrClassCode, attrValCode,
				attrClassCode, attrValCode, attrClassCode, attrValCode);
		return count.intValue() > 0 ? "0" : "1";
	}
}
