package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStorePk;

import java.util.List;

/**
 * Links a unit code and a store. Lookups come by example or by composite key. Add, remove and
 * update take the full model, so a removal needs the whole record rather than just its key.
 */
public interface UnitCodeByStoreDao
{

    /**
     * Adds the unit code store.
     *
     * @param unitCodeByStoreModel
     *            the unit code store model
     */
    public void addUnitCodeByStore(UnitCodeByStoreModel unitCodeByStoreModel);

    /**
     * Find unit code by store example.
     * @param model
     * @return
     */
    public List<UnitCodeByStoreModel> findUnitCodeByStoreExample(UnitCodeByStoreModel model);

    /**
     * Find unit code by store by PK unit code for store model.
     * @param unitCodeByStorePk
     * @return
     */
    public UnitCodeByStoreModel findUnitCodeByStoreByPk(UnitCodeByStorePk unitCodeByStorePk);

    /**
     * Removes the unit code store model.
     *
     * @param unitCodeByStoreModel
     *            the unit code store model
     */
    public void removeUnitCodeByStore(UnitCodeByStoreModel unitCodeByStoreModel);

    /**
     * Updates the unit code store model.
     *
     * @param unitCodeByStoreModel
     *            the unit code store model
     */
    public void updateUnitCodeByStore(UnitCodeByStoreModel unitCodeByStoreModel);
}
