/*
 * Prints MarketingOperationPriceDao lookups for manual inspection instead of asserting anything,
 * so each test fails only when a call throws. The DAO is fetched by bean id from the shared test
 * context, which AbstractDependencyInjectionSpringContextTests loads without a transaction around
 * the tests. One test fetches a row by its full composite key. Three others call
 * findMarketingOperationPrice with different mixes of item, model and store, using null for each
 * part left out, and print every returned row through printResult.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.MarketingOperationPriceDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPricePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestMarketingOperationPriceDao extends
		AbstractDependencyInjectionSpringContextTests {

	/**
	 * The composite key has six parts: item id, sub code id, unit code, sequence, store code and
	 * supplier code. Only the identifying field of each referenced model is set.
	 */
	public void testFindMarketingOperationPriceByPk() {
		System.out
				.println("------>>>>>testFindMarketingOperationPriceByPk<<<<<--------");
		MarketingOperationPricePk pk = new MarketingOperationPricePk();
		ItemModel item = new ItemModel();
		item.setItemId(596296);
		pk.setItem(item);

		SubCodeModel itemSubCode = new SubCodeModel();
		itemSubCode.setSubId(2603778);
		pk.setItemSubCode(itemSubCode);

		pk.setItemUnitCode("04");
		pk.setSequence(4);

		StoreModel storeModel = new StoreModel();
		storeModel.setStoreCode("042");
		pk.setStoreModel(storeModel);

		Supplier supplierModel = new Supplier();
		supplierModel.setSupplierCode("E046");
		pk.setSupplierModel(supplierModel);

		MarketingOperationPriceModel model = getMarketingOperationPrice()
				.findMarketingOperationPriceByPk(pk);
		// A null result means no row matched the key, and it prints a notice instead of failing.
		if (model != null) {
			System.out.println("item : " + model.getPk().getItem().getItemId()
					+ "\t" + "itemSubId : "
					+ model.getPk().getItemSubCode().getSubId() + "\t"
					+ "itemUnitCode : " + model.getPk().getItemUnitCode()
					+ "\t" + "StoreCode : "
					+ model.getPk().getStoreModel().getStoreCode() + "\t"
					+ "SupplierCode : "
					+ model.getPk().getSupplierModel().getSupplierCode() + "\t"
					+ "Sequence : " + model.getPk().getSequence());
		} else {
			System.out.println("Model is null.");
		}
	}

	/**
	 * Passes only the operation price model, whose key repeats the one from the by-key test; the
	 * item and store arguments are null.
	 */
	public void testFindMarketingOperationPricePassAll1() {
		System.out
				.println("------>>>>>testFindMarketingOperationPricePassAll1<<<<<--------");
		ItemModel item = new ItemModel();

		MarketingOperationPriceModel mop = new MarketingOperationPriceModel();

		StoreModel store = new StoreModel();

		/* Set PK */
		MarketingOperationPricePk pk = new MarketingOperationPricePk();
		ItemModel item2 = new ItemModel();
		item2.setItemId(596296);
		pk.setItem(item2);

		SubCodeModel itemSubCode = new SubCodeModel();
		itemSubCode.setSubId(2603778);
		pk.setItemSubCode(itemSubCode);

		pk.setItemUnitCode("04");
		pk.setSequence(4);

		StoreModel storeModel = new StoreModel();
		storeModel.setStoreCode("042");
		pk.setStoreModel(storeModel);

		Supplier supplierModel = new Supplier();
		supplierModel.setSupplierCode("E046");
		pk.setSupplierModel(supplierModel);
		mop.setPk(pk);
		/* Set PK */

		List<MarketingOperationPriceModel> list = getMarketingOperationPrice()
				.findMarketingOperationPrice(null, mop, null);
		// A null list prints its own message, while an empty list prints a size of 0.
		if (list != null) {
			MarketingOperationPriceModel model = null;
			System.out.println("Result size is " + list.size() + ".");
			for (int i = 0; i < list.size(); i++) {
				model = list.get(i);
				printResult(model);
			}
		} else {
			System.out.println("Result size is null.");
		}
	}

	/**
	 * Store code 018 is the only criterion; the item and model arguments are null.
	 */
	public void testFindMarketingOperationPricePassStoreModel2() {
		System.out
				.println("------>>>>>testFindMarketingOperationPricePassStoreModel2<<<<<--------");
		ItemModel item = null;

		MarketingOperationPriceModel mop = null;

		StoreModel store = new StoreModel();
		store.setStoreCode("018");

		List<MarketingOperationPriceModel> list = getMarketingOperationPrice()
				.findMarketingOperationPrice(item, mop, store);
		if (list != null) {
			MarketingOperationPriceModel model = null;
			System.out.println("Result size is " + list.size() + ".");
			for (int i = 0; i < list.size(); i++) {
				model = list.get(i);
				printResult(model);
			}
		} else {
			System.out.println("Result size is null.");
		}
	}

	/**
	 * Item id 595217 is the only criterion.
	 */
	public void testFindMarketingOperationPricePassItemModel3() {
		System.out
				.println("------>>>>>testFindMarketingOperationPricePassItemModel3<<<<<--------");
		ItemModel item = new ItemModel();
		item.setItemId(595217);
		MarketingOperationPriceModel mop = null;

		StoreModel store = null;

		List<MarketingOperationPriceModel> list = getMarketingOperationPrice()
				.findMarketingOperationPrice(item, mop, store);
		if (list != null) {
			MarketingOperationPriceModel model = null;
			System.out.println("Result size is " + list.size() + ".");
			for (int i = 0; i < list.size(); i++) {
				model = list.get(i);
				printResult(model);
			}
		} else {
			System.out.println("Result size is null.");
		}
	}

	/**
	 * Reads every key part, so each row must come back with its item, sub code, store and supplier
	 * filled in. A null model prints nothing.
	 */
	public void printResult(MarketingOperationPriceModel model) {
		if (model != null) {
			System.out.println("item : " + model.getPk().getItem().getItemId()
					+ "\t" + "itemSubId : "
					+ model.getPk().getItemSubCode().getSubId() + "\t"
					+ "itemUnitCode : " + model.getPk().getItemUnitCode()
					+ "\t" + "StoreCode : "
					+ model.getPk().getStoreModel().getStoreCode() + "\t"
					+ "SupplierCode : "
					+ model.getPk().getSupplierModel().getSupplierCode() + "\t"
					+ "Sequence : " + model.getPk().getSequence() + "\t"
					+ "StartDate : " + model.getStartDate() + "\t"
					+ "EndDate : " + model.getEndDate() + "\t" + "Mop : "
					+ model.getMop() + "\t" + "Create User : "
					+ model.getCreUser() + "\t" + "Update by : "
					+ model.getLastUser() + "\t" + "Create Date : "
					+ model.getCred() + "\t" + "Update Date : "
					+ model.getLastUpd());
		}
	}

	/**
	 * The bean id "marketingOperationPriceDao" must exist in the context.
	 */
	public MarketingOperationPriceDao getMarketingOperationPrice() {
		return (MarketingOperationPriceDao) applicationContext
				.getBean("marketingOperationPriceDao");
	}

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
