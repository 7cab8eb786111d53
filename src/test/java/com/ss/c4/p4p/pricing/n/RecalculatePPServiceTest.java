/*
 * Checks that recalculating normal purchase prices applies a new logistics markup. A price of 100
 * with 3 bought and 1 free is made for an item in stores PN5 and PN6, a markup of 10 starting on
 * day 0 is saved for its supplier and sub code, and a fetch is generated and committed under a
 * fresh transaction id. The committed rows are then read back from PRIPP.
 */
package com.ss.c4.p4p.pricing.n;

import static com.ss.c4.p4p.pricing.n.PricingData.DEPT;
import static com.ss.c4.p4p.TestMasterData.date;
import static com.ss.c4.p4p.TestMasterData.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;
import com.ss.c4.p4p.pricing.service.RecalculatePPService;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.LogisticService;

import java.math.BigDecimal;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Normal purchase prices recalculated after their logistics markup changed. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class RecalculatePPServiceTest {

    @Autowired
    private RecalculatePPService recalculatePPService;
    @Autowired
    private PurchasePriceService purchasePriceService;
    @Autowired
    private LogisticService logisticService;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;

    @Test
    public void recalculatesTheNetCostWithTheNewMarkup() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        String sup = PricingData.suppliers(context, "N3", 1, "PN5", "PN6")[0];
        ItemDto item = PricingData.item(context, 9100030, new String[] {"PN5", "PN6"}, sup);
        // Price 100 with 3 basic and 1 free gives a net cost of 100 × 3 / (3 + 1) = 75 before the
        // markup.
        PricingData.data(context).purchasePrice(item, "S1", sup, "100", 3, 1, date(1));
        SubCodeDto sub = new SubCodeDto();
        sub.setSubId(TestMasterData.subId(item, "S1"));
        sub.setItem(item);
        LogisticDto markup = new LogisticDto();
        markup.setStartDate(TestMasterData.day(0));
        markup.setMarkup(new BigDecimal("10"));
        // The store argument is an empty StoreDto, yet both stores are recalculated below.
        logisticService.saveLogistic(logisticService.generateLogistic(TestMasterData.supplier(sup), sub, new StoreDto(),
                markup), TestMasterData.user("PNUSER"));
        // The map carries the same keys as the normal price flow, with p_type "C" and a new p_txid
        // that both genCPPFetch and commitCPP read.
        Map<String, Object> p = map("p_type", "C", "p_dpcd", DEPT, "p_itmid", item.getItemId(), "p_subid",
                "" + sub.getSubId(), "p_itmcd", item.getItemCode(), "p_subcd", "S1", "p_storecd", "%", "p_storegroupcd",
                "%", "p_storeGroupcd", "%", "p_txid", "" + purchasePriceService.genTaxId(), "p_user", "PNUSER",
                "p_mode", "N");
        // "2" matches one fetch row per store, PN5 and PN6.
        assertEquals("2", recalculatePPService.genCPPFetch(p));
        try {
            // A map without p_txid must raise RetailException.
            recalculatePPService.commitCPP(map("p_itmid", item.getItemId(), "p_user", "PNUSER"));
            fail("a transaction id is needed");
        } catch (RetailException e) {
            // expected
        }
        List<PurchasePricePromotionResult> results = recalculatePPService.commitCPP(p);
        assertEquals(2, results.size());
        assertNull(results.get(1).getErrorReason());
        // 82.5 is the net cost of 75 raised by the 10 percent markup, 75 × 1.10; both store rows
        // keep the price of 100.
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM PRIPP WHERE PRPITMID = ? AND PRPTYP = 'N'"
                + " AND PRPPP = 100 AND PRPNETCOST = 82.5", item.getItemId()));
    }
}
