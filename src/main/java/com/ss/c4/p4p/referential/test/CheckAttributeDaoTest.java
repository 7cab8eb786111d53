/*
 * Runs the attribute-usage check on class KKKKK and code K1 and prints the result. Around each
 * test method it builds its own Spring context in setUp and closes it in tearDown.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.CheckAttributeDao;

import junit.framework.TestCase;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class CheckAttributeDaoTest extends TestCase {
	
	private CheckAttributeDao checkAttributeDao;
	
	private ClassPathXmlApplicationContext appcontext;
			
	@Override
	protected void tearDown() throws Exception {
		appcontext.close();
		super.tearDown();
	}
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		appcontext = new ClassPathXmlApplicationContext(
				new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"});
		
		checkAttributeDao = (CheckAttributeDao) appcontext.getBean("checkAttributeDao");
		
	}
	
	public void testCheckAttributeDao(){
		
		String attClss = "KKKKK";
		String attCode = "K1";

	String temp = checkAttributeDao.checkAttributeAlreadyApplied(attClss, attCode);
	
	System.out.println("   --------------------------> " + temp);
	// substring(0,1) prints the first character and throws if the result is null or empty.
	System.out.println("  aplied : " + temp.substring(0,1));
	}

}
