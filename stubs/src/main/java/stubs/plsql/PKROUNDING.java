package stubs.plsql;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the PL/SQL package PKROUNDING: rounds a price to the number of decimals that
 * parameter table 601 sets for its rule type (entry "1" for purchase prices "PP", entry "2" for
 * the other types, such as "SP"), half up; 2 decimals when the entry is missing.
 */
public class PKROUNDING {

    public static BigDecimal convertValueToDecimal(Connection con, String type, BigDecimal value)
            throws SQLException {
        if (value == null) {
            return null;
        }
        BigDecimal decimals = (BigDecimal) Jdbc.one(con,
                "SELECT TBDNUM1 FROM TBLDTL WHERE TBDTBNO = 601 AND TBDENTCD = ?", "PP".equals(type) ? "1" : "2");
        return value.setScale(decimals == null ? 2 : decimals.intValue(), RoundingMode.HALF_UP);
    }
}
