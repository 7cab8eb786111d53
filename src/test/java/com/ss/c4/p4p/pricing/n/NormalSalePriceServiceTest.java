/*
 * Tests NormalSalePriceService from a new transaction id to the saved normal sell prices of item
 * PN9100010 in stores PN1 and PN2. The item's units are loaded under the transaction and given new
 * prices. They are then expanded into one maintenance row per unit and store, read back as headers
 * and store details, validated and saved, and the transaction's rows are deleted. The other tests
 * check that updateNSPFetch writes the given price only when its last flag is set, and that start
 * dates are validated and required.
 */
package com.ss.c4.p4p.pricing.n;

import static com.ss.c4.p4p.pricing.n.PricingData.DEPT;
import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.TestMasterData;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Normal sell prices of an item's units and stores, from the units to the saved prices. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class NormalSalePriceServiceTest {

    @Autowired
    private NormalSalePriceService normalSalePriceService;
    @Autowired
    private ApplicationContext context;
    @Autowired
    private DataSource dataSource;
    /**
     * Set by data() before each test: itemId and subId are the numeric forms used by most service
     * calls, and sub is the sub id as a string.
     */
    private ItemDto item;
    private int itemId;
    private int subId;
    private String sub;
    private String sup;

    /** Item PN9100010 of supplier sup in stores PN1 and PN2. */
    @Before
    public void data() {
        // Creates one supplier for stores PN1 and PN2 and keeps its code for the item and the
        // purchase price.
        sup = PricingData.suppliers(context, "N1", 1, "PN1", "PN2")[0];
        item = PricingData.item(context, 9100010, new String[] {"PN1", "PN2"}, sup);
        itemId = Integer.parseInt(item.getItemId());
        subId = TestMasterData.subId(item, "S1");
        sub = String.valueOf(subId);
    }

    @Test
    public void savesNormalSellPricesOfUnitsAndStores() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // A purchase price of 50 from tomorrow, which becomes the net cost read back in the store
        // details and the saved prices.
        PricingData.data(context).purchasePrice(item, "S1", sup, "50", null, null, date(1));
        User user = new User();
        user.setUserID("PNUSER");
        NormalSalePriceService nsp = normalSalePriceService;
        // Every temporary row below is keyed by this transaction id, and the last two calls delete
        // those rows by it.
        String tx = nsp.generateTransactionID();

        // The item has two units, loaded with no new price yet.
        List<NormalSellPriceUnitCode> units = nsp.findUnit(DEPT, itemId, sub, "%", tx, user, "N");
        assertEquals(2, units.size());
        assertNull(units.get(0).getNewPrice());
        try {
            // An empty sub and unit must be refused with DataValidationException instead of
            // returning rows.
            nsp.findUnit(DEPT, itemId, "", "", tx, user, "N");
            fail("a sub id or sub code is needed");
        } catch (DataValidationException e) {
            // expected
        }
        // date(1) is tomorrow, the start date of the new prices.
        Date start = DateUtils.parse(date(1));
        // blanks around the transaction id and unit code, which findUnitPrice trims as well
        nsp.updateUnitPrice(tx + " ", itemId, " 01", new BigDecimal("55"), start, user);
        // The lookup with the plain keys finds 55, so the keys were stored trimmed.
        assertEquals(0, new BigDecimal("55").compareTo(nsp.findUnitPrice(tx, itemId, "01").get(0).getActualSellingPrice()));
        // A second write to unit 01 replaces 55 with 60, and unit 06 gets 330.
        nsp.updateUnitPrice(tx, itemId, "01", new BigDecimal("60"), start, user);
        nsp.updateUnitPrice(tx, itemId, "06", new BigDecimal("330"), start, user);
        assertEquals(0, new BigDecimal("60").compareTo(nsp.findUnitPrice(tx, itemId, "01").get(0).getActualSellingPrice()));
        // Two units in two stores give four maintenance rows.
        assertEquals(Integer.valueOf(4), nsp.genMantainForNSP(DEPT, itemId, sub, null, null, "%", "%", tx, user, "N"));

        // One header per unit, the second for unit 06. Unit 01 then has one detail per store, with
        // the net cost 50 from the purchase price.
        List<NormalSellPriceSubCodeDto> heads = nsp.findHeader(DEPT, itemId, sub, null, null, "%", "%", tx, 1, user, "N", 10);
        assertEquals(2, heads.size());
        assertEquals("06", heads.get(1).getUnCd());
        List<NormalSellPriceStoreDto> stores = nsp.findDetail(DEPT, itemId, sub, "01", "%", "%", tx, 1, user, "N", 10);
        assertEquals(2, stores.size());
        assertEquals(0, new BigDecimal("50").compareTo(new BigDecimal(stores.get(0).getNetCost())));

        // a price above the maximum is refused with a reason, the price in bounds is not
        Map<String, Object> refused = nsp.validateNewNSP(tx, DEPT, itemId, subId, sup, "PN1", "01",
                new BigDecimal("50"), new BigDecimal("60"), new BigDecimal("80"), start, user, null, BigDecimal.ZERO,
                new BigDecimal("70"));
        assertTrue(refused.containsKey("errorReason"));
        // Only the new price differs from the call above: 60 instead of 80, with 0 and 70 as the
        // last two arguments. The margin over the net cost 50 is (60 - 50) / 60 = 16.67.
        Map<String, Object> valid = nsp.validateNewNSP(tx, DEPT, itemId, subId, sup, "PN1", "01",
                new BigDecimal("50"), new BigDecimal("60"), new BigDecimal("60"), start, user, null, BigDecimal.ZERO,
                new BigDecimal("70"));
        assertFalse(valid.containsKey("errorReason"));
        assertEquals(0, new BigDecimal("16.67").compareTo((BigDecimal) valid.get("grossMargin")));

        // The save also counts four rows, and afterwards the item has normal prices.
        assertEquals(Integer.valueOf(4), nsp.saveNSP(DEPT, itemId, sub, "%", tx, user, "N"));
        assertTrue(nsp.haveNSP(DEPT, itemId));
        NormalSellPriceSearch search = new NormalSellPriceSearch();
        search.setDpCd(DEPT);
        search.setItemFrom(item.getItemCode());
        search.setItemTo(item.getItemCode());
        search.setUnitCd("01");
        search.setPageNumber("1");
        search.setReccordCount(10);
        // The search for unit 01 of this item finds one price per store, and the saved row of unit
        // 06 in PN2 keeps the price 330 and the net cost 50.
        assertEquals(2, nsp.findByCriteria(search).size());
        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM PRINSP WHERE PNSPITMID = ? AND PNSPUNCD = '06'"
                + " AND PNSPSTOCD = 'PN2' AND PNSPASP = 330 AND PNSPNETCOST = 50", itemId));
        // Deleting by transaction removes the four maintenance rows and the two unit rows.
        assertEquals(Integer.valueOf(4), nsp.delMaintainForNSP(tx));
        assertEquals(Integer.valueOf(2), nsp.delUnit(tx));
    }

    @Test
    public void updateNSPFetchWritesTheNewPriceOnlyWhenAsked() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        User user = new User();
        user.setUserID("PNUSER");
        String tx = normalSalePriceService.generateTransactionID();
        Date start = DateUtils.parse(date(1));
        normalSalePriceService.findUnit(DEPT, itemId, sub, "%", tx, user, "N");
        normalSalePriceService.updateUnitPrice(tx, itemId, "01", new BigDecimal("60"), start, user);
        // Only store PN1 is expanded, which gives the row that updateNSPFetch changes below.
        normalSalePriceService.genMantainForNSP(DEPT, itemId, sub, null, null, "PN1", "%", tx, user, "N");
        // Counts the PN1 row of unit 01 with the automatic price 58 and the price given as the
        // second parameter.
        String row = "SELECT COUNT(*) FROM PRINSPFETCH WHERE PNSFTXID = ? AND PNSFUNCD = '01' AND PNSFSTOCD = 'PN1'"
                + " AND PNSFAUTOSP = 58 AND PNSFASP = ?";
        // With the flag false the automatic price becomes 58, but the price stays the 60 written
        // by updateUnitPrice.
        normalSalePriceService.updateNSPFetch(tx, DEPT, itemId, subId, "01", "PN1", new BigDecimal("58"),
                new BigDecimal("50"), new BigDecimal("70"), new BigDecimal("20"), new BigDecimal("10"),
                new BigDecimal("28.57"), BigDecimal.ZERO, new BigDecimal("100"), start, start, user, false);
        assertEquals(1, jdbc.queryForInt(row, tx, 60));
        // The same call with the flag true writes 70, the ninth argument, as the price.
        normalSalePriceService.updateNSPFetch(tx, DEPT, itemId, subId, "01", "PN1", new BigDecimal("58"),
                new BigDecimal("50"), new BigDecimal("70"), new BigDecimal("20"), new BigDecimal("10"),
                new BigDecimal("28.57"), BigDecimal.ZERO, new BigDecimal("100"), start, start, user, true);
        assertEquals(1, jdbc.queryForInt(row, tx, 70));
    }

    @Test
    public void aNewStartDateMustComeAfterTodayAndIsNeededToFindPrices() {
        User user = new User();
        user.setUserID("PNUSER");
        // Today's date as the start date is refused with the reason below, under a transaction id
        // that was not generated here.
        Map<String, Object> today = normalSalePriceService.validateNewStartDate("PNX", DEPT, itemId, subId, sup,
                "PN1", "01", new BigDecimal("60"), DateUtils.parse(date(0)), user);
        assertEquals("START DATE MUST BE AFTER TODAY", today.get("errorReason"));
        try {
            // A null start date must throw DataValidationException.
            normalSalePriceService.findNSPFetch("PNX", DEPT, itemId, subId, "01", "PN1", null);
            fail("a start date is needed");
        } catch (DataValidationException e) {
            // expected
        }
    }
}
