/*
 * Spring transactional test that loads the pricing test application context and runs
 * PricingMock.mockup as its only test method. The base class wraps each test in a transaction that
 * is rolled back by default.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dao.PurchasePriceDao;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class GetTaxValueTest extends AbstractTransactionalDataSourceSpringContextTests{

	private PricingMock pm = new PricingMock();

	public GetTaxValueTest(String testName) {
		super(testName);
	}

	public void testOnSetUp() throws Exception {
		pm.mockup();
	}
	
	/**
	 * Fetches the bean named purchasePriceDao from the loaded context; the cast fails if that bean
	 * is another type.
	 */
	private PurchasePriceDao getPurchasePriceDao(){
		return (PurchasePriceDao) this.getApplicationContext().getBean("purchasePriceDao");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/pricing/test/applicationContext.xml" };
	}
	
}
