package com.ss.c4.p4p;

import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemByStoreService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Master data of the tests, made through the services as a caller would: departments, MS codes,
 * stores, suppliers, items with their suppliers, stores and sub codes, and their normal purchase
 * and sell prices. Each part passes codes of its own. Departments, MS codes, stores, suppliers and
 * ranged items are made once a run: a second call with the same codes returns what the first made.
 */
public final class TestMasterData {

    private static final Map<String, Object> MADE = new HashMap<String, Object>();
    private final ApplicationContext context;
    private final AdmUserDto user;

    public TestMasterData(ApplicationContext context, AdmUserDto user) {
        this.context = context;
        this.user = user;
    }

    public AdmUserDto user() {
        return user;
    }

    public static AdmUserDto user(String name) {
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser(name);
        return user;
    }

    public static ParameterDto param(String tableNo, String entryCode) {
        ParameterDto p = new ParameterDto();
        p.setTableNo(tableNo);
        p.setEntryCode(entryCode);
        return p;
    }

    public static StoreDto store(String code) {
        StoreDto store = new StoreDto();
        store.setCode(code);
        return store;
    }

    public static SupplierDto supplier(String code) {
        SupplierDto supplier = new SupplierDto();
        supplier.setSupplierCode(code);
        return supplier;
    }

