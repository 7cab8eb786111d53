/*
 * Declares a single maintenance call for item and store codes that returns an Integer.
 */
package com.ss.c4.p4p.preref.dao;

public interface NspDao {

	public Integer genMaintainForNSP(String deptCode,Integer itmID,String subID,String itmCd,
			String subCd,String stoCd,String stoGroup,String transactionID,String userName,String mode);
	
}
