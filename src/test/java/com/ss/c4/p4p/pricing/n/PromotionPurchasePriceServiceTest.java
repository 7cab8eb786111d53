/*
 * Exercises the promotion purchase price service against a real database through a Spring context.
 * A supplier, an item ranged in stores PN7 and PN8 and a normal purchase price of 100 are made
 * first, then one criteria object drives generate, find, save and delete in turn. Each generate
 * returns a txId that is copied onto the criteria before find, save or delete, since those calls
 * read the rows generated under it. The JdbcTemplate checks what the saves wrote to PRIPP.
 */
package com.ss.c4.p4p.pricing.n;

import static com.ss.c4.p4p.pricing.n.PricingData.DEPT;
import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceGenResultDto;
import com.ss.c4.p4p.pricing.service.PromotionPurchasePriceService;
import com.ss.c4.p4p.referential.dto.ItemDto;

import java.math.BigDecimal;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Promotion purchase prices of a supplier's items, a discount off their normal prices. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class PromotionPurchasePriceServiceTest {

    @Autowired
    private PromotionPurchasePriceService promotionPurchasePriceService;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;

    @Test
    public void generatesSavesAndDeletesPromotionPurchasePrices() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        String sup = PricingData.suppliers(context, "N4", 1, "PN7", "PN8")[0];
        ItemDto item = PricingData.item(context, 9100040, new String[] {"PN7", "PN8"}, sup);
        PricingData.data(context).purchasePrice(item, "S1", sup, "100", null, null, date(1));
        PromotionPurchasePriceService ppp = promotionPurchasePriceService;
        PromotionPurchasePriceCriteriaDto c = new PromotionPurchasePriceCriteriaDto();
        c.setDeptCd(DEPT);
        c.setMsCd(PricingData.MS);
        c.setSupCd(sup);
        c.setStoreCd("PN8");
        c.setStartDate(date(2));
        c.setEndDate(date(9));
        c.setDc("10");
        c.setUserId("PNUSER");
        // A promotion for PN8 alone, days 2 to 9 at discount "10", is generated and saved first,
        // so the later all-store run meets an overlapping promotion in that store.
        c.setTxId(ppp.generatePromotionPurchasePrice(c).get(0).getTxId());
        assertEquals(Integer.valueOf(1), ppp.savePromotionPurchasePrice(c).get(0).getRowCount());

        // all stores: the one that holds a promotion price in the period is refused
        c.setStoreCd("%");
        PromotionPurchasePriceGenResultDto generated = ppp.generatePromotionPurchasePrice(c).get(0);
        assertEquals(Integer.valueOf(2), generated.getRowCount());
        c.setTxId(generated.getTxId());
        // pstart and plimit page the fetch rows; a limit of 10 covers both generated rows.
        c.setPstart("0");
        c.setPlimit("10");
        List<PromotionPurchasePriceDto> rows = ppp.findPromotionPurchasePrice(c);
        assertEquals(2, rows.size());
        // 90 is the normal price of 100 less 10 percent; compareTo ignores scale, so a value such
        // as "90.00" also passes.
        assertEquals(0, new BigDecimal("90").compareTo(new BigDecimal(rows.get(0).getPpp())));
        assertNull(rows.get(0).getErrorReason());
        assertNotNull(rows.get(1).getErrorReason());
        // Only the row without an error reason is saved, which together with the earlier PN8 save
        // leaves two promotion rows at 90 for the item.
        assertEquals(Integer.valueOf(1), ppp.savePromotionPurchasePrice(c).get(0).getRowCount());
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM PRIPP WHERE PRPITMID = ? AND PRPTYP = 'P'"
                + " AND PRPPP = 90", item.getItemId()));

        // Deleting by rowId removes the refused row from this txId's fetch, after which find
        // returns nothing for it.
        c.setRowId(rows.get(1).getRowId());
        assertEquals(Integer.valueOf(1), ppp.deletePromotionPurchasePrice(c).get(0).getRowCount());
        assertEquals(0, ppp.findPromotionPurchasePrice(c).size());
    }
}
