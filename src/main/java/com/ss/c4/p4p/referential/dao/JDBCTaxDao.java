/*
 * Declares one check taking a tax-on-purchase code, answering with a String rather than a boolean.
 */
package com.ss.c4.p4p.referential.dao;

public interface JDBCTaxDao {

	String isTaxUsed(String taxOnPurchaseCode);

}
