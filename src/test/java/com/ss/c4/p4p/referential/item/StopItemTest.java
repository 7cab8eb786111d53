/*
 * Integration test of stopping and releasing an item. It checks the date-order validation, stops
 * the ranged item in every store with reason R2 from day(2) to day(9), counts the stopped sub code
 * and sub code store rows, adds a third sub code while the stop is on, and releases one store. The
 * counts rest on rangedItem giving two sub codes in two stores.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.day;
import static com.ss.c4.p4p.TestMasterData.param;
import static com.ss.c4.p4p.TestMasterData.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.referential.service.SubCodeService;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Stopping an item reaches its stores and sub codes (pkstop_release_item); release by store. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class StopItemTest {

    @Autowired private ApplicationContext context;
    @Autowired private StopItemService stopItemService;
    @Autowired private SubCodeService subCodeService;
    @Autowired private DataSource dataSource;

    @Before
    public void master() {
        ItemData.master(context);
    }

    @Test
    public void stopAndRelease() {
        ItemDto item = ItemData.rangedItem(context, "975", "975001", "Soap");
        Integer itemId = Integer.valueOf(item.getItemId());
        try {
            // A stop from day(5) to day(3) ends before it starts and is refused.
            stopItemService.validateStopDateForUpdateStop(day(5), day(3), null, null);
            fail("stop ending before it starts accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.STOP_END_DATE_LESSTHAN_STOP_START_DATE.toString(), e.getMessage());
        }
        assertFalse(stopItemService.isStop(item, null));
        // A null store stops the item in every store, and the reason R2 is stored on both sub
        // codes.
        stopItemService.stop(item, null, param("1", "R2"), day(2), day(9), ItemData.user());
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        assertTrue(stopItemService.isStop(item, store("I92")));
        assertEquals(2, jdbc.queryForInt("SELECT COUNT(*) FROM ITMSUB WHERE ITSITMID = ? AND ITSSTOPRS = 'R2'", itemId));
        // Two sub codes in two stores give four sub code store rows with the stop date day(2).
        assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM ITMSUBSTO WHERE ITKITMID = ? AND ITKSTOP = ?", itemId, day(2)));

        SubCodeDto third = new SubCodeDto();
        third.setItem(item);
        third.setCode("003");
        third.setNameEng("Soap 003");
        // A sub code added while the item is stopped takes the stop over: three sub codes now
        // carry the end date day(9), and three sub codes in two stores give six stopped store
        // rows.
        subCodeService.saveSubCode(third, ItemData.user());
        assertEquals(3, jdbc.queryForInt("SELECT COUNT(*) FROM ITMSUB WHERE ITSITMID = ? AND ITSESTOP = ?", itemId, day(9)));
        assertEquals(6, jdbc.queryForInt("SELECT COUNT(*) FROM ITMSUBSTO WHERE ITKITMID = ? AND ITKSTOP IS NOT NULL", itemId));

        // Releasing I91 clears the stop only on that store's three sub code rows; I92 stays
        // stopped, so isStop with a null store still answers true.
        stopItemService.release(item, store("I91"), null, ItemData.user());
        assertFalse(stopItemService.isStop(item, store("I91")));
        assertEquals(3, jdbc.queryForInt("SELECT COUNT(*) FROM ITMSUBSTO WHERE ITKITMID = ? AND ITKSTOP IS NULL", itemId));
        assertTrue(stopItemService.isStop(item, null));
    }
}
