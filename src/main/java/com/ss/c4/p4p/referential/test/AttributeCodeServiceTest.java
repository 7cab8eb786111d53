/*
 * Drives the attribute code service with DTOs that name their class through a nested
 * AttributeClassDto and their value through a plain value code. Save and remove take a list plus
 * an AdmUserDto for the acting user. The save test writes class BRND with code EVal twice, then
 * reads it back by class and by key. The remove test deletes that same pair.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.model.AttributeCodePk;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class AttributeCodeServiceTest extends AbstractDependencyInjectionSpringContextTests{

	public void testSaveAndUpdateAttributeCodeSuccessful()
	{
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refuserDev");
		AttributeCodeService attrCodeService = getAttributeCodeService();
		AttributeCodeDto attrCodeDto = new AttributeCodeDto();
		// The key object only holds EVal so it can be copied into the DTO's value code.
		AttributeCodePk pk = new AttributeCodePk();
		AttributeClassDto attrClassDto = new AttributeClassDto();
		
		// Runs for i = 1 and 2. Each value also serves as the value type and as the suffix on the
		// names, giving ZetaTest1 and then ZetaTest2.
		for(int i =1; i < 3; i++){
			attrClassDto.setAttrCCode("BRND");
			pk.setAttrValCode("EVal");
			attrCodeDto.setAttClassDto(attrClassDto);
			attrCodeDto.setAttrValueCode(pk.getAttrValCode());
			
			attrCodeDto.setAttrValShortName("ZetaTest" + i);
			attrCodeDto.setAttrValName("ZetaTestValue" + i);
			attrCodeDto.setAttrValType(i);
			// Because the same DTO is reused, on pass 2 the alphanumeric value "007" set on pass 1
			// is still present alongside the number 7.9.
			if(i == 1){
				attrCodeDto.setAttrValAlph("007");
			}else if(i == 2){
				// The string constructor keeps the value exactly 7.9.
				attrCodeDto.setAttrValNumber(new BigDecimal("7.9"));
			}
			
			attrCodeDto.setAttrValDef(false);
			
			List<AttributeCodeDto> attrCodeList = new ArrayList<AttributeCodeDto>();
			attrCodeList.add(attrCodeDto);
			assertNotNull(attrCodeList);
			attrCodeService.saveAttributeCode(attrCodeList, user);
		}
		
		attrClassDto.setAttrCCode("BRND");
		List<AttributeCodeDto> attCodeList = attrCodeService.findAttributeCode(attrClassDto);
		assertNotNull(attCodeList);
		
		// Uses the DTO as it was left after pass 2, so the lookup key is BRND/EVal.
		String valueCode = attrCodeService.findAttributeValueCodeByPk(attrCodeDto);
		assertNotNull(valueCode);
	}
	
	/**
	 * testFindAttributeCodeByExample_AttClass_AttCode
	 */
	public void testFindAttributeCodeByExample_AttClass_AttCode(){
		AttributeCodeDto attCodeDto = new AttributeCodeDto();
		AttributeClassDto attClassDto = new AttributeClassDto();
		
		
		attClassDto.setAttrCCode("KKKKK");
		attCodeDto.setAttrValueCode("K1");
		attCodeDto.setAttClassDto(attClassDto);
		
		AttributeCodeService service = getAttributeCodeService();
		
		List<AttributeCodeDto> attCodeLs = service.findAttributeCodeByExample(attCodeDto);
		
		// get(0) throws IndexOutOfBoundsException if no code K1 exists under class KKKKK, so the
		// test needs that row. The assertion below runs only after this line succeeds.
		System.out.println("    used : " + attCodeLs.get(0).getUsed());
		
		assertNotNull(attCodeLs);		
	}
	
	/**
	 * testRemoveAttributeCodeSuccessful
	 */
	
	public void testRemoveAttributeCodeSuccessful()
	{
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refuserDev");
		AttributeCodeService attrCodeService = getAttributeCodeService();
		AttributeCodeDto attrCodeDto = new AttributeCodeDto();
		AttributeClassDto attrClassDto = new AttributeClassDto();
		attrClassDto.setAttrCCode("BRND");
		AttributeCodePk pk = new AttributeCodePk();
		pk.setAttrValCode("EVal");
		attrCodeDto.setAttClassDto(attrClassDto);
		attrCodeDto.setAttrValueCode(pk.getAttrValCode());
		
		List<AttributeCodeDto> attrCodeList = new ArrayList<AttributeCodeDto>();
		attrCodeList.add(attrCodeDto);
		attrCodeService.removeAttributeCode(attrCodeList, user);
		
		
		assertNotNull(attrCodeList);
	}
	
	
	private AttributeCodeService getAttributeCodeService() {
		return (AttributeCodeService)this.applicationContext.getBean("attributeCodeService");
	}
	
	protected String[] getConfigLocations(){
		return new String[] {
				"com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}	
	
	
}
