/*
 * Checks the supplier service's tax-id validation under different values of parameter 521, entry
 * 4, which the tests write through ParameterService. The checks cover both the format test and the
 * length-and-pattern test. The same ids give different results under different settings. The
 * @After method writes "1" back after each test, so the other test and other test classes start
 * from that value.
 */
package com.ss.c4.p4p.referential.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;

/** Tax-id checks through SupplierService, the validator chosen by parameter 521/4. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:retail-applicationContext.xml")
public class SupplierTaxIdTest {

    @Autowired
    private SupplierService supplierService;

    @Autowired
    private ParameterService parameterService;

    /**
     * JUnit runs this after every test, even a failed one, so the parameter is back at "1", the
     * value the first test asserts as configured.
     */
    @After
    public void backToTaiwan() {
        taxCountry("1");
    }

    @Test
    public void taiwanIdsAreCheckedByChecksumAndExactLength() {
        // Reads the current value of parameter 521/4.
        assertEquals("1", supplierService.configTAXCountry());
        assertTrue(supplierService.checkTAXIDFormat("04595257"));
        assertTrue(supplierService.checkTAXIDFormat("A123456789"));
        assertTrue(supplierService.checkTAXIDFormat("10458574"));
        // Changing only the last digit of the accepted id 04595257 makes the format check fail
        // under setting "1".
        assertFalse(supplierService.checkTAXIDFormat("04595258"));
        assertFalse(supplierService.checkTAXIDFormat("A123456788"));
        assertTrue(supplierService.checkTAXIDLengthAndPattern("04595257"));
        assertTrue(supplierService.checkTAXIDLengthAndPattern("A123456789"));
        // Adding a ninth digit to an accepted eight-digit id fails the length-and-pattern check
        // under "1", while the ten-character id with a letter passes.
        assertFalse(supplierService.checkTAXIDLengthAndPattern("045952570"));
    }

    @Test
    public void otherSettingsChooseOtherValidatorsAndMaximumLengths() {
        taxCountry("0");
        // Under "0" the same changed id that failed under "1" passes the format check.
        assertTrue(supplierService.checkTAXIDFormat("04595258"));
        // Under "0" seven characters are accepted and eleven are refused.
        assertTrue(supplierService.checkTAXIDLengthAndPattern("0459525"));
        assertFalse(supplierService.checkTAXIDLengthAndPattern("A1234567890"));
        taxCountry("2");
        assertTrue(supplierService.checkTAXIDFormat("A123456788"));
        taxCountry("9");
        // Under "9" an id that passes under "1" is refused.
        assertFalse(supplierService.checkTAXIDFormat("04595257"));
    }

    /**
     * Writes StringValue1 of table 521, entry 4, which is the value that decides how
     * SupplierService checks tax ids.
     */
    private void taxCountry(String code) {
        ParameterDto dto = new ParameterDto();
        dto.setTableNo("521");
        dto.setEntryCode("4");
        dto.setStringValue1(code);
        AdmUserDto user = new AdmUserDto();
        user.setAdmUser("supptest");
        parameterService.updateParameter(dto, user);
    }
}
