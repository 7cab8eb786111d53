/*
 * run takes the lock for an interface code, loads a list of procedure and shell script jobs into
 * the procedureExecutor bean, and starts it on its own thread. It waits up to 30 seconds and then
 * expects the lock to be released. The script writes its arguments to a file, and stores reads the
 * store assignments that the procedure jobs made. Nothing is rolled back: the file and the
 * assignments remain after each test.
 */
package com.ss.c4.p4p.interfaceweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.interfaceweb.dto.ProposalJobDto;
import com.ss.c4.p4p.interfaceweb.service.AccessPermissionService;
import com.ss.c4.p4p.interfaceweb.threadhandler.ProcedureExecutor;
import com.ss.c4.p4p.security.cn.model.User;

/**
 * A proposal's procedures, then its script on the interface host (table 106 country TW,
 * application DB: p4p at localhost, stood in for by stubs/bin/ssh), then the lock released.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ProcedureExecutorTest {

    /** The interface scripts folder of user p4p on the stand-in host. */
    private static final File SCRIPTS = new File("/tmp/p4p-remote/p4p/scripts");

    @Autowired
    private ApplicationContext context;

    @Autowired
    private AccessPermissionService accessPermissionService;

    @Autowired
    private DataSource dataSource;

    /** A script that writes its arguments, one a line, to secw5.out beside it. */
    private File script() throws Exception {
        File out = new File(SCRIPTS, "secw5.out");
        // The output from an earlier run is removed, so that its existence and content below
        // reflect this run only.
        out.delete();
        File script = new File(SCRIPTS, "secw5.sh");
        // Looping over a quoted "$@" turns each argument into one line, even when it holds spaces,
        // commas or an apostrophe.
        FileUtils.writeStringToFile(script, "#!/bin/sh\nfor a in \"$@\"; do echo \"$a\"; done > " + out + "\n", "UTF-8");
        // The file must be executable to be run as a script.
        script.setExecutable(true);
        return out;
    }

    private void run(String infCode, ProposalJobDto... jobs) throws Exception {
        User user = new User();
        user.setUserID("SECJANE");
        // The lock is taken first, because the executor is expected to release it when it
        // finishes.
        accessPermissionService.denyPermission(infCode, user);
        assertFalse(accessPermissionService.isPermit(infCode));
        ProcedureExecutor executor = (ProcedureExecutor) context.getBean("procedureExecutor");
        executor.loadProposalJob(infCode, new ArrayList<ProposalJobDto>(Arrays.asList(jobs)));
        executor.start();
        // join returns after 30 seconds even if the jobs are still running, and the lock check
        // would then fail.
        executor.join(30000);
        assertTrue("lock released", accessPermissionService.isPermit(infCode));
    }

    private ProposalJobDto script(String name, Object... parameters) {
        ProposalJobDto job = ProcedureServiceTest.job(name, parameters);
        // The procedure job builder is reused, with its type switched to shell script.
        job.setType(ProposalJobDto.shellScriptType);
        return job;
    }

    private String stores(String user) {
        // ORDER BY makes the list's "[A, B]" text stable enough for string comparison.
        return new JdbcTemplate(dataSource).queryForList(
                "SELECT AUSSTOCD FROM ADMUSERSTO WHERE AUSUSER = ? ORDER BY 1", String.class, user).toString();
    }

    @Test
    public void runsProceduresThenTheRemoteScript() throws Exception {
        SCRIPTS.mkdirs();
        File out = script();
        run("SECW5A",
                ProcedureServiceTest.job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW5", "SEC51", "SECADM"),
                script("secw5.sh", "20081012", "10, 11", "it's"),
                ProcedureServiceTest.job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW5", "SEC52", "SECADM"));
        assertEquals("[SEC51, SEC52]", stores("SECW5"));
        // The script received all three arguments intact, one per line.
        assertEquals("20081012\n10, 11\nit's\n", FileUtils.readFileToString(out, "UTF-8"));
    }

    /** A failing procedure stops the jobs after it and the script; the lock is released all the same. */
    @Test
    public void failedProcedureSkipsTheRest() throws Exception {
        SCRIPTS.mkdirs();
        File out = script();
        run("SECW5B",
                ProcedureServiceTest.job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW6", "SEC61", "SECADM"),
                ProcedureServiceTest.job("PKSTOASSIGN.NO_SUCH_PROCEDURE", "SECW6"),
                ProcedureServiceTest.job("PKSTOASSIGN.ASSIGN_USERSTORE", "SECW6", "SEC62", "SECADM"),
                script("secw5.sh", "x"));
        // The second job fails, so SEC62 is never assigned and the script never writes its file.
        assertEquals("[SEC61]", stores("SECW6"));
        assertFalse(out.exists());
    }
}
