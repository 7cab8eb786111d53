/*
 * Saves TP-Linux promotions through TPLinuxData and then changes them through
 * TPLinuxModifyService. The steps come in a fixed order: find the rows under a fresh transaction
 * id, edit the returned DTOs, write them back with updateTempTPLinux, run the error checks, then
 * save. The outcome is read straight from PRITSPDTL with JDBC. The master data is made only once,
 * and each test uses its own item and its own period.
 */
package com.ss.c4.p4p.tplinux;

import static com.ss.c4.p4p.tplinux.TPLinuxData.DEPT;
import static com.ss.c4.p4p.tplinux.TPLinuxData.USER;
import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.sql.DataSource;

import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxModifyService;
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Saved TP-Linux promotions modified by item and by promotion, from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TPLinuxModifyServiceTest {

    @Autowired
    private TPLinuxModifyService service;
    @Autowired
    private TPLinuxPromotionService promotions;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;
    private JdbcTemplate jdbc;
    /**
     * Static, because JUnit makes a new test instance for each test method. It is set only after
     * all three data calls succeed, so a failure there makes the next test try again.
     */
    private static boolean made;

    @Before
    public void data() {
        // Rebuilt for each test, since every test method gets a fresh instance.
        jdbc = new JdbcTemplate(dataSource);
        if (!made) {
            TPLinuxData.stores(context);
            TPLinuxData.item(context, 9400030, 80);
            TPLinuxData.item(context, 9400050, 70);
            made = true;
        }
    }

    /** The item's promotion in two stores: a new end in one, removed from the other; a wrong period first. */
    @Test
    public void modifiesAnItemOfAPromotion() {
        // The promotion runs over days 40 to 50 in TL1 and TL2; TL9 has no TP-Linux cashier. That
        // is why two rows come back.
        String number = TPLinuxData.save(promotions, 40, 50, "TL9400030");
        TPLinuxModifyCriteriaDto criteria = criteria(promotions.getTransactionID(), "TL9400030");
        List<TPLinuxModifyDto> rows = service.findModifyByItem(criteria);
        assertEquals(2, rows.size());
        assertEquals(number, rows.get(0).getPromotionNo());
        // The test relies on row 0 being store TL1, as the later check of TL1's end date shows.
        assertEquals(date(50), rows.get(0).getEndDate());

        TPLinuxModifyDto first = rows.get(0);
        first.setEndDate(date(30));
        // An end on day 30 falls before the start on day 40, so the check returns the message. Day
        // 45 passes and gives null.
        assertEquals("Start date is after end date", service.checkErrorMsgByItem(first, criteria));
        first.setEndDate(date(45));
        assertNull(service.checkErrorMsgByItem(first, criteria));
        // Marks the other store's row for deletion. After the save, only one PRITSPDTL row of the
        // promotion remains.
        rows.get(1).setDeleteStatus("true");
        service.updateTempTPLinux(rows, USER);
        // The error checks follow updateTempTPLinux, so they see the edited rows; null and false
        // mean no row is in error.
        assertNull(service.updateErrorMessageItem(criteria.getTxId()));
        assertFalse(service.findModifyError(criteria.getTxId()));
        assertNull(service.saveModifyByItem(criteria.getTxId()));

        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM PRITSPDTL WHERE TSPDPRMNO = ?", number));
        // Read as DD/MM/YYYY text so that it compares with the string that date() returns.
        assertEquals(date(45), jdbc.queryForObject("SELECT TO_CHAR(TSPDEDATE, 'DD/MM/YYYY') FROM PRITSPDTL"
                + " WHERE TSPDPRMNO = ? AND TSPDSTOCD = 'TL1'", String.class, number));
    }

    /** A row in error is counted, found by findModifyError, and keeps the save from changing anything. */
    @Test
    public void rowInErrorStopsTheSave() {
        String number = TPLinuxData.save(promotions, 60, 70, "TL9400050");
        // The item is null, so the rows are looked up by promotion number alone.
        TPLinuxModifyCriteriaDto criteria = criteria(promotions.getTransactionID(), null);
        criteria.setPromotionNo(number);
        List<TPLinuxModifyDto> rows = service.findModifyByPromotion(criteria);
        assertEquals(2, rows.size());
        // A start on day 75 lies after the end on day 70, which puts row 0 in error; row 1 is
        // marked to be cancelled.
        rows.get(0).setStartDate(date(75));
        rows.get(1).setCancel("true");
        service.updateTempTPLinux(rows, USER);

        assertEquals("1 record(s) in error", service.updateErrorMessagePromotion(criteria.getTxId()));
        assertTrue(service.findModifyError(criteria.getTxId()));
        // The save returns the same error count and writes nothing, so the cancel of row 1 must
        // not reach PRITSPDTL.
        assertEquals("1 record(s) in error", service.saveModifyByPromotion(criteria.getTxId()));
        assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM PRITSPDTL WHERE TSPDPRMNO = ? AND TSPDCANCEL = 'Y'", number));

        // Row 0 is set back to its real start and written again. The save now succeeds, and the
        // one cancel is stored as 'Y'.
        rows.get(0).setStartDate(date(60));
        service.updateTempTPLinux(rows, USER);
        assertNull(service.saveModifyByPromotion(criteria.getTxId()));
        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM PRITSPDTL WHERE TSPDPRMNO = ? AND TSPDCANCEL = 'Y'", number));
    }

    /**
     * Discount type "100" matches the default of TPLinuxData.header(). The sub code and unit are
     * those of every TPLinuxData item.
     */
    private static TPLinuxModifyCriteriaDto criteria(String tx, String item) {
        TPLinuxModifyCriteriaDto criteria = new TPLinuxModifyCriteriaDto();
        criteria.setTxId(tx);
        criteria.setDeptCode(DEPT);
        criteria.setItemCode(item);
        criteria.setSubCode("S1");
        criteria.setUnitCode("01");
        criteria.setDiscountType("100");
        criteria.setUser(USER);
        return criteria;
    }
}
