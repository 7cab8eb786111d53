/*
 * Before each test, three ACLDTL rows are inserted: two for table code 001000 and one for 002000.
 * Each test then queries them through AclService by table or by user, with filters and date
 * bounds, as a count, as a page and as CSV written to a mock response. The criteria and filter
 * helpers build the FormCriteria that every service call takes. The class is @Transactional, so
 * the inserted rows are rolled back after each test.
 */
package com.ss.c4.p4p.acl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.bean.Filter;
import com.ss.c4.p4p.acl.bean.FormCriteria;
import com.ss.c4.p4p.acl.service.AclService;

/**
 * The ACL log (ACLDTL) of the tables registered in parameter table 613 (acl.sql: TBLDTL as
 * 001, ADMSTOGRP as 002), by table and by user, a page and the CSV. Rows are rolled back.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
@Transactional
public class AclServiceTest {

    @Autowired
    private AclService aclService;

    @Autowired
    private DataSource dataSource;

    /**
     * This template is set in logRows before each test and is shared by the helpers and the tests.
     */
    private JdbcTemplate jdbc;

    @Before
    public void logRows() {
        jdbc = new JdbcTemplate(dataSource);
        // Row 9001 is an insert by ACLU1 of key 522/1, and row 9002 is an update by ACLU2 of key
        // 522/2. ACLDETAIL holds the changed values as JSON, keyed by column name.
        log(9001, "001000", "ACLU1", "I", "2009-07-26 10:00:00", "522", "1", "{\"TBDEDESC\":\"Export\",\"TBDCHA1\":\"/tmp\"}");
        log(9002, "001000", "ACLU2", "U", "2009-07-27 10:00:00", "522", "2", "{\"TBDCHA1\":\"/var\"}");
        // The 002000 row has a single key value, so ACLPK2 is null.
        log(9003, "002000", "ACLU1", "D", "2009-07-28 10:00:00", "G1", null, "{\"ASGDESC\":\"North\"}");
    }

    private void log(int id, String table, String user, String operation, String start, String pk1, String pk2, String detail) {
        Timestamp time = Timestamp.valueOf(start);
        // The id also serves as the start SCN, and id + 1 as the end SCN. The row's version lasts
        // one hour (3600000 ms). For 9001 that gives SCN 9001 to 9002 and 10:00 to 11:00 on
        // 2009-07-26, and ACLUPD is the start time.
        jdbc.update("INSERT INTO ACLDTL (ACLDTLID, ACLTBLCD, ACLUPD, ACLUSR, ACLOPER, ACLSTRSCN, ACLENDSCN, ACLSTRTIME, ACLENDTIME,"
                + " ACLPK1, ACLPK2, ACLDETAIL) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, table, time, user, operation, id,
                id + 1, time, new Timestamp(time.getTime() + 3600000L), pk1, pk2, detail);
    }

    /**
     * With no filters, Arrays.asList gives an empty list rather than null.
     */
    static FormCriteria criteria(String viewBy, String table, String user, Filter... filters) {
        FormCriteria criteria = new FormCriteria();
        criteria.setViewBy(viewBy);
        criteria.setTableName(table);
        criteria.setUserName(user);
        criteria.setFilters(Arrays.asList(filters));
        return criteria;
    }

    static Filter filter(String logical, String column, String ordinal, String operator, String value) {
        Filter filter = new Filter();
        filter.setLogical(logical);
        filter.setColumn(column);
        filter.setOrdinalPosition(ordinal);
        filter.setOperator(operator);
        filter.setValue(value);
        return filter;
    }

    @Test
    public void findsTheLogOfATableWithItsKeysAndCaptions() throws Exception {
        // viewBy "1" selects by table, so no user is given.
        FormCriteria byTable = criteria("1", "TBLDTL", null);
        assertEquals(Integer.valueOf(2), aclService.countActivityLog(byTable));
        List<Map<String, String>> rows = aclService.findActivityLog(byTable, 1, 10);
        assertEquals(2, rows.size());
        // The test does not rely on row order: the insert is the row whose second key is "1".
        Map<String, String> insert = rows.get(0).get("businessKey2").equals("1") ? rows.get(0) : rows.get(1);
        assertEquals("Insert", insert.get("operation"));
        assertEquals("Parameter Detail", insert.get("tableName"));
        assertEquals("ACLU1", insert.get("updUsr"));
        assertEquals("522", insert.get("businessKey1"));
        // The service turns the JSON keys from column names into captions, for example TBDEDESC
        // becomes "English Description".
        JSONObject changed = JSONObject.fromObject(insert.get("changed"));
        assertEquals("Export", changed.get("English Description"));
        assertEquals("/tmp", changed.get("Character Value 1"));
        // The second argument behaves as a 1-based first row: starting at row 2 leaves one of the
        // two rows.
        assertEquals(1, aclService.findActivityLog(byTable, 2, 10).size());

        // the key column filters: ACLPK2 is the entry code (TBDNUM4 = 2), a 1-line CSV
        FormCriteria second = criteria("1", "TBLDTL", null, filter("AND", "TBDENTCD", "2", "=", "2"));
        // Ordinal "2" points at the second key column, and the value "2" matches only row 9002.
        assertEquals(Integer.valueOf(1), aclService.countActivityLog(second));
        MockHttpServletResponse response = new MockHttpServletResponse();
        aclService.findActivityLogCSV(second, response);
        String[] lines = response.getContentAsString().split("\n");
        // The header uses the captions of the shown fields and key columns, each quoted.
        assertEquals("\"Date of Last Update\",\"Last User\",\"Operation\",\"Table Number\",\"Entry Code\",\"Changed\"", lines[0]);
        assertEquals(2, lines.length);
        // The timestamp appears in Timestamp.toString form, ending in ".0". The JSON's quotes are
        // doubled inside the quoted CSV field.
        assertEquals("\"2009-07-27 10:00:00.0\",\"ACLU2\",\"Update\",\"522\",\"2\",\"{\"\"Character Value 1\"\":\"\"/var\"\"}\"", lines[1]);
        try {
            // An operator string with SQL text in it must not be accepted; an
            // IllegalArgumentException is expected here.
            aclService.countActivityLog(criteria("1", "TBLDTL", null, filter("AND", "TBDENTCD", "2", "= 1 OR", "2")));
            fail("an operator outside the list is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void findsTheLogOfAUserOverTablesAndDates() throws Exception {
        // viewBy "2" selects by user: ACLU1 has rows 9001 and 9003, across both tables.
        FormCriteria byUser = criteria("2", null, "ACLU1");
        List<Map<String, String>> rows = aclService.findActivityLog(byUser, 1, 10);
        assertEquals(2, rows.size());
        Map<String, String> group = rows.get(0).get("tableCode").equals("002000") ? rows.get(0) : rows.get(1);
        assertEquals("Delete", group.get("operation"));
        // pkValue maps key captions to key values, with one entry for the single-key table.
        assertEquals("{\"Store Group Code\":\"G1\"}", group.get("pkValue"));
        // The identity comparison picks the row that is not the group row.
        Map<String, String> parameter = rows.get(0) == group ? rows.get(1) : rows.get(0);
        assertEquals("{\"Table Number\":\"522\",\"Entry Code\":\"1\"}", parameter.get("pkValue"));

        // Dates here use MM/dd/yyyy. A start on the 27th drops 9001 (the 26th) and keeps 9003 (the
        // 28th).
        byUser.setStartDate("07/27/2009");
        assertEquals(Integer.valueOf(1), aclService.countActivityLog(byUser));
        // The start is cleared so that only the end bound applies.
        byUser.setStartDate(null);
        byUser.setEndDate("07/26/2009");
        byUser.setEndTime("10:59 AM");
        // Row 9001 started at 10:00, before 10:59, yet it is excluded. So the end bound is
        // compared with its end time of 11:00 and must reach it.
        assertEquals("its version lasted until 11:00", Integer.valueOf(0), aclService.countActivityLog(byUser));
        byUser.setEndTime("11:00 AM");
        assertEquals(Integer.valueOf(1), aclService.countActivityLog(byUser));
        MockHttpServletResponse response = new MockHttpServletResponse();
        // ACLU2 has only row 9002, so the CSV has a header and one line.
        aclService.findActivityLogCSV(criteria("2", null, "ACLU2"), response);
        assertEquals(2, response.getContentAsString().split("\n").length);
    }

    /** By user and table: the table's code is looked up among the rows of 613 only. */
    @Test
    public void userViewOfOneTableReadsTheRegistryOnly() {
        // This decoy names ADMSTOGRP under table number 9613. The count stays at the single 002000
        // row of ACLU1.
        jdbc.update("INSERT INTO TBLDTL (TBDTBNO, TBDENTCD, TBDCHA1) VALUES (9613, 'ACL1', 'ADMSTOGRP')");
        assertEquals(Integer.valueOf(1), aclService.countActivityLog(criteria("2", "ADMSTOGRP", "ACLU1")));
    }

    @Test
    public void listsTheRegisteredTablesAndTheirColumns() {
        // The business columns are TBLDTL's key columns, in key order.
        List<Column> keys = aclService.findBusinessColumns("TBLDTL");
        assertEquals(2, keys.size());
        assertEquals("TBDTBNO", keys.get(0).getName());
        assertEquals("Entry Code", keys.get(1).getRemarks());
        // The text "TBDE" narrows the key columns. TBDEDESC also starts with it but is not a key.
        assertEquals("TBDENTCD", aclService.findBusinessColumns("TBLDTL", "TBDE").get(0).getName());
        assertEquals("Store Group", aclService.findOriginalTableNameDescriptionPairs("ADM").get(0).getDescription());
        assertEquals(6, aclService.findOriginalColumns("ADMSTOGRP").size());
        // ASGCREUSR is the second of the ADMSTOGRP columns matching "ASGCRE".
        assertEquals("ASGCREUSR", aclService.findOriginalColumns("ADMSTOGRP", "ASGCRE").get(1).getColumnName());
    }
}
