/*
 * Unchecked RetailException raised with a MissingMandatoryFieldExceptionMessage; both constructors
 * pass that message's text, and one also keeps an argument array as valueParam.
 */
package com.ss.c4.p4p;

public class MissingMandatoryFieldException extends RetailException {
    
	/**
	 * serialVersionUID for serialization
	 */
	private static final long serialVersionUID = -2630602298883014962L;

	public MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage message, Object[] arg) {
        super(message.toString(), arg);
    }
	
    public MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage message) {
        super(message.toString());
    }
}
