/*
 * Exercises the item-by-supplier service from the shared Spring context using hand-built DTOs: one
 * test adds a single supplier–item link, and another saves a list of two. Each DTO ties together a
 * supplier code, an item id, a stop reason given as a ParameterDto entry code, a dsSupplier whose
 * code is empty, and a stop date set to the current time. Nothing is asserted, so a test fails
 * only if the service throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestItemBySupplierService extends AbstractDependencyInjectionSpringContextTests {
	
	
	public void testAddItemBySupplier1(){
		System.out.println("------>>> testAddItemBySupplier1 <<<------");
		ItemBySupplierDto itemBySupplier = new ItemBySupplierDto();
	    AdmUserDto createBy = new AdmUserDto();
	    createBy.setAdmUser("tester test");
	    
	    SupplierDto supplier = new SupplierDto();	    			
		supplier.setSupplierCode("0024");
		ItemDto item = new ItemDto();		
		item.setItemId("900295");
		ParameterDto stopReason = new ParameterDto();	
		stopReason.setEntryCode("1");		
		SupplierDto dsSupplier = new SupplierDto();		
		// The dsSupplier object is present, but its code is the empty string rather than null.
		dsSupplier.setSupplierCode("");
		itemBySupplier.setSupplier(supplier);
		itemBySupplier.setItem(item);
		itemBySupplier.setStopReason(stopReason);
		itemBySupplier.setDsSupplier(dsSupplier);
		// The stop date is the moment the test runs, so repeated runs send different values.
		itemBySupplier.setStopSupplier(new Date());
		// createBy passes the acting user "tester test" alongside the single DTO.
		getItemBySupplierService().addItemBySupplier(itemBySupplier, createBy);
	}
	
	public void testSaveItemBySuppliersListFailure2(){
		System.out.println("------>>> testSaveItemBySuppliersListFailure2 <<<------");
		List<ItemBySupplierDto> itemBySupplierList = new ArrayList<ItemBySupplierDto>();
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("dev");
		
		ItemBySupplierDto itemBySupplier6 = new ItemBySupplierDto();
		SupplierDto supplier6 = new SupplierDto();	    			
		supplier6.setSupplierCode("E046");
		ItemDto item6 = new ItemDto();		
		item6.setItemId("595998");
		ParameterDto stopReason6 = new ParameterDto();	
		stopReason6.setEntryCode("6");		
		SupplierDto dsSupplier6 = new SupplierDto();		
		dsSupplier6.setSupplierCode("");
		itemBySupplier6.setSupplier(supplier6);
		itemBySupplier6.setItem(item6);
		itemBySupplier6.setStopReason(stopReason6);
		itemBySupplier6.setDsSupplier(dsSupplier6);
		itemBySupplier6.setStopSupplier(new Date());
		// Marked as not the main supplier, with the creation user set directly on the DTO.
		// testAddItemBySupplier1 sets neither of these.
		itemBySupplier6.setMainSupplier(false);
		itemBySupplier6.setCreUser("dev");
		
		ItemBySupplierDto itemBySupplier7 = new ItemBySupplierDto();
		SupplierDto supplier7 = new SupplierDto();	    			
		supplier7.setSupplierCode("E046");
		ItemDto item7 = new ItemDto();		
		item7.setItemId("596006W");
		ParameterDto stopReason7 = new ParameterDto();	
		stopReason7.setEntryCode("7");		
		SupplierDto dsSupplier7 = new SupplierDto();		
		dsSupplier7.setSupplierCode("");
		itemBySupplier7.setSupplier(supplier7);
		itemBySupplier7.setItem(item7);
		itemBySupplier7.setStopReason(stopReason7);
		itemBySupplier7.setDsSupplier(dsSupplier7);
		itemBySupplier7.setStopSupplier(new Date());
		itemBySupplier7.setMainSupplier(false);
		itemBySupplier7.setCreUser("dev");
		
		// Both entries share supplier "E046" but have different items and stop reasons "6" and
		// "7". They go to the service in one call with the updating user "dev".
		itemBySupplierList.add(itemBySupplier6);
		itemBySupplierList.add(itemBySupplier7);
		getItemBySupplierService().saveItemBySuppliers(itemBySupplierList, updateBy);
		
	}
	
	public ItemBySupplierService getItemBySupplierService(){
		// Public accessor that looks the bean up on every call. The cast fails if "itemServiceDao"
		// holds another type.
		return (ItemBySupplierService)applicationContext.getBean("itemBySupplierService");
	}	

	/* (non-Javadoc)
	 * @see org.springframework.test.AbstractDependencyInjectionSpringContextTests#getConfigLocations()
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}

}
