/*
 * Before each test, division 77 and departments 771, 7710 and 772 are saved, so every test starts
 * from the same department set. The static builders (division, dept, mds, key, mandatory) make
 * DTOs holding only the fields each service call needs. assertFails wraps a call that must throw
 * RetailException with an exact message; StoreTest imports it along with dept, mds and key.
 * items() builds a three-level MD structure under 771 and two items beneath it, clearing earlier
 * items first, and tab() reads an item's tab back from ITMGLD. Tests then check the finders'
 * derived counts, the tab rewrite on saving a department, validation and delete refusals, and an
 * item's MD structure history.
 */
package com.ss.c4.p4p.referential.master;

import static com.ss.c4.p4p.referential.master.AttributeTest.attrClass;
import static com.ss.c4.p4p.TestMasterData.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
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

import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.DivisionDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.ItemMdStructureDto;
import com.ss.c4.p4p.referential.dto.MandatoryByDepartmentDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.DivisionService;
import com.ss.c4.p4p.referential.service.ItemMdStructureService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MandatoryByDepartmentService;
import com.ss.c4.p4p.referential.service.MdStructureService;

/**
 * Departments (GET_USED_QTY, the ITMGLD tab rewrite), divisions, MD structures,
 * mandatory attribute classes by department and an item's MD structure history, through the
 * start. Department codes 77x belong to this test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class DepartmentTest {

    @Autowired private DivisionService divisionService;
    @Autowired private DepartmentService departmentService;
    @Autowired private MdStructureService mdStructureService;
    @Autowired private MandatoryByDepartmentService mandatoryByDepartmentService;
    @Autowired private AttributeClassService attributeClassService;
    @Autowired private ItemMdStructureService itemMdStructureService;
    @Autowired private ItemService itemService;
    @Autowired private DataSource dataSource;
    private JdbcTemplate jdbc;

    @Before
    public void departments() {
        jdbc = new JdbcTemplate(dataSource);
        // Saving an existing code updates it, so repeating this setup in every test is allowed;
        // the division test shows the creation user surviving such an update.
        divisionService.saveDivisions(Arrays.asList(division("77", "Ma food")), user("ma1"));
        departmentService.saveDepartments(Arrays.asList(dept("771", "Grocery", false), dept("7710", "Dry grocery", false),
                dept("772", "Bakery", false)), user("ma1"));
    }

    static DivisionDto division(String code, String name) {
        DivisionDto dto = new DivisionDto();
        dto.setCode(code);
        dto.setNameEng(name);
        return dto;
    }

    /**
     * Every department is active and belongs to division 77.
     */
    static DepartmentDto dept(String code, String name, boolean useTyp) {
        DepartmentDto dto = new DepartmentDto();
        dto.setCode(code);
        dto.setNameEng(name);
        dto.setActive(true);
        dto.setUseTyp(useTyp);
        dto.setDivision(division("77", null));
        return dto;
    }

    /**
     * Maximum commercial margin is fixed at 30, so a target margin of 31 is refused. Only level 3
     * gets structure quantity 4, which the higher levels add up.
     */
    static MdStructureDto mds(String dept, String code, String parent, int level, String margin) {
        MdStructureDto dto = new MdStructureDto();
        dto.setDeptCode(dept);
        dto.setCode(code);
        dto.setParent(parent);
        dto.setLevel(level);
        dto.setMsEngDesc("ms " + code);
        dto.setMaxCommercMargin(new BigDecimal("30"));
        dto.setTargetMargin(new BigDecimal(margin));
        dto.setStructureQty(level == 3 ? 4 : null);
        return dto;
    }

    static MdStructureDto key(String dept, String code) {
        MdStructureDto dto = new MdStructureDto();
        dto.setDeptCode(dept);
        dto.setCode(code);
        return dto;
    }

    /**
     * If call returns, fail throws an AssertionError, which is not a RetailException and so
     * propagates. Any other exception also propagates instead of being compared.
     */
    static void assertFails(String message, Runnable call) {
        try {
            call.run();
            fail("expected " + message);
        } catch (RetailException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    @Test
    public void divisionsAreSavedFoundAndRemoved() {
        // Code 77 is saved again under a new name by ma2; the creation user ma1 must survive.
        divisionService.saveDivisions(Arrays.asList(division("78", "Ma non food"), division("77", "Ma fresh food")), user("ma2"));
        // The lower-case fragment "ma " finds both "Ma ..." divisions, with 77 first.
        DivisionDto probe = division(null, "ma ");
        List<DivisionDto> found = divisionService.findDivision(probe);
        assertEquals(2, found.size());
        assertEquals("Ma fresh food", found.get(0).getNameEng());
        assertEquals("ma1", found.get(0).getCreUser());
        assertEquals(1, divisionService.findDivision(division("78", null)).size());
        // Division code 7X is refused with INVALID_DIVISION_CODE.
        assertFails(DataValidationExceptionMessage.INVALID_DIVISION_CODE.toString(), new Runnable() {
            public void run() { divisionService.saveDivisions(Arrays.asList(division("7X", "Bad")), user("ma2")); }
        });
        divisionService.removeDivisions(Arrays.asList(division("78", null)), user("ma2"));
        assertEquals(1, divisionService.findDivision(probe).size());
    }

    /** Two items of department 771 under MD structure 10101; their ids. */
    private int[] items() {
        // Chain 1 (level 1), 101 (level 2) and 10101 (level 3), each with target margin 10.
        mdStructureService.saveMdStructures(Arrays.asList(mds("771", "1", null, 1, "10"), mds("771", "101", "1", 2, "10"),
                mds("771", "10101", "101", 3, "10")), user("ma1"));
        // Clears department 771's items left by earlier tests, so the used counts below start from
        // just these two.
        jdbc.update("DELETE FROM ITMGLD WHERE ITMDPCD = '771'");
        // Tabs SJ and J and no substitute tax; the ids come back as strings and are parsed.
        return new int[] {Integer.parseInt(MasterData.item(itemService, "771", "10101", "Ma rice", "SJ", null).getItemId()),
                Integer.parseInt(MasterData.item(itemService, "771", "10101", "Ma flour", "J", null).getItemId())};
    }

    private String tab(int itemId) {
        return jdbc.queryForObject("SELECT ITMTAB FROM ITMGLD WHERE ITMITMID = ?", String.class, itemId);
    }

    @Test
    public void departmentsCountTheirItemsAndRewriteTheItemTabs() {
        int[] items = items();
        DepartmentDto probe = new DepartmentDto();
        probe.setCode("771");
        List<DepartmentDto> found = departmentService.findDepartment(probe);
        // Probe 771 also finds 7710, as a prefix match. Used quantity 2 is the two items;
        // structure quantity 4 comes from the single level-3 structure.
        assertEquals(2, found.size());
        assertEquals("Grocery", found.get(0).getNameEng());
        assertEquals("77", found.get(0).getDivision().getCode());
        assertEquals(Integer.valueOf(2), found.get(0).getUsedQty());
        assertEquals(Integer.valueOf(4), found.get(0).getStructureQty());
        assertEquals("7710", found.get(1).getCode());
        assertEquals(Integer.valueOf(0), found.get(1).getUsedQty());
        probe.setCode("77");
        // With the second argument true, 771 (which has items) is left out, and only 7710 and 772,
        // which have none, are returned.
        List<DepartmentDto> empty = departmentService.findDepartment(probe, true);
        assertEquals(Arrays.asList("7710", "772"), Arrays.asList(empty.get(0).getCode(), empty.get(1).getCode()));

        // Setting useTyp on 771 rewrites its items' tabs, turning SJ into STJ and J into JT;
        // clearing it again gives back SJ and J.
        departmentService.saveDepartments(Arrays.asList(dept("771", "Grocery", true)), user("ma2"));
        assertEquals("STJ", tab(items[0]));
        assertEquals("JT", tab(items[1]));
        assertTrue(departmentService.findDepartmentByCode("771").getUseTyp());
        departmentService.saveDepartments(Arrays.asList(dept("771", "Grocery", false)), user("ma2"));
        assertEquals("SJ", tab(items[0]));
        assertEquals("J", tab(items[1]));

        // Department code 77A is refused with INVALID_DEPARTMENT.
        assertFails(DataValidationExceptionMessage.INVALID_DEPARTMENT.toString(), new Runnable() {
            public void run() { departmentService.saveDepartments(Arrays.asList(dept("77A", "Bad", false)), user("ma2")); }
        });
        departmentService.removeDepartments(Arrays.asList(dept("772", null, false)), user("ma2"));
        // After removal, lookup by code returns a DTO whose code is null, not null itself.
        assertNull(departmentService.findDepartmentByCode("772").getCode());

        // The supplier lookup compares a flag with the stored Y/N.
        DepartmentDto flagged = dept("7711", "Ma flagged", false);
        flagged.setAutoDelFlag(false);
        departmentService.saveDepartments(Arrays.asList(flagged), user("ma2"));
        probe.setCode("771%");
        probe.setAutoDelFlag(false);
        // The flag false is saved and matched against the stored value, so 7711 is found under the
        // pattern 771%.
        assertEquals("7711", departmentService.findDepartmentForSupplier(probe).get(0).getCode());
    }

    @Test
    public void mdStructuresCheckTheirCodesMarginsAndParents() {
        items();
        // A target margin of 30 equals the maximum and is accepted.
        mdStructureService.saveMdStructures(Arrays.asList(mds("771", "10102", "101", 3, "30")), user("ma1"));
        DepartmentDto dept = new DepartmentDto();
        dept.setCode("771");
        List<MdStructureDto> found = mdStructureService.findMdStructureByDepartment(dept);
        // Four structures in all: 1, 101, 10101 and 10102.
        assertEquals(4, found.size());
        MdStructureDto top = mdStructureService.findMdStructure(key("771", "1")).get(0);
        assertEquals("1", top.getCode());
        // The top level counts the two items under 10101. Its structure quantity 8 is 4 plus 4
        // from its two level-3 leaves.
        assertEquals(Integer.valueOf(2), top.getQty());
        assertEquals(Integer.valueOf(8), top.getStructureQty());
        MdStructureDto leaf = mdStructureService.findMdStructure(key("771", "10102")).get(0);
        // The new leaf has no items, so its quantity is 0, but it still has its own structure
        // quantity of 4.
        assertEquals(Integer.valueOf(0), leaf.getQty());
        assertEquals(Integer.valueOf(4), leaf.getStructureQty());

        // Code 10201 under parent 101 is refused with INVALID_MS_CODE, while 10101 and 10102 under
        // the same parent were accepted.
        assertFails(DataValidationExceptionMessage.INVALID_MS_CODE.toString(), new Runnable() {
            public void run() { mdStructureService.saveMdStructures(Arrays.asList(mds("771", "10201", "101", 3, "10")), user("ma2")); }
        });
        assertFails(DataValidationExceptionMessage.TARGET_MARGIN_IS_TOO_LARGE.toString(), new Runnable() {
            public void run() { mdStructureService.saveMdStructures(Arrays.asList(mds("771", "10103", "101", 3, "31")), user("ma2")); }
        });
        // Removing 101, which still has level-3 children, fails with UNABLE_TO_DELETE; the leaf
        // 10102 is then removed.
        assertFails(DataIntegrityExceptionMessage.UNABLE_TO_DELETE.toString(), new Runnable() {
            public void run() { mdStructureService.removeMdStructures(Arrays.asList(key("771", "101")), user("ma2")); }
        });
        mdStructureService.removeMdStructures(Arrays.asList(key("771", "10102")), user("ma2"));
        assertEquals(3, mdStructureService.findMdStructureByDepartment(dept).size());
        // Lookup by primary key still returns 101 with its description.
        assertEquals("ms 101", mdStructureService.findMdStructureByPk(key("771", "101")).getMsEngDesc());
    }

    /**
     * The class and the department each carry only their codes.
     */
    private static MandatoryByDepartmentDto mandatory(String classCode, String deptCode) {
        MandatoryByDepartmentDto dto = new MandatoryByDepartmentDto();
        dto.setAttributeClassDto(attrClass(classCode, null, false, false));
        dto.setDeptDto(dept(deptCode, null, false));
        return dto;
    }

    @Test
    public void mandatoryAttributeClassesByDepartment() {
        // Class MAM is saved as mandatory.
        attributeClassService.saveAttributeClass(Arrays.asList(attrClass("MAM", "Origin", false, true)), user("ma1"));
        mandatoryByDepartmentService.saveMandatoryByDepartment(Arrays.asList(mandatory("MAM", "771"), mandatory("MAM", "7710")), user("ma1"));
        List<MandatoryByDepartmentDto> found = mandatoryByDepartmentService.findMandatoryByDepartment(attrClass("MAM", null, false, false));
        assertEquals(2, found.size());
        assertEquals("771", found.get(0).getDeptDto().getCode());
        // The department descriptions are filled in from the department names saved in setup.
        assertEquals("Grocery", found.get(0).getDeptDesc());
        assertEquals("Dry grocery", found.get(1).getDeptDesc());
        assertEquals("ma1", found.get(1).getCreUser());

        // The example with department 771 still returns both rows, 771 and 7710.
        assertEquals(2, mandatoryByDepartmentService.findMandatoryByDepartmentByExample(mandatory("MAM", "771")).size());
        // A row without a department is refused with DEPTCODE_IS_NULL.
        assertFails(DataValidationExceptionMessage.DEPTCODE_IS_NULL.toString(), new Runnable() {
            public void run() { mandatoryByDepartmentService.saveMandatoryByDepartment(Arrays.asList(mandatory("MAM", null)), user("ma1")); }
        });
        mandatoryByDepartmentService.removeMandatoryByDepartment(Arrays.asList(mandatory("MAM", "7710")), user("ma1"));
        assertEquals(1, mandatoryByDepartmentService.findMandatoryByDepartment(attrClass("MAM", null, false, false)).size());
    }

    @Test
    public void anItemsMdStructureHistory() {
        int item = items()[0];
        // The item's creation opened its current period (10101); an older one (101) is history.
        jdbc.update("INSERT INTO ITMMST (ITMSITMID, ITMSSDATE, ITMSEDATE, ITMSITMCD, ITMSDPCD, ITMSMSCD) VALUES (?, ?, ?, 'MA1', '771', '101')",
                item, java.sql.Date.valueOf("2020-01-01"), TaxTest.inDays(-1));
        ItemMdStructureDto probe = new ItemMdStructureDto();
        probe.setItemDto(new ItemDto());
        probe.getItemDto().setItemId(String.valueOf(item));
        // Only the item id is set on the probe, so the history of that single item is listed.
        List<ItemMdStructureDto> history = itemMdStructureService.findItemMdStructure(probe);
        assertEquals(2, history.size());
        // Periods come back oldest first: the inserted 101 row, then the 10101 row opened when the
        // item was created.
        assertEquals("101", history.get(0).getMdsCode());
        assertEquals(java.sql.Date.valueOf("2020-01-01").getTime(), history.get(0).getStartDate().getTime());
        assertEquals("ms 10101", history.get(1).getMdsDescEng());
        // Descriptions of the structure and department are joined onto each history row.
        assertEquals("Grocery", history.get(1).getDeptDescEng());
        assertTrue(history.get(1).getEndDate().after(history.get(1).getStartDate()));

        // Neither an item nor a start date: every row of the table.
        ItemMdStructureDto deptOnly = new ItemMdStructureDto();
        deptOnly.setDeptCode("771");
        // The department code alone does not filter, so the result matches a full count of ITMMST.
        assertEquals(jdbc.queryForInt("SELECT COUNT(*) FROM ITMMST"), itemMdStructureService.findItemMdStructure(deptOnly).size());
    }
}
