/*
 * Calls the item-typology mapping domain bean to find assigned and non-assigned mappings, then to
 * save and remove mappings. Each method fills one DTO with fixed codes and hands it, or a
 * one-element list, to the bean, which is fetched by name from the same XML context the other
 * tests in this package use. Return values are discarded, so only a thrown exception fails a test.
 */
package com.ss.c4.p4p.typology.test;

import com.ss.c4.p4p.typology.domain.ItemTypologyMappingDomain;
import com.ss.c4.p4p.typology.dto.ItemTypologyMappingDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractTransactionalSpringContextTests;

/**
 * Like the other tests in this package, this base class opens a test transaction. The save and
 * remove below are therefore rolled back at the end of each test.
 */
public class TestItemTypologyMappingService extends
		AbstractTransactionalSpringContextTests {
	

	public TestItemTypologyMappingService() {
		super();
	}

	/**
	 * The bean is resolved from the application context on each call, and the cast fails if the
	 * bean named itemTypologyMappingDomain has another type.
	 */
	public ItemTypologyMappingDomain getItemTypologyMappingDomain() {
		return (ItemTypologyMappingDomain)
                this.applicationContext.getBean("itemTypologyMappingDomain");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] {
				"com/ss/c4/p4p/typology/test/applicationContext.xml"};
	}
	
	/**
	 * findItemTypologyMapping 
	 */
	public void testFindItemTypologyMapping(){
		ItemTypologyMappingDto itemTypologyMappingDto = new ItemTypologyMappingDto();
		itemTypologyMappingDto.setItemCode("000007");
		itemTypologyMappingDto.setMdsCode("000");
		itemTypologyMappingDto.setSubCode("001");
		// The item, MDS and sub codes all act as filters here, and 0 and 10 are passed through as
		// the paging arguments.
		getItemTypologyMappingDomain().findItemTypologyTypologyMappingListByCriteria(itemTypologyMappingDto, 0, 10);
	}
	
	/**
	 * findNonAssignItemTypologyMapping 
	 */
	public void testFindNonAssignItemTypologyMapping(){
		ItemTypologyMappingDto itemTypologyMappingDto = new ItemTypologyMappingDto();
		itemTypologyMappingDto.setDepartmentCode("10");
		// Only the department code is set, so any other criteria fields keep the DTO's defaults.
		getItemTypologyMappingDomain().findNonAssignedItemTypologyTypologyMappingListByCriteria(itemTypologyMappingDto, 0, 10);
	}
	
	/**
	 * SaveorUpdate 
	 */
	public void testSaveorUpdate(){
		List<ItemTypologyMappingDto> itemTypologyMappingDtos = new ArrayList<ItemTypologyMappingDto>();
		ItemTypologyMappingDto itemTypologyMappingDto = new ItemTypologyMappingDto();
		// The item id is numeric but the sub id is set as a string, which matches the setter types
		// the DTO declares.
		itemTypologyMappingDto.setItemId(420);
		itemTypologyMappingDto.setSubId("2542");
		// The method name setTyplogyCode is used exactly as the DTO declares it.
		itemTypologyMappingDto.setTyplogyCode("T1");
		itemTypologyMappingDto.setDepartmentCode("10");
		itemTypologyMappingDto.setItemCode("000007");
		itemTypologyMappingDto.setMdsCode("000");
		itemTypologyMappingDto.setSubCode("001");
		// These are day-first date strings covering a ten-year window.
		itemTypologyMappingDto.setStartDate("12/12/2010");
		itemTypologyMappingDto.setEndDate("11/11/2020");
		itemTypologyMappingDto.setStopItemReason("0");
		itemTypologyMappingDto.setLastUser("SSAdmin");
		itemTypologyMappingDtos.add(itemTypologyMappingDto);
		// A one-element list goes through the batch save-or-update entry point.
		getItemTypologyMappingDomain().saveOrUpdateItemTypologyMapping(itemTypologyMappingDtos);
	}

	/**
	 * removeItemTypologyMapping 
	 */
	public void testremoveItemTypologyMapping(){
		List<ItemTypologyMappingDto> itemTypologyMappingDtos = new ArrayList<ItemTypologyMappingDto>();
		ItemTypologyMappingDto itemTypologyMappingDto = new ItemTypologyMappingDto();
		// The test transaction is rolled back, so this removal does not change what later runs find
		// for id 302871.
		itemTypologyMappingDto.setItemTypologyId(302871);
		// The start date of 31/12/2049 is passed along with the id that selects the row to remove.
		itemTypologyMappingDto.setStartDate("31/12/2049");
		itemTypologyMappingDtos.add(itemTypologyMappingDto);
		getItemTypologyMappingDomain().removeItemTypologyMapping(itemTypologyMappingDtos);
	}
}
