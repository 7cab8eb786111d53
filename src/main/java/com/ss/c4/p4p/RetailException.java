/*
 * Unchecked base exception for this package. It carries a RetailExceptionMessage, either an
 * argument array or a single value, and an optional translated description. The String
 * constructors wrap their text in a fresh RetailExceptionMessage. getMessage returns the
 * description once one is set and the message text otherwise. No constructor passes text to
 * RuntimeException, so the text is reached only through this getMessage override.
 */
package com.ss.c4.p4p;

import com.ss.util.BeanUtil;

import java.io.Serializable;

/**
 * <p>Class: RetailException
 *
 */
public class RetailException extends RuntimeException implements Serializable {

    /**
     * Serial Version ID.
     */
    private static final long serialVersionUID = 2897500229405689803L;

    /**
     * The exception message.
     */
    private final RetailExceptionMessage message;


    private Object[] valueParam;
    
    private Object value;
    
	private String description;
	
    /**
     * Constructor : RetailException.
     * @param message the exception message.
     */
    public RetailException(RetailExceptionMessage message) {
        this.message = message;
    }

    /**
     * Constructor.
     * 
     * @param message the exception message
     * @param arg the messages' parameters
     */
    public RetailException(RetailExceptionMessage message, Object[] arg) {
        // No constructor fills both valueParam and value; the one left out stays null until its
        // setter is called.
        this.message = message;
        this.valueParam = arg;
    }
    
    public RetailException(RetailExceptionMessage message, Object arg) {
        this.message = message;
        this.value = arg;
    }

    /**
     * Constructor.
     * 
     * @param message the exception message
     */
    RetailException(String message) {
        this.message = new RetailExceptionMessage(message);
    }
    
    /**
     * Constructor.
     * 
     * @param message the exception message
     * @param arg the messages' parameters
     */
    RetailException (String message, Object[] arg) {
        this.message = new RetailExceptionMessage(message);
        this.valueParam = arg;
    }

    /**
     * Constructor.
     * 
     */
    public RetailException (String message, Object arg) {
        this.message = new RetailExceptionMessage(message);
        this.value = arg;
    }

    @Override
    public String getMessage() {
    	// description stays null until setTranslateMessage runs, so by default the message text is
    	// returned.
    	if(BeanUtil.isEmpty(this.description)) {
    		return this.message.toString();
			} else {
				return this.description ;
    	}

    }
		public void setTranslateMessage(String msg){
			this.description = msg;
		}
    public void setMessage(String msg) {
      // This writes into the message object itself. If that object is a shared constant such as
      // RetailExceptionMessage.ERROR, the new text appears at every later use of that constant.
      message.message = msg;
    }

    public Object[] getValueParam() {
        return valueParam;
    }
    
    public void setValueParam(Object[] valueParam) {
        this.valueParam = valueParam;
    }

    public void setValue(Object value) {
        this.value = value;
    }
    
    public Object getValue() {
        return value;
    }

}
