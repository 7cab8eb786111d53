package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStorePk;
import com.ss.c4.p4p.referential.model.SubCodeModel;

import java.util.List;

/**
 * Links a sub code and a store. Both finders take the sub code and the store model in the same
 * order, so the plain and the by-example search differ only in their implementations.
 */
public interface SubCodeByStoreDao
{
    /**
     * Add a record to the SubCodeWithStore table
     *
     * @param subCodeByStoreModel
     */
    public void addSubCodeByStore(SubCodeByStoreModel subCodeByStoreModel);


    /**
     * Find subcode with storecode.
     *
     * @param subCodeModel   the sub code model
     * @param storeModel the store model
     * @return the list
     */
    public List<SubCodeByStoreModel> findSubCodeByStore(SubCodeModel subCodeModel, StoreModel storeModel);



    /**
     * Find subcode with storecode by example.
     *
     * @param subCodeModel   the sub code model
     * @param storeModel the store model
     * @return the list
     */
    public List<SubCodeByStoreModel> findSubCodeByStoreByExample(SubCodeModel subCodeModel, StoreModel storeModel);


    /**
     * Find sub code by Association by pk sub code by store model.
     *
     * @param subCodeByStorePk the sub code By Store Pk
     * @return the sub code By Store model
     */
    public SubCodeByStoreModel findSubCodeByStorePk(SubCodeByStorePk subCodeByStorePk);


    /**
     * Remove a record from the SubCodeByStore table
     *
     * @param subcodeByStoreModel the model to remove
     */
    public void removeSubCodeByStore(SubCodeByStoreModel subcodeByStoreModel);


    /**
     * Update a record in the SubCodeByStore table
     *
     * @param subCodeByStoreModel
     */
    public void updateSubCodeByStore(SubCodeByStoreModel subCodeByStoreModel);
}
