/*
 * Exercises the modification flow of a saved promotion sell price against the database. Two items
 * are priced and saved as a promotion through PromotionSellPriceService. ModifyPSPService then
 * finds that promotion by number, stages a new period in its temporary rows, checks it and saves
 * it, and the header and detail tables are read back with JDBC. The transaction id of the found
 * rows links every step from findModifyByPromotion to saveModifyByPromotion, so the calls must run
 * in that order.
 */
package com.ss.c4.p4p.pricing.m;

import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.sql.DataSource;

import com.ss.c4.p4p.pricing.dto.ModifyPSPDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.service.ModifyPSPService;
import com.ss.c4.p4p.pricing.service.PromotionSellPriceService;
import com.ss.c4.p4p.referential.dto.ItemDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Modification of saved promotion sell prices, from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ModifyPSPServiceTest {

    @Autowired
    private ModifyPSPService service;
    @Autowired
    private PromotionSellPriceService promotions;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;

    /** A promotion of two items gets a new end date by promotion; one item is found by item. */
    @Test
    public void modifyByPromotionAndItem() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        ItemDto first = PromotionData.item(context, 9300050, 100, 60, "PM5");
        PromotionData.item(context, 9300060, 50, 40, "PM5");
        PromotionSellPriceGenItemDto dto = PromotionData.criteria("1", "PM5", 700, 710);
        dto.setDiscountPercent("10");
        // generateItem returns the transaction id of the generated rows, and it is set on the dto
        // before savePromotion is called.
        dto.setTxId(promotions.generateItem(dto));
        String number = promotions.savePromotion(dto).get("promotionNo");
        // Clears the generation's temporary rows, so the modification below starts from the saved
        // promotion alone.
        promotions.deleteFectByTransaction(dto.getTxId());

        // A null type and an end date of day 720 instead of 710 give the new period the
        // modification should save.
        PromotionSellPriceGenItemDto key = PromotionData.criteria(null, "PM5", 700, 720);
        key.setPromotionNo(number);
        List<ModifyPSPDto> rows = service.findModifyByPromotion(key);
        assertEquals(2, rows.size());
        // The first row's transaction id keys all the staged changes below.
        String tx = rows.get(0).getTxId();
        key.setTxId(tx);
        assertTrue(service.saveToTemp("Y", key.getPeriodFrom(), key.getPeriodTo(), null, "PM5", number, tx, "N"));
        // A start of 730 after the end of 720 must be refused; the start is then set back to 700,
        // so the same check passes with null.
        key.setPeriodFrom(date(730));
        assertEquals("Start date is after end date", service.checkErrorMsgByPromotion(key));
        key.setPeriodFrom(date(700));
        assertNull(service.checkErrorMsgByPromotion(key));
        assertEquals(0, service.checkBeforeSave(tx));
        // Only the mode changes between these two calls: "3" is refused with a message and "2"
        // passes with null.
        assertEquals("No mode in parameter.", service.updateBeforeSave(tx, "3"));
        assertNull(service.updateBeforeSave(tx, "2"));
        service.saveModifyByPromotion(tx);
        // The header and both detail rows must now end on day 720, the end date staged above.
        assertEquals(date(720), jdbc.queryForObject("SELECT TO_CHAR(PSPHEDATE, 'DD/MM/YYYY') FROM PRIPSPHDR"
                + " WHERE PSPHSTOCD = 'PM5' AND PSPHPRMNO = ?", String.class, number));
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM PRIPSPDTL WHERE PSPDSTOCD = 'PM5' AND PSPDPRMNO = ?"
                + " AND PSPDEDATE = TO_DATE(?, 'DD/MM/YYYY')", number, date(720)));

        // A one-day window from day 700 with the item code narrows the search to the first item,
        // and the test expects its row to carry status "O".
        PromotionSellPriceGenItemDto item = PromotionData.criteria("1", "PM5", 700, 701);
        item.setItemCode("PM9300050");
        rows = service.findModifyByItem(item);
        assertEquals(1, rows.size());
        assertEquals(first.getItemId(), rows.get(0).getItemID());
        assertEquals("O", rows.get(0).getStatus());
    }
}
