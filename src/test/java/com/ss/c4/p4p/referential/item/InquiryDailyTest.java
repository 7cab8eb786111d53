/*
 * Fills the daily sales and stock history tables with plain SQL, three days per store, then
 * queries them through the inquiry service by item, date, stop status, store and page. Sales and
 * stock are read with the same criteria object, and each call changes a few of its fields, so the
 * order of the settings matters. The stop of store I92 on days 1 to 5 falls after every inserted
 * row.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.day;
import static com.ss.c4.p4p.TestMasterData.param;
import static com.ss.c4.p4p.TestMasterData.store;
import static org.junit.Assert.assertEquals;

import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailySalesDto;
import com.ss.c4.p4p.referential.dto.InquiryDailyStockDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.InquiryDailyService;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.referential.service.SubCodeService;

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
 * Daily sales and stock of an item (rows of the daily history, which nothing here writes),
 * by date, store and stop filters and by page.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class InquiryDailyTest {

    @Autowired private ApplicationContext context;
    @Autowired private InquiryDailyService inquiryDailyService;
    @Autowired private SubCodeService subCodeService;
    @Autowired private StopItemService stopItemService;
    @Autowired private DataSource dataSource;

    @Before
    public void master() {
        ItemData.master(context);
    }

    @Test
    public void salesAndStock() {
        ItemDto item = ItemData.rangedItem(context, "970", "970021", "Tea");
        SubCodeDto sub = subCodeService.findSubCodeByItem(item).get(0);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        for (String store : ItemData.STORES) {
            // Days -3 to -1 give sale quantities 3, 2 and 1 (the negated day) and end stocks 47,
            // 48 and 49, so 50 less the sale always equals the end stock.
            for (int day = -3; day <= -1; day++) {
                jdbc.update("INSERT INTO ITMDAYSAL (ITDSTOCD, ITDITMID, ITDSUBID, ITDUNCD, ITDDATE, ITDNSP, ITDNSQTY, ITDSTATUS)"
                        + " VALUES (?, ?, ?, '01', ?, 10, ?, 'N')", store, Integer.valueOf(item.getItemId()), sub.getSubId(),
                        day(day), -day);
                jdbc.update("INSERT INTO ITMDAYSTK (ITYSTOCD, ITYITMID, ITYSUBID, ITYDATE, ITYINIT, ITYSAL, ITYEND)"
                        + " VALUES (?, ?, ?, ?, 50, ?, ?)", store, Integer.valueOf(item.getItemId()), sub.getSubId(),
                        day(day), -day, 50 + day);
            }
        }
        InquiryDailyCriteria criteria = new InquiryDailyCriteria();
        criteria.setDeptCode(ItemData.DEPT);
        criteria.setItemCodeFrom("970021");
        criteria.setItemCodeTo("970021");
        // Starting from day -2 keeps two of the three days per store.
        criteria.setDateFrom(com.ss.util.DateUtils.toString(day(-2)));
        criteria.setPageNumber("1");
        criteria.setRecCount("3");
        criteria.setUser("ITTEST");
        List<InquiryDailySalesDto> sales = inquiryDailyService.findDailySales(criteria);
        assertEquals(3, sales.size());
        assertEquals("4", sales.get(0).getCntAll());
        assertEquals("I91", sales.get(0).getStoreCode());
        // "2" is the day -2 sale quantity, so the first row is that store's earliest day in the
        // range.
        assertEquals("2", sales.get(0).getNormalSaleQty());
        assertEquals("Tea", sales.get(0).getItemEngName());

        stopItemService.stop(item, store("I92"), param("1", "R3"), day(1), day(5),
                ItemData.user());
        criteria.setDateFrom(null);
        // With the date filter cleared and withStop "N", 3 rows come back on a page of 10.
        criteria.setWithStop("N");
        criteria.setRecCount("10");
        assertEquals(3, inquiryDailyService.findDailySales(criteria).size());
        // Setting withStop to null drops the stop filter again before the stock query.
        criteria.setWithStop(null);
        // From store I92 with pages of 2, page 2 holds one row, so three rows match; its end stock
        // of 49 is day -1, 50 + (-1).
        criteria.setStoreFrom("I92");
        criteria.setPageNumber("2");
        criteria.setRecCount("2");
        List<InquiryDailyStockDto> stock = inquiryDailyService.findDailyStock(criteria);
        assertEquals(1, stock.size());
        assertEquals("I92", stock.get(0).getStoreCode());
        assertEquals("49", stock.get(0).getEndStockQty());
    }
}
