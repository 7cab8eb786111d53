/*
 * Checks ParameterService against rows of table number 9001 in TBLDTL. The Before method deletes
 * and reinserts these rows before each test, so every test starts with AB01, AB02 and CD01. One
 * test updates AB01, reads it back through the service and through JDBC, then lists the whole
 * table and an entry-code prefix. The other test checks the empty lookups and the two error
 * messages of updateParameter.
 */
package com.ss.c4.p4p.util.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;

/** Parameter rows found and updated through the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ParameterServiceTest {

    /**
     * Table number of the test rows. All its rows are deleted before each test, so reruns start
     * from the same three rows.
     */
    private static final int TABLE = 9001;

    @Autowired
    private ParameterService parameterService;

    @Autowired
    private DataSource dataSource;

    private JdbcTemplate jdbc;

    @Before
    public void rows() {
        jdbc = new JdbcTemplate(dataSource);
        // Deleting first makes the inserts repeatable. Each row gets TBDACCES 2 plus its own
        // description, number and text.
        jdbc.update("DELETE FROM TBLDTL WHERE TBDTBNO = ?", TABLE);
        String insert = "INSERT INTO TBLDTL (TBDTBNO, TBDENTCD, TBDEDESC, TBDACCES, TBDNUM1, TBDCHA1) VALUES (?, ?, ?, 2, ?, ?)";
        // AB01 is named Beta and AB02 is named Alpha, so a list sorted by name puts AB02 first.
        jdbc.update(insert, TABLE, "AB01", "Beta", 1.0, "x");
        jdbc.update(insert, TABLE, "AB02", "Alpha", 2.0, "y");
        jdbc.update(insert, TABLE, "CD01", "Gamma", 3.0, "z");
    }

    @Test
    public void updatesAParameterAndFindsIt() {
        ParameterDto dto = new ParameterDto();
        dto.setTableNo(String.valueOf(TABLE));
        dto.setEntryCode("AB01");
        // Only the first text value and the second number value are set. The name stays Beta after
        // the update.
        dto.setStringValue1("/exports");
        dto.setNumValue2(7.5);
        // The user name is written to TBDUSR and TBDUPD receives a value, as the JDBC check below
        // shows.
        parameterService.updateParameter(dto, user("tester"));

        ParameterDto found = parameterService.findParameterByEntryCode(TABLE, "AB01");
        assertEquals("/exports", found.getStringValue1());
        assertEquals(Double.valueOf(7.5), found.getNumValue2());
        assertEquals("Beta", found.getNameEng());
        Map<String, Object> row = jdbc.queryForMap("SELECT TBDUSR, TBDUPD FROM TBLDTL WHERE TBDTBNO = ? AND TBDENTCD = ?", TABLE, "AB01");
        assertEquals("tester", row.get("TBDUSR"));
        assertTrue(row.get("TBDUPD") != null);

        List<ParameterDto> all = parameterService.findParameterByTableNo(TABLE);
        assertEquals(3, all.size());
        // AB02 comes first because Alpha sorts before Beta, whereas entry-code order would put
        // AB01 first.
        assertEquals("AB02", all.get(0).getEntryCode());
        // The entry-code prefix "AB" matches AB01 and AB02 but not CD01.
        assertEquals(2, parameterService.findListParameterByEntryCode(TABLE, "AB").size());
    }

    @Test
    public void lookupsThatFindNothing() {
        // A missing entry returns null, and an unknown table returns an empty list.
        assertNull(parameterService.findParameterByEntryCode(TABLE, "ZZ99"));
        assertTrue(parameterService.findParameterByTableNo(-1).isEmpty());
        ParameterDto missing = new ParameterDto();
        missing.setTableNo(String.valueOf(TABLE));
        missing.setEntryCode("ZZ99");
        missing.setStringValue1("v");
        try {
            // updateParameter does not insert, so an entry with no row ends in a RuntimeException.
            parameterService.updateParameter(missing, user("tester"));
            fail("a missing row is not inserted");
        } catch (RuntimeException expected) {
            assertEquals("Update parameter table fail.", expected.getMessage());
        }
        try {
            // The entry is still missing here, yet the message is about the user. The null user is
            // therefore checked before the row is looked up.
            parameterService.updateParameter(missing, user(null));
            fail("the update needs a user");
        } catch (RuntimeException expected) {
            assertEquals("Update user is null.", expected.getMessage());
        }
    }

    /**
     * Builds a user with only its name set, and null leaves the name unset.
     */
    private static AdmUserDto user(String name) {
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser(name);
        return user;
    }
}
