/*
 * Declares store persistence: lookup by store code, example and range searches filtered by a
 * listing flag, searches tied to items and suppliers, in-use, new or primary reference stores, and
 * saving, updating and removing stores.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;

import java.util.List;

public interface StoreDao
{
    public List<StoreModel> findStoreByExample(StoreModel example, String flagListing);

    public StoreModel findStoreByStoreCode(String storeCode);

    /**
     * Two removal forms exist: this one takes a list of stores, while removeStores takes a single
     * model.
     */
    public void removeStore(List<StoreModel> storeModelList);

    public StoreModel saveStore(StoreModel storeModel);

    public void updateStore(StoreModel storeModel);

    public void removeStores(StoreModel storeModel);

    /**
     * forValidate is a boxed Boolean, so null can be passed alongside true and false.
     */
    public  List<StoreModel> findStoreByItemBySupplier(ItemModel item, SupplierDeptStore supplier, StoreModel storeModel, Boolean forValidate);

    public  List<StoreModel> findStoreInUse(StoreModel storeModel);

    public  List<StoreModel> findNewStore(StoreModel storeModel);

    public  List<StoreModel> findPrimaryRefStore(StoreModel storeModel);

    public List<StoreModel> findStoreFrom(StoreModel storeModel, String storeCodeTo, String flagListing);

    /**
     * Argument order differs from findStoreFrom: the bounding store code comes first here and the
     * store second.
     */
    public List<StoreModel> findStoreTo(String storeCodeFrom, StoreModel store, String flagListing);
}
