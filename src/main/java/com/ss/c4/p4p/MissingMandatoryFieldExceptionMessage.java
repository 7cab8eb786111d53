/*
 * Message constants for MissingMandatoryFieldException, each holding one string that toString
 * returns unchanged. New instances can be made only in this package or by subclasses.
 */
package com.ss.c4.p4p;

import java.io.Serializable;

public class MissingMandatoryFieldExceptionMessage implements Serializable {
	
	/**
	 * serialVersionUID for serialization
	 */
	private static final long serialVersionUID = -6948067494312805961L;
	
	/**
	 * The field is protected and not final, so same-package code can change a shared constant's
	 * text for every later use.
	 */
	protected String message;
	
	protected MissingMandatoryFieldExceptionMessage(String message) {
		this.message = message;
	}
	
	public static final MissingMandatoryFieldExceptionMessage MAIN_SUPPLIER_MUST_BE_SELECTED =
		new MissingMandatoryFieldExceptionMessage("MS0401");
	
	public static final MissingMandatoryFieldExceptionMessage MANDATORY_FIELDS_IS_REQUIRED = 
		new MissingMandatoryFieldExceptionMessage("MS0369");
			
	/**
	 * This constant and the next two store readable English sentences instead of MS-prefixed
	 * codes, so that text reaches the exception exactly as written.
	 */
	public static final MissingMandatoryFieldExceptionMessage MISSING_START_DATE = 
		new MissingMandatoryFieldExceptionMessage("Missing start date.");

	public static final MissingMandatoryFieldExceptionMessage MISSING_END_DATE = 
		new MissingMandatoryFieldExceptionMessage("Missing end date.");

	public static final MissingMandatoryFieldExceptionMessage MISSING_STOP_REASON = 
		new MissingMandatoryFieldExceptionMessage("Missing stop reason.");
	
	public static final MissingMandatoryFieldExceptionMessage PLEASE_UNIT_CODE = 
					new MissingMandatoryFieldExceptionMessage("MS0463");
        
    public static final MissingMandatoryFieldExceptionMessage SHELF_LIFE_INFO_IS_MISSING = 
					new MissingMandatoryFieldExceptionMessage("MS1149"); //shelf life info is missing

	public String toString() {
		return message;
	}
}
