/*
 * Integration tests for the supplier service, run against a Spring context loaded from the
 * referential test applicationContext.xml, with beans fetched by name on each call. The run path
 * goes from test() into a create, read, update, read round trip on a supplier submitted with code
 * AUTO, logging what the service returns at each step. The other methods run a department-filtered
 * supplier search and the tax ID checks and print their results.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.SupplierDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.SupplierService;

import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestSupplierReferential extends
		AbstractDependencyInjectionSpringContextTests {

	/**
	 * JUnit 3 picks this method up by its test prefix, and it hands straight off to the round trip
	 * below.
	 */
	public void test(){
		TestcreateOrUpdateSupplierGeneral();
	}
	
	
	public void findSupplierByDepth(){
		SupplierDto s = new SupplierDto();
		s.setSupplierCode("00%");
		
		DepartmentDto d = new DepartmentDto();
		d.setCode("11");
		
		SupplierByDeptDto sdDto = new SupplierByDeptDto();
		sdDto.setSupplierDto(s);
		sdDto.setDeptDto(d);
		// The query DTO pairs the supplier filter with department code 11, and each match is
		// printed with its code, stop-business date and both names.
		List<SupplierDto> supplierList = getSupplierService().getSupplierList(sdDto);
		SupplierDto failData = null;
		for(int i=0; i<supplierList.size(); i++){
			failData = supplierList.get(i);
			System.out.println("\nsupplierCode =" + failData.getSupplierCode() + "\nstopBusinessDate =" + failData.getSuppStopBusinessDate()
								+ "\nsupplierName =" + failData.getSuppEngName() + "\nsupplierLocalName ="+ failData.getSuppLocalName());
		}
	}
	
	public void taxIdExist(){
		System.out.println("TAX ID 003 " + getSupplierService().checkTAXIDExist("003"));
	}
	
	public void taxIdValidate(){
		System.out.println("TAX ID 003 " + getSupplierService().checkTAXIDFormat("003"));
	}
	
	public void taxIdIsOneToOne(){
		System.out.println("TAX ID IS ONE TO ONE " + getSupplierService().checkTAXIDIsOneToOne());
	}
	
    
    public void TestcreateOrUpdateSupplierGeneral(){
    	SupplierDto supplierDto = new SupplierDto() ;
		supplierDto.setSupplierCode("AUTO");
		supplierDto.setSuppEngName("test");
		supplierDto.setLastUser("testing");
		supplierDto.setLastUpd(new Date());
		supplierDto.setCreUser("testing");
		supplierDto.setCred(new Date());
		// The returned DTO replaces the local one, so the next read uses the supplier code from
		// the service's result rather than the one sent.
		supplierDto = getSupplierService().createOrUpdateSupplierGeneral(supplierDto) ;
		
		logger.debug("supplier Code :"+ supplierDto.getSupplierCode() ) ;
		logger.debug("supplier Engl :"+ supplierDto.getSuppEngName() ) ;
    	
    	
    	supplierDto = getSupplierService().getSupplierGeneral(supplierDto.getSupplierCode() );
    	
		logger.debug("supplier Code :"+ supplierDto.getSupplierCode() ) ;
    	
    	logger.debug("supplier Cred :"+ supplierDto.getCred() ) ;
    	// The record that was read back is saved again with only its English name changed, then
    	// read once more so the log shows whether the change took effect.
    	supplierDto.setSuppEngName("5555");
    	getSupplierService().createOrUpdateSupplierGeneral(supplierDto) ;
    	
    	supplierDto = getSupplierService().getSupplierGeneral(supplierDto.getSupplierCode() );
    	
		logger.debug("supplier Code :"+ supplierDto.getSupplierCode() ) ;
		logger.debug("supplier Engl :"+ supplierDto.getSuppEngName() ) ;
    }

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

	/**
	 * Both getters look their bean up by name on every call, so they depend on the context built
	 * from getConfigLocations.
	 */
	public SupplierDao getSupplierDao() {
		return (SupplierDao) applicationContext.getBean("supplierDao");
	}
	
	public SupplierService getSupplierService() {
		return (SupplierService) applicationContext.getBean("supplierService");
	}
	
}
