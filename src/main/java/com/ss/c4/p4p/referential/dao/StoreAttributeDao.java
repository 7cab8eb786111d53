package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.StoreAttributeModel;
import com.ss.c4.p4p.referential.model.StoreAttributePk;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.Date;
import java.util.List;

/**
 * Store attributes can be read by example, by composite key or by store. Add, remove and update
 * all take the full model rather than the key.
 */
public interface StoreAttributeDao
{
  public void addStoreAttribute(StoreAttributeModel model);

  public List<StoreAttributeModel> findStoreAttributeByExample(StoreAttributeModel storeAttributeModel);

  public StoreAttributeModel findStoreAttributeByPk(StoreAttributePk storeAttributePk);

  /**
   * Filters on a whole StoreModel rather than a store code.
   */
  public List<StoreAttributeModel> findNotExpiredStoreAttribute(StoreModel storeModel);

  public void removeStoreAttribute(StoreAttributeModel model);

  public void updateStoreAttribute(StoreAttributeModel model);

  /**
   * Find StoreAttribute by Class by Period list.
   *
   * @param storeCode          the store code
   * @param attributeClassCode StoreAttribute class code
   * @param attributeCode      the StoreAttribute code
   * @param startDate          the start date
   * @param endDate            the end date
   * @return the result list
   */
  public List<StoreAttributeModel> findAttributeByClassByPeriod(String storeCode, String attributeClassCode, String attributeCode, Date startDate, Date endDate);
}
