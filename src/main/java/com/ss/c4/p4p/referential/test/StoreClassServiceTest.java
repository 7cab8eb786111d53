/*
 * Calls the store-class service with DTOs that link a store to an MdStructure, using the service
 * bean fetched by name from the shared test context. Both save tests target store 01E in
 * department 10 with purchase price 12 and selling price 10: one sends a single entry, the other
 * two entries for codes 032 and 012. Neither asserts, so only an exception from saveStoreClass
 * fails them. The find tests read department 20, and the copy tests send fixed codes with an
 * AdmUserDto.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreClassDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.service.StoreClassService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreClassServiceTest extends AbstractDependencyInjectionSpringContextTests{
	
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
	private StoreClassService getStoreClassService(){
		return (StoreClassService)this.applicationContext.getBean("storeClassService");
	}
	
	/**
	 * Logger named after the runtime class; it is used only to print each store class
	 * testFindStoreClass receives.
	 */
	private Log logger = LogFactory.getLog(this.getClass());
	
	
	public void testSave_Fail(){			
		
		StoreClassDto stoClss = new StoreClassDto();		
		
		MdStructureDto mdS = new MdStructureDto();		
		mdS.setDeptCode("10");
		mdS.setCode("032");
		
		stoClss.setMdStructure(mdS);	
		
		StoreDto store = new StoreDto();
		store.setCode("01E");
		
		stoClss.setStoreDto(store);
		
		
		stoClss.setPurchasePrice("12");
		stoClss.setSellingPrice("10");
		
		AdmUserDto adm = new AdmUserDto();
		adm.setAdmUser("Tst");
		
		
		List<StoreClassDto> stoClssLs = new ArrayList<StoreClassDto>();
		stoClssLs.add(stoClss);				
		getStoreClassService().saveStoreClass(stoClssLs, adm);
	}
	
	
	
	
	
	public void testSaveFail_MS_more_than_one(){			
		
		StoreClassDto stoClss = new StoreClassDto();		
		
		MdStructureDto mdS = new MdStructureDto();		
		mdS.setDeptCode("10");
		mdS.setCode("032");
		
		stoClss.setMdStructure(mdS);	
		
		StoreDto store = new StoreDto();
		store.setCode("01E");
		
		stoClss.setStoreDto(store);
		
		
		stoClss.setPurchasePrice("12");
		stoClss.setSellingPrice("10");		
		
		
////// 2nd storeClassDto ///////
		MdStructureDto mdS2 = new MdStructureDto();		
		mdS2.setDeptCode("10");
		mdS2.setCode("012");
		
		StoreClassDto stoClss2 = new StoreClassDto();	
		stoClss2.setMdStructure(mdS2);	
		
		StoreDto store2 = new StoreDto();
		store2.setCode("01E");
		
		stoClss2.setStoreDto(store2);
		
		
		stoClss2.setPurchasePrice("12");
		stoClss2.setSellingPrice("10");			
		
		
		AdmUserDto adm = new AdmUserDto();
		adm.setAdmUser("Tst");
		
		
		// Both DTOs share store 01E and differ only in MdStructure code, so the service receives
		// two entries for one store in a single call.
		List<StoreClassDto> stoClssLs = new ArrayList<StoreClassDto>();
		stoClssLs.add(stoClss);
		
		stoClssLs.add(stoClss2);
				
		getStoreClassService().saveStoreClass(stoClssLs, adm);
	}
	
	public void testFindStoreClassByMdS(){
		
		List<StoreClassDto> stoClssLs = getStoreClassService().findStoreClassByMdStructure("20", "000");
		
		System.out.println("======================>"+stoClssLs.size());
		
		assertNotNull(stoClssLs);	
		
	}
	
	public void testFindStoreClass(){
		
		// Department 20 is given with null for both remaining arguments, and each result is logged
		// through its toString.
		List<StoreClassDto> storeClssLs = getStoreClassService().findStoreClass("20", null, null);
		
		for (StoreClassDto dto : storeClssLs){
			logger.info(" stoclass : "+dto.toString());
		}
		
			
	}
	
	public void testCopyFunction(){
		
		AdmUserDto admUser = new AdmUserDto();
		admUser.setAdmUser("Tst");
		
		// Arguments go in positionally as 20, 000, 004, 009 and A with user Tst; no result is
		// checked.
		getStoreClassService().copyStoreClass("20", "000", "004", "009", "A", admUser);
		
	}
	
	public void testCopyFunctionCase1(){
		
		AdmUserDto admUser = new AdmUserDto();
		admUser.setAdmUser("Tst");
		
		getStoreClassService().copyStoreClass("20", "000", "004", "009", "A", admUser);
		
	}

	
}
