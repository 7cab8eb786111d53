/*
 * Only wires the store-calendar DAO: the config points at the shared test applicationContext.xml
 * and the private getter looks the bean up by name, with no test methods.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.StoreCalendarDao;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreCalendarDaoTest extends AbstractDependencyInjectionSpringContextTests{

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}	
	
	private StoreCalendarDao getStoreCalendarDao() {
		return (StoreCalendarDao)this.applicationContext.getBean("storeCalendarDao");
	}
	
}
