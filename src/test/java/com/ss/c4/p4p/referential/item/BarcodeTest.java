/*
 * Saves five barcodes of different types on one unit code of a ranged item. It then checks the
 * generated internal codes, the counters the save advances, lookups by sub code and major flag, a
 * check digit refusal and the paged inquiry, and ends with a weighed item whose slots are all
 * spent. Each BarcodeDto is built by the barcode helper and read back after saving, because the
 * save writes the generated internal barcode onto the same objects.
 */
package com.ss.c4.p4p.referential.item;

import static com.ss.c4.p4p.TestMasterData.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dto.BarcodeDto;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryCriteriaDto;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.BarcodeInquiryService;
import com.ss.c4.p4p.referential.service.BarcodeService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;

import java.util.ArrayList;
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

/**
 * Barcodes of a unit code (EAN-13, EAN-8, UPC-A, UPC-E, PLU), made by the generators that
 * parameter table 33 names, and their inquiry.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class BarcodeTest {

    @Autowired private ApplicationContext context;
    @Autowired private BarcodeService barcodeService;
    @Autowired private BarcodeInquiryService barcodeInquiryService;
    @Autowired private ItemService itemService;
    @Autowired private SubCodeService subCodeService;
    @Autowired private ParameterService parameterService;

    @Before
    public void master() {
        // Sets up the master data that ItemData provides before each test.
        ItemData.master(context);
    }

    @Test
    public void generateSaveAndInquire() {
        ItemDto item = ItemData.rangedItem(context, "979", "979001", "Milk");
        SubCodeDto sub = subCodeService.findSubCodeByItem(item).get(0);
        sub.setItem(item);
        // Types "1" and "9" are internal ("I") with no original number, while "2", "3" and "4"
        // carry given originals ("E"); only the first is major. The list is copied into an
        // ArrayList, so the service receives a modifiable list.
        List<BarcodeDto> barcodes = new ArrayList<BarcodeDto>(Arrays.asList(barcode(sub, "1", "I", null, true),
                barcode(sub, "2", "E", "96385074", false), barcode(sub, "3", "E", "036000291452", false),
                barcode(sub, "4", "E", "01234565", false), barcode(sub, "9", "I", null, false)));
        barcodeService.saveBarcode(barcodes, ItemData.user());
        assertEquals("2197979001010", barcodes.get(0).getInternalBarcode());
        // The item counter and the parameter counter each read 1 after a single save, which shows
        // the save advanced them.
        assertEquals(Integer.valueOf(1), itemService.findItemByItemId(item.getItemId()).getLastNoOfNonweightIntenalBarcode());
        assertEquals(Double.valueOf(1), parameterService.findParameterByEntryCode(523, "5").getNumValue1());
        assertEquals("0012345000065", barcodes.get(3).getInternalBarcode());
        assertEquals(5, barcodeService.findBarcodeBySubCode(sub).size());
        assertEquals("2197979001010", barcodeService.findBarCodeBySubCodeByMajorBarcode(sub).get(0).getInternalBarcode());
        assertTrue(barcodeService.isUnitcodeNoBarcodeByItemcode(item));
        // Each createBarcodeGenerator call must return a new instance, not a cached one.
        assertTrue(barcodeService.createBarcodeGenerator("1") != barcodeService.createBarcodeGenerator("1"));
        try {
            barcodeService.saveBarcode(Collections.singletonList(barcode(sub, "1", "E", "4006381333932", false)),
                    ItemData.user());
            fail("EAN-13 with a wrong check digit accepted");
        } catch (DataValidationException e) {
            assertEquals(DataValidationExceptionMessage.INVALID_ORIGINAL_BARCODE.toString(), e.getMessage());
        }

        BarcodeInquiryCriteriaDto criteria = new BarcodeInquiryCriteriaDto();
        criteria.setItemFrom("979001");
        criteria.setItemTo("979001");
        criteria.setStoreTo("I91");
        // recCount limits the page to 3 rows, while cntAll still reports all 5 barcodes of the
        // item.
        criteria.setRecCount(3);
        List<BarcodeInquiryDto> rows = barcodeInquiryService.findBarcodeByBarcodeInquiryCriteria(criteria);
        assertEquals(3, rows.size());
        assertEquals(Long.valueOf(5), rows.get(0).getCntAll());
        assertEquals("STO I91", rows.get(0).getStoreShortName());
        assertEquals("Milk 001", rows.get(0).getSubCodeNameEng());

        // All three weight slots of department 97 spent: the lowest free running number is taken.
        ParameterDto slots = parameterService.findParameterByEntryCode(526, "97");
        // Entry "97" of parameter 526 holds its three slots in string values 1 to 3, and each is
        // set to "999".
        slots.setStringValue1("999");
        slots.setStringValue2("999");
        slots.setStringValue3("999");
        parameterService.updateParameter(slots, ItemData.user());
        ItemDto weighed = itemService.findItemByItemId(item.getItemId());
        // The weight flag is stored through updateItem before the next save, so the new barcode is
        // made for a weighed item.
        weighed.setWeight(true);
        itemService.updateItem(weighed, ItemData.user());
        BarcodeDto weight = barcode(sub, "1", "I", null, false);
        barcodeService.saveBarcode(new ArrayList<BarcodeDto>(Arrays.asList(weight)), ItemData.user());
        assertEquals("2697001000000", weight.getInternalBarcode());
    }

    /**
     * Builds an unsaved barcode on unit "01" of the sub code, with its type looked up in parameter
     * table 33. Every call here pairs origin "I" with a null original and "E" with a given one.
     * The internal barcode starts as "newBarcode", and the save replaces it.
     */
    private static BarcodeDto barcode(SubCodeDto sub, String type, String origin, String original, boolean major) {
        UnitCodeDto unit = new UnitCodeDto();
        unit.setCode("01");
        unit.setSubCode(sub);
        BarcodeDto dto = new BarcodeDto();
        dto.setUnitCode(unit);
        dto.setInternalBarcode("newBarcode");
        dto.setBarCodetype(param("33", type));
        dto.setOriginalType(origin);
        dto.setOriginalNo(original);
        dto.setMajorBarcode(major);
        return dto;
    }
}
