/*
 * Builds a stop window for item 900256 and prints it, with the DAO bean obtainable by name from
 * the shared test context.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.StopItemDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;

import java.util.Calendar;
import java.util.Date;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StopItemDaoTest extends AbstractDependencyInjectionSpringContextTests{
	
	/**
	 * Silences the warnings for reading MONTH and DAY_OF_MONTH through the instance cal rather
	 * than through Calendar.
	 */
	@SuppressWarnings({ "static-access", "static-access", "static-access" })
	public void testStopItemLevel1Sucess(){
		
		System.out.println("----testStopItemLevel1Sucess----");
		
		// The start is one month from now and the end five days after that, both taken from the
		// same Calendar. Calendar.add clamps to the target month's length, so the 31st of a month
		// before a 30-day month becomes the 30th, and the end then falls five days later.
		Calendar cal = Calendar.getInstance();
		cal.add(cal.MONTH, 1);
		Date stopStartDate = cal.getTime();
		cal.add(cal.DAY_OF_MONTH, 5);
		Date stopEndDate = cal.getTime();
		
		ItemModel item = new ItemModel();
		item.setItemId(900256);
		item.setStopStartDate(stopStartDate);
		item.setStopEndDate(stopEndDate);
		item.setLastUser("DevTest");
		
		System.out.println(" Start date : "+item.getStopStartDate()+"  \t"
				+"End date : "+item.getStopEndDate());
		
		SubCodeModel sub = new SubCodeModel();
		StoreModel store = new StoreModel();
		
		
		
		
	}
	
	public StopItemDao getStopItemDao() {
		return (StopItemDao)this.applicationContext.getBean("stopItemDao");	
	}
	
	protected String[] getConfigLocations() {
		return new String[] {"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}

}
