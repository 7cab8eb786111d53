/*
 * Drives the normal purchase price service end to end on a real database. The first test walks one
 * transaction id through criteria generation, supplier listing, criteria update, fetch generation,
 * header and detail queries, detail edits, commit, inquiry and cleanup, with every call sharing
 * the map p whose keys the service reads. The second test writes three dated prices through the
 * master data helper and reads PRIPP to check how a later start closes the price in force and an
 * equal start replaces it.
 */
package com.ss.c4.p4p.pricing.n;

import static com.ss.c4.p4p.pricing.n.PricingData.DEPT;
import static com.ss.c4.p4p.TestMasterData.date;
import static com.ss.c4.p4p.TestMasterData.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchHeaderDto;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;
import com.ss.c4.p4p.referential.dto.ItemDto;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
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

/** Normal purchase prices of an item's suppliers and stores, from criteria to commit and inquiry. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class PurchasePriceServiceTest {

    @Autowired
    private PurchasePriceService purchasePriceService;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;

    @Test
    public void createsNormalPurchasePricesFromCriteriaToCommit() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        String[] sups = PricingData.suppliers(context, "N2", 2, "PN3", "PN4");
        ItemDto item = PricingData.item(context, 9100020, new String[] {"PN3", "PN4"}, sups);
        // The transaction id groups this run's criteria and fetch rows; delFetch and delCriteria
        // remove them by it at the end.
        String tx = String.valueOf(purchasePriceService.genTaxId());
        Map<String, Object> p = map("p_dpcd", DEPT, "p_itmid", item.getItemId(), "p_subid",
                "" + TestMasterData.subId(item, "S1"), "p_itmcd", item.getItemCode(), "p_subcd", "S1", "p_txid", tx,
                "p_user", "PNUSER", "p_type", "N", "p_storecd", "%", "p_storegroupcd", "%", "p_storeGroupcd", "%",
                "p_mode", "N");
        purchasePriceService.genCriteria(p);
        List<PurchasePriceCriteriaDto> suppliers = purchasePriceService.listSupplier(p);
        // One criteria row per supplier, as the item was made with both suppliers.
        assertEquals(2, suppliers.size());

        PurchasePriceCriteriaDto c = suppliers.get(0);
        c.setPurchasePrice(new BigDecimal("100"));
        // With 3 bought and 1 free, the asserted net cost of 75 equals 100 × 3 / (3 + 1).
        c.setBasicGoodQty(3);
        c.setFreeGoodQty(1);
        c.setTmpSdate(date(1));
        c.setTmpEdate("31/12/2049");
        purchasePriceService.updatePurchasePriceCriteria(Collections.singletonList(c));
        // "2" matches one fetch row per store, PN3 and PN4, for the priced supplier.
        assertEquals("2", purchasePriceService.genNPPFetch(p));

        p.put("typeOfQuery", "NPP");
        p.put("p_pptype", "N");
        p.put("p_page", "1");
        p.put("p_rowperpage", "10");
        List<PurchasePriceFetchHeaderDto> heads = purchasePriceService.findNormalPurchasePrice(p);
        assertEquals(1, heads.size());
        assertEquals(sups[0], heads.get(0).getSupCode());
        p.put("typeOfQuery", "NPPDetail");
        p.put("p_supCode", sups[0]);
        List<PurchasePriceFetchDetailDto> rows = purchasePriceService.findLastNormalPurchasePrice(p);
        assertEquals(2, rows.size());
        assertEquals(0, new BigDecimal("75").compareTo(rows.get(0).getNetCost()));

        // a price of 0 in the second store: the commit refuses that row and keeps the other
        PurchasePriceFetchDetailDto zero = rows.get(1);
        // a start date the database cannot read fails the update instead of losing it
        String start = zero.getTmpSdate();
        // An ISO date is not the DD/MM/YYYY form used elsewhere, so the update must throw rather
        // than pass silently; the original value is put back before the test goes on.
        zero.setTmpSdate("2049-12-31");
        try {
            purchasePriceService.updatePurchasePrice(Collections.singletonList(zero));
            fail("the update failed");
        } catch (RuntimeException e) {
            // expected
        }
        zero.setTmpSdate(start);
        zero.setPurchasePrice(BigDecimal.ZERO);
        // Status "U" is set along with the zero price, and the later commit reports an error for
        // this row, store PN4.
        zero.setStatus("U");
        purchasePriceService.updatePurchasePrice(Collections.singletonList(zero));
        List<PurchasePricePromotionResult> results = purchasePriceService.createPurchasePrice(p);
        assertEquals(2, results.size());
        assertNull(results.get(0).getErrorReason());
        assertEquals("PN4", results.get(1).getStoreCode());
        assertNotNull(results.get(1).getErrorReason());
        // Only PN3 is written, with the entered price 100 and the net cost 75.
        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM PRIPP WHERE PRPITMID = ? AND PRPTYP = 'N'"
                + " AND PRPSTOCD = 'PN3' AND PRPPP = 100 AND PRPNETCOST = 75", item.getItemId()));

        List<PurchasePriceDto> found = purchasePriceService.findPurchasePrice(map("typeOfQuery", "INQUIRY", "p_dpcd",
                DEPT, "p_mscd", PricingData.MS, "p_sitmcd", item.getItemCode(), "p_eitmcd", item.getItemCode(),
                "p_page", "1", "p_rowperpage", "10"));
        assertEquals(1, found.size());
        assertEquals("PN3", found.get(0).getStoreCode());
        // Both the fetch and the criteria rows are removed by tx; the count checks that no fetch
        // row of this run is left.
        purchasePriceService.delFetch(tx);
        purchasePriceService.delCriteria(tx);
        assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM PRIPPFETCH WHERE PRPFTXID = ?", tx));
    }

    @Test
    public void aLaterNormalPriceEndsTheOneInForceAndTheSameStartEditsIt() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        String sup = PricingData.suppliers(context, "N2", 2, "PN3", "PN4")[0];
        ItemDto item = PricingData.item(context, 9100025, new String[] {"PN3"}, sup);
        // Two prices start on day 5; the second, 130, must replace 120 rather than add a row, and
        // the day 1 price of 100 must end the day before, on day 4.
        for (String[] price : new String[][] {{"100", date(1)}, {"120", date(5)}, {"130", date(5)}}) {
            PricingData.data(context).purchasePrice(item, "S1", sup, price[0], null, null, price[1]);
        }
        // Each row is joined into end date and price and ordered by start date, so the whole
        // history compares as one list.
        String sql = "SELECT TO_CHAR(PRPEDATE, 'DD/MM/YYYY') || ' ' || PRPPP FROM PRIPP WHERE PRPITMID = ?"
                + " AND PRPTYP = 'N' ORDER BY PRPSDATE";
        assertEquals(Arrays.asList(date(4) + " 100", "31/12/2049 130"),
                jdbc.queryForList(sql, String.class, item.getItemId()));

        // With one row per page, page 2 of the inquiry is the second price row, the 130 starting
        // on day 5.
        List<PurchasePriceDto> second = purchasePriceService.findPurchasePrice(map("typeOfQuery", "INQUIRY", "p_dpcd",
                DEPT, "p_mscd", PricingData.MS, "p_sitmcd", item.getItemCode(), "p_eitmcd", item.getItemCode(),
                "p_page", "2", "p_rowperpage", "1"));
        assertEquals(1, second.size());
        assertEquals(0, new BigDecimal("130").compareTo(second.get(0).getPurchasePrice()));
    }
}
