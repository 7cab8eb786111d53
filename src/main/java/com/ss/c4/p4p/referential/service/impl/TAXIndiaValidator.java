/*
 * Rejects every tax id in both the formula check and the length/pattern check.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.service.TAXValidator;

public class TAXIndiaValidator implements TAXValidator {
    public boolean validateTaxWithCalcFormula(String taxId){
        return false;
    }

    public boolean validateTaxLengthAndPattern(String taxId){
        return false;
    }
}
