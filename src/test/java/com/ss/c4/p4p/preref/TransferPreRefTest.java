/*
 * Tests the transfer of a pre-referenced barcode into the item master. The portal rows come from
 * PrefData.itemFeed, and the department, stores and suppliers from PrefData.master, run before
 * each test. The barcode DTO is loaded through the query-item service and handed to the transfer
 * service, which returns the created barcode. The test then checks the master rows through jdbc. A
 * first call without a product sequence must throw, a second call with it restored must succeed,
 * and a second web item fed without an item type shows its sell prices are still written.
 */
package com.ss.c4.p4p.preref;

import static com.ss.c4.p4p.TestMasterData.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.preref.dto.PrefItemBarDto;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.preref.service.TransferPreRefDataToItemDataService;
import com.ss.c4.p4p.referential.dto.BarcodeDto;

import java.util.Date;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** A pre-referenced barcode with its item and stores copied into the item master, prices included. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TransferPreRefTest {

    @Autowired private ApplicationContext context;
    @Autowired private TransferPreRefDataToItemDataService transferPreRefDataToItemDataService;
    @Autowired private QueryItemService queryItemService;
    @Autowired private DataSource dataSource;

    @Before
    public void master() {
        PrefData.master(context);
    }

    /**
     * Web item PRWEB3 (barcode 8301) becomes an item of department 83 with sub code 001, unit 01,
     * its barcode, both stores and suppliers, a purchase price and a sell price from tomorrow and
     * its typology T1 (running since yesterday, so mapped from tomorrow); a barcode without its
     * product sequence is refused. Web item PRWEB4, handed over without an item type, takes the
     * default type and gets its sell prices too.
     */
    @Test
    public void barcodeTransferredToItem() {
        // The hand-over day is two days back, so the prices itemFeed starts tomorrow lie in the
        // future.
        Date day = day(-2);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        PrefData.itemFeed(jdbc, "PRWEB3", day, 8301, "PRSEQ31", "8908300000046");
        jdbc.update("UPDATE PREITMBAR SET PITBTYPOLOGYCODE = 'T1', PITBSTARTDATE = ?, PITBENDDATE = ? WHERE PITBBID = 8301",
                day(-1), day(30));
        PrefItemBarDto bar = queryItemService.findItemBarByCode("PRWEB3", day, "PRSEQ31", 8301);
        // Only the DTO loses its product sequence; the transfer must throw
        // MissingMandatoryFieldException, and reaching the empty catch is the success.
        bar.setProducSeqExtCode(null);
        try {
            transferPreRefDataToItemDataService.transferPreRefDataToItemData(bar, null, PrefData.user());
            fail("transferred without a product sequence");
        } catch (MissingMandatoryFieldException e) {
            // refused
        }
        bar.setProducSeqExtCode("PRSEQ31");
        BarcodeDto done = transferPreRefDataToItemDataService.transferPreRefDataToItemData(bar, null, PrefData.user());

        // queryForObject needs exactly one item with the fed web code, department, MDS code and
        // description, so it also checks that no duplicate item was made.
        Integer itemId = jdbc.queryForObject("SELECT ITMITMID FROM ITMGLD WHERE ITMEXTCD = 'PRWEB3' AND ITMDPCD = '83'"
                + " AND ITMMSCD = '831' AND ITMEDESC = 'Web item PRWEB3'", Integer.class);
        assertEquals("8908300000046", done.getOriginalNo());
        // One barcode row under sub code 001, with the fed barcode, product sequence PRSEQ31 and
        // unit 01.
        assertEquals(1, count(jdbc, "SELECT COUNT(*) FROM ITMBAR b JOIN ITMSUB s ON s.ITSSUBID = b.ITBSUBID"
                + " WHERE s.ITSITMID = ? AND s.ITSSUBCD = '001' AND b.ITBORGNO = '8908300000046' AND b.ITBPROCS = 'PRSEQ31'"
                + " AND b.ITBUNCD = '01'", itemId));
        // Two item-store rows, one per store, each with the first seeded supplier as main
        // supplier.
        assertEquals(2, count(jdbc, "SELECT COUNT(*) FROM ITMSTO WHERE ITTITMID = ? AND ITTMSUPCD = '"
                + PrefData.SUPPLIERS[0] + "'", itemId));
        // One purchase price of 40, type N, and one sell price of 60 per store, from the fed store
        // rows.
        assertEquals(2, count(jdbc, "SELECT COUNT(*) FROM PRIPP WHERE PRPITMID = ? AND PRPTYP = 'N' AND PRPPP = 40", itemId));
        assertEquals(2, count(jdbc, "SELECT COUNT(*) FROM PRINSP WHERE PNSPITMID = ? AND PNSPASP = 60", itemId));
        // The start date is compared with equals, so it must match exactly the Date that
        // TestMasterData.day(1) returns.
        assertEquals(day(1), jdbc.queryForObject("SELECT TYISDATE FROM TYPITMTYP WHERE TYIITMID = ?"
                + " AND TYITYPCD = 'T1'", Date.class, itemId));

        PrefData.itemFeed(jdbc, "PRWEB4", day, 8302, "PRSEQ41", "8908300000053");
        // Clearing the item type on the header tests the default-type path; the transfer still
        // writes a sell price of 60 in both stores.
        jdbc.update("UPDATE PREITMGLD SET PITMITEMTYPECODE = NULL WHERE PITMWEBPORITEMCO = 'PRWEB4'");
        transferPreRefDataToItemDataService.transferPreRefDataToItemData(
                queryItemService.findItemBarByCode("PRWEB4", day, "PRSEQ41", 8302), null, PrefData.user());
        assertEquals(2, count(jdbc, "SELECT COUNT(*) FROM PRINSP p JOIN ITMGLD g ON g.ITMITMID = p.PNSPITMID"
                + " WHERE g.ITMEXTCD = ? AND p.PNSPASP = 60", "PRWEB4"));
    }

    /**
     * Runs a single-argument count query; unboxing the Integer result throws if the query returns
     * NULL.
     */
    private static int count(JdbcTemplate jdbc, String sql, Object arg) {
        return jdbc.queryForObject(sql, Integer.class, arg);
    }
}
