/*
 * Declares store department persistence: key lookup, two list searches that each take an example
 * model, and add, update and key-based removal.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.StoreDepartmentModel;
import com.ss.c4.p4p.referential.model.StoreDepartmentPk;

import java.util.List;

public interface StoreDepartmentDao
{
    public StoreDepartmentModel findStoreDepartmentByPk(StoreDepartmentPk pk);


    /**
     * Despite the name, this takes a whole model rather than a store code string.
     */
    public List<StoreDepartmentModel> findStoreDepartmentByStoreCode(StoreDepartmentModel storeDept);

    public List<StoreDepartmentModel> findStoreDepartmentByExample(StoreDepartmentModel sdm);


    public void removeStoreDepartment(StoreDepartmentPk pk);


    public void addStoreDepartment(StoreDepartmentModel model);


    public void updateStoreDepartment(StoreDepartmentModel model);
}
