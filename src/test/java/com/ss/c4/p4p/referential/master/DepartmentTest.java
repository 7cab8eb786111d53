package com.ss.c4.p4p.referential.master;

import static com.ss.c4.p4p.referential.master.AttributeTest.attrClass;
import static com.ss.c4.p4p.referential.master.AttributeTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.ss.c4.p4p.referential.service.MandatoryByDepartmentService;
import com.ss.c4.p4p.referential.service.MdStructureService;

/**
 * R3 departments (GET_USED_QTY, the ITMGLD tab rewrite), R4 divisions, R5 MD structures, R6
 * mandatory attribute classes by department and R8 an item's MD structure history, through the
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
    @Autowired private DataSource dataSource;
    private JdbcTemplate jdbc;

    @Before
    public void departments() {
        jdbc = new JdbcTemplate(dataSource);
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

    static DepartmentDto dept(String code, String name, boolean useTyp) {
        DepartmentDto dto = new DepartmentDto();
        dto.setCode(code);
        dto.setNameEng(name);
        dto.setActive(true);
        dto.setUseTyp(useTyp);
        dto.setDivision(division("77", null));
        return dto;
    }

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
        divisionService.saveDivisions(Arrays.asList(division("78", "Ma non food"), division("77", "Ma fresh food")), user("ma2"));
        DivisionDto probe = division(null, "ma ");
        List<DivisionDto> found = divisionService.findDivision(probe);
        assertEquals(2, found.size());
        assertEquals("Ma fresh food", found.get(0).getNameEng());
        assertEquals("ma1", found.get(0).getCreUser());
        assertEquals(1, divisionService.findDivision(division("78", null)).size());
        assertFails(DataValidationExceptionMessage.INVALID_DIVISION_CODE.toString(), new Runnable() {
            public void run() { divisionService.saveDivisions(Arrays.asList(division("7X", "Bad")), user("ma2")); }
        });
        divisionService.removeDivisions(Arrays.asList(division("78", null)), user("ma2"));
        assertEquals(1, divisionService.findDivision(probe).size());
    }
}
