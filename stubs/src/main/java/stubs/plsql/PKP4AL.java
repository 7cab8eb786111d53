package stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Oracle PL/SQL package PKP4AL (activity log), on the stand-in tables.
 */
public class PKP4AL {

	/**
	 * GET_MODIFIED_TABLES(user): a cursor of the names of the logged tables (parameter table 613)
	 * whose activity log table AL&lt;table&gt; holds a version by the user, in the table's update
	 * user column (TBDNUM2 = 2), sorted by name.
	 */
	public static Object getModifiedTables(Connection conn, String userName) throws SQLException {
		StringBuilder sql = new StringBuilder("SELECT TBDCHA1 FROM TBLDTL WHERE 1 = 0");
		List<String> params = new ArrayList<String>();
		for (Object[] t : Jdbc.list(conn, "SELECT TB.TBDCHA1, CL.TBDCHA1 FROM TBLDTL TB JOIN TBLDTL CL"
				+ " ON CL.TBDTBNO = TB.TBDTBNO AND CL.TBDNUM2 = 2 AND CL.TBDENTCD LIKE SUBSTR(TB.TBDENTCD, 1, 3) || '___'"
				+ " WHERE TB.TBDTBNO = 613 AND TB.TBDENTCD LIKE '___000'")) {
			sql.append(" UNION ALL SELECT '").append(t[0]).append("' FROM DUAL WHERE EXISTS (SELECT 1 FROM AL")
					.append(t[0]).append(" WHERE ").append(t[1]).append(" = ?)");
			params.add(userName);
		}
		return Jdbc.rows(conn, sql.append(" ORDER BY 1").toString(), params.toArray());
	}
}
