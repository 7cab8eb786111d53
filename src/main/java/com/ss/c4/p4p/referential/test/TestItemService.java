/*
 * Checks ItemService through a context loaded by AbstractDependencyInjectionSpringContextTests.
 * That base class injects beans but opens no transaction around each test.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestItemService extends AbstractDependencyInjectionSpringContextTests {

	public ItemService getItemService() {
		return (ItemService) applicationContext.getBean("itemService");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
	/**
	 * Expects isItemCodeUseable to return false for item code 999000 in department 47, a result
	 * that depends on the data present.
	 */
	public void testIsItemCodeUseable() {
		DepartmentDto departmentDto = new DepartmentDto();		
		departmentDto.setCode("47");
		
		ItemDto itemDto = new ItemDto();
		itemDto.setItemCode("999000");

		assertFalse(getItemService().isItemCodeUseable( departmentDto,  itemDto));
	}
	
	/**
	 * Fetches the item list of values for code 001 as user demouser. The blank lines and the
	 * marker string frame the size in console output, and the only assertion is that the list is
	 * non-null.
	 */
	public void testFindItemLov() {
		ItemDto item = new ItemDto();
		item.setItemCode("001");
		
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("demouser");
		
		List<ItemDto> list = getItemService().findItemLOV(item, user);
		System.out.println();
		System.out.println();
		System.out.println();
		System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx" + list.size());
		System.out.println();
		System.out.println();
		System.out.println();
		
		assertNotNull(list);
	}

}
