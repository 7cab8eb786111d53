/*
 * Exercises the store-MS-cluster domain bean, which keeps search criteria as state, removes a
 * batch of rows, and saves a list that mixes updates and inserts. Only testMainAll has the test
 * prefix, so the three helper methods run only through it, in the order find, remove, save, all
 * inside one test transaction that the base class rolls back by default. No results are checked,
 * so only an exception fails the test.
 */
package com.ss.c4.p4p.typology.test;

import com.ss.c4.p4p.typology.domain.StoreMsClusterDomain;
import com.ss.c4.p4p.typology.dto.StoreMsClusterDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TestStoreMsClusterService extends
		AbstractTransactionalDataSourceSpringContextTests {

	/**
	 * Instantiates a new test StoreMsCluster service.
	 * 
	 */
	public TestStoreMsClusterService() {
		super();
	}

	/**
	 * Get the StoreMsClusterDomain instance
	 * 
	 * @return the StoreMsClusterDomain instance
	 */
	public StoreMsClusterDomain getStoreMsClusterDomain() {
		// The named bean is looked up from the context on every call, and the cast fails if its
		// type differs.
		return (StoreMsClusterDomain) applicationContext
				.getBean("storeMsClusterDomain");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/typology/test/applicationContext.xml" };
	}

	/**
	 * The helper names lack the test prefix, so a JUnit 3 runner does not run them on their own,
	 * only through this method and in this order.
	 */
	public void testMainAll(){
		this.findStoreMsClusterByCriteria();
		this.removeStoreMsCluster();
		this.saveOrUpdateStoreMsCluster();
	}
	
	/**
	 * findStoreMsClusterByCriteria
	 */
	public void findStoreMsClusterByCriteria() {
		StoreMsClusterDto storeMsClusterDto = new StoreMsClusterDto();
		storeMsClusterDto.setDepartmentCode("19");
		// The criteria are stored on the domain bean, and the search below reads them, so this
		// call has to come first.
		this.getStoreMsClusterDomain().setCriteria(storeMsClusterDto);
		
		// The arguments 0 and 10 are the paging values, and the returned page is discarded.
		getStoreMsClusterDomain().searchStoreMsCluster(0, 10);
	}

	/**
	 * removeStoreMsCluster
	 */
	public void removeStoreMsCluster() {
		List<StoreMsClusterDto> storeMsClusterList = new ArrayList<StoreMsClusterDto>();

		StoreMsClusterDto storeMsClusterDto = new StoreMsClusterDto();
		// The two entries differ only in running number (7143 and 7144), and both are removed in a
		// single batch call.
		storeMsClusterDto.setRunningNo(7143);
		storeMsClusterDto.setStartDate("12/12/2010");
		storeMsClusterDto.setEndDate("11/11/2020");
		storeMsClusterList.add(storeMsClusterDto);

		StoreMsClusterDto storeMsClusterDto2 = new StoreMsClusterDto();
		storeMsClusterDto2.setRunningNo(7144);
		storeMsClusterDto2.setStartDate("12/12/2010");
		storeMsClusterDto2.setEndDate("11/11/2020");
		storeMsClusterList.add(storeMsClusterDto2);

		getStoreMsClusterDomain().removeStoreMsCluster(storeMsClusterList);

	}

	/**
	 * saveOrUpdateStoreMsCluster
	 */
	public void saveOrUpdateStoreMsCluster() {
		List<StoreMsClusterDto> list = new ArrayList<StoreMsClusterDto>();

		// 1. Update existing store MS cluster : runningNo is != null
		StoreMsClusterDto updateStoreMsCluster = new StoreMsClusterDto();
		updateStoreMsCluster.setRunningNo(454336);
		updateStoreMsCluster.setStoreCode("01A");
		updateStoreMsCluster.setDepartmentCode("19");
		updateStoreMsCluster.setMsCode("189");
		updateStoreMsCluster.setClusCode("12110CA");
		updateStoreMsCluster.setStartDate("12/12/2010");
		updateStoreMsCluster.setEndDate("11/11/2020");
		updateStoreMsCluster.setLastUser("Admin");
		updateStoreMsCluster.setRoleCode("T");
		list.add(updateStoreMsCluster);
		
		// 2. Add new store MS cluster : runningNo is == null
		StoreMsClusterDto saveStoreMsCluster = new StoreMsClusterDto();
		// An explicit null running number marks this entry for insertion, as opposed to the update
		// above.
		saveStoreMsCluster.setRunningNo(null);
		saveStoreMsCluster.setStoreCode("01A");
		// This entry uses department 20, while the update above uses 19.
		saveStoreMsCluster.setDepartmentCode("20");
		saveStoreMsCluster.setMsCode("000");
		saveStoreMsCluster.setClusCode("12110CA");
		saveStoreMsCluster.setStartDate("12/12/2010");
		saveStoreMsCluster.setEndDate("11/11/2020");
		saveStoreMsCluster.setLastUser("Admin");
		saveStoreMsCluster.setRoleCode("T");
		list.add(saveStoreMsCluster);
		
		// Both the update and the insert are sent in one list, and the domain picks the operation
		// for each entry from its running number.
		getStoreMsClusterDomain().saveOrUpdateStoreMsCluster(list);

	}

}
