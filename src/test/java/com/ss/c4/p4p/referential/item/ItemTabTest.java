/*
 * Integration test of the item entry tabs. It checks the tab definitions by level, walks one item
 * through tabs A to E checking the stored tab string, the next tab and the completion flag, checks
 * that an item with an empty tab string gets only the next tab after A, and finally sets every
 * supplier link of a ranged item to nego type 3 so that saving tab C leads to E. Each
 * saveTabsDataItem call returns the item with its updated tab string and the next tab's
 * information.
 */
package com.ss.c4.p4p.referential.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.ItemTabService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.referential.service.SubCodeService;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The item entry tabs of parameter tables 16 and 27: tabs by level, moving an item through
 * its tabs to completion, and the price tab left out for sub codes bought by direct entry.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ItemTabTest {

    @Autowired private ApplicationContext context;
    @Autowired private ItemTabService itemTabService;
    @Autowired private ItemService itemService;
    @Autowired private SubCodeService subCodeService;
    @Autowired private SubCodeBySupplierService subCodeBySupplierService;

    @Before
    public void master() {
        ItemData.master(context);
    }

    @Test
    public void tabsToCompletion() {
        // Level 2 has the tabs C and D; the TreeSet sorts the keys so the check does not depend on
        // the map's order.
        assertEquals("[C, D]", new TreeSet<Object>(itemTabService.getAllTabInformation("2").keySet()).toString());
        // A null level gives all five tabs.
        assertEquals(5, itemTabService.getAllTabInformation(null).size());
        assertTrue(itemTabService.getTabInformation("E", "1").getLastTab());

        ItemDto item = ItemData.item(context, "970", "970031", "Jam");
        // Saving tab A adds the next tab B to the item's tab string, and saving B then adds C.
        assertEquals("AB", itemTabService.saveTabsDataItem(item.getItemId(), "1", "A", ItemData.user()).getItemTab());
        assertEquals("ABC", itemTabService.saveTabsDataItem(item.getItemId(), "1", "B", ItemData.user()).getItemTab());
        // Saving tab C returns D as the next tab, while the stored string already reaches E.
        assertEquals("D", itemTabService.saveTabsDataItem(item.getItemId(), "1", "C", ItemData.user())
                .getTabInformation().getId());
        assertEquals("ABCDE", itemService.findItemByItemId(item.getItemId()).getItemTab());
        // Saving the last tab E marks the item completed and leaves the tab string at ABCDE.
        itemTabService.saveTabsDataItem(item.getItemId(), "1", "E", ItemData.user());
        ItemDto completed = itemService.findItemByItemId(item.getItemId());
        assertTrue(completed.getItemCompleted());
        assertEquals("ABCDE", completed.getItemTab());
        ItemDto untabbed = itemService.findItemByItemId(ItemData.item(context, "970", "970033", "Jelly").getItemId());
        // The emptied tab string is stored through updateItemTab; saving tab A afterwards stores
        // just B, not AB.
        untabbed.setItemTab("");
        itemService.updateItemTab(untabbed, ItemData.user());
        itemTabService.saveTabsDataItem(untabbed.getItemId(), "1", "A", ItemData.user());
        assertEquals("B", itemService.findItemByItemId(untabbed.getItemId()).getItemTab());

        // A ranged item has two sub codes, each linked to both suppliers; every one of those links
        // is set to nego type 3 and saved in one call.
        ItemDto direct = ItemData.rangedItem(context, "970", "970032", "Honey");
        List<SubCodeBySupplierDto> rows = new ArrayList<SubCodeBySupplierDto>();
        for (SubCodeDto sub : subCodeService.findSubCodeByItem(direct)) {
            for (SubCodeBySupplierDto row : subCodeBySupplierService.findSubCodeBySupplier(sub, null)) {
                row.setItem(direct);
                row.setNegoType(3);
                rows.add(row);
            }
        }
        subCodeBySupplierService.saveSubCodeBySupplier(rows, ItemData.user());
        // With all links on nego type 3, the tab after C is E, so D is passed over.
        assertEquals("E", itemTabService.saveTabsDataItem(direct.getItemId(), "1", "C", ItemData.user())
                .getTabInformation().getId());
    }
}
