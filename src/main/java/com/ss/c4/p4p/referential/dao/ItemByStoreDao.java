package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.List;

/**
 * Store-level item records keyed by ItemByStorePk.
 */
public interface ItemByStoreDao {

	ItemByStoreModel findItemByStoreByPk(ItemByStorePk itemByStorePk);

	List<ItemByStoreModel> findItemByStore(ItemModel item, StoreModel store);

	List<ItemByStoreModel> findItemByStoreExample(ItemByStoreModel example);

	/**
	 * Two supplier-and-store overloads; the three-argument form puts the department code before
	 * the supplier code.
	 */
	List<ItemByStoreModel> findItemByStoreBySupplier(String supplierCode, String storeCode);

	List<ItemByStoreModel> findItemByStoreBySupplier(String departmentCode, String supplierCode, String storeCode);

	void addItemByStore(ItemByStoreModel itemByStore);

	void updateItemByStore(ItemByStoreModel itemByStore);

	void removeItemByStore(ItemByStoreModel itemByStore);

}
