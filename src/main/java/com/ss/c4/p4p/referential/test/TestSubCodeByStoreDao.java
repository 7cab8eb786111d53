/*
 * Tests the sub-code-by-store DAO directly with model objects, using the same Spring XML as the
 * service tests: a primary-key lookup, a query by sub-code with no store, and a removal, none with
 * assertions.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStorePk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.util.DateUtils;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestSubCodeByStoreDao extends AbstractDependencyInjectionSpringContextTests {

	public SubCodeByStoreDao getSubCodeByStoreDao() {
		return (SubCodeByStoreDao) applicationContext
				.getBean("subCodeByStoreDao");
	}

	/**
	 * Builds the composite key from a sub-code holding only sub ID 1, with the store code set as a
	 * plain string on the key; the result is printed only when a row is found.
	 */
	public void testFindSubCodeByStorePk() {
		SubCodeByStorePk pk = new SubCodeByStorePk();
		SubCodeModel sub = new SubCodeModel();
		sub.setSubId(1);
		pk.setItemSubCode(sub);
		
		StoreModel store = new StoreModel();
		store.setStoreCode("000");
		pk.setStoreCode("000");
		
		SubCodeByStoreModel subCodeByStore = getSubCodeByStoreDao().findSubCodeByStorePk(pk);
		if (subCodeByStore != null) {
			System.out.println("###################################### data="+ subCodeByStore.getCreUser());
		}
		
	}
	
	public void testFindSubCodeByStore() {
		SubCodeModel subCode = new SubCodeModel();
		// The store argument is null and only the sub ID is set; the list size is printed when a
		// list comes back.
		StoreModel  store = null;
		subCode.setSubId(4);
		List<SubCodeByStoreModel> ls = getSubCodeByStoreDao().findSubCodeByStore(subCode, store);
		if (ls != null) {
			System.out.println(" ls.size = "+ls.size());
		}
		
	}
	
	/**
	 * Builds a full model whose key nests item 79379 inside sub-code 94037 at store 999, adds
	 * creation, last-update and last-user audit values, and passes it to the DAO's remove method.
	 */
	public void testRemoveSubCodeByStore() {
		SubCodeByStorePk subCodeByStorePkModdel = new SubCodeByStorePk();
		SubCodeByStoreModel subCodeByStoreModel = new SubCodeByStoreModel();
		SubCodeModel subCodeModel = new SubCodeModel();
		ItemModel  itemMode = new ItemModel();
		itemMode.setItemId(79379);
		subCodeModel.setSubId(94037);
		subCodeModel.setItemModel(itemMode);
		subCodeByStorePkModdel.setItemSubCode(subCodeModel);
		subCodeByStorePkModdel.setStoreCode("999");
		subCodeByStoreModel.setPk(subCodeByStorePkModdel);
		
		subCodeByStoreModel.setCred(DateUtils.parse("1/25/2010"));
		subCodeByStoreModel.setLastUpd(DateUtils.parse("1/25/2010"));
		subCodeByStoreModel.setLastUser("Dupli_027");
		
		getSubCodeByStoreDao().removeSubCodeByStore(subCodeByStoreModel);

	}

	/**
	 * Same context file as the service test, so both classes can share the cached context when run
	 * in one JVM.
	 */
	protected String[] getConfigLocations() {
		String[] location = { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
		return location;
	}

}
