/*
 * Checks that the item query DAO reports no barcode match for a fixed item code, department and
 * barcode, using a DAO bean looked up by name from the Spring test context.
 */
package com.ss.c4.p4p.preref.test;

import com.ss.c4.p4p.preref.dao.QueryItemDao;
import com.ss.c4.p4p.preref.model.PrefItemBarModel;
import com.ss.c4.p4p.preref.model.PrefItemGLDModel;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestQueryItemDao  extends AbstractDependencyInjectionSpringContextTests {
	
	public void testFindItemBarcode(){
		
		PrefItemBarModel bar = new PrefItemBarModel();
		PrefItemGLDModel gld = new PrefItemGLDModel();
		bar.setOriginalBarcode("2100120000000");
		
		gld.setP4Itemco("000005");
		gld.setDepartmentcode("65");
		
		// Each model carries only the fields set above, and the test expects false, so stored data
		// that matches these values would make it fail.
		boolean result = getPreItemInfo().findItemBarcode(gld, bar);
		assertEquals(false, result);
		
	}
	

	private QueryItemDao getPreItemInfo(){
		return (QueryItemDao) applicationContext.getBean("queryItembarByCriteriaDao");
	}
	
	protected String[] getConfigLocations() {
		return new String[]{"com/ss/c4/p4p/preref/test/applicationContext.xml"};
	}


}
