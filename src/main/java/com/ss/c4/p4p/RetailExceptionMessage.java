/*
 * Message constants for RetailException, each holding one string that toString returns unchanged;
 * some are MS-prefixed codes and others are readable English sentences. RetailException builds
 * fresh instances from plain strings through the protected constructor, and its setMessage writes
 * the protected field directly.
 */
package com.ss.c4.p4p;

import java.io.Serializable;

public class RetailExceptionMessage implements Serializable {
    
    /**
	 * Serial Version ID.
	 */
	private static final long serialVersionUID = 472689389413761981L;

	/**
	 * The field is not final, so a write through RetailException.setMessage on one of these shared
	 * constants changes its text everywhere.
	 */
	protected String message;

	protected RetailExceptionMessage(String message) {
		this.message = message;
	}
	
	/**
	 * This holds the same text as DataIntegrityExceptionMessage.ERROR, but the two are unrelated
	 * types and never compare equal.
	 */
	public static final RetailExceptionMessage ERROR =
		new RetailExceptionMessage("MS0493");
	
	public static final RetailExceptionMessage MODE_IS_NULL = 
		new RetailExceptionMessage("Mode is null.");

	public static final RetailExceptionMessage NO_MODIFICATION_RECORD = 
		new RetailExceptionMessage("MS0475");

	public static final RetailExceptionMessage NO_NEW_GENERATED_RECORD = 
      new RetailExceptionMessage("MS0462");
		
	public static final RetailExceptionMessage NO_USER_IN_SESSION = 
		new RetailExceptionMessage("No current user in session");
	
	public static final RetailExceptionMessage PAGESIZE_IS_NULL = 
		new RetailExceptionMessage("Page Size is null.");
	
	public static final RetailExceptionMessage STARTRECORD_IS_NULL = 
		new RetailExceptionMessage("Start Record is Null.");
	
    public static final RetailExceptionMessage STOP_DATE_PASSED = 
        new RetailExceptionMessage("MS0619");

    public static final RetailExceptionMessage STOP_START_DATE_PASSED =
        new RetailExceptionMessage("MS0480");

	public static final RetailExceptionMessage TRANSCATIONID_IS_NULL = 
		new RetailExceptionMessage("TransactionId is Null.");
	
	public static final RetailExceptionMessage USER_IS_NULL = 
		new RetailExceptionMessage("User is null.");
 
    public static final RetailExceptionMessage CSP_CANNOT_HIGHER_THAN_MRP =
                        new RetailExceptionMessage("CSP cannot be higher than MRP.");
 
    public static final RetailExceptionMessage CSP_MUST_NOT_LESS_THAN_Zero =
                        new RetailExceptionMessage("CSP must not less Zero (0).");

	/**
	 * Returns the raw text, which RetailException.getMessage uses when no description is set.
	 */
	public String toString() {
		return message;
	}

}
