/*
 * Tests the supplier pre-referencing service on portal rows written directly by the feed helpers.
 * Department 83, its stores and its suppliers come from PrefData.master. Before each test the
 * setup also saves the BRND and MNFT attribute classes, because the pushed brands and
 * manufacturers are counted as supplier attributes of those classes. One test finds a supplier,
 * reads its rows, pushes it, then feeds a later hand-over and pushes again. The other test checks
 * that repeated names are added once and exercises the PAN check. Results are read back from the
 * master and portal tables through jdbc.
 */
package com.ss.c4.p4p.preref;

import static com.ss.c4.p4p.TestMasterData.date;
import static com.ss.c4.p4p.TestMasterData.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.preref.dto.PrefSupDeptDto;
import com.ss.c4.p4p.preref.dto.PrefSupGldDto;
import com.ss.c4.p4p.preref.dto.PrefSupStoreDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaDto;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaSearch;
import com.ss.c4.p4p.preref.service.QuerySupByCriteriaService;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.service.AttributeClassService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** A supplier handed over by the web portal is found, checked and pushed into the supplier master. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class QuerySupByCriteriaTest {

    @Autowired private ApplicationContext context;
    @Autowired private QuerySupByCriteriaService querySupByCriteriaService;
    @Autowired private DataSource dataSource;
    /**
     * Built in master() before each test from the injected DataSource.
     */
    private JdbcTemplate jdbc;

    @Before
    public void master() {
        PrefData.master(context);
        jdbc = new JdbcTemplate(dataSource);
        // Both classes are saved with only the supplier flag set to true; the bean is looked up by
        // name and cast, and saved as user PRTEST.
        List<AttributeClassDto> classes = new ArrayList<AttributeClassDto>();
        for (String code : new String[] {"BRND", "MNFT"}) {
            AttributeClassDto dto = new AttributeClassDto();
            dto.setAttrCCode(code);
            dto.setAttrCShortName(code);
            dto.setAttrCName(code);
            dto.setAttrCUniq(false);
            dto.setAttrCMan(false);
            dto.setAttrCItm(false);
            dto.setAttrCSup(true);
            dto.setAttrCSto(false);
            classes.add(dto);
        }
        ((AttributeClassService) context.getBean("attributeClassService")).saveAttributeClass(classes, PrefData.user());
    }

    /**
     * Supplier PRSUP1 of department 83 with stores PR1, PR2, two brands and a manufacturer: found
     * by the search, refused while its status has changed since it was read, then pushed into the
     * master. A later hand-over with one brand less takes the dropped brand off the supplier and
     * links the supplier again to its payment (keyed by its own code: it is not taxable).
     */
    @Test
    public void supplierPushedIntoMaster() {
        // The first hand-over is ten days back; the search starts eleven days back so that day
        // falls inside it.
        Date first = day(-10);
        // PRSUP1 is fed with maker "PR Maker" and two brands, A and B.
        feed(first, "PR Brand A", "PR Brand B");
        QuerySupByCriteriaSearch search = new QuerySupByCriteriaSearch();
        search.setStartDate(date(-11));
        search.setSupplierCode("PRSUP1");
        search.setPage("0");
        search.setPageSize("10");
        List<QuerySupByCriteriaDto> rows = querySupByCriteriaService.findSupByCriteria(search);
        assertEquals(1, rows.size());
        assertEquals("83", rows.get(0).getDepartmentCode());
        assertEquals("PR Web supplier", rows.get(0).getSupplierEngName());

        // The store rows are those of department 83 on that hand-over day, PR2 second; both fed
        // brands are found.
        List<PrefSupStoreDto> stores = querySupByCriteriaService.findSupStoByCode("PRSUP1", "83", first);
        assertEquals(2, stores.size());
        assertEquals("STO PR2", stores.get(1).getStoreName());
        assertEquals(2, querySupByCriteriaService.findSupBrdByCode("PRSUP1", first).size());

        // The fed department status is 1. statusOld 0 differs from it, so the push is refused with
        // CAN_NOT_UPDATE_STATUS_CHANGE; statusOld 1 matches, so the second call pushes and returns
        // the master supplier code.
        PrefSupGldDto gld = querySupByCriteriaService.findSupGldByCode("PRSUP1", first);
        PrefSupDeptDto dept = querySupByCriteriaService.findSupDeptByCode("PRSUP1", "83", first);
        dept.setStatus(2);
        dept.setStatusOld(0);
        try {
            querySupByCriteriaService.insertOrUpdateToSupplier(dept, gld, PrefData.admUser());
            fail("pushed although its status changed");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.CAN_NOT_UPDATE_STATUS_CHANGE.toString(), e.getMessage());
        }
        dept.setStatusOld(1);
        String code = querySupByCriteriaService.insertOrUpdateToSupplier(dept, gld, PrefData.admUser());

        // The master row keeps the web code and the PAN; the PAN is "PRPAN" plus the sixth
        // character of PRSUP1, giving PRPAN1.
        assertEquals("PR Web supplier", jdbc.queryForObject("SELECT SUPEDESC FROM SUPGLD WHERE SUPSUPCD = ?"
                + " AND SUPSUPCDWEB = 'PRSUP1' AND SUPPANNO = 'PRPAN1'", String.class, code));
        // The push gives two store rows, one per store, two BRND attributes and one MNFT
        // attribute.
        assertEquals(2, number("SELECT COUNT(*) FROM SUPSTO WHERE SUSSUPCD = ? AND SUSDPCD = '83'", code));
        assertEquals(2, number("SELECT COUNT(*) FROM SUPATT WHERE SUASUPCD = ? AND SUACLCD = 'BRND'", code));
        assertEquals(1, number("SELECT COUNT(*) FROM SUPATT WHERE SUASUPCD = ? AND SUACLCD = 'MNFT'", code));
        // The portal rows are updated in return: the header gets the master code, and the
        // department status becomes 2.
        assertEquals(code, jdbc.queryForObject("SELECT PSUPP4SUPPLIERCODE FROM PRESUPGLD"
                + " WHERE PSUPSUPPLIEREXTCODE = 'PRSUP1' AND PSUPTRANSFERREDDATE = ?", String.class, first));
        assertEquals(2, number("SELECT PSUDSTATUS FROM PRESUPDEP WHERE PSUDSUPPLIEREXTCODE = 'PRSUP1'"
                + " AND PSUDTRANSFERREDDATE = ?", first));

        // The second hand-over, five days back, carries brand A only.
        Date second = day(-5);
        feed(second, "PR Brand A");
        gld = querySupByCriteriaService.findSupGldByCode("PRSUP1", second);
        dept = querySupByCriteriaService.findSupDeptByCode("PRSUP1", "83", second);
        dept.setStatus(2);
        // The payment link is deleted first, so the second push must create it again; its tax
        // number is the supplier's own code, as the feed marks the supplier not taxable.
        jdbc.update("DELETE FROM SUPGLDPAY WHERE SUGPSUPCD = ?", code);
        // A push for a supplier already in the master returns the same code rather than a new one.
        assertEquals(code, querySupByCriteriaService.insertOrUpdateToSupplier(dept, gld, PrefData.admUser()));
        assertEquals(code, jdbc.queryForObject("SELECT SUGPTAXNO FROM SUPGLDPAY WHERE SUGPSUPCD = ?", String.class, code));
        // queryForObject needs exactly one BRND row, so this also checks that brand B was taken
        // off.
        assertEquals("PR Brand A", jdbc.queryForObject("SELECT c.ATTDESC FROM SUPATT a JOIN ATTVAL c"
                + " ON c.ATTCLCD = a.SUACLCD AND c.ATTCD = a.SUACD WHERE a.SUASUPCD = ? AND a.SUACLCD = 'BRND'",
                String.class, code));
    }

    /**
     * A supplier whose hand-over repeats a brand and a manufacturer gets each of them once
     * (brand 3 times, manufacturer 2 times, in a second supplier's rows); its PAN is then taken
     * for any other supplier.
     */
    @Test
    public void repeatedBrandsAddedOnce() {
        Date day = day(-4);
        // PRSUP2, with PAN PRPAN2, is fed the maker twice and brand D three times, each as its own
        // running row.
        feed("PRSUP2", day, new String[] {"PR Maker 2", "PR Maker 2"}, "PR Brand D", "PR Brand D", "PR Brand D");
        PrefSupDeptDto dept = querySupByCriteriaService.findSupDeptByCode("PRSUP2", "83", day);
        dept.setStatus(2);
        String code = querySupByCriteriaService.insertOrUpdateToSupplier(dept,
                querySupByCriteriaService.findSupGldByCode("PRSUP2", day), PrefData.admUser());
        // Each repeated name ends as a single attribute of its class.
        assertEquals(1, number("SELECT COUNT(*) FROM SUPATT WHERE SUASUPCD = ? AND SUACLCD = 'BRND'", code));
        assertEquals(1, number("SELECT COUNT(*) FROM SUPATT WHERE SUASUPCD = ? AND SUACLCD = 'MNFT'", code));
        // The check returns false when PRSUP9 asks for PRPAN2 and true for PRSUP2, the supplier
        // the PAN was fed with.
        assertFalse(querySupByCriteriaService.checkPanNo("PRPAN2", "PRSUP9"));
        assertTrue(querySupByCriteriaService.checkPanNo("PRPAN2", "PRSUP2"));
    }

    /**
     * Shorthand for supplier PRSUP1 with the single maker "PR Maker".
     */
    private void feed(Date day, String... brands) {
        feed("PRSUP1", day, new String[] {"PR Maker"}, brands);
    }

    /** The portal's rows of a supplier handed over on the given day (department status 1). */
    private void feed(String supplier, Date day, String[] makers, String... brands) {
        // The PAN is built from charAt(5) of the supplier code, so the code must have at least six
        // characters, or charAt throws.
        jdbc.update("INSERT INTO PRESUPGLD (PSUPSUPPLIEREXTCODE, PSUPTRANSFERREDDATE, PSUPSUPENGNAME, PSUPSUPLOCALNAME,"
                + " PSUPADDRESS1, PSUPCITY, PSUPSUPSTATE, PSUPTAXABLESUP, PSUPPAN, PSUPPAYMENT)"
                + " VALUES (?, ?, 'PR Web supplier', 'PR Web supplier', 'Road 1', 'City', 'ST', 0, ?, '1')",
                supplier, day, "PRPAN" + supplier.charAt(5));
        // Department 83 is fed with status 1, the value the first push's statusOld must match.
        jdbc.update("INSERT INTO PRESUPDEP (PSUDSUPPLIEREXTCODE, PSUDDEPARTMENTCODE, PSUDTRANSFERREDDATE, PSUDSTATUS,"
                + " PSUDPHONE, PSUDCONTACTPERSON) VALUES (?, '83', ?, 1, '0123', 'Mr Web')", supplier, day);
        // One store row per test store, with fixed order and delivery days and lead time 2.
        for (String store : PrefData.STORES) {
            jdbc.update("INSERT INTO PRESUPSTO (PSUSSUPPLIEREXTCODE, PSUSDEPARTMENTCODE, PSUSTRANSFERREDDATE,"
                    + " PSUSSTORECODE, PSUSORDERDAY, PSUSDELIVERYDAY, PSUSDELIVERYLEADTIME)"
                    + " VALUES (?, '83', ?, ?, '1234567', '1234567', 2)", supplier, day, store);
        }
        // Running numbers start at 1 in array order; duplicate names stay separate rows, which is
        // what repeatedBrandsAddedOnce relies on.
        for (int i = 0; i < brands.length; i++) {
            jdbc.update("INSERT INTO PRESUPBRD (PSUBSUPPLIEREXTCODE, PSUBTRANSFERREDDATE, PSUBRUNNING, PSUBBRANDNAME)"
                    + " VALUES (?, ?, ?, ?)", supplier, day, i + 1, brands[i]);
        }
        for (int i = 0; i < makers.length; i++) {
            jdbc.update("INSERT INTO PRESUPMNF (PSUMSUPPLIEREXTCODE, PSUMTRANSFERREDDATE, PSUMRUNNING,"
                    + " PSUMMANUFACTURERNAME) VALUES (?, ?, ?, ?)", supplier, day, i + 1, makers[i]);
        }
    }

    /**
     * Runs a single-argument query for one Integer and unboxes it; a NULL result would throw on
     * unboxing.
     */
    private int number(String sql, Object arg) {
        return jdbc.queryForObject(sql, Integer.class, arg);
    }
}
