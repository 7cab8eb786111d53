/*
 * Checks interface locks kept as PROCLOG rows keyed by PRCNAME. denyPermission adds a row holding
 * the user, grantPermission removes the exact code's row, and isPermit is true when no lock is in
 * force. An expired row is gone after isPermit, so isPermit also deletes it. Nothing here is
 * @Transactional, so every row written is committed.
 */
package com.ss.c4.p4p.interfaceweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;

import javax.sql.DataSource;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.interfaceweb.service.AccessPermissionService;
import com.ss.c4.p4p.security.cn.model.User;

/** Interface locks in PROCLOG through the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class AccessPermissionServiceTest {

    @Autowired
    private AccessPermissionService accessPermissionService;

    @Autowired
    private DataSource dataSource;

    private int locks(String code) {
        // This counts PROCLOG rows directly, bypassing the service.
        return new JdbcTemplate(dataSource).queryForInt("SELECT COUNT(*) FROM PROCLOG WHERE PRCNAME = ?", code);
    }

    @Test
    public void denyLocksTwoCodesUntilGranted() {
        User user = new User();
        user.setUserID("SECJANE");
        // The code must be free before the test locks it.
        assertTrue(accessPermissionService.isPermit("SECIF1"));
        accessPermissionService.denyPermission("SECIF1", user);
        accessPermissionService.denyPermission("SECIF2", user);
        assertFalse(accessPermissionService.isPermit("SECIF1"));
        assertFalse(accessPermissionService.isPermit("SECIF2"));
        // The creating user's ID is stored in PRCCREUSR.
        assertEquals("SECJANE", new JdbcTemplate(dataSource).queryForObject(
                "SELECT PRCCREUSR FROM PROCLOG WHERE PRCNAME = 'SECIF1'", String.class));

        accessPermissionService.grantPermission("SECIF1");
        assertTrue(accessPermissionService.isPermit("SECIF1"));
        // Granting deletes the row rather than marking it.
        assertEquals(0, locks("SECIF1"));
        assertFalse(accessPermissionService.isPermit("SECIF2"));
        // "_" is a plain character of a code: SECIF_ is free, and granting it keeps SECIF2's lock
        assertTrue(accessPermissionService.isPermit("SECIF_"));
        accessPermissionService.grantPermission("SECIF_");
        assertEquals(1, locks("SECIF2"));

        try {
            // A null code is rejected with DataValidationException.
            accessPermissionService.denyPermission(null, user);
            fail("no interface code");
        } catch (DataValidationException e) {
            // expected
        }
        try {
            // A null user raises a RetailException, and no row is left for the code.
            accessPermissionService.denyPermission("SECIF3", null);
            fail("no user");
        } catch (RetailException e) {
            assertEquals(0, locks("SECIF3"));
        }
    }

    /** A lock holds for 24 hours from its creation time, not until the next midnight. */
    @Test
    public void lockExpiresOneDayAfterItsCreation() {
        Calendar now = Calendar.getInstance();
        // The SECIF4 row dated 23:59 yesterday stays under 24 hours old only until 23:59 today.
        // Skipping the test from 23:58 keeps a minute's margin.
        Assume.assumeTrue(now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) < 23 * 60 + 58);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // one minute before today's midnight: less than a day old, though of yesterday's date
        jdbc.update("INSERT INTO PROCLOG (PRCNAME, PRCDATE, PRCCRE, PRCCREUSR) "
                + "VALUES ('SECIF4', TRUNC(SYSDATE) - 1, TRUNC(SYSDATE) - 1 / 1440, 'SECJANE')");
        // SECIF5 was created 25 hours ago, so its lock has expired.
        jdbc.update("INSERT INTO PROCLOG (PRCNAME, PRCDATE, PRCCRE, PRCCREUSR) "
                + "VALUES ('SECIF5', TRUNC(SYSDATE) - 2, SYSDATE - 25 / 24, 'SECJANE')");
        // SECIF4 is still locked even though its PRCDATE is yesterday.
        assertFalse(accessPermissionService.isPermit("SECIF4"));
        assertEquals(1, locks("SECIF4"));
        assertTrue(accessPermissionService.isPermit("SECIF5"));
        // isPermit found the lock expired and removed the row.
        assertEquals(0, locks("SECIF5"));
    }
}
