/*
 * Declares two ways of assigning a store to users, one from a store and one from a group detail
 * row.
 */
package com.ss.c4.p4p.security.dao;

import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.security.model.StoreGroupDtl;

public interface StoreGroupJDBCDao {

	
	public void assignUserStore(StoreModel model);
	
	public void assignUserStore(StoreGroupDtl storeGroupDtlObj);
}
