/*
 * Calls the item DAO, fetched as bean "itemServiceDao", in two ways. It requires isItemCodeUseable
 * to be true for department "12" with code "888882", and it prints the codes that
 * generateUsedItemCodeList returns for department "10" with mdsCode "001".
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemModel;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestItemDao extends AbstractDependencyInjectionSpringContextTests {

	public ItemDao getItemServiceDao(){
		return (ItemDao)applicationContext.getBean("itemServiceDao");
	}
	
	public void testIsItemCodeUseable() {
		DepartmentModel departmentModel = new DepartmentModel();
		departmentModel.setCode("12");		
		ItemModel itemModel = new ItemModel();
		itemModel.setItemCode("888882");
		// The only assertion in the class. It fails when the DAO returns false for this department
		// and code.
		assertTrue(getItemServiceDao().isItemCodeUseable(departmentModel, itemModel));
	}
	
	public void testGenerateUsedItemCodeList() {
		String departmentCode = "10";
		String mdsCode = "001";
		List<String> resultList = getItemServiceDao().generateUsedItemCodeList(departmentCode, mdsCode);
		// A null result would throw NullPointerException here, before the size is printed.
		for (String string : resultList) {
			System.out.println(string);
		}
		
		System.out.println("List Size : "+resultList.size());
	}
	
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}


}
