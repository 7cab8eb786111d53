package com.ss.c4.p4p;

/**
 * Carries the constant's code text as the message; instances come only from
 * DataIntegrityExceptionMessage constants.
 */
public class DataIntegrityException extends RetailException {

	/**
	 * serialVersionUID for serialization
	 */
	private static final long serialVersionUID = -1805843965975061254L;

	/**
	 * Constructor.
	 * 
	 * @param message the DataIntegrityExceptionMessage messages
	 */
	public DataIntegrityException(DataIntegrityExceptionMessage message) {
		super(message.toString());
	}
	
	/**
	 * Constructor.
	 * 
	 * @param message the DataIntegrityExceptionMessage messages
	 * @param arg Value parameter
	 */
	public DataIntegrityException(DataIntegrityExceptionMessage message, Object[] arg) {
		// arg is kept in valueParam and read back with getValueParam.
		super(message.toString(), arg);
	}

}
