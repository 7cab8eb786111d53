/*
 * Exercises the query-item service on pre-referenced items written straight into the portal tables
 * by PrefData.itemFeed. PrefData.master seeds department 83, its stores and its suppliers before
 * each test. The main test walks one web item through search, load, validation, edit, the push
 * into the item master, and the copy and clearing of its P4 values. Each step reads rows that
 * earlier steps wrote, so the steps cannot be reordered freely. Two shorter tests cover the stores
 * of one barcode, and the tax lookups with the price calculation on a map of values.
 */
package com.ss.c4.p4p.preref;

import static com.ss.c4.p4p.TestMasterData.date;
import static com.ss.c4.p4p.TestMasterData.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.dto.PrefItemGLDDto;
import com.ss.c4.p4p.preref.dto.PrefItemStoreDto;
import com.ss.c4.p4p.preref.dto.QueryItemDto;
import com.ss.c4.p4p.preref.dto.QueryItemSearch;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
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

/** Pre-referenced items searched, loaded, checked, edited, pushed into the item master, copied and cleared. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class QueryItemServiceTest {

    @Autowired private ApplicationContext context;
    @Autowired private QueryItemService queryItemService;
    @Autowired private DataSource dataSource;
    /**
     * Built in master() from the injected DataSource before each test; used both to feed portal
     * rows and to read results back.
     */
    private JdbcTemplate jdbc;

    @Before
    public void master() {
        PrefData.master(context);
        jdbc = new JdbcTemplate(dataSource);
    }

    /**
     * Web item PRWEB1 with the barcodes 8311 and 8312: both found by the search (newest product
     * sequence first), only for a user given department 83; barcode 8311 loaded, refused with a
     * malformed barcode, edited, pushed into the item master (after which neither barcode may be
     * copied: they are in review and transferred), and its P4 values copied and cleared; its
     * barcode is then taken for an item code that no item has yet.
     */
    @Test
    public void itemReviewedAndTransferred() {
        // The same hand-over day in two forms: a Date for the service calls that take one, and the
        // text of TestMasterData.date for the search and the copy and clear calls.
        Date day = day(-3);
        String dayText = date(-3);
        // Two barcodes of one web item on one day; itemFeed's NOT EXISTS guard makes the second
        // call add only barcode and store rows, not a second header row.
        PrefData.itemFeed(jdbc, "PRWEB1", day, 8311, "PRSEQ11", "8908300000015");
        PrefData.itemFeed(jdbc, "PRWEB1", day, 8312, "PRSEQ12", "8908300000022");
        // MERGE keyed on ADSACID gives PRUSER department 83 without duplicating the row on a
        // rerun; this is what lets PRUSER see the rows and PRNOBODY see none.
        jdbc.update("MERGE INTO ADMUSERMS (ADSACID, ADSUSER, ADSDPCD) KEY (ADSACID) VALUES (8301, 'PRUSER', '83')");
        QueryItemSearch search = new QueryItemSearch();
        search.setStTranfDate(dayText);
        search.setEnTranfDate(dayText);
        search.setItemcode("PRWEB1");
        search.setPageNumber("0");
        search.setPageSize("10");
        // Descending sort on productCd puts PRSEQ12 (bid 8312) first and PRSEQ11 second.
        search.setOrder("DESC");
        search.setSortBy("productCd");
        search.setUsername("PRUSER");
        List<QueryItemDto> rows = queryItemService.findItemByCriteria(search);
        assertEquals(2, rows.size());
        assertEquals("PRSEQ12", rows.get(0).getProductCd());
        // The supplier shown is the one itemFeed marks as main in the store rows, the first seeded
        // supplier.
        assertEquals(PrefData.SUPPLIERS[0], rows.get(1).getSupCode());
        search.setUsername("PRNOBODY");
        assertEquals(0, queryItemService.findItemByCriteria(search).size());

        // Loads the header, the barcode row of 8311 and its two store rows, with PR2 second, as
        // the three inputs the update and push calls take.
        PrefItemGLDDto gld = queryItemService.findItemGLDByCode(day, "PRWEB1");
        PrefItemBarDto bar = queryItemService.findItemBarByCode("PRWEB1", day, "PRSEQ11", 8311);
        List<PrefItemStoreDto> stores = queryItemService.findStorePref(day, "PRWEB1", "PRSEQ11", "83", 8311);
        assertEquals(2, stores.size());
        assertEquals("STO PR2", stores.get(1).getStoreName());
        bar.setOriginalBarcode("8908300000010");
        try {
            queryItemService.updateToPrefItem(gld, bar, stores, PrefData.admUser());
            fail("a malformed barcode accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.INVALID_FORMAT_ORIGINAL_BARCODE.toString(), e.getMessage());
        }
        bar.setOriginalBarcode("8908300000015");
        bar.setRemark("checked");
        stores.get(0).setCsp(new BigDecimal("65"));
        queryItemService.updateToPrefItem(gld, bar, stores, PrefData.admUser());
        assertEquals("checked", jdbc.queryForObject("SELECT PITBREMARK FROM PREITMBAR WHERE PITBBID = 8311", String.class));
        // compareTo ignores scale, so 65 and a stored 65.00 count as equal, where
        // BigDecimal.equals would not.
        assertEquals(0, new BigDecimal("65").compareTo(jdbc.queryForObject("SELECT PITSCSP FROM PREITMSTO"
                + " WHERE PITSBID = 8311 AND PITSSTORECODE = 'PR1'", BigDecimal.class)));

        // The barcode is reloaded after the update before the push; status 2 asks for the push,
        // and an empty returned list is taken as success.
        bar = queryItemService.findItemBarByCode("PRWEB1", day, "PRSEQ11", 8311);
        bar.setStatus(2);
        assertEquals(0, queryItemService.insertOrUpdateToItem(gld, bar, stores, PrefData.admUser()).size());
        // Item code 838311 is "83" plus bid 8311, the value itemFeed writes as the manual P4 item
        // code; the push writes it back onto the header.
        assertEquals("838311", jdbc.queryForObject("SELECT PITMP4ITEMCO FROM PREITMGLD WHERE PITMWEBPORITEMCO = 'PRWEB1'",
                String.class));
        assertEquals(Integer.valueOf(2), jdbc.queryForObject("SELECT PITBSTATUS FROM PREITMBAR WHERE PITBBID = 8311",
                Integer.class));
        // The 65 edited for PR1 reaches the sell price of the new item in PR1, so the edit
        // survives into the master.
        assertEquals(0, new BigDecimal("65").compareTo(jdbc.queryForObject("SELECT p.PNSPASP FROM PRINSP p JOIN ITMGLD g"
                + " ON g.ITMITMID = p.PNSPITMID WHERE g.ITMITMCD = '838311' AND p.PNSPSTOCD = 'PR1'", BigDecimal.class)));
        List<String> suppliers = new ArrayList<String>();
        // After the push, both seeded suppliers come back for the new item 838311 in PR1.
        for (SupplierDto supplier : queryItemService.findMainSupGldByCodeAndDeptAndStoreCode(null, "%", "83", "PR1", "0",
                "PRWEB1", "838311")) {
            suppliers.add(supplier.getSupplierCode());
        }
        assertTrue(suppliers.containsAll(Arrays.asList(PrefData.SUPPLIERS)));
        // PRUSER is restored after the PRNOBODY check, so a count of 0 from the copy search comes
        // from the barcodes' state, not from the user's rights.
        search.setUsername("PRUSER");
        assertEquals(2, queryItemService.findItemByCriteria(search).size());
        assertEquals(0, queryItemService.findItemByCriteriaCopy(search).size());
        // The flag text is "disabled:false" for the main supplier in PR1 and an empty string for
        // the other supplier.
        assertEquals("disabled:false", queryItemService.findMainSupplierFlag("PRWEB1", "PR1", PrefData.SUPPLIERS[0]));
        assertEquals("", queryItemService.findMainSupplierFlag("PRWEB1", "PR1", PrefData.SUPPLIERS[1]));

        // The copy fills the P4 columns from the portal values: sub code 001 on the barcode and
        // the fed English description on the header; clearing then sets the sub code back to NULL.
        queryItemService.copyP4ItemByKey(dayText, "PRWEB1", "PRSEQ11", "PRTEST");
        assertEquals("001", jdbc.queryForObject("SELECT PITBP4C4SUBCODE FROM PREITMBAR WHERE PITBBID = 8311", String.class));
        assertEquals("Web item PRWEB1", jdbc.queryForObject("SELECT PITMP4ITEMENGDES FROM PREITMGLD"
                + " WHERE PITMWEBPORITEMCO = 'PRWEB1'", String.class));
        queryItemService.clearP4DataByCode(dayText, "PRWEB1", "PRSEQ11", "PRTEST", 8311);
        assertNull(jdbc.queryForObject("SELECT PITBP4C4SUBCODE FROM PREITMBAR WHERE PITBBID = 8311", String.class));
        // Type "PP" formats 12.345 to two decimals as the text "12.35".
        assertEquals("12.35", queryItemService.getConvertValueToDecimal("PP", new BigDecimal("12.345")));
        // Only the DTO's item code changes, not the table; 839999 is an item code no item has, so
        // the barcode check accepts the barcode.
        gld.setP4Itemco("839999");
        assertTrue(queryItemService.chkValidateBarCode(bar, gld, false));
    }

    /** The stores of a barcode are those of its own store rows: barcode 8331 is in PR1 only. */
    @Test
    public void storesOfABarcode() {
        // The PR2 store row is deleted right after the feed, so barcode 8331 keeps only PR1; the
        // pattern "PR%" covers both test stores, so the one result comes from the barcode's own
        // rows.
        PrefData.itemFeed(jdbc, "PRWEB3", day(-3), 8331, "PRSEQ31", "8908300000039");
        jdbc.update("DELETE FROM PREITMSTO WHERE PITSBID = 8331 AND PITSSTORECODE = 'PR2'");
        List<StoreModel> stores = queryItemService.findStoreByBid("8331", "PR%", null);
        assertEquals(1, stores.size());
        assertEquals("PR1", stores.get(0).getStoreCode());
    }

    /**
     * The purchase taxes in force and the CST, and the prices worked out from them: a purchase
     * price from the MRP less the gatekeeper margin and VAT, its margin at a sell price, the sell
     * price of a target margin (rounded to the decimals of table 601).
     */
    @Test
    public void taxesAndPrices() {
        // MERGE keyed on tax code and start date keeps reruns from duplicating rows; PRV is a type
        // V tax at 10 and CST a type S tax at 2, both valid from 2020 to 2049.
        jdbc.update("MERGE INTO MSTTAX (MTXTXCD, MTXSDATE, MTXEDATE, MTXTYP, MTXRATE) KEY (MTXTXCD, MTXSDATE)"
                + " VALUES ('PRV', DATE '2020-01-01', DATE '2049-12-31', 'V', 10), ('CST', DATE '2020-01-01',"
                + " DATE '2049-12-31', 'S', 2)");
        // Only one PRV rate is in force, at 10; getCst returns the CST rate of 2.
        List<TaxDto> taxes = queryItemService.listTax("PRV");
        assertEquals(1, taxes.size());
        assertEquals(0, BigDecimal.TEN.compareTo(taxes.get(0).getTaxRate()));
        assertEquals(0, new BigDecimal("2").compareTo(queryItemService.getCst()));

        // The map is both input and output: calculateData reads these strings and adds its results
        // under new keys.
        Map<String, String> values = new HashMap<String, String>();
        values.put("nagoA", "1");
        values.put("mrp", "110");
        values.put("gkm", "10");
        values.put("vatCodeText", "10");
        values.put("customerSellingPrice", "220");
        values.put("targetMargin", "40");
        queryItemService.calculateData(values);
        // Results are compared as text, so the two-decimal format is checked along with each
        // value.
        assertEquals("90.00", values.get("purchasePrice"));
        assertEquals("55.00", values.get("theoreticalMargin"));
        assertEquals("165.00", values.get("proposedSellingPrice"));
    }
}
