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
     * @param StoreModel   the store model
     * @param startDate    the start date
     * @param endDate      the end date
     * @param reason       the reason
     * @param direction    the direction
     */
    public void stop(SubCodeModel subCodeModel, StoreModel StoreModel, Date startDate, Date endDate, String reason,
                     String direction);


    /**
     * Stop main item info.
     *
     * @param itemModel the item model
     * @param StoreModel the store model
     * @param startDate  the start date
     * @param endDate    the end date
     * @param reason     the reason
     * @param direction  the direction
     */
    public void stop(ItemModel itemModel, StoreModel StoreModel, Date startDate, Date endDate, String reason,
                     String direction);


    /**
     * Release sub code item info.
     *
     * @param subCodeModel the sub code model
     * @param StoreModel   the store model
     * @param reason       the reason
     */
    public void release(SubCodeModel subCodeModel, StoreModel StoreModel, String reason);


    /**
     * Release main item info.
     *
     * @param itemModel  the item model
     * @param StoreModel the store model
     * @param reason     the reason
     */
    public void release(ItemModel itemModel, StoreModel StoreModel, String reason);


    /**
     * Update stop of sub code item info.
     *
     * @param subCodeModel the sub code model
     * @param StoreModel   the store model
     * @param direction    the direction
     */
    public void updateStop(SubCodeModel subCodeModel, StoreModel StoreModel, String direction);


    /**
     * Update stop of main item info.
     *
     * @param itemModel    the item model
     * @param StoreModel   the store model
     * @param direction    the direction
     */
    public void updateStop(ItemModel itemModel, StoreModel StoreModel, String direction);

}
