/*
 * Loads the shared referential Spring context and reaches the storeTransferDao bean through the
 * getStoreCalendarDao lookup, cast to StoreTransferDao.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.StoreTransferDao;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreTransferDaoTest extends
		AbstractDependencyInjectionSpringContextTests {

private StoreTransferDao getStoreCalendarDao() {
		return (StoreTransferDao) applicationContext.getBean("storeTransferDao");
	}

	
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
}
