/*
 * Tests for SubCodeBySupplierService that save a link between sub code 2603735, supplier E051 and
 * item 595615, and look up links by sub code. The service bean is fetched by name from the context
 * loaded from getConfigLocations, and each save passes the user recorded as the creator. Apart
 * from the rethrow in the lookup test, nothing is checked.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestSubCodeBySupplierService extends
		AbstractDependencyInjectionSpringContextTests {

	public SubCodeBySupplierService getSubCodeBySupplierService(){
		return (SubCodeBySupplierService) this.applicationContext
		.getBean("subCodeBySupplierService");
	}
	
	/**
	 * Saves one entry with negotiation type 1 for item 595615, sub id 2603735 and supplier code
	 * E051.
	 */
	public void testSave(){
		List<SubCodeBySupplierDto> dtoList = new ArrayList<SubCodeBySupplierDto>();
		SubCodeBySupplierDto dto = new SubCodeBySupplierDto();
		ItemDto item = new ItemDto();
		item.setItemId("595615");
		dto.setItem(item);
		SubCodeDto subCode = new SubCodeDto();
		subCode.setSubId(2603735);
		dto.setSubCode(subCode);
		SupplierDto supplier = new SupplierDto();
		supplier.setSupplierCode("E051");
		dto.setSupplier(supplier);
		dto.setNegoType(1);
		
		AdmUserDto createBy = new AdmUserDto();
		createBy.setAdmUser("qa user");
		dtoList.add(dto);
		getSubCodeBySupplierService().saveSubCodeBySupplier(dtoList, createBy);
	}

	/**
	 * Passes exactly the same values as testSave, so this test behaves like testSave against
	 * whatever row that key already has.
	 */
	public void testSaveCaseUpdate(){
		List<SubCodeBySupplierDto> dtoList = new ArrayList<SubCodeBySupplierDto>();
		SubCodeBySupplierDto dto = new SubCodeBySupplierDto();
		ItemDto item = new ItemDto();
		item.setItemId("595615");
		dto.setItem(item);
		SubCodeDto subCode = new SubCodeDto();
		subCode.setSubId(2603735);
		dto.setSubCode(subCode);
		SupplierDto supplier = new SupplierDto();
		supplier.setSupplierCode("E051");
		dto.setSupplier(supplier);
		dto.setNegoType(1);
		
		AdmUserDto createBy = new AdmUserDto();
		createBy.setAdmUser("qa user");
		dtoList.add(dto);
		
		getSubCodeBySupplierService().saveSubCodeBySupplier(dtoList, createBy);
	}

	/**
	 * Any exception is printed and then rethrown, so this test fails on it.
	 */
	public void testFindSubCodeBySupplier(){	
		try{
			SubCodeDto subCode =new SubCodeDto();

			// NumberUtils.toInteger turns the text 274 into the sub id, and the supplier DTO has
			// no fields set, so the lookup gives only a sub code.
			subCode.setSubId(NumberUtils.toInteger("274"));
			
			SupplierDto  supplierDto = new SupplierDto();

			List<SubCodeBySupplierDto> list = getSubCodeBySupplierService()
					.findSubCodeBySupplier(subCode,supplierDto);
			
			if (list != null) {
				System.out.println(list.size());
			}
		}
		catch(Exception e){
			System.out.println(e);
			throw new RuntimeException(e);
		}
		
	}

	@Override
	protected String[] getConfigLocations() {
		String[] path = {"com/ss/c4/p4p/referential/test/applicationContext.xml"};
		return path;
	}
}
