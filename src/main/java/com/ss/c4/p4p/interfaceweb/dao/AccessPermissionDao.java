/*
 * Reads, removes and inserts PROCLOG rows keyed by an interface code.
 */
package com.ss.c4.p4p.interfaceweb.dao;

import com.ss.c4.p4p.interfaceweb.model.AccessPermissionModel;

public interface AccessPermissionDao {
	public AccessPermissionModel findAccessPermissionByInterface(String interfaceCode );
	public void removeAccessPermission(String interfaceCode);
	public void addAccessPermisionModel(String interfaceCode,String user);
}
