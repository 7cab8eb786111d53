/*
 * Integration tests that drive the sub-code-by-store-by-supplier service through a Spring context
 * loaded from an XML file on the classpath, fetching the service bean by name on each call. Each
 * test builds a list of DTOs, where every entry combines a sub-code (wrapping an item ID and a sub
 * ID), a store code and a supplier code. The list goes with an acting user to the service's save
 * or remove method, or the test queries by sub-code, store and supplier and prints the results.
 * The keys overlap across tests: the update resends the fourth row of the first add test and the
 * remove tests name its first three rows, so results depend on what the database already holds. No
 * test asserts anything; each passes unless a call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.SubCodeByStoreBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * JUnit 3 style test case: the Spring base class builds the context from getConfigLocations, and
 * each public test* method runs as a separate test.
 */
public class TestSubCodeByStoreBySupplierService extends AbstractDependencyInjectionSpringContextTests {
	
	/**
	 * Saves four rows for sub ID 4 and supplier E050, one each for stores 011, 012, 013 and 015.
	 * Pack quantity, packs per layer and layers per pallet all take one number per row (11, 22,
	 * 33, 44).
	 */
	public void testAddSubCodeByStoreBySupplier() {
		System.out.println("--->> testAddSubCodeByStoreBySupplier <<----");
		List<SubCodeByStoreBySupplierDto> list =  new ArrayList<SubCodeByStoreBySupplierDto>();
		// Each row gets its own DTO and nested objects, and later blocks reassign these variables
		// to fresh instances; reusing one DTO would leave the list holding the same object several
		// times, all carrying the last row's values.
		SubCodeByStoreBySupplierDto dto = new SubCodeByStoreBySupplierDto();
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplierDto = new SupplierDto();
		ItemDto itemDto =  new ItemDto();
		
		itemDto.setItemId("595217");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("011");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		dto.setQtyPerPack(11);
		// The order-by setting is carried as a parameter DTO identified only by its entry code.
		ParameterDto paramDto = new ParameterDto();
		paramDto.setEntryCode("P");
		dto.setOrderBy(paramDto);
		dto.setDcType("0");
		dto.setPackPerLayer(11);
		dto.setLayerPerPallet(11);
		// Creation date and user are set on each row, while the acting user for the call is passed
		// separately as updateBy.
		dto.setCred(new Date());
		dto.setCreUser("DevService");
		
		list.add(dto);
		
		dto = new SubCodeByStoreBySupplierDto();
		subCode =  new SubCodeDto();
		store =  new StoreDto();
		supplierDto = new SupplierDto();
		itemDto =  new ItemDto();
		
		itemDto.setItemId("595218");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("012");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		dto.setQtyPerPack(22);
		paramDto = new ParameterDto();
		paramDto.setEntryCode("P");
		dto.setOrderBy(paramDto);
		dto.setDcType("0");
		dto.setPackPerLayer(22);
		dto.setLayerPerPallet(22);
		dto.setCred(new Date());
		dto.setCreUser("DevService");
		
		list.add(dto);
		
		dto = new SubCodeByStoreBySupplierDto();
		subCode =  new SubCodeDto();
		store =  new StoreDto();
		supplierDto = new SupplierDto();
		itemDto =  new ItemDto();
		
		itemDto.setItemId("595222");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("013");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		dto.setQtyPerPack(33);
		paramDto = new ParameterDto();
		paramDto.setEntryCode("P");
		dto.setOrderBy(paramDto);
		dto.setDcType("0");
		dto.setPackPerLayer(33);
		dto.setLayerPerPallet(33);
		dto.setCred(new Date());
		dto.setCreUser("DevService");
		
		list.add(dto);
		
		dto = new SubCodeByStoreBySupplierDto();
		subCode =  new SubCodeDto();
		store =  new StoreDto();
		supplierDto = new SupplierDto();
		itemDto =  new ItemDto();
		
		// Same item as the previous row, so only the store code (015 versus 013) separates the two
		// keys.
		itemDto.setItemId("595222");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("015");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		dto.setQtyPerPack(44);
		paramDto = new ParameterDto();
		paramDto.setEntryCode("P");
		dto.setOrderBy(paramDto);
		dto.setDcType("0");
		dto.setPackPerLayer(44);
		dto.setLayerPerPallet(44);
		dto.setCred(new Date());
		dto.setCreUser("DevService");
		
		list.add(dto);
		
		AdmUserDto updateBy = new AdmUserDto();
		
		updateBy.setAdmUser("AdmDto");
		
		// The call returns nothing, so the test only shows that saving the batch does not throw.
		getSubCodeByStoreBySupplierService().saveSubCodeByStoreBySupplier(list, updateBy);

	}
	
