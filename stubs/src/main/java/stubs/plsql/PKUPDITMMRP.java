package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import stubs.jdbc.Params;

/**
 * Stand-in for the PL/SQL package PKUPDITMMRP: mrp periods per unit code (ITMMRP). The callers bind by
 * name (see stubs.jdbc.StandInDataSource); the OUT parameter comes first and is returned.
 */
public class PKUPDITMMRP {

    private static final ItemPeriods PERIODS = new ItemPeriods("ITMMRP", "ITR", "UNTCD", "ITRMRP");

    /** Adds a period; returns "true" when one of the key already starts that day. */
    @Params({"v_is_duplicae_mrp", "v_itemId", "v_subId", "v_unitCode", "v_supCode", "v_storeCode", "v_startDate",
            "v_endDate", "v_mrp", "v_creDate", "v_updDate", "v_updUser", "v_creUser"})
    public static String add_item_mrp(Connection con, String out, Integer itemId, Integer subId, String unitCode,
            String supCode, String storeCode, Date startDate, Date endDate, BigDecimal mrp, Timestamp creDate,
            Timestamp updDate, String updUser, String creUser) throws SQLException {
        return PERIODS.add(con, new Object[] {itemId, subId, supCode, storeCode, unitCode}, startDate, endDate,
                new BigDecimal[] {mrp}, creDate, updDate, updUser, creUser);
    }

    /** Updates the period with this sequence number: "1" done, "0:..." none. */
    @Params({"v_return_result", "v_itemId", "v_subId", "v_unitCode", "v_supCode", "v_storeCode", "v_seq",
            "v_startDate", "v_endDate", "v_mrp", "v_updDate", "v_updUser"})
    public static String update_item_mrp(Connection con, String out, Integer itemId, Integer subId, String unitCode,
            String supCode, String storeCode, Long seq, Date startDate, Date endDate, BigDecimal mrp,
            Timestamp updDate, String updUser) throws SQLException {
        return PERIODS.update(con, new Object[] {itemId, subId, supCode, storeCode, unitCode}, seq, startDate, endDate,
                new BigDecimal[] {mrp}, updDate, updUser);
    }
}
