/*
 * Loads the shared referential Spring context from the test configuration file and reaches the
 * storeDepartmentDao bean through a by-name lookup cast to StoreDepartmentDao.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.StoreDepartmentDao;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreDepartmentDaoTest extends
		AbstractDependencyInjectionSpringContextTests {

private StoreDepartmentDao getStoreDepartmentDao() {
		return (StoreDepartmentDao) applicationContext.getBean("storeDepartmentDao");
	}

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}


}
