/*
 * Integration tests for the three per-store prices of a sub code. Each test first makes a ranged
 * item under MDS 970 with its own code, generates rows for both stores by passing an empty
 * StoreDto, saves them through the service, then counts rows in the price tables and in PRIPP with
 * SQL keyed by the sub code id. The fields are filled in order: master sets jdbc and supplier,
 * rangedItem sets item and sub, and count needs both. A nego type saved on the supplier's sub code
 * link changes what the margin and MOP services produce.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.day;
import static com.ss.c4.p4p.TestMasterData.store;
import static com.ss.c4.p4p.TestMasterData.supplier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.GateKeeperMarginDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MarketingOperationPriceDto;
import com.ss.c4.p4p.referential.dto.MaximumRetailPriceDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.GateKeeperMarginService;
import com.ss.c4.p4p.referential.service.MarketingOperationPriceService;
import com.ss.c4.p4p.referential.service.MaximumRetailPriceService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.referential.service.SubCodeService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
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

/**
 * Gate keeper margins (PKUPDITMGKM), marketing operation prices (PKUPDITMMOP) and maximum
 * retail prices (PKUPDITMMRP) by store, each with its normal purchase price (PKGEN_NPP); a switch of
 * the sub code's supplier to direct entry ends the margins and MOPs.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ItemPriceTest {

    @Autowired private ApplicationContext context;
    @Autowired private SubCodeService subCodeService;
    @Autowired private SubCodeBySupplierService subCodeBySupplierService;
    @Autowired private GateKeeperMarginService gateKeeperMarginService;
    @Autowired private MarketingOperationPriceService marketingOperationPriceService;
    @Autowired private MaximumRetailPriceService maximumRetailPriceService;
    /**
     * Only wrapped in the JdbcTemplate built in master.
     */
    @Autowired private DataSource dataSource;

    /**
     * Set by rangedItem, which each test calls first, so count and the service calls get the
     * current test's item and sub code.
     */
    private ItemDto item;
    private SubCodeDto sub;
    private SupplierDto supplier;
    private JdbcTemplate jdbc;

    @Before
    public void master() {
        ItemData.master(context);
        jdbc = new JdbcTemplate(dataSource);
        // The first supplier, which rangedItem makes the main one; every price in this class is
        // generated for it.
        supplier = supplier(ItemData.SUPPLIERS[0]);
    }

    /**
     * Creates the test's item and keeps its first sub code, as the finder returns it, with the
     * item set on it for the service calls that follow.
     */
    private void rangedItem(String code) {
        item = ItemData.rangedItem(context, "970", code, "Oil " + code);
        sub = subCodeService.findSubCodeByItem(item).get(0);
        sub.setItem(item);
    }

    /**
     * Binds the current sub code id to the query's one placeholder, so every SQL passed in must
     * have exactly one ? and select on the sub code id.
     */
    private int count(String sql) {
        return jdbc.queryForInt(sql, sub.getSubId());
    }

    /** Gate keeper margins and the direct-entry switch. */
    @Test
    public void gateKeeperMargins() {
        rangedItem("970001");
        // With an empty StoreDto a margin is generated for each store of the sub code, one for I91
        // and one for I92, at 12.5 percent from day(3).
        List<GateKeeperMarginDto> gkm = gateKeeperMarginService.generateGKM(supplier, sub, new StoreDto(), day(3),
                new BigDecimal("12.5"));
        assertEquals(2, gkm.size());
        // Repeating the first row puts two new margins for the same store into one save, which
        // must be refused with CAN_NOT_CREATE_MORE_1_RECORD; the two-row list is then saved on its
        // own.
        List<GateKeeperMarginDto> twice = new ArrayList<GateKeeperMarginDto>(gkm);
        twice.add(gkm.get(0));
        try {
            gateKeeperMarginService.saveGateKeeperMargin(twice, ItemData.user());
            fail("two new margins of one store accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.CAN_NOT_CREATE_MORE_1_RECORD.toString(), e.getMessage());
        }
        gateKeeperMarginService.saveGateKeeperMargin(gkm, ItemData.user());
        assertEquals(2, count("SELECT COUNT(*) FROM ITMGKM WHERE ITGSUBID = ? AND ITGGKM = 12.5"));
        // Each saved margin also writes a purchase price row of type N into PRIPP, one per store.
        assertEquals(2, count("SELECT COUNT(*) FROM PRIPP WHERE PRPSUBID = ? AND PRPTYP = 'N'"));
        // For a store that has no margin the finder returns null, not an empty list.
        assertNull(gateKeeperMarginService.findGateKeeperMargin(item, null, store("X99")));
        // The first margin found is expected to be the I91 one; raising it to 15 is expected to
        // change only that store's row.
        GateKeeperMarginDto atI91 = gateKeeperMarginService.findGateKeeperMargin(item).get(0);
        atI91.setGateKeeperMarginPercent(new BigDecimal("15"));
        gateKeeperMarginService.saveGateKeeperMargin(Collections.singletonList(atI91), ItemData.user());
        assertEquals(1, count("SELECT COUNT(*) FROM ITMGKM WHERE ITGSUBID = ? AND ITGGKM = 15 AND ITGSTOCD = 'I91'"));

        // Nego type 3 is set on the supplier's link for this sub code and saved; afterwards no
        // margin row of the sub code is left at all.
        SubCodeBySupplierDto direct = subCodeBySupplierService.findSubCodeBySupplier(sub, supplier).get(0);
        direct.setItem(item);
        direct.setNegoType(3);
        subCodeBySupplierService.saveSubCodeBySupplier(Collections.singletonList(direct), ItemData.user());
        assertEquals(0, count("SELECT COUNT(*) FROM ITMGKM WHERE ITGSUBID = ?"));
    }

    /** MOPs need the supplier's nego type 2; their purchase price is the MOP itself. */
    @Test
    public void marketingOperationPrices() {
        rangedItem("970002");
        MarketingOperationPriceDto template = new MarketingOperationPriceDto();
        template.setStartDate(day(2));
        template.setMaketingOperationPrice(new BigDecimal("40"));
        // Before any nego type change the generator returns an empty list, not an error.
        assertEquals(0, marketingOperationPriceService.generateMarketingOperationPrice(supplier, sub, unit(), new StoreDto(),
                template, false).size());
        // With nego type 2 saved on the link, the same template gives one MOP for each of the two
        // stores.
        SubCodeBySupplierDto mop = subCodeBySupplierService.findSubCodeBySupplier(sub, supplier).get(0);
        mop.setItem(item);
        mop.setNegoType(2);
        subCodeBySupplierService.saveSubCodeBySupplier(Collections.singletonList(mop), ItemData.user());
        List<MarketingOperationPriceDto> prices = marketingOperationPriceService.generateMarketingOperationPrice(supplier,
                sub, unit(), new StoreDto(), template, false);
        assertEquals(2, prices.size());
        // Unit 02 only on sub code 001: sub code 002 has none and gives no MOP.
        jdbc.update("INSERT INTO ITMUNIT (UNTUNITCD, UNTSUBID, UNTITMID) VALUES ('02', ?, ?)", sub.getSubId(),
                Integer.valueOf(item.getItemId()));
        // A SubCodeDto holding only the item covers all of the item's sub codes; with unit 02
        // present only on the first sub code, two rows come back, one per store for that one sub
        // code.
        SubCodeDto allSubs = new SubCodeDto();
        allSubs.setItem(item);
        UnitCodeDto unit02 = unit();
        unit02.setCode("02");
        assertEquals(2, marketingOperationPriceService.generateMarketingOperationPrice(supplier, allSubs, unit02,
                new StoreDto(), template, false).size());
        // Only the list generated for unit 01 is saved, so ITMMOP holds two rows of 40 for unit 01
        // and PRIPP two purchase prices of 40.
        marketingOperationPriceService.saveMarketingOperationPrice(prices, ItemData.user());
        assertEquals(2, count("SELECT COUNT(*) FROM ITMMOP WHERE ITMOSUBID = ? AND ITMOMOP = 40 AND ITMOUNCD = '01'"));
        assertEquals(2, count("SELECT COUNT(*) FROM PRIPP WHERE PRPSUBID = ? AND PRPPP = 40"));
        assertEquals(2, marketingOperationPriceService.findMarketingOperationPrice(item).size());
        // Like the margin finder, this returns null for a store without MOPs.
        assertNull(marketingOperationPriceService.findMarketingOperationPrice(item, null, store("X99")));
    }

    /** An MRP for both stores; a later one ends the first the day before. */
    @Test
    public void maximumRetailPrices() {
        rangedItem("970003");
        // Generated for I92 alone, so a single row with an MRP of 99 from day(2).
        List<MaximumRetailPriceDto> mrp = maximumRetailPriceService.generateMaximumRetailPrice(supplier, sub, unit(),
                store("I92"), day(2), new BigDecimal("99"));
        assertEquals(1, mrp.size());
        maximumRetailPriceService.saveMaximumRetailPrice(mrp, ItemData.user());
        // A second MRP of 109 from day(10) for the same store and unit; saving it gives the 99 row
        // the end date day(9), which is 10 minus one day.
        maximumRetailPriceService.saveMaximumRetailPrice(maximumRetailPriceService.generateMaximumRetailPrice(supplier,
                sub, unit(), store("I92"), day(10), new BigDecimal("109")), ItemData.user());
        assertEquals(day(9), jdbc.queryForObject("SELECT ITREDATE FROM ITMMRP WHERE ITRSUBID = ? AND ITRMRP = 99",
                java.util.Date.class, sub.getSubId()));
        // Each saved MRP also writes a purchase price at its own value into PRIPP, one of 99 and
        // one of 109.
        assertEquals(2, count("SELECT COUNT(*) FROM PRIPP WHERE PRPSUBID = ? AND PRPPP IN (99, 109)"));
        assertEquals(2, maximumRetailPriceService.findMaximumRetailPrice(item).size());
        // Unlike the margin and MOP finders, this one returns an empty list for an unknown store
        // rather than null.
        assertEquals(0, maximumRetailPriceService.findMaximumRetailPrice(item, null, store("X99")).size());
    }

    /**
     * Returns a new unit 01 DTO on each call, so changing the code on one copy, as done for unit
     * 02, leaves the others at 01.
     */
    private static UnitCodeDto unit() {
        UnitCodeDto unit = new UnitCodeDto();
        unit.setCode("01");
        return unit;
    }
}
