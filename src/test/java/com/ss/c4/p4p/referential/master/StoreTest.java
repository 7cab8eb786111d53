/*
 * Spring integration tests for stores and the data hanging off them: store attributes, calendars,
 * departments, transfers, store classes by MD structure, store duplications, and store lookups
 * through an item's suppliers. Before each test, the QA stores are deleted from STOGLD and QA1 and
 * QA2 are saved again, along with departments 781 and 782. Stores QA3 and QA4 made by a test
 * therefore do not outlast the next setup. The static builders make DTOs that carry only codes,
 * plus whatever a call needs. Builders and assertFails come from AttributeTest and DepartmentTest,
 * and relative dates come from TaxTest.inDays. Results are checked through the service finders,
 * with direct JDBC used where a store column such as the printer has no finder here.
 */
package com.ss.c4.p4p.referential.master;

import static com.ss.c4.p4p.referential.master.AttributeTest.attrClass;
import static com.ss.c4.p4p.referential.master.AttributeTest.attrCode;
import static com.ss.c4.p4p.TestMasterData.user;
import static com.ss.c4.p4p.referential.master.DepartmentTest.assertFails;
import static com.ss.c4.p4p.referential.master.DepartmentTest.dept;
import static com.ss.c4.p4p.referential.master.TaxTest.inDays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.DuplicationStoreDetailDto;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.DuplicationStoreHeaderDto;
import com.ss.c4.p4p.referential.dto.StoreAttributeDto;
import com.ss.c4.p4p.referential.dto.StoreClassDto;
import com.ss.c4.p4p.referential.dto.StoreCalendarDto;
import com.ss.c4.p4p.referential.dto.StoreDepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.StoreTransferDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.DuplicationStoreService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.StoreClassService;
import com.ss.c4.p4p.referential.service.StoreAttributeService;
import com.ss.c4.p4p.referential.service.StoreCalendarService;
import com.ss.c4.p4p.referential.service.StoreDepartmentService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.StoreTransferService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.DateUtils;

