package com.ss.c4.p4p;

/**
 * Wraps a plain String message instead of a message constant.
 */
public class PLSqlException extends RetailException {

	/**
	 * serialVersionUID for serialization
	 */
	private static final long serialVersionUID = 7940574702588241664L;

	public PLSqlException(String message) {
		super(message);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param message the exception message
	 * @param arg the messages' parameters
	 */
	public PLSqlException(String message, Object[] arg) {
		super(message, arg);
	}
        
	/**
	 * Chosen when arg's static type is Object; it goes to value, not valueParam. A variable typed
	 * Object[] picks the constructor above.
	 */
	public PLSqlException(String message, Object arg) {
		super(message, arg);
	}
}
