package com.ss.c4.p4p.pricing.m;

import static com.ss.c4.p4p.TestMasterData.date;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.referential.dto.ItemDto;

import org.springframework.context.ApplicationContext;

/**
 * Master data of the promotion tests, made through the services, and small helpers: department 93
 * with MS 930, stores "PM1" to "PM5", one supplier, items "PM93000n0".
 */
final class PromotionData {

    static final String DEPT = "93";
    private static final String[] STORES = {"PM1", "PM2", "PM3", "PM4", "PM5"};

    private PromotionData() {
    }

    /**
     * Item "PM" + number with one sub code "S1" in unit 01, bought from the supplier at the cost,
     * sold in the stores at the normal price nsp from tomorrow on.
     */
    static ItemDto item(ApplicationContext context, int number, int nsp, int cost, String... stores) {
        TestMasterData data = new TestMasterData(context, TestMasterData.user("PMUSER"));
        data.department(DEPT, "Promotion dept", false);
        data.ms(DEPT, "930", null, 3, null);
        data.stores(STORES);
        String sup = data.suppliers("PM", DEPT, 1, STORES)[0];
        ItemDto item = data.rangedItem(DEPT, "930", "PM" + number, "Promotion item", new String[] {sup}, stores, "S1");
        data.purchasePrice(item, "S1", sup, String.valueOf(cost), null, null, date(1));
        data.sellPrice(item, "S1", String.valueOf(nsp));
        return item;
    }

    /** Criteria of the items of department 93 in a store from today + from to today + to. */
    static PromotionSellPriceGenItemDto criteria(String type, String store, int from, int to) {
        PromotionSellPriceGenItemDto dto = new PromotionSellPriceGenItemDto();
        dto.setPromotionType(type);
        dto.setStoreCode(store);
        dto.setDeptCode(DEPT);
        dto.setUnitCode("01");
        dto.setPeriodFrom(date(from));
        dto.setPeriodTo(date(to));
        dto.setUser("PMUSER");
        dto.setCancel("N");
        dto.setPromotionMedia("01");
        dto.setPromotionNo("AUTO");
        return dto;
    }
}
