/*
 * Skips the formula check and accepts a tax ID only if it is exactly fifteen word characters.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.service.TAXValidator;

import java.util.regex.Pattern;

public class NoneTAXValidator implements TAXValidator {

	public boolean validateTaxWithCalcFormula(String taxId) {
		return true;
	}
	
	public boolean validateTaxLengthAndPattern(String taxId) {
		return Pattern.matches("\\w{15}?", taxId);
	}

}
