/*
 * Runs the storeService bean from the shared referential Spring context through store add, update,
 * find, removal and the item-by-supplier inquiry. The maintenance tests use store code "EMA" or
 * the codes "EM1" and "EM2". The base class opens no test transaction, so their writes persist.
 * Because of that, testFindStoreByCode passes only while "EMA" exists, after
 * test_Add_Update_Find_StoreSuccess has saved it and before testRemoveStoreByStoreDto removes it.
 * The inquiry tests assert exact row counts for item "900248" in department "10", so they hold
 * only for the data already in the database.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreServiceTest extends AbstractDependencyInjectionSpringContextTests{

	/*
	 * Test : master maintenance Store Add/Update/Find
	 */
	public void test_Add_Update_Find_StoreSuccess() {

		AdmUserDto user = new AdmUserDto();
		user.setAdmUser("refuserDev");
		StoreDto dto = new StoreDto();	
		Date dateNow = new Date();
			
		StoreService service = getStoreService();
		
		// The same DTO is reused on both passes and keeps code "EMA". Pass 1 adds it with names
		// "EmmaEng1" and "EmmaLocal1". Pass 2 updates the stored row to "EmmaEng2" and
		// "EmmaLocal2". Each pass then searches with the DTO as its example.
		for (int i=1;i<3;i++)
		{
			
			dto.setCode("EMA");
			dto.setShortName("EMA");
			dto.setNameEng("EmmaEng"+i);
			dto.setNameLocal("EmmaLocal"+i);
			ParameterDto storeType = new ParameterDto();
			storeType.setEntryCode("L");
			dto.setStoreType(storeType);
			dto.setOrderable(false);
			dto.setCompetitiveness(getParameterDto());
			dto.setCity(getParameterDto());
			dto.setStoreFormat(getParameterDto());
			dto.setMarketPotential(getParameterDto());
			dto.setRegion(getParameterDto());
			dto.setState(getParameterDto());
			dto.setStoreCategory(getParameterDto());
			dto.setMunicipal(getParameterDto());
			
			dto.setBranchId("1");
			dto.setWelfareId("1");
			dto.setTaxId("007");
			dto.setAddressEng("testEng");
			dto.setAddressEng2("testEng2");
			dto.setAddressLocal("testLocal");
			dto.setAddressLocal2("TestLocal2");
			dto.setBrachNameEng("BE");
			dto.setBrachNameLocal("BL");
			dto.setTaxLocation("Location");
			dto.setBusinessEntity(getParameterDto());
			
			dto.setPrinter("1");
			dto.setDataTranReport("1");
			dto.setAreaFaxNo("1");
			dto.setAroCheck(false);
			dto.setChangeForFresh(false);

			dto.setItemDesc("A");
			dto.setAllowReturn(true);
			// This overrides the false set above, so the store is saved as orderable.
			dto.setOrderable(true);
			
			dto.setCycleCountStart("09:00");
			dto.setCycleCountEnd("19:00");
			dto.setFormulaForTax("1");
			
			dto.setUserDefineEng("E");
			dto.setUserDefineLocal("L");
			dto.setCashierSystem(getParameterDto());
			dto.setTypeOfScale(getParameterDto());
			dto.setAllowScheduleOrderDto(false);
			
			dto.setCred(dateNow);
			dto.setLastUpd(dateNow);
			dto.setCreUser("refuserDev");
			dto.setLastUser("refuserDev");
			
			// Pass 1 (i==1) inserts the store and asserts a non-null result. Pass 2 takes the else
			// branch with the same code.
			if (i==1)	
				assertNotNull(service.addStore(dto,user));
			else
			{
				// Update errors are logged and fail the test.
				try {
					service.updateStore(dto,user);
				}
				catch(Exception e) {
					logger.error(e.getMessage());
					fail(e.getMessage());
				}
			}
			
			// The full DTO serves as the search example. Only non-null is asserted, so an empty
			// list also passes.
			List<StoreDto> storeDtoList = service.findStore(dto);
			
			assertNotNull(storeDtoList);
			
		}
		
		
	}
	
	/**
	 * Returns a new ParameterDto with entry code "S" on each call, so no two code-table fields of
	 * the store share an instance.
	 */
	public ParameterDto getParameterDto() {
		ParameterDto param = new ParameterDto();
		param.setEntryCode("S");
		
		return param;
	}
	

	
	/*
	 * Test : master maintenance Store Find Store By Store Code
	 */
	
	public void testFindStoreByCode()
	{
		// The new StoreDto is replaced at once by the lookup result. The assertion needs a store
		// "EMA" to be stored already.
		StoreDto storeDto = new StoreDto();
		storeDto = getStoreService().findStoreByStoreCode("EMA");
		assertNotNull(storeDto);
	}
	
	public void testRemoveStoreByStoreDto()
	{
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("refuserDev");
		StoreDto dto = new StoreDto();
		dto.setCode("EMA");
		
		try {
			// Any exception from removal is only logged, so this test passes whether or not a
			// store "EMA" existed to remove.
			getStoreService().removeStore(dto,updateBy);
		}
		catch(Exception e) {
			logger.error(e.getMessage());
		}	
		
	}
	
	
	/*
	 * Test : master maintenance Store SaveStoreList/UpdateStoreList/RemoveStoreByStoreDtoList
	 */
	
	public void testSaveStoreList_UpdateStoreList_RemoveStoreByStoreDtoList()
	{
		AdmUserDto updateBy = new AdmUserDto();
		updateBy.setAdmUser("refuserDev");
		try {
			List<StoreDto> storeList = null;
			StoreService service = getStoreService();
			// Each pass i builds a two-element list whose entries both carry code "EM"+i: two
			// "EM1" DTOs on pass 1, two "EM2" DTOs on pass 2. It saves that list and then removes
			// the same list.
			for (int i=1;i<3;i++)
			{
				storeList = new ArrayList<StoreDto>();
				StoreDto dto1 = createStoreList("EM"+i);
				StoreDto dto2 = createStoreList("EM"+i);
				storeList.add(dto1);
				storeList.add(dto2);
				assertNotNull(storeList);
				service.saveStore(storeList, updateBy);
				getStoreService().removeStores(storeList, updateBy);
			}
		} 
		catch (Exception e) {
			// Only Exception subtypes land here; a JUnit assertion failure is an Error and passes
			// straight through. A service exception is logged with its cause and rethrown as a
			// DataIntegrityException carrying the SAVE_FAIL message.
			logger.error(DataIntegrityExceptionMessage.SAVE_FAIL, e);
			throw new DataIntegrityException(DataIntegrityExceptionMessage.SAVE_FAIL);
		}	
		
	}
	
	/**
	 * Builds a minimal store with the given code, fixed short and display names, store type "O",
	 * not orderable, and both audit dates set to now. No creation or last-update user is set.
	 */
	private StoreDto createStoreList(String storeCode)
	{
		StoreDto storeDto = new StoreDto();
		storeDto.setCode(storeCode);
		storeDto.setShortName("EMA");
		storeDto.setNameEng("EmmaEng");
		storeDto.setNameLocal("EmmaLocal");
		ParameterDto storeType = new ParameterDto();
		storeType.setEntryCode("O");
		storeDto.setOrderable(false);
		storeDto.setStoreType(storeType);
		storeDto.setCred(new Date());
		storeDto.setLastUpd(new Date());
		return storeDto;
	}
	
	/*
	 * UC : Store Inquiry
	 */
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID and department code
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode() {
		ItemDto item = new ItemDto();
		item.setItemId("900248");
		item.setDeptCode("10");
		// Only item and department are given; the supplier link, the store criteria and the last
		// argument are null. The expected 57 stores matches the count StoreDaoTest expects for the
		// same search.
		List<StoreDto> storeDtoLs =
				getStoreService().findStoreByItemBySupplier(item, null,null,null);
		assertEquals(57,storeDtoLs.size());
	}
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID, department code and store code
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCode() {
		ItemDto item = new ItemDto();
		item.setItemId("900248");
		item.setDeptCode("10");
		// The store code "A12" travels inside the supplier-by-store DTO and narrows the result to
		// a single store.
		SupplierByDeptByStoreDto supplierByStore = new SupplierByDeptByStoreDto();
		StoreDto store = new StoreDto();
		store.setCode("A12");
		supplierByStore.setStoreDto(store);
		
		List<StoreDto> storeDtoLs =
			getStoreService().findStoreByItemBySupplier(item, supplierByStore,null,null);
		
		assertEquals(1,storeDtoLs.size());
	}

	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID, department code,store code and supplier code
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCode_supplierCode() {
		ItemDto item = new ItemDto();
		item.setItemId("900248");
		item.setDeptCode("10");
		SupplierByDeptByStoreDto supplierByStore = new SupplierByDeptByStoreDto();
		StoreDto store = new StoreDto();
		store.setCode("A12");
		SupplierDto supplier = new SupplierDto();
		supplier.setSupplierCode("0002");
		supplierByStore.setStoreDto(store);
		// The supplier is nested two levels deep: the SupplierDto sits inside a SupplierByDeptDto,
		// which sits inside the supplier-by-store DTO next to store "A12".
		SupplierByDeptDto supplierByDep = new SupplierByDeptDto();
		supplierByDep.setSupplierDto(supplier);
		supplierByStore.setSupplierDeptDto(supplierByDep);
		
		List<StoreDto> storeDtoLs =
			getStoreService().findStoreByItemBySupplier(item, supplierByStore,null,null);
		
		assertEquals(1,storeDtoLs.size());
	}
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with Supplier Code that is not related with the item ID
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCode_supplierCode_NO_RELATED_SUPPCODE() {
		ItemDto item = new ItemDto();
		item.setItemId("900248");
		item.setDeptCode("10");
		SupplierByDeptByStoreDto supplierByStore = new SupplierByDeptByStoreDto();
		StoreDto store = new StoreDto();
		// Here the store code is "0002" and the supplier code is "A12", the codes used the other
		// way round in the previous test. The expected result is an empty list.
		store.setCode("0002");
		SupplierDto supplier = new SupplierDto();
		supplier.setSupplierCode("A12");
		supplierByStore.setStoreDto(store);
		SupplierByDeptDto supplierByDep = new SupplierByDeptDto();
		supplierByDep.setSupplierDto(supplier);
		supplierByStore.setSupplierDeptDto(supplierByDep);
		
		
		List<StoreDto> storeDtoLs =
			getStoreService().findStoreByItemBySupplier(item, supplierByStore,null,null);
		
		assertEquals(0,storeDtoLs.size());
	}
	
	/*
	 * Test : master maintenance Store Find Store By Item By Supplier
	 * search with item ID, department code and store criteria - region
	 */
	public void testFindStoreByItemBySupplier_itemId_deptCode_storeCode_supplierCode_storeCriteria() {
		ItemDto item = new ItemDto();
		item.setItemId("900248");
		item.setDeptCode("10");
		SupplierByDeptByStoreDto supplierByStore = new SupplierByDeptByStoreDto();
		StoreDto store = new StoreDto();
		ParameterDto region = new ParameterDto();
		region.setEntryCode("0");
		// The supplier-by-store DTO is passed empty, and the store criteria carry only region
		// entry code "0". The expected count is 6.
		store.setRegion(region);
		
		List<StoreDto> storeDtoLs =
			getStoreService().findStoreByItemBySupplier(item, supplierByStore,store,null);
		
		assertEquals(6,storeDtoLs.size());
	}
		
	/*
	 * Test : master maintenance Store Find - Without Item ID
	 */
	public void testFindStoreByItemBySupplier_ERROR_No_ItemId() {
		ItemDto item = new ItemDto();
		
		// If no exception is thrown, the test fails. On a RuntimeException
		// it checks that it is not a DataIntegrityException and that its message is "MS0102".
		try
		{
			getStoreService().findStoreByItemBySupplier(item, null,null,null);
			fail("Exception expected");
		}
		catch(RuntimeException e)
		{
			assertFalse(e instanceof DataIntegrityException);
			assertEquals("MS0102", e.getMessage());
		}
		
	}
	
	/*
	 * Test : master maintenance Store Find - Without Department
	 */
	public void testFindStoreByItemBySupplier_ERROR_No_Dept() {
		ItemDto item = new ItemDto();
		// The item id is given but no department, so the service must throw a RuntimeException
		// that is not a DataIntegrityException. Unlike the no-item test, the message is not
		// checked.
		item.setItemId("900111");
		
		try
		{
			getStoreService().findStoreByItemBySupplier(item, null,null,null);
			fail("Exception expected");
		}
		catch(RuntimeException e)
		{
			assertFalse(e instanceof DataIntegrityException);
		}
		
	}
	
	/**
	 * Looks up the storeService bean by name in the context the base class built, and casts it on
	 * every call.
	 */
	private StoreService getStoreService() {
		return (StoreService) applicationContext.getBean("storeService");
	}
	
	/**
	 * The base class loads the context from this location and reuses it for test instances that
	 * give the same locations.
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
