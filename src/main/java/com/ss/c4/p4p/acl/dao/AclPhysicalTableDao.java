/*
 * Contract for building ACL table descriptions from setup entries, singly or in a list.
 */
package com.ss.c4.p4p.acl.dao;

import com.ss.c4.p4p.acl.bean.AclTable;
import com.ss.c4.p4p.acl.bean.AclTableSetUp;

import java.util.List;

public interface AclPhysicalTableDao {
	
	public AclTable findAclTable(AclTableSetUp aclTableSetUp);
	public List<AclTable> findAclTables(List<AclTableSetUp> aclTableSetUps);
	
}
