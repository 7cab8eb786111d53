/*
 * Loads the shared test context, fetches the generateItemCodeDao bean and asks it for an item code
 * with the arguments "10" and "001". Whatever string comes back is printed, and the test passes
 * unless a call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.GenerateItemCodeDao;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class GenerateItemCodeDaoTest extends AbstractDependencyInjectionSpringContextTests{
	
	private Log logger = LogFactory.getLog(getClass());
	
	
	protected String[] getConfigLocations() {

		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
	private GenerateItemCodeDao getGenerateItemCodeDao(){
		return (GenerateItemCodeDao)applicationContext.getBean("generateItemCodeDao");
	}
	
	public void testGenItemCode(){
		String result = getGenerateItemCodeDao().generateItemCode("10", "001");
		System.out.println(" ItemCode : " + result);
	}

}
