package com.ss.c4.p4p.preref;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemByStoreService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Master data of the pre-referencing tests, made through the services: department 83 with the
 * MDS code 831, the stores PR1 and PR2, two suppliers of the department that deliver to both.
 */
final class PrefData {

    static final String DEPT = "83";
    static final String MDS = "831";
    static final String[] STORES = {"PR1", "PR2"};
    static final String[] SUPPLIERS = new String[2];
    private static boolean made;

    private PrefData() {
    }

    static AdmUserDto user() {
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser("PRTEST");
        return user;
    }

    static void master(ApplicationContext context) {
        if (made) {
            return;
        }
        DepartmentDto dept = new DepartmentDto();
        dept.setCode(DEPT);
        dept.setActive(true);
        dept.setNameEng("Pre-referencing dept");
        ((DepartmentService) context.getBean("departmentService")).saveDepartments(Collections.singletonList(dept), user());
        MdStructureDto ms = new MdStructureDto();
        ms.setDeptCode(DEPT);
        ms.setCode(MDS);
        ms.setLevel(3);
        ms.setMsEngDesc("MS " + MDS);
        ms.setMsLocalDesc("MS " + MDS);
        ms.setMaxCommercMargin(new BigDecimal("50"));
        ms.setTargetMargin(new BigDecimal("25"));
        ms.setSellingPriceTolerance(new BigDecimal("5"));
        ((MdStructureService) context.getBean("mdStructureService")).saveMdStructures(Collections.singletonList(ms), user());
        for (String code : STORES) {
            StoreDto store = new StoreDto();
            store.setCode(code);
            store.setNameEng("Store " + code);
            store.setShortName("STO " + code);
            store.setStoreType(param("1", "S"));
            ((StoreService) context.getBean("storeService")).addStore(store, user());
        }
        SupplierService suppliers = (SupplierService) context.getBean("supplierService");
        for (int i = 0; i < SUPPLIERS.length; i++) {
            SupplierDto supplier = new SupplierDto();
            supplier.setSupplierCode("AUTO");
            supplier.setSuppRemitt("AUTO");
            supplier.setSupplierType("C");
            supplier.setSuppEngName("Pref supplier " + i);
            supplier.setSuppTaxable(0);
            supplier.setCreUser("PRTEST");
            supplier.setLastUser("PRTEST");
            SUPPLIERS[i] = suppliers.createOrUpdateSupplierGeneral(supplier).getSupplierCode();
            SupplierByDeptDto byDept = new SupplierByDeptDto();
            byDept.setSupplierDto(supplier(SUPPLIERS[i]));
            DepartmentDto deptKey = new DepartmentDto();
            deptKey.setCode(DEPT);
            byDept.setDeptDto(deptKey);
            byDept.setSuppDepNature("N");
            byDept.setSuppDepOrderDay("1234567");
            byDept.setCreUser("PRTEST");
            byDept.setLastUser("PRTEST");
            suppliers.insertSupplierDepartment(Collections.singletonList(byDept));
            StoreDto stores = new StoreDto();
            stores.setCode("PR%");
            suppliers.createOrUpdateSupplierDeptStore(byDept, suppliers.generateStore(byDept, stores, null));
        }
        made = true;
    }

    /** An item of the first supplier, ranged in the given stores, with the sub codes 001 and 002. */
    static ItemDto item(ApplicationContext context, String code, String... stores) {
        ItemDto item = new ItemDto();
        item.setDeptCode(DEPT);
        MdStructureDto ms = new MdStructureDto();
        ms.setDeptCode(DEPT);
        ms.setCode(MDS);
        item.setMdsCode(ms);
        item.setItemCode(code);
        item.setEngName("Item " + code);
        item.setLocalName("Item " + code);
        item.setItemType(param("27", "1"));
        item = ((ItemService) context.getBean("itemService")).addItem(item, false, user());
        List<ItemBySupplierDto> bySupplier = new ArrayList<ItemBySupplierDto>();
        for (int i = 0; i < SUPPLIERS.length; i++) {
            ItemBySupplierDto dto = new ItemBySupplierDto();
            dto.setItem(item);
            dto.setSupplier(supplier(SUPPLIERS[i]));
            dto.setMainSupplier(i == 0);
            bySupplier.add(dto);
        }
        ((ItemBySupplierService) context.getBean("itemBySupplierService")).saveItemBySuppliers(bySupplier, user());
        for (String store : stores) {
            ItemByStoreDto byStore = new ItemByStoreDto();
            byStore.setItem(item);
            byStore.setStore(store(store));
            byStore.setMainSupplier(supplier(SUPPLIERS[0]));
            ((ItemByStoreService) context.getBean("itemByStoreService")).addItemByStore(byStore, user());
        }
        for (String sub : new String[] {"001", "002"}) {
            SubCodeDto dto = new SubCodeDto();
            dto.setItem(item);
            dto.setCode(sub);
            dto.setNameEng(code + " " + sub);
            dto.setNameLocal(code + " " + sub);
            ((SubCodeService) context.getBean("subCodeService")).saveSubCode(dto, user());
        }
        return item;
    }

