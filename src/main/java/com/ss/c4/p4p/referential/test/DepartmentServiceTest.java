/*
 * Runs the department service bean from the Spring test context through save, lookup by code,
 * supplier lookup, tree-node lookup, filtered lookup and removal. Each test fetches the service by
 * bean name from the context that the base class builds from getConfigLocations.
 * createDepartmentDto supplies fully filled DTOs under division code "9" for codes 97, 98 and 99.
 * Results depend on what the backing database already holds, and JUnit 3 fixes no order among the
 * test methods.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.DivisionDto;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class DepartmentServiceTest
  extends AbstractDependencyInjectionSpringContextTests
{

	public void testSave_Update_FindByCodeDepartment() {
		List<DepartmentDto> departmentList = new ArrayList<DepartmentDto>();
		DepartmentDto dto1=null;
		DepartmentDto dto2=null;
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("refUserDef");
		// The loop runs twice (i = 1, 2) and keeps appending to the same list, so the first
		// saveDepartments call gets codes 97, 98 and the second gets 97, 98, 97, 98, with new DTO
		// objects on each pass.
		for(int i = 1; i < 3; i ++){
			dto1 = createDepartmentDto("97");
			dto2 = createDepartmentDto("98");
			departmentList.add(dto1);
			departmentList.add(dto2);
			getDepartmentService().saveDepartments(departmentList, updateBy);	
		}
        DepartmentDto  newDeptList = new DepartmentDto();
       // Only non-null is asserted, so any department returned for code 97 passes.
       newDeptList  = getDepartmentService().findDepartmentByCode("97");
        assertNotNull(newDeptList);
	}


	public void testFindDepartmentForSupplier() {
		List<DepartmentDto> departmentList = new ArrayList<DepartmentDto>();
		DepartmentDto dto3 = createDepartmentDto("99");
		
		departmentList  = getDepartmentService().findDepartmentForSupplier(dto3);
		 assertNotNull(departmentList);
	}

	public void testRemoveDepartmentList(){
		List<DepartmentDto> departmentList = new ArrayList<DepartmentDto>();
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("refUserDef");
		DepartmentDto dto1 = createDepartmentDto("97");
		DepartmentDto dto2 = createDepartmentDto("98");
		DepartmentDto dto3 = createDepartmentDto("99");
		departmentList.add(dto1);
		departmentList.add(dto2);
		departmentList.add(dto3);
		
		getDepartmentService().removeDepartments(departmentList, updateBy);
	}
	/**
	 * Names follow the code, e.g. code "97" gives "EngDesc97" and "LocalDesc97". Every boolean
	 * flag is set true, and the division carries only its code.
	 */
	private DepartmentDto createDepartmentDto(String code){
		DepartmentDto dto = new DepartmentDto();
		DivisionDto divisionDto = new DivisionDto();
		divisionDto.setCode("9");
		
		dto.setCode(code);
		dto.setActive(true);
		dto.setDivision(divisionDto);
		dto.setNameEng("EngDesc" +code);
		dto.setNameLocal("LocalDesc" +code);
		dto.setAutoDelFlag(true);
		dto.setIshidaCode("1");
		dto.setReqInputWeight(true);
		dto.setUseCpm(true);
		dto.setUseTyp(true);
		dto.setIncludeRNYC(true);
		dto.setGenScheduleOrder(true);
		dto.setCalCondition(true);
		dto.setLastUser("SYSTEM");
		return dto;
	}
	
	public void testFindDepartmentByTreeNode() {
		DepartmentDto dto = new DepartmentDto();
		DivisionDto divDto = new DivisionDto();
		divDto.setCode("1");
		dto.setDivision(divDto);
		getDepartmentService().findDepartment(dto);
	}
	
	public void testFindDepartment() {
		 DepartmentDto departmentDto = new DepartmentDto();
		 departmentDto.setCode("10");
		 // Passes true as the second argument and expects exactly one row for code "10", which
		 // must already exist in the database.
		 List<?> resultList = getDepartmentService().findDepartment(departmentDto,true);
		 System.out.println("Result List ---> " + resultList);
         assertEquals(1,resultList.size());
	}
	
	private DepartmentService getDepartmentService()
	{
		return (DepartmentService)this.applicationContext.getBean("departmentService");
	}

	protected String[] getConfigLocations()
	{
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

	public DepartmentServiceTest() {}
}
