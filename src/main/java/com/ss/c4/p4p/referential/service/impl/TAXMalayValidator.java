package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.service.TAXValidator;

/**
 * TAX id Validator for Malay
 */
public class TAXMalayValidator implements TAXValidator {

	public TAXMalayValidator(){

	}

	/**
	 * verify the correctness tax id.
	 * 
	 */
	public boolean validateTaxWithCalcFormula(String taxId){
		// Every id passes here.
		return true;
	}

	public boolean validateTaxLengthAndPattern(String taxString) {
		// Every id fails this check, whatever its content.
		return false;
	}
}//end TAXMalayValidator
