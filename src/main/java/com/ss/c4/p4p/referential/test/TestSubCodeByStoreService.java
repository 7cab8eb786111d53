/*
 * Integration tests that call SubCodeByStoreService.saveSubCodeByStore and findSubCodeByStore
 * against the beans wired by applicationContext.xml. Each test builds one or more
 * SubCodeByStoreDto entries from a sub id, a store code and an item, fetches the service or DAO
 * bean by name, and saves with an AdmUserDto naming who made the change. Several variants set
 * exactly one of the user, item, store or sub code to null to exercise save with that part
 * missing. No test asserts a value, so each one passes unless a call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * The Spring base class builds applicationContext from the paths returned by getConfigLocations
 * before the test methods run, and the getters below read their beans from that field.
 */
public class TestSubCodeByStoreService extends
		AbstractDependencyInjectionSpringContextTests {

	/**
	 * Looks the bean up by name on every call; if the bean registered under this name is another
	 * type, the cast throws ClassCastException.
	 */
	public SubCodeByStoreService getSubCodeByStoreService() {
		return (SubCodeByStoreService) this.applicationContext
				.getBean("subCodeByStoreService");
	}

	/**
	 * Only testSaveSubCodeByStore uses the DAO, to clear an existing row before it saves.
	 */
	public SubCodeByStoreDao getSubCodeByStoreDao(){
		return (SubCodeByStoreDao) this.applicationContext
		.getBean("subCodeByStoreDao");
	}
	private Log logger = LogFactory.getLog(this.getClass());

	/**
	 * Deletes any stored row for sub id 2603778 at store 01E, then saves a fresh entry for that
	 * pair through the service.
	 */
	public void testSaveSubCodeByStore() {

		// -------------------------------- UPDATE SUBCODEBYSTORE

		List<SubCodeByStoreDto> subCodeByStoreList = new ArrayList<SubCodeByStoreDto>();

		SubCodeByStoreDto substoDto = new SubCodeByStoreDto();

		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(2603778);
		substoDto.setSubCode(subCodeDto);
		// The Short(String) constructor parses the text, so 222 and 1234 fit easily under the
		// short limit of 32767; a value above that limit would throw NumberFormatException here.
		substoDto.setShelfCapacity1(new Short("222"));
		substoDto.setShelfCapacity2(new Short("1234"));
		substoDto.setNumberFacing(222);
		substoDto.setStockQTY(new BigDecimal("20"));
		substoDto.setActiveStatus(1);

		StoreDto store = new StoreDto();
		store.setCode("01E");

		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("596296");

		substoDto.setItemDto(itemDto);

		substoDto.setStore(store);

		subCodeByStoreList.add(substoDto);

		AdmUserDto user = new AdmUserDto();

		user.setAdmUser("qa user");

		// The DAO lookup takes model objects rather than DTOs, so the same sub id and store code
		// are set again on a SubCodeModel and a StoreModel.
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubId(2603778);
		StoreModel storeModel  = new StoreModel();
		storeModel.setStoreCode("01E");
		
		List<SubCodeByStoreModel> result = getSubCodeByStoreDao().findSubCodeByStore(subCode, storeModel);
		
		if(BeanUtil.isNotEmpty(result))
		{
			// Only the first matching row is removed; if the lookup returned more than one row,
			// the others stay in place.
			getSubCodeByStoreDao().removeSubCodeByStore(result.get(0));
		}
		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList, user);
	}

	/**
	 * Sends the same entry as testSaveSubCodeByStore but with a null user and no prior delete, so
	 * the outcome depends on how save treats a missing user and any row already stored.
	 */
	public void testSaveUserNull() {

		// -------------------------------- UPDATE SUBCODEBYSTORE

		List<SubCodeByStoreDto> subCodeByStoreList = new ArrayList<SubCodeByStoreDto>();

		SubCodeByStoreDto substoDto = new SubCodeByStoreDto();

		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(2603778);
		substoDto.setSubCode(subCodeDto);
		substoDto.setShelfCapacity1(new Short("222"));
		substoDto.setShelfCapacity2(new Short("1234"));
		substoDto.setNumberFacing(222);
		substoDto.setStockQTY(new BigDecimal("20"));
		substoDto.setActiveStatus(1);

		StoreDto store = new StoreDto();
		store.setCode("01E");

		ItemDto itemDto = new ItemDto();
		itemDto.setItemId("596296");

		substoDto.setItemDto(itemDto);

		substoDto.setStore(store);

		subCodeByStoreList.add(substoDto);

		AdmUserDto user = null;

		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList, user);

	}

	/**
	 * Same entry with the item set to null, so save sees no item for the sub code and store.
	 */
	public void testSaveItemIdNull() {

		// -------------------------------- UPDATE SUBCODEBYSTORE

		List<SubCodeByStoreDto> subCodeByStoreList = new ArrayList<SubCodeByStoreDto>();

		SubCodeByStoreDto substoDto = new SubCodeByStoreDto();

		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(2603778);
		substoDto.setSubCode(subCodeDto);
		substoDto.setShelfCapacity1(new Short("222"));
		substoDto.setShelfCapacity2(new Short("1234"));
		substoDto.setNumberFacing(222);
		substoDto.setStockQTY(new BigDecimal("20"));
		substoDto.setActiveStatus(1);

		StoreDto store = new StoreDto();
		store.setCode("01E");

		substoDto.setItemDto(null);

		substoDto.setStore(store);

		subCodeByStoreList.add(substoDto);

		AdmUserDto user = new AdmUserDto();

		user.setAdmUser("qa user");

		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList, user);

	}

	/**
	 * Same entry with the store set to null, so save has no store code to key the row on.
	 */
	public void testSaveStoreNull() {

		// -------------------------------- UPDATE SUBCODEBYSTORE

		List<SubCodeByStoreDto> subCodeByStoreList = new ArrayList<SubCodeByStoreDto>();

		SubCodeByStoreDto substoDto = new SubCodeByStoreDto();

		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(2603778);
		substoDto.setSubCode(subCodeDto);
		substoDto.setShelfCapacity1(new Short("222"));
		substoDto.setShelfCapacity2(new Short("1234"));
		substoDto.setNumberFacing(222);
		substoDto.setStockQTY(new BigDecimal("20"));
		substoDto.setActiveStatus(1);

		StoreDto store = new StoreDto();
		store.setCode("01E");

		ItemDto item = new ItemDto();
		item.setItemId("596296");

		substoDto.setItemDto(item);

		substoDto.setStore(null);

		subCodeByStoreList.add(substoDto);

		AdmUserDto user = new AdmUserDto();

		user.setAdmUser("qa user");

		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList, user);

	}

	/**
	 * Same entry with the sub code set to null; the SubCodeDto built just above is never attached.
	 */
	public void testSaveSubCodeNull() {

		// -------------------------------- UPDATE SUBCODEBYSTORE

		List<SubCodeByStoreDto> subCodeByStoreList = new ArrayList<SubCodeByStoreDto>();

		SubCodeByStoreDto substoDto = new SubCodeByStoreDto();

		SubCodeDto subCodeDto = new SubCodeDto();
		subCodeDto.setSubId(2603778);
		substoDto.setSubCode(null);
		substoDto.setShelfCapacity1(new Short("222"));
		substoDto.setShelfCapacity2(new Short("1234"));
		substoDto.setNumberFacing(222);
		substoDto.setStockQTY(new BigDecimal("20"));
		substoDto.setActiveStatus(1);

		StoreDto store = new StoreDto();
		store.setCode("01E");

		ItemDto item = new ItemDto();
		item.setItemId("596296");

		substoDto.setItemDto(item);

		substoDto.setStore(store);

		subCodeByStoreList.add(substoDto);

		AdmUserDto user = new AdmUserDto();

		user.setAdmUser("qa user");

		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList, user);

	}

	/**
	 * Reads the stored entries for sub id 2603778 at store 01E, changes their facing, stock and
	 * stop dates, and writes them back through the same service.
	 */
	public void testfindSubCodeByStore() {

		SubCodeDto subCode = new SubCodeDto();
		subCode.setSubId(2603778);

		StoreDto store = new StoreDto();
		store.setCode("01E");

		List<SubCodeByStoreDto> result = getSubCodeByStoreService()
				.findSubCodeByStore(subCode, store);

		this.logger.debug("############################## findSubCodeByStore 1  : "
				+ System.currentTimeMillis());
		// An empty list still passes this check and reaches save with zero entries; only a null
		// result skips the rewrite.
		if (result != null) {
			System.out.println("result size ====> " + result.size());

			// Calendar.add moves the date forward cumulatively: the stop starts 10 days from now
			// and ends 30 days after that, which is 40 days from now.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DATE, 10);
			Date stopStartDate = cal.getTime();
			cal.add(Calendar.DATE, 30);
			Date stopEndDate = cal.getTime();
			// Every returned entry gets the same values, 678 facings and a stock of 99, plus the
			// same stop window.
			for (int i = 0; i < result.size(); i++) {
				result.get(i).setNumberFacing(678);
				result.get(i).setStockQTY(new BigDecimal("99"));
				result.get(i).setStopStartDate(stopStartDate);
				result.get(i).setStopEndDate(stopEndDate);
			}
			AdmUserDto updateBy = new AdmUserDto();
			updateBy.setAdmUser("Qa user");

			getSubCodeByStoreService().saveSubCodeByStore(result, updateBy);
		}
	}

	/**
	 * Saves a stop for sub id 2603778 with stop reason entry code 4, first at store 01E and then
	 * at three more stores.
	 */
	public void testStopItemStoreSuccess1() {
		List<SubCodeByStoreDto> subCodeByStoreList;
		SubCodeByStoreDto subCodeByStoreDto;
		AdmUserDto updateBy;
		SubCodeDto subCode;
		StoreDto store;
		// The stop starts 10 days from now; the second add is cumulative, so it ends 20 days
		// later, 30 days from now.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 10);
		Date stopStartDate = cal.getTime();
		cal.add(Calendar.DATE, 20);
		Date stopEndDate = cal.getTime();
		ItemDto item = new ItemDto();
		item.setItemId("596296");
		subCode = new SubCodeDto();
		subCode.setItem(item);
		store = new StoreDto();
		subCode.setSubId(2603778);
		store.setCode("01E");
		subCodeByStoreDto = new SubCodeByStoreDto();
		ParameterDto stopReason = new ParameterDto();
		stopReason.setEntryCode("4");
		updateBy = new AdmUserDto();
		updateBy.setAdmUser("stopsubsto");

		subCodeByStoreList = new ArrayList<SubCodeByStoreDto>();
		subCodeByStoreDto.setSubCode(subCode);
		subCodeByStoreDto.setStore(store);
		subCodeByStoreDto.setStopStartDate(stopStartDate);
		subCodeByStoreDto.setStopEndDate(stopEndDate);
		subCodeByStoreDto.setStopReason(stopReason);
		subCodeByStoreList.add(subCodeByStoreDto);
		// The first save goes to store 01E. Between later saves only the store code changes, and
		// the list, its entry and the user are reused as they are.
		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList,
				updateBy);

		// the same entry is saved again for each further store
		store.setCode("030");
		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList,
				updateBy);
		store.setCode("031");
		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList,
				updateBy);
		store.setCode("032");
		getSubCodeByStoreService().saveSubCodeByStore(subCodeByStoreList,
				updateBy);

	}

	/**
	 * The path is a classpath resource, and all three test classes in this document load the same
	 * context file.
	 */
	@Override
	protected String[] getConfigLocations() {
		String[] path = { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
		return path;
	}

}
