/*
 * Spring-wired integration tests for the marketing operation price service. The base class loads
 * the context named by getConfigLocations, and each test gets the service bean by name through
 * getMarketingOperationPriceService. One test builds two price DTOs and saves them together under
 * one user; the other asks the service to generate prices from separate key objects and logs how
 * many come back. Neither test asserts, so each fails only if a call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MarketingOperationPriceDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.MarketingOperationPriceService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestMarketingOperationPriceService extends
		AbstractDependencyInjectionSpringContextTests {

	public void testSaveMarketingOperationPrice() {

		System.out.println("------>>>>>testSaveMarketingOperationPrice<<<<<--------");

		// Both DTOs go into this one list, so the service receives them in a single save call.
		List<MarketingOperationPriceDto> mopList = new ArrayList<MarketingOperationPriceDto>();
		MarketingOperationPriceDto mopDto = new MarketingOperationPriceDto();
		
		// The same user object is passed as the updater for the whole list.
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("Sample test");
				
		Calendar cal1 = Calendar.getInstance(new Locale("en","EN"));
		// Calendar.add on DAY_OF_YEAR rolls across month and year ends, so the start is 20 days
		// after the run moment; run on 20 December, it lands on 9 January.
		cal1.add(Calendar.DAY_OF_YEAR, 20);
		
		SubCodeDto subCode1 = new SubCodeDto();
		subCode1.setSubId(2603778);
		ItemDto itemDto1 = new ItemDto();
		itemDto1.setItemId("596296");
		
		// Nesting runs item inside sub code inside the sub-code/store/supplier link, which is then
		// set on the price DTO.
		subCode1.setItem(itemDto1);		
		SubCodeByStoreBySupplierDto subCodeByStoreBySupplier1 = new SubCodeByStoreBySupplierDto();
		subCodeByStoreBySupplier1.setSubCode(subCode1);

		UnitCodeDto unitCode1 = new UnitCodeDto();
		unitCode1.setCode("01");
		// The unit code is set on the price DTO itself, while store and supplier are set on the
		// link object.
		mopDto.setUnitCode(unitCode1);
		
		StoreDto storeDto1 = new StoreDto();
		storeDto1.setCode("012");
		subCodeByStoreBySupplier1.setStore(storeDto1);
		
		SupplierDto supplierDto1 = new SupplierDto();
		supplierDto1.setSupplierCode("E028");
		subCodeByStoreBySupplier1.setSupplier(supplierDto1);
		
		mopDto.setSubCodeByStoreBySupplier(subCodeByStoreBySupplier1);
		
		mopDto.setStartDate(cal1.getTime());
		// The end date is the current moment, read when this line runs.
		mopDto.setEndDate(new Date());
		mopDto.setMaketingOperationPrice(new BigDecimal(9));
		mopList.add(mopDto);
		
		
		
		// The second DTO repeats the first one's sub id, item, unit, store and price, and differs
		// only in supplier, start offset and end date.
		MarketingOperationPriceDto mopDto2 = new MarketingOperationPriceDto();
		
		SubCodeDto subCode2 = new SubCodeDto();
		subCode2.setSubId(2603778);
		ItemDto itemDto2 = new ItemDto();
		itemDto2.setItemId("596296");
		
		subCode2.setItem(itemDto2);		
		SubCodeByStoreBySupplierDto subCodeByStoreBySupplier2 = new SubCodeByStoreBySupplierDto();
		subCodeByStoreBySupplier2.setSubCode(subCode2);

		UnitCodeDto unitCode2 = new UnitCodeDto();
		unitCode2.setCode("01");
		mopDto2.setUnitCode(unitCode2);
		
		StoreDto storeDto2 = new StoreDto();
		storeDto2.setCode("012");
		subCodeByStoreBySupplier2.setStore(storeDto2);
		
		SupplierDto supplierDto2 = new SupplierDto();
		supplierDto2.setSupplierCode("E042");
		subCodeByStoreBySupplier2.setSupplier(supplierDto2);
		
		mopDto2.setSubCodeByStoreBySupplier(subCodeByStoreBySupplier2);
		Calendar cal2 = Calendar.getInstance(new Locale("en","EN"));
		cal2.add(Calendar.DAY_OF_YEAR, 30);
		mopDto2.setStartDate(cal2.getTime());
		// The string is converted by the project's DateUtils.parse, which defines the expected
		// format.
		mopDto2.setEndDate(DateUtils.parse("31/12/2049"));
		mopDto2.setMaketingOperationPrice(new BigDecimal(9));
		mopList.add(mopDto2);
		
		
		// No result is read and no assertion follows, so the test fails only when the save throws.
		this.getMarketingOperationPriceService().saveMarketingOperationPrice(mopList, updateBy);
		
	}	
	
	/**
	 * Only price and start date go on the template DTO; supplier, sub code, unit and store are
	 * passed to the service as separate arguments, with true as the last flag.
	 */
	public void testGenerateMarketingOperationPrice() {
		
		SubCodeDto subCodeDto = new SubCodeDto();
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("900513");
		subCodeDto.setItem(itemDto);
		
		UnitCodeDto unitCodeDto = new UnitCodeDto();
		unitCodeDto.setCode("01");
		
		StoreDto storeDto = new StoreDto();
		storeDto.setCode("011");
		
		SupplierDto supplierDto = new SupplierDto();
		supplierDto.setSupplierCode("F078");

		MarketingOperationPriceDto mop = new MarketingOperationPriceDto();
		mop.setMaketingOperationPrice(new BigDecimal(1));
		mop.setStartDate(DateUtils.parse("01/12/2008"));
		
		List<MarketingOperationPriceDto> list =  this.getMarketingOperationPriceService().generateMarketingOperationPrice(supplierDto, subCodeDto, unitCodeDto, storeDto, mop, true);
		// list.size() assumes a non-null result; the logger is inherited from the Spring test base
		// class.
		logger.debug("  generate Mop List size :" + list.size());
	}
	
	
	/**
	 * Only dto is null-checked, so every getter in each chain must return non-null or the print
	 * throws NullPointerException.
	 */
	public void printResult(MarketingOperationPriceDto dto)
	{
		if(dto != null)
		{
			System.out.println(
					"ItemId : "+dto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()+"\t"+
					"subId : "+dto.getSubCodeByStoreBySupplier().getSubCode().getSubId()+"\t"+
					"SupplierCode : "+dto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode()+"\t"+
					"StoreCode : "+dto.getSubCodeByStoreBySupplier().getStore().getCode()+"\t"+
					"Sequence : "+dto.getSeq()+"\t"+
					"StartDate : "+dto.getStartDate()+"\t"+
					"EndDate : "+dto.getEndDate()+"\t"+
					"Mop : "+dto.getMaketingOperationPrice());
		}
	}
	
	/**
	 * The bean is looked up by name on each call, and the cast fails if the bean under that name
	 * has another type.
	 */
	public MarketingOperationPriceService getMarketingOperationPriceService(){
		return (MarketingOperationPriceService) this.applicationContext.getBean("marketingOperationPriceService");
	}	
	
	/**
	 * This classpath context file is the one the other test classes here also name; the base class
	 * loads it before the test methods run.
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}
	
}
