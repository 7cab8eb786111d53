package com.ss.c4.p4p.security.service.impl;

import com.ss.c4.p4p.security.dao.UserPasswordDao;
import com.ss.c4.p4p.security.service.UserPasswordService;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserPasswordServiceImpl implements UserPasswordService {

	private Log logger = LogFactory.getLog(getClass());

	UserPasswordDao userPasswordDao;
	
	public UserPasswordDao getUserPasswordDao() {
		return userPasswordDao;
	}

	public void setUserPasswordDao(UserPasswordDao userPasswordDao) {
		this.userPasswordDao = userPasswordDao;
	}
	
	
	/**
	 * 
	 * TRUE = password found in history
	 * FALSE = never use before
	 * 
	 */


	public boolean checkPassword(Map parameter){
														
		List list = null; 			
		// This writes into the caller's map, which must be mutable. The checkMethod value tells
		// the DAO which history query to run.
		parameter.put("checkMethod", "checkPassword");			
		
		list = userPasswordDao.findPasswordHist(parameter);
			
		// Any matching history row counts as reuse. The DAO must return a list, not null.
		if (list.size()>0){
				
				return true;				
		}else{
				return false;
		}
				
	}
	

	public void changePassword(Map parameter){		
		userPasswordDao.addPasswordHist(parameter);		
	}
	
	
	/**
	 * 
	 * TRUE = Force change password
	 * FALSE = 	Not force change password
	 * 
	 */
	
	public boolean checkForceChange(Map parameter){
										
		List list = null; 			
		parameter.put("checkMethod", "checkForceChange");
		list = getUserPasswordDao().findPasswordHist(parameter);
		
		// A change is forced when the checkForceChange query finds the latest password too old, or
		// when the checkFirstLogIn query finds no history. The map keeps "checkFirstLogIn" afterwards.
		if (list.size() > 0){
			return true;
		}else{
			parameter.put("checkMethod", "checkFirstLogIn");
			list = getUserPasswordDao().findPasswordHist(parameter);
			if (list.size() == 0){
				return true;
			}else{
				return false;
			}
		}
				
	}
	
	
	/**
	 * 
	 * TRUE =	Pass check
	 * FALSE =	Blocked by repetition check limits
	 * 
	 */
	
	public boolean checkRepetitionLimits(Map parameter){
		
		List list = null; 					
		parameter.put("checkMethod", "checkRepetitionLimits");			
		
		list = userPasswordDao.findPasswordHist(parameter);
			
		// Any returned row means the repetition limit blocks the password.
		if (list.size()>0){
				
				return false;				
		}else{
				return true;
		}
		
	}
}
