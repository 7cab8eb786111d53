/*
 * Checks the inquiry of every promotion on one item. After the promotion type list is read, the
 * item gets a 20% discount promotion from day 800 to 810 and a voucher promotion from day 805 to
 * 820 in store PM2. PromotionSellPriceByItemService.findByCriteria must return both promotions
 * from day 800, filter them by type, and return nothing for an unknown item. The search object is
 * reused, so each later assertion keeps every filter set before it.
 */
package com.ss.c4.p4p.pricing.m;

import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.ss.c4.p4p.pricing.dto.OtherPSPGenItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemSearch;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.service.OtherPSPService;
import com.ss.c4.p4p.pricing.service.PromotionSellPriceByItemService;
import com.ss.c4.p4p.pricing.service.PromotionSellPriceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Promotion sell prices of an item, from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class PromotionSellPriceByItemServiceTest {

    @Autowired
    private PromotionSellPriceByItemService service;
    @Autowired
    private PromotionSellPriceService promotions;
    @Autowired
    private OtherPSPService otherPromotions;
    @Autowired
    private ApplicationContext context;

    /** The promotion types, and an item's PSP and other PSP with its normal price. */
    @Test
    public void inquiry() {
        // A null type lists all ten types; type "I" narrows the list to the voucher entry.
        assertEquals(10, service.getPromotionTypeForCombo(null).size());
        assertEquals("Voucher", service.getPromotionTypeForCombo("I").get(0).getNameEng());

        PromotionData.item(context, 9300070, 100, 60, "PM2");
        PromotionSellPriceGenItemDto psp = PromotionData.criteria("1", "PM2", 800, 810);
        psp.setItemCode("PM9300070");
        psp.setDiscountPercent("20");
        // 20% off the normal price 100 gives the promotion price 80 that is checked below.
        psp.setTxId(promotions.generateItem(psp));
        String pspNumber = promotions.savePromotion(psp).get("promotionNo");
        OtherPSPGenItemDto opsp = new OtherPSPGenItemDto();
        opsp.setPromotionType("I");
        opsp.setStoreCode("PM2");
        opsp.setDeptCode(PromotionData.DEPT);
        opsp.setItemCode("PM9300070");
        opsp.setPeriodFrom(date(805));
        opsp.setPeriodTo(date(820));
        opsp.setVoucherType("V1");
        opsp.setUser("PMUSER");
        opsp.setTxId(otherPromotions.generateItemOPSPTypeI(opsp));
        String opspNumber = otherPromotions.saveOPSP(opsp);

        PromotionSellPriceByItemSearch search = new PromotionSellPriceByItemSearch();
        search.setDeptCode(PromotionData.DEPT);
        search.setItemCode("PM9300070");
        search.setStartDate(date(800));
        search.setPage("1");
        search.setRecord(10);
        // The discount promotion is expected first and the voucher second, and the discount row
        // also carries the normal price 100.
        List<PromotionSellPriceByItemDto> rows = service.findByCriteria(search);
        assertEquals(2, rows.size());
        assertEquals(pspNumber, rows.get(0).getPromNo());
        // The regex drops a trailing dot and its zeros, so "80.00" compares as "80", while "80.5"
        // would stay unchanged.
        assertEquals("80", rows.get(0).getPromPrice().replaceAll("\\.0+$", ""));
        assertEquals("100", rows.get(0).getNsp().replaceAll("\\.0+$", ""));
        assertEquals(opspNumber, rows.get(1).getPromNo());
        assertEquals("V1", rows.get(1).getVoucherType());
        search.setPromotionType("I");
        assertEquals(1, service.findByCriteria(search).size());
        // An item code with no promotions returns an empty list rather than null.
        search.setItemCode("PM9399999");
        assertTrue(service.findByCriteria(search).isEmpty());
    }
}
