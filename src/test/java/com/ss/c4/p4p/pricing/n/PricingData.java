package com.ss.c4.p4p.pricing.n;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;

import java.math.BigDecimal;
import java.util.Collections;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Master data that the prices rest on (items, stores, suppliers of other parts), written as
 * plain rows, and small helpers of the pricing tests. Department "PN", items 91000n0.
 */
final class PricingData {

    static final String DEPT = "PN";

    private PricingData() {
    }

    /**
     * Item itemId (code "PN" + itemId, merchandise structure "PNMS") with one sub code
     * (itemId + 1, code "S1") in units 01 and 06, sold in the stores whose main supplier is the
     * first supplier, bought from the suppliers.
     */
    static void item(JdbcTemplate jdbc, int itemId, String[] stores, String... suppliers) {
        int subId = itemId + 1;
        jdbc.update("MERGE INTO ITMGLD (ITMITMID, ITMDPCD, ITMITMCD, ITMMSCD, ITMEDESC) KEY (ITMITMID)"
                + " VALUES (?, ?, ?, 'PNMS', 'PRICING TEST ITEM')", itemId, DEPT, DEPT + itemId);
        jdbc.update("MERGE INTO ITMSUB (ITSSUBID, ITSITMID, ITSSUBCD, ITSEDESC) KEY (ITSSUBID)"
                + " VALUES (?, ?, 'S1', 'PRICING TEST SUB')", subId, itemId);
        for (String unit : new String[] {"01", "06"}) {
            jdbc.update("MERGE INTO ITMUNIT (UNTUNITCD, UNTSUBID, UNTITMID, UNTTGTMRG) KEY (UNTUNITCD, UNTSUBID)"
                    + " VALUES (?, ?, ?, 20)", unit, subId, itemId);
        }
        for (String sup : suppliers) {
            jdbc.update("MERGE INTO SUPGLD (SUPSUPCD, SUPEDESC) KEY (SUPSUPCD) VALUES (?, 'PRICING TEST SUPPLIER')", sup);
            jdbc.update("MERGE INTO ITMSUBSUP (ITUSUBID, ITUSUPCD, ITUITMID, ITUNEGO) KEY (ITUSUBID, ITUSUPCD)"
                    + " VALUES (?, ?, ?, 3)", subId, sup, itemId);
        }
        for (String store : stores) {
            jdbc.update("MERGE INTO STOGLD (STOSTOCD, STOEDESC, STOSHORT) KEY (STOSTOCD) VALUES (?, ?, ?)", store,
                    "PRICING TEST STORE " + store, store);
            jdbc.update("MERGE INTO ITMSTO (ITTITMID, ITTSTOCD, ITTMSUPCD) KEY (ITTITMID, ITTSTOCD) VALUES (?, ?, ?)",
                    itemId, store, suppliers[0]);
            jdbc.update("MERGE INTO ITMSUBSTO (ITKSUBID, ITKSTOCD, ITKITMID, ITKACTIVESTAT) KEY (ITKSUBID, ITKSTOCD)"
                    + " VALUES (?, ?, ?, 1)", subId, store, itemId);
        }
    }

    /**
     * Gives the item's sub code a normal purchase price of supplier sup in all its stores from
     * the start date on, the way a caller does: criteria, price of the supplier, fetch, commit.
     * Returns the transaction id.
     */
    static String npp(PurchasePriceService pps, int itemId, String sup, String price, Integer basic, Integer free,
            String start) {
        String tx = String.valueOf(pps.genTaxId());
        Map<String, Object> p = map("p_dpcd", DEPT, "p_itmid", String.valueOf(itemId), "p_subid",
                String.valueOf(itemId + 1), "p_itmcd", DEPT + itemId, "p_subcd", "S1", "p_txid", tx, "p_user",
                "PNUSER", "p_type", "N", "p_storecd", "%", "p_storegroupcd", "%", "p_storeGroupcd", "%", "p_mode", "N");
        pps.genCriteria(p);
        PurchasePriceCriteriaDto c = new PurchasePriceCriteriaDto();
        c.setSupCode(sup);
        c.setTaxID(tx);
        c.setItemID(itemId);
        c.setPurchasePrice(new BigDecimal(price));
        c.setBasicGoodQty(basic);
        c.setFreeGoodQty(free);
        c.setTmpSdate(start);
        c.setTmpEdate("31/12/2049");
        pps.updatePurchasePriceCriteria(Collections.singletonList(c));
        pps.genNPPFetch(p);
        pps.createPurchasePrice(p);
        return tx;
    }

    /** A map of the given keys and values. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Today plus some days, as dd/MM/yyyy. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }
}
