/*
 * Fixed catalogue of message constants for DataIntegrityException, each wrapping one string that
 * toString returns unchanged. Every string is an MS-prefixed code except WRONG_CRITERIA's, and the
 * exception passes whichever text it gets straight to RetailException. The protected constructor
 * limits new instances to this package and its subclasses. The class has no equals override, so
 * constants compare by identity.
 */
package com.ss.c4.p4p;

import java.io.Serializable;

public class DataIntegrityExceptionMessage implements Serializable {

	/**
	 * serialVersionUID for serialization
	 */
    private static final long serialVersionUID = -969635964708988411L;
	
	/**
	 * The field is protected and not final, so code in this package or a subclass can rewrite a
	 * shared constant's text, which changes it for every later throw that uses that constant.
	 */
	protected String message;

	/**
	 * Outside this package only a subclass can create new messages; other callers must use the
	 * constants below.
	 */
	protected DataIntegrityExceptionMessage(String message) {
		this.message = message;
	}
	
    /**
     * Each constant is a single shared instance, built once when the class initialises.
     */
    public static final DataIntegrityExceptionMessage DUPLICATE_KEY =  
        new DataIntegrityExceptionMessage("MS0631");
    
    public static final DataIntegrityExceptionMessage REFERENCE_DATA_NOT_FOUND = 
        new DataIntegrityExceptionMessage("MS0518");
    
    public static final DataIntegrityExceptionMessage UNABLE_TO_DELETE = 
        new DataIntegrityExceptionMessage("MS0052");

    public static final DataIntegrityExceptionMessage SAVE_FAIL = 
        new DataIntegrityExceptionMessage("MS0011");

    public static final DataIntegrityExceptionMessage UPDATE_FAIL = 
        new DataIntegrityExceptionMessage("MS0012");

    public static final DataIntegrityExceptionMessage INQUIRY_FAIL = 
        new DataIntegrityExceptionMessage("MS0421");
    
    public static final DataIntegrityExceptionMessage DELETE_FAIL = 
        new DataIntegrityExceptionMessage("MS0013");

    public static final DataIntegrityExceptionMessage ERROR =
        new DataIntegrityExceptionMessage("MS0493");

    public static final DataIntegrityExceptionMessage DB_SIZE_IS_OVER =
        new DataIntegrityExceptionMessage("MS0615");

    public static final DataIntegrityExceptionMessage PROGRAM_PROBLEM_PLEASE_CONTACT_ADMIN =
        new DataIntegrityExceptionMessage("MS0618");
    
    public static final DataIntegrityExceptionMessage UNABLE_GENERATE_SUPP_CODE = 
        new DataIntegrityExceptionMessage("MS0524"); // Unable to generate supplier code
        
    public static final DataIntegrityExceptionMessage INVALID_SUPP_CODE = 
            new DataIntegrityExceptionMessage("MS0525");
            
    public static final DataIntegrityExceptionMessage SUPP_CODE_EXEED = 
            new DataIntegrityExceptionMessage("MS0526");
    
    public static final DataIntegrityExceptionMessage FORMAT_ERROR = 
                new DataIntegrityExceptionMessage("MS0527"); // Format error
            
    /**
     * Unlike its neighbours, this constant stores its own name as its text rather than an
     * MS-prefixed code.
     */
    public static final DataIntegrityExceptionMessage WRONG_CRITERIA = 
            new DataIntegrityExceptionMessage("WRONG_CRITERIA"); 
    
    public static final DataIntegrityExceptionMessage TOO_LARGE_VALUE = 
        new DataIntegrityExceptionMessage("MS0509");
    
    public static final DataIntegrityExceptionMessage FIND_DEPARTMENT_ERROR =
        new DataIntegrityExceptionMessage("MS0533");
    
    public static final DataIntegrityExceptionMessage WRONG_STORE_CODE = 
            new DataIntegrityExceptionMessage("MS0529");
    
    public static final DataIntegrityExceptionMessage CANNOT_FIND_ATTRIBUTE_CLASS = 
        new DataIntegrityExceptionMessage("MS0530");
    
    public static final DataIntegrityExceptionMessage CANNOT_FIND_ATTRIBUTE_CODE = 
        new DataIntegrityExceptionMessage("MS0531");
    
    public static final DataIntegrityExceptionMessage FIND_MOTHERSUPPLIER_ERROR = 
            new DataIntegrityExceptionMessage("MS0534");
    
    public static final DataIntegrityExceptionMessage DATA_NOT_FOUND = 
                new DataIntegrityExceptionMessage("MS0024");
    
    public static final DataIntegrityExceptionMessage CANCEL_FAIL = 
        new DataIntegrityExceptionMessage("MS0392");

    public static final DataIntegrityExceptionMessage PROCESS_FAIL = 
        new DataIntegrityExceptionMessage("MS0393");


    /**
     * Returns the raw text, which DataIntegrityException uses as its message string.
     */
    public String toString() {
    	return message;
    }
}
