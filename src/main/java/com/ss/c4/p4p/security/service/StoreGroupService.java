package com.ss.c4.p4p.security.service;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.dto.StoreGroupDto;
import com.ss.c4.p4p.security.model.StoreGroup;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;

/**
 * Operations for store group management.
 */
public interface StoreGroupService {

	/**
	 * Create New Store Group into System.
	 * 
	 * @param store Store Group to be created.
	 * @return Primary Key of this newly created Store Group.
	 */
	public Serializable createStoreGroup(StoreGroup store) throws Exception;

	/**
	 * Add Store to Store Group into System.
	 * 
	 * @param storeList List of Store objects to be assigned
	 * @param storeGroup Store Group object
	 */
    public void assignStoreGroup(List<StoreModel> storeList, StoreGroup storeGroup)throws Exception;

	/**
	 * Delete Store Group from System.
	 * 
	 * @param store Store Group to be deleted.
	 * @return Primary Key of this newly deleted Store Group.
	 */
	public Serializable deleteStoreGroup(StoreGroup store) throws HibernateException;

	/**
	 * Removes every detail row the map matches. Each row's user store data is updated before the
	 * row itself is deleted.
	 */
	public void removeStoreFromGroup(Map parameter);

    /**
     * Removes the listed store codes from the group found by id and name. Codes with no detail row
     * in that group are skipped.
     */
    public void removeStoreFromGroup(StoreGroup storeGroup, List parameter);
    
	/**
	 * Update StoreGroup in System.
	 * 
	 * @param store StoreGroup to be updated.
	 * @return Primary Key of this newly Updated Model Object.
	 */
	public Serializable updateStoreGroup(StoreGroup store);

	/**
	 * Find Store assigned the StoreGroup from system.
	 * 
	 * @param storeGroup StoreGroup to find the store belong to.
	 * @return List of Store
	 */
   public List<StoreDto> getStoreByStoreGroup(StoreGroup storeGroup);
 
    /**
     * Get List of StoreGroup by criteria
     *  
     * @param parameter Map parameters of storegroup
     * @return List of store groups
     */
    public List<StoreGroupDto> getStoreGroupByCriteria(Map parameter);

	/**
	 * Clears the new store's current groups, then adds it to every group of the reference store,
	 * and returns how many groups it was added to.
	 */
	public int autoAssignNewStore(Map parameter);
	
    /**
     * Returns one store model per store code found for the user; the list is raw.
     */
    public List getUserStoreGroup(String userId, String storeCode);
    
    
}
