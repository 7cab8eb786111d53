package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import stubs.jdbc.Params;

/**
 * Stand-in for the PL/SQL package PKUPDITMLGT: logistic periods (ITMLGT: surcharge, discount and
 * markup of a sub code, supplier and store). Some callers bind by name (see
 * stubs.jdbc.StandInDataSource), one by position in this order. Nothing is returned.
 */
public class PKUPDITMLGT {

    private static final ItemPeriods LGT = new ItemPeriods("ITMLGT", "ITL", null, "ITLSURCH,ITLDISC,ITLMARKUP");

    /** Adds a period; the one running at its start ends the day before; one starting that day stays. */
    @Params({"v_itemId", "v_storeCode", "v_subId", "v_supCode", "v_startDate", "v_endDate", "v_surcharge",
            "v_discount", "v_markup", "v_creDate", "v_updDate", "v_updUser", "v_creUser"})
    public static void add_item_logistic(Connection con, Integer itemId, String storeCode, Integer subId,
            String supCode, Date startDate, Date endDate, BigDecimal surcharge, BigDecimal discount, BigDecimal markup,
            Timestamp creDate, Timestamp updDate, String updUser, String creUser) throws SQLException {
        LGT.add(con, new Object[] {itemId, subId, supCode, storeCode}, startDate, endDate,
                new BigDecimal[] {surcharge, discount, markup}, creDate, updDate, updUser, creUser);
    }

    /** Updates the period with this sequence number. */
    @Params({"v_itemId", "v_storeCode", "v_subId", "v_supCode", "v_seq", "v_startDate", "v_endDate",
            "v_surcharge", "v_discount", "v_markup", "v_updDate", "v_updUser"})
    public static void update_item_logistic(Connection con, Integer itemId, String storeCode, Integer subId,
            String supCode, Integer seq, Date startDate, Date endDate, BigDecimal surcharge, BigDecimal discount,
            BigDecimal markup, Timestamp updDate, String updUser) throws SQLException {
        LGT.update(con, new Object[] {itemId, subId, supCode, storeCode}, seq, startDate, endDate,
                new BigDecimal[] {surcharge, discount, markup}, updDate, updUser);
    }

    /**
     * The item by store's main supplier changed from the old one to the new one: the old
     * supplier's logistic periods of that item and store end the day before the change, and the
     * ones not yet started are removed.
     */
    @Params({"v_itemId", "v_storeCode", "v_new_supCode", "v_old_supCode", "v_updUser", "v_updDate"})
    public static void change_sup_from_wh_to_other(Connection con, Integer itemId, String storeCode,
            String newSupCode, String oldSupCode, String updUser, Timestamp updDate) throws SQLException {
        String key = " WHERE ITLITMID = ? AND ITLSTOCD = ? AND ITLSUPCD = ?";
        Jdbc.update(con, "DELETE FROM ITMLGT" + key + " AND TRUNC(ITLSDATE) >= TRUNC(CAST(? AS TIMESTAMP))", itemId, storeCode,
                oldSupCode, updDate);
        Jdbc.update(con, "UPDATE ITMLGT SET ITLEDATE = TRUNC(CAST(? AS TIMESTAMP)) - 1, ITLUPD = ?, ITLUSR = ?" + key
                + " AND ITLEDATE >= TRUNC(CAST(? AS TIMESTAMP))", updDate, updDate, updUser, itemId, storeCode, oldSupCode, updDate);
    }
}
