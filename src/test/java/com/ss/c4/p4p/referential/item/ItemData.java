package com.ss.c4.p4p.referential.item;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import org.springframework.context.ApplicationContext;

/** Data of the item tests: department 97 and MDS codes 970 to 979, made through the services. */
final class ItemData {

    static final String DEPT = "97";
    static final String[] STORES = {"I91", "I92"};
    /** Two suppliers of department 97 that deliver to both stores. */
    static String[] SUPPLIERS;

    private ItemData() {
    }

    static AdmUserDto user() {
        return TestMasterData.user("ITTEST");
    }

    static TestMasterData data(ApplicationContext context) {
        return new TestMasterData(context, user());
    }

    /** Department 97 (typology used) with the MDS codes 970 to 979, the stores and suppliers, once per run. */
    static void master(ApplicationContext context) {
        TestMasterData data = data(context);
        data.department(DEPT, "Items dept", true);
        for (int i = 0; i <= 9; i++) {
            data.ms(DEPT, "97" + i, null, 3, null);
        }
        data.stores(STORES);
        SUPPLIERS = data.suppliers("Item", DEPT, 2, STORES);
    }

    /**
     * An item supplied by both suppliers (the first is the main one), ranged in both stores, with
     * the sub codes 001 and 002.
     */
    static ItemDto rangedItem(ApplicationContext context, String mds, String code, String name) {
        return data(context).rangedItem(DEPT, mds, code, name, SUPPLIERS, STORES, "001", "002");
    }

    /** A normal item of department 97 on its first tab; a null code is generated from the MDS code. */
    static ItemDto item(ApplicationContext context, String mds, String code, String name) {
        return data(context).item(DEPT, mds, code, name);
    }
}
