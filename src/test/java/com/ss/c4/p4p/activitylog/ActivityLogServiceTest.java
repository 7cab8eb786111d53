/*
 * Before each test, four activity log rows are inserted: three in ALTBLDTL and one in ALADMSTOGRP.
 * ActivityLogService is then queried by table or by user, with a modified column, filters, a start
 * date, paging and CSV output. The tests also check which tables a user modified and the metadata
 * of the original and log tables. The class is @Transactional, so the inserted rows are rolled
 * back after each test.
 */
package com.ss.c4.p4p.activitylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;
import com.ss.c4.p4p.activitylog.bean.Filter;
import com.ss.c4.p4p.activitylog.bean.FormCriteria;
import com.ss.c4.p4p.activitylog.service.ActivityLogService;

/**
 * The activity log tables ALTBLDTL and ALADMSTOGRP of the tables registered in parameter
 * table 613 (acl.sql), by table and by user, a page, the CSV and the tables a user modified
 * (PKP4AL.GET_MODIFIED_TABLES). Rows are rolled back.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
@Transactional
public class ActivityLogServiceTest {

    @Autowired
    private ActivityLogService activityLogService;

    @Autowired
    private DataSource dataSource;

    @Before
    public void logRows() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // TBDTBNO is fixed at 9522 and TBDEDESCFG at 1, while the last parameter sets TBDCHA1FG.
        // That flag is 0, 1, 0 for rows 1 to 3.
        String insert = "INSERT INTO ALTBLDTL (ALTBLDTLID, ALTBLDTLOP, TBDTBNO, TBDENTCD, TBDEDESC, TBDUPD, TBDUSR, TBDEDESCFG, TBDCHA1FG)"
                + " VALUES (?, ?, 9522, ?, ?, ?, ?, 1, ?)";
        // Rows 1 and 2 are an insert and an update of entry 1. Row 3 deletes entry 2.
        jdbc.update(insert, 1, "I", "1", "Export", Timestamp.valueOf("2009-07-26 10:00:00"), "ALU1", 0);
        jdbc.update(insert, 2, "U", "1", "Export folder", Timestamp.valueOf("2009-07-27 10:00:00"), "ALU2", 1);
        jdbc.update(insert, 3, "D", "2", "Old", Timestamp.valueOf("2009-07-28 10:00:00"), "ALU1", 0);
        // The creation user ALU9 and the update user ALU1 differ, so the tests can tell which
        // column decides the user.
        jdbc.update("INSERT INTO ALADMSTOGRP (ALADMSTOGRPID, ALADMSTOGRPOP, ASGGRPCD, ASGCREUSR, ASGUPD, ASGUSR)"
                + " VALUES (1, 'U', 'G1', 'ALU9', SYSDATE, 'ALU1')");
    }

    static FormCriteria criteria(String viewBy, String table, String user, Filter... filters) {
        FormCriteria criteria = new FormCriteria();
        criteria.setViewBy(viewBy);
        criteria.setTableName(table);
        criteria.setUserName(user);
        criteria.setFilters(Arrays.asList(filters));
        return criteria;
    }

    /**
     * Unlike the ACL filter, this one has no ordinal position.
     */
    static Filter filter(String logical, String column, String operator, String value) {
        Filter filter = new Filter();
        filter.setLogical(logical);
        filter.setColumn(column);
        filter.setOperator(operator);
        filter.setValue(value);
        return filter;
    }

    /** Inserts and updates are listed, deletions not. */
    @Test
    public void findsTheLogOfATable() throws Exception {
        FormCriteria byTable = criteria("1", "TBLDTL", null);
        // The count is 2: row 1 (I) and row 2 (U).
        assertEquals(Integer.valueOf(2), activityLogService.countActivityLog(byTable));
        // Starting at row 2 with room for 5 leaves one row, the update. So the insert is listed
        // first.
        List<Map<String, String>> page = activityLogService.findActivityLog(byTable, 2, 5);
        assertEquals(1, page.size());
        assertEquals("Export folder", page.get(0).get("TBDEDESC"));
        assertEquals("ALU2", page.get(0).get("TBDUSR"));

        // Only row 2 has TBDCHA1FG = 1, so filtering on TBDCHA1 as the modified column leaves one
        // row.
        byTable.setModifiedColumn("TBDCHA1");
        assertEquals(Integer.valueOf(1), activityLogService.countActivityLog(byTable));
        // The modified column is cleared so that only the filters and date below apply.
        byTable.setModifiedColumn(null);
        byTable.setFilters(Arrays.asList(filter("AND", "TBDTBNO", "=", "9522"), filter("AND", "TBDEDESC", "LIKE", "Export%")));
        // Both filters match rows 1 and 2. This start date, in yyyy-MM-dd form, drops row 1 from
        // the 26th.
        byTable.setStartDate("2009-07-27");
        assertEquals(Integer.valueOf(1), activityLogService.countActivityLog(byTable));
        MockHttpServletResponse response = new MockHttpServletResponse();
        activityLogService.findActivityLogCsv(byTable, response);
        String[] lines = response.getContentAsString().split("\n");
        assertEquals(2, lines.length);
        // The CSV header lists the log table's columns in table order, starting with its own ID,
        // SCN and operation columns.
        assertTrue(lines[0], lines[0].startsWith("\"ALTBLDTLID\",\"ALTBLDTLSSCN\",\"ALTBLDTLESCN\",\"ALTBLDTLOP\",\"TBDTBNO\""));
        // The SCN columns were not inserted, so they are written as empty fields.
        assertTrue(lines[1], lines[1].startsWith("\"2\",\"\",\"\",\"U\",\"9522\",\"1\",\"Export folder\""));
    }

    /** The user is the update user (TBDNUM2 = 2: ASGUSR), not the creation user ASGCREUSR. */
    @Test
    public void findsTheLogAndTheTablesOfAUser() {
        // ALU1 updated rows in both tables, which come back in name order. ALU9 appears only as
        // ASGCREUSR, so it gets no tables.
        assertEquals(Arrays.asList("ADMSTOGRP", "TBLDTL"), activityLogService.findModifiedTables("ALU1"));
        assertEquals(Arrays.asList("TBLDTL"), activityLogService.findModifiedTables("ALU2"));
        assertEquals(Collections.emptyList(), activityLogService.findModifiedTables("ALU9"));
        assertEquals(Integer.valueOf(1), activityLogService.countActivityLog(criteria("2", "ADMSTOGRP", "ALU1")));
        assertEquals(Integer.valueOf(0), activityLogService.countActivityLog(criteria("2", "ADMSTOGRP", "ALU9")));
        assertEquals(Integer.valueOf(1), activityLogService.countActivityLog(criteria("2", "TBLDTL", "ALU1")));
        try {
            // The exception is expected when the table has no user column registered.
            activityLogService.countActivityLog(criteria("2", "NOSUCH", "ALU1"));
            fail("a table that is not registered has no user column");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void describesTheRegisteredTablesAndTheirLogTables() {
        assertEquals("Store Group", activityLogService.findOriginalTableNameDescriptionPairs("ADM").get(0).getDescription());
        // Four TBLDTL columns match "TBDCHA".
        assertEquals(4, activityLogService.findOriginalColumns("TBLDTL", "TBDCHA").size());
        ActivityLogTableContainer log = activityLogService.findActivityLogTable("ADMSTOGRP");
        assertEquals("ALADMSTOGRP", log.getTableName());
        // 4 log columns (ID, SSCN, ESCN, OP) + 6 original columns + 6 flag columns = 16. This is
        // consistent with ASGUSRFG being last.
        assertEquals(16, log.getColumns().size());
        assertEquals("ALADMSTOGRPID", log.getPrimaryKeys().get(0).getColumnName());
        // The log table's own key is its ID, and the original table's keys are kept apart.
        assertEquals("ASGGRPCD", log.getOriginalPrimaryKeys().get(0).getColumnName());
        assertEquals("ASGUSRFG", log.getColumns().get(15).getColumnName());
    }
}
