/*
 * Drives the storeDepartmentService bean, taken from the shared referential Spring context,
 * through lookup, save and removal of store-department links. Save, testUpdate and Remove all key
 * on store "011" and department "40", so they act on the same record. FindByPk reads store "011"
 * with department "10". The base class opens no test transaction, so whatever the service writes
 * stays in the database after each method.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.service.StoreDepartmentService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreDepartmentServiceTest extends
		AbstractDependencyInjectionSpringContextTests {

	public void testFindTaxByExample() {
	}

	public void FindByPk() {

		StoreDto sto = new StoreDto();
		DepartmentDto dept = new DepartmentDto();

		sto.setCode("011");
		dept.setCode("10");
						
		// Only the code fields are filled to form the key. The printouts below show the department
		// code, its English name and the two override flags, with no assertion.
		StoreDepartmentDto dto = getStoreDepartmentService().findStoreDepartmentByPk(sto, dept);
	
		System.out.println("DeptCd>>>>"+ dto.getDepartmentDto().getCode());
		System.out.println("DeptDesc>>>>"+ dto.getDepartmentDto().getNameEng());
		System.out.println("ovrBG>>>>" + dto.getOverBasicGoods());
		System.out.println("ovrBG>>>>" + dto.getOverFreeGoods());
	
	}
	
	public void Save() {

		StoreDto sto = new StoreDto();
		DepartmentDto dept = new DepartmentDto();

		StoreDepartmentDto dto = new StoreDepartmentDto();
		AdmUserDto usr = new AdmUserDto();
		
		sto.setCode("011");
		dept.setCode("40");

		
		dto.setStoreDto(sto);
		dto.setDepartmentDto(dept);
	
		// Both audit dates are set to now, and the acting user "admin" goes to the service as a
		// separate argument. The override flags are not set here, unlike in testUpdate.
		dto.setCred(new Date());
		dto.setLastUpd(new Date());
		
		usr.setAdmUser("admin");
		
		 getStoreDepartmentService().saveStoreDepartment(dto,usr);
		 
	}
	
	public void Remove() {

		StoreDto sto = new StoreDto();
		DepartmentDto dept = new DepartmentDto();
		List<StoreDepartmentDto> dtoList = new ArrayList<StoreDepartmentDto>();
		StoreDepartmentDto dto = new StoreDepartmentDto();
		
		sto.setCode("011");
		dept.setCode("40");

		
		dto.setStoreDto(sto);
		dto.setDepartmentDto(dept);
	
		
		
		// The list holds a key-only DTO with store "011" and department "40", the same pair that
		// Save and testUpdate write.
		dtoList.add(dto);
		
		getStoreDepartmentService().removeStoreDepartment(dtoList);
		 
	}

	public void testUpdate() {

		StoreDto sto = new StoreDto();
		DepartmentDto dept = new DepartmentDto();
		AdmUserDto usr = new AdmUserDto();
		StoreDepartmentDto dto = new StoreDepartmentDto();
		
		sto.setCode("011");
		dept.setCode("40");

		dto.setStoreDto(sto);
		dto.setDepartmentDto(dept);
		
		
		// This calls the same saveStoreDepartment as Save, with the same key. It differs from Save
		// only in turning both override flags on.
		dto.setOverBasicGoods(true);
		dto.setOverFreeGoods(true);
		dto.setCred(new Date());
		dto.setLastUpd(new Date());
		usr.setAdmUser("admin");
		getStoreDepartmentService().saveStoreDepartment(dto,usr);
		

	}


/**
 * Looks up the storeDepartmentService bean by name in the context the base class built, and casts
 * it on every call.
 */
private StoreDepartmentService getStoreDepartmentService() {
		return (StoreDepartmentService) applicationContext.getBean("storeDepartmentService");
	}

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}


}
