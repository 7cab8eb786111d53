/*
 * Validates tax ids in two separate ways. validateTaxWithCalcFormula picks a TaxIdUtil checksum
 * routine by the id's length, and validateTaxLengthAndPattern only tests the id's shape.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.service.TAXValidator;

import java.util.regex.Pattern;

/**
 * TAX id Validator for Taiwan
 */
public class TAXTWValidator implements TAXValidator {

	public TAXTWValidator(){

	}

	/**
	 * verify the correctness tax id.
	 * 
	 */
	public boolean validateTaxWithCalcFormula(String taxString){
		boolean taxIdValid = false;
		if (taxString.length() == 8) {
			taxIdValid = TaxIdUtil.eightDigitTWTax(taxString);
		}
		else if(taxString.length() == 10){
			taxIdValid = TaxIdUtil.tenDigitTWTax(taxString);
		}
		else{
			// Ids of any other length pass this check, so only the pattern check rejects them.
			taxIdValid = true;
		}
		
		return taxIdValid;
		
	}

	public boolean validateTaxLengthAndPattern(String taxString) {
		// Accepts exactly eight digits, or ten characters whose second is 1 or 2 and whose third
		// is 0 to 4.
		return Pattern.matches("\\d{8}?", taxString) || Pattern.matches("[A-Z,0-9][1-2][0-4]\\d{7}?", taxString);
		
	}
	public static void main(String[] args) {
		TAXValidator test = new TAXTWValidator();
		System.out.println(test.validateTaxLengthAndPattern("12411111112"));
	}
}//end TAXTWValidator
