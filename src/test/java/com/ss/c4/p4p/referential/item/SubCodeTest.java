/*
 * Integration tests that run against the Spring context and its data source. Before each test,
 * ItemData seeds the master data; each test then creates its own ranged item and works with the
 * sub codes that creation produced. Results are checked both through the service finders and
 * through direct SQL on the sub-code tables, which shows columns the DTOs are not asserted on. The
 * first test checks what item creation cascades. The second edits the rows per store, per supplier
 * and per store-and-supplier pair of one sub code. Each test uses its own item code, so the two
 * tests' rows stay apart in the shared database.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.day;
import static com.ss.c4.p4p.TestMasterData.param;
import static com.ss.c4.p4p.TestMasterData.store;
import static com.ss.c4.p4p.TestMasterData.supplier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.SubCodeByStoreBySupplierService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.referential.service.SubCodeService;

import java.util.Arrays;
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

/** Sub codes and their rows by store, by supplier and by store and supplier. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class SubCodeTest {

    /**
     * Passed to the ItemData helpers in place of individual services.
     */
    @Autowired private ApplicationContext context;
    @Autowired private SubCodeService subCodeService;
    @Autowired private SubCodeByStoreService subCodeByStoreService;
    @Autowired private SubCodeBySupplierService subCodeBySupplierService;
    @Autowired private SubCodeByStoreBySupplierService subCodeByStoreBySupplierService;
    /**
     * Backs the ad hoc JdbcTemplate queries that read ITMSUBSTO, ITMSUBSUP and ITMUNIT directly.
     */
    @Autowired private DataSource dataSource;

    /**
     * Runs before every test, so each item is created on top of the master data that
     * ItemData.master sets up.
     */
    @Before
    public void master() {
        ItemData.master(context);
    }

    /** A new sub code gets unit code 01 and a row for each store and supplier of its item. */
    @Test
    public void subCodesCascadeToStoresAndSuppliers() {
        // Item 973001 is expected to come out of creation with exactly two sub codes, 001 and 002,
        // in that order from the finder.
        ItemDto item = ItemData.rangedItem(context, "973", "973001", "Rice");
        List<SubCodeDto> subs = subCodeService.findSubCodeByItem(item);
        assertEquals(Arrays.asList("001", "002"), Arrays.asList(subs.get(0).getCode(), subs.get(1).getCode()));
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Four store rows come from two sub codes times two stores; the second test sees two store
        // rows for a single sub code. The item id is passed as an Integer, while the DTO holds it
        // as a string.
        assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM ITMSUBSTO WHERE ITKITMID = ?", Integer.valueOf(item.getItemId())));
        // Likewise, four supplier rows are two sub codes times two suppliers.
        assertEquals(4, jdbc.queryForInt("SELECT COUNT(*) FROM ITMSUBSUP WHERE ITUITMID = ?", Integer.valueOf(item.getItemId())));
        // The unit row of the second sub code (002) carries unit code 01.
        assertEquals("01", jdbc.queryForObject("SELECT UNTUNITCD FROM ITMUNIT WHERE UNTSUBID = ?", String.class, subs.get(1).getSubId()));
        // The typology lookup with an empty code on this item is expected to return three rows,
        // one more than the item's two sub codes.
        SubCodeDto typology = new SubCodeDto();
        typology.setItem(item);
        typology.setCode("");
        assertEquals(3, subCodeService.findSubCodeByExampleForTypology(typology).size());

        // Sub codes here have three characters, so the two-character code 01 must be refused by
        // addSubCode.
        SubCodeDto bad = new SubCodeDto();
        bad.setItem(item);
        bad.setCode("01");
        try {
            subCodeService.addSubCode(bad, ItemData.user());
            fail("two-character sub code accepted");
        } catch (RuntimeException e) {
            // The message is compared exactly, including its leading space, so any change to that
            // text breaks this assertion.
            assertEquals(" SubCode Invalid format.", e.getMessage());
        }
    }

    /** Stop a sub code at one store, change a pack, the store-supplier rows. */
    @Test
    public void storeSupplierRows() {
        // A second item code, 973002, keeps this test's rows apart from the first test's.
        ItemDto item = ItemData.rangedItem(context, "973", "973002", "Beans");
        SubCodeDto sub = subCodeService.findSubCodeByItem(item).get(0);
        // The item is attached to the sub code that the finder returned before that sub code is
        // used as the key in the by-store, by-supplier and store-supplier calls below.
        sub.setItem(item);

        // An empty StoreDto as the filter returns every store row of the sub code, here two.
        List<SubCodeByStoreDto> byStore = subCodeByStoreService.findSubCodeByStore(sub, new StoreDto());
        assertEquals(2, byStore.size());
        // Index 1 is the row of store I92, as the SQL check on I92 below confirms; index 0 is I91.
        SubCodeByStoreDto atI92 = byStore.get(1);
        atI92.setSubCode(sub);
        // Stop window runs from day(2) to day(9) with reason R1; the list saved next holds only
        // this row.
        atI92.setStopStartDate(day(2));
        atI92.setStopEndDate(day(9));
        atI92.setStopReason(param("1", "R1"));
        subCodeByStoreService.saveSubCodeByStore(Collections.singletonList(atI92), ItemData.user());
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // The stop reason is read from the table by store code, so the assertion does not depend
        // on how the DTO maps it.
        assertEquals("R1", jdbc.queryForObject("SELECT ITKSTOPRS FROM ITMSUBSTO WHERE ITKSUBID = ? AND ITKSTOCD = 'I92'",
                String.class, sub.getSubId()));
        // Store I91 still has no stop start date, which shows that the save changed only the row
        // it was given.
        assertNull(subCodeByStoreService.findSubCodeByStore(sub, store("I91")).get(0).getStopStartDate());

        // A null supplier filter returns the rows of both suppliers.
        List<SubCodeBySupplierDto> bySupplier = subCodeBySupplierService.findSubCodeBySupplier(sub, null);
        assertEquals(2, bySupplier.size());
        SubCodeBySupplierDto first = bySupplier.get(0);
        first.setItem(item);
        first.setPack(12);
        subCodeBySupplierService.saveSubCodeBySupplier(Collections.singletonList(first), ItemData.user());
        // The pack is read back for SUPPLIERS[0], so index 0 of the supplier finder must be that
        // supplier's row.
        assertEquals(12, jdbc.queryForInt("SELECT ITUPACK FROM ITMSUBSUP WHERE ITUSUBID = ? AND ITUSUPCD = ?",
                sub.getSubId(), ItemData.SUPPLIERS[0]));

        // A new store-supplier row for store I91 and the second supplier, ordered by L.
        SubCodeByStoreBySupplierDto row = new SubCodeByStoreBySupplierDto();
        row.setSubCode(sub);
        row.setStore(store("I91"));
        row.setSupplier(supplier(ItemData.SUPPLIERS[1]));
        row.setOrderBy(param("1", "L"));
        // Only MissingMandatoryFieldException is caught; a successful save reaches fail, and any
        // other exception propagates and fails the test.
        try {
            subCodeByStoreBySupplierService.saveSubCodeByStoreBySupplier(Collections.singletonList(row), ItemData.user());
            fail("order by layer without packs per layer accepted");
        } catch (MissingMandatoryFieldException e) {
            // expected: packPerLayer is mandatory for orders by layer
        }
        // With packPerLayer now set, the same row is accepted on the second save.
        row.setPackPerLayer(6);
        row.setQtyPerPack(4);
        subCodeByStoreBySupplierService.saveSubCodeByStoreBySupplier(Collections.singletonList(row), ItemData.user());
        // A null store with a supplier filter finds the single row just saved, at store I91 with 6
        // packs per layer.
        List<SubCodeByStoreBySupplierDto> found = subCodeByStoreBySupplierService.findSubCodeByStoreBySupplier(sub,
                null, supplier(ItemData.SUPPLIERS[1]));
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(6), found.get(0).getPackPerLayer());
        assertEquals("I91", found.get(0).getStore().getCode());
        // Once the only row is removed, the finder returns null rather than an empty list.
        subCodeByStoreBySupplierService.removeSubCodeByStoreBySupplier(found, ItemData.user());
        assertNull(subCodeByStoreBySupplierService.findSubCodeByStoreBySupplier(sub, null,
                supplier(ItemData.SUPPLIERS[1])));
    }
}
