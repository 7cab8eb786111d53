/*
 * Declares store calendar persistence: lookup by composite key or by example model, plus add,
 * update and key-based removal.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.StoreCalendarModel;
import com.ss.c4.p4p.referential.model.StoreCalendarPk;

import java.util.List;

public interface StoreCalendarDao
{
    public StoreCalendarModel findStoreCalendarByPk(StoreCalendarPk pk);


    public List<StoreCalendarModel> findStoreCalendarByExample(StoreCalendarModel model);


    /**
     * Removal needs only the key, while add and update take the full model.
     */
    public void removeStoreCalendar(StoreCalendarPk pk);


    public void addStoreCalendar(StoreCalendarModel model);


    public void updateStoreCalendar(StoreCalendarModel model);
}
