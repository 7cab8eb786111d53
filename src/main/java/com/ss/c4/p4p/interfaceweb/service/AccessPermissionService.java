package com.ss.c4.p4p.interfaceweb.service;

import com.ss.c4.p4p.security.cn.model.User;

/**
 * Deny records a lock on an interface code and grant deletes it. isPermit reports whether no
 * current lock is held.
 */
public interface AccessPermissionService {
	
   /**
 * Grant permission.
 * 
 * @param infCode the inf code
 */
public void grantPermission(String infCode);
   
   /**
    * Checks if is permisison.
    *
    * @param infCode the inf code
    * @return true, if is permisison
    */
   public Boolean isPermit(String infCode);
   
   /**
 * Deny permission.
 * 
 * @param infCode the inf code
 * @param user the user
 */
public void denyPermission(String infCode, User user);
	
}
