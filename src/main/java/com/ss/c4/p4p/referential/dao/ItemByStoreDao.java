/*
 * Declares item-by-store persistence: a composite-key lookup, searches by item and store models or
 * by example, two supplier searches keyed by String ids, and add, update and remove.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.List;

public interface ItemByStoreDao {

	ItemByStoreModel findItemByStoreByPk(ItemByStorePk itemByStorePk);

	/**
	 * Takes an ItemModel and a StoreModel rather than an example model, unlike the search below.
	 */
	List<ItemByStoreModel> findItemByStore(ItemModel item, StoreModel store);

	List<ItemByStoreModel> findItemByStoreExample(ItemByStoreModel example);

	/**
	 * Two item-and-supplier overloads; the three-argument form adds a store type after the
	 * supplier code.
	 */
	List<ItemByStoreModel> findItemByStoreBySupplier(String itemId, String supplier);

	List<ItemByStoreModel> findItemByStoreBySupplier(String itemId, String supplier, String typeSto);

	void addItemByStore(ItemByStoreModel itemByStore);

	void updateItemByStore(ItemByStoreModel itemByStore);

	void removeItemByStore(ItemByStoreModel itemByStore);

}
