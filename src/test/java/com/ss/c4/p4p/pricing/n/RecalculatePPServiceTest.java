package com.ss.c4.p4p.pricing.n;

import static com.ss.c4.p4p.pricing.n.PricingData.DEPT;
import static com.ss.c4.p4p.pricing.n.PricingData.day;
import static com.ss.c4.p4p.pricing.n.PricingData.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;
import com.ss.c4.p4p.pricing.service.RecalculatePPService;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** N3: normal purchase prices recalculated after their logistics markup changed. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class RecalculatePPServiceTest {

    private static final int ITEM = 9100030;

    @Autowired
    private RecalculatePPService recalculatePPService;
    @Autowired
    private PurchasePriceService purchasePriceService;
    @Autowired
    private DataSource dataSource;

    @Test
    public void recalculatesTheNetCostWithTheNewMarkup() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        PricingData.item(jdbc, ITEM, new String[] {"PN31", "PN32"}, "PN3A");
        PricingData.npp(purchasePriceService, ITEM, "PN3A", "100", 3, 1, day(1));
        for (String store : new String[] {"PN31", "PN32"}) {
            jdbc.update("MERGE INTO ITMLGT (ITLSEQ, ITLITMID, ITLSUBID, ITLSTOCD, ITLSUPCD, ITLSDATE, ITLMARKUP)"
                    + " KEY (ITLITMID, ITLSUBID, ITLSTOCD, ITLSUPCD, ITLSEQ) VALUES (1, ?, ?, ?, 'PN3A', TRUNC(SYSDATE), 10)",
                    ITEM, ITEM + 1, store);
        }
        Map<String, Object> p = map("p_type", "C", "p_dpcd", DEPT, "p_itmid", "" + ITEM, "p_subid", "" + (ITEM + 1),
                "p_itmcd", DEPT + ITEM, "p_subcd", "S1", "p_storecd", "%", "p_storegroupcd", "%", "p_storeGroupcd", "%",
                "p_txid", "" + purchasePriceService.genTaxId(), "p_user", "PNUSER", "p_mode", "N");
        assertEquals("2", recalculatePPService.genCPPFetch(p));
        try {
            recalculatePPService.commitCPP(map("p_itmid", "" + ITEM, "p_user", "PNUSER"));
            fail("a transaction id is needed");
        } catch (RetailException e) {
            // expected
        }
        List<PurchasePricePromotionResult> results = recalculatePPService.commitCPP(p);
        assertEquals(2, results.size());
        assertNull(results.get(1).getErrorReason());
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM PRIPP WHERE PRPITMID = ? AND PRPTYP = 'N'"
                + " AND PRPPP = 100 AND PRPNETCOST = 82.5", ITEM));
    }
}
