/*
 * Calls the store-attribute service with DTOs, fetching the bean by name from the shared test
 * context. The find and generate tests print what comes back for stores 015 and 01H. The save and
 * remove tests each send a one-element list together with an AdmUserDto for the acting user and
 * check nothing, so only an exception would fail them. Dates are offsets from now: the saved row
 * starts eight days ahead, the removed one three days ahead, and both end 100 days ahead.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.StoreAttributeDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.service.StoreAttributeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreAttributeServiceTest extends AbstractDependencyInjectionSpringContextTests{

	public StoreAttributeService getStoreAttributeService() {
		return (StoreAttributeService) this.applicationContext
				.getBean("storeAttributeService");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
	public void testfindStoreAttribute(){
		
		StoreDto dto = new StoreDto();
		StoreAttributeDto storeAtt = new StoreAttributeDto(); 
		dto.setCode("015");
		
		List<StoreAttributeDto> list = getStoreAttributeService().findStoreAttribute(dto);
		
		// Prints each attribute's start and end date, repeating the list size on every line; an
		// empty list prints nothing.
		for(int i = 0 ; i <list.size(); i++){
			storeAtt =list.get(i);
			System.out.println(" List size = " + list.size() +"and Start Date :: " + storeAtt.getStartDate() +" End Date =" + storeAtt.getEndDate());
		}

		
	}
	
	public void testGenerateMan(){
			
		StoreDto dto = new StoreDto();
		dto.setCode("01H");
		
		List list = getStoreAttributeService().generateMandatoryStoreAttribute(dto);
		
		System.out.println(" generate list = " + list.size());
	}
	
	public void testSave(){
		
		List<StoreAttributeDto> dtoList = new ArrayList<StoreAttributeDto> () ;
		StoreAttributeDto dto = new StoreAttributeDto();
		
		dto.setStoreCode("015");
		dto.setAttributeValueCode("abc");
		dto.setAttributeClassCode("2");
		
		// The Calendar is cleared and reset to now before each offset, so the start is now plus 8
		// days and the end now plus 100 days rather than 108.
		Calendar cal = new GregorianCalendar();
		cal = Calendar.getInstance() ;
		
		cal.clear();
		cal.setTime(new Date()); 
		cal.add(GregorianCalendar.DAY_OF_YEAR, 8); 
		dto.setStartDate(cal.getTime());
		dto.setAlphaNumericeValueType("2");
		dto.setNumber(new BigDecimal(12));
		
		cal.clear();
		cal.setTime(new Date()); 
		cal.add(GregorianCalendar.DAY_OF_YEAR, 100); 
		
		dto.setEndDate(cal.getTime());
		dto.setCred(new Date());
		dto.setCreUser("tst");
		
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("tst save");
		
		
		dtoList.add(dto);
		
		
		getStoreAttributeService().saveStoreAttribute(dtoList, user);
		
	}
	
	public void testRemove(){
		
		List<StoreAttributeDto> dtoList = new ArrayList<StoreAttributeDto> () ;
		StoreAttributeDto dto = new StoreAttributeDto();
		
		dto.setStoreCode("015");
		dto.setAttributeValueCode("2");
		dto.setAttributeClassCode("BRND");
		
		Calendar cal = new GregorianCalendar();
		cal = Calendar.getInstance() ;
		
		cal.clear();
		cal.setTime(new Date()); 
		cal.add(GregorianCalendar.DAY_OF_YEAR, 3); 
		dto.setStartDate(cal.getTime());
		
		cal.clear();
		cal.setTime(new Date()); 
		cal.add(GregorianCalendar.DAY_OF_YEAR, 100); 
		
		dto.setEndDate(cal.getTime());
		dto.setCred(new Date());
		dto.setCreUser("tst");
		
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("tst save");
		
		
		dtoList.add(dto);
		
		// Remove gets the same list shape as save, but with attribute class BRND, value 2 and a
		// start three days ahead, none of which match what testSave writes.
		getStoreAttributeService().removeStoreAttribute(dtoList, user);
		
	}
	
}
