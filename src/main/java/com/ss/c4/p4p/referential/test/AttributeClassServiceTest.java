/*
 * Drives the attribute class service through a Spring context built from the shared test
 * configuration. It passes DTOs and an AdmUserDto that names the acting user. Save and remove take
 * a list of DTOs plus that user, while the find methods take a code or an example DTO. Every test
 * targets class code ZETA.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class AttributeClassServiceTest extends AbstractDependencyInjectionSpringContextTests{
	
	public void testAddAndUpdateAttributeClassSuccess(){
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refUserDef");
		AttributeClassService attrClassService = getAttributeClassService();
		AttributeClassDto attrClassDto = new AttributeClassDto();
		
		// The same DTO is reused on both passes with code ZETA and only the names changed. The
		// second save therefore meets a code the first pass may already have stored.
		for(int i = 0; i < 2; i++){
			attrClassDto.setAttrCCode("ZETA");
			attrClassDto.setAttrCShortName("ZetaTest" + i);
			attrClassDto.setAttrCName("ZetaTestAdd" + i);
			attrClassDto.setAttrCItm(true);
			attrClassDto.setAttrCMan(true);
			attrClassDto.setAttrCSto(false);
			attrClassDto.setAttrCSup(false);
			attrClassDto.setAttrCUniq(true);
			
			// A fresh one-element list is built on each pass, because the service takes lists.
			List<AttributeClassDto> attrClassList = new ArrayList<AttributeClassDto>();
			attrClassList.add(attrClassDto);
			attrClassService.saveAttributeClass(attrClassList, user);
			
			
		}
		
	}
	
	
	
	
	
	public void testFindAttributeClassByPk(){
		
		AttributeClassService attrClassService = getAttributeClassService();
		AttributeClassDto attClassDto = new AttributeClassDto();
		
		attClassDto = attrClassService.findAttributeClassByPk("ZETA");
		assertNotNull(attClassDto);
	}
	
	public void testFindAttributeClassSucessful(){ 
		
		AttributeClassService attrClassService = getAttributeClassService();
		AttributeClassDto attClassDto = new AttributeClassDto();
		attClassDto.setAttrCCode("ZETA");
		// The example carries only the code ZETA; the test passes as long as a non-null list is
		// returned.
		List<AttributeClassDto> AtcList = attrClassService.findAttributeClass(attClassDto);
		assertNotNull(AtcList);
		
	}
	
	public void testRemoveAttributeClassList(){
		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refUserDef");
		
		AttributeClassService attClassService = getAttributeClassService();
		AttributeClassDto attributeClassDto = new AttributeClassDto();
		attributeClassDto.setAttrCCode("ZETA");
						
		List<AttributeClassDto> attClassList = new ArrayList<AttributeClassDto>();
		attClassList.add(attributeClassDto);
		attClassService.removeAttributeClass(attClassList, user);
		
	}
	
	public void testQueryAttributeClassOfStoreAttribute(){
		AttributeClassService attClassService = getAttributeClassService();
		// The result is discarded, so the test fails only if the call throws.
		attClassService.queryAttributeClassOfStoreAttribute();
	}
	
	private AttributeClassService getAttributeClassService() {
		return (AttributeClassService)this.applicationContext.getBean("attributeClassService");
	}
	
	protected String[] getConfigLocations(){
		return new String[] {
				"com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}	
	
}
