/*
 * Builds log lines for intercepted calls as SimpleClassName.method, followed by each argument or
 * by the return value, each text cut to 500 characters. before and afterReturning only log.
 * checkSecurity logs the call and its arguments, then proceeds with it and returns its result. All
 * three reassign the shared static logger on every call.
 */
package com.ss.spring.interceptor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;

public class LoggingInterceptor {

	/**
	 * Limit on the characters kept from each argument's or return value's toString text.
	 */
	private static final int MAX_PARAM_LENGTH = 500;
	
	private static Log log = null;
	
	public void before(ProceedingJoinPoint call) throws Throwable {
		 log = LogFactory.getLog(getClass());	
		
		StringBuilder sb = new StringBuilder();
        String target = call.getTarget().toString();
        // Keeps the text between the last '.' and the first '@' of the target's toString, so
        // "com.ss.dao.UserDao@1f2a" becomes "UserDao". The toString text must have an '@' after
        // its last '.', or substring throws.
        target = target.substring(target.lastIndexOf(".") + 1, target.indexOf("@"));
        
        sb.append(target);
        sb.append(".");
        sb.append(call.getSignature().getName());
       
		for (int i = 0; i < call.getArgs().length; i++) {
			String param = null;
			
			// A null argument leaves param null, which StringBuilder appends as the text "null".
			if(call.getArgs()[i]!=null) {
				param = call.getArgs()[i].toString();
				if(param.length() > LoggingInterceptor.MAX_PARAM_LENGTH) {
					param = param.substring(0,LoggingInterceptor.MAX_PARAM_LENGTH);
				}
			}
			
			sb.append("  Param["+i+"] : ");
			sb.append(param);
		}
        
        log.info(sb);
	}
	
	public void afterReturning(ProceedingJoinPoint call,Object retVal) throws Throwable {
		
		log = LogFactory.getLog(getClass());
		
		 StringBuilder sb = new StringBuilder();
	      String target = call.getTarget().toString();
	      target = target.substring(target.lastIndexOf(".") + 1, target.indexOf("@"));
	
	      sb.append(target);
	      sb.append(".");
	      sb.append(call.getSignature().getName());
	      
	      if(retVal != null){
	      	target = retVal.toString();
	      	
	      	if(target.length() > LoggingInterceptor.MAX_PARAM_LENGTH) {
				target = target.substring(0,LoggingInterceptor.MAX_PARAM_LENGTH);
			}
	      }
			
	      // A null return is logged as "null", and any other return is logged as its possibly
	      // truncated toString text.
	      sb.append(" Return : " + (retVal != null ? target : null));
	      
	      log.info(sb);
	}
	
	
	public Object checkSecurity(ProceedingJoinPoint call) throws Throwable{
		log = LogFactory.getLog(getClass());
		
		 StringBuilder sb = new StringBuilder();
	      String target = call.getTarget().toString();
	      target = target.substring(target.lastIndexOf(".") + 1, target.indexOf("@"));

	      sb.append(target);
	      sb.append(".");
	      sb.append(call.getSignature().getName());
	      
	      for (int i = 0; i < call.getArgs().length; i++) {
				
	    	  String param = null;
	    	  
	    	  if(call.getArgs()[i]!=null){
		    	  param = call.getArgs()[i].toString();
	    	  
		    	  if(param.length() > LoggingInterceptor.MAX_PARAM_LENGTH) {
					param = param.substring(0,LoggingInterceptor.MAX_PARAM_LENGTH);
		    	  }
	    	  }
	    	  
				sb.append("  Param["+i+"] : ");
				sb.append(param);
			}
	      
	      log.info(sb);
	    
		// The call is logged before proceed, so it is recorded even if it then throws; the
		// intercepted method's result or exception passes through unchanged.
		return call.proceed();
	}
}
