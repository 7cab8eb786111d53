package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;

import java.util.Date;

/**
 * The interface Stop item dao.
 */
public interface StopItemDao
{
    /**
     * Stop sub code item info.
     *
     * @param subCodeModel the sub code model
     * @param storeModel   the store model
     * @param startDate    the start date
     * @param endDate      the end date
     * @param updateBy     the updating user
     * @param reason       the reason
     */
    public void stop(SubCodeModel subCodeModel, StoreModel storeModel, Date startDate, Date endDate, String updateBy,
                     String reason);


    /**
     * Stop main item info.
     *
     * @param itemModel the item model
     * @param storeModel the store model
     * @param startDate  the start date
     * @param endDate    the end date
     * @param updateBy   the updating user
     * @param reason     the reason
     */
    public void stop(ItemModel itemModel, StoreModel storeModel, Date startDate, Date endDate, String updateBy,
                     String reason);


    /**
     * Release sub code item info.
     *
     * @param subCodeModel the sub code model
     * @param storeModel   the store model
     * @param updateBy     the updating user
     */
    public void release(SubCodeModel subCodeModel, StoreModel storeModel, String updateBy);


    /**
     * Release main item info.
     *
     * @param itemModel  the item model
     * @param storeModel the store model
     * @param updateBy   the updating user
     */
    public void release(ItemModel itemModel, StoreModel storeModel, String updateBy);


    /**
     * Update stop of sub code item info.
     *
     * @param subCodeModel the sub code model
     * @param storeModel   the store model
     * @param updateBy     the updating user
     */
    public void updateStop(SubCodeModel subCodeModel, StoreModel storeModel, String updateBy);


    /**
     * Update stop of main item info.
     *
     * @param itemModel    the item model
     * @param storeModel   the store model
     * @param updateBy     the updating user
     */
    public void updateStop(ItemModel itemModel, StoreModel storeModel, String updateBy);

}
