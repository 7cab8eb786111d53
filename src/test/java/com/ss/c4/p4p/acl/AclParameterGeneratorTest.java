/*
 * Runs AclParameterGenerator.main with standard output captured, splits the printed script with
 * statements, and executes it in the test's transaction, so every row is rolled back. It then
 * reads the new table 613 rows back through AclService, ActivityLogService and plain SQL. The
 * static statements helper is also used by ActivityLogScriptsTest to split the files that its
 * programs write.
 */
package com.ss.c4.p4p.acl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import com.ss.c4.p4p.acl.bean.Column;
import com.ss.c4.p4p.acl.executor.AclParameterGenerator;
import com.ss.c4.p4p.acl.service.AclService;
import com.ss.c4.p4p.activitylog.bean.ColumnContainer;
import com.ss.c4.p4p.activitylog.service.ActivityLogService;

/**
 * The program prints the script that registers the tables of its context (TBLDTL, ADMSTOGRP)
 * in parameter table 613; run here (and rolled back), the readers of 613 find them.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
@Transactional
public class AclParameterGeneratorTest {

    @Autowired
    private AclService aclService;

    @Autowired
    private ActivityLogService activityLogService;

    /**
     * The raw DataSource runs the script and the checking queries directly, outside the services
     * under test.
     */
    @Autowired
    private DataSource dataSource;

    /** The statements of a generated script, without its comment lines. */
    public static List<String> statements(String script) {
        List<String> statements = new ArrayList<String>();
        // (?m) lets ^ and $ match at each line, so every line that starts with "--" is blanked.
        // The split needs a ";" followed only by whitespace up to a newline or the end, so a ";"
        // with more text after it on the same line does not split. For example, "A;\n-- c\nB;"
        // gives "A" and "B".
        for (String statement : script.replaceAll("(?m)^--.*$", "").split(";\\s*(\\n|$)")) {
            // Blank pieces, such as those left by comment-only stretches, are dropped.
            if (statement.trim().length() > 0) {
                statements.add(statement.trim());
            }
        }
        return statements;
    }

    @Test
    public void printsTheRegistrationOfTheTables() throws Exception {
        // The real stream is kept so the finally block can restore it, even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes sure everything printed reaches the buffer, and UTF-8 matches the
        // decoding of the buffer below.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            AclParameterGenerator.main();
        } finally {
            System.setOut(out);
        }
        List<String> script = statements(printed.toString("UTF-8"));
        // 2 + 2 * 2 + 19 + 6 = 31 statements: two tables, each with a delete and a table row.
        // ADMSTOGRP's 6 columns are checked below, which leaves the 19 to TBLDTL.
        assertEquals("header, then per table a delete and the table row, 19 + 6 columns", 2 + 2 * 2 + 19 + 6, script.size());
        // Index 2 is the first statement after the two header statements. '001___' matches 001
        // followed by exactly three more characters.
        assertTrue(script.get(2), script.get(2).startsWith("DELETE FROM TBLDTL WHERE TBDTBNO = 613 AND TBDENTCD LIKE '001___'"));

        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        for (String statement : script) {
            jdbc.update(statement);
        }
        List<Column> keys = aclService.findBusinessColumns("TBLDTL");
        assertEquals(2, keys.size());
        assertEquals("TBDENTCD", keys.get(1).getName());
        // TBDENTCD is the second part of TBLDTL's key.
        assertEquals(2, keys.get(1).getPrimaryKeyDetail().getKeySequence());
        List<ColumnContainer> columns = activityLogService.findOriginalColumns("ADMSTOGRP");
        assertEquals(6, columns.size());
        assertEquals("ASGGRPCD", columns.get(0).getColumnName());
        assertTrue(columns.get(0).isPrimaryKey());
        // This is the row of table 002 with TBDNUM2 = 2, and its TBDCHA1 must name ASGUSR.
        assertEquals("ASGUSR", jdbc.queryForObject(
                "SELECT TBDCHA1 FROM TBLDTL WHERE TBDTBNO = 613 AND TBDENTCD LIKE '002%' AND TBDNUM2 = 2", String.class));
        assertEquals("Activity Log Table", jdbc.queryForObject("SELECT TBHEDESC FROM TBLHDR WHERE TBHTBNO = 613", String.class));
    }
}