/**
 * Stores with copyStore, store attributes, store calendars, store classes, store
 * departments, store transfers and store duplications, through the start. Store codes QAx
 * belong to this test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class StoreTest {

    @Autowired private StoreService storeService;
    @Autowired private StoreAttributeService storeAttributeService;
    @Autowired private StoreCalendarService storeCalendarService;
    @Autowired private StoreDepartmentService storeDepartmentService;
    @Autowired private StoreTransferService storeTransferService;
    @Autowired private AttributeClassService attributeClassService;
    @Autowired private AttributeCodeService attributeCodeService;
    @Autowired private DepartmentService departmentService;
    @Autowired private MdStructureService mdStructureService;
    @Autowired private StoreClassService storeClassService;
    @Autowired private DuplicationStoreService duplicationStoreService;
    @Autowired private ItemService itemService;
    @Autowired private ItemBySupplierService itemBySupplierService;
    @Autowired private SupplierService supplierService;
    /**
     * Used for clean-up deletes and for the printer column read.
     */
    @Autowired private DataSource dataSource;

    /**
     * Short name is the first three characters of the name, so a name shorter than three
     * characters throws. A null name or type leaves the field null; the type becomes a
     * ParameterDto with first argument "2".
     */
    static StoreDto store(String code, String name, String type) {
        StoreDto dto = new StoreDto();
        dto.setCode(code);
        dto.setNameEng(name);
        dto.setShortName(name == null ? null : name.substring(0, 3));
        dto.setStoreType(type == null ? null : new ParameterDto("2", type));
        return dto;
    }

    @Before
    public void stores() {
        // Only STOGLD is cleared here, so rows such as departments, transfers or attributes under
        // a QA code may outlast a run.
        new JdbcTemplate(dataSource).update("DELETE FROM STOGLD WHERE STOSTOCD LIKE 'QA%'");
        storeService.saveStore(Arrays.asList(store("QA1", "Qa one", "S"), store("QA2", "Qa two", "S")), user("ma1"));
        // Departments 781 and 782 are saved again on each run; saving an existing code updates it.
        departmentService.saveDepartments(Arrays.asList(dept("781", "Ma drinks", false), dept("782", "Ma snacks", false)), user("ma1"));
    }

    /**
     * Store and department are keys holding only their codes; autoNormal is always true.
     */
    static StoreDepartmentDto storeDept(String store, String dept, int stockOut) {
        StoreDepartmentDto dto = new StoreDepartmentDto();
        dto.setStoreDto(store(store, null, null));
        dto.setDepartmentDto(dept(dept, null, false));
        dto.setStockOut(stockOut);
        dto.setAutoNormal(true);
        return dto;
    }

    static StoreTransferDto transfer(String dest, String ori, int validity) {
        StoreTransferDto dto = new StoreTransferDto();
        dto.setStoreCdDest(store(dest, null, null));
        dto.setStoreCdOri(store(ori, null, null));
        dto.setValidityPeriod(validity);
        return dto;
    }

    /**
     * Special date is a number of days from today, via TaxTest.inDays; noOrder is never set.
     */
    static StoreCalendarDto day(String store, int inDays, boolean noSale) {
        StoreCalendarDto dto = new StoreCalendarDto();
        dto.setStoreDto(store(store, null, null));
        dto.setSpecialDate(inDays(inDays));
        dto.setNoSale(noSale);
        return dto;
    }

    /**
     * The alphanumeric value is derived from the code, so ATM gives "ATM text"; the type is always
     * "1", and the dates are days relative to today.
     */
    static StoreAttributeDto attribute(String store, String classCode, String value, int fromDays, int toDays) {
        StoreAttributeDto dto = new StoreAttributeDto();
        dto.setStoreCode(store);
        dto.setAttributeClassCode(classCode);
        dto.setAttributeValueCode(value);
        dto.setAlphaNumericeValueType("1");
        dto.setAlphaNumericeValue(value + " text");
        dto.setStartDate(inDays(fromDays));
        dto.setEndDate(inDays(toDays));
        return dto;
    }

    /**
     * MAS1 is unique and mandatory, with default value BIG. MAS2 is neither, with values ATM and
     * PARK.
     */
    private void attributeClasses() {
        AttributeClassDto area = attrClass("MAS1", "Area", true, true);
        area.setAttrCUniq(true);
        attributeClassService.saveAttributeClass(Arrays.asList(area, attrClass("MAS2", "Services", true, false)), user("ma1"));
        attributeCodeService.saveAttributeCode(Arrays.asList(attrCode("MAS1", "BIG", 1, "big", true),
                attrCode("MAS1", "SMALL", 1, "small", false), attrCode("MAS2", "ATM", 1, "atm", false),
                attrCode("MAS2", "PARK", 1, "parking", false)), user("ma1"));
    }

    @Test
    public void storesAreAddedFoundUpdatedCopiedAndRemoved() {
        attributeClasses();
        // QA1 gets two departments, a transfer from QA2 valid for 5, calendar days 5 days back and
        // 5 ahead, and three attributes. ATM runs from -10 to 100, PARK from 3 to 100, and BIG
        // ended at -2.
        storeDepartmentService.saveStoreDepartment(Arrays.asList(storeDept("QA1", "781", 3), storeDept("QA1", "782", 4)), user("ma1"));
        storeTransferService.saveStoreTransfer(Arrays.asList(transfer("QA1", "QA2", 5)), store("QA1", null, null), user("ma1"));
        storeCalendarService.saveStoreCalendar(Arrays.asList(day("QA1", -5, true), day("QA1", 5, true)), store("QA1", null, null), user("ma1"));
        storeAttributeService.saveStoreAttribute(Arrays.asList(attribute("QA1", "MAS2", "ATM", -10, 100),
                attribute("QA1", "MAS2", "PARK", 3, 100), attribute("QA1", "MAS1", "BIG", -10, -2)), user("ma1"));

        StoreDto probe = new StoreDto();
        // QA% finds exactly QA1 and QA2, because setup deleted any earlier QA stores.
        probe.setCode("QA%");
        List<StoreDto> found = storeService.findStore(probe);
        assertEquals(2, found.size());
        assertEquals("Qa two", found.get(1).getNameEng());
        assertEquals("S", found.get(1).getStoreType().getEntryCode());
        // findStoreFrom starting at QA1 puts QA1 first; findStoreTo up to QA2 returns one store.
        assertEquals("QA1", storeService.findStoreFrom(probe, "QA1").get(0).getCode());
        assertEquals(1, storeService.findStoreTo("QA2", probe).size());

        // The lower-case code qa2 still finds QA2.
        StoreDto renamed = storeService.findStoreByStoreCode("qa2");
        renamed.setNameEng("Qa second");
        storeService.updateStore(renamed, user("ma2"));
        assertEquals("Qa second", storeService.findStoreByStoreCode("QA2").getNameEng());

        // A two-character code fails with STORECODE_MUST_BE_3_DIGITS, and type Z fails as unknown
        // to the parameter table.
        assertFails(DataValidationExceptionMessage.STORECODE_MUST_BE_3_DIGITS.toString(), new Runnable() {
            public void run() { storeService.addStore(store("QA", "Qa short", "S"), user("ma1")); }
        });
        assertFails(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE.toString(), new Runnable() {
            public void run() { storeService.addStore(store("QA9", "Qa bad type", "Z"), user("ma1")); }
        });

        // The copy is given the lower-case code qa3 and no type; it is found as QA3, takes type S
        // from QA1, and records ma3 as its creator.
        storeService.copyStore("QA1", store("qa3", "Qa three", null), user("ma3"));
        StoreDto copy = storeService.findStoreByStoreCode("QA3");
        assertEquals("Qa three", copy.getNameEng());
        assertEquals("S", copy.getStoreType().getEntryCode());
        assertEquals("ma3", copy.getCreUser());
        // The departments are duplicated to QA3, and QA1 keeps its own two.
        assertEquals(2, storeDepartmentService.findStoreDepartmentByStoreCode(storeDept("QA3", null, 0)).size());
        assertEquals(2, storeDepartmentService.findStoreDepartmentByStoreCode(storeDept("QA1", null, 0)).size());
        // QA1's transfer from QA2 with validity 5 reappears as QA3's transfer from QA2.
        assertEquals(Integer.valueOf(5), storeTransferService.findStoreTransferByPk(transfer("QA3", "QA2", 0)).getValidityPeriod());
        // Only the calendar days ahead are copied.
        StoreCalendarDto calendarProbe = new StoreCalendarDto();
        calendarProbe.setStoreDto(store("QA3", null, null));
        List<StoreCalendarDto> days = storeCalendarService.findStoreCalendarByExample(calendarProbe);
        assertEquals(1, days.size());
        // Of the days at -5 and +5, only the +5 day reaches QA3.
        assertEquals(inDays(5), DateUtils.toDate(days.get(0).getSpecialDate()));
        // Open attributes are copied, those started move to tomorrow; ended ones are not copied.
        List<StoreAttributeDto> attributes = storeAttributeService.findStoreAttribute(store("QA3", null, null));
        // ATM started at -10 and is copied starting at +1; PARK starts at +3 and keeps that date;
        // BIG ended at -2 and is left behind.
        assertEquals(2, attributes.size());
        assertEquals("ATM", attributes.get(0).getAttributeValueCode());
        assertEquals(inDays(1), DateUtils.toDate(attributes.get(0).getStartDate()));
        assertEquals(inDays(3), DateUtils.toDate(attributes.get(1).getStartDate()));
        // The source store keeps all three of its attributes.
        assertEquals(3, storeAttributeService.findStoreAttribute(store("QA1", null, null)).size());

        storeService.removeStores(Arrays.asList(store("QA2", null, null)), user("ma2"));
        // After removal, lookup by code returns null.
        assertNull(storeService.findStoreByStoreCode("QA2"));
    }

    @Test
    public void storeAttributesAreGeneratedAndKeepUniqueClassesApart() {
        attributeClasses();
        List<StoreAttributeDto> generated = new java.util.ArrayList<StoreAttributeDto>();
        // Other mandatory classes may exist in the database, so only the MAS ones are kept.
        for (StoreAttributeDto dto : storeAttributeService.generateMandatoryStoreAttribute(store("QA2", null, null))) {
            if (dto.getAttributeClassCode().startsWith("MAS")) generated.add(dto);
        }
        // Only MAS1 is mandatory, so a single row is generated, holding its default value BIG and
        // its text, starting tomorrow.
        assertEquals(1, generated.size());
        assertEquals("BIG", generated.get(0).getAttributeValueCode());
        assertEquals("big", generated.get(0).getAlphaNumericeValue());
        // Compared without DateUtils.toDate, unlike the dates read back by findStoreAttribute.
        assertEquals(inDays(1), generated.get(0).getStartDate());
        assertTrue(generated.get(0).getMandatory());
        storeAttributeService.saveStoreAttribute(generated, user("ma1"));

        // MAS1 is unique and QA2 already has BIG, so SMALL is refused with DUP_ATTRIBUTE even in
        // the later window from 5 to 10.
        assertFails(DataValidationExceptionMessage.DUP_ATTRIBUTE.toString(), new Runnable() {
            public void run() {
                storeAttributeService.saveStoreAttribute(Arrays.asList(attribute("QA2", "MAS1", "SMALL", 5, 10)), user("ma1"));
            }
        });
        // MAS2 is not unique, so two of its values with the same window are both accepted.
        storeAttributeService.saveStoreAttribute(Arrays.asList(attribute("QA2", "MAS2", "ATM", 5, 10),
                attribute("QA2", "MAS2", "PARK", 5, 10)), user("ma1"));
        List<StoreAttributeDto> found = storeAttributeService.findStoreAttribute(store("QA2", null, null));
        // Three rows: the mandatory BIG first, then ATM and PARK.
        assertEquals(3, found.size());
        assertTrue(found.get(0).getMandatory());
        assertFalse(found.get(1).getMandatory());
        assertEquals("1", found.get(1).getAlphaNumericeValueType());

        StoreAttributeDto atm = found.get(1);
        // Extending ATM to day 20 through a save updates the existing row.
        atm.setEndDate(inDays(20));
        storeAttributeService.saveStoreAttribute(Arrays.asList(atm), user("ma2"));
        // Removes PARK, leaving BIG and ATM.
        storeAttributeService.removeStoreAttribute(Arrays.asList(found.get(2)), user("ma2"));
        found = storeAttributeService.findStoreAttribute(store("QA2", null, null));
        assertEquals(2, found.size());
        assertEquals(inDays(20), DateUtils.toDate(found.get(1).getEndDate()));
    }

    @Test
    public void calendarsDepartmentsAndTransfersOfAStore() {
        StoreDto qa2 = store("QA2", null, null);
        // Saving days together with a store DTO also writes the store's printer into STOGLD.
        qa2.setPrinter("PRT1");
        storeCalendarService.saveStoreCalendar(Arrays.asList(day("QA2", 7, true), day("QA2", 8, false)), qa2, user("ma1"));
        assertEquals("PRT1", new JdbcTemplate(dataSource).queryForObject("SELECT STOPRINTER FROM STOGLD WHERE STOSTOCD = 'QA2'", String.class));
        // The single-day save updates day 8 to noSale; the printer checked after it is left as
        // PRT1.
        storeCalendarService.saveStoreCalendar(day("QA2", 8, true), user("ma2"));
        assertEquals("PRT1", new JdbcTemplate(dataSource).queryForObject("SELECT STOPRINTER FROM STOGLD WHERE STOSTOCD = 'QA2'", String.class));
        assertTrue(storeCalendarService.findStoreCalendarByPk(day("QA2", 8, false)).getNoSale());
        // noOrder reads false although no builder sets it.
        assertFalse(storeCalendarService.findStoreCalendarByPk(day("QA2", 8, false)).getNoOrder());
        storeCalendarService.removeStoreCalendar(Arrays.asList(day("QA2", 7, false)));
        // After removal, lookup by key returns a DTO whose date is null.
        assertNull(storeCalendarService.findStoreCalendarByPk(day("QA2", 7, false)).getSpecialDate());

        storeDepartmentService.saveStoreDepartment(Arrays.asList(storeDept("QA2", "781", 3), storeDept("QA2", "782", 4)), user("ma1"));
        // The single-row save updates QA2's 782 stock-out from 4 to 9.
        storeDepartmentService.saveStoreDepartment(storeDept("QA2", "782", 9), user("ma2"));
        StoreDepartmentDto snacks = storeDepartmentService.findStoreDepartmentByPk(store("QA2", null, null), dept("782", null, false));
        assertEquals(Integer.valueOf(9), snacks.getStockOut());
        // The department name is filled in from the department table.
        assertEquals("Ma snacks", snacks.getDepartmentDto().getNameEng());
        storeDepartmentService.removeStoreDepartment(Arrays.asList(storeDept("QA2", "781", 0)));
        assertEquals(1, storeDepartmentService.findStoreDepartmentByStoreCode(storeDept("QA2", null, 0)).size());

        storeTransferService.saveStoreTransfer(Arrays.asList(transfer("QA2", "QA1", 3)), store("QA2", null, null), user("ma1"));
        // A transfer from QA2 to itself is refused with DUP_STORE_ORI_DEST.
        assertFails(DataValidationExceptionMessage.DUP_STORE_ORI_DEST.toString(), new Runnable() {
            public void run() { storeTransferService.saveStoreTransfer(Arrays.asList(transfer("QA2", "QA2", 3)), store("QA2", null, null), user("ma1")); }
        });
        StoreTransferDto probe = new StoreTransferDto();
        probe.setStoreCdDest(store("QA2", null, null));
        assertEquals(1, storeTransferService.findStoreTransferByExample(probe).size());
        storeTransferService.removeStoreTransfer(Arrays.asList(transfer("QA2", "QA1", 0)));
        // The finder returns an empty list here, not null.
        assertTrue(storeTransferService.findStoreTransferByExample(probe).isEmpty());
    }

    /**
     * Every store class falls under department 781.
     */
    private static StoreClassDto storeClass(String store, String mds, String pp, String sp) {
        StoreClassDto dto = new StoreClassDto();
        dto.setStoreDto(store(store, null, null));
        dto.setMdStructure(DepartmentTest.key("781", mds));
        dto.setPurchasePrice(pp);
        dto.setSellingPrice(sp);
        return dto;
    }

    @Test
    public void storeClassesAreSavedFoundAndCopiedOverStructures() {
        // Department 781 gets two level-3 leaves, 10101 and 10102, under 101.
        mdStructureService.saveMdStructures(Arrays.asList(DepartmentTest.mds("781", "1", null, 1, "10"),
                DepartmentTest.mds("781", "101", "1", 2, "10"), DepartmentTest.mds("781", "10101", "101", 3, "10"),
                DepartmentTest.mds("781", "10102", "101", 3, "10")), user("ma1"));
        // Both stores get a class under 10101: QA1 with prices A and B, QA2 with A and C.
        storeClassService.saveStoreClass(Arrays.asList(storeClass("QA1", "10101", "A", "B"), storeClass("QA2", "10101", "A", "C")), user("ma1"));
        // One row per structure in the range 10101 to 10102. 10101 reads "Yes" and lists QA1 then
        // QA2; 10102 has none, so it reads "No" and its list is null.
        List<StoreClassDto> found = storeClassService.findStoreClass("781", "10101", "10102");
        assertEquals(2, found.size());
        assertEquals("Yes", found.get(0).getSomeStoreClass());
        assertEquals("QA2", found.get(0).getStoreDtoList().get(1).getCode());
        assertEquals("No", found.get(1).getSomeStoreClass());
        assertNull(found.get(1).getStoreDtoList());

        // Purchase price Z is unknown to the parameter table.
        assertFails(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE.toString(), new Runnable() {
            public void run() { storeClassService.saveStoreClass(Arrays.asList(storeClass("QA1", "10102", "Z", null)), user("ma1")); }
        });
        // Copying 10101 onto 10102 with "S" carries the selling prices only: QA2's A and C become
        // a null purchase price and C.
        storeClassService.copyStoreClass("781", "10101", "10102", "10102", "S", user("ma2"));
        List<StoreClassDto> copied = storeClassService.findStoreClassByMdStructure("781", "10102");
        assertEquals(2, copied.size());
        assertEquals("C", copied.get(1).getSellingPrice());
        assertNull(copied.get(1).getPurchasePrice());
        assertEquals("Qa one", copied.get(0).getStoreDto().getNameEng());

        // One save placing QA1 under two structures is refused with CHECK_ONLY_ONE_MDS.
        assertFails(DataValidationExceptionMessage.CHECK_ONLY_ONE_MDS.toString(), new Runnable() {
            public void run() { storeClassService.saveStoreClass(Arrays.asList(storeClass("QA1", "10101", "A", null), storeClass("QA1", "10102", "A", null)), user("ma1")); }
        });
    }

    /**
     * Every detail belongs to the new store QA4.
     */
    private static DuplicationStoreDetailDto exception(Integer seq, String dept, String ms, String ref) {
        DuplicationStoreDetailDto dto = new DuplicationStoreDetailDto();
        dto.setSequence(seq);
        dto.setNewStoreCode("QA4");
        dto.setDeptCode(dept);
        dto.setMsCode(ms);
        dto.setRefStoreCode(ref);
        return dto;
    }

    @Test
    public void aStoreDuplicationWithItsExceptions() {
        // Structure 1 gives the detail on department 781 a description to show.
        mdStructureService.saveMdStructures(Arrays.asList(DepartmentTest.mds("781", "1", null, 1, "10")), user("ma1"));
        // Clears QA4's details from earlier runs; the header is not deleted, so its save must also
        // handle an existing row.
        new JdbcTemplate(dataSource).update("DELETE FROM DUPSTODTL WHERE DSDNSTOCD = 'QA4'");
        DuplicationStoreHeaderDto header = new DuplicationStoreHeaderDto();
        header.setNewStoreCode("QA4");
        header.setRefStoreCode("QA2");
        header.setStatus("0");
        // The second header save changes the reference store to QA1, while the creation user stays
        // ma1 and status "0" reads as New.
        duplicationStoreService.saveDuplicationStoreHeader(header, user("ma1"));
        header.setRefStoreCode("QA1");
        duplicationStoreService.saveDuplicationStoreHeader(header, user("ma2"));
        DuplicationStoreHeaderDto found = duplicationStoreService.findDupStoHdrByPk(header);
        assertEquals("QA1", found.getRefStoreCode());
        assertEquals("New", found.getStatusDesc());
        assertEquals("ma1", found.getCreUser());

        // Sequences null and 0 are saved as 1 and 2. Saving sequence 2 then rewrites that detail's
        // reference from QA1 to QA2, which leaves two details.
        duplicationStoreService.saveDuplicationStoreDetail(Arrays.asList(exception(null, "781", "1", "QA2"),
                exception(0, "782", null, "QA1")), user("ma1"));
        duplicationStoreService.saveDuplicationStoreDetail(Arrays.asList(exception(2, "782", null, "QA2")), user("ma2"));
        List<DuplicationStoreDetailDto> details = duplicationStoreService.findExceptionByPk(exception(null, null, null, null));
        assertEquals(2, details.size());
        assertEquals(Integer.valueOf(1), details.get(0).getSequence());
        assertEquals("Ma drinks", details.get(0).getDeptDesc());
        assertEquals("ms 1", details.get(0).getMsDesc());
        assertEquals("Qa two", details.get(1).getRefStoreDesc());
        // Removing sequence 1 leaves sequence 2 unchanged; sequences are not renumbered.
        duplicationStoreService.removeDuplicationStoreDetail(Arrays.asList(exception(1, null, null, null)), user("ma2"));
        assertEquals(Integer.valueOf(2), duplicationStoreService.findExceptionByPk(exception(null, null, null, null)).get(0).getSequence());
    }

    @Test
    public void storesOfAnItemsSupplier() {
        // Structure 1 is saved at level 3 for the item made next, which gets no tab and no tax.
        mdStructureService.saveMdStructures(Arrays.asList(DepartmentTest.mds("781", "1", null, 3, "10")), user("ma1"));
        ItemDto item = MasterData.item(itemService, "781", "1", "Ma juice", null, null);
        StoreDto qa = store("QA%", null, null);
        // Before any supplier is linked, both QA stores count as new.
        assertEquals(2, storeService.findNewStore(qa).size());
        SupplierDto supplier = new SupplierDto();
        supplier.setSupplierCode("AUTO");
        supplier.setSuppRemitt("AUTO");
        supplier.setSupplierType("C");
        supplier.setSuppEngName("Ma supplier");
        supplier.setSuppTaxable(0);
        supplier.setCreUser("ma1");
        supplier.setLastUser("ma1");
        // The returned DTO is kept and used as the supplier in the department and item links
        // below.
        supplier = supplierService.createOrUpdateSupplierGeneral(supplier);
        SupplierByDeptDto byDept = new SupplierByDeptDto();
        byDept.setSupplierDto(supplier);
        byDept.setDeptDto(dept("781", null, false));
        byDept.setSuppDepNature("N");
        byDept.setCreUser("ma1");
        byDept.setLastUser("ma1");
        supplierService.insertSupplierDepartment(Arrays.asList(byDept));
        StoreDto stores = new StoreDto();
        stores.setCode("QA%");
        // Supplier store rows are generated for the QA% stores and saved under the supplier's
        // department link.
        supplierService.createOrUpdateSupplierDeptStore(byDept, supplierService.generateStore(byDept, stores, null));
        ItemBySupplierDto itemBySupplier = new ItemBySupplierDto();
        itemBySupplier.setItem(item);
        itemBySupplier.setSupplier(supplier);
        itemBySupplier.setMainSupplier(true);
        // The item's main supplier is the AUTO supplier.
        itemBySupplierService.saveItemBySuppliers(Arrays.asList(itemBySupplier), user("ma1"));

        // Supplied stores are no longer new: they may be the reference of a new store.
        assertEquals(0, storeService.findNewStore(qa).size());
        // Both supplied stores now qualify as primary reference stores.
        assertEquals(2, storeService.findPrimaryRefStore(qa).size());
        SupplierByDeptByStoreDto bySupplier = new SupplierByDeptByStoreDto();
        // With an empty filter, both stores are returned for the item's supplier.
        assertEquals(2, storeService.findStoreByItemBySupplier(item, bySupplier, null, false).size());
        // For a validation without a store, the stores of the item's suppliers all qualify.
        assertEquals(2, storeService.findStoreByItemBySupplier(item, bySupplier, null, true).size());
        // With store QA2 in the filter, only QA2 is returned.
        bySupplier.setStoreDto(store("QA2", null, null));
        List<StoreDto> one = storeService.findStoreByItemBySupplier(item, bySupplier, null, true);
        assertEquals(1, one.size());
        assertEquals("Qa two", one.get(0).getNameEng());
    }
}
