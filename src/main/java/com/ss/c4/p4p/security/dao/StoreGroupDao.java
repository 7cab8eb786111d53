/*
 * Declares persistence operations for store groups and their detail rows, which link a group to
 * store codes: saving, updating and deleting groups and details, searching groups by criteria, and
 * listing stores by group or by user.
 */
package com.ss.c4.p4p.security.dao;

import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.model.StoreGroup;
import com.ss.c4.p4p.security.model.StoreGroupDtl;

import java.util.List;
import java.util.Map;

public interface StoreGroupDao {

    public abstract java.io.Serializable addData(
            StoreGroup storegroup)
                throws Exception;

    public abstract java.io.Serializable deleteData(StoreGroup storegroup);

    public abstract java.io.Serializable updateData(StoreGroup storeGroup);
    
    public List findStoreGroupDtl(Map parameter);

    public List<StoreModel> getStoreByStoreGroup(StoreGroup storeGroup);
    
    public List<StoreGroup> getStoreGroupByCriteria(Map parameter);
    
    public List<StoreModel> getStoreByUser( String userId, String storeCode);
    
    public void addStoreGroupDetail(StoreGroupDtl storeGroupDtlObj);
    
    public void removeStoreGroupDtl(StoreGroupDtl storeGroupDtlObj);
    
    public StoreGroup getStoregroupByIdName(StoreGroup storeGroup);
    
    /**
     * Overload of the map-based lookup that returns a single detail, or null when no row matches.
     */
    public StoreGroupDtl findStoreGroupDtl(String storeGroupId, String storeCode);

}
