/*
 * Spring integration tests for attribute classes and their values, saved and read back through the
 * services as named users. The static builders attrClass and attrCode are also imported by
 * DepartmentTest and StoreTest. An attrCode DTO carries a nested class DTO that holds only the
 * class code, and that code is the value's link to its class. The checks go through the service
 * finders and also through JdbcTemplate queries on ATTCLASS and ATTVAL. Those queries show the
 * audit columns: creation user against last user. Class codes MAC1, MAC2, MAV and the store MAS
 * are used by these tests. Other classes in the shared database are filtered out where a lookup
 * spans all classes.
 */
package com.ss.c4.p4p.referential.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.ss.c4.p4p.TestMasterData.user;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.referential.service.StoreAttributeService;

/** Attribute classes and attribute values (PKGETDATA_MAS.check_attribute) through the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class AttributeTest {

    @Autowired
    private AttributeClassService attributeClassService;

    @Autowired
    private AttributeCodeService attributeCodeService;

    @Autowired
    private StoreAttributeService storeAttributeService;

    /**
     * Used only for direct reads of ATTCLASS and ATTVAL.
     */
    @Autowired
    private DataSource dataSource;

    /**
     * Short name repeats the code; the unique, item and supplier flags always start false, and
     * only the store and mandatory flags vary. A caller that needs a unique class sets that flag
     * afterwards.
     */
    static AttributeClassDto attrClass(String code, String name, boolean sto, boolean man) {
        AttributeClassDto dto = new AttributeClassDto();
        dto.setAttrCCode(code);
        dto.setAttrCShortName(code);
        dto.setAttrCName(name);
        dto.setAttrCUniq(false);
        dto.setAttrCMan(man);
        dto.setAttrCItm(false);
        dto.setAttrCSup(false);
        dto.setAttrCSto(sto);
        return dto;
    }

    static AttributeCodeDto attrCode(String classCode, String code, int type, Object value, boolean def) {
        AttributeCodeDto dto = new AttributeCodeDto();
        // The nested class holds only its code, which is enough to tie the value to its class.
        dto.setAttClassDto(attrClass(classCode, null, false, false));
        dto.setAttrValueCode(code);
        dto.setAttrValName("value " + code);
        dto.setAttrValType(type);
        // Only types 1 and 2 take a value, cast to String or BigDecimal; any other type leaves
        // both value fields unset. A value of the wrong class for types 1 or 2 throws
        // ClassCastException.
        if (type == 1) dto.setAttrValAlph((String) value);
        if (type == 2) dto.setAttrValNumber((BigDecimal) value);
        dto.setAttrValDef(def);
        return dto;
    }

    @Test
    public void savesFindsUpdatesAndRemovesAttributeClasses() {
        // Both classes are created by user ma1.
        attributeClassService.saveAttributeClass(Arrays.asList(attrClass("MAC1", "Colour", true, true),
                attrClass("MAC2", "Size", false, false)), user("ma1"));

        AttributeClassDto probe = new AttributeClassDto();
        // The probe code uses % as a pattern, matching both MAC classes; results come back with
        // MAC1 (Colour) first.
        probe.setAttrCCode("MAC%");
        List<AttributeClassDto> found = attributeClassService.findAttributeClass(probe);
        assertEquals(2, found.size());
        assertEquals("Colour", found.get(0).getAttrCName());
        assertTrue(found.get(0).getAttrCSto());
        assertFalse(found.get(1).getAttrCMan());
        assertEquals("ma1", found.get(1).getCreUser());

        // Saving an existing code updates the class, with a new name and the store flag now true.
        AttributeClassDto renamed = attrClass("MAC2", "Sizes", true, false);
        attributeClassService.saveAttributeClass(Arrays.asList(renamed), user("ma2"));
        AttributeClassDto reread = attributeClassService.findAttributeClassByPk("MAC2");
        assertEquals("Sizes", reread.getAttrCName());
        // The creation user stays ma1, while ATCUSR, read straight from the table, becomes ma2.
        assertEquals("ma1", reread.getCreUser());
        assertEquals("ma2", new JdbcTemplate(dataSource).queryForObject("SELECT ATCUSR FROM ATTCLASS WHERE ATCCLCD = 'MAC2'", String.class));
        // Only classes whose codes begin with MAC are counted, since other store classes may
        // exist; after the rename, both are flagged for stores.
        int storeClasses = 0;
        for (AttributeClassDto dto : attributeClassService.queryAttributeClassOfStoreAttribute()) {
            if (dto.getAttrCCode().startsWith("MAC")) storeClasses++;
        }
        assertEquals(2, storeClasses);

        // An empty key finds nothing and gives null.
        assertNull(attributeClassService.findAttributeClassByPk(""));
        attributeClassService.removeAttributeClass(Arrays.asList(reread), user("ma2"));
        assertEquals(1, attributeClassService.findAttributeClass(probe).size());
    }

    @Test
    public void attributeValuesKnowWhetherTheyAreUsed() {
        // Class MAV takes values of type 1 (A1, alphanumeric) and type 2 (N1, numeric).
        attributeClassService.saveAttributeClass(Arrays.asList(attrClass("MAV", "Brand", true, false)), user("ma1"));
        attributeCodeService.saveAttributeCode(Arrays.asList(attrCode("MAV", "A1", 1, "alpha", true),
                attrCode("MAV", "N1", 2, new BigDecimal("12.5"), false)), user("ma1"));
        // A store attribute at store MAS that points at value N1 is what marks N1 as used.
        storeAttributeService.saveStoreAttribute(Arrays.asList(StoreTest.attribute("MAS", "MAV", "N1", 0, 30)), user("ma1"));

        List<AttributeCodeDto> values = attributeCodeService.findAttributeCode(attrClass("MAV", null, false, false));
        assertEquals(2, values.size());
        // Values come back with A1 before N1.
        assertEquals("A1", values.get(0).getAttrValueCode());
        assertEquals("alpha", values.get(0).getAttrValAlph());
        assertTrue(values.get(0).getAttrValDef());
        assertFalse(values.get(0).getUsed());
        // compareTo ignores scale, so a number read back as, say, 12.50 still matches 12.5.
        assertEquals(0, new BigDecimal("12.5").compareTo(values.get(1).getAttrValNumber()));
        assertTrue(values.get(1).getUsed());

        // An update to type 5 keeps no value; a known key is found, an unknown one is not.
        attributeCodeService.saveAttributeCode(Arrays.asList(attrCode("MAV", "A1", 5, null, false)), user("ma2"));
        Map<String, Object> row = new JdbcTemplate(dataSource).queryForMap(
                "SELECT ATTVTYP, ATTALPH, ATTDEF, ATTUSR, ATTCREUSR FROM ATTVAL WHERE ATTCLCD = 'MAV' AND ATTCD = 'A1'");
        // Read as Number, since the JDBC type of a numeric column depends on the driver.
        assertEquals(5, ((Number) row.get("ATTVTYP")).intValue());
        assertNull(row.get("ATTALPH"));
        assertEquals("ma2", row.get("ATTUSR"));
        // The creation user stays ma1 while the last user becomes ma2, as for classes.
        assertEquals("ma1", row.get("ATTCREUSR"));
        // An update to type 4 without a time or a default flag leaves the time empty and the flag as stored.
        AttributeCodeDto timeless = attrCode("MAV", "N1", 4, null, false);
        // A null default flag on update leaves the stored flag unchanged; N1 was saved with false,
        // hence the 0 checked below.
        timeless.setAttrValDef(null);
        attributeCodeService.saveAttributeCode(Arrays.asList(timeless), user("ma2"));
        row = new JdbcTemplate(dataSource).queryForMap("SELECT ATTTIME, ATTDEF FROM ATTVAL WHERE ATTCLCD = 'MAV' AND ATTCD = 'N1'");
        assertNull(row.get("ATTTIME"));
        assertEquals(0, ((Number) row.get("ATTDEF")).intValue());
        // The key lookup returns the value code itself for a known key, and null for the unknown
        // ZZ.
        assertEquals("A1", attributeCodeService.findAttributeValueCodeByPk(attrCode("MAV", "A1", 1, null, false)));
        assertNull(attributeCodeService.findAttributeValueCodeByPk(attrCode("MAV", "ZZ", 1, null, false)));

        AttributeCodeDto probe = new AttributeCodeDto();
        probe.setAttClassDto(attrClass("MAV", null, false, false));
        // The partial code N matches only N1 of the two values.
        probe.setAttrValueCode("N");
        assertEquals(1, attributeCodeService.findAttributeCodeByExample(probe).size());
        // Removes A1 through the DTO read earlier; N1 remains.
        attributeCodeService.removeAttributeCode(Arrays.asList(values.get(0)), user("ma2"));
        assertEquals(1, attributeCodeService.findAttributeCode(attrClass("MAV", null, false, false)).size());
    }
}
