/*
 * Runs the TPLinux promotion DAO inside a Spring context loaded from the test
 * applicationContext.xml, using the transactional test base class. The DAO comes from the setter
 * when that was called, and otherwise is fetched by bean name from the context. testMainAll drives
 * only generatePromotionByStore. That method builds a detail DTO with a fixed period, transaction
 * id and user, calls the DAO and stores the returned id in txID. Store generation, item generation
 * and the error-message check follow the same pattern: build the input, call the DAO, print the
 * outcome.
 */
package com.ss.c4.p4p.tplinux.test;

import com.ss.c4.p4p.tplinux.dao.TPLinuxPromotionJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenDetailDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxPromotionGenStoreDto;

import java.math.BigDecimal;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class TPLinuxPromotionJDBCDaoTest extends
		AbstractTransactionalDataSourceSpringContextTests {
	
	/**
	 * Holds the last non-null id returned by a generate call; each successful call overwrites it,
	 * and the value is only printed.
	 */
	private String txID;
	
	private TPLinuxPromotionJDBCDao tplinuxPromotionJDBCDao;
	
	/**
	 * Chooses between the injected DAO and a context lookup in getTPLinuxPromotionJDBCDao; it
	 * starts false and only the setter sets it.
	 */
	private boolean isServiceTest = false;
	
	/**
	 * @return the tplinuxPromotionJDBCDao
	 */
	public TPLinuxPromotionJDBCDao getTplinuxPromotionJDBCDao() {
		return tplinuxPromotionJDBCDao;
	}

	/**
	 * @param tplinuxPromotionJDBCDao the tplinuxPromotionJDBCDao to set
	 */
	public void setTplinuxPromotionJDBCDao(
			TPLinuxPromotionJDBCDao tplinuxPromotionJDBCDao) {
		this.tplinuxPromotionJDBCDao = tplinuxPromotionJDBCDao;
		// Once the setter has run, later lookups skip the application context, even if the setter
		// was passed null.
		isServiceTest = true;
	}

	/**
	 * The bean name must exist in the context from getConfigLocations, and the bean must be a
	 * TPLinuxPromotionJDBCDao, or the lookup or the cast throws.
	 */
	private TPLinuxPromotionJDBCDao getTPLinuxPromotionJDBCDao() {
		if(isServiceTest) {
			return tplinuxPromotionJDBCDao;
		} else {
			return (TPLinuxPromotionJDBCDao)getApplicationContext().getBean("tplinuxPromotionJDBCDao");
		}
	}

	@Override
	protected String[] getConfigLocations() {
		// Classpath-relative location; the store DAO test in this package loads the same file.
		return new String[]  {"com/ss/c4/p4p/tplinux/test/applicationContext.xml"};				
	}
	
	/**
	 * Test of the TPLinux promotion DAO: generates the promotion by store.
	 */
	public void testMainAll() {
		// Exceptions are printed; a failed generation fails this test method through an
		// assertion.
		try {
			generatePromotionByStore();
		} catch (Exception e) {
		   e.printStackTrace();			
		}
	}

	private void generateStore() {
		TPLinuxPromotionGenStoreDto genStoreDto = new TPLinuxPromotionGenStoreDto();
		genStoreDto.setStoreCode("006");
		genStoreDto.setCity("");
		genStoreDto.setState("");
		genStoreDto.setRegion("");
		genStoreDto.setStoreFormat("");
		genStoreDto.setStoreCategory("L");
		genStoreDto.setMarketPotential("0");
		genStoreDto.setTxId("");
		genStoreDto.setUser("test");
		genStoreDto.setDepartmentCodePP("");
		genStoreDto.setMsCodePP("");
		genStoreDto.setPpStoreGroupCode("");
		genStoreDto.setDepartmentCodeSP("");
		genStoreDto.setMsCodeSP("");
		genStoreDto.setSpStoreGroupCode("");				
		try {
			// A null result counts as no data rather than a failure; exceptions are printed and
			// swallowed, so this method cannot fail a test.
			String result = getTPLinuxPromotionJDBCDao().generateStore(genStoreDto);
			if(result!=null){
				txID = result;
				System.out.println("Transaction id : "+txID);
			}else
				System.out.println("Data not found!");
			System.out.println("Generate store completed!!");
		} catch (Exception e) {
			System.out.println("Generate store fail!!");
			e.printStackTrace();
		}
	}

	private void generateItem() {
		TPLinuxPromotionGenItemDto genItemDto = new TPLinuxPromotionGenItemDto();
		genItemDto.setDepartmentCode("");
		genItemDto.setSupplierCode("");
		genItemDto.setMsCode("");
		genItemDto.setItemCode("");
		genItemDto.setSubCode("");
		genItemDto.setUnitCode("");
		genItemDto.setPeriodFrom("");
		genItemDto.setPeriodTo("");
		genItemDto.setItemAttributeClass("");
		genItemDto.setAttributeCode("");
		genItemDto.setCoefficient("");
		genItemDto.setQualifierReward("");
		genItemDto.setGroupCode("");
		genItemDto.setTypeCode("");
		genItemDto.setDiscountValue("");
		genItemDto.setMandatoryQuantity("");
		genItemDto.setUser("");
		genItemDto.setTxId("");
		try {    
			// As in generateStore, a DAO exception is only printed here, so a failure does not
			// fail the calling test.
			String result = getTPLinuxPromotionJDBCDao().generateItem(genItemDto,"100");
			if(result!=null){
				txID = result;
				System.out.println("Transaction id : "+txID);
			}else
				System.out.println("Data not found!");
			System.out.println("Generate item completed!!");
		} catch (Exception e) {
			System.out.println("Generate item fail!!");
			e.printStackTrace();
		}
	}
	
	private void generatePromotionByStore() {
		TPLinuxPromotionGenDetailDto genDetailDto = new TPLinuxPromotionGenDetailDto();
		// From and to are the same date string, giving a one-day period.
		genDetailDto.setPeriodDateFrom("01/01/2011");
		genDetailDto.setPeriodDateTo("01/01/2011");
		genDetailDto.setTxId("1106208919");
		genDetailDto.setUserQuery("SSAdmin");
		try {
		   // The DAO takes four arguments after the DTO, in this order: "100", a comma-separated
		   // list of ten values, and two empty strings. A null result prints "Data not found!"
		   // without failing; only an exception reaches fail().
		   String result = getTPLinuxPromotionJDBCDao().generatePromotionByStore(genDetailDto, "100", "1,2,3,4,5,6,7,8,9,10", "", "");
			if(result!=null){
				txID = result;
				System.out.println("Transaction id : "+txID);
			}else
				System.out.println("Data not found!");
			System.out.println("Generate Promotion by Store completed!!");
		} catch (Exception e) {
			System.out.println("Generate Promotion by Store fail!!");
			e.printStackTrace();
			// fail throws an AssertionFailedError, which is an Error rather than an Exception, so
			// testMainAll's catch does not absorb it.
			fail("Generate Promotion by Store fail!! " + e);
		}
	}

	private void checkErrorMessage() {
		// Fifteen positional arguments, two of them BigDecimal zero, go straight to the DAO; with
		// no try block, any exception propagates to the caller.
		getTPLinuxPromotionJDBCDao().checkErrorMessage("", "", "", "", "", "", "", "", "", new BigDecimal(0), "", new BigDecimal(0), "", "", "");
	}
}