	/**
	 * Saves two rows unlike those of the first add test: sub ID 5 at store 015 with entry code B
	 * and 55 packs per layer but 44 layers per pallet, and sub ID 3 at store 010 under a second
	 * supplier, E051.
	 */
	public void testAddSubCodeByStoreBySupplier2() {
		System.out.println("--->> testAddSubCodeByStoreBySupplier2 <<----");
		List<SubCodeByStoreBySupplierDto> list =  new ArrayList<SubCodeByStoreBySupplierDto>();
		SubCodeByStoreBySupplierDto dto = new SubCodeByStoreBySupplierDto();
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplierDto = new SupplierDto();
		ItemDto itemDto =  new ItemDto();
		
		itemDto.setItemId("595217");
		subCode.setItem(itemDto);
		subCode.setSubId(5);
		store.setCode("015");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		dto.setQtyPerPack(55);
		ParameterDto paramDto = new ParameterDto();
		paramDto.setEntryCode("B");
		dto.setOrderBy(paramDto);
		dto.setDcType("0");
		dto.setPackPerLayer(55);
		dto.setLayerPerPallet(44);
		dto.setCred(new Date());
		dto.setCreUser("DevService");
		
		list.add(dto);
		
		dto = new SubCodeByStoreBySupplierDto();
		subCode =  new SubCodeDto();
		store =  new StoreDto();
		supplierDto = new SupplierDto();
		itemDto =  new ItemDto();
		
		itemDto.setItemId("595218");
		subCode.setItem(itemDto);
		subCode.setSubId(3);
		store.setCode("010");
		supplierDto.setSupplierCode("E051");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		dto.setQtyPerPack(22);
		paramDto = new ParameterDto();
		paramDto.setEntryCode("P");
		dto.setOrderBy(paramDto);
		dto.setDcType("0");
		dto.setPackPerLayer(22);
		dto.setLayerPerPallet(22);
		dto.setCred(new Date());
		dto.setCreUser("DevService");
		
		list.add(dto);
		
		AdmUserDto updateBy = new AdmUserDto();
		
		updateBy.setAdmUser("AdmDto");
		
		getSubCodeByStoreBySupplierService().saveSubCodeByStoreBySupplier(list, updateBy);

	}
	
	
	/**
	 * Resends the key of the first add test's fourth row (item 595222, sub ID 4, store 015,
	 * supplier E050) through the same save method with changed values: order-by L, DC type 1,
	 * quantities 55 and 77, and user Updated. The effect depends on whether that row already
	 * exists.
	 */
	public void testUpdateSubCodeByStoreBySupplier() {
		System.out.println("--->> testUpdateSubCodeByStoreBySupplier <<----");
		List<SubCodeByStoreBySupplierDto> list =  new ArrayList<SubCodeByStoreBySupplierDto>();
		SubCodeByStoreBySupplierDto dto = new SubCodeByStoreBySupplierDto();
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplierDto = new SupplierDto();
		ItemDto itemDto =  new ItemDto();
		
		itemDto.setItemId("595222");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("015");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		dto.setQtyPerPack(55);
		ParameterDto paramDto = new ParameterDto();
		paramDto.setEntryCode("L");
		dto.setOrderBy(paramDto);
		dto.setDcType("1");
		dto.setPackPerLayer(77);
		dto.setLayerPerPallet(77);
		dto.setCred(new Date());
		dto.setCreUser("Updated");
		
		list.add(dto);
		
		AdmUserDto updateBy = new AdmUserDto();
		
		updateBy.setAdmUser("Updated");
		
		getSubCodeByStoreBySupplierService().saveSubCodeByStoreBySupplier(list, updateBy);

	}
	
