/*
 * Exercises the store-class DAO with models whose composite key holds a department, an MdStructure
 * code and a StoreModel. The find tests only assert non-null lists. The add-then-update test and
 * the remove test each look the row up again with the same key object. Every key uses store 012,
 * with department 20 for reads and department 10 for writes.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.StoreClassDao;
import com.ss.c4.p4p.referential.model.StoreClassModel;
import com.ss.c4.p4p.referential.model.StoreClassPk;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreClassDaoTest extends AbstractDependencyInjectionSpringContextTests{

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}	
	
	private StoreClassDao getStoreClassDao() {
		return (StoreClassDao)this.applicationContext.getBean("storeClassDao");
	}
	
	public void testFindStoreClassSuccess(){		
		
		String deptCode = "20";
		String mdsCodeFrom = "00";
		String mdsCodeTo = "001";
		
		List<StoreClassModel> ls = getStoreClassDao().findStoreClass(deptCode,mdsCodeFrom,mdsCodeTo);
		
		assertNotNull(ls);
		
	}
	
	public void testFindStoreClassByExampleSuccess(){
		
		StoreClassModel storeClass = new StoreClassModel();
		StoreClassPk pk = new StoreClassPk();
	
		pk.setDeptCode("20");
		pk.setMdsCode("000");
				
		StoreModel store = new StoreModel(); 
		store.setStoreCode("012");
		pk.setStoreCode(store);
		
		storeClass.setPk(pk);		
		
		List<StoreClassModel> ls = getStoreClassDao().findStoreClassByExample(storeClass);
		
		assertNotNull(ls);
	}
	
	public void testAddandUpdateSuccess(){
		
		StoreClassModel model = new StoreClassModel();
		StoreClassPk pk = new StoreClassPk();
		pk.setDeptCode("10");
		pk.setMdsCode("01");
		
		StoreModel store = new StoreModel();
		
		store.setStoreCode("012");
		
		pk.setStoreCode(store);
		
		model.setPk(pk);
		
		model.setSellingPrice("10");
		model.setPurchasePrice("33");
		model.setCred((new Date()));
		model.setCreUser("Tst");
		
		getStoreClassDao().addStoreClass(model);
		
		
		
		// The lookup reuses the pk from the insert, so it reads back the row just added; its
		// selling price then changes from 10 to 3 before the update.
		StoreClassModel storeClassModel = getStoreClassDao().findStoreClassByPk(pk);
		
		storeClassModel.setLastUpd(new Date());
		storeClassModel.setLastUser("Tst update");
		storeClassModel.setSellingPrice("3");
		
		assertNotNull(storeClassModel);
					
		getStoreClassDao().updateStoreClass(storeClassModel);
		
		
		
		
	}
	
	public void testRemoveSuccess(){
		
		StoreClassModel model = new StoreClassModel();
		StoreClassPk pk = new StoreClassPk();
		pk.setDeptCode("10");
		pk.setMdsCode("032");
		
		StoreModel store = new StoreModel();
		
		store.setStoreCode("012");
		
		pk.setStoreCode(store);
		
		model.setPk(pk);
		
		
		// The model carries only its key. The follow-up lookup with the same pk must return null
		// for the test to pass, so no row for code 032 may remain afterwards.
		getStoreClassDao().removeStoreClass(model);
		
		
		StoreClassModel storeClassModel = getStoreClassDao().findStoreClassByPk(pk);
		
		assertNull(storeClassModel);
		
		
	}
	
	
}
