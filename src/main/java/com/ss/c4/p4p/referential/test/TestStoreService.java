/*
 * Integration tests for the store service, which is fetched by bean name from the Spring context
 * in getConfigLocations. One test lists stores for a null argument and dumps each one; the other
 * loads one store by code and prints related fields.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.service.StoreService;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestStoreService extends AbstractDependencyInjectionSpringContextTests {
	
	public StoreService getStoreService() {
		return (StoreService) this.getApplicationContext().getBean("storeService");
	}
	
	@Override
	protected String[] getConfigLocations() {
		return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}
	
	public void testFindStoreByExampleSendNull() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException{
		StoreDto store = new StoreDto();
		store.setNameEng(null);
	
		// findStore gets null directly, and the loop assumes the service still returns a list.
		List<StoreDto> dtoSto = this.getStoreService().findStore(null);
		for (int i = 0; i < dtoSto.size(); i++) {
			StoreDto dto = dtoSto.get(i);
			// BeanUtils.describe maps each readable property to its string form, which is why the
			// reflection exceptions are declared.
			Map m = BeanUtils.describe(dto);
			System.out.println(i + "--" + m);
		}
		System.out.println("testFindStoreByExampleSendNull:List<StoreDto> size: " + dtoSto.size());
	}
	
	public void testFindStoreByStoreCode(){
		StoreDto modelSto = this.getStoreService().findStoreByStoreCode("010");
		System.out.println("testFindStoreByStoreCode StoreDto : "+modelSto);
		// These dereferences run before assertNotNull, so a missing store fails here with a
		// NullPointerException.
		System.out.println("Municiple >>>>>>>>>>>>>> :::"+modelSto.getMunicipal().getEntryCode());
		System.out.println("TaxLocation >>>>>>>>>>>>>>>>>> ::::"+modelSto.getTaxLocation());
		
		assertNotNull(modelSto);
	}

}
