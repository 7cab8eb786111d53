/*
 * Takes TPLinuxPromotionService through a promotion's life. A transaction is built that crosses
 * the stores of class TLG with items, and its generated rows are read and edited. The transaction
 * is then checked and saved into PRITSPDTL, and a saved promotion is loaded and saved again under
 * its number. Other tests cover sliding and group partitions, and cancelling or removing items and
 * stores, where each removal cascades to what is left without a store or an item. The master data
 * is made once per run. Results are checked through the service's finders and with direct SQL.
 */
package com.ss.c4.p4p.tplinux;

import static com.ss.c4.p4p.tplinux.TPLinuxData.DEPT;
import static com.ss.c4.p4p.tplinux.TPLinuxData.USER;
import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.sql.DataSource;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmPrmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionPrtDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSearchDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoPrmDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;
import com.ss.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** A TP-Linux promotion built, edited, checked and saved, from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TPLinuxPromotionServiceTest {

    @Autowired
    private TPLinuxPromotionService service;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;
    private JdbcTemplate jdbc;
    /** Item TL9400020 at 50, made once with TL9400010, TL9400060, TL9400070 and TL9400080 at 100. */
    private static ItemDto second;

    @Before
    public void data() {
        jdbc = new JdbcTemplate(dataSource);
        if (second == null) {
            TPLinuxData.stores(context);
            TPLinuxData.item(context, 9400010, 100);
            second = TPLinuxData.item(context, 9400020, 50);
            for (int item : new int[] { 9400060, 9400070, 9400080 }) {
                TPLinuxData.item(context, item, 100);
            }
        }
    }

    /** The stores of a class and two items, crossed, one edited, checked and saved; then an overlap. */
    @Test
    public void buildsAndSavesAPromotion() {
        // Builds two items over days 10 to 20 in TL1 and TL2, which gives four store and item
        // details.
        String tx = build(10, 20, "TL9400010", "TL9400020");
        // "AUTO" stands for the promotion number not yet given. TL9 is missing from the stores
        // because its cashier is not TP-Linux.
        List<TPLinuxPromotionStoDto> stores = service.findPromotionStores("AUTO", USER, tx, 0, 0);
        assertEquals(2, stores.size());
        assertEquals("TL2", stores.get(1).getStoreCode());
        // The same item for the same period now returns "false", where build got "true" for it the
        // first time.
        assertEquals("false", service.checkBeforegenerateItem(tx, DEPT, "", "", "TL9400010", "", "01", date(10),
                date(20), "", "", "", "1", "", "1", "10", "", USER, "100"));

        // TL1's rows are item TL9400010 at 100, then TL9400020, whose discount is raised to 15.
        List<TPLinuxPromotionItmPrmDto> rows = service.findGeneratedPromotionItems("AUTO", USER, tx, "TL1", 0, 0);
        assertEquals(2, rows.size());
        assertEquals("100", rows.get(0).getNsp());
        rows.get(1).setDiscountValue("15");
        // The session count is taken before and after the update to show that the call leaves no
        // extra database session open.
        int sessions = jdbc.queryForInt("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
        assertTrue(service.updatePromotionByStore(rows.get(1), USER));
        assertEquals(sessions, jdbc.queryForInt("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS"));
        assertNull(service.checkErrorByItem(tx, "100", "1", "10", "", "", "", "", date(10), date(20), "0", "", "",
                "1", ""));
        // Saving with number "AUTO" makes the service assign a new number, which starts with "T".
        String number = service.savePromotion(TPLinuxData.header(tx, 10, 20));

        assertTrue(number.startsWith("T"));
        // 2 stores times 2 items gives 4 saved rows.
        assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM PRITSPDTL WHERE TSPDPRMNO = ?", number));
        // TL1's row for TL9400020 keeps the 15 set by updatePromotionByStore, not the 10 of the
        // build.
        assertEquals(0, new BigDecimal(15).compareTo(jdbc.queryForObject("SELECT TSPDEXDAMT FROM PRITSPDTL WHERE"
                + " TSPDPRMNO = ? AND TSPDSTOCD = 'TL1' AND TSPDITMID = ?", BigDecimal.class, number,
                second.getItemId())));
        TPLinuxPromotionSearchDto search = new TPLinuxPromotionSearchDto();
        search.setPromotionNoFrom(number);
        search.setPromotionNoTo(number);
        List<TPLinuxPromotionHdrDto> saved = service.findByCriteria(search, USER, 1, 10);
        assertEquals(2, saved.size());
        assertEquals("Simple quantity discount", saved.get(0).getDiscountTypeName());
        TPLinuxPromotionHdrPrmDto head = service.findGeneratedPromotionHeader(number).get(0);
        // The reloaded header keeps the end date and the national flag set by
        // TPLinuxData.header().
        assertEquals(date(20), head.getPeriodDateTo());
        assertEquals("true", head.getNationalPromotion());

        // TL9400020 again, over days 15 to 25, shares days 15 to 20 with the saved promotion, and
        // checkErrorByItem names that promotion's number.
        String other = build(15, 25, "TL9400020");
        assertEquals("Overlap with promotion " + number, service.checkErrorByItem(other, "100", "1", "10", "", "", "",
                "", date(15), date(25), "0", "", "", "1", ""));
    }

    /** Sliding tiers (a new transaction, one updated, bounds 1-20) and groups; their quantities and prices. */
    @Test
    public void keepsPartitions() {
        TPLinuxPromotionPrtDto tier = TPLinuxInquiryByItemServiceTest.tier("", "1", "1", "5", "10");
        // An empty transaction id makes updatePartition open a new transaction, return its id and
        // set it on the tier.
        String tx = service.updatePartition(tier, USER);
        assertEquals(tx, tier.getTxId());
        service.updatePartition(TPLinuxInquiryByItemServiceTest.tier(tx, "2", "6", "9", "20"), USER);
        // Sequence 2 is written twice, and the second write replaces the first (maximum 12 at 25
        // percent). So two tiers stay.
        service.updatePartition(TPLinuxInquiryByItemServiceTest.tier(tx, "2", "6", "12", "25"), USER);
        // Sequences 0 and 21 lie outside 1 to 20, and 2.5 and a minimum of 1.5 are not whole
        // numbers. Each call must throw DataValidationException and leave the two tiers as they
        // were. fail() throws an AssertionError, which this catch does not take.
        for (String[] wrong : new String[][] { { "0", "1" }, { "21", "1" }, { "2.5", "1" }, { "3", "1.5" } }) {
            try {
                service.updatePartition(TPLinuxInquiryByItemServiceTest.tier(tx, wrong[0], wrong[1], "2", "5"), USER);
                fail("sequence " + wrong[0] + ", minimum " + wrong[1]);
            } catch (DataValidationException e) {
                assertEquals(2, service.findAllPartitionSliding(tx).size());
            }
        }
        assertEquals("12", service.findPartitionSliding(tx, 2).getMaximumQuantity());
        assertEquals(5, service.getCombinedTotalQtyFromSliding(tx));
        TPLinuxPromotionItmDto item = generate(tx, "TL9400060");
        List<TPLinuxPromotionSlidingDto> prices = service.findPromotionSlidingByItem(tx, DEPT, item.getItemId(),
                item.getSubId(), "01", "100");
        // TL9400060 is at 100, and the second tier's 25 percent gives a new price of 75.
        assertEquals(0, new BigDecimal(75).compareTo(new BigDecimal(prices.get(1).getNewSellingPrice())));

        for (String group : new String[] { "1", "2" }) {
            // Reuses a blank tier row as a group row with sequence "11" or "12". The group code
            // and mandatory value are both 1 or 2, against the expected total of 3.
            TPLinuxPromotionPrtDto grouping = TPLinuxInquiryByItemServiceTest.tier(tx, "1" + group, "", "", "");
            grouping.setPartitionMode("G");
            grouping.setGroupCode(group);
            grouping.setMandatoryQuality(group);
            service.updatePartition(grouping, USER);
        }
        assertEquals(3, service.getCombinedTotalQtyFromGrouping(tx));
        List<TPLinuxPromotionPrtDto> groups = service.findGeneratePartitionGrouping(tx);
        assertEquals(3, groups.size());
        assertEquals("Group 3", groups.get(2).getGroupEngName());
    }

    /** Cancel flags in any case; removing a store's item drops the store, then the item once no store has it. */
    @Test
    public void cancelsAndRemovesItems() {
        String tx = build(30, 35, "TL9400070");
        // The flag "TRUE" in upper case is taken as true. Un-cancelling the item in one store then
        // clears the cancel-all state.
        assertTrue(service.cancelAll(tx, "TRUE"));
        assertTrue(service.isDetailCancelAllItems(tx, "100"));
        TPLinuxPromotionItmDto item = service.findPromotionItems(null, USER, tx, 0, 0).get(0);
        String[] key = { DEPT, item.getItemId(), item.getSubId(), "01" };
        assertTrue(service.cancelItemInPromotionByStore(tx, "TL1", key[0], key[1], key[2], key[3], "false"));
        assertFalse(service.isDetailCancelAllItems(tx, "100"));

        // TL1 had only this item, so removing it there drops the store. The item stays while TL2
        // still has it, and goes once it is removed from TL2 as well.
        assertTrue(service.deleteItemPromotion(tx, "TL1", key[0], key[1], key[2], key[3], ""));
        assertFalse(service.isExistStoreInPromotionByStore(tx, "TL1"));
        assertEquals(1, service.findPromotionStores("AUTO", USER, tx, 0, 0).size());
        assertEquals(1, service.findPromotionItems(null, USER, tx, 0, 0).size());
        assertTrue(service.deleteItemPromotion(tx, "TL2", key[0], key[1], key[2], key[3], ""));
        assertTrue(service.findPromotionStores("AUTO", USER, tx, 0, 0).isEmpty());
        assertTrue(service.findPromotionItems(null, USER, tx, 0, 0).isEmpty());
    }

    /** A store removed takes the items that only it had, and leaves those another store still has. */
    @Test
    public void removesAStoreWithItsOwnItems() {
        // Both stores hold both items. Item 0 is first removed from TL1, so removing TL2 takes
        // item 0 with it and leaves the other item, which TL1 still holds.
        String tx = build(40, 45, "TL9400060", "TL9400070");
        TPLinuxPromotionItmDto item = service.findPromotionItems(null, USER, tx, 0, 0).get(0);
        assertTrue(service.deleteItemPromotion(tx, "TL1", DEPT, item.getItemId(), item.getSubId(), "01", ""));
        assertTrue(service.deleteStorePromotion(tx, "TL2"));
        List<TPLinuxPromotionItmDto> items = service.findPromotionItems(null, USER, tx, 0, 0);
        assertEquals(1, items.size());
        assertFalse(item.getItemId().equals(items.get(0).getItemId()));
    }

    /** Removing the only item of a group removes the group's partition too. */
    @Test
    public void removesTheGroupOfItsLastItem() {
        // No stores are generated here. The item with group code 1 (discount type "160") is enough
        // for generateGroup to make one partition row, which deleteItem removes again.
        String tx = service.getTransactionID();
        TPLinuxPromotionGenItemDto item = new TPLinuxPromotionGenItemDto();
        item.setTxId(tx);
        item.setUser(USER);
        item.setDepartmentCode(DEPT);
        item.setItemCode("TL9400060");
        item.setGroupCode("1");
        service.generateItem(item, "160");
        assertTrue(service.generateGroup(tx));
        assertEquals(1, service.findAllPartitionSliding(tx).size());
        TPLinuxPromotionItmDto made = service.findPromotionItems(null, USER, tx, 0, 0).get(0);
        assertTrue(service.deleteItem(tx, DEPT, made.getItemId(), made.getSubId(), "01", ""));
        assertTrue(service.findAllPartitionSliding(tx).isEmpty());
    }

    /** A saved promotion loaded again, paged, given a new end (not before its start) and saved under its number. */
    @Test
    public void editsASavedPromotion() {
        String number = TPLinuxData.save(service, 100, 110, "TL9400080");
        // Loads the saved promotion into a new transaction and returns its id. With the paging
        // arguments 2 and 1, the one row is TL2, and the count of all rows is 2.
        String tx = service.findGeneratedPromotionDetail(number, USER);
        List<TPLinuxPromotionStoPrmDto> page = service.findGeneratedPromotionStores(number, USER, tx, 2, 1);
        assertEquals("TL2", page.get(0).getStoreCode());
        assertEquals("2", page.get(0).getCountAll());
        // An end on day 95 before the start on day 100 is refused, while day 120 is accepted.
        assertEquals("End date is before start date", service.updatePromotionEndDate(tx, date(100), date(95), "100",
                "1", "", ""));
        assertNull(service.updatePromotionEndDate(tx, date(100), date(120), "100", "1", "", ""));
        TPLinuxPromotionGenHeaderDto header = TPLinuxData.header(tx, 100, 120);
        header.setPromotionNumber(number);
        // Given the saved number, the save keeps it, and both stores' rows get the new end on day
        // 120.
        assertEquals(number, service.savePromotion(header));
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM PRITSPDTL WHERE TSPDPRMNO = ? AND TSPDEDATE = ?",
                number, new Timestamp(DateUtils.parse(date(120)).getTime())));
    }

    /**
     * Generates one item in tx with no store, period or discount, then returns the first item row.
     * Callers use it on a transaction that holds only partitions, so that row is the item just
     * made.
     */
    private TPLinuxPromotionItmDto generate(String tx, String code) {
        TPLinuxPromotionGenItemDto item = new TPLinuxPromotionGenItemDto();
        item.setTxId(tx);
        item.setUser(USER);
        item.setDepartmentCode(DEPT);
        item.setItemCode(code);
        service.generateItem(item, "110");
        return service.findPromotionItems(null, USER, tx, 0, 0).get(0);
    }

    /**
     * Builds with this test's service over the TP-Linux stores of class TLG.
     */
    private String build(int from, int to, String... items) {
        return TPLinuxData.build(service, from, to, items);
    }
}
