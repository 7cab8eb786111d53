/*
 * Runs three promotion DAO lookups against a Spring context and prints the rows each one returns.
 * The DAO is either injected through the setter, which sets isServiceTest, or fetched by bean name
 * from the context that Spring builds from getConfigLocations. Each helper stores any exception it
 * catches in a shared field, and testMainAll turns that field into a test failure only after all
 * three have run.
 */
package com.ss.c4.p4p.tplinux.test;

import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionHdrDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionItmDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionSearchDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionStoDto;

import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TPLinuxPromotionDaoTest extends
		AbstractTransactionalDataSourceSpringContextTests {

	private TPLinuxPromotionDao tplinuxPromotionDao;
	private boolean isServiceTest = false;
	/**
	 * Holds the most recent failure. A later failing helper overwrites an earlier one, so the
	 * failure message names only the last exception.
	 */
	private Exception lookupError;

	public TPLinuxPromotionDao getTplinuxPromotionDao() {
		return tplinuxPromotionDao;
	}

	public void setTplinuxPromotionDao(TPLinuxPromotionDao tplinuxPromotionDao) {
		this.tplinuxPromotionDao = tplinuxPromotionDao;
		isServiceTest = true;
	}
	
	/**
	 * Differs from the public getter only in letter case. The helpers call this one, which falls
	 * back to the context bean named tplinuxPromotionDao when nothing was injected.
	 */
	private TPLinuxPromotionDao getTPLinuxPromotionDao() {
		if (isServiceTest) {
			return tplinuxPromotionDao;
		}
		return (TPLinuxPromotionDao) this.getApplicationContext().getBean("tplinuxPromotionDao");
	}

	/**
	 * Classpath resource Spring loads to build the context used by the bean lookup.
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/tplinux/test/applicationContext.xml" };
	}
	
	/**
	 * This is the only test method, since the helpers are private. Each helper catches its own
	 * exceptions, so one failing still lets the next run; a failed one then fails the test.
	 */
	public void testMainAll(){
		try{
			this.findPromotionStores();
			this.findPromotionItems();
			this.findByCriteria();
			if (lookupError != null) fail("Promotion lookup have problem!! " + lookupError);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void findPromotionStores(){
		TPLinuxPromotionStoDto storeDto = new TPLinuxPromotionStoDto();
		try {
			// A null list would throw at ls.size(), and that exception would be recorded like any
			// other DAO failure.
			List<TPLinuxPromotionStoDto> ls = this.getTPLinuxPromotionDao().findPromotionStores("AUTO", "SSAdmin", "0407359188", 0, 10);
			System.out.println("Size of data when call editQueryStoreDetail : " + ls.size());
			for(int i=0; i<ls.size(); i++){
				storeDto = (TPLinuxPromotionStoDto)ls.get(i);
				System.out.println(storeDto.toString());
			}
			System.out.println("Find Promotion Store Detail Complete!!");
		} catch (Exception e) {
			System.out.println("Find Promotion Store Detail have problem!!");
			lookupError = e;
			e.printStackTrace();
		}
	}
	
	private void findPromotionItems(){
		TPLinuxPromotionItmDto itmDto = new TPLinuxPromotionItmDto();
		try {
			// Same argument pattern as the store lookup, with the same trailing 0 and 10, but a
			// different third literal.
			List<TPLinuxPromotionItmDto> ls = this.getTPLinuxPromotionDao().findPromotionItems("AUTO", "SSAdmin", "0907579144", 0, 10);
			System.out.println("Size of data when call editQueryItemDetail : " + ls.size());
			for(int i=0; i<ls.size(); i++){
				itmDto = (TPLinuxPromotionItmDto)ls.get(i);
				System.out.println(itmDto.toString());
			}
			System.out.println("Find Promotion Item Detail Complete!!");
		} catch (Exception e) {
			System.out.println("Find Promotion Item Detail have problem!!");
			lookupError = e;
			e.printStackTrace();
		}
	}
	
	private void findByCriteria(){
		// Sets every range and type filter to an empty string rather than leaving it null, and
		// sets the cancel status to "all".
		TPLinuxPromotionSearchDto searchDto = new TPLinuxPromotionSearchDto();
		searchDto.setStoCdFrom("");
		searchDto.setStoCdTo("");
		searchDto.setPeriodFrom("");
		searchDto.setPeriodTo("");
		searchDto.setPromotionType("");
		searchDto.setCancelStatus("all");
		searchDto.setCustomerType("");
		
		try {
			// Takes the search object plus the same user literal and the same trailing 0 and 10 as
			// the other two helpers.
			List<TPLinuxPromotionHdrDto> ls = this.getTPLinuxPromotionDao().findByCriteria(searchDto, "SSAdmin", 0, 10);
			System.out.println("Size of data when call mainQueryPSP : " + ls.size());
			for(TPLinuxPromotionHdrDto hearDto : ls){
				System.out.println(hearDto.toString());
			}
			System.out.println("Find By Criteria Complete!!");
		} catch (Exception e) {
			System.out.println("Find By Criteria have problem!!");
			lookupError = e;
			e.printStackTrace();
		}
	}
	
}
