package com.ss.c4.p4p.security.model;

import com.ss.base.model.BaseModel;

/**
 * BC Model for Store Group
 * 
 */

public class StoreGroup extends BaseModel {

    /**
     * Changing this value stops previously serialized StoreGroup instances from deserializing.
     */
    private static final long serialVersionUID = -1871017274865218127L;

    /**
     * Store Group ID
     */
    private String storeGroupId;

    /**
     * Set the Store Group Id.
     * 
     * @param storeGroupId
     *            a String object.
     */
    public void setStoreGroupId(String storeGroupId) {
        // This id keys lookups, updates and detail rows, and StoreGroupDtl.compareTo dereferences
        // it without a null check.
        this.storeGroupId = storeGroupId;
    }

    /**
     * Get the Store Group Id.
     * 
     * @return String object.
     */
    public String getStoreGroupId() {
        return this.storeGroupId;
    }

    /**
     * Store Group Name
     */
    private String storeGroupName;

    /**
     * Set the Store Group Name.
     * 
     * @param storeGroupName
     *            a String object.
     */
    public void setStoreGroupName(String storeGroupName) {
        this.storeGroupName = storeGroupName;
    }

    /**
     * Get the Store Group Name.
     * 
     * @return String object.
     */
    public String getStoreGroupName() {
        return this.storeGroupName;
    }

}
