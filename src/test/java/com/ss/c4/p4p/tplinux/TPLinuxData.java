package com.ss.c4.p4p.tplinux;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;

import org.junit.Assert;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Master data of other parts that the TP-Linux promotions rest on, written as plain rows:
 * department "TL", TP-Linux stores TL1 and TL2 and the store TL9 without a TP-Linux cashier, all
 * three in store class (SP) "TLG" of MS "TLMS"; items 94000n0 ("TL" + id), each with one sub code
 * "S1" (id + 1) in unit 01, at a normal sell price in every store.
 */
final class TPLinuxData {

    static final String DEPT = "TL";
    static final String USER = "TLUSER";

    private TPLinuxData() {
    }

    static void stores(JdbcTemplate jdbc) {
        for (String store : new String[] { "TL1", "TL2", "TL9" }) {
            jdbc.update("MERGE INTO STOGLD (STOSTOCD, STOEDESC, STOCASHIER, STOTYPE) KEY (STOSTOCD) VALUES (?, ?, ?, 'S')",
                    store, "TP-LINUX STORE " + store, "TL9".equals(store) ? "F" : "T");
            jdbc.update("MERGE INTO STOCLASS (STCDPCD, STCMSCD, STCSTOCD, STCSP, STCPP) KEY (STCDPCD, STCMSCD, STCSTOCD)"
                    + " VALUES (?, 'TLMS', ?, 'TLG', 'TLP')", DEPT, store);
        }
    }

    static void item(JdbcTemplate jdbc, int itemId, int nsp) {
        int subId = itemId + 1;
        jdbc.update("MERGE INTO ITMGLD (ITMITMID, ITMDPCD, ITMITMCD, ITMMSCD, ITMEDESC) KEY (ITMITMID)"
                + " VALUES (?, ?, ?, 'TLMS', 'TP-LINUX ITEM')", itemId, DEPT, DEPT + itemId);
        jdbc.update("MERGE INTO ITMSUB (ITSSUBID, ITSITMID, ITSSUBCD, ITSEDESC) KEY (ITSSUBID) VALUES (?, ?, 'S1', 'SUB')",
                subId, itemId);
        jdbc.update("MERGE INTO ITMUNIT (UNTUNITCD, UNTSUBID, UNTITMID) KEY (UNTUNITCD, UNTSUBID) VALUES ('01', ?, ?)",
                subId, itemId);
        for (String store : new String[] { "TL1", "TL2", "TL9" }) {
            jdbc.update("DELETE FROM PRINSP WHERE PNSPITMID = ? AND PNSPSTOCD = ?", itemId, store);
            jdbc.update("INSERT INTO PRINSP (PNSPID, PNSPDPCD, PNSPITMID, PNSPSUBID, PNSPUNCD, PNSPSTOCD, PNSPSDATE,"
                    + " PNSPEDATE, PNSPASP) VALUES (PRINSP_SEQ.NEXTVAL, ?, ?, ?, '01', ?, SYSDATE - 100, SYSDATE + 1000, ?)",
                    DEPT, itemId, subId, store, nsp);
        }
    }

    /** Today plus some days, as dd/MM/yyyy. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    /** A transaction with the TP-Linux stores of class TLG and the items, crossed into details. */
    static String build(TPLinuxPromotionService service, int from, int to, String... items) {
        String tx = service.getTransactionID();
        TPLinuxPromotionGenStoreDto stores = new TPLinuxPromotionGenStoreDto();
        stores.setTxId(tx);
        stores.setUser(USER);
        stores.setDepartmentCodeSP(DEPT);
        stores.setMsCodeSP("TLMS");
        stores.setSpStoreGroupCode("TLG");
        Assert.assertEquals(tx, service.generateStore(stores));
        for (String code : items) {
            Assert.assertEquals("true", service.checkBeforegenerateItem(tx, DEPT, "", "", code, "", "01", day(from), day(to),
                    "", "", "", "1", "", "1", "10", "", USER, "100"));
            TPLinuxPromotionGenItemDto item = new TPLinuxPromotionGenItemDto();
            item.setTxId(tx);
            item.setUser(USER);
            item.setDepartmentCode(DEPT);
            item.setItemCode(code);
            item.setUnitCode("01");
            item.setPeriodFrom(day(from));
            item.setPeriodTo(day(to));
            item.setQualifierReward("1");
            item.setTypeCode("1");
            item.setDiscountValue("10");
            service.generateItem(item, "100");
        }
        TPLinuxPromotionGenDetailDto detail = new TPLinuxPromotionGenDetailDto();
        detail.setTxId(tx);
        detail.setUserQuery(USER);
        Assert.assertEquals(tx, service.generatePromotionByStore(detail, "100", "1", "", ""));
        return tx;
    }

    /** A promotion of the items in the TP-Linux stores saved, with its header of header(). */
    static String save(TPLinuxPromotionService service, int from, int to, String... items) {
        return service.savePromotion(header(build(service, from, to, items), from, to));
    }

    static TPLinuxPromotionGenHeaderDto header(String tx, int from, int to) {
        TPLinuxPromotionGenHeaderDto header = new TPLinuxPromotionGenHeaderDto();
        header.setTxId(tx);
        header.setPromotionNumber("AUTO");
        header.setPeriodDateFrom(day(from));
        header.setPeriodDateTo(day(to));
        header.setDiscountTypeCode("100");
        header.setCustomerTypeCode("1");
        header.setDepartmentCode(DEPT);
        header.setCombinedTotalQuantity("2");
        header.setNationalPromotion("true");
        header.setHappyHourTimeFrom("");
        header.setHappyHourTimeTo("");
        header.setTypeCode("1");
        header.setDiscountValue("10");
        header.setCancelPromotion("false");
        header.setUserQuery(USER);
        header.setApplyAllItem(0);
        return header;
    }
}
