/*
 * Drives the MaximumRetailPriceService and StoreService beans with DTOs from the same Spring XML
 * context as the DAO tests. Most tests assemble MaximumRetailPriceDto rows: an item, a
 * SubCodeByStoreBySupplierDto tying subcode, store and supplier together, a unit code, a start
 * date some days ahead, an end date and a price. Those rows go through saveMaximumRetailPrice.
 * Several tests then pass the same list to removeMaximumRetailPrice with the same AdmUserDto. The
 * generate test only logs how many rows the service returns. None of the tests assert, so they
 * report only exceptions.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MaximumRetailPriceDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.MaximumRetailPriceService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class MRPServiceTest extends AbstractDependencyInjectionSpringContextTests {

	/**
	 * Each getter resolves its bean by name from the context every time it is called.
	 */
	public MaximumRetailPriceService getMaximumRetailPriceServiceImpl(){
		return (MaximumRetailPriceService) super.getApplicationContext().getBean("maximumRetailPriceService");
	}
	public StoreService getStoreServiceImpl(){
		return (StoreService) super.getApplicationContext().getBean("storeService");
	}
	
	
	/* Override configLocations method here. */
	@Override
	protected String[] getConfigLocations(){
		// Same classpath XML as the DAO tests, so both suites run against one bean configuration.
		return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}

	/**
	 * The size check guards only the print; removeMaximumRetailPrice receives whatever the lookup
	 * for item 596296 returned, so every row found for that item is passed to removal.
	 */
	public void testfindMaximumRetailPrice(){ //by item (find and remove)
		ItemDto item= new ItemDto();
		item.setItemId("596296");
		List<MaximumRetailPriceDto> mrpList = getMaximumRetailPriceServiceImpl().findMaximumRetailPrice(item);
		if (mrpList != null && mrpList.size() > 0){
			System.out.println(mrpList.size());
		}
		//to set for remove
		AdmUserDto updateBy = new AdmUserDto();
		// The AdmUserDto is passed as the updateBy argument of the removal call.
		updateBy.setAdmUser("testRemove");
		getMaximumRetailPriceServiceImpl().removeMaximumRetailPrice(mrpList, updateBy);
	}
	
	/**
	 * The first lookup combines item 900298, an MRP DTO holding only that item, and the store
	 * loaded by code "010"; the new row built below is appended to that result and the whole list
	 * is saved.
	 */
	public void testfindMaximumRetailPriceByItemMrpStore(){
		ItemDto item = new ItemDto();
		item.setItemId("900298");
		MaximumRetailPriceDto mrp= new MaximumRetailPriceDto();
		mrp.setItem(item);
		StoreDto store = getStoreServiceImpl().findStoreByStoreCode("010");
		List<MaximumRetailPriceDto> mrpList = getMaximumRetailPriceServiceImpl().findMaximumRetailPrice(item, mrp, store);
		
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("900301");		
		StoreDto storeDto = new StoreDto();
		storeDto.setCode("012");
		
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode("2861");
		
		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(486);
		
		UnitCodeDto unitCodeDto = new UnitCodeDto();
		unitCodeDto.setCode("03");
		
		MaximumRetailPriceDto mrpDto = new MaximumRetailPriceDto();
		mrpDto.setItem(itemDto);
		
		SubCodeByStoreBySupplierDto subStoreSupp = new SubCodeByStoreBySupplierDto();
		subStoreSupp.setSubCode(subCodeDto);
		subStoreSupp.setStore(storeDto);
		subStoreSupp.setSupplier(supplierDto);
		
		mrpDto.setSubCodeByStoreBySupplier(subStoreSupp);
		mrpDto.setUnitCode(unitCodeDto);
		
		// Start date is now plus 50 days, e.g. a run on 1 March gives 20 April.
		Calendar cal = new GregorianCalendar();
		cal.setTime(new Date());
		cal.add(Calendar.DAY_OF_YEAR, 50);
		
		
		mrpDto.setStartDate(cal.getTime());
		
		mrpDto.setMaximumRatailPrice(new BigDecimal(10));
		mrpDto.setCred(new Date());
		mrpDto.setCreUser("qa");
		mrpDto.setEndDate(DateUtils.parse("12/12/2009"));
		// The new row is added to the list returned by the service, so the save gets the fetched
		// rows plus this one.
		mrpList.add(mrpDto);
		
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("qa save");
		
		// Saving is skipped when the list is null or empty.
		if (mrpList!= null && mrpList.size()>0){
			getMaximumRetailPriceServiceImpl().saveMaximumRetailPrice(mrpList,updateBy);
		}
		
	}
	
	/**
	 * The store DTO is empty and the subcode DTO carries only the item, so only supplier "F078",
	 * unit "01", the start date and price 10 pin down what is generated.
	 */
	public void testGenerateMRP(){
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("900513");	
		StoreDto storeDto = new StoreDto();
		
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode("F078");
		
		SubCodeDto subCodeDto = new SubCodeDto();		
		subCodeDto.setItem(itemDto);
		
		UnitCodeDto unitCodeDto = new UnitCodeDto();
		unitCodeDto.setCode("01");
		
		Date startDate = DateUtils.parse("12/11/2008");
		
		BigDecimal mrp = new BigDecimal(10);
		
		List<MaximumRetailPriceDto> list = getMaximumRetailPriceServiceImpl().generateMaximumRetailPrice(supplierDto, subCodeDto, unitCodeDto, storeDto, startDate, mrp);
		// logger comes from the Spring test base class; only the count of generated DTOs is
		// recorded.
		logger.info("MRP : " + list.size());
	}
	
	/**
	 * One row for item 900301, store "012", supplier "2862", subcode 486 and unit "03" is saved,
	 * then the same list is removed.
	 */
	public void testSaveMRPCase1(){
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("900301");		
		StoreDto storeDto = new StoreDto();
		storeDto.setCode("012");
		
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode("2862");
		
		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(486);
		
		UnitCodeDto unitCodeDto = new UnitCodeDto();
		unitCodeDto.setCode("03");
		
		List<MaximumRetailPriceDto> list = new ArrayList<MaximumRetailPriceDto>();
		
		MaximumRetailPriceDto mrpDto = new MaximumRetailPriceDto();
		mrpDto.setItem(itemDto);
		
		SubCodeByStoreBySupplierDto subStoreSupp = new SubCodeByStoreBySupplierDto();
		subStoreSupp.setSubCode(subCodeDto);
		subStoreSupp.setStore(storeDto);
		subStoreSupp.setSupplier(supplierDto);
		
		mrpDto.setSubCodeByStoreBySupplier(subStoreSupp);
		mrpDto.setUnitCode(unitCodeDto);
		
		// Start date is today plus 50 days; the end date is fixed below.
		Calendar cal = new GregorianCalendar();
		cal.setTime(new Date());
		cal.add(Calendar.DAY_OF_YEAR, 50);
		
		
		mrpDto.setStartDate(cal.getTime());
		
		mrpDto.setMaximumRatailPrice(new BigDecimal(10));
		mrpDto.setCred(new Date());
		mrpDto.setCreUser("qa");
		mrpDto.setEndDate(DateUtils.parse("12/12/2009"));
		list.add(mrpDto);
		
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("qa save");
		
		logger.debug("  save MRP ");
		getMaximumRetailPriceServiceImpl().saveMaximumRetailPrice(list,updateBy);
		logger.debug(" success save MRP ");
		
		// Removal reuses the exact DTO list just saved, so it targets the same keys.
		getMaximumRetailPriceServiceImpl().removeMaximumRetailPrice(list,updateBy);
	}
	
	/**
	 * Three rows are saved together: store "059" with subcode 485 starting today+61, store "012"
	 * with subcode 486 starting today+90, and store "01A" with supplier "2862" starting today+50.
	 * All three are then removed.
	 */
	public void testSaveMRPCase2_insertNew_andUpdateOld(){
		
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("900301");		
		StoreDto storeDto = new StoreDto();
		storeDto.setCode("059");
		
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode("2861");
		
		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(485);
		
		UnitCodeDto unitCodeDto = new UnitCodeDto();
		unitCodeDto.setCode("01");
		
		List<MaximumRetailPriceDto> list = new ArrayList<MaximumRetailPriceDto>();
		
		MaximumRetailPriceDto mrpDto = new MaximumRetailPriceDto();
		mrpDto.setItem(itemDto);
		
		SubCodeByStoreBySupplierDto subStoreSupp = new SubCodeByStoreBySupplierDto();
		subStoreSupp.setSubCode(subCodeDto);
		subStoreSupp.setStore(storeDto);
		subStoreSupp.setSupplier(supplierDto);
		
		mrpDto.setSubCodeByStoreBySupplier(subStoreSupp);
		mrpDto.setUnitCode(unitCodeDto);
		
		Calendar cal = new GregorianCalendar();
		cal.setTime(new Date());
		cal.add(Calendar.DAY_OF_YEAR, 61);
		
		
		mrpDto.setStartDate(cal.getTime());
		
		mrpDto.setMaximumRatailPrice(new BigDecimal(99));
		// The start date was already copied out of cal, so clearing and shifting it here leaves
		// mrpDto's start unchanged.
		cal.clear();
		cal.add(Calendar.DAY_OF_YEAR, 20);
		mrpDto.setEndDate(DateUtils.parse("31/12/2049"));

		
		
		ItemDto itemDto1 = new ItemDto();
		itemDto1.setItemId("900301");		
		StoreDto storeDto1 = new StoreDto();
		storeDto1.setCode("012");
		
		SupplierDto supplierDto1 = new SupplierDto();
		supplierDto1.setSupplierCode("2861");
		
		SubCodeDto subCodeDto1 = new SubCodeDto();
		subCodeDto1.setSubId(486);
		
		UnitCodeDto unitCodeDto1 = new UnitCodeDto();
		unitCodeDto1.setCode("03");		
		
		MaximumRetailPriceDto mrpDto1 = new MaximumRetailPriceDto();
		mrpDto1.setItem(itemDto1);
		
		SubCodeByStoreBySupplierDto subStoreSupp1 = new SubCodeByStoreBySupplierDto();
		subStoreSupp1.setSubCode(subCodeDto1);
		subStoreSupp1.setStore(storeDto1);
		subStoreSupp1.setSupplier(supplierDto1);
		
		mrpDto1.setSubCodeByStoreBySupplier(subStoreSupp1);
		mrpDto1.setUnitCode(unitCodeDto1);
		
		// Starts from the current time and adds 90 days for the second row's start date.
		Calendar cal1 = Calendar.getInstance(new Locale("en", "EN"));
		cal1.add(Calendar.DAY_OF_YEAR, 90);
		mrpDto1.setStartDate(cal1.getTime());
		mrpDto1.setMaximumRatailPrice(new BigDecimal(99));
		mrpDto1.setEndDate(DateUtils.parse("31/12/2049"));
	
		list.add(mrpDto);	
		list.add(mrpDto1);
		
		
		// itemDto is the same object held by mrpDto, so setting its id here also affects the first
		// row; the value is unchanged at "900301".
		itemDto.setItemId("900301");		
		StoreDto storeDto2 = new StoreDto();
		storeDto2.setCode("01A");
		
		SupplierDto supplierDto2 = new SupplierDto();
		supplierDto2.setSupplierCode("2862");
		
		SubCodeDto subCodeDto2 = new SubCodeDto();
		subCodeDto2.setSubId(486);
		
		UnitCodeDto unitCodeDto2 = new UnitCodeDto();
		unitCodeDto2.setCode("01");				
		
		MaximumRetailPriceDto mrpDto2 = new MaximumRetailPriceDto();
		// mrpDto2 shares itemDto with mrpDto instead of getting its own ItemDto.
		mrpDto2.setItem(itemDto);
		

		SubCodeByStoreBySupplierDto subStoreSupp2 = new SubCodeByStoreBySupplierDto();
		subStoreSupp2.setSubCode(subCodeDto2);
		subStoreSupp2.setStore(storeDto2);
		subStoreSupp2.setSupplier(supplierDto2);
		
		mrpDto2.setSubCodeByStoreBySupplier(subStoreSupp2);
		mrpDto2.setUnitCode(unitCodeDto2);
		
		Calendar cal2 = new GregorianCalendar();
		cal2.setTime(new Date());
		cal2.add(Calendar.DAY_OF_YEAR, 50);
		
		mrpDto2.setStartDate(cal2.getTime());
		
		mrpDto2.setMaximumRatailPrice(new BigDecimal(10));
		mrpDto2.setCred(new Date());
		mrpDto2.setCreUser("qa");
		mrpDto2.setEndDate(DateUtils.parse("12/12/2009"));
		
		list.add(mrpDto2);	
		
		

		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("qa save");
		
		logger.debug("  save MRP ");
		// All three rows go to one save call, in list order: mrpDto, mrpDto1, mrpDto2.
		getMaximumRetailPriceServiceImpl().saveMaximumRetailPrice(list,updateBy);
		logger.debug(" success save MRP ");
		
		getMaximumRetailPriceServiceImpl().removeMaximumRetailPrice(list,updateBy);
	}

	
}
