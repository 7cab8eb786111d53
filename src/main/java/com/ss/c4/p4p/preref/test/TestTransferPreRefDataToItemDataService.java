/*
 * Holds one test with an empty body. The three private getters look up the item service, query
 * service and item DAO beans by name, but nothing calls them, so the test passes as soon as the
 * shared context loads.
 */
package com.ss.c4.p4p.preref.test;

import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.service.QueryItemService;
import com.ss.c4.p4p.referential.service.ItemService;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestTransferPreRefDataToItemDataService extends 
AbstractDependencyInjectionSpringContextTests{
	
	public void testCopyItem() {
	}
	
	private ItemService getItemService(){
		return (ItemService)applicationContext.getBean("itemService");
	}
	
	private QueryItemService getQueryItemService(){
		return (QueryItemService)applicationContext.getBean("queryItemService");
	}
	
	private QueryItemDao getQueryItemDao(){
		return (QueryItemDao)applicationContext.getBean("queryItemByCriteriaDao");
	}
	
	
	protected String[] getConfigLocations() {
		return new String[] { 
				"com/ss/c4/p4p/preref/test/applicationContext.xml",
			    };
	}
	
}
