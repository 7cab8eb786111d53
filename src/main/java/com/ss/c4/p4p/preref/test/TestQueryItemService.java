/*
 * Calls the item query service's GLD lookup for one item code on a parsed date, using the service
 * bean from the Spring test context. Nothing is asserted, so the test passes unless the call
 * throws.
 */
package com.ss.c4.p4p.preref.test;

import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.util.DateUtils;

import java.util.Date;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestQueryItemService extends AbstractDependencyInjectionSpringContextTests  {
	
	public void testUpdateToPrefItem() {
		Date tfd = null;
		try {
			// Any exception from parsing is printed and tfd stays null, which findItemGLDByCode
			// then receives.
			tfd = DateUtils.parse("25/04/2009");
			
		} catch (Exception e){
				e.printStackTrace();
		}
		getQueryItemService().findItemGLDByCode(tfd, "0000000144");

	}

	private QueryItemService getQueryItemService() {
		return (QueryItemService) applicationContext.getBean("queryItemService");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/preref/test/applicationContext.xml" };
	}

}
