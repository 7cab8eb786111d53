/*
 * Integration tests for the unit codes of a sub code and their per-store rows, run through the
 * services of the Spring context. Before each test, a department with its structure, stores QU1
 * and QU2, an item, its sub code 001 and that sub code ranged in both stores are saved, and the
 * sub code id is kept. The unit and byStore helpers build DTOs tied to that sub code and item. The
 * tests save, read, validate and remove through the services, and check each rejection message
 * with DepartmentTest.assertFails.
 */
package com.ss.c4.p4p.referential.master;

import static com.ss.c4.p4p.TestMasterData.user;
import static com.ss.c4.p4p.referential.master.DepartmentTest.assertFails;
import static com.ss.c4.p4p.referential.master.DepartmentTest.dept;
import static com.ss.c4.p4p.referential.master.DepartmentTest.mds;
import static com.ss.c4.p4p.referential.master.StoreTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.UnitCodeCriteria;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.UnitCodeByStoreService;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

/**
 * Unit codes of a sub code and unit codes by store, through the start.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class UnitCodeTest {

    @Autowired private UnitCodeService unitCodeService;
    @Autowired private UnitCodeByStoreService unitCodeByStoreService;
    @Autowired private StoreService storeService;
    @Autowired private DepartmentService departmentService;
    @Autowired private MdStructureService mdStructureService;
    @Autowired private ItemService itemService;
    @Autowired private SubCodeService subCodeService;
    @Autowired private SubCodeByStoreService subCodeByStoreService;

    /**
     * Set by item() before each test and read by unit and byStore; subId is the id the service
     * gave the saved sub code.
     */
    private ItemDto item;
    private int subId;

    /** A new item of department 781 with sub code 001, ranged in stores QU1 and QU2, for each test. */
    @Before
    public void item() {
        departmentService.saveDepartments(Arrays.asList(dept("781", "Ma drinks", false)), user("ma1"));
        mdStructureService.saveMdStructures(Arrays.asList(mds("781", "10101", null, 3, "10")), user("ma1"));
        storeService.saveStore(Arrays.asList(store("QU1", "Qu one", "S"), store("QU2", "Qu two", "S")), user("ma1"));
        // The returned item supplies the itemId and itemCode that the helpers and the assertions
        // read.
        item = MasterData.item(itemService, "781", "10101", "Ma milk", null, null);
        SubCodeDto sub = new SubCodeDto();
        sub.setItem(item);
        sub.setCode("001");
        sub.setNameEng("Ma milk 1l");
        subCodeService.saveSubCode(sub, user("ma1"));
        // The id is read back by item, and the first sub code found is taken, since the save
        // returns nothing that is used here.
        subId = subCodeService.findSubCodeByItem(item).get(0).getSubId();
        List<SubCodeByStoreDto> ranged = new ArrayList<SubCodeByStoreDto>();
        // One row per store, each with the sub code reloaded by its id; store() is given only a
        // code here.
        for (String store : new String[] {"QU1", "QU2"}) {
            SubCodeByStoreDto byStore = new SubCodeByStoreDto();
            byStore.setSubCode(subCodeService.findSubCodeBySubCodeId(subId));
            byStore.setStore(store(store, null, null));
            byStore.setItemDto(item);
            ranged.add(byStore);
        }
        subCodeByStoreService.saveSubCodeByStore(ranged, user("ma1"));
    }

    /**
     * Builds a unit code of the test's sub code and item; margin and SNI may be null, and ref
     * marks it as the reference unit code.
     */
    private UnitCodeDto unit(String code, String margin, String sni, boolean ref) {
        UnitCodeDto dto = new UnitCodeDto();
        dto.setCode(code);
        dto.setSubCode(new SubCodeDto());
        dto.getSubCode().setSubId(subId);
        dto.setItemId(Integer.valueOf(item.getItemId()));
        dto.setTargetMargin(margin == null ? null : new BigDecimal(margin));
        dto.setSni(sni == null ? null : new ParameterDto("26", sni));
        dto.setReferenceUnitCode(ref);
        return dto;
    }

    @Test
    public void unitCodesOfASubCode() {
        // Unit code 01 is the reference, with margin 5 and SNI 1; 02 starts with margin 8 and no
        // SNI.
        unitCodeService.saveUnitCode(Arrays.asList(unit("01", "5", "1", true), unit("02", "8", null, false)), user("ma1"));
        // Saving 02 again updates it rather than adding a row: the count stays 2, and 02 now has
        // margin 9 and SNI 2.
        unitCodeService.saveUnitCode(Arrays.asList(unit("02", "9", "2", false)), user("ma2"));
        List<UnitCodeDto> units = unitCodeService.findUnitCodeBySubCode(unit("01", null, null, false).getSubCode());
        assertEquals(2, units.size());
        assertTrue(units.get(0).isReferenceUnitCode());
        assertEquals(0, new BigDecimal("9").compareTo(units.get(1).getTargetMargin()));
        assertEquals("2", units.get(1).getSni().getEntryCode());

        UnitCodeCriteria criteria = new UnitCodeCriteria();
        criteria.setDeptCode("781");
        criteria.setItemCode(item.getItemCode());
        // Searching by department and item code returns both unit codes joined with the item code
        // and the sub code's English name.
        List<UnitCodeDto> byItem = unitCodeService.findUnitCodeByDeptByItemBySubCode(criteria, null);
        assertEquals(2, byItem.size());
        assertEquals(item.getItemCode(), byItem.get(0).getItemCode());
        assertEquals("Ma milk 1l", byItem.get(1).getSubCode().getNameEng());
        List<ParameterDto> named = unitCodeService.findUnitCodeByItemIdBySubCode(Integer.valueOf(item.getItemId()), null, null);
        assertEquals(2, named.size());
        // An empty sub code filter gives the same two entries as null.
        assertEquals(2, unitCodeService.findUnitCodeByItemIdBySubCode(Integer.valueOf(item.getItemId()), "", null).size());
        // Filtering by sub code 001 and unit code 02 gives one entry; its name "Pack" is not set
        // by this test but comes from the service's lookup of unit code 02.
        assertEquals("Pack", unitCodeService.findUnitCodeByItemIdBySubCode(Integer.valueOf(item.getItemId()), "001", "02").get(0).getNameEng());

        // A target margin of 31 is rejected, while 5, 8 and 9 were accepted above.
        assertFails(DataValidationExceptionMessage.MAX_TARGETMARGIN.toString(), new Runnable() {
            public void run() { unitCodeService.saveUnitCode(Arrays.asList(unit("03", "31", null, false)), user("ma1")); }
        });
        final UnitCodeDto noItem = unit("03", "5", null, false);
        // Item id -1 matches no item, so no maximum percentage can be found for it.
        noItem.setItemId(-1);
        assertFails(DataValidationExceptionMessage.MAX_COM_PERCENT_NOT_FOUND.toString(), new Runnable() {
            public void run() { unitCodeService.saveUnitCode(Arrays.asList(noItem), user("ma1")); }
        });
        // SNI code 9 is not accepted.
        assertFails(DataValidationExceptionMessage.INVALID_SNI_CODE.toString(), new Runnable() {
            public void run() { unitCodeService.saveUnitCode(Arrays.asList(unit("03", "5", "9", false)), user("ma1")); }
        });
        // The reference unit code 01 cannot be removed; 02 below can.
        assertFails(DataValidationExceptionMessage.UNABLE_TO_DELETE_UNIT_CODE_01.toString(), new Runnable() {
            public void run() { unitCodeService.removeUnitCode(unit("01", null, null, false), user("ma1")); }
        });
        unitCodeService.removeUnitCode(unit("02", null, null, false), user("ma1"));
        assertNull(unitCodeService.findUnitCodeByPk(subId, "02"));
        assertEquals("01", unitCodeService.findUnitCodeByPk(subId, "01").getCode());
    }

    /**
     * Builds a per-store row for unit code 01 of the test's sub code; a null store leaves the
     * store unset, which lets the DTO serve as criteria for generate and find. notForSale starts
     * as false.
     */
    private UnitCodeByStoreDto byStore(String store, String margin) {
        UnitCodeByStoreDto dto = new UnitCodeByStoreDto();
        dto.setSubCodeDto(unit(null, null, null, false).getSubCode());
        dto.setUnitCode("01");
        dto.setStoreDto(store == null ? null : store(store, null, null));
        dto.setItemDto(new ItemDto());
        dto.getItemDto().setItemId(item.getItemId());
        dto.setTargetMargin(margin == null ? null : new BigDecimal(margin));
        dto.setNotForSale(false);
        return dto;
    }

    @Test
    public void unitCodesByStoreAreGeneratedAndSaved() {
        // Only unit code 01 exists, with margin 5, so generated rows take that margin.
        unitCodeService.saveUnitCode(Arrays.asList(unit("01", "5", null, true)), user("ma1"));
        StoreDto picked = new StoreDto();
        picked.setCode("QU%");
        // Generation returns one unsaved row for each store whose code matches QU%, QU2 second,
        // each carrying the unit code's margin 5; the next call saves them.
        List<UnitCodeByStoreDto> generated = unitCodeByStoreService.generateUnitCodeByStore(picked, byStore(null, null));
        assertEquals(2, generated.size());
        assertEquals("QU2", generated.get(1).getStoreDto().getCode());
        assertEquals(0, new BigDecimal("5").compareTo(generated.get(1).getTargetMargin()));
        unitCodeByStoreService.saveUnitCodeByStore(generated, user("ma1"));

        // The QU2 row is saved again with margin 12 and marked not for sale; the lookup by key
        // below shows the update and the item code joined in.
        UnitCodeByStoreDto qu2 = byStore("QU2", "12");
        qu2.setNotForSale(true);
        unitCodeByStoreService.saveUnitCodeByStore(Arrays.asList(qu2), user("ma2"));
        UnitCodeByStoreDto found = unitCodeByStoreService.findUnitCodeByStorePk(byStore("QU2", null));
        assertEquals(0, new BigDecimal("12").compareTo(found.getTargetMargin()));
        assertTrue(found.getNotForSale());
        assertEquals(item.getItemCode(), found.getItemDto().getItemCode());

        // Two rows for the same store and unit code in one call are rejected.
        assertFails(DataValidationExceptionMessage.DUP_UNITCODE_BY_STORE.toString(), new Runnable() {
            public void run() { unitCodeByStoreService.saveUnitCodeByStore(Arrays.asList(byStore("QU1", "5"), byStore("QU1", "6")), user("ma1")); }
        });
        // Margin 31 is too large at store level as well.
        assertFails(DataValidationExceptionMessage.TARGET_MARGIN_IS_TOO_LARGE.toString(), new Runnable() {
            public void run() { unitCodeByStoreService.saveUnitCodeByStore(Arrays.asList(byStore("QU1", "31")), user("ma1")); }
        });
        final UnitCodeByStoreDto noItem = byStore("QU1", "5");
        // Item id "-1" matches no item, so the maximum percentage lookup fails.
        noItem.getItemDto().setItemId("-1");
        assertFails(DataValidationExceptionMessage.MAX_COM_PERCENT_NOT_FOUND.toString(), new Runnable() {
            public void run() { unitCodeByStoreService.saveUnitCodeByStore(Arrays.asList(noItem), user("ma1")); }
        });
        // Only the QU1 row is removed, leaving QU2.
        unitCodeByStoreService.removeUnitCodeByStore(Arrays.asList(byStore("QU1", null)));
        UnitCodeByStoreDto probe = byStore(null, null);
        // notForSale is cleared to null rather than left false; the one row found is QU2, which
        // was saved as not for sale.
        probe.setNotForSale(null);
        List<UnitCodeByStoreDto> left = unitCodeByStoreService.findUnitCodeByStore(probe);
        assertEquals(1, left.size());
        assertEquals("Qu two", left.get(0).getStoreDto().getNameEng());
    }
}
