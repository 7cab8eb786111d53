/*
 * JUnit 3 tests for the gate keeper margin service, run against a Spring context loaded from the
 * referential test applicationContext.xml, with the service bean fetched by name on each use.
 * createGkm builds a margin DTO that links a supplier code, store code, item id and sub id.
 * testSaveGkmCase1 and generateNPP set dates and percents on several such DTOs, then pass a list
 * to saveGateKeeperMargin under a user named DemoGkm. Both methods share the smdf formatter to
 * turn day/month/year strings into dates. The remaining test methods have empty bodies.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.GateKeeperMarginDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.GateKeeperMarginService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class GateKeeperMarginServiceTest extends AbstractDependencyInjectionSpringContextTests {

	/**
	 * Reads strings as day/month/four-digit year, so "01/09/2008" becomes 1 September 2008. The
	 * formatter is lenient by default, so an out-of-range day such as "31/02/2008" rolls over into
	 * March instead of throwing ParseException.
	 */
	private SimpleDateFormat smdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

	/**
	 * The Spring base class loads the application context from this classpath location and exposes
	 * it as applicationContext. The other test classes here point at the same file.
	 */
	protected String[] getConfigLocations() {

		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

	public void testAddGateKeeperMargin() {

	}

	public void testRemoveGateKeeperMargin() {

	}

	public void testUpdateGateKeeperMargin() {

	}

	public void testFindGateKeeperMargin() {

	}

	public void testFindGateKeeperMarginByItemGkmStore() {

	}

	private GateKeeperMarginService getGateKeeperMarginService() {

		// Looks the bean up by name on every call. An unknown name throws
		// NoSuchBeanDefinitionException, and a bean of another type fails the cast with
		// ClassCastException.
		return (GateKeeperMarginService) applicationContext.getBean("gatekeeperMarginService");
	}

	/**
	 * Every exception is caught and printed, including ParseException and failures from the save
	 * call, and then rethrown, so this test fails on it.
	 */
	public void testSaveGkmCase1() {

		try {
			AdmUserDto user = new AdmUserDto();
			user.setAdmUser("DemoGkm");
			
			// Current time in the default time zone, moved five days ahead. The locale only
			// affects calendar conventions such as the first day of the week, not the instant.
			Calendar tempCalendar = Calendar.getInstance(new Locale("en", "EN"));
			tempCalendar.add(Calendar.DAY_OF_YEAR, 5);

			Date date = tempCalendar.getTime();
			List<GateKeeperMarginDto> gkmDtoLs = new ArrayList<GateKeeperMarginDto>();
			
			
			/************************************* Case 1 *************************************/
			GateKeeperMarginDto gkmDto1 = createGkm("E051", "010", "595218", 3);
			// The start date is first given the five-day-ahead value, then set again to the parsed
			// 01/09/2008, the same day as the end date.
			gkmDto1.setStartDate(date);
			gkmDto1.setEndDate(smdf.parse("01/09/2008")); 
			gkmDto1.setStartDate(smdf.parse("01/09/2008"));
			// The int constructor gives exactly 100 with scale 0.
			gkmDto1.setGateKeeperMarginPercent(new BigDecimal(100));

			
			/************************************* Case 1.1 *************************************/
			GateKeeperMarginDto gkmDto5 = createGkm("E051", "010", "595218", 3);
			// Unlike the other cases, this DTO gets no margin percent.
			gkmDto5.setStartDate(date);
			gkmDto5.setEndDate(smdf.parse("09/09/2008"));
			gkmDto5.setStartDate(smdf.parse("09/09/2008"));
			
			
			/************************************* Case 2 *************************************/
			GateKeeperMarginDto gkmDto2 = createGkm("E051", "010", "595218", 3);
			gkmDto2.setStartDate(date);
			gkmDto2.setEndDate(smdf.parse("09/08/2008"));
			gkmDto2.setStartDate(smdf.parse("09/08/2008"));
			gkmDto2.setGateKeeperMarginPercent(new BigDecimal(999));

			
			
			/************************************* Case 3 *************************************/
			GateKeeperMarginDto gkmDto3 = createGkm("E051", "010", "595218", 3);
			gkmDto3.setStartDate(date);
			gkmDto3.setEndDate(smdf.parse("26/08/2008")); 
			gkmDto3.setStartDate(smdf.parse("26/08/2008"));
			gkmDto3.setGateKeeperMarginPercent(new BigDecimal(999));

			
			
			/************************************* Case 4 *************************************/
			GateKeeperMarginDto gkmDto4 = createGkm("E051", "010", "595218", 3);
			gkmDto4.setStartDate(date);
			// The end date is the current time, while the start is 24/06/2008.
			gkmDto4.setEndDate(new Date());
			gkmDto4.setStartDate(smdf.parse("24/06/2008"));
			gkmDto4.setGateKeeperMarginPercent(new BigDecimal(999));

			
			
			/******************** Case - behide ****************************/
			tempCalendar.add(Calendar.DAY_OF_YEAR, -5);
			// Moving the calendar back five days brings it to about the instant it was created.
			// This DTO uses another supplier, store and sub id (E050, 011, 4) for the same item.
			GateKeeperMarginDto gkmDto6 = createGkm("E050", "011", "595218", 4);
			gkmDto6.setStartDate(tempCalendar.getTime());
			gkmDto6.setEndDate(new Date());
			gkmDto6.setStartDate(smdf.parse("30/06/2008"));
			gkmDto6.setGateKeeperMarginPercent(new BigDecimal(999));

			
			// Only gkmDto1 is added, so the save call receives a one-element list.
			gkmDtoLs.add(gkmDto1);
			
			this.getGateKeeperMarginService().saveGateKeeperMargin(gkmDtoLs, user);

			
		} catch (Exception ex) {

			ex.printStackTrace();
			throw new RuntimeException(ex);

		}

	}

	/**
	 * Returns a DTO with no dates or percent. The sub code holds the item, and the linking DTO
	 * ties that sub code to the supplier and store; callers set dates and percent afterwards.
	 */
	private GateKeeperMarginDto createGkm(String supplierCode, String storeCode, String itemId, int subId) {

		GateKeeperMarginDto gkmDto = new GateKeeperMarginDto();

		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode(supplierCode);

		StoreDto storeDto = new StoreDto();
		storeDto.setCode(storeCode);

		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(subId);

		ItemDto itemDto = new ItemDto();
		itemDto.setItemId(itemId);
		subCodeDto.setItem(itemDto);
		
		SubCodeByStoreBySupplierDto subCodeByStoreBySupplierDto = new SubCodeByStoreBySupplierDto();
		subCodeByStoreBySupplierDto.setSubCode(subCodeDto);
		subCodeByStoreBySupplierDto.setSupplier(supplierDto);
		subCodeByStoreBySupplierDto.setStore(storeDto);
		gkmDto.setSubCodeByStoreBySupplier(subCodeByStoreBySupplierDto);

		return gkmDto;

	}

	/**
	 * Has no "test" prefix, so the JUnit 3 runner does not pick it up. Exceptions propagate to the
	 * caller.
	 */
	public void generateNPP() throws Exception {

		// Builds the same DTOs with the same values as testSaveGkmCase1. Here a ParseException
		// from smdf, or any failure of the save call, reaches the caller without being wrapped.
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("DemoGkm");
		
		Calendar tempCalendar = Calendar.getInstance(new Locale("en", "EN"));
		tempCalendar.add(Calendar.DAY_OF_YEAR, 5);

		Date date = tempCalendar.getTime();
		List<GateKeeperMarginDto> gkmDtoLs = new ArrayList<GateKeeperMarginDto>();
		
		
		/************************************* Case 1 *************************************/
		GateKeeperMarginDto gkmDto1 = createGkm("E051", "010", "595218", 3);
		gkmDto1.setStartDate(date);
		gkmDto1.setEndDate(smdf.parse("01/09/2008")); 
		gkmDto1.setStartDate(smdf.parse("01/09/2008"));
		gkmDto1.setGateKeeperMarginPercent(new BigDecimal(100));

		
		/************************************* Case 1.1 *************************************/
		GateKeeperMarginDto gkmDto5 = createGkm("E051", "010", "595218", 3);
		gkmDto5.setStartDate(date);
		gkmDto5.setEndDate(smdf.parse("09/09/2008"));
		gkmDto5.setStartDate(smdf.parse("09/09/2008"));
		
		
		/************************************* Case 2 *************************************/
		GateKeeperMarginDto gkmDto2 = createGkm("E051", "010", "595218", 3);
		gkmDto2.setStartDate(date);
		gkmDto2.setEndDate(smdf.parse("09/08/2008"));
		gkmDto2.setStartDate(smdf.parse("09/08/2008"));
		gkmDto2.setGateKeeperMarginPercent(new BigDecimal(999));

		
		
		/************************************* Case 3 *************************************/
		GateKeeperMarginDto gkmDto3 = createGkm("E051", "010", "595218", 3);
		gkmDto3.setStartDate(date);
		gkmDto3.setEndDate(smdf.parse("26/08/2008")); 
		gkmDto3.setStartDate(smdf.parse("26/08/2008"));
		gkmDto3.setGateKeeperMarginPercent(new BigDecimal(999));

		
		
		/************************************* Case 4 *************************************/
		GateKeeperMarginDto gkmDto4 = createGkm("E051", "010", "595218", 3);
		gkmDto4.setStartDate(date);
		gkmDto4.setEndDate(new Date());
		gkmDto4.setStartDate(smdf.parse("24/06/2008"));
		gkmDto4.setGateKeeperMarginPercent(new BigDecimal(999));

		
		
		/******************** Case - behide ****************************/
		tempCalendar.add(Calendar.DAY_OF_YEAR, -5);
		GateKeeperMarginDto gkmDto6 = createGkm("E050", "011", "595218", 4);
		gkmDto6.setStartDate(tempCalendar.getTime());
		gkmDto6.setEndDate(new Date());
		gkmDto6.setStartDate(smdf.parse("30/06/2008"));
		gkmDto6.setGateKeeperMarginPercent(new BigDecimal(999));

		
		// As in testSaveGkmCase1, only gkmDto1 is passed to the save.
		gkmDtoLs.add(gkmDto1);
		
		this.getGateKeeperMarginService().saveGateKeeperMargin(gkmDtoLs, user);
	}

	

}
