/*
 * Drives the unit-code-by-store service in three ways: generating store entries for store 015 from
 * an item, a sub code and a target margin; listing the entries for an item; and saving a list that
 * holds the same entry twice. Each test builds its DTO graph by hand and calls one service method.
 * Only the listing test looks at the result.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeByStoreDto;
import com.ss.c4.p4p.referential.service.UnitCodeByStoreService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class UnitCodeByStoreServiceTest extends
		AbstractDependencyInjectionSpringContextTests {

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	public UnitCodeByStoreService getUnitCodeByStoreService(){
		return (UnitCodeByStoreService)applicationContext.getBean("unitCodeByStoreService");
	}
	public void testFind(){
		
		StoreDto findStoreDto = new StoreDto();
		findStoreDto.setCode("015");
		
		String itemId = "5453";
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId(itemId);
		
		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(10783);
		
		UnitCodeByStoreDto unitCodeByStoreDto = new UnitCodeByStoreDto();
		unitCodeByStoreDto.setSubCodeDto(subCodeDto);
		unitCodeByStoreDto.setItemDto(itemDto);
		// The target margin comes from NumberUtils.parse on the text 20, and calling toString on a
		// string literal returns that same string.
		unitCodeByStoreDto.setTargetMargin(NumberUtils.parse("20".toString()));
		
		// Store 015 is passed separately from the DTO, which carries item 5453, sub code 10783 and
		// the margin.
		getUnitCodeByStoreService().generateUnitCodeByStore(findStoreDto, unitCodeByStoreDto);
		
	}
	
	public void testFindUnitCode(){
		UnitCodeByStoreDto dto = new UnitCodeByStoreDto();
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("900191");
		dto.setItemDto(itemDto);
		
		List<UnitCodeByStoreDto> list = getUnitCodeByStoreService().findUnitCodeByStore(dto);
		// The loop runs only when BeanUtil.isNotEmpty accepts the list; otherwise a single message
		// is printed.
		if(BeanUtil.isNotEmpty(list)){
			for(UnitCodeByStoreDto unitStoDto : list){
				System.out.println(unitStoDto.getItemDto().getItemId());
			}
		}else{
			System.out.println(" List unitCodeByStore is null.");
		}
	}
	
	public void testSaveDuplicateUnitCodeByStore(){
		UnitCodeByStoreDto dto = new UnitCodeByStoreDto();
		UnitCodeByStoreDto dto1 = new UnitCodeByStoreDto();
		
		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("900429");
		dto.setItemDto(itemDto);
		dto.setUnitCode("02");
		
		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(1019);
		dto.setSubCodeDto(subCodeDto);
		
		StoreDto storeDto = new StoreDto();
		storeDto.setCode("015");
		dto.setStoreDto(storeDto);
		
		
		// dto1 shares the item, sub code and store objects with dto, and also has unit code 02.
		// The list therefore holds two entries with identical keys, which is the duplicate case.
		dto1.setItemDto(itemDto);
		dto1.setUnitCode("02");
		dto1.setSubCodeDto(subCodeDto);
		dto1.setStoreDto(storeDto);
		
		List<UnitCodeByStoreDto> dtoList = new ArrayList<UnitCodeByStoreDto>();
		dtoList.add(dto);
		dtoList.add(dto1);
		
		com.ss.c4.p4p.security.dto.AdmUserDto updateBy = new com.ss.c4.p4p.security.dto.AdmUserDto();
		// The user name has a trailing space and is sent exactly as written.
		updateBy.setAdmUser("tester ");
		
		getUnitCodeByStoreService().saveUnitCodeByStore(dtoList, updateBy);
	}
	
}
