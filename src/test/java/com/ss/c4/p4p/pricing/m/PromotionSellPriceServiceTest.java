/*
 * Tests PromotionSellPriceService against the database across generation, editing, saving, mix and
 * match lookups, overlap checks, copying to other stores and margin calculation. Each test builds
 * criteria with PromotionData and generates temporary rows under a transaction id. It then either
 * saves those rows into a numbered promotion or checks them, and deleteFectByTransaction clears
 * the rows after a save. The two items are created once and kept in a static field. Each test
 * works in its own store or date window, so the promotion periods of different tests never
 * intersect.
 */
package com.ss.c4.p4p.pricing.m;

import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.pricing.dto.CopyPromotionDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceSearch;
import com.ss.c4.p4p.pricing.model.RejectionReportDtlModel;
import com.ss.c4.p4p.pricing.service.PromotionSellPriceService;
import com.ss.c4.p4p.referential.dto.ItemDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Promotion sell prices, from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class PromotionSellPriceServiceTest {

    @Autowired
    private PromotionSellPriceService service;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;
    /**
     * Made again before each test from the injected data source.
     */
    private JdbcTemplate jdbc;
    /** Items PM9300010 at 100 for 60 and PM9300020 at 50 for 40 in PM1 to PM3, made once. */
    private static ItemDto[] items;

    @Before
    public void data() {
        jdbc = new JdbcTemplate(dataSource);
        // JUnit makes a new instance for each test, so the items live in a static field, and this
        // null check creates them only for the first test run by the class.
        if (items == null) {
            items = new ItemDto[] {PromotionData.item(context, 9300010, 100, 60, "PM1", "PM2", "PM3"),
                PromotionData.item(context, 9300020, 50, 40, "PM1", "PM2", "PM3")};
        }
    }

    /** Check, generate, read, edit and save a discount promotion of two items. */
    @Test
    public void generateAndSave() {
        // Criteria from day 200 to day 190, so the first check fails on the dates.
        PromotionSellPriceGenItemDto dto = PromotionData.criteria("1", "PM1", 200, 190);
        dto.setDiscountPercent("10");
        assertEquals("Start date is after end date", service.checkBeforeGenerate(dto));
        dto.setPeriodTo(date(210));
        assertEquals("", service.checkBeforeGenerate(dto));
        // generateItem returns the transaction id under which the generated rows are read, edited
        // and saved.
        String tx = service.generateItem(dto);
        List<PromotionSellPriceDetDto> rows = service.findPromotionDetail("PM1", null, 1, "PMUSER", tx, 10);
        assertEquals(2, rows.size());
        // 10% off 100 gives 90, and the margin against the cost 60 is (90 - 60) / 90 = 33.33; 10%
        // off 50 gives 45.
        assertEquals(0, new BigDecimal("90").compareTo(new BigDecimal(rows.get(0).getSellingPromotionPrice())));
        assertEquals(0, new BigDecimal("33.33").compareTo(new BigDecimal(rows.get(0).getGrossMargin())));
        assertEquals(0, new BigDecimal("45").compareTo(new BigDecimal(rows.get(1).getSellingPromotionPrice())));

        // The second row is edited to 48, which is 4% off 50, and only that row is passed to
        // updatePromotionItem.
        rows.get(1).setSellingPromotionPrice("48");
        rows.get(1).setDiscountPercent("4");
        service.updatePromotionItem(rows.subList(1, 2), "PMUSER");
        dto.setTxId(tx);
        assertEquals("", service.updateBeforeSave(dto));
        // savePromotion returns a map whose "promotionNo" entry holds the new number, which is
        // expected to start with "M".
        Map<String, String> saved = service.savePromotion(dto);
        String number = saved.get("promotionNo");
        assertTrue(number.startsWith("M"));
        service.deleteFectByTransaction(tx);

        // After the delete no temporary row is left for the transaction, while the saved detail
        // keeps the edited price 48 of the second item.
        assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM TMPPSPDTLFECT WHERE PSPTXID = ?", tx));
        assertEquals(0, new BigDecimal("48").compareTo(jdbc.queryForObject("SELECT PSPDPRMPRICE FROM PRIPSPDTL"
                + " WHERE PSPDSTOCD = 'PM1' AND PSPDPRMNO = ? AND PSPDITMID = ?", BigDecimal.class, number,
                items[1].getItemId())));
        // A search limited to one store and one promotion number must find only the saved header,
        // starting on day 200.
        PromotionSellPriceSearch search = new PromotionSellPriceSearch();
        search.setStoCdFrom("PM1");
        search.setStoCdTo("PM1");
        search.setPromotionNoFrom(number);
        search.setPromotionNoTo(number);
        List<PromotionSellPriceHdrDto> found = service.findByCriteria(search);
        assertEquals(1, found.size());
        assertEquals(date(200), found.get(0).getPeriodDateFrom());
    }

    /** Mix and match: both forms of the find and check lookups; overlaps with a saved promotion. */
    @Test
    public void mixMatchAndOverlap() {
        // A type 2 promotion of one item at 80 in PM2 from day 300 to 310.
        PromotionSellPriceGenItemDto dto = PromotionData.criteria("2", "PM2", 300, 310);
        dto.setItemCode("PM9300010");
        dto.setSellingPromotionPrice("80");
        // The type 2 check returns a list of messages, which is empty when the check passes.
        assertTrue(service.checkBeforeGenerateType2(dto).isEmpty());
        dto.setTxId(service.generateItemPSPType2(dto));
        // The quantities are set only after generation, before the save.
        dto.setQtyNormalPrice("1");
        dto.setQtyPromotionPrice("1");
        Map<String, String> saved = service.savePromotion(dto);
        String number = saved.get("promotionNo");
        // The save also returns the mix and match code under "mmcode".
        String mm = saved.get("mmcode");
        service.deleteFectByTransaction(dto.getTxId());

        assertTrue(service.findMixMatchAndDealNo("PM2").contains(mm));
        // Looking the code up by store lists the promotion that holds it.
        assertEquals(Arrays.asList(number), service.checkMixMatchAndDealNo("PM2", mm));
        dto.setPromotionNo(number);
        dto.setMmCode(mm);
        // With the promotion's own number set, the lookup returns nothing. With another number it
        // lists the saved promotion. A period of 320 to 330, outside 300 to 310, finds no code at
        // all.
        assertTrue(service.checkMixMatchAndDealNo(dto).isEmpty());
        dto.setPromotionNo("OTHER");
        assertEquals(Arrays.asList(number), service.checkMixMatchAndDealNo(dto));
        dto.setPeriodFrom(date(320));
        dto.setPeriodTo(date(330));
        assertTrue(service.findMixMatchAndDealNo(dto).isEmpty());

        // A 5% discount from day 305 to 320 in the same store overlaps the saved period of 300 to
        // 310.
        PromotionSellPriceGenItemDto next = PromotionData.criteria("1", "PM2", 305, 320);
        next.setDiscountPercent("5");
        String tx = service.generateItem(next);
        assertTrue(service.checkOverlapInPromotion(tx));
        // Not every row is in error: only PM9300010 is in the saved promotion, so the row of
        // PM9300020 stays clear.
        assertFalse(service.isAllRecordError(tx));
        String itemId = items[0].getItemId();
        String subId = String.valueOf(TestMasterData.subId(items[0], "S1"));
        assertEquals("Overlap with promotion " + number, jdbc.queryForObject("SELECT PSPERRMSG FROM TMPPSPDTLFECT"
                + " WHERE PSPTXID = ? AND PSPDITMID = ?", String.class, tx, itemId));
        // A start of 305 falls inside 300 to 310 and is reported as an overlap; a start of 311 is
        // after the saved end and is not.
        assertTrue(service.checkOverlapPeriod("PM2", PromotionData.DEPT, itemId, subId, "01", date(305), date(320),
                null, "1"));
        assertFalse(service.checkOverlapPeriod("PM2", PromotionData.DEPT, itemId, subId, "01", date(311), date(320),
                null, "1"));
        // Moving the generated rows to 311 to 320 returns null and clears the overlap found above.
        assertNull(service.updatePromotionDate(date(311), date(320), tx, "1"));
        assertFalse(service.checkOverlapInPromotion(tx));
    }

    /** Copy of a promotion to a range of stores: one copied, one refused for an overlap. */
    @Test
    public void copyWithRejection() {
        // PM3 gets the promotion to copy, from day 400 to 410 at 10%. PM2 gets one from day 405 to
        // 406 at 20%, inside that period, so the copy into PM2 must be refused.
        String number = save(PromotionData.criteria("1", "PM3", 400, 410), "10");
        save(PromotionData.criteria("1", "PM2", 405, 406), "20");
        CopyPromotionDto copy = new CopyPromotionDto();
        copy.setFromStore("PM3");
        copy.setPromotionNo(number);
        copy.setForStore("PM1");
        copy.setToStore("PM2");
        copy.setCreUser("PMUSER");
        // Copies into stores PM1 to PM2; the result map holds the transaction id of the copy and
        // the count of refused records.
        Map<?, ?> result = service.copyPromotion(copy);
        String tx = (String) result.get("txId");
        assertEquals(1, result.get("recordErr"));
        // PM1 receives both items under the same promotion number.
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM PRIPSPDTL WHERE PSPDSTOCD = 'PM1' AND PSPDPRMNO = ?",
                number));
        // The rejection report is read by the copy's transaction id: its header names the source
        // store, and it has one line keyed by that id.
        assertEquals("PM3", service.findRejectionReportHdrByTxId(tx).getFromStoreCode());
        List<?> lines = service.findRejectionReportDtlByTxId(tx);
        assertEquals(1, lines.size());
        assertEquals(tx, ((RejectionReportDtlModel) lines.get(0)).getPk().getTxId());
    }

    /** Type 2 margins: the bundle at the normal and promotion prices; types 3 and 4 at the price. */
    @Test
    public void marginsAndDates() {
        PromotionSellPriceGenItemDto dto = PromotionData.criteria("2", "PM3", 500, 510);
        dto.setItemCode("PM9300010");
        // The quantities and the price are set only after generation and reach the margin calls
        // through the dto.
        dto.setTxId(service.generateItemPSPType2(dto));
        dto.setQtyNormalPrice("1");
        dto.setQtyPromotionPrice("1");
        dto.setSellingPromotionPrice("80");
        // 33.33 fits one unit at the normal price 100 and one at 80 against two costs of 60: (180
        // - 120) / 180. At the single price 80 the margin is (80 - 60) / 80 = 25.
        assertEquals(0, new BigDecimal("33.33").compareTo(new BigDecimal(service.calPSPgrossMarginType2(dto))));
        assertEquals(0, new BigDecimal("25").compareTo(service.calPSPgrossMarginType3and4(dto)));
        // The same 25 comes from the margin computed from item, sub, store, unit, price and date,
        // without a transaction.
        assertEquals(0, new BigDecimal("25").compareTo(service.calPSPgrossMargin(PromotionData.DEPT,
                items[0].getItemId(), String.valueOf(TestMasterData.subId(items[0], "S1")), "PM3", "01",
                new BigDecimal("80"), date(500))));
        dto.setPeriodFrom(date(520));
        dto.setPeriodTo(date(515));
        // A start of 520 after an end of 515 is refused with a message; an end of 530 is then
        // accepted with the empty string.
        assertEquals("Start date is after end date", service.updatePromotionDateType2(dto));
        dto.setPeriodTo(date(530));
        assertEquals("", service.updatePromotionDateType2(dto));
        // Reading the generated rows with page 0 and 0 rows shows that the first one now starts on
        // day 520.
        assertEquals(date(520), service.findPromotionDetail("PM3", null, 0, "PMUSER", dto.getTxId(), 0)
                .get(0).getStartDate());
    }

    /** A saved promotion of the items of the criteria at a discount; returns its number. */
    private String save(PromotionSellPriceGenItemDto dto, String discount) {
        dto.setDiscountPercent(discount);
        dto.setTxId(service.generateItem(dto));
        String number = service.savePromotion(dto).get("promotionNo");
        // Removes the generation's temporary rows once the promotion is saved.
        service.deleteFectByTransaction(dto.getTxId());
        return number;
    }
}
