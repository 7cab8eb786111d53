/*
 * Builds a sliding promotion through TPLinuxData on one item at a normal sell price of 60, then
 * reads it back through TPLinuxInquiryByItemService. The two tiers go into the same transaction
 * with updatePartition before the header is saved. Only then are the promotion and its tiers found
 * by number. findByCriteria is expected to return the promotion for a TP-Linux store within the
 * period, and nothing for TL9. findSlidingByCriteria gives each tier's price from the NSP it is
 * given. tier() is shared with TPLinuxPromotionServiceTest.
 */
package com.ss.c4.p4p.tplinux;

import static com.ss.c4.p4p.tplinux.TPLinuxData.DEPT;
import static com.ss.c4.p4p.tplinux.TPLinuxData.USER;
import static com.ss.c4.p4p.TestMasterData.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenHeaderDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionPrtDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxInquiryByItemService;
import com.ss.c4.p4p.tplinux.service.TPLinuxPromotionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** The saved TP-Linux promotions of an item and their sliding tiers, from the start. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class TPLinuxInquiryByItemServiceTest {

    @Autowired
    private TPLinuxInquiryByItemService service;
    @Autowired
    private TPLinuxPromotionService promotions;
    @Autowired
    private ApplicationContext context;

    /** A sliding discount of two tiers on an item at 60 in two stores, found in one store; none in another. */
    @Test
    public void findsThePromotionsOfAnItem() {
        // The stores and the item must exist before build, because build asserts that
        // checkBeforegenerateItem returns "true" for the item.
        TPLinuxData.stores(context);
        TPLinuxData.item(context, 9400040, 60);
        String tx = TPLinuxData.build(promotions, 80, 90, "TL9400040");
        // Tier 1 covers quantities 1 to 5 at 10 percent, and tier 2 covers 6 to 10 at 20 percent.
        // Both are written into the open transaction before the save.
        promotions.updatePartition(tier(tx, "1", "1", "5", "10"), USER);
        promotions.updatePartition(tier(tx, "2", "6", "10", "20"), USER);
        TPLinuxPromotionGenHeaderDto header = TPLinuxData.header(tx, 80, 90);
        // header() sets discount type "100", so it is overridden to "110" here to match the
        // discount type the search asks for.
        header.setDiscountTypeCode("110");
        String number = promotions.savePromotion(header);

        TPLinuxInquiryByItemSearch search = new TPLinuxInquiryByItemSearch();
        search.setDeptCode(DEPT);
        search.setItemCode("TL9400040");
        search.setSubCode("S1");
        search.setUnitCode("01");
        search.setStoreCode("TL1");
        // Day 85 lies inside the period of days 80 to 90.
        search.setStartDate(date(85));
        search.setDiscountType("110");
        search.setUser(USER);
        List<TPLinuxInquiryByItemDto> found = service.findByCriteria(search);
        assertEquals(1, found.size());
        assertEquals(number, found.get(0).getPromotionNo());
        assertEquals("60", found.get(0).getNsp());
        // 10 percent of 60 is 6 off, giving a new price of 54. compareTo ignores scale, so values
        // such as "6.00" also pass.
        assertEquals(0, new BigDecimal(6).compareTo(new BigDecimal(found.get(0).getAmountOff())));
        assertEquals(0, new BigDecimal(54).compareTo(new BigDecimal(found.get(0).getNewPrice())));
        // TL9 is in class TLG but its cashier system is "F", so build leaves it out of the
        // promotion.
        search.setStoreCode("TL9");
        assertTrue(service.findByCriteria(search).isEmpty());

        TPLinuxInquiryByItemSlidingSearch tiers = new TPLinuxInquiryByItemSlidingSearch();
        tiers.setPromotionCode(number);
        tiers.setDeptCode(DEPT);
        tiers.setItemCode("TL9400040");
        tiers.setSubCode("S1");
        tiers.setUnitCode("01");
        // With an NSP of 60, the second tier's 20 percent takes 12 off, giving the 48 checked
        // below.
        tiers.setNSP(60F);
        List<TPLinuxInquiryByItemSlidingDto> sliding = service.findSlidingByCriteria(tiers);
        assertEquals(2, sliding.size());
        // Index 1 is the second tier, which starts at quantity 6.
        assertEquals("6", sliding.get(1).getFromQty());
        assertEquals(0, new BigDecimal(48).compareTo(new BigDecimal(sliding.get(1).getNewNsp())));
    }

    /**
     * Makes a sliding row (mode "S", type code "1") for transaction tx.
     * TPLinuxPromotionServiceTest passes an empty tx to open a new transaction, and reuses blank
     * rows as groups by switching the mode to "G".
     */
    static TPLinuxPromotionPrtDto tier(String tx, String seq, String min, String max, String percent) {
        TPLinuxPromotionPrtDto tier = new TPLinuxPromotionPrtDto();
        tier.setTxId(tx);
        tier.setSequenceNumnber(seq);
        tier.setPartitionMode("S");
        tier.setMinimumQuantity(min);
        tier.setMaximumQuantity(max);
        tier.setTypeCode("1");
        tier.setDiscountValue(percent);
        return tier;
    }
}
