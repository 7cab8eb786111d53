/*
 * Integration test of moving the items of one sub-family to another within department 97. It
 * creates two items under MDS 977 and one under 978, checks that a move to the same sub-family is
 * refused, builds the moves from 977 to 978, saves them, and then checks that the new codes stay
 * reserved for both given and generated item codes. The steps have to run in this order, since the
 * generated code at the end depends on the codes the moves took.
 */
package com.ss.c4.p4p.referential.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.ItemRestructureDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.service.ItemRestructureService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Moving a sub-family's items to another MD structure (PKP4RS.P4RSITEM) reserves their new codes. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ItemRestructureTest {

    @Autowired private ApplicationContext context;
    @Autowired private ItemRestructureService itemRestructureService;

    @Before
    public void master() {
        ItemData.master(context);
    }

    @Test
    public void reassignBySubFamily() {
        // 978004 exists before the move, so the moved items get the next free codes, 978005 and
        // 978006, in the order of their old codes.
        ItemData.item(context, "977", "977001", "Cup");
        ItemData.item(context, "977", "977002", "Mug");
        ItemData.item(context, "978", "978004", "Jar");
        // Only the department code is set; the service gets it with the old and new MDS codes.
        DepartmentDto dept = new DepartmentDto();
        dept.setCode(ItemData.DEPT);
        try {
            itemRestructureService.reassignItemBySubFamily(dept, mds("977"), mds("977"));
            fail("same sub-family accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.NEWMSCODE_MUST_NOT_BE_THE_SAME_AS_OLDMSCODE.toString(), e.getMessage());
        }
        // The result only lists the moves with their old and new item codes; they are stored by
        // saveItemRestructureList below.
        List<ItemRestructureDto> moves = itemRestructureService.reassignItemBySubFamily(dept, mds("977"), mds("978"));
        assertEquals(2, moves.size());
        assertEquals("977001", moves.get(0).getOldItem().getItemCode());
        assertEquals("978005", moves.get(0).getNewItem().getItemCode());
        assertEquals("978006", moves.get(1).getNewItem().getItemCode());

        List<ItemRestructureDto> saved = itemRestructureService.saveItemRestructureList(moves, ItemData.user());
        assertEquals("0", saved.get(0).getStatusCode());
        ItemRestructureDto criteria = new ItemRestructureDto();
        // The saved restructure can be found again by the moved item's id, and still carries its
        // reserved new code.
        criteria.setItemId(moves.get(1).getItemId());
        assertEquals("978006", itemRestructureService.findItemRestructureListByCriteria(criteria).get(0).getNewItem().getItemCode());
        // 978006 is reserved by the saved restructure, and making a new item with that code is
        // refused as a duplicate.
        try {
            ItemData.item(context, "978", "978006", "Bowl");
            fail("code reserved by an open restructure accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.ITEMCODE_DUPLICATE.toString(), e.getMessage());
        }
        // A generated code skips the reserved codes too: 978004, 978005 and 978006 are taken, so
        // the next one is 978007.
        ItemDto generated = ItemData.item(context, "978", null, "Bowl");
        assertEquals("978007", generated.getItemCode());
    }

    /**
     * Builds an MDS DTO with only its code set, which is all the reassign call is given here.
     */
    private static MdStructureDto mds(String code) {
        MdStructureDto ms = new MdStructureDto();
        ms.setCode(code);
        return ms;
    }
}
