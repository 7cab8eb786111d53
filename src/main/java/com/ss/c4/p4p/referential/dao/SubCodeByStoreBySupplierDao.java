/*
 * Declares persistence for records linking a sub code, a store and a supplier: searches by those
 * three models, by example or by key, plus add, update and removal.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.List;

public interface SubCodeByStoreBySupplierDao
{
    public void addSubCodeByStoreBySupplier(SubCodeByStoreBySupplierModel subCodeByStoreBySupplierModel);

    /**
     * The criteria come as three separate models in the order sub code, store, supplier; each has
     * its own type, so a misordered call does not compile.
     */
    public List<SubCodeByStoreBySupplierModel> findSubCodeByStoreBySupplier(SubCodeModel subCodeModel,
                                                                            StoreModel storeModel,
                                                                            Supplier supplier);


    public List<SubCodeByStoreBySupplierModel> findSubCodeByStoreBySupplierByExample(SubCodeByStoreBySupplierModel subCodeByStoreBySupplier);


    public SubCodeByStoreBySupplierModel findSubCodeByStoreBySupplierByPk(SubCodeByStoreBySupplierPk subCodeByStoreBySupplierPk);


    public void removeSubCodeByStoreBySupplier(SubCodeByStoreBySupplierModel subCodeByStoreBySupplierModel);


    public void updateSubCodeByStoreBySupplier(SubCodeByStoreBySupplierModel subCodeByStoreBySupplier);
}