	/**
	 * Removes the first two rows written by the first add test; only the key fields are filled in,
	 * and the quantity, order-by and audit fields stay unset.
	 */
	public void testRemoveSubCodeByStoreBySupplier() {
		System.out.println("--->> testRemoveSubCodeByStoreBySupplier <<----");
		List<SubCodeByStoreBySupplierDto> list =  new ArrayList<SubCodeByStoreBySupplierDto>();
		
		SubCodeByStoreBySupplierDto dto = new SubCodeByStoreBySupplierDto();
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplierDto = new SupplierDto();
		ItemDto itemDto =  new ItemDto();
		
		itemDto.setItemId("595217");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("011");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		
		list.add(dto);
		
		dto = new SubCodeByStoreBySupplierDto();
		subCode =  new SubCodeDto();
		store =  new StoreDto();
		supplierDto = new SupplierDto();
		itemDto =  new ItemDto();
		
		itemDto.setItemId("595218");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("012");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		
		list.add(dto);
		
		
		AdmUserDto updateBy = new AdmUserDto();
		
		updateBy.setAdmUser("Updated");
		
		getSubCodeByStoreBySupplierService().removeSubCodeByStoreBySupplier(list, updateBy);

	}
	
	
	/**
	 * Removes the third row of the first add test (item 595222 at store 013) together with item
	 * 595206, sub ID 5 at store 015, a key that no test in this class saves.
	 */
	public void testRemoveSubCodeByStoreBySupplier2() {
		System.out.println("--->> testRemoveSubCodeByStoreBySupplier2 <<----");
		List<SubCodeByStoreBySupplierDto> list =  new ArrayList<SubCodeByStoreBySupplierDto>();
		
		SubCodeByStoreBySupplierDto dto = new SubCodeByStoreBySupplierDto();
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplierDto = new SupplierDto();
		ItemDto itemDto =  new ItemDto();
		
		itemDto.setItemId("595222");
		subCode.setItem(itemDto);
		subCode.setSubId(4);
		store.setCode("013");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		
		list.add(dto);
		
		dto = new SubCodeByStoreBySupplierDto();
		subCode =  new SubCodeDto();
		store =  new StoreDto();
		supplierDto = new SupplierDto();
		itemDto =  new ItemDto();
		
		itemDto.setItemId("595206");
		subCode.setItem(itemDto);
		subCode.setSubId(5);
		store.setCode("015");
		supplierDto.setSupplierCode("E050");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		
		list.add(dto);
	
		
		AdmUserDto updateBy = new AdmUserDto();
		
		updateBy.setAdmUser("Removing");
		
		getSubCodeByStoreBySupplierService().removeSubCodeByStoreBySupplier(list, updateBy);

	}
	
	
	/**
	 * Removes a single key with store 000 and supplier 0000, values that none of the save tests
	 * use, so the outcome depends on existing data.
	 */
	public void testRemoveSubCodeByStoreBySupplier3() {
		System.out.println("--->> testRemoveSubCodeByStoreBySupplier3 <<----");
		List<SubCodeByStoreBySupplierDto> list =  new ArrayList<SubCodeByStoreBySupplierDto>();
		
		SubCodeByStoreBySupplierDto dto = new SubCodeByStoreBySupplierDto();
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplierDto = new SupplierDto();
		ItemDto itemDto =  new ItemDto();
		
		itemDto.setItemId("595206");
		subCode.setItem(itemDto);
		subCode.setSubId(5);
		store.setCode("000");
		supplierDto.setSupplierCode("0000");
		dto.setSubCode(subCode);
		dto.setStore(store);
		dto.setSupplier(supplierDto);
		
		list.add(dto);
			
		AdmUserDto updateBy = new AdmUserDto();
		
		updateBy.setAdmUser("Updated");		
		getSubCodeByStoreBySupplierService().removeSubCodeByStoreBySupplier(list, updateBy);

	}
	
	/**
	 * Queries sub ID 4 with empty store and supplier codes and no item set, then prints every
	 * non-null DTO through its toString.
	 */
	public void testFindSubCodeByStoreBySupplier() {
		System.out.println("--->> testFindSubCodeByStoreBySupplier <<----");
	
		List<SubCodeByStoreBySupplierDto> list;
		SubCodeByStoreBySupplierDto dto;
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplier =  new SupplierDto();
		
		subCode.setSubId(4);
		store.setCode("");
		supplier.setSupplierCode("");
		
		list = getSubCodeByStoreBySupplierService().findSubCodeByStoreBySupplier(subCode,store,supplier);
		
		// A null list is skipped, and so are null entries inside the loop, so the test prints
		// nothing instead of failing when no data comes back.
		if(list!=null){
			dto = null;
			for(int i = 0;i<list.size();i++){
				dto = list.get(i);
				if(dto!=null){
				    System.out.println(dto);	
				}
			}			
		}
		
	}
	
	/**
	 * Same query narrowed to store 015 and supplier E050, the key saved by the first add test's
	 * fourth row and resent by the update test.
	 */
	public void testFindSubCodeByStoreBySupplier2() {
		System.out.println("--->> testFindSubCodeByStoreBySupplier2 <<----");
	
		List<SubCodeByStoreBySupplierDto> list;
		SubCodeByStoreBySupplierDto dto;
		SubCodeDto subCode =  new SubCodeDto();
		StoreDto store =  new StoreDto();
		SupplierDto supplier =  new SupplierDto();
		
		subCode.setSubId(4);
		store.setCode("015");
		supplier.setSupplierCode("E050");
		
		list = getSubCodeByStoreBySupplierService().findSubCodeByStoreBySupplier(subCode,store,supplier);
		
		if(list!=null){
			dto = null;
			for(int i = 0;i<list.size();i++){
				dto = list.get(i);
				if(dto!=null){
				    System.out.println(dto);	
				}
			}			
		}
		
	}


	/**
	 * Looks the bean up by name on every call and casts it; a missing bean or wrong type fails at
	 * this lookup.
	 */
	public SubCodeByStoreBySupplierService getSubCodeByStoreBySupplierService() {
		return (SubCodeByStoreBySupplierService) applicationContext
				.getBean("subCodeByStoreBySupplierService");
	}
	
	/**
	 * Classpath location of the Spring XML; the base class caches the loaded context keyed by
	 * these locations, so tests sharing this path reuse one context.
	 */
	protected String[] getConfigLocations() {
		String[] location = {"com/ss/c4/p4p/referential/test/applicationContext.xml"};
		return location;
	}

}
