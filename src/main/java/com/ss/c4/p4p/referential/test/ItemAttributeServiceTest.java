/*
 * Exercises the item attribute service through the shared test context for item 900127. The tests
 * generate mandatory attributes, save a new attribute starting ten days ahead, save another with a
 * start date three days ahead and a matching old start date, and find then remove all attributes
 * of the item. Each save or remove passes a user DTO naming who made the change.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemAttributeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.service.ItemAttributeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class ItemAttributeServiceTest extends AbstractDependencyInjectionSpringContextTests {
	
	private Log logger = LogFactory.getLog(getClass());
	
	private ItemAttributeService getItemAttributeService(){
		return (ItemAttributeService)applicationContext.getBean("itemAttributeService");
	}
	
	protected String[] getConfigLocations(){
		return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"}; 
	}
	
	public void testGenerate(){
		ItemDto item = new ItemDto();
		item.setItemId("900127");
		item.setDeptCode("12");
		// The debug line reads ls.get(0), so a non-null but empty list throws
		// IndexOutOfBoundsException there.
		List<ItemAttributeDto> ls = getItemAttributeService().generateMandatoryAttribute(item);
		if(ls!=null){
			logger.info(" ItemAttribute Size = " + ls.size());
			logger.debug(" itemattibute : " + ls.get(0).getStartDate());
		}
		for(ItemAttributeDto dto : ls){
			System.out.println(dto.toString());
		}
		
	}
	
	public void testSave(){
		List<ItemAttributeDto> ls = new ArrayList<ItemAttributeDto>();
		ItemAttributeDto dto = new ItemAttributeDto();
		Calendar cal = new GregorianCalendar();
		// clear() resets every field and setTime then sets the calendar to now. Adding 10 days
		// therefore gives a start date ten days ahead of the current time.
		cal.clear();
		cal.setTime(new Date());
		cal.add(Calendar.DAY_OF_YEAR, 10);
		dto.setAttributeValueCode("abc");
		dto.setAttributeClassCode("2");
		dto.setItemId(900127);
		dto.setStartDate(cal.getTime());
		dto.setAlphaNumericeValueType("2");
		dto.setNumber(new BigDecimal(10));
		dto.setEndDate(DateUtils.parse("31/12/2049"));
		ls.add(dto);
		
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Demo test");
		// saveAttribute receives a one-element list and a user named Demo test.
		getItemAttributeService().saveAttribute(ls ,updateBy);
	}
	
	public void testUpdate(){
		List<ItemAttributeDto> ls = new ArrayList<ItemAttributeDto>();

		ItemAttributeDto dto = new ItemAttributeDto();
		Calendar cal = new GregorianCalendar();
		cal.clear();
		cal.setTime(new Date());
		// Three days ahead. startDate and startDateOld get equal dates because the calendar does
		// not change between the two getTime calls.
		cal.add(Calendar.DAY_OF_YEAR, 3);
		dto.setAttributeValueCode("abc");
		dto.setAttributeClassCode("2");
		dto.setItemId(900127);
		dto.setStartDate(cal.getTime());
		dto.setAlphaNumericeValueType("2");
		dto.setNumber(new BigDecimal(11));
		dto.setStartDateOld(cal.getTime());
		// The end date is 31/12/2049, as in testSave.
		dto.setEndDate(DateUtils.parse("31/12/2049"));
		ls.add(dto);
		
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Demo test");
		getItemAttributeService().saveAttribute(ls ,updateBy);
	}
	
	public void testfindItemAttribute(){
		ItemDto item = new ItemDto();
		item.setItemId("900127");
		List<ItemAttributeDto> dtoLs = getItemAttributeService().findAttribute(item);
		System.out.println(dtoLs.size());
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser(" demo ");
		// Every attribute found for item 900127 is passed to removeAttribute with the user " demo
		// ", surrounding spaces included. The size print before it needs a non-null list.
		getItemAttributeService().removeAttribute(dtoLs, updateBy);
	}

}
