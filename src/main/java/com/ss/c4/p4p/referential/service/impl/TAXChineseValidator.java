/*
 * Accepts any tax id of exactly fifteen digits; the formula check accepts every id.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.service.TAXValidator;

import java.util.regex.Pattern;

public class TAXChineseValidator implements TAXValidator {
    public boolean validateTaxWithCalcFormula(String taxId){
        return true;
    }
    public boolean validateTaxLengthAndPattern(String taxId){
        return Pattern.matches("\\d{15}?",taxId);
    }
}
