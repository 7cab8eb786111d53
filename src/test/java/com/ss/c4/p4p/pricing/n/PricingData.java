package com.ss.c4.p4p.pricing.n;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.referential.dto.ItemDto;

import java.math.BigDecimal;

import org.springframework.context.ApplicationContext;

/**
 * Master data of the pricing tests, made through the services once a run, and small helpers:
 * department 91, MS 910 (target margin 20), stores "PN1" to "PN8", items "PN91000n0".
 */
final class PricingData {

    static final String DEPT = "91";
    static final String MS = "910";

    private PricingData() {
    }

    static TestMasterData data(ApplicationContext context) {
        return new TestMasterData(context, TestMasterData.user("PNUSER"));
    }

    /** Suppliers of department 91 that deliver to the stores, made once a run under the key. */
    static String[] suppliers(ApplicationContext context, String key, int count, String... stores) {
        TestMasterData data = data(context);
        data.department(DEPT, "Pricing dept", false);
        data.ms(DEPT, MS, null, 3, new BigDecimal("20"));
        data.stores(stores);
        return data.suppliers(key, DEPT, count, stores);
    }

    /**
     * Item "PN" + number with one sub code "S1" in units 01 and 06, sold in the stores with the
     * first supplier as main one, bought from the suppliers.
     */
    static ItemDto item(ApplicationContext context, int number, String[] stores, String... suppliers) {
        TestMasterData data = data(context);
        ItemDto item = data.rangedItem(DEPT, MS, "PN" + number, "Pricing item", suppliers, stores, "S1");
        data.unit(item, "S1", "06", new BigDecimal("20"));
        return item;
    }
}
