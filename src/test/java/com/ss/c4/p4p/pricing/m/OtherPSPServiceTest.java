/*
 * Drives an amount-off promotion through OtherPSPService from start to end. Two items are created,
 * and the type M check and generation fill temporary rows under a transaction id. Those rows are
 * read back with their computed prices, and saveOPSP then turns them into a numbered promotion.
 * Its detail rows are counted with JDBC and its header is found by criteria. The same item, store
 * and period are then reused for a reward promotion to show that the saved promotion is seen as an
 * overlap.
 */
package com.ss.c4.p4p.pricing.m;

import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import javax.sql.DataSource;

import com.ss.c4.p4p.pricing.dto.OtherPSPDetDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPHdrDto;
import com.ss.c4.p4p.pricing.dto.OtherPSPSearch;
import com.ss.c4.p4p.pricing.service.OtherPSPService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Other promotion sell prices (amount off, voucher, reward), from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class OtherPSPServiceTest {

    @Autowired
    private OtherPSPService service;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;

    /** Check, generate, read and save an amount-off promotion of two items, then find it. */
    @Test
    public void generateAndSave() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        PromotionData.item(context, 9300030, 100, 60, "PM4");
        PromotionData.item(context, 9300040, 50, 40, "PM4");
        OtherPSPGenItemDto dto = new OtherPSPGenItemDto();
        dto.setPromotionType("M");
        dto.setStoreCode("PM4");
        dto.setPeriodFrom(date(600));
        dto.setPeriodTo(date(610));
        dto.setItemCode(null);
        dto.setAmtOff("5");
        dto.setUser("PMUSER");
        dto.setPromotionNo("AUTO");
        // Without a department code the check returns a message; once the department is set it
        // returns the empty string, which is how a passing check looks here.
        assertEquals("Store and department are required", service.checkBeforeGenerateTypeM(dto));
        dto.setDeptCode(PromotionData.DEPT);
        assertEquals("", service.checkBeforeGenerateTypeM(dto));
        dto.setTxId(service.generateItemOPSPTypeM(dto));
        // Reads page 1, at most 10 rows, of the generation for store PM4 and user PMUSER.
        List<OtherPSPDetDto> rows = service.findPromotionDetail("PM4", null, 1, "PMUSER", dto.getTxId(), 10);
        assertEquals(2, rows.size());
        // An amount off of 5 is subtracted from each normal price: 100 gives 95 and 50 gives 45.
        // compareTo ignores scale, so "95.00" would match too.
        assertEquals(0, new BigDecimal("95").compareTo(new BigDecimal(rows.get(0).getSellingPromotionPrice())));
        assertEquals(0, new BigDecimal("45").compareTo(new BigDecimal(rows.get(1).getSellingPromotionPrice())));
        // No generated row clashes with an earlier promotion, so the overlap count is zero.
        assertEquals(0, service.checkOverlapInPromotion(dto.getTxId()).intValue());

        String number = service.saveOPSP(dto);
        service.deleteFectByTransaction(dto.getTxId());
        assertTrue(number.startsWith("O"));
        // The new number must be the highest one, and the header list found by criteria is
        // expected to end with it.
        assertEquals(number, service.getMaxPromotionNumber());
        // Both detail rows of the saved promotion must carry the amount off 5.
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM PRIOPSPDTL WHERE OSPDSTOCD = 'PM4' AND OSPDPRMNO = ?"
                + " AND OSPDAMTOFF = 5", number));
        OtherPSPSearch search = new OtherPSPSearch();
        search.setStoCdFrom("PM4");
        search.setStoCdTo("PM4");
        search.setPromotionType("M");
        List<OtherPSPHdrDto> found = service.findByCriteria(search);
        assertEquals(number, found.get(found.size() - 1).getPromotionNumber());

        // Same store and period as the saved promotion, now for one sub code and unit of the first
        // item, with the promotion number cleared.
        dto.setItemCode("PM9300030");
        dto.setSubCode("S1");
        dto.setUnitCode("01");
        dto.setPromotionNo(null);
        assertTrue(service.checkOverlapPeriod(dto));
        dto.setPromotionType("R");
        dto.setRewardAmount("3");
        // The reward generation overlaps the saved promotion: one overlapping row is counted, and
        // isAllRecordError reports every generated row in error.
        String tx = service.generateItemOPSPTypeR(dto);
        assertEquals(1, service.checkOverlapInPromotion(tx).intValue());
        assertTrue(service.isAllRecordError(tx));
    }
}
