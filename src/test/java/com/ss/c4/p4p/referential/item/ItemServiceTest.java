/*
 * Integration test of the item service on MDS 971 of department 97. It makes one item with a given
 * code and one with a generated code, checks the duplicate refusal, reads and updates an item,
 * looks items up by id and by code, then pages and filters the item listing. The later steps rely
 * on the two items made first, so the order of the steps matters.
 */
package com.ss.c4.p4p.referential.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.ItemListingDto;
import com.ss.c4.p4p.referential.service.ItemService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Items with given and generated codes (PKGEN_ITMCD), the duplicate check and the item listing. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ItemServiceTest {

    @Autowired private ItemService itemService;
    @Autowired private ApplicationContext context;

    @Before
    public void master() {
        ItemData.master(context);
    }

    @Test
    public void addFindListItems() {
        // Giving 971007 explicitly makes the generated code of the next item the one after it,
        // 971008.
        ItemDto given = ItemData.item(context, "971", "971007", "Green tea");
        ItemDto generated = ItemData.item(context, "971", null, "Black tea");
        assertEquals("971008", generated.getItemCode());
        try {
            ItemData.item(context, "971", "971007", "Green tea again");
            fail("duplicate item code accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.ITEMCODE_DUPLICATE.toString(), e.getMessage());
        }
        ItemDto found = itemService.findItemByItemId(given.getItemId());
        assertEquals("Green tea", found.getEngName());
        assertEquals("971", found.getMdsCode().getCode());
        // The creation user and date are cleared on the DTO before the update, yet the reread
        // still shows ITTEST, so the stored creation data survives an update that carries nulls.
        found.setCreUser(null);
        found.setCred(null);
        itemService.updateItem(found, ItemData.user());
        assertEquals("ITTEST", itemService.findItemByItemId(given.getItemId()).getCreUser());
        // An empty item id is answered with false.
        assertFalse(itemService.isItemHasNoSupplier(""));
        assertEquals(generated.getItemId(), itemService.findItemByDeptCodeAndItemCode("97", "971008").get(0).getItemId());

        ItemListingDto search = new ItemListingDto();
        search.setDeptCode("97");
        search.setMdsCode("971");
        search.setItemStatus("0");
        // With one record per page, page 2 is expected to hold the second item of MDS 971, the
        // generated one.
        search.setPageNumber("2");
        search.setRecCount("1");
        List<ItemListingDto> page2 = itemService.findItemListing(search);
        assertEquals(1, page2.size());
        assertEquals("971008", page2.get(0).getItemCode());
        assertEquals("Black tea", page2.get(0).getItemEngName());
        search.setPageNumber("1");
        search.setRecCount("10");
        // The lower-case filter green is expected to find Green tea as the first result.
        search.setItemEngName("green");
        assertEquals("971007", itemService.findItemListing(search).get(0).getItemCode());
    }
}
