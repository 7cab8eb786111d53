/*
 * Checks the store-assortment searcher against fixed data: department 10, store 006, typology T1,
 * with stop items included. The searcher keeps the criteria it is given, and both count and search
 * read that stored criteria, so each test sets it before querying. Both tests expect seven
 * matching rows.
 */
package com.ss.c4.p4p.typology.test;

import com.ss.c4.p4p.typology.domain.StoreAssortmentCriteria;
import com.ss.c4.p4p.typology.domain.StoreAssortmentSearcher;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TestStoreAssortmentSearcher extends
		AbstractTransactionalDataSourceSpringContextTests {
	
	/**
	 * Instantiates a new test store assortment searcher.
	 * 
	 */
	public TestStoreAssortmentSearcher() {
		super();
	}
	
	/**
	 * Get the StoreAssortmentSearcher instance
	 * 
	 * @return the StoreAssortmentSearcher instance
	 */
	public StoreAssortmentSearcher getStoreAssortmentSearcher() {
		// The bean is fetched by name each time, and both calls in a test need to reach the same
		// instance for the stored criteria to apply.
		return (StoreAssortmentSearcher)
                this.applicationContext.getBean("storeAssortmentSearcher");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] {
				"com/ss/c4/p4p/typology/test/applicationContext.xml"};
	}
	
	/**
	 * Count store assortment
	 */
	public void testCount(){
		StoreAssortmentCriteria criteria =
			new StoreAssortmentCriteria();
		criteria.setDepartmentCode("10");
		criteria.setStoreCode("006");
		criteria.setTypologyCode("T1");
		criteria.setIncludeStopItemFlag(true);
		// count takes no arguments, so the criteria have to be set on the searcher before it is
		// called.
		getStoreAssortmentSearcher().setStoreAssortmentCriteria(criteria);
		assertEquals(7, getStoreAssortmentSearcher().count());
	}
	
	/**
	 * Search store assortment
	 */
	public void testSearch(){
		StoreAssortmentCriteria criteria =
			new StoreAssortmentCriteria();
		criteria.setDepartmentCode("10");
		criteria.setStoreCode("006");
		criteria.setTypologyCode("T1");
		criteria.setIncludeStopItemFlag(true);
		getStoreAssortmentSearcher().setStoreAssortmentCriteria(criteria);
		// This page is requested with 1 and 10, unlike the 0-based calls in the other tests, and
		// all seven rows still fit within the page size of 10, so the size matches the count test.
		assertEquals(7, getStoreAssortmentSearcher().search(1, 10).size());
		
	}

}
