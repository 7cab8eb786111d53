/*
 * Checks UserPasswordService against rows written straight into ADMUSER and ADMPASSHIST with
 * JdbcTemplate. user() seeds one user: the current password is the newest entry of its history,
 * and each history entry is dated so that the newest is one day old. pass() builds the map that
 * every service call here takes. The tests cover history trimming and reuse blocking on a change,
 * history counted by exact user id, and forced change by the age of the latest password.
 */
package com.ss.c4.p4p.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.security.service.UserPasswordService;

/** Password change and history policy (parameter table 520: reuse depth 3, 5 rows kept). */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class UserPasswordServiceTest {

    @Autowired
    private UserPasswordService userPasswordService;

    @Autowired
    private DataSource dataSource;

    private Map<String, Object> pass(String user, String password) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The service methods read the user and password under these two keys; the force-change
        // test leaves the password null.
        map.put("userId", user);
        map.put("userPassword", password);
        return map;
    }

    /** A user with the given old passwords, oldest first, one day apart. */
    private JdbcTemplate user(String user, String... history) {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // The current password is the last history entry, so history needs at least one element or
        // the index throws ArrayIndexOutOfBoundsException.
        jdbc.update("INSERT INTO ADMUSER (ADUUSER, ADUPASS) VALUES (?, ?)", user, history[history.length - 1]);
        for (int i = 0; i < history.length; i++) {
            // With five entries, entry 0 gets SYSDATE minus 5 and entry 4 gets SYSDATE minus 1, so
            // the order runs oldest first. The cast gives the bound parameter a numeric type for
            // the date subtraction.
            jdbc.update("INSERT INTO ADMPASSHIST (ADPUSER, ADPUSRPASS, ADPCREDATE) VALUES (?, ?, SYSDATE - CAST(? AS INTEGER))",
                    user, history[i], history.length - i);
        }
        // Returned so that a test can query or update the seeded rows itself.
        return jdbc;
    }

    @Test
    public void changePasswordKeepsTheLastFiveAndBlocksTheLastThree() {
        JdbcTemplate jdbc = user("SECU1", "p1", "p2", "p3", "p4", "p5");
        assertTrue(userPasswordService.checkPassword(pass("SECU1", "p5")));
        // p4 is in the history but is not the current password, so checkPassword must compare
        // against ADMUSER only.
        assertFalse("a wrong password", userPasswordService.checkPassword(pass("SECU1", "p4")));

        // The change adds p6 to the history and drops the oldest row, p1, so five rows stay.
        userPasswordService.changePassword(pass("SECU1", "p6"));

        List<String> kept = jdbc.queryForList(
                "SELECT ADPUSRPASS FROM ADMPASSHIST WHERE ADPUSER = 'SECU1' ORDER BY ADPUSRPASS", String.class);
        // The rows are ordered by their text, which with one-digit suffixes gives p2 to p6 in
        // turn.
        assertEquals("[p2, p3, p4, p5, p6]", kept.toString());
        assertEquals("p6", jdbc.queryForObject("SELECT ADUPASS FROM ADMUSER WHERE ADUUSER = 'SECU1'", String.class));
        assertTrue(userPasswordService.checkPassword(pass("SECU1", "p6")));
        // The last three passwords are now p6, p5 and p4, so p4 is refused. p3 is fourth newest,
        // so it is allowed again.
        assertFalse("reuses one of the last three", userPasswordService.checkRepetitionLimits(pass("SECU1", "p4")));
        assertTrue(userPasswordService.checkRepetitionLimits(pass("SECU1", "p3")));
    }

    /** Only the user's own history counts toward the limit, not that of a user whose id contains it. */
    @Test
    public void historyLimitCountsOnlyTheUsersOwnRows() {
        // SECU20 has five rows and its id begins with SECU2. A match by containment would count
        // six rows for SECU2 and trim them, but exactly r1 and r2 must stay.
        user("SECU20", "q1", "q2", "q3", "q4", "q5");
        JdbcTemplate jdbc = user("SECU2", "r1");
        userPasswordService.changePassword(pass("SECU2", "r2"));
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM ADMPASSHIST WHERE ADPUSER = 'SECU2'"));
    }

    /** checkForceChange forces a change when the latest password is older than the 90 days of table 520, or on a first log-in. */
    @Test
    public void forceChangeFollowsTheAgeOfTheLatestPassword() {
        // user() dates s1 one day back, and this update moves it to today.
        user("SECU3", "s1").update("UPDATE ADMPASSHIST SET ADPCREDATE = SYSDATE WHERE ADPUSER = 'SECU3'");
        assertFalse("changed today", userPasswordService.checkForceChange(pass("SECU3", null)));
        // 100 days is past the 90-day limit.
        user("SECU4", "t1").update("UPDATE ADMPASSHIST SET ADPCREDATE = SYSDATE - 100 WHERE ADPUSER = 'SECU4'");
        assertTrue("100 days old", userPasswordService.checkForceChange(pass("SECU4", null)));
        // SECU5 is never inserted, so it has no history at all and counts as a first log-in.
        assertTrue("no history", userPasswordService.checkForceChange(pass("SECU5", null)));
    }
}
