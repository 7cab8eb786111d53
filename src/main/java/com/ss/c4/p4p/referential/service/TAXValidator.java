package com.ss.c4.p4p.referential.service;

/**
 * The interface data TAX validator.
 */
public interface TAXValidator {
	/**
	 * Validate tax with calc formula
	 */
	boolean validateTaxWithCalcFormula(String taxID);
	/**
	 * Validate tax 
	 */
	boolean validateTaxLengthAndPattern(String taxID);
}
