package com.ss.c4.p4p.referential.dao;

public interface GenerateItemCodeDao {
	
	/**
	 * Needs both a division code and a department code, and returns the item code as a String.
	 */
	String generateItemCode(String divisionCode, String departmentCode);

}
