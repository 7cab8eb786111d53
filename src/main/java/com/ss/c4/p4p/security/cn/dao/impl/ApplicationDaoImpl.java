/*
 * Looks up one Application by its composite key through the Hibernate template that
 * HibernateDaoSupport supplies, so a session factory must be set on it before any call.
 */
package com.ss.c4.p4p.security.cn.dao.impl;

import com.ss.c4.p4p.security.cn.dao.ApplicationDao;
import com.ss.c4.p4p.security.cn.model.Application;
import com.ss.c4.p4p.security.cn.model.ApplicationPK;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ApplicationDaoImpl extends HibernateDaoSupport implements ApplicationDao {

	/**
	 * Returns null when no row has that application and country.
	 */
	public Application findApplicationByKey(ApplicationPK pk) {
		// The key goes to Hibernate unchanged as the Application identifier.
		return getHibernateTemplate().get(Application.class, pk);
	}

}
