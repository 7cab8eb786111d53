/*
 * Tracks whether an interface code may run by keeping or removing a stored access record through
 * the DAO. A stored record means "denied": denyPermission writes one tagged with the user's ID,
 * and grantPermission deletes it. isPermit reads the record and treats a missing one, or one whose
 * getCred date is more than a day old, as permitted, deleting it on the way. DAO writes run inside
 * a lock on this instance, but the read in isPermit does not.
 */
package com.ss.c4.p4p.interfaceweb.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.interfaceweb.dao.AccessPermissionDao;
import com.ss.c4.p4p.interfaceweb.model.AccessPermissionModel;
import com.ss.c4.p4p.interfaceweb.service.AccessPermissionService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.util.BeanUtil;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * The Class AccessPermissionServiceImpl.
 */
public class AccessPermissionServiceImpl implements AccessPermissionService {
	
	
	/** The access permission dao. */
	private AccessPermissionDao accessPermissionDao;

	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.interfaceweb.service.AccessPermissionService#denyPermission(java.lang.String, com.ss.c4.p4p.security.cn.model.User)
	 */
	public  void denyPermission(String infCode, User user) {
		// A null or empty code is refused before anything is written.
		if(BeanUtil.isEmpty(infCode))
			throw new DataValidationException(DataValidationExceptionMessage.INTERFACE_CODE_IS_NULL);
		if(BeanUtil.isNull(user))
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		synchronized(this) {
			// Inserts the deny record keyed by interface code and user ID.
			accessPermissionDao.addAccessPermisionModel(infCode, user.getUserID());
		}
	}

	/**
	 * Sets the access permission dao.
	 * 
	 * @param accessPermissionDao the new access permission dao
	 */
	public void setAccessPermissionDao(AccessPermissionDao accessPermissionDao) {
		// Must be set before any other method is called, since every path uses the DAO.
		this.accessPermissionDao = accessPermissionDao;
	}
	
	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.interfaceweb.service.AccessPermissionService#grantPermission(java.lang.String)
	 */
	public void grantPermission(String infCode) {
		if(BeanUtil.isEmpty(infCode))
			throw new DataValidationException(DataValidationExceptionMessage.INTERFACE_CODE_IS_NULL);
		synchronized(this) {
			// Removing the record is what permits the code. Calling this when no record exists is
			// still passed straight to the DAO.
			accessPermissionDao.removeAccessPermission(infCode);
		}
	}

	/* (non-Javadoc)
	 * @see com.ss.c4.p4p.interfaceweb.service.AccessPermissionService#isPermit(java.lang.String)
	 */
	public Boolean isPermit(String infCode) {
		
		if(BeanUtil.isEmpty(infCode))
			throw new DataValidationException(DataValidationExceptionMessage.INTERFACE_CODE_IS_NULL);
		AccessPermissionModel accessPermissionModel = accessPermissionDao.findAccessPermissionByInterface(infCode);
		// No record means nothing blocks the code. grantPermission still runs its removal before
		// returning true.
		if(BeanUtil.isNull(accessPermissionModel)) {
			grantPermission(infCode);
			return true;
		} else {
			// A record expires one day after its getCred date. For example, a getCred of 09:00
			// keeps the code denied until 09:00 the next day. After that, the record is removed
			// and true is returned.
			if(DateUtils.addDays(accessPermissionModel.getCred(),1).before(new Date())) {
				grantPermission(infCode);
				return true;
			}
		}
		// Reached only when a record exists and its day has not yet passed.
		return false;
	}
	
	
 }
