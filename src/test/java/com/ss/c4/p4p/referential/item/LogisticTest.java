/*
 * Integration test of logistic periods for one sub code of a ranged item: rows are generated for
 * all stores from a template, a save with a missing start date is refused, the rows are saved,
 * read back, one is updated and another removed. The list read back after the save is reused for
 * the update and the removal, so the test depends on its second row being the I92 one.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.day;
import static com.ss.c4.p4p.TestMasterData.store;
import static com.ss.c4.p4p.TestMasterData.supplier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.LogisticService;
import com.ss.c4.p4p.referential.service.SubCodeService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Logistic periods generated for a sub code's stores, saved (PKUPDITMLGT), updated and removed. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class LogisticTest {

    @Autowired private ApplicationContext context;
    @Autowired private LogisticService logisticService;
    @Autowired private SubCodeService subCodeService;

    @Before
    public void master() {
        ItemData.master(context);
    }

    @Test
    public void generateSaveUpdateRemove() {
        ItemDto item = ItemData.rangedItem(context, "970", "970011", "Flour");
        // The second sub code of the item is used here, with the second supplier.
        SubCodeDto sub = subCodeService.findSubCodeByItem(item).get(1);
        sub.setItem(item);
        // The template's start date, surcharge, discount and markup are the input for each
        // generated row; with an empty StoreDto one row is made for each of the two stores.
        LogisticDto template = new LogisticDto();
        template.setStartDate(day(2));
        template.setSurcharge(new BigDecimal("1.5"));
        template.setDiscount(new BigDecimal("2"));
        template.setMarkup(new BigDecimal("3"));
        List<LogisticDto> generated = logisticService.generateLogistic(supplier(ItemData.SUPPLIERS[1]), sub,
                new StoreDto(), template);
        assertEquals(2, generated.size());
        // Clearing one row's start date makes the whole save fail with
        // MissingMandatoryFieldException; the date is then restored and the same list saved, after
        // which exactly two periods are expected.
        generated.get(1).setStartDate(null);
        try {
            logisticService.saveLogistic(generated, ItemData.user());
            fail("logistic without a start date accepted");
        } catch (MissingMandatoryFieldException e) {
            // expected: the start date is mandatory
        }
        generated.get(1).setStartDate(day(2));
        logisticService.saveLogistic(generated, ItemData.user());

        List<LogisticDto> saved = logisticService.findLogistic(item);
        assertEquals(2, saved.size());
        assertEquals(ItemData.SUPPLIERS[1], saved.get(0).getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
        LogisticDto atI92 = saved.get(1);
        assertEquals("I92", atI92.getSubCodeByStoreBySupplier().getStore().getCode());
        atI92.setMarkup(new BigDecimal("4.25"));
        logisticService.saveLogistic(Collections.singletonList(atI92), ItemData.user());
        // Finding with the I92 row gives only that row; the markup is checked with compareTo
        // because BigDecimal equals also compares scale, so 4.25 and 4.250 would differ.
        List<LogisticDto> found = logisticService.findLogistic(item, atI92, null);
        assertEquals(1, found.size());
        assertEquals(0, new BigDecimal("4.25").compareTo(found.get(0).getMarkup()));
        // For a store without periods the finder returns null.
        assertNull(logisticService.findLogistic(item, null, store("X99")));

        // Removing the first saved row leaves only the I92 period.
        logisticService.removeLogistic(Collections.singletonList(saved.get(0)), ItemData.user());
        assertEquals(1, logisticService.findLogistic(item).size());
    }
}