    /**
     * The portal's rows of a new item (web code, department 83, MDS 831, 500 g, not weighed, item
     * code "83" + the bid of its first barcode when it is created)
     * handed over on a day: its barcode bid (product sequence seq, sub code 001, unit 01, the
     * EAN-13 barcode, negotiation type 3) in the stores PR1 and PR2, main supplier the first
     * supplier, purchase price 40 and sell price 60 from tomorrow.
     */
    static void itemFeed(JdbcTemplate jdbc, String web, Date day, int bid, String seq, String barcode) {
        jdbc.update("INSERT INTO PREITMGLD (PITMWEBPORITEMCO, PITMTRANSFFEREDDATE, PITMDEPARTMENTCODE, PITMMERSTRUCCODE,"
                + " PITMITEMTYPECODE, PITMITEMENGDES, PITMITEMLOCDES, PITMSHORTNAME, PITMQUANTITYPERPACK, PITMCAPACITY,"
                + " PITMCAPACITYUNITTABLE, PITMCAPACITYMULTIPLIER, PITMWEIGHT, PITMCONSIGNMENT, PITMRETURNABLE,"
                + " PITMWARRENTY, PITMCSTIMPOSED, PITMP4ITEMCODEMANUAL) SELECT ?, ?, ?, ?, '1', ?, ?, 'PR ITEM', 1, '500',"
                + " 'G', 1, 0, 0, 0, 0, 0, ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM PREITMGLD"
                + " WHERE PITMWEBPORITEMCO = ? AND PITMTRANSFFEREDDATE = ?)",
                web, day, DEPT, MDS, "Web item " + web, "Web item " + web, DEPT + bid, web, day);
        jdbc.update("INSERT INTO PREITMBAR (PITBBID, PITBWEBITEMCODE, PITBTRANSFFEREDDATE, PITBPRODUCSEQEXTCODE,"
                + " PITBC4SUBCODE, PITBSUBNAME, PITBSUBNAMELO, PITBUNITCODETABLE, PITBORIGINALBARCODETYPE,"
                + " PITBORIGINALBARCODE, PITBQUANTITYPERPACK, PITBNEGOTIATIONTYPE, PITBSTATUS, PITBTOLE, PITBTARGETMAR)"
                + " VALUES (?, ?, ?, ?, '001', 'Sub 001', 'Sub 001', '01', '1', ?, 1, 3, 1, 5, 30)",
                bid, web, day, seq, barcode);
        for (String store : STORES) {
            jdbc.update("INSERT INTO PREITMSTO (PITSBID, PITSSTORECODE, PITSTRANDATEPK, PITSPRODUCSEQEXTCODE,"
                    + " PITSWEBPORITCODE, PITSMAINSUP, PITSMAINSUPFLAG, PITSVATCODE, PITSPURCHASEPRICE,"
                    + " PITSPURCHASEPRICESTARTDATE, PITSCSP, PITSCSPSDATE, PITSINFSTO)"
                    + " VALUES (?, ?, ?, ?, ?, ?, '1', 'V', 40, ?, 60, ?, 1)",
                    bid, store, day, seq, web, SUPPLIERS[0], day(1), day(1));
        }
    }

    /** Midnight of today plus some days. */
    static Date day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, fromToday);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    static SupplierDto supplier(String code) {
        SupplierDto supplier = new SupplierDto();
        supplier.setSupplierCode(code);
        return supplier;
    }

    static StoreDto store(String code) {
        StoreDto store = new StoreDto();
        store.setCode(code);
        return store;
    }

    static ParameterDto param(String tableNo, String entryCode) {
        ParameterDto p = new ParameterDto();
        p.setTableNo(tableNo);
        p.setEntryCode(entryCode);
        return p;
    }
}
