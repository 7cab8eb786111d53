/*
 * Creates an attribute class ITA1 that is unique, mandatory and item level, with values RED (the
 * default) and BLUE, then checks how dated item attributes of that class are generated, saved and
 * refused. RED from day 1 to day 30 is saved from the mandatory defaults. BLUE is refused over
 * days 20 to 40 and accepted from day 31. An edit of RED with an end before its start is refused,
 * and a period lookup on days 35 and 36 returns BLUE.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.dto.ItemAttributeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.referential.service.ItemAttributeService;
import com.ss.c4.p4p.referential.service.ItemService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Dated item attributes of a unique, mandatory item class; overlapping periods refused. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class ItemAttributeTest {

    @Autowired private ApplicationContext context;
    @Autowired private ItemService itemService;
    @Autowired private ItemAttributeService itemAttributeService;
    @Autowired private AttributeClassService attributeClassService;
    @Autowired private AttributeCodeService attributeCodeService;

    @Before
    public void master() {
        ItemData.master(context);
    }

    @Test
    public void attributesByPeriod() {
        AttributeClassDto attClass = new AttributeClassDto();
        attClass.setAttrCCode("ITA1");
        attClass.setAttrCName("Item colour");
        attClass.setAttrCUniq(true);
        attClass.setAttrCMan(true);
        attClass.setAttrCItm(true);
        attClass.setAttrCSup(false);
        attClass.setAttrCSto(false);
        attributeClassService.saveAttributeClass(Arrays.asList(attClass), ItemData.user());
        for (String code : new String[] {"RED", "BLUE"}) {
            AttributeCodeDto value = new AttributeCodeDto();
            value.setAttClassDto(attClass);
            value.setAttrValueCode(code);
            value.setAttrValName("Colour " + code);
            value.setAttrValType(5);
            // Only RED is the default, which is the value generateMandatoryAttribute returns for
            // ITA1 below.
            value.setAttrValDef("RED".equals(code));
            attributeCodeService.saveAttributeCode(Arrays.asList(value), ItemData.user());
        }
        ItemDto item = ItemData.item(context, "976", "976001", "Towel");

        List<ItemAttributeDto> mandatory = itemAttributeService.generateMandatoryAttribute(item);
        ItemAttributeDto red = null;
        // The loop keeps the last ITA1 row of the mandatory list; if there is none, red stays null
        // and the next assert throws a NullPointerException.
        for (ItemAttributeDto dto : mandatory) {
            red = "ITA1".equals(dto.getAttributeClassCode()) ? dto : red;
        }
        assertEquals("RED", red.getAttributeValueCode());
        red.setStartDate(day(1));
        red.setEndDate(day(30));
        itemAttributeService.saveAttribute(Collections.singletonList(red), ItemData.user());
        assertEquals("RED", itemAttributeService.findAttribute(item).get(0).getAttributeValueCode());

        // Days 20 to 40 share days 20 to 30 with RED's days 1 to 30.
        ItemAttributeDto blue = attribute(item, "BLUE", 20, 40);
        try {
            itemAttributeService.saveAttribute(Collections.singletonList(blue), ItemData.user());
            fail("second colour over the same days accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.DUP_ATTRIBUTE.toString(), e.getMessage());
        }
        // BLUE starting on day 31 begins the day after RED ends, so no day is shared and the save
        // passes.
        itemAttributeService.saveAttribute(Collections.singletonList(attribute(item, "BLUE", 31, 40)), ItemData.user());
        // startDateOld names the day 1 start of the stored RED row, and the new end, day 0, falls
        // before that start.
        ItemAttributeDto shortened = attribute(item, "RED", 1, 0);
        shortened.setStartDateOld(day(1));
        try {
            itemAttributeService.saveAttribute(Collections.singletonList(shortened), ItemData.user());
            fail("end date before the start date accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.STOP_END_DATE_LESSTHAN_STOP_START_DATE.toString(), e.getMessage());
        }
        ItemAttributeDto period = new ItemAttributeDto();
        period.setItemId(Integer.valueOf(item.getItemId()));
        period.setAttributeClassCode("ITA1");
        period.setStartDate(day(35));
        period.setEndDate(day(36));
        // Days 35 and 36 fall only within BLUE's days 31 to 40.
        assertEquals("BLUE", itemAttributeService.findAttributeByClassByPeriod(period).get(0).getAttributeValueCode());
        // Neither refused save added a row, so only RED and BLUE are stored.
        assertEquals(2, itemAttributeService.findAttribute(item).size());
    }

    /**
     * Builds an unsaved ITA1 attribute of the item with the given value; its start and end are day
     * offsets passed to day().
     */
    private static ItemAttributeDto attribute(ItemDto item, String value, int from, int to) {
        ItemAttributeDto dto = new ItemAttributeDto();
        dto.setItemId(Integer.valueOf(item.getItemId()));
        dto.setAttributeClassCode("ITA1");
        dto.setAttributeValueCode(value);
        dto.setStartDate(day(from));
        dto.setEndDate(day(to));
        return dto;
    }
}