    /** Today plus some days, at midnight. */
    public static Date day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, fromToday);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Today plus some days, as dd/MM/yyyy. */
    public static String date(int fromToday) {
        return new SimpleDateFormat("dd/MM/yyyy").format(day(fromToday));
    }

    /** A map of the given keys and values. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** True the first time a run asks for the key. */
    private static boolean first(String key) {
        return MADE.put(key, Boolean.TRUE) == null;
    }

    @SuppressWarnings("unchecked")
    private <T> T bean(String name) {
        return (T) context.getBean(name);
    }

    public void department(String code, String name, boolean useTyp) {
        if (first("dept " + code)) {
            DepartmentDto dept = new DepartmentDto();
            dept.setCode(code);
            dept.setActive(true);
            dept.setUseTyp(useTyp);
            dept.setNameEng(name);
            this.<DepartmentService>bean("departmentService").saveDepartments(Collections.singletonList(dept), user);
        }
    }

    /** An MS code of a department, named "MS " + code, with a target margin (or null). */
    public void ms(String dept, String code, String parent, int level, BigDecimal targetMargin) {
        ms(dept, code, parent, level, targetMargin, null, null);
    }

    /** The same with a maximum commercial margin and a selling price tolerance (or nulls). */
    public void ms(String dept, String code, String parent, int level, BigDecimal targetMargin, BigDecimal maxMargin,
            BigDecimal tolerance) {
        if (first("ms " + dept + " " + code)) {
            MdStructureDto ms = new MdStructureDto();
            ms.setDeptCode(dept);
            ms.setCode(code);
            ms.setParent(parent);
            ms.setLevel(level);
            ms.setMsEngDesc("MS " + code);
            ms.setMsLocalDesc("MS " + code);
            ms.setTargetMargin(targetMargin);
            ms.setMaxCommercMargin(maxMargin);
            ms.setSellingPriceTolerance(tolerance);
            this.<MdStructureService>bean("mdStructureService").saveMdStructures(Collections.singletonList(ms), user);
        }
    }

    /** A store of type S with a cashier system (or null). */
    public void store(String code, String cashier) {
        if (first("store " + code)) {
            StoreDto store = store(code);
            store.setNameEng("Store " + code);
            store.setShortName("STO " + code);
            store.setStoreType(param("1", "S"));
            store.setCashierSystem(cashier == null ? null : param("38", cashier));
            this.<StoreService>bean("storeService").addStore(store, user);
        }
    }

    public void stores(String... codes) {
        for (String code : codes) {
            store(code, null);
        }
    }

    /** Suppliers of the department that deliver to the stores, made once a run under the key; their codes. */
    public String[] suppliers(String key, String dept, int count, String... stores) {
        if (!first("suppliers " + key)) {
            return (String[]) MADE.get("codes " + key);
        }
        SupplierService service = bean("supplierService");
        String[] codes = new String[count];
        for (int i = 0; i < count; i++) {
            SupplierDto supplier = supplier("AUTO");
            supplier.setSuppRemitt("AUTO");
            supplier.setSupplierType("C");
            supplier.setSuppEngName(key + " supplier " + i);
            supplier.setSuppTaxable(0);
            supplier.setCreUser(user.getAdmUser());
            supplier.setLastUser(user.getAdmUser());
            codes[i] = service.createOrUpdateSupplierGeneral(supplier).getSupplierCode();
            SupplierByDeptDto byDept = new SupplierByDeptDto();
            byDept.setSupplierDto(supplier(codes[i]));
            DepartmentDto deptKey = new DepartmentDto();
            deptKey.setCode(dept);
            byDept.setDeptDto(deptKey);
            byDept.setSuppDepNature("N");
            byDept.setSuppDepOrderDay("1234567");
            byDept.setCreUser(user.getAdmUser());
            byDept.setLastUser(user.getAdmUser());
            service.insertSupplierDepartment(Collections.singletonList(byDept));
            for (String store : stores) {
                service.createOrUpdateSupplierDeptStore(byDept, service.generateStore(byDept, store(store), null));
            }
        }
        MADE.put("codes " + key, codes);
        return codes;
    }

    /** A normal item (type 1) on its first tab; a null code is generated from the MS code. */
    public ItemDto item(String dept, String mds, String code, String name) {
        ItemDto item = new ItemDto();
        item.setDeptCode(dept);
        MdStructureDto ms = new MdStructureDto();
        ms.setDeptCode(dept);
        ms.setCode(mds);
        item.setMdsCode(ms);
        item.setItemCode(code);
        item.setEngName(name);
        item.setLocalName(name);
        item.setItemType(param("27", "1"));
        item.setItemTab("A");
        return this.<ItemService>bean("itemService").addItem(item, code == null, user);
    }

    /**
     * An item bought from the suppliers (the first is the main one), ranged in the stores, with the
     * sub codes (made after, so they get store and supplier rows and the unit 01).
     */
    public ItemDto rangedItem(String dept, String mds, String code, String name, String[] suppliers, String[] stores,
            String... subs) {
        String key = "item " + dept + " " + code;
        if (MADE.containsKey(key)) {
            return (ItemDto) MADE.get(key);
        }
        ItemDto item = item(dept, mds, code, name);
        List<ItemBySupplierDto> bySupplier = new ArrayList<ItemBySupplierDto>();
        for (int i = 0; i < suppliers.length; i++) {
            ItemBySupplierDto dto = new ItemBySupplierDto();
            dto.setItem(item);
            dto.setSupplier(supplier(suppliers[i]));
            dto.setMainSupplier(i == 0);
            bySupplier.add(dto);
        }
        this.<ItemBySupplierService>bean("itemBySupplierService").saveItemBySuppliers(bySupplier, user);
        for (String store : stores) {
            ItemByStoreDto dto = new ItemByStoreDto();
            dto.setItem(item);
            dto.setStore(store(store));
            dto.setMainSupplier(supplier(suppliers[0]));
            this.<ItemByStoreService>bean("itemByStoreService").addItemByStore(dto, user);
        }
        for (String sub : subs) {
            SubCodeDto dto = new SubCodeDto();
            dto.setItem(item);
            dto.setCode(sub);
            dto.setNameEng(name + " " + sub);
            dto.setNameLocal(name + " " + sub);
            MADE.put("sub " + item.getItemId() + " " + sub,
                    this.<SubCodeService>bean("subCodeService").saveSubCode(dto, user).getSubId());
        }
        MADE.put(key, item);
        return item;
    }

    /** The id of a sub code that rangedItem made. */
    public static Integer subId(ItemDto item, String code) {
        return (Integer) MADE.get("sub " + item.getItemId() + " " + code);
    }

    /** A further unit of the item's sub code, with its target margin. */
    public void unit(ItemDto item, String sub, String unit, BigDecimal targetMargin) {
        if (first("unit " + item.getItemId() + " " + sub + " " + unit)) {
            SubCodeDto subCode = new SubCodeDto();
            subCode.setSubId(subId(item, sub));
            UnitCodeDto dto = new UnitCodeDto();
            dto.setSubCode(subCode);
            dto.setCode(unit);
            dto.setTargetMargin(targetMargin);
            dto.setItemId(Integer.valueOf(item.getItemId()));
            this.<UnitCodeService>bean("unitCodeService").addUnitCode(dto, user);
        }
    }

    /**
     * Gives the item's sub code a normal purchase price of a supplier in all its stores from the
     * start date (dd/MM/yyyy) on, the way a caller does: criteria, price of the supplier, fetch,
     * commit.
     */
    public void purchasePrice(ItemDto item, String sub, String sup, String price, Integer basic, Integer free,
            String start) {
        PurchasePriceService pps = bean("purchasePriceService");
        String tx = String.valueOf(pps.genTaxId());
        Map<String, Object> p = map("p_dpcd", item.getDeptCode(), "p_itmid", item.getItemId(), "p_subid",
                String.valueOf(subId(item, sub)), "p_itmcd", item.getItemCode(), "p_subcd", sub, "p_txid", tx,
                "p_user", user.getAdmUser(), "p_type", "N", "p_storecd", "%", "p_storegroupcd", "%",
                "p_storeGroupcd", "%", "p_mode", "N");
        pps.genCriteria(p);
        PurchasePriceCriteriaDto c = new PurchasePriceCriteriaDto();
        c.setSupCode(sup);
        c.setTaxID(tx);
        c.setItemID(Integer.valueOf(item.getItemId()));
        c.setPurchasePrice(new BigDecimal(price));
        c.setBasicGoodQty(basic);
        c.setFreeGoodQty(free);
        c.setTmpSdate(start);
        c.setTmpEdate("31/12/2049");
        pps.updatePurchasePriceCriteria(Collections.singletonList(c));
        pps.genNPPFetch(p);
        pps.createPurchasePrice(p);
    }

    /**
     * Gives unit 01 of the item's sub code a normal sell price in all its stores from tomorrow on,
     * the way a caller does: units, new price, stores, save; the net cost is that of the main
     * supplier's normal purchase price.
     */
    public void sellPrice(ItemDto item, String sub, String price) {
        NormalSalePriceService nsp = bean("normalSalePriceService");
        User who = new User();
        who.setUserID(user.getAdmUser());
        Integer itemId = Integer.valueOf(item.getItemId());
        String subId = String.valueOf(subId(item, sub));
        String tx = nsp.generateTransactionID();
        nsp.findUnit(item.getDeptCode(), itemId, subId, "%", tx, who, "N");
        nsp.updateUnitPrice(tx, itemId, "01", new BigDecimal(price), day(1), who);
        nsp.genMantainForNSP(item.getDeptCode(), itemId, subId, null, null, "%", "%", tx, who, "N");
        nsp.saveNSP(item.getDeptCode(), itemId, subId, "%", tx, who, "N");
        nsp.delMaintainForNSP(tx);
        nsp.delUnit(tx);
    }
}
