package stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import stubs.jdbc.Params;

/**
 * Stand-in for the PL/SQL package PKUPDITMGKM: gate keeper margin periods (ITMGKM). The callers
 * bind by name (see stubs.jdbc.StandInDataSource); the OUT parameter comes first and is returned.
 */
public class PKUPDITMGKM {

    private static final ItemPeriods GKM = new ItemPeriods("ITMGKM", "ITG", null, "ITGGKM");

    /** Adds a period; returns "true" when one of the key already starts that day. */
    @Params({"v_is_duplicae_gkm", "v_itemId", "v_subId", "v_supCode", "v_storeCode", "v_startDate", "v_endDate",
            "v_gkm", "v_creDate", "v_updDate", "v_updUser", "v_creUser"})
    public static String add_item_gkm(Connection con, String out, Integer itemId, Integer subId, String supCode,
            String storeCode, Date startDate, Date endDate, BigDecimal gkm, Timestamp creDate, Timestamp updDate,
            String updUser, String creUser) throws SQLException {
        return GKM.add(con, new Object[] {itemId, subId, supCode, storeCode}, startDate, endDate,
                new BigDecimal[] {gkm}, creDate, updDate, updUser, creUser);
    }

    /** Updates the period with this sequence number: "1" done, "0:..." none. */
    @Params({"v_return_result", "v_itemId", "v_subId", "v_supCode", "v_storeCode", "v_seq", "v_startDate",
            "v_endDate", "v_gkm", "v_updDate", "v_updUser"})
    public static String update_item_gkm(Connection con, String out, Integer itemId, Integer subId, String supCode,
            String storeCode, Integer seq, Date startDate, Date endDate, BigDecimal gkm, Timestamp updDate,
            String updUser) throws SQLException {
        return GKM.update(con, new Object[] {itemId, subId, supCode, storeCode}, seq, startDate, endDate,
                new BigDecimal[] {gkm}, updDate, updUser);
    }
}
