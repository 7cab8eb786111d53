package com.ss.c4.p4p.pricing.m;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Master data that the promotions rest on (items, stores, suppliers of other parts, and the normal
 * sell prices), written as plain rows, and small helpers of the promotion tests. Department "PM",
 * stores "PM1" to "PM5", items 93000n0.
 */
final class PromotionData {

    static final String DEPT = "PM";

    private PromotionData() {
    }

    /**
     * Item itemId (code "PM" + itemId) with one sub code (itemId + 1, code "S1") in unit 01, bought
     * from supplier "PMSUP", sold in the stores at the normal price nsp for a net cost of cost.
     */
    static void item(JdbcTemplate jdbc, int itemId, int nsp, int cost, String... stores) {
        int subId = itemId + 1;
        jdbc.update("MERGE INTO ITMGLD (ITMITMID, ITMDPCD, ITMITMCD, ITMMSCD, ITMEDESC) KEY (ITMITMID)"
                + " VALUES (?, ?, ?, 'PMMS', 'PROMOTION TEST ITEM')", itemId, DEPT, DEPT + itemId);
        jdbc.update("MERGE INTO ITMSUB (ITSSUBID, ITSITMID, ITSSUBCD, ITSEDESC) KEY (ITSSUBID)"
                + " VALUES (?, ?, 'S1', 'PROMOTION TEST SUB')", subId, itemId);
        jdbc.update("MERGE INTO ITMUNIT (UNTUNITCD, UNTSUBID, UNTITMID) KEY (UNTUNITCD, UNTSUBID) VALUES ('01', ?, ?)",
                subId, itemId);
        jdbc.update("MERGE INTO ITMSUBSUP (ITUSUBID, ITUSUPCD, ITUITMID) KEY (ITUSUBID, ITUSUPCD) VALUES (?, 'PMSUP', ?)",
                subId, itemId);
        for (String store : stores) {
            jdbc.update("MERGE INTO STOGLD (STOSTOCD, STOEDESC) KEY (STOSTOCD) VALUES (?, ?)", store,
                    "PROMOTION TEST STORE " + store);
            jdbc.update("MERGE INTO ITMSUBSTO (ITKSUBID, ITKSTOCD, ITKITMID, ITKACTIVESTAT) KEY (ITKSUBID, ITKSTOCD)"
                    + " VALUES (?, ?, ?, 1)", subId, store, itemId);
            jdbc.update("DELETE FROM PRINSP WHERE PNSPITMID = ? AND PNSPSTOCD = ?", itemId, store);
            jdbc.update("INSERT INTO PRINSP (PNSPID, PNSPDPCD, PNSPITMID, PNSPSUBID, PNSPUNCD, PNSPSTOCD, PNSPSDATE,"
                    + " PNSPEDATE, PNSPNETCOST, PNSPASP) VALUES (PRINSP_SEQ.NEXTVAL, ?, ?, ?, '01', ?, SYSDATE - 100,"
                    + " SYSDATE + 1000, ?, ?)", DEPT, itemId, subId, store, cost, nsp);
        }
    }

    /** Criteria of the items of department PM in a store from today + from to today + to. */
    static PromotionSellPriceGenItemDto criteria(String type, String store, int from, int to) {
        PromotionSellPriceGenItemDto dto = new PromotionSellPriceGenItemDto();
        dto.setPromotionType(type);
        dto.setStoreCode(store);
        dto.setDeptCode(DEPT);
        dto.setUnitCode("01");
        dto.setPeriodFrom(day(from));
        dto.setPeriodTo(day(to));
        dto.setUser("PMUSER");
        dto.setCancel("N");
        dto.setPromotionMedia("01");
        dto.setPromotionNo("AUTO");
        return dto;
    }

    /** Today plus some days, as dd/MM/yyyy. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }
}
