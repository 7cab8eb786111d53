package com.ss.c4.p4p.tplinux;

import static com.ss.c4.p4p.TestMasterData.date;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreClassDto;
import com.ss.c4.p4p.referential.service.StoreClassService;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;

import org.junit.Assert;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Master data that the TP-Linux promotions rest on, made through the services: department 94,
 * TP-Linux stores TL1 and TL2 and the store TL9 without a TP-Linux cashier, all three in store
 * class (SP) "TLG" of MS 940; items "TL94000n0", each with one sub code "S1" in unit 01, at a
 * normal sell price in every store from tomorrow on.
 */
final class TPLinuxData {

    static final String DEPT = "94";
    static final String MS = "940";
    static final String USER = "TLUSER";
    private static final String[] STORES = {"TL1", "TL2", "TL9"};

    private TPLinuxData() {
    }

    private static TestMasterData data(ApplicationContext context) {
        return new TestMasterData(context, TestMasterData.user(USER));
    }

    /**
     * The stores with their cashier systems and classes. No service writes the parameter table, so
     * the cashier systems (table 38) and store classes (table 8) are plain rows.
     */
    static void stores(ApplicationContext context) {
        new JdbcTemplate((DataSource) context.getBean("dataSource")).update("MERGE INTO TBLDTL (TBDTBNO, TBDENTCD,"
                + " TBDEDESC, TBDLDESC) KEY (TBDTBNO, TBDENTCD) VALUES (38, 'T', 'TP-Linux', 'TP-Linux'),"
                + " (38, 'F', 'Other', 'Other'), (8, 'TLG', 'TP class', 'TP class local'),"
                + " (8, 'TLP', 'TP PP', 'TP PP')");
        TestMasterData data = data(context);
        data.department(DEPT, "TP-Linux dept", false);
        data.ms(DEPT, MS, null, 3, null);
        List<StoreClassDto> classes = new ArrayList<StoreClassDto>();
        for (String store : STORES) {
            data.store(store, "TL9".equals(store) ? "F" : "T");
            StoreClassDto storeClass = new StoreClassDto();
            MdStructureDto ms = new MdStructureDto();
            ms.setDeptCode(DEPT);
            ms.setCode(MS);
            storeClass.setMdStructure(ms);
            storeClass.setStoreDto(TestMasterData.store(store));
            storeClass.setSellingPrice("TLG");
            storeClass.setPurchasePrice("TLP");
            classes.add(storeClass);
        }
        ((StoreClassService) context.getBean("storeClassService")).saveStoreClass(classes, data.user());
    }

    /** Item "TL" + number of the TP-Linux supplier, held by the three stores at the normal sell price nsp. */
    static ItemDto item(ApplicationContext context, int number, int nsp) {
        TestMasterData data = data(context);
        String[] sup = data.suppliers("TL", DEPT, 1, STORES);
        ItemDto item = data.rangedItem(DEPT, MS, "TL" + number, "TP-Linux item", sup, STORES, "S1");
        data.sellPrice(item, "S1", String.valueOf(nsp));
        return item;
    }

    /** A transaction with the TP-Linux stores of class TLG and the items, crossed into details. */
    static String build(TPLinuxPromotionService service, int from, int to, String... items) {
        String tx = service.getTransactionID();
        TPLinuxPromotionGenStoreDto stores = new TPLinuxPromotionGenStoreDto();
        stores.setTxId(tx);
        stores.setUser(USER);
        stores.setDepartmentCodeSP(DEPT);
        stores.setMsCodeSP(MS);
        stores.setSpStoreGroupCode("TLG");
        Assert.assertEquals(tx, service.generateStore(stores));
        for (String code : items) {
            Assert.assertEquals("true", service.checkBeforegenerateItem(tx, DEPT, "", "", code, "", "01", date(from), date(to),
                    "", "", "", "1", "", "1", "10", "", USER, "100"));
            TPLinuxPromotionGenItemDto item = new TPLinuxPromotionGenItemDto();
            item.setTxId(tx);
            item.setUser(USER);
            item.setDepartmentCode(DEPT);
            item.setItemCode(code);
            item.setUnitCode("01");
            item.setPeriodFrom(date(from));
            item.setPeriodTo(date(to));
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
        header.setPeriodDateFrom(date(from));
        header.setPeriodDateTo(date(to));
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
