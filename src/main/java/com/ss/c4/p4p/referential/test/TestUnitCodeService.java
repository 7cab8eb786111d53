/*
 * Exercises the unit code service against the test Spring context. The tests read the codes of one
 * sub code, edit them and save them back; save a single code 01; add and remove code 02 for item
 * 596296 under sub code 278; and list the codes for an item id. Each change is attributed to a
 * user named tester, built as an AdmUserDto and passed along with the data.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeCriteria;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestUnitCodeService extends AbstractDependencyInjectionSpringContextTests {

	public UnitCodeService getUnitCodeService(){
		return (UnitCodeService)applicationContext.getBean("unitCodeService");
	}
		
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
	
	public void testFindUnitCodeBySubCode(){
		SubCodeDto subCode = new SubCodeDto();
		subCode.setSubId(2603778);
		
		// Each returned code gets a target margin of 10 and a fresh parameter with entry code 0,
		// so saveUnitCode receives the edited list.
		List<UnitCodeDto> list = getUnitCodeService().findUnitCodeBySubCode(subCode);
		
		ParameterDto param = null;
		
		for(UnitCodeDto dto : list){
			System.out.println(dto.getCode());
			dto.setTargetMargin( new BigDecimal(10));
			// A new ParameterDto is created for each row, so no two rows share one sni object.
			param = new ParameterDto();
			param.setEntryCode("0");
			dto.setSni(param);
		}
		
		
		if(list!=null){
			System.out.println("      data is not null. ");
			com.ss.c4.p4p.security.dto.AdmUserDto updateBy = new com.ss.c4.p4p.security.dto.AdmUserDto();
			updateBy.setAdmUser("tester");
			getUnitCodeService().saveUnitCode(list, updateBy);
		}
		else System.out.println("      null.");
		
	}
	
	/**
	 * Builds one code 01, linked to item 596296 through sub code 2603778, and saves it as a
	 * one-element list.
	 */
	public void testSaveUnitCode(){
		UnitCodeDto dto = new UnitCodeDto();
		
		SubCodeDto subCode = new SubCodeDto();
		ItemDto item = new ItemDto();
		item.setItemId("596296");
		subCode.setItem(item);
		subCode.setSubId(2603778);
		
		dto.setSubCode(subCode);
		dto.setCode("01");
		
		List<UnitCodeDto> dtoLs = new ArrayList<UnitCodeDto>();
		dtoLs.add(dto);
		
		com.ss.c4.p4p.security.dto.AdmUserDto updateBy = new com.ss.c4.p4p.security.dto.AdmUserDto();
		updateBy.setAdmUser("tester");
		
		getUnitCodeService().saveUnitCode(dtoLs, updateBy);
	}
	

	public void testAddNewUnitCode(){
		UnitCodeDto dto = new UnitCodeDto();
		
		SubCodeDto subCode = new SubCodeDto();
		ItemDto item = new ItemDto();
		item.setItemId("596296");
		subCode.setSubId(278);
		subCode.setItem(item);
		
		dto.setSubCode(subCode);
		dto.setItemCode("596296");
		dto.setCode("02");
		// Unlike the save test, this one sets sni entry 0, sets CMargin to 10 and marks the code
		// as not the reference unit code.
		ParameterDto sni = new ParameterDto();
		sni.setEntryCode("0");
		dto.setSni(sni);
		dto.setCMargin(new BigDecimal( 10 ));
		dto.setReferenceUnitCode(false);
		
		
		com.ss.c4.p4p.security.dto.AdmUserDto createBy = new com.ss.c4.p4p.security.dto.AdmUserDto();
		createBy.setAdmUser("tester");
		
		getUnitCodeService().addUnitCode(dto, createBy);
	}
	
	/**
	 * The code to remove is named by the same sub code, item and code 02 that testAddNewUnitCode
	 * adds, so it targets that row.
	 */
	public void testRemoveUnitCode(){
		UnitCodeDto dto = new UnitCodeDto();
		
		SubCodeDto subCode = new SubCodeDto();
		ItemDto item = new ItemDto();
		item.setItemId("596296");
		subCode.setSubId(278);
		subCode.setItem(item);
		
		dto.setSubCode(subCode);
		dto.setItemCode("596296");
		dto.setCode("02");
		
		
		com.ss.c4.p4p.security.dto.AdmUserDto updateBy = new com.ss.c4.p4p.security.dto.AdmUserDto();
		updateBy.setAdmUser("tester");
		
		getUnitCodeService().removeUnitCode(dto,updateBy);
	}
	
	public void testFindUnitCodeByDeptByItemBySubCode(){
		UnitCodeCriteria unitCodeCriteria = new UnitCodeCriteria() ;
	}
	
	public void testFindUnitCodeByItemIdBySubCode(){
		// Passes item id 900323 with the other two arguments null, then prints each returned
		// parameter's entry code and English name.
		List<ParameterDto> list = getUnitCodeService().findUnitCodeByItemIdBySubCode(900323, null, null);
		for(ParameterDto param : list){
			System.out.println(param.getEntryCode()+"   "+param.getNameEng());
		}
	}
}
