/*
 * Passes application lookups straight to the ApplicationDao given through setApplicationDao. The
 * setter must run before findApplicationByKey, or that call throws NullPointerException.
 */
package com.ss.c4.p4p.security.cn.service.impl;

import com.ss.c4.p4p.security.cn.dao.ApplicationDao;
import com.ss.c4.p4p.security.cn.model.Application;
import com.ss.c4.p4p.security.cn.model.ApplicationPK;
import com.ss.c4.p4p.security.cn.service.ApplicationService;

/**
 * @see com.ss.c4.p4p.security.cn.service.ApplicationService
 */
public class ApplicationServiceImpl implements ApplicationService {

	/**
	 * Written only by the setter.
	 */
	private ApplicationDao applicationDao;

	public Application findApplicationByKey(ApplicationPK pk) {
		return applicationDao.findApplicationByKey(pk);
	}

	public void setApplicationDao(ApplicationDao applicationDao) {
		this.applicationDao = applicationDao;
	}

}
