package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SupplierByDeptByStorePk;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

/**
 * The transactional base class rolls back each test method's transaction by default, so stores
 * saved here do not stay in the database between tests.
 */
public class StoreDaoTest extends AbstractTransactionalDataSourceSpringContextTests {

	/*
	 * Test : master maintenance Store Add/Update/Find
	 */
	
	public void testAddStoreSuccessAndFindStoreByExampleAllCriteria() {
		StoreModel model = new StoreModel();
		Date dateNow = new Date();
		StoreModel tempModel = new StoreModel();
		// Two passes: on i = 1 store "EMA" is inserted, and on i = 2 the same code is updated with
		// descriptions "EmmaE2" and "EmmaL2".
		for (int i=1;i<3;i++)
		{
			// One model instance is reused on both passes. Only the descriptions change between
			// them.
			model.setStoreCode("EMA");
			model.setShortName("EMA");
			model.setStoreEDesc("EmmaE"+i);
			model.setStoreLDesc("EmmaL"+i);
			model.setStoreType("O");
			model.setOrderable(1);
			model.setCred(dateNow);
			model.setCreUser("refuserdev");
			model.setLastUser("refuserdev");
			model.setLastUpd(dateNow);
			if (i==1)
			{
				tempModel = getStoreDao().saveStore(model);
				assertNotNull(tempModel);
			}
			else
			{
				getStoreDao().updateStore(model);
			}
			
		}
		
		// Searches with the model as it stands after the last pass, so every field set above is
		// part of the example. The second argument is null.
		List<StoreModel> modelList = getStoreDao().findStoreByExample(model,null);
	
		
		// Only checks that a list came back, not its size or its contents.
		assertNotNull(modelList);
		
	}
	
	/*
	 * Test : master maintenance Store Remove
	 */
	
	public void testRemoveStore()
	{
		// Only the store code is set. No assertion follows, so the test fails only if removeStores
		// throws.
		StoreModel model = new StoreModel();
		model.setStoreCode("EMA");
		getStoreDao().removeStores(model);
		
	}
		
	/*
	 * Test : master maintenance Store AddStoreList/RemoveStoreList
	 */
	public void testAddStoreList_RemoveStoreList()
	{
		List<StoreModel> listModel = new ArrayList<StoreModel>();
		StoreModel model = new StoreModel();
		Date dateNow = new Date();
		StoreModel tempModel = new StoreModel();
		// Saves "EM1" and then "EM2", each from a new model instance.
		for (int i=1;i<3;i++)
		{
			model = new StoreModel();
			model.setStoreCode("EM"+i);
			model.setShortName("EM"+i);
			model.setStoreEDesc("EmmaE"+i);
			model.setStoreLDesc("EmmaL"+i);
			model.setStoreType("O");
			model.setOrderable(1);
			model.setCred(dateNow);
			model.setCreUser("refuserdev");
			model.setLastUser("refuserdev");
			model.setLastUpd(dateNow);
		
			tempModel = getStoreDao().saveStore(model);
			assertNotNull(tempModel);
			// Added on each pass, so the list holds both saved stores ("EM1" and "EM2").
			listModel.add(model);
		}
		
		getStoreDao().removeStore(listModel);
		
	}
	
	
	/*
	 * UC : Store Inquiry
	 */
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID and department code
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode() {
		ItemModel item = new ItemModel();
		item.setItemId(900248);
		SupplierDeptStore supplierByStore = new SupplierDeptStore();
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setDeptCode("10");
		supplierByStore.setPk(pk);
		StoreDao storeDao = getStoreDao();

		// Only the item ID and department code filter here, because the last two arguments are
		// null. The expected counts in these tests depend on the rows in the configured database.
		List<StoreModel> storeList = storeDao.findStoreByItemBySupplier(item, supplierByStore,null,null);
		
		assertEquals(57,storeList.size());
	}

	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID, department code and store code
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCode() {
		ItemModel item = new ItemModel();
		item.setItemId(900248);
		SupplierDeptStore supplierByStore = new SupplierDeptStore();
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setDeptCode("10");
		pk.setStoreCode("A12");
		supplierByStore.setPk(pk);
		StoreDao storeDao = getStoreDao();

		List<StoreModel> storeList = storeDao.findStoreByItemBySupplier(item, supplierByStore,null,null);
		
		// Adding store code "A12" to the key narrows the 57 rows to one.
		assertEquals(1,storeList.size());
	}
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID, department code,store code and supplier code
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCode_supplierCode() {
		ItemModel item = new ItemModel();
		item.setItemId(900248);
		SupplierDeptStore supplierByStore = new SupplierDeptStore();
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setDeptCode("10");
		pk.setStoreCode("A12");
		pk.setSupCode("0002");
		supplierByStore.setPk(pk);
		StoreDao storeDao = getStoreDao();

		List<StoreModel> storeList = storeDao.findStoreByItemBySupplier(item, supplierByStore,null,null);
		
		assertEquals(1,storeList.size());
	}
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with Supplier Code that is not related with the item ID
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCode_supplierCode_NO_RELATED_SUPPCODE() {
		ItemModel item = new ItemModel();
		item.setItemId(900248);
		SupplierDeptStore supplierByStore = new SupplierDeptStore();
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setDeptCode("10");
		pk.setStoreCode("A12");
		// Supplier "E025" with store "A12" is expected to match no rows.
		pk.setSupCode("E025");
		supplierByStore.setPk(pk);
		StoreDao storeDao = getStoreDao();

		List<StoreModel> storeList = storeDao.findStoreByItemBySupplier(item, supplierByStore,null,null);
		
		assertEquals(0,storeList.size());
	}

	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID, department code and store criteria - region and mkt
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCriteria_region_mkt() {
		ItemModel item = new ItemModel();
		item.setItemId(900248);
		SupplierDeptStore supplierByStore = new SupplierDeptStore();
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setDeptCode("10");
		supplierByStore.setPk(pk);
		StoreModel storeModel = new StoreModel();
		storeModel.setStoreRegion("0");
		storeModel.setStoreMkt("L");
		StoreDao storeDao = getStoreDao();

		// Store criteria go in as the third argument. Only region "0" and market "L" are set.
		List<StoreModel> storeList = storeDao.findStoreByItemBySupplier(item, supplierByStore,storeModel,null);
		
		assertEquals(3,storeList.size());
	}
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID, department code and store criteria - city, state, format and category
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCriteria_city_state() {
		ItemModel item = new ItemModel();
		item.setItemId(900248);
		SupplierDeptStore supplierByStore = new SupplierDeptStore();
		SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
		pk.setDeptCode("10");
		supplierByStore.setPk(pk);
		StoreModel storeModel = new StoreModel();
		storeModel.setStoreCity("INDWB14");
		storeModel.setStoreState("IND1029");
		storeModel.setStoreFormat("CC");
		storeModel.setStoreCategory("M");
		StoreDao storeDao = getStoreDao();

		List<StoreModel> storeList = storeDao.findStoreByItemBySupplier(item, supplierByStore,storeModel,null);
		
		// The expected count 47 depends on data for city, state, format and category together.
		assertEquals(47,storeList.size());
	}
	
	/**
	 * The id "storeDao" must match a bean id in the shared context file.
	 */
	private StoreDao getStoreDao() {
		return (StoreDao) applicationContext.getBean("storeDao");
	}

	/**
	 * Every test class here loads this same context file from the classpath.
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
