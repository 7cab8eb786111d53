/*
 * Maps one store-to-store-group link: a composite key object holds the codes, a second field holds
 * the owning group, and compareTo orders links by store code, then by group id.
 */
package com.ss.c4.p4p.security.model;

import com.ss.base.model.BaseModel;

/**
 * BC Model for Store Group Detail
 * 
 */

public class StoreGroupDtl extends BaseModel {

    private static final long serialVersionUID = -4342902910561579168L;

    private StoreGroupDtlPk pk;

    public StoreGroupDtlPk getPk() {
        return pk;
    }

    public void setPk(StoreGroupDtlPk pk) {
        this.pk = pk;
    }

    private StoreGroup storeGroup;

    public StoreGroup getStoreGroup() {
        return storeGroup;
    }

    public void setStoreGroup(StoreGroup storeGroup) {
        this.storeGroup = storeGroup;
    }

    @Override
    public int compareTo(Object o) {
        int result = 0;
        String stoCd = ((StoreGroupDtl) o).getPk().getStoreCode();
        String stoGrpCd = ((StoreGroupDtl) o).getStoreGroup().getStoreGroupId();
        // Store code decides first, and the group id from storeGroup, not from the key, breaks
        // ties: "A01"/"G2" against "A01"/"G1" gives a positive result. A null key, group or code
        // throws NullPointerException.
        result = this.getPk().getStoreCode().compareTo(stoCd);
        if (result == 0) {
            result = this.getStoreGroup().getStoreGroupId().compareTo(stoGrpCd);
        }
        return result;
    }
}
