/*
 * Integration tests that build the department 97 master data through ItemData before each test,
 * then drive the item-by-store, item-by-supplier, logistic and sub code services against a ranged
 * item. Results are checked through the services and, for columns the DTOs do not return, with
 * direct SQL on the item tables. Each test makes its own item under MDS 974 with its own code, so
 * the two tests share only the stores and suppliers from ItemData. The supplier-change test needs
 * a fixed order: logistic period first, then the supplier stop date, then the main-supplier
 * switch, and the refusals last.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.day;
import static com.ss.c4.p4p.TestMasterData.store;
import static com.ss.c4.p4p.TestMasterData.supplier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.dto.OrderParameter;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.ItemByStoreService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.LogisticService;
import com.ss.c4.p4p.referential.service.SubCodeService;

import java.util.Collections;
import java.util.Date;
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

/** An item's stores and suppliers, changing the main supplier at a store. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ItemLinksTest {

    /**
     * Handed to ItemData so it can build its TestMasterData helper; the services below come from
     * the same context.
     */
    @Autowired private ApplicationContext context;
    @Autowired private ItemByStoreService itemByStoreService;
    @Autowired private ItemBySupplierService itemBySupplierService;
    @Autowired private LogisticService logisticService;
    @Autowired private SubCodeService subCodeService;
    /**
     * Used only to build a JdbcTemplate for reads that go straight to ITMGLD and ITMLGT.
     */
    @Autowired private DataSource dataSource;

    /**
     * Runs before every test, so the department, MDS codes, stores and the SUPPLIERS array exist
     * before any item is made; SUPPLIERS stays null until ItemData.master has run.
     */
    @Before
    public void master() {
        ItemData.master(context);
    }

    /** Both stores with the main supplier; a supplier that does not supply the item is refused. */
    @Test
    public void itemByStore() {
        ItemDto item = ItemData.rangedItem(context, "974", "974001", "Salt");
        // store("") is passed as the store filter, and the test expects both ranged stores back,
        // with SUPPLIERS[0] as main supplier because rangedItem makes the first supplier the main
        // one.
        List<ItemByStoreDto> stores = itemByStoreService.findItemByStore(item, store(""));
        assertEquals(2, stores.size());
        assertEquals(ItemData.SUPPLIERS[0], stores.get(0).getMainSupplier().getSupplierCode());
        List<ItemByStoreDto> byItem = itemByStoreService.findItemByStoreByItem(item);
        // The test relies on findItemByStoreByItem returning I92 as the second entry.
        assertEquals("I92", byItem.get(1).getStore().getCode());
        assertEquals(2, itemByStoreService.findItemByStoreBySupplier(item.getItemId(), ItemData.SUPPLIERS[0]).size());
        // The second supplier is main supplier at neither store, yet it still yields order
        // parameters for the item.
        OrderParameter order = itemByStoreService.getOrderParameter(item, supplier(ItemData.SUPPLIERS[1]));
        assertEquals("N", order.getSupplierNatureCode());

        // A new I91 link whose main supplier XXXX is not among the item's suppliers;
        // addItemByStore has to reject it with INVALID_SUPPLIER_CODE instead of storing it.
        ItemByStoreDto other = new ItemByStoreDto();
        other.setItem(item);
        other.setStore(store("I91"));
        other.setMainSupplier(supplier("XXXX"));
        try {
            itemByStoreService.addItemByStore(other, ItemData.user());
            fail("supplier without the item accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.INVALID_SUPPLIER_CODE.toString(), e.getMessage());
        }
    }

    /**
     * A change of main supplier and the logistic hand-over: the second supplier becomes main
     * supplier at I92, which ends the first one's logistic period there; a stopped supplier saved
     * again unchanged stays accepted, while stopping or removing a main supplier at a store is
     * refused.
     */
    @Test
    public void itemBySupplier() {
        ItemDto item = ItemData.rangedItem(context, "974", "974002", "Pepper");
        // A null filter lists every supplier of the item, so both suppliers from rangedItem are
        // expected.
        List<ItemBySupplierDto> suppliers = itemBySupplierService.findSupllierByItem(item, null);
        assertEquals(2, suppliers.size());
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        Integer itemId = Integer.valueOf(item.getItemId());
        // Confirms from the item row itself that SUPPLIERS[0] is the main supplier before the
        // switch below.
        assertEquals(ItemData.SUPPLIERS[0], jdbc.queryForObject("SELECT ITMMSUPCD FROM ITMGLD WHERE ITMITMID = ?", String.class, itemId));
        SubCodeDto sub = subCodeService.findSubCodeByItem(item).get(0);
        sub.setItem(item);
        // A period for the first supplier at I92 from day(-30) to day(300); it is open on the day
        // of the switch, so the switch has a running period to end.
        LogisticDto period = new LogisticDto();
        period.setStartDate(day(-30));
        period.setEndDate(day(300));
        logisticService.saveLogistic(logisticService.generateLogistic(supplier(ItemData.SUPPLIERS[0]), sub, store("I92"),
                period), ItemData.user());

        ItemBySupplierDto second = suppliers.get(1);
        second.setItem(item);
        // The second supplier gets a stop date before it becomes main supplier at I92; the resave
        // further down depends on this stored date.
        Date stop = day(30);
        second.setStopSupplier(stop);
        itemBySupplierService.saveItemBySuppliers(Collections.singletonList(second), ItemData.user());
        // The I92 link is reloaded, given its item and switched to the second supplier in one
        // save.
        ItemByStoreDto atI92 = itemByStoreService.findItemByStore(item, store("I92")).get(0);
        atI92.setItem(item);
        atI92.setMainSupplier(supplier(ItemData.SUPPLIERS[1]));
        itemByStoreService.saveItemByStore(Collections.singletonList(atI92), ItemData.user());
        assertEquals(ItemData.SUPPLIERS[1], itemByStoreService.findItemByStore(item, store("I92")).get(0)
                .getMainSupplier().getSupplierCode());
        // TRUNC(SYSDATE) is today at midnight, so only periods that ended before today are
        // counted; the one period made above ran to day(300) before the switch, so a count of one
        // shows the switch ended it.
        assertEquals(1, jdbc.queryForInt("SELECT COUNT(*) FROM ITMLGT WHERE ITLITMID = ? AND ITLEDATE < TRUNC(SYSDATE)", itemId));

        // Saving the same stop date again while the supplier is main at I92 is accepted; changing
        // it by one day, to day(31), is refused with THIS_SUPP_IS_UNABLE_TO_STOPPED.
        itemBySupplierService.saveItemBySuppliers(Collections.singletonList(second), ItemData.user());
        second.setStopSupplier(day(31));
        try {
            itemBySupplierService.saveItemBySuppliers(Collections.singletonList(second), ItemData.user());
            fail("main supplier at a store stopped");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.THIS_SUPP_IS_UNABLE_TO_STOPPED.toString(), e.getMessage());
        }
        // Removing the supplier is refused as well while it is main supplier at I92.
        try {
            itemBySupplierService.removeItemBySupplier(second, ItemData.user());
            fail("main supplier at a store removed");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.CANNOT_REMOVE_DATA_IS_MAINSUPPLIER.toString(), e.getMessage());
        }
    }
}
