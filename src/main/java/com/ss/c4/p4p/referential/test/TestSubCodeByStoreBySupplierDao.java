/*
 * Integration tests for the sub-code/store/supplier DAO, fetched by bean name from the Spring
 * context named in getConfigLocations. The tests query by an empty primary key, by an example
 * model, and by sub code, store and supplier objects. Results go through printResult, which prints
 * a fallback line for a null model or key. No test asserts, so each fails only when a call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.SubCodeByStoreBySupplierDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestSubCodeByStoreBySupplierDao extends
		AbstractDependencyInjectionSpringContextTests {

	
	public void testFindSubCodeByStoreBySupplierByPkFailure()
	{
		System.out.println(" --->>>  testFindSubCodeByStoreBySupplierByPkFailure <<<---");
		
		// The key has no fields set, and printResult copes if the lookup yields null.
		SubCodeByStoreBySupplierPk pk = new SubCodeByStoreBySupplierPk();
		printResult(this.getSubCodeByStoreBySupplierDao().findSubCodeByStoreBySupplierByPk(pk));
	}
		
	public void testFindSubCodeByStoreBySupplierByExample()
	{
		System.out.println(" --->>>  testFindSubCodeByStoreBySupplierByExample <<<---");
				
		// The example model carries item 403203, a quantity per pack of 3 and an empty key object.
		SubCodeByStoreBySupplierModel subCodeByStoreBySupplier = new SubCodeByStoreBySupplierModel();
		SubCodeByStoreBySupplierPk subCodeByStoreBySupplierPk = new SubCodeByStoreBySupplierPk();
		// The DAO result replaces this empty list, so the size call and loop assume that result is
		// non-null.
		List<SubCodeByStoreBySupplierModel> lsSubCodeByStoreBySupplier=new ArrayList<SubCodeByStoreBySupplierModel>();
		
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(403203);
		
		subCodeByStoreBySupplier.setItem(itemModel);
		subCodeByStoreBySupplier.setPk(subCodeByStoreBySupplierPk);
		subCodeByStoreBySupplier.setQtyPerPack(3);
		lsSubCodeByStoreBySupplier=this.getSubCodeByStoreBySupplierDao().findSubCodeByStoreBySupplierByExample(subCodeByStoreBySupplier);
		System.out.println("lsSubCodeByStoreBySupplier : "+lsSubCodeByStoreBySupplier.size());
		for(int i=0;i<lsSubCodeByStoreBySupplier.size();i++)
		{
			System.out.println("Itemid : "+lsSubCodeByStoreBySupplier.get(i).getItem().getItemId());
			System.out.println("QtyPerPack : "+lsSubCodeByStoreBySupplier.get(i).getQtyPerPack());
		}
	}
	
	public void testFindSubCodeByStoreBySupplierSuccess1()
	{
		System.out.println(" --->>>  testFindSubCodeByStoreBySupplierSuccess1 <<<---");
		
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubId(1);
		
		// The store has no fields set; only sub id 1 and supplier E050 carry values.
		StoreModel store = new StoreModel();
		
		Supplier supplier = new Supplier();
		supplier.setSupplierCode("E050");
		
		
		List<SubCodeByStoreBySupplierModel> list = 
				this.getSubCodeByStoreBySupplierDao().findSubCodeByStoreBySupplier(subCode, store, supplier);
		
		// Unlike the example test, this one reports a null list instead of dereferencing it.
		if(list != null)
		{
			System.out.println("result size : "+list.size());
				for(int i=0;i<list.size();i++)
				{
					printResult(list.get(i));
				}
		}
		else
		{
			System.out.println("Result is null.");
		}
	}
	
	public void printResult(SubCodeByStoreBySupplierModel model)
	{
		// The guard covers only model and key; getItem() must still return non-null for the print
		// to succeed.
		if( model != null && model.getPk() != null)
		{
			System.out.println(
					"subId : "+model.getPk().getSubId()+"\t"+
					"StoreCode : "+model.getPk().getStoreCode()+"\t"+
					"SuppCode : "+model.getPk().getSuppCode()+"\t"+
					"ItemId : "+model.getItem().getItemId()+"\t"+
					"PackLayer : "+model.getPackPerLayer()+"\t"+
					"OrderBy : "+model.getOrderBy()+"\t"+
					"PackLayer : "+model.getPackPerLayer()+"\t"+
					"LayerPallet : "+model.getLayerPerPallet()+"\t"+
					"Cred : "+model.getCred()+"\t"+
					"CreUser : "+model.getCreUser()+"\t"+
					"LastUser : "+model.getLastUser()+"\t"+
					"LastUpd : "+model.getLastUpd()
			);
		}
		else
		{
			System.out.println("model is null.");
		}
	}

	/**
	 * The DAO bean is looked up by name on each call and cast to the DAO type.
	 */
	public SubCodeByStoreBySupplierDao getSubCodeByStoreBySupplierDao(){
		return (SubCodeByStoreBySupplierDao) this.getApplicationContext().getBean("subCodeByStoreBySupplierDao");
	}
	
	@Override
	protected String[] getConfigLocations() {
		return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}
}
