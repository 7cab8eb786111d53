/*
 * Exercises three lookups on the TPLinux store DAO and prints every returned row. testMainAll
 * calls findStosp, findStopp and findStoCode in that order. Each method catches its own exception
 * and records it in lookupError, so one failing lookup does not stop the others. After all three
 * have run, a recorded error fails the test once.
 */
package com.ss.c4.p4p.tplinux.test;

import com.ss.c4.p4p.tplinux.dao.TPLinuxStoJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStoClassDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxStogldDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TPLinuxStoClassJDBCDaoTest extends
		AbstractTransactionalDataSourceSpringContextTests {
	String txID;
	/**
	 * Holds the exception from the most recent failing lookup; if several fail, only the last is
	 * reported.
	 */
	private Exception lookupError;

	private TPLinuxStoJDBCDao getTPLinuxStoClassJDBCDao() {
		// The DAO is fetched from the context on every call rather than injected, so the bean
		// "tplinuxStoJDBCDao" must exist and be a TPLinuxStoJDBCDao.
		return (TPLinuxStoJDBCDao)getApplicationContext().getBean("tplinuxStoJDBCDao");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[]  {"com/ss/c4/p4p/tplinux/test/applicationContext.xml"};				
	}
	
	/**
	 * Test of the TPLinux store DAO lookups:<br>
	 * SP store classes, PP store classes and store codes.
	 */
	public void testMainAll() {
		try {
			findStosp();
			findStopp();
			findStoCode();
			// fail throws an AssertionFailedError, which is not an Exception, so the catch below
			// lets it reach JUnit.
			if (lookupError != null) fail("Store lookup fail!! " + lookupError);
		} catch (Exception e) {
		   e.printStackTrace();			
		}
	}
	
	private void findStosp() {		
		try {
			// The SP and PP lookups pass the same three arguments, so their output differs only by
			// the DAO method called.
			List<TPLinuxStoClassDto> result = getTPLinuxStoClassJDBCDao().findStcspForComboBox("20","00","");
			Map data = null;
			// A null list throws here, and a null code or description throws at toString() in the
			// loop. Either way the exception reaches the catch and is kept as lookupError.
			if(result.size() != 0){
				for (TPLinuxStoClassDto storeDto : result) {			
					data = new HashMap();
					// describe reads each readable bean property into a map; a getter that throws
					// makes describe throw, and that is recorded as a lookup error too.
					data = org.apache.commons.beanutils.BeanUtils.describe(storeDto);
					System.out.print("[code:" + storeDto.getCode().toString());					
					System.out.print(",edex : " + storeDto.getEDescription().toString());
					System.out.println(",ldex : " + storeDto.getLDescription().toString() + "]");					
				}			
			}else
				System.out.println("Data not found!");			
			System.out.println("Generate Promotion by Store completed!!");
		} catch (Exception e) {
			System.out.println("Generate Promotion by Store fail!!");
			lookupError = e;
			e.printStackTrace();
		}
	}
	
	private void findStopp() {
		try {
			List<TPLinuxStoClassDto> result = getTPLinuxStoClassJDBCDao().findStcppForComboBox("20","00","");
			Map data = null;
			if(result.size() != 0){
				for (TPLinuxStoClassDto storeDto : result) {			
					data = new HashMap();
					data = org.apache.commons.beanutils.BeanUtils.describe(storeDto);
					System.out.print("[code:" + storeDto.getCode().toString());					
					System.out.print(",edex : " + storeDto.getEDescription().toString());
					System.out.println(",ldex : " + storeDto.getLDescription().toString() + "]");					
				}			
			}else
				System.out.println("Data not found!");
			System.out.println("Generate Promotion by Store completed!!");
		} catch (Exception e) {
			System.out.println("Generate Promotion by Store fail!!");
			lookupError = e;
			e.printStackTrace();
		}
	}
	
	private void findStoCode() {
		try {
			// The rows here are TPLinuxStogldDto, so the printed code and descriptions come from
			// that type's own getters.
			List<TPLinuxStogldDto> result = getTPLinuxStoClassJDBCDao().findStoCodeForTPLinux("");
			Map data = null;
			if(result.size() != 0){
				for (TPLinuxStogldDto storeDto : result) {			
					data = new HashMap();
					data = org.apache.commons.beanutils.BeanUtils.describe(storeDto);
					System.out.print("[code:" + storeDto.getStostocd().toString());					
					System.out.print(", eDes : " + storeDto.getStoedesc().toString());
					System.out.println(",oDes : " + storeDto.getStoldesc().toString() + "]");					
				}			
			}else
				System.out.println("Data not found!");
			System.out.println("Generate Promotion by Store completed!!");
		} catch (Exception e) {
			System.out.println("Generate Promotion by Store fail!!");
			lookupError = e;
			e.printStackTrace();
		}
	}
}
