package com.ss.c4.p4p.security.cn.dao;

import com.ss.c4.p4p.security.cn.model.Application;
import com.ss.c4.p4p.security.cn.model.ApplicationPK;

/**
 * Persistence operations for the applications registered per country.
 */
public interface ApplicationDao {

	public Application findApplicationByKey(ApplicationPK pk);

}
