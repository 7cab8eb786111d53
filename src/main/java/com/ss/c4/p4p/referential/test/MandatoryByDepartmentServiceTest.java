/*
 * Drives the mandatory-by-department service with DTOs instead of models, using the same Spring
 * test context as the DAO test. Save and remove each take a list of two DTOs built by
 * createMandatoryList (attribute class BRND with departments 10 and 11) plus the acting user. Find
 * tests query by attribute class or by a class-and-department example and assert only that a list
 * came back.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.MandatoryByDepartmentDto;
import com.ss.c4.p4p.referential.service.MandatoryByDepartmentService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class MandatoryByDepartmentServiceTest extends AbstractDependencyInjectionSpringContextTests {

	/**
	 * Saves class BRND for departments 10 and 11 in one call, acting as user refuserDev.
	 */
	public void testSaveMandatoryByDepartment() {
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refuserDev");
		MandatoryByDepartmentService service = getMandatoryByDeptService();
		MandatoryByDepartmentDto dto1 = createMandatoryList("BRND","10");
		MandatoryByDepartmentDto dto2 = createMandatoryList("BRND","11");
		
		List<MandatoryByDepartmentDto> listDto = new ArrayList<MandatoryByDepartmentDto>();
		listDto.add(dto1);
		listDto.add(dto2);
		service.saveMandatoryByDepartment(listDto, user);
		// listDto is the local list built above, so this assertion checks the input rather than
		// anything the service returned.
		assertNotNull(listDto);
	}
	
	/**
	 * Builds a DTO holding only the two codes: the attribute class code and the department code,
	 * each in its own nested DTO.
	 */
	private MandatoryByDepartmentDto createMandatoryList(String attClassCode,String departmentCode) {
		MandatoryByDepartmentDto manDeptDto = new MandatoryByDepartmentDto();
		AttributeClassDto attClassDto = new AttributeClassDto();
		attClassDto.setAttrCCode(attClassCode);
		DepartmentDto deptDto = new DepartmentDto();
		deptDto.setCode(departmentCode);
		manDeptDto.setAttributeClassDto(attClassDto);
		manDeptDto.setDeptDto(deptDto);
		return manDeptDto;
	}
	
	/**
	 * Passes a bare attribute class DTO with code BRND; the service returns the matching rows.
	 */
	public void testFindMandatoryByDeptSuccess() {
		MandatoryByDepartmentService service = getMandatoryByDeptService();
		AttributeClassDto attrClassDto = new AttributeClassDto();
		attrClassDto.setAttrCCode("BRND");
		List<MandatoryByDepartmentDto> listDto = service.findMandatoryByDepartment(attrClassDto);
		assertNotNull(listDto);
	}
		
	/*----------------   Find by Example --------*/
	
	public void testFindAttributeCodeByExample_AttClass_ManByDept() {
		MandatoryByDepartmentDto manByDeptDto = new MandatoryByDepartmentDto();
		AttributeClassDto attClassDto = new AttributeClassDto();
		DepartmentDto deptDto = new DepartmentDto();
		attClassDto.setAttrCCode("BRND");				
		deptDto.setCode("10");
		manByDeptDto.setDeptDto(deptDto);
		manByDeptDto.setAttributeClassDto(attClassDto);		 
		MandatoryByDepartmentService service = getMandatoryByDeptService();
		// Example holding both codes, BRND and 10.
		List<MandatoryByDepartmentDto> listDto = service.findMandatoryByDepartmentByExample(manByDeptDto);
		assertNotNull(listDto);
	}
	
	/**
	 * Removes the same two pairs that testSaveMandatoryByDepartment saves; no result is checked.
	 */
	public void testRemoveMandatoryByDeptSuccess() {
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refuserDev");
		MandatoryByDepartmentService service = getMandatoryByDeptService();
		MandatoryByDepartmentDto dto1 = createMandatoryList("BRND", "10");
		MandatoryByDepartmentDto dto2 = createMandatoryList("BRND", "11");
		
		List<MandatoryByDepartmentDto> listDto = new ArrayList<MandatoryByDepartmentDto>();
		listDto.add(dto1);
		listDto.add(dto2);
		service.removeMandatoryByDepartment(listDto, user);
	}

	/**
	 * Service bean fetched by its id from the context the base class loaded.
	 */
	private MandatoryByDepartmentService getMandatoryByDeptService() {
		return (MandatoryByDepartmentService) this.applicationContext.getBean("mandatoryByDepartmentService");
	}
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
}
