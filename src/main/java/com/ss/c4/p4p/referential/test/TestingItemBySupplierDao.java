/*
 * Inserts two item-by-supplier rows through the DAO, for items 595710 and 595713, each linked to
 * supplier E050 with the same direct supplier. Both tests build the model the same way. Any
 * exception from the DAO is caught and printed rather than failing the test, so these tests pass
 * whether or not the insert succeeds.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.ItemBySupplierDao;
import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierPk;

import java.util.Date;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestingItemBySupplierDao extends AbstractDependencyInjectionSpringContextTests {

	public void testAddItemBySupplierSuccess1(){
		System.out.println("------->>> testAddItemBySupplierSuccess1 <<<<--------");
				
		ItemBySupplierPk pkModel = new ItemBySupplierPk();
		pkModel.setItemId(595710);
		pkModel.setSupCd("E050");
		
		ItemBySupplierModel model = new ItemBySupplierModel();
		model.setPk(pkModel);
		// Stop supplier is left null with an empty reason. The creation and update stamps both use
		// the current time and the user Initial.
		model.setStopSupp(null);
		model.setStopSuppReason("");
		model.setCred(new Date());
		model.setLastUpd(new Date());
		model.setLastUser("Initial");
		model.setCreUser("Initial");
		model.setDirectSupp("E050");
		
		try{
			getItemBySupplierDao().addItemBySupplier(model); 
			System.out.println("adding data success.");
		}catch(Exception e){
			System.out.println("adding data failure.");
		}	
	}
	
	public void testAddItemBySupplierSuccess2(){
		System.out.println("------->>> testAddItemBySupplierSuccess2 <<<<--------");
				
		ItemBySupplierPk pkModel = new ItemBySupplierPk();
		pkModel.setItemId(595713);
		pkModel.setSupCd("E050");
		
		ItemBySupplierModel model = new ItemBySupplierModel();
		model.setPk(pkModel);
		model.setStopSupp(null);
		model.setStopSuppReason("");
		model.setCred(new Date());
		model.setLastUpd(new Date());
		model.setLastUser("Initial");
		model.setCreUser("Initial");
		model.setDirectSupp("E050");
		
		// The catch discards the exception, so the only sign of failure is the printed line.
		try{
			getItemBySupplierDao().addItemBySupplier(model); 
			System.out.println("adding data success.");
		}catch(Exception e){
			System.out.println("adding data failure.");
		}	
	}
	
	public ItemBySupplierDao getItemBySupplierDao(){
		return (ItemBySupplierDao)applicationContext.getBean("itemBySupplierDao");
	}
	
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
}
