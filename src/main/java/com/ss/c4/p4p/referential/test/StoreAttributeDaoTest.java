/*
 * Drives the store-attribute DAO directly with model objects, taking the bean by name from the
 * shared test context. Two tests only print the size of what the finds return, one for store 01G
 * and one for last user tst test11. The add test writes a row stamped with that same last user, so
 * the by-example search can then match it.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.StoreAttributeDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.StoreAttributeModel;
import com.ss.c4.p4p.referential.model.StoreAttributePk;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreAttributeDaoTest extends AbstractDependencyInjectionSpringContextTests {
	
	public StoreAttributeDao getStoreAttributeDao() {
		return (StoreAttributeDao) this.applicationContext.getBean("storeAttributeDao");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] {"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}
		
	public void testFindNotExpired() {
		
		StoreModel store = new StoreModel();
		store.setStoreCode("01G");
		
		List ls = getStoreAttributeDao().findNotExpiredStoreAttribute(store);

		System.out.println( " list size = "  + ls.size());
	}
	
	public void testFindByExample(){
		StoreAttributeModel model = new StoreAttributeModel();
		model.setLastUser("tst test11");
		
		List stoAttls = getStoreAttributeDao().findStoreAttributeByExample(model);
		System.out.println("stoAttLs size=" + stoAttls.size());
	}
	
	/**
	 * The primary key object carries attribute class 3, attribute code ddd9, store 01G and a start
	 * date three days ahead of now; the model itself holds the audit fields and the end date.
	 */
	public void testAddStoreAttribute(){
		
		StoreAttributeModel model = new StoreAttributeModel();

		AttributeClassModel attrClass = new AttributeClassModel();
		attrClass.setAttrClassCode("3");
		
		StoreAttributePk pk = new StoreAttributePk();
		pk.setAttributeClassModel(attrClass);
		pk.setAttributeCode("ddd9");
		pk.setStoreCode("01G");
		
		Calendar cal = new GregorianCalendar();
		cal = Calendar.getInstance() ;
		
		cal.clear();
		cal.setTime(new Date()); 
		cal.add(GregorianCalendar.DAY_OF_YEAR, 3); 
		pk.setStartDate(cal.getTime());
		
		model.setPk(pk);
		
		Date currentDate = new Date();
	
		model.setCred(currentDate);
		model.setLastUpd(currentDate);
		model.setCreUser("tst test");
		model.setLastUser("tst test11");
		
		// Resetting the calendar to now before adding 30 days keeps the end at now plus 30;
		// without the reset the 30 would be added onto the start date and give 33.
		cal.clear();
		cal.setTime(new Date()); 
		cal.add(GregorianCalendar.DAY_OF_YEAR, 30); 
		model.setEndDate(cal.getTime());
		
		getStoreAttributeDao().addStoreAttribute(model);
		
		
	}
	
	

}
