package com.ss.c4.p4p.pricing.n;

import static com.ss.c4.p4p.pricing.n.PricingData.DEPT;
import static com.ss.c4.p4p.pricing.n.PricingData.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** N1: normal sell prices of an item's units and stores, from the units to the saved prices. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class NormalSalePriceServiceTest {

    private static final int ITEM = 9100010;
    private static final String SUB = String.valueOf(ITEM + 1);

    @Autowired
    private NormalSalePriceService normalSalePriceService;
    @Autowired
    private PurchasePriceService purchasePriceService;
    @Autowired
    private DataSource dataSource;

    @Test
    public void savesNormalSellPricesOfUnitsAndStores() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        PricingData.item(jdbc, ITEM, new String[] {"PN11", "PN12"}, "PN1A");
        PricingData.npp(purchasePriceService, ITEM, "PN1A", "50", null, null, day(1));
        User user = new User();
        user.setUserID("PNUSER");
        NormalSalePriceService nsp = normalSalePriceService;
        String tx = nsp.generateTransactionID();

        List<NormalSellPriceUnitCode> units = nsp.findUnit(DEPT, ITEM, SUB, "%", tx, user, "N");
        assertEquals(2, units.size());
        assertNull(units.get(0).getNewPrice());
        try {
            nsp.findUnit(DEPT, ITEM, "", "", tx, user, "N");
            fail("a sub id or sub code is needed");
        } catch (DataValidationException e) {
            // expected
        }
        Date start = DateUtils.parse(day(1));
        nsp.updateUnitPrice(tx, ITEM, "01", new BigDecimal("60"), start, user);
        nsp.updateUnitPrice(tx, ITEM, "06", new BigDecimal("330"), start, user);
        assertEquals(0, new BigDecimal("60").compareTo(nsp.findUnitPrice(tx, ITEM, "01").get(0).getActualSellingPrice()));
        assertEquals(Integer.valueOf(4), nsp.genMantainForNSP(DEPT, ITEM, SUB, null, null, "%", "%", tx, user, "N"));

        List<NormalSellPriceSubCodeDto> heads = nsp.findHeader(DEPT, ITEM, SUB, null, null, "%", "%", tx, 1, user, "N", 10);
        assertEquals(2, heads.size());
        assertEquals("06", heads.get(1).getUnCd());
        List<NormalSellPriceStoreDto> stores = nsp.findDetail(DEPT, ITEM, SUB, "01", "%", "%", tx, 1, user, "N", 10);
        assertEquals(2, stores.size());
        assertEquals(0, new BigDecimal("50").compareTo(new BigDecimal(stores.get(0).getNetCost())));

        // a price above the maximum is refused with a reason, the price in bounds is not
        Map<String, Object> refused = nsp.validateNewNSP(tx, DEPT, ITEM, ITEM + 1, "PN1A", "PN11", "01",
                new BigDecimal("50"), new BigDecimal("60"), new BigDecimal("80"), start, user, null, BigDecimal.ZERO,
                new BigDecimal("70"));
        assertTrue(refused.containsKey("errorReason"));
        Map<String, Object> valid = nsp.validateNewNSP(tx, DEPT, ITEM, ITEM + 1, "PN1A", "PN11", "01",
                new BigDecimal("50"), new BigDecimal("60"), new BigDecimal("60"), start, user, null, BigDecimal.ZERO,
                new BigDecimal("70"));
        assertFalse(valid.containsKey("errorReason"));
        assertEquals(0, new BigDecimal("16.67").compareTo((BigDecimal) valid.get("grossMargin")));

        assertEquals(Integer.valueOf(4), nsp.saveNSP(DEPT, ITEM, SUB, "%", tx, user, "N"));
        assertTrue(nsp.haveNSP(DEPT, ITEM));
        NormalSellPriceSearch search = new NormalSellPriceSearch();
        search.setDpCd(DEPT);
        search.setItemFrom(DEPT + ITEM);
        search.setItemTo(DEPT + ITEM);
        search.setUnitCd("01");
        search.setPageNumber("1");
        search.setReccordCount(10);
        assertEquals(2, nsp.findByCriteria(search).size());
        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM PRINSP WHERE PNSPITMID = ? AND PNSPUNCD = '06'"
                + " AND PNSPSTOCD = 'PN12' AND PNSPASP = 330 AND PNSPNETCOST = 50", ITEM));
        assertEquals(Integer.valueOf(4), nsp.delMaintainForNSP(tx));
        assertEquals(Integer.valueOf(2), nsp.delUnit(tx));
    }

    @Test
    public void aNewStartDateMustComeAfterTodayAndIsNeededToFindPrices() {
        User user = new User();
        user.setUserID("PNUSER");
        Map<String, Object> today = normalSalePriceService.validateNewStartDate("PNX", DEPT, ITEM, ITEM + 1, "PN1A",
                "PN11", "01", new BigDecimal("60"), DateUtils.parse(day(0)), user);
        assertEquals("START DATE MUST BE AFTER TODAY", today.get("errorReason"));
        try {
            normalSalePriceService.findNSPFetch("PNX", DEPT, ITEM, ITEM + 1, "01", "PN11", null);
            fail("a start date is needed");
        } catch (DataValidationException e) {
            // expected
        }
    }
}
