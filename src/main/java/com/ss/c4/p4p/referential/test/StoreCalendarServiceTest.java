/*
 * Reads and saves store-calendar entries for store 011 through the service bean, taken by name
 * from the shared test context. Special dates come from DateUtils.parse on fixed day/month/year
 * strings. The lookup and the save use different days, so the save does not create the row the
 * lookup reads.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.StoreCalendarDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.service.StoreCalendarService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.DateUtils;

import java.util.Date;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreCalendarServiceTest extends AbstractDependencyInjectionSpringContextTests{

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
	private StoreCalendarService getStoreCalendarService(){
		return (StoreCalendarService)this.applicationContext.getBean("storeCalendarService");
	}
	
	
	public void testFindByPk(){
		StoreDto sto=new StoreDto();
		StoreCalendarDto stocalDto=new StoreCalendarDto();
		sto.setCode("011");
		stocalDto.setStoreDto(sto);
		stocalDto.setSpecialDate(DateUtils.parse("28/01/2010"));
		
		// The prints dereference both the result and its store, so the lookup must return an entry
		// with a store attached.
		StoreCalendarDto dto = getStoreCalendarService().findStoreCalendarByPk(stocalDto);
		System.out.println("StoreCd>>>>"+ dto.getStoreDto().getCode());
		System.out.println("noOr>>>>"+dto.getNoOrder());
		System.out.println("noRec>>>>"+dto.getNoReceiving());
		
	}
	
	public void testUpdate(){
		StoreDto sto=new StoreDto();
		AdmUserDto usr=new AdmUserDto();
		StoreCalendarDto dto= new StoreCalendarDto();
		sto.setCode("011");
		dto.setStoreDto(sto);
		dto.setSpecialDate(DateUtils.parse("25/01/2010"));
		dto.setNoOrder(false);
		dto.setNoReceiving(false);
		dto.setCred(new Date());
		dto.setLastUpd(new Date());
		usr.setAdmUser("admin");
		// Both flags are false, and the acting user admin is passed alongside the DTO.
		getStoreCalendarService().saveStoreCalendar(dto, usr);
		
	}

}
