package com.ss.c4.p4p.referential.item;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.context.ApplicationContext;

/** Data of the item tests: department 97 and MDS codes 970 to 979, made through the services. */
final class ItemData {

    static final String DEPT = "97";
    static final String[] STORES = {"I91", "I92"};
    /** Two suppliers of department 97 that deliver to both stores. */
    static final String[] SUPPLIERS = new String[2];
    private static boolean made;

    private ItemData() {
    }

    static AdmUserDto user() {
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser("ITTEST");
        return user;
    }

    /** Department 97 (typology used) with the MDS codes 970 to 979, once per run. */
    static void master(ApplicationContext context) {
        if (made) {
            return;
        }
        DepartmentDto dept = new DepartmentDto();
        dept.setCode(DEPT);
        dept.setActive(true);
        dept.setUseTyp(true);
        dept.setNameEng("Items dept");
        ((DepartmentService) context.getBean("departmentService")).saveDepartments(Collections.singletonList(dept), user());
        List<MdStructureDto> codes = new ArrayList<MdStructureDto>();
        for (int i = 0; i <= 9; i++) {
            MdStructureDto ms = new MdStructureDto();
            ms.setDeptCode(DEPT);
            ms.setCode("97" + i);
            ms.setLevel(3);
            ms.setMsEngDesc("MS 97" + i);
            ms.setMsLocalDesc("MS 97" + i);
            codes.add(ms);
        }
        ((MdStructureService) context.getBean("mdStructureService")).saveMdStructures(codes, user());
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
            supplier.setSuppEngName("Item supplier " + i);
            supplier.setSuppTaxable(0);
            supplier.setCreUser("ITTEST");
            supplier.setLastUser("ITTEST");
            SUPPLIERS[i] = suppliers.createOrUpdateSupplierGeneral(supplier).getSupplierCode();
            SupplierByDeptDto byDept = new SupplierByDeptDto();
            byDept.setSupplierDto(supplier(SUPPLIERS[i]));
            DepartmentDto deptKey = new DepartmentDto();
            deptKey.setCode(DEPT);
            byDept.setDeptDto(deptKey);
            byDept.setSuppDepNature("N");
            byDept.setSuppDepOrderDay("1234567");
            byDept.setCreUser("ITTEST");
            byDept.setLastUser("ITTEST");
            suppliers.insertSupplierDepartment(Collections.singletonList(byDept));
            StoreDto stores = new StoreDto();
            stores.setCode("I9%");
            suppliers.createOrUpdateSupplierDeptStore(byDept, suppliers.generateStore(byDept, stores, null));
        }
        made = true;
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

    /**
     * An item supplied by both suppliers (the first is the main one), ranged in both stores, with
     * the sub codes 001 and 002 (made after, so they get store and supplier rows).
     */
    static ItemDto rangedItem(ApplicationContext context, String mds, String code, String name) {
        ItemDto item = item((ItemService) context.getBean("itemService"), mds, code, name);
        List<ItemBySupplierDto> bySupplier = new ArrayList<ItemBySupplierDto>();
        for (int i = 0; i < SUPPLIERS.length; i++) {
            ItemBySupplierDto dto = new ItemBySupplierDto();
            dto.setItem(item);
            dto.setSupplier(supplier(SUPPLIERS[i]));
            dto.setMainSupplier(i == 0);
            bySupplier.add(dto);
        }
        ((ItemBySupplierService) context.getBean("itemBySupplierService")).saveItemBySuppliers(bySupplier, user());
        for (String store : STORES) {
            ItemByStoreDto dto = new ItemByStoreDto();
            dto.setItem(item);
            dto.setStore(store(store));
            dto.setMainSupplier(supplier(SUPPLIERS[0]));
            ((ItemByStoreService) context.getBean("itemByStoreService")).addItemByStore(dto, user());
        }
        for (String sub : new String[] {"001", "002"}) {
            SubCodeDto dto = new SubCodeDto();
            dto.setItem(item);
            dto.setCode(sub);
            dto.setNameEng(name + " " + sub);
            dto.setNameLocal(name + " " + sub);
            ((SubCodeService) context.getBean("subCodeService")).saveSubCode(dto, user());
        }
        return item;
    }

    static ParameterDto param(String tableNo, String entryCode) {
        ParameterDto p = new ParameterDto();
        p.setTableNo(tableNo);
        p.setEntryCode(entryCode);
        return p;
    }

    /**
     * A normal item (type 1) of department 97 on its first tab; a null code is generated from the
     * MDS code.
     */
    static ItemDto item(ItemService service, String mds, String code, String name) {
        ItemDto item = new ItemDto();
        item.setDeptCode(DEPT);
        MdStructureDto ms = new MdStructureDto();
        ms.setDeptCode(DEPT);
        ms.setCode(mds);
        item.setMdsCode(ms);
        item.setItemCode(code);
        item.setEngName(name);
        item.setLocalName(name);
        item.setItemType(param("27", "1"));
        item.setItemTab("A");
        return service.addItem(item, code == null, user());
    }

    static Date day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, fromToday);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
