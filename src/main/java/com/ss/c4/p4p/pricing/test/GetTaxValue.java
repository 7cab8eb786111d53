/*
 * DAO-style class with Hibernate support whose getTaxValue returns a new zero BigDecimal without
 * touching the database.
 */
package com.ss.c4.p4p.pricing.test;

import java.math.BigDecimal;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GetTaxValue extends HibernateDaoSupport{
	
	public BigDecimal getTaxValue() {
		BigDecimal tax = new BigDecimal(0);
		
		
		return tax;
	}
	
}
