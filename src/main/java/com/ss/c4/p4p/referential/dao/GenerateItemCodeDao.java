package com.ss.c4.p4p.referential.dao;

public interface GenerateItemCodeDao {
	
	/**
	 * Needs both a department code and a structure code, and returns the item code as a String.
	 */
	String generateItemCode(String deptCode, String mdsCode);

}
