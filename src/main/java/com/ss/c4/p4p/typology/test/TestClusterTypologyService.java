/*
 * Runs a lookup, a save-or-update and a remove against the cluster-typology mapping bean defined
 * in the shared test application context. Each test builds DTOs and passes them to the bean, which
 * is fetched by name. No test asserts anything, so a test fails only if a call throws. The Spring
 * base class wraps each test method in a transaction and by default rolls it back, so the write
 * calls leave no lasting rows.
 */
package com.ss.c4.p4p.typology.test;

import com.ss.c4.p4p.typology.domain.ClusterTypologyMapping;
import com.ss.c4.p4p.typology.dto.ClusterTypologyDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TestClusterTypologyService extends
		AbstractTransactionalDataSourceSpringContextTests {
	

	/**
	 * Instantiates a new test Cluster Typology service.
	 * 
	 */
	public TestClusterTypologyService() {
		super();
	}

	/**
	 * Get the ClusterTypologyMapping instance
	 * 
	 * @return the ClusterTypologyMapping instance
	 */
	public ClusterTypologyMapping getClusterTypologyMapping() {
		// The bean is looked up by name on every call, and the cast fails with a
		// ClassCastException if the configured bean has another type.
		return (ClusterTypologyMapping)
                this.applicationContext.getBean("clusterTypologyMapping");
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
	 * FindClusterTypology 
	 */
	public void testFindClusterTypology(){
		ClusterTypologyDto clusterTypologyDto = new ClusterTypologyDto();
		clusterTypologyDto.setClusterCode("10000FZ");
		clusterTypologyDto.setTypologyCode("C2");
		// The page arguments 0 and 10 are passed straight through, and the returned result is
		// discarded.
		getClusterTypologyMapping().findItemTypologyTypologyMappingListByCriteria(clusterTypologyDto, 0, 10);
	}
	
	/**
	 * SaveOrUpdateClusterTypology 
	 */
	public void testSaveOrUpdateClusterTypology(){
		List<ClusterTypologyDto> saveList = new ArrayList<ClusterTypologyDto>();
		ClusterTypologyDto clusterTypologyDto = new ClusterTypologyDto();
		clusterTypologyDto.setClusterCode("10000FZ");
		clusterTypologyDto.setTypologyCode("FP");
		// The dates are day-first strings, as the 31/12/2049 used in the remove test shows.
		clusterTypologyDto.setStartDate("11/12/2009");
		clusterTypologyDto.setEndDate("11/12/2010");
		clusterTypologyDto.setLastUpd(new Date());
		clusterTypologyDto.setLastUser("Test");
		saveList.add(clusterTypologyDto);
		// A one-element list goes through the batch method that handles both inserts and updates.
		getClusterTypologyMapping().saveOrUpdateClusterTypology(saveList);
	}
	
	/**
	 * RemoveClusterTypology 
	 */
	public void testRemoveClusterTypology(){
		List<ClusterTypologyDto> removeList = new ArrayList<ClusterTypologyDto>();
		ClusterTypologyDto clusterTypologyDto = new ClusterTypologyDto();
		// The remove target is identified only by running number and start date.
		clusterTypologyDto.setRunningNo(2152307);
		clusterTypologyDto.setStartDate("31/12/2049");
		removeList.add(clusterTypologyDto);
		getClusterTypologyMapping().removeItemTypologyMapping(removeList);
		
	}
}
