/*
 * Integration tests that run against the Spring context and its database, checking how TaxService
 * adds, moves and removes tax periods, and how it sets the end date of the period already running.
 * Plain JDBC on MSTTAX seeds and clears rows, while the reads and writes under test go through the
 * service. endOf reads a stored end date straight from the table, so a test can check what the
 * service did to an older period. Dates are built from today with inDays, so the expected end
 * dates shift with the day the tests run.
 */
package com.ss.c4.p4p.referential.master;

import static com.ss.c4.p4p.TestMasterData.user;
import static com.ss.c4.p4p.referential.master.DepartmentTest.assertFails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.referential.service.TaxService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.DateUtils;

/** Taxes over periods (PKGETDATA_ITEM.get_tax_used) through the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TaxTest {

    @Autowired private TaxService taxService;
    @Autowired private DepartmentService departmentService;
    @Autowired private MdStructureService mdStructureService;
    @Autowired private ItemService itemService;
    @Autowired private DataSource dataSource;

    /**
     * Today shifted by the given number of days, where a negative count goes back, passed through
     * DateUtils.toDate just as the asserted dates are.
     */
    static Date inDays(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, days);
        return DateUtils.toDate(cal.getTime());
    }

    /**
     * Builds a TaxDto for a save or for a key: findTaxByPk and removeTax get only code and start
     * date, with type and rate left null. A rate such as "6.5" goes through BigDecimal, so the
     * tests compare it with compareTo rather than equals.
     */
    static TaxDto tax(String code, String type, Date start, String rate) {
        TaxDto dto = new TaxDto();
        dto.setTaxCode(code);
        dto.setTaxType(new ParameterDto("30", type));
        dto.setStartDate(start);
        dto.setTaxRate(rate == null ? null : new BigDecimal(rate));
        dto.setTaxDescription("tax " + code);
        return dto;
    }

    /**
     * Reads MTXEDATE for one code and start date; Spring's queryForObject throws when no row, or
     * more than one, matches.
     */
    private Date endOf(String code, Date start) {
        return new JdbcTemplate(dataSource).queryForObject("SELECT MTXEDATE FROM MSTTAX WHERE MTXTXCD = ? AND MTXSDATE = ?",
                Date.class, code, new java.sql.Date(start.getTime()));
    }

    @Test
    public void taxPeriodsAreAddedMovedAndRemoved() {
        // A period running since 2020: history that no job writes any more.
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Removing every MT code first lets the test run again on the same database; the seeded
        // MT1 period runs from 2020 to 2049.
        jdbc.update("DELETE FROM MSTTAX WHERE MTXTXCD LIKE 'MT%'");
        jdbc.update("INSERT INTO MSTTAX (MTXTXCD, MTXSDATE, MTXEDATE, MTXTYP, MTXRATE) VALUES ('MT1', DATE '2020-01-01', DATE '2049-12-31', 'V', 5)");
        Date start = inDays(10);
        // One call saves a new code MT2 and a second MT1 period, both starting ten days from
        // today.
        taxService.saveTax(new ArrayList<TaxDto>(Arrays.asList(tax("MT2", "S", start, "7"), tax("MT1", "V", start, "6"))), user("ma1"));

        TaxDto probe = new TaxDto();
        probe.setTaxCode("MT%");
        List<TaxDto> found = taxService.findTaxByExample(probe);
        // Three rows are expected: the seeded MT1, the new MT1 and MT2. Index 1 being the new MT1
        // depends on the order the service returns.
        assertEquals(3, found.size());
        assertEquals(0, new BigDecimal("6").compareTo(found.get(1).getTaxRate()));
        assertEquals("V", found.get(1).getTaxType().getEntryCode());
        // The running period is cut to end the day before the new one starts: the start is
        // today+10, so the end is today+9.
        assertEquals(DateUtils.toDate(inDays(9)), endOf("MT1", DateUtils.parse("01/01/2020")));
        // The new period takes over the old end date of 31/12/2049.
        assertEquals(DateUtils.parse("31/12/2049"), endOf("MT1", start));
        // contains uses TaxDto.equals against a probe that has only code and start date set.
        assertTrue(taxService.findPeriodTax(null, inDays(11)).contains(tax("MT2", null, start, null)));

        assertFails(DataValidationExceptionMessage.DUP_TAX_CODE_WITH_THE_SAME_START_DATE.toString(), new Runnable() {
            public void run() { taxService.saveTax(new ArrayList<TaxDto>(Arrays.asList(tax("MT2", "S", inDays(10), "7"))), user("ma1")); }
        });
        assertFails(DataValidationExceptionMessage.INVALID_TAX_TYPE.toString(), new Runnable() {
            public void run() { taxService.saveTax(new ArrayList<TaxDto>(Arrays.asList(tax("MT3", "ZZ", inDays(10), "7"))), user("ma1")); }
        });

        // The future period moves two days later; the running one now ends the day before.
        TaxDto edit = taxService.findTaxByPk(tax("MT1", null, start, null));
        // Moving the start from today+10 to today+12 takes the row off its old key, stores 6.5
        // under the new key and moves the 2020 period's end to today+11.
        edit.setStartDate(inDays(12));
        edit.setTaxRate(new BigDecimal("6.5"));
        taxService.saveTax(new ArrayList<TaxDto>(Arrays.asList(edit)), user("ma2"));
        assertNull(taxService.findTaxByPk(tax("MT1", null, start, null)));
        assertEquals(0, new BigDecimal("6.5").compareTo(taxService.findTaxByPk(tax("MT1", null, inDays(12), null)).getTaxRate()));
        assertEquals(DateUtils.toDate(inDays(11)), endOf("MT1", DateUtils.parse("01/01/2020")));

        // MT2 is unused and lies ahead: removed. A tax an item uses is kept.
        taxService.removeTax(Arrays.asList(tax("MT2", null, start, null)));
        assertNull(taxService.findTaxByPk(tax("MT2", null, start, null)));
        // A department, its structure and an item that uses MT1 are created, so removing the MT1
        // period must fail.
        departmentService.saveDepartments(Arrays.asList(DepartmentTest.dept("773", "Ma taxed", false)), user("ma1"));
        mdStructureService.saveMdStructures(Arrays.asList(DepartmentTest.mds("773", "1", null, 3, "10")), user("ma1"));
        MasterData.item(itemService, "773", "1", "Ma taxed item", null, "MT1");
        assertFails(DataValidationExceptionMessage.UNABLE_TO_DELETE.toString(), new Runnable() {
            public void run() { taxService.removeTax(Arrays.asList(tax("MT1", null, inDays(12), null))); }
        });
    }

    @Test
    public void aRefundWithoutRateIsSaved() {
        new JdbcTemplate(dataSource).update("DELETE FROM MSTTAX WHERE MTXTXCD = 'MR1'");
        // No rate is given; the save is still expected to pass because the tax is marked as a
        // refund.
        TaxDto refund = tax("MR1", "V", inDays(10), null);
        refund.setTaxRefund(true);
        taxService.saveTax(new ArrayList<TaxDto>(Arrays.asList(refund)), user("ma1"));
        assertTrue(taxService.findTaxByPk(tax("MR1", null, inDays(10), null)).getTaxRefund());
    }

    @Test
    public void aPeriodStartingTodayLeavesTheRunningPeriodOpen() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        jdbc.update("DELETE FROM MSTTAX WHERE MTXTXCD = 'MN1'");
        jdbc.update("INSERT INTO MSTTAX (MTXTXCD, MTXSDATE, MTXEDATE, MTXTYP, MTXRATE) VALUES ('MN1', DATE '2020-01-01', DATE '2049-12-31', 'V', 5)");
        // Unlike the future start above, a period starting today leaves the 2020 period ending on
        // 31/12/2049.
        taxService.saveTax(new ArrayList<TaxDto>(Arrays.asList(tax("MN1", "V", inDays(0), "6"))), user("ma1"));
        assertEquals(DateUtils.parse("31/12/2049"), endOf("MN1", DateUtils.parse("01/01/2020")));
    }
}
