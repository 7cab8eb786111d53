/*
 * Saves, looks up and removes division code "5" through the division service bean, passing an
 * admin user DTO named "refUserDef" as the acting user.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.DivisionDto;
import com.ss.c4.p4p.referential.service.DivisionService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class DivisionServiceTest extends AbstractDependencyInjectionSpringContextTests {

	public void testSave_Update_Division() {
		List<DivisionDto> divisionList = new ArrayList<DivisionDto>();
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("refUserDef");
		DivisionDto dto = new DivisionDto();
		// The same DTO instance is appended on each of the two passes, so the second saveDivisions
		// call gets a list holding that one object twice.
		for(int i = 1; i < 3; i ++){
			dto.setCode("5");
			dto.setNameEng("EngDesc");
			dto.setNameLocal("LocalDesc");
			divisionList.add(dto);
			getDivisionService().saveDivisions(divisionList, updateBy);
		}	
	   getDivisionService().findDivision(dto);
	}

	public void testRemoveDivision(){
		List<DivisionDto> divisionList = new ArrayList<DivisionDto>();
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("refUserDef");
		DivisionDto dto = new DivisionDto();
		// As in the save test, the second removeDivisions call receives the single DTO twice, with
		// only the code set on it.
		for(int i = 1; i < 3; i ++){
			dto.setCode("5");
			divisionList.add(dto);
			getDivisionService().removeDivisions(divisionList, updateBy);
		}
	}
	
	private DivisionService getDivisionService()
	{
		return (DivisionService)this.applicationContext.getBean("divisionService");
	}

	protected String[] getConfigLocations()
	{
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

	public DivisionServiceTest() {}
}
