/*
 * Declares one check taking an attribute class and code, answering with a String.
 */
package com.ss.c4.p4p.referential.dao;

public interface CheckAttributeDao {

	String checkAttributeAlreadyApplied(String attributeClass, String attributeCode);

}
