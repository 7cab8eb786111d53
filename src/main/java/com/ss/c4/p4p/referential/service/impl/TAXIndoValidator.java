package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.service.TAXValidator;

import java.util.regex.Pattern;

/**
 * TAX id Validator for Indo
 */
public class TAXIndoValidator implements TAXValidator {

	public TAXIndoValidator(){

	}

	/**
	 * verify the correctness tax id.
	 * 
	 */
	public boolean validateTaxWithCalcFormula(String taxId){
		// No checksum is computed; any id passes, so only the pattern check can reject.
		return true;
	}

	public boolean validateTaxLengthAndPattern(String taxString) {
		// The whole string must be exactly 15 ASCII digits.
		return Pattern.matches("\\d{15}?", taxString);
	}
}//end TAXIndoValidator
