/*
 * Declares store transfer persistence: lookup by composite key or by example model, plus add,
 * update and removal.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.StoreTransferModel;
import com.ss.c4.p4p.referential.model.StoreTransferPk;

import java.util.List;

public interface StoreTransferDao
{
    public StoreTransferModel findStoreTransferByPk(StoreTransferPk pk);


    public List<StoreTransferModel> findStoreTransferByExample(StoreTransferModel model);


    /**
     * Removal is by key, while add and update take the full model.
     */
    public void removeStoreTransfer(StoreTransferPk pk);


    public void addStoreTransfer(StoreTransferModel model);


    public void updateStoreTransfer(StoreTransferModel model);
}
