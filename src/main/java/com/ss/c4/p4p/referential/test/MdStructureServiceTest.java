/*
 * Exercises the MdStructure service against a Spring context loaded from the shared test
 * applicationContext.xml, looking the service bean up by name on every call. The save and remove
 * tests build the same two level-3 DTOs (codes 908 and 909 under parent 90 in department 10)
 * through one helper. The find tests query department 10 by DTO, by department and by level.
 * Assertions only check for non-null returns, never contents. The base class wraps no transaction
 * around a test, so rows the save test writes stay in the database, and JUnit 3 does not fix the
 * order in which test methods run.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class MdStructureServiceTest extends AbstractDependencyInjectionSpringContextTests{
	
	/**
	 * Saves both DTOs in one call, then reads dto1 back by its key. assertNotNull passes whenever
	 * findMdStructureByPk returns any object, so it confirms only that the lookup found something.
	 */
	public void testSaveMdStructures() {
			
		MdStructureDto dto = null;
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refUserDef");
		
		List<MdStructureDto> mdStructureList = new ArrayList<MdStructureDto>();
		MdStructureDto dto1 = createMdSructureDto_SubFamilyLevel("908");
		MdStructureDto dto2 = createMdSructureDto_SubFamilyLevel("909");
		
		mdStructureList.add(dto1);
		mdStructureList.add(dto2);
		
		getMdStructureService().saveMdStructures(mdStructureList,user);
		
		dto = new MdStructureDto();
		dto = getMdStructureService().findMdStructureByPk(dto1);	
		
		assertNotNull(dto);
	}
	
	public void testFindMdStructure() {
			
		MdStructureDto dto = new MdStructureDto();
		dto.setDeptCode("10");
		dto.setCode("908");
		
		// Queries department 10 with code 908, the same code testSaveMdStructures writes.
		List<MdStructureDto> list = getMdStructureService().findMdStructure(dto);
		
		assertNotNull(list);
	}
	
	public void testFindMdStructureByDepartment() {
			
		
		DepartmentDto deptDto = new DepartmentDto();
		deptDto.setCode("10");
		
		List<MdStructureDto> list = getMdStructureService().findMdStructureByDepartment(deptDto);
		
		assertNotNull(list);
	}
	
	public void testFindMdStructureByDepartmentByLv() {
		
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode("10");	
		
		MdStructureModel mdStructureModel = new MdStructureModel();
		
		MdStructurePk pk = new MdStructurePk();
		pk.setMdStructureCode("9");
		mdStructureModel.setPk(pk);
		
		int mdLevel = 1;
		
		// Unlike the other finds, this one takes model objects (DepartmentModel and an
		// MdStructurePk holding code 9) plus level 1 rather than DTOs.
		List<MdStructureDto> mdsLs = getMdStructureService().findMdStructureByDepartmentByLv(deptModel, mdLevel,mdStructureModel);
		
		assertNotNull(mdsLs);
	}
	
	public void testRemoveMdStructures() {
		
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refUserDef");
		
		List<MdStructureDto> mdStructureList = new ArrayList<MdStructureDto>();
		MdStructureDto dto1 = createMdSructureDto_SubFamilyLevel("908");
		MdStructureDto dto2 = createMdSructureDto_SubFamilyLevel("909");
		
		mdStructureList.add(dto1);
		mdStructureList.add(dto2);
		
		// Removes the same two codes the save test adds; whether they exist when this runs depends
		// on which test JUnit ran first.
		getMdStructureService().removeMdStructures(mdStructureList,user);
		
	}
	
	
	
	
	/**
	 * Builds an unsaved DTO at level 3 under parent 90 in department 10. Its descriptions take the
	 * code as a suffix, so 908 gives EngDesc908 and LocalDesc908. Every amount is 1, the quantity
	 * is 5 and the audit stamps are set to now.
	 */
	private MdStructureDto createMdSructureDto_SubFamilyLevel(String code) {
		MdStructureDto dto = new MdStructureDto();
		
		dto.setCode(code);
		dto.setDeptCode("10");
		dto.setParent("90");
		dto.setMsEngDesc("EngDesc" + code);
		dto.setMsLocalDesc("LocalDesc" + code);
		dto.setLevel(3);
		dto.setMaxCommercMargin(BigDecimal.valueOf(1));
		dto.setSellingPriceTolerance(BigDecimal.valueOf(1));
		dto.setTargetMargin(BigDecimal.valueOf(1));
		
		dto.setMarkUp(BigDecimal.valueOf(1));
		dto.setStructureQty(5);
		
		dto.setCred(new Date());
		dto.setCreUser("refuserDev");
		dto.setLastUpd(new Date());
		dto.setLastUser("refuserDev");
		
		return dto;
	}
	
	private MdStructureService getMdStructureService() {
		return (MdStructureService)this.applicationContext.getBean("mdStructureService");	
	}
	
	protected String[] getConfigLocations() {
		return new String[] {"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}

}
