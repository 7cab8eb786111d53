package com.ss.c4.p4p;

/**
 * Builds its message from the message field of the given object, read directly rather than through
 * toString.
 */
public class DataValidationException extends RetailException {

    /**
	 * serialVersionUID for serialization
	 */
	private static final long serialVersionUID = 1489760780568952721L;

	/**
     * Constructor.
     * 
     * @param message the DataValidationExceptionMessage messages
     * @param arg Value parameter
     */
    public DataValidationException(DataValidationExceptionMessage message,
    		Object[] arg) {
        // arg is kept in valueParam; without it valueParam stays null.
        super(message.message, arg);
    }

    /**
     * Constructor.
     * 
     * @param message the DataValidationExceptionMessage messages
     */
    public DataValidationException(DataValidationExceptionMessage message) {
        super(message.message);
    }
    
}
