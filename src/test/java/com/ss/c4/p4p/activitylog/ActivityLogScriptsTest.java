/*
 * Runs the two script programs through run, which reads the fixed file each one writes, splits it
 * into statements and removes it. The table DDL is executed on a separate in-memory H2 database,
 * and its columns and keys are compared with the log tables of the shared test database. The
 * registration script is executed in the shared, rolled-back transaction, and the results are read
 * back through ActivityLogService, AclService and SQL.
 */
package com.ss.c4.p4p.activitylog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import com.ss.c4.p4p.acl.AclParameterGeneratorTest;
import com.ss.c4.p4p.acl.service.AclService;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.service.ActivityLogService;
import com.ss.c4.p4p.activitylog.statement.ActivityLogParameterScript;
import com.ss.c4.p4p.activitylog.statement.ActivityLogTableScript;

/**
 * The programs write the activity log tables' DDL and the registration of the original
 * tables (TBLDTL, ADMSTOGRP) to their fixed files D:/activity-log-*.sql (a folder "D:" in the
 * working directory here).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
@Transactional
public class ActivityLogScriptsTest {

    @Autowired
    private ActivityLogService activityLogService;

    @Autowired
    private AclService aclService;

    @Autowired
    private DataSource dataSource;

    /** Runs the program and gives the statements of the file it wrote, then removes the file. */
    static List<String> run(Runnable program, String file) throws Exception {
        File folder = new File("D:");
        // mkdir returns false if the folder already exists. In that case made stays false and the
        // folder is left in place afterwards.
        boolean made = folder.mkdir();
        File script = new File(folder, file);
        try {
            program.run();
            // The read happens inside the try, so the file is removed even when the program or the
            // read fails.
            return AclParameterGeneratorTest.statements(FileUtils.readFileToString(script, "UTF-8"));
        } finally {
            script.delete();
            if (made) {
                folder.delete();
            }
        }
    }

    /** The DDL makes, on a database of its own, the log tables the readers query (acl.sql's). */
    @Test
    public void writesTheLogTables() throws Exception {
        // Runnable cannot throw checked exceptions, so main's exception is wrapped. The
        // IllegalStateException then leaves run and fails the test.
        List<String> ddl = run(new Runnable() {
            public void run() {
                try {
                    ActivityLogTableScript.main();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }, "activity-log-tables.sql");
        // This is a separate database, so the DDL cannot affect the shared test data or its
        // transaction. Oracle mode lets H2 accept Oracle-style statements.
        Connection own = DriverManager.getConnection("jdbc:h2:mem:acltables;MODE=Oracle", "sa", "");
        try {
            // suppressClose keeps the single connection open between statements. An in-memory H2
            // database disappears when its last connection closes, so the connection is closed
            // only at the end.
            JdbcTemplate created = new JdbcTemplate(new SingleConnectionDataSource(own, true));
            for (String statement : ddl) {
                created.execute(statement);
            }
            String columns = "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? ORDER BY ORDINAL_POSITION";
            JdbcTemplate shared = new JdbcTemplate(dataSource);
            for (String table : new String[] {"ALTBLDTL", "ALADMSTOGRP"}) {
                List<String> names = created.queryForList(columns, String.class, table);
                // The generated tables must have the same column names, in the same order, as the
                // log tables the services read.
                assertEquals(shared.queryForList(columns, String.class, table), names);
                // Each table's primary key constraint is named <table>_PK and covers <table>ID.
                assertEquals(table + "ID", created.queryForObject(
                        "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.KEY_COLUMN_USAGE WHERE CONSTRAINT_NAME = ?", String.class, table + "_PK"));
            }
            // The column remark, including its leading space, must match exactly.
            assertEquals(" Activity Log Operation", created.queryForObject(
                    "SELECT REMARKS FROM INFORMATION_SCHEMA.COLUMNS WHERE COLUMN_NAME = 'ALADMSTOGRPOP'", String.class));
        } finally {
            own.close();
        }
    }

    /** Run here (and rolled back), the registration is read back by the activity log and the ACL. */
    @Test
    public void writesTheRegistrationOfTheTables() throws Exception {
        List<String> script = run(new Runnable() {
            public void run() {
                try {
                    ActivityLogParameterScript.main();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }, "activity-log-parameters.sql");
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        for (String statement : script) {
            // The registration runs through the shared DataSource, so it is rolled back with the
            // test.
            jdbc.update(statement);
        }
        TableContainer table = activityLogService.findOriginalTable("ADMSTOGRP");
        assertEquals("002000", table.getTableEntryCode());
        assertEquals(6, table.getColumns().size());
        assertEquals("ASGGRPCD", table.getPrimaryKeys().get(0).getColumnName());
        // Column order matters: index 3 must be ASGCREUSR.
        assertEquals("ASGCREUSR", table.getColumns().get(3).getColumnName());
        assertEquals("ASGGRPCD", aclService.findBusinessColumns("ADMSTOGRP").get(0).getName());
        // These are the 613 rows with a TBDNUM2 value, in entry-code order. There are four of
        // them, with TBDUPD first and ASGUSR last.
        List<Map<String, Object>> special = jdbc.queryForList("SELECT TBDCHA1, TBDNUM2 FROM TBLDTL WHERE TBDTBNO = 613"
                + " AND TBDNUM2 IS NOT NULL ORDER BY TBDENTCD");
        assertEquals(4, special.size());
        assertEquals("TBDUPD", special.get(0).get("TBDCHA1"));
        assertEquals("ASGUSR", special.get(3).get("TBDCHA1"));
        // A user with no log rows gives an empty list.
        assertTrue(activityLogService.findModifiedTables("NOBODY").isEmpty());
    }
}
