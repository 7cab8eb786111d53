/*
 * Exercises the MaximumRetailPriceDao bean from a Spring context that the JUnit 3 base class loads
 * from the XML named in getConfigLocations. Each test builds item, subcode, store, unit and
 * supplier values around a MaximumRetailPricePk key with fixed ids. It then makes one DAO call: a
 * lookup, an add or a period delete. Lookups only print whether data came back, and no test
 * asserts anything, so a test fails only when a call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.MaximumRetailPriceDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPricePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class MRPDaoTest extends AbstractDependencyInjectionSpringContextTests {

	
	/**
	 * The bean is fetched by name from the shared application context on every call instead of
	 * being kept in a field.
	 */
	public MaximumRetailPriceDao getMaximumRetailPriceDaoImpl(){
		return (MaximumRetailPriceDao) super.getApplicationContext().getBean("maximumRetailPriceDao");
	}
	
	/**
	 * Day/month/year pattern with an English locale, so "21/12/2008" reads as 21 December 2008.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",new Locale("en","EN"));

	
	/**
	 * Looks up by item id alone; a null and an empty list both print " data is null ".
	 */
	public void testFindMaximumRetailPrice(){
		ItemModel item = new ItemModel();
		item.setItemId(595613);
	
		List<MaximumRetailPriceModel> temp = getMaximumRetailPriceDaoImpl().findMaximumRetailPrice(item);
		if (temp!=null && temp.size()>0){
			System.out.println("not null");
		}else{
			System.out.println(" data is null ");
		}
	}
	
	/**
	 * The key carries only the item; subcode, store, unit code and supplier stay unset when it is
	 * handed to the by-key lookup.
	 */
	public void testFindMaximumRetailPriceByPk(){
		MaximumRetailPricePk pk = new MaximumRetailPricePk();
		ItemModel model = new ItemModel();
		model.setItemId(595613);
				
		pk.setItem(model);
		MaximumRetailPriceModel temp = getMaximumRetailPriceDaoImpl().findMaximumRetailPriceByPk(pk);
		if (temp!=null){
			System.out.println("By PK have data");
		}else{
			System.out.println("By PK null.");
		}
	}
	
	/**
	 * The item goes in as its own argument, the MRP model's key carries only subcode 2603778, and
	 * the store code "042" is the third argument.
	 */
	public void testFindMaximumRetailPriceItemMRPStore(){
		ItemModel item = new ItemModel();
		item.setItemId(596296);
		
		MaximumRetailPriceModel mrp = new MaximumRetailPriceModel();
		MaximumRetailPricePk pk= new MaximumRetailPricePk();
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubId(2603778);
		StoreModel store = new StoreModel();
		store.setStoreCode("042");
		
		pk.setItemSubCode(subCode);
		mrp.setPk(pk);
		List<MaximumRetailPriceModel> mrpList = getMaximumRetailPriceDaoImpl().findMaximumRetailPrice(item, mrp, store);
		if (mrpList != null && mrpList.size()>0){
			System.out.println("############## data have ");
			int i=1;
			for (MaximumRetailPriceModel result : mrpList){
				
				// Prints counter, subcode id and store code, e.g. "1-2603778-042"; each result
				// must have a key with subcode and store set, or this line throws
				// NullPointerException.
				System.out.println(i+"-"+result.getPk().getItemSubCode().getSubId()+"-"+result.getPk().getStoreModel().getStoreCode());
				i++;
			}
		}else{
			System.out.println("################## data is null .");
		}
	}
	
	/**
	 * Start and end are both set to the current instant, so the added period spans a single
	 * moment; the key fills item, subcode, store, unit "03" and supplier.
	 */
	public void testAddMRP(){
		MaximumRetailPriceModel model = new MaximumRetailPriceModel();
		model.setCred(new Date());
		model.setCreUser("qa test");
		model.setStartDate(new Date());
		model.setEndDate(new Date());
		model.setMrp(new BigDecimal(10));
		
		MaximumRetailPricePk pk = new MaximumRetailPricePk();
		ItemModel item = new ItemModel();
		item.setItemId(596296);
		pk.setItem(item);
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubId(2603778);	
		pk.setItemSubCode(subCode);
		
		StoreModel storeModel = new StoreModel();
		storeModel.setStoreCode("042");
		pk.setStoreModel(storeModel);
		
		pk.setItemUnitCode("03");
		
		Supplier supplier = new Supplier();
		supplier.setSupplierCode("E046");
		pk.setSupplierCode(supplier);
		
		model.setPk(pk);
		
		getMaximumRetailPriceDaoImpl().addMaximumRetailPrice(model);
	}
	
	/**
	 * Builds a complete key plus a start/end range that is passed to the call removing periods
	 * between the MRP's dates.
	 */
	public void testDeletePeriods(){
		MaximumRetailPriceModel mrp = new MaximumRetailPriceModel();
		MaximumRetailPricePk pk = new MaximumRetailPricePk();
		ItemModel item = new ItemModel();
		item.setItemId(900155);
		pk.setItem(item);
		
		SubCodeModel itemSubCode = new SubCodeModel();
		itemSubCode.setSubId(301);
		pk.setItemSubCode(itemSubCode);
		
		pk.setItemUnitCode("01");
		
		StoreModel storeModel = new StoreModel();
		storeModel.setStoreCode("011");
		pk.setStoreModel(storeModel);
		
		Supplier supplierCode= new Supplier();
		supplierCode.setSupplierCode("2862");
		pk.setSupplierCode(supplierCode);
		
		mrp.setPk(pk);
		mrp.setStartDate(DateUtils.parse("21/12/2008"));
		mrp.setEndDate(DateUtils.parse("20/01/2009"));
		
		getMaximumRetailPriceDaoImpl().deleteAllPeriodsOccurBetweenMrpToBeUpdate(mrp);
	}
	

	
	/* Override configLocations method here. */
	@Override
	protected String[] getConfigLocations(){
		// Classpath resource of the Spring XML; the base class builds the context from it that
		// both bean lookups read.
		return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}
	
}
