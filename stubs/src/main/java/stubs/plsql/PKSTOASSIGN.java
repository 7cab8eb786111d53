package stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the Oracle PL/SQL package PKSTOASSIGN (user store assignment), on the stand-in
 * tables.
 */
public class PKSTOASSIGN {

	/**
	 * ASSIGN_USERSTORE(user, store, creUser): gives the user the store in ADMUSERSTO unless it has
	 * it already, and returns the number of rows added. The store group callers pass "0" as the
	 * user.
	 */
	public static int assignUserStore(Connection conn, String userId, String storeCode, String creUser)
			throws SQLException {
		return Jdbc.update(conn,
				"INSERT INTO ADMUSERSTO (AUSUSER, AUSSTOCD, AUSCRE, AUSCREUSR) SELECT ?, ?, SYSDATE, ? FROM DUAL"
						+ " WHERE NOT EXISTS (SELECT 1 FROM ADMUSERSTO WHERE AUSUSER = ? AND AUSSTOCD = ?)",
				userId, storeCode, creUser, userId, storeCode);
	}
}
