package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.StoreClassModel;
import com.ss.c4.p4p.referential.model.StoreClassPk;

import java.util.List;

public interface StoreClassDao
{
    public void addStoreClass(StoreClassModel storeClassModel);

    /**
     * The three codes go in the order department, structure code from, structure code to. All are
     * String, so a swapped call still compiles.
     */
    public List<StoreClassModel> findStoreClass(String deptCode, String mdsCodeFrom, String mdsCodeTo);


    public List<StoreClassModel> findStoreClassByExample(StoreClassModel model);


    public StoreClassModel findStoreClassByPk(StoreClassPk pk);


    public void removeStoreClass(StoreClassModel model);


    public void updateStoreClass(StoreClassModel model);
}
