/*
 * Drives the assortment-request service through one store scenario as an integration test on the
 * Spring context. PrefData.master seeds the department, stores and suppliers before each test. The
 * test creates requests through the service, reads them back with a criteria search, then approves
 * two and cancels one. It checks the results straight in the database through a JdbcTemplate on
 * the injected DataSource. The order matters: the DTOs that processing and cancelling receive are
 * the ones the search returned, and status() reads each request back by the request id those DTOs
 * carry.
 */
package com.ss.c4.p4p.preref;

import static com.ss.c4.p4p.TestMasterData.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.preref.dto.AssortmentCriteriaDto;
import com.ss.c4.p4p.preref.dto.AssortmentDto;
import com.ss.c4.p4p.preref.service.AssortmentRequestService;
import com.ss.c4.p4p.referential.dto.ItemDto;

import java.util.Arrays;
import java.util.Collections;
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

/** A store asks for sub codes to be added or stopped; the requests are found, approved or cancelled. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class AssortmentRequestTest {

    /**
     * Handed to PrefData, which builds its TestMasterData from this context for seeding and for
     * making the item.
     */
    @Autowired private ApplicationContext context;
    @Autowired private AssortmentRequestService assortmentRequestService;
    /**
     * Used only to build the JdbcTemplate that reads the request, item-store and sub-code-store
     * tables for the assertions.
     */
    @Autowired private DataSource dataSource;

    /**
     * Seeding runs before every test method; it also fills the static PrefData.SUPPLIERS, which
     * PrefData.item and the supplier set on the approved add both read.
     */
    @Before
    public void master() {
        PrefData.master(context);
    }

    /**
     * Both sub codes asked for in PR2 ("All"), sub code 001 asked to stop in PR1 (where adding it
     * again is refused: it is active; an unknown sub code is refused too); the add of 001 in PR2
     * and the stop are approved, the other add cancelled.
     */
    @Test
    public void requestsFoundApprovedAndCancelled() {
        // Item PRA001 is ranged only in PR1 with sub codes 001 and 002, so 001 is active in PR1
        // and neither sub code is in PR2; the refusals and the counts below rest on this.
        ItemDto item = PrefData.item(context, "PRA001", "PR1");
        // Sub code "All" asks for every sub code: the search below finds two adds in PR2, for 001
        // and 002, out of this one call.
        assortmentRequestService.createAssortmentRequest(request(item, "A", "All", "PR2"), PrefData.user());
        assortmentRequestService.createAssortmentRequest(request(item, "S", "001", "PR1"), PrefData.user());
        // Each refused create must throw DataValidationException; fail() after the call ends the
        // test if it returns normally, and the message is compared with the enum constant's
        // toString.
        try {
            assortmentRequestService.createAssortmentRequest(request(item, "A", "001", "PR1"), PrefData.user());
            fail("an active sub code asked for again");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.SUBCODE_ALREADY_ACTIVATE.toString(), e.getMessage());
        }
        try {
            assortmentRequestService.createAssortmentRequest(request(item, "A", "009", "PR2"), PrefData.user());
            fail("an unknown sub code asked for");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.INVALID_SUBCODE.toString(), e.getMessage());
        }

        // The criteria cover stores PR1 to PR2, department 83 and status "O", the status request()
        // gives every new request, so all the accepted requests match.
        AssortmentCriteriaDto criteria = new AssortmentCriteriaDto();
        criteria.setReqStoreFrom("PR1");
        criteria.setReqStoreTo("PR2");
        criteria.setDeptCodeFrom(PrefData.DEPT);
        criteria.setReqStatus("O");
        List<AssortmentDto> found = assortmentRequestService.findAssortmentRequest(criteria);
        // 3 = the two adds made by "All" in PR2 plus the stop of 001 in PR1; the two refused
        // creates leave nothing behind.
        assertEquals(3, found.size());
        for (AssortmentDto dto : found) {
            assertEquals("PRA001", dto.getItemCode());
            assertEquals("83 Pre-referencing dept", dto.getDepartmentEng());
        }
        // Requests are picked by action and sub code because the test does not rely on the order
        // of the search result.
        AssortmentDto stop = pick(found, "S", "001");
        AssortmentDto add = pick(found, "A", "001");
        AssortmentDto other = pick(found, "A", "002");
        assertEquals("STO PR1", stop.getStoreShortName());

        // Approval is asked for by setting the entry code of the request's status to "A"; the add
        // also carries a supplier, the first supplier of the department.
        add.getStatus().setEntryCode("A");
        add.setSupplierCode(PrefData.SUPPLIERS[0]);
        stop.getStatus().setEntryCode("A");
        // Process and cancel each take a list, so one call handles both approvals here.
        assortmentRequestService.processAssortmentRequest(Arrays.asList(add, stop), PrefData.user());
        assortmentRequestService.cancelAssortmentRequest(Collections.singletonList(other), PrefData.user());

        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // The approved requests end with status "A" and the cancelled one with "C".
        assertEquals("A", status(jdbc, add));
        assertEquals("A", status(jdbc, stop));
        assertEquals("C", status(jdbc, other));
        // Approving the add of 001 in PR2 ranges the item in PR2: exactly one item-store row for
        // PR2, where there was none before.
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM ITMSTO WHERE ITTITMID = ?"
                + " AND ITTSTOCD = 'PR2'", Integer.class, Integer.valueOf(item.getItemId())));
        // Approving the stop puts a stop date on the PR1 row of sub code 001; queryForObject fails
        // if that row is missing, and assertNotNull fails if the date is null.
        assertNotNull(jdbc.queryForObject("SELECT k.ITKSTOP FROM ITMSUBSTO k JOIN ITMSUB s ON s.ITSSUBID = k.ITKSUBID"
                + " WHERE s.ITSITMID = ? AND s.ITSSUBCD = '001' AND k.ITKSTOCD = 'PR1'", Date.class,
                Integer.valueOf(item.getItemId())));
    }

    /**
     * Builds an open request, status "O". The stop reason "1" is set only for the stop action "S",
     * and null for adds. The action must not be null, since equals is called on it.
     */
    private static AssortmentDto request(ItemDto item, String action, String sub, String store) {
        AssortmentDto dto = new AssortmentDto();
        dto.setAction(param("A", action));
        dto.setStatus(param("S", "O"));
        dto.setStopReason(param("10", action.equals("S") ? "1" : null));
        dto.setItemId(item.getItemId());
        dto.setSubcode(sub);
        dto.setStoreCode(store);
        dto.setReqDate(new Date());
        dto.setReqMessage("please");
        return dto;
    }

    /**
     * Returns the first request whose action entry code and sub code both match; the
     * AssertionError names the missing pair so the failure is readable.
     */
    private static AssortmentDto pick(List<AssortmentDto> list, String action, String sub) {
        for (AssortmentDto dto : list) {
            if (dto.getAction().getEntryCode().equals(action) && dto.getSubcode().equals(sub)) {
                return dto;
            }
        }
        throw new AssertionError("no request " + action + " " + sub);
    }

    /**
     * Reads ASRSTATUS by request id; queryForObject throws if no row or more than one row has that
     * id.
     */
    private static String status(JdbcTemplate jdbc, AssortmentDto dto) {
        return jdbc.queryForObject("SELECT ASRSTATUS FROM ASSREQ WHERE ASRREQID = ?", String.class, dto.getRequestId());
    }
}
