/*
 * Tests drive the sub-code service through a full life cycle against a Spring context. The main
 * test saves a sub code and adds a second one, then looks them up by item, example and id. It
 * stops the first for a date window, updates it, releases it, and then removes unit codes, store
 * links, supplier links and finally both sub codes. The helper methods wrap one service call each
 * and print results through printResult. They share no fields, so state moves only through the
 * DTOs the main test passes between them.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.dao.SubCodeDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.UnitCodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestSubCodeService extends AbstractDependencyInjectionSpringContextTests {

	/**
	 * The steps depend on their order: later calls read the sub ids from the DTOs returned by
	 * saveSubCode1 and addSubCode, and the cleanup removes unit codes, store links and supplier
	 * links before the sub codes themselves.
	 */
	public void testSubcodeServiceSuccess() {
		try {
			SubCodeDto subCodeDto = new SubCodeDto();

			subCodeDto.setCode("001");
			ItemDto itemDto = new ItemDto();
			itemDto.setItemId("900155");
			itemDto.setDeptCode("60");
			subCodeDto.setItem(itemDto);
			subCodeDto.setNameEng("test add");
			subCodeDto.setNameLocal("test add");

			subCodeDto.setCharacteristic("Characteristic1");
			subCodeDto.setCred(new Date());
			subCodeDto.setCreUser("Developer1");

			AdmUserDto user = new AdmUserDto();
			user.setAdmUser("Devtest");
			// The local DTO is replaced by the one saveSubCode returns, so later steps work on the
			// service's result rather than the object built above.
			subCodeDto = saveSubCode1(subCodeDto, user);

			// The same object is switched to code 003 and sent to addSubCode, so subCodeDto itself
			// carries code 003 through every later step, while subCodeDto3 holds the second sub
			// code.
			subCodeDto.setCode("003");
			SubCodeDto subCodeDto3 = addSubCode(subCodeDto, user);
			findSubCodeByItem(subCodeDto, user);
			findSubCodeByExample(subCodeDto, user);
			findSubCodeBySubCodeId(subCodeDto, user);

			// The calendar starts at now and each add moves it five days, so a run on day 0 gives
			// a stop window from day 5 to day 10.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DATE, 5);
			Date startStopDate = cal.getTime();
			cal.add(Calendar.DATE, 5);
			Date endStopDate = cal.getTime();

			ParameterDto stopReason = new ParameterDto();
			// The stop reason is a parameter entry identified only by its entry code.
			stopReason.setEntryCode("3");
			DateUtils.toDate(new Date());
			subCodeDto.setStartStopDate(startStopDate);
			subCodeDto.setEndStopDate(endStopDate);
			subCodeDto.setStopReason(stopReason);
			// Stopping is a plain saveSubCode call; only the stop dates and reason set just above
			// set it apart from the first save.
			stopSubcodeSuccess1(subCodeDto, user);

			findSubCodeByItem(subCodeDto, user);

			// The same calendar keeps advancing from day 10, so this window runs from day 15 to
			// day 20.
			cal.add(Calendar.DATE, 5);
			startStopDate = cal.getTime();
			cal.add(Calendar.DATE, 5);
			endStopDate = cal.getTime();
			subCodeDto.setStartStopDate(startStopDate);
			subCodeDto.setEndStopDate(endStopDate);
			subCodeDto.setNameEng("updated");
			subCodeDto.setNameLocal("updated");

			// updateSubCode runs three times on the same sub code: with the new window, then with
			// both dates null, then with the window restored.
			updateSubCode(subCodeDto, user);

			subCodeDto.setStartStopDate(null);
			subCodeDto.setEndStopDate(null);
			updateSubCode(subCodeDto, user);

			subCodeDto.setStartStopDate(startStopDate);
			subCodeDto.setEndStopDate(endStopDate);
			updateSubCode(subCodeDto, user);

			subCodeDto.setStartStopDate(null);
			subCodeDto.setEndStopDate(null);
			subCodeDto.setStopReason(null);
			// Release is again saveSubCode, now with both dates and the reason cleared.
			releaseSubcodeSuccess1(subCodeDto, user);

			// Unit codes for the first sub code are found and removed as a list, then the same is
			// done for the second.
			List<UnitCodeDto> unitCodeLs = getUnitCodeService().findUnitCodeBySubCode(subCodeDto);

			getUnitCodeService().removeUnitCode(unitCodeLs, user);

			unitCodeLs = getUnitCodeService().findUnitCodeBySubCode(subCodeDto3);
			getUnitCodeService().removeUnitCode(unitCodeLs, user);

			SubCodeModel subcodeModel = new SubCodeModel();
			subcodeModel.setSubId(subCodeDto.getSubId());
			// A bare SubCodeModel carrying only the sub id serves as the lookup key, with null as
			// the second argument.
			List<SubCodeByStoreModel> subcodeByStoreLs = getSubCodeByStoreDao().findSubCodeByStore(subcodeModel, null);

			SubCodeByStoreModel subCodeByStoreModel = null;

			if (BeanUtil.isNotEmpty(subcodeByStoreLs)) {
				for (int i = 0; i < subcodeByStoreLs.size(); i++) {
					subCodeByStoreModel = subcodeByStoreLs.get(i);
					getSubCodeByStoreDao().removeSubCodeByStore(subCodeByStoreModel);
				}
			}

			// The same key object is reused with the second sub id.
			subcodeModel.setSubId(subCodeDto3.getSubId());
			subcodeByStoreLs = getSubCodeByStoreDao().findSubCodeByStore(subcodeModel, null);

			if (BeanUtil.isNotEmpty(subcodeByStoreLs)) {
				for (int i = 0; i < subcodeByStoreLs.size(); i++) {
					subCodeByStoreModel = subcodeByStoreLs.get(i);
					getSubCodeByStoreDao().removeSubCodeByStore(subCodeByStoreModel);
				}
			}

			subcodeModel.setSubId(subCodeDto.getSubId());
			List<SubCodeBySupplierModel> subCodeBySupplierModelLs = getSubCodeBySupplierDao()
			        .findSubCodeBySupplier(subcodeModel, null);

			SubCodeBySupplierModel subCodeBySupplierModel = null;

			if (BeanUtil.isNotEmpty(subCodeBySupplierModelLs)) {
				for (int i = 0; i < subCodeBySupplierModelLs.size(); i++) {
					subCodeBySupplierModel = subCodeBySupplierModelLs.get(i);
					getSubCodeBySupplierDao().removeSubCodeBySupplier(subCodeBySupplierModel);
				}
			}

			subcodeModel.setSubId(subCodeDto3.getSubId());
			subCodeBySupplierModelLs = getSubCodeBySupplierDao().findSubCodeBySupplier(subcodeModel, null);

			if (BeanUtil.isNotEmpty(subCodeBySupplierModelLs)) {
				for (int i = 0; i < subCodeBySupplierModelLs.size(); i++) {
					subCodeBySupplierModel = subCodeBySupplierModelLs.get(i);
					getSubCodeBySupplierDao().removeSubCodeBySupplier(subCodeBySupplierModel);
				}
			}

			List<SubCodeDto> subCodeLs = new ArrayList<SubCodeDto>();
			subCodeLs.add(subCodeDto);
			subCodeLs.add(subCodeDto3);
			// Both sub codes are removed in one service call, after their unit codes, store links
			// and supplier links.
			removeSubCodeList(subCodeLs, user);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Looks up sub codes for a fixed item id and nego type and prints each result's toString.
	 */
	public void testFindSubCodeByNegoType() {
		Integer itemId = 900191;
		Integer negoType = 3;
		List<SubCodeDto> ls = getSubCodeService().findSubCodeByNegoType(itemId, negoType);
		System.out.println("   Ls size : " + ls.size());
		for (SubCodeDto sub : ls) {
			System.out.println(sub.toString());
		}
		assertNotNull(ls);
	}

	public SubCodeDto saveSubCode1(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> SaveSubCode1 <<<-----");
		return getSubCodeService().saveSubCode(subCodeDto, user);
	}

	public SubCodeDto addSubCode(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> addSubCode <<<-----");
		return getSubCodeService().addSubCode(subCodeDto, user);
	}

	public void updateSubCode(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> updateSubCode <<<-----");

		printResult(subCodeDto);
		getSubCodeService().updateSubCode(subCodeDto, user);
	}

	/**
	 * Prints every match for the DTO's item and returns the last one printed, or null when the
	 * list is empty.
	 */
	public SubCodeDto findSubCodeByItem(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> findSubCodeByItem <<<-----");
		List<SubCodeDto> dtoLs = null;
		SubCodeDto dto = null;

		dtoLs = getSubCodeService().findSubCodeByItem(subCodeDto.getItem());

		if (BeanUtil.isNotEmpty(dtoLs)) {
			for (int i = 0; i < dtoLs.size(); i++) {
				dto = dtoLs.get(i);
				printResult(dto);
			}
		}

		return dto;
	}

	/**
	 * Prints each entry and returns the service's list as it came back.
	 */
	public List<SubCodeDto> findSubCodeByExample(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> findSubCodeByExample <<<-----");
		SubCodeDto dto = null;
		List<SubCodeDto> dtoLs = getSubCodeService().findSubCodeByExample(subCodeDto);

		if (BeanUtil.isNotEmpty(dtoLs)) {
			for (int i = 0; i < dtoLs.size(); i++) {
				dto = dtoLs.get(i);
				printResult(dto);
			}
		}
		return dtoLs;
	}

	public void findSubCodeBySubCodeId(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> findSubCodeBySubCodeId <<<-----");
		SubCodeDto dto = getSubCodeService().findSubCodeBySubCodeId(subCodeDto.getSubId());
		printResult(dto);
	}

	/**
	 * subCodeDtoTemp is still null at the first printResult, so the before-stop line always takes
	 * printResult's null branch; only the saved result carries data, and it is printed and
	 * returned.
	 */
	public SubCodeDto stopSubcodeSuccess1(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> stopSubcodeSuccess1 <<<-----");
		SubCodeDto subCodeDtoTemp = null;
		System.out.println("Subcode Before Stop.");
		printResult(subCodeDtoTemp);
		subCodeDtoTemp = getSubCodeService().saveSubCode(subCodeDto, user);
		System.out.println("Subcode after Stopped.");
		printResult(subCodeDtoTemp);

		return subCodeDtoTemp;
	}

	public void releaseSubcodeSuccess1(SubCodeDto subCodeDto, AdmUserDto user) {
		System.out.println("----->>> releaseSubcodeSuccess1 <<<-----");
		printResult(getSubCodeService().saveSubCode(subCodeDto, user));
	}

	public void removeSubCodeList(List<SubCodeDto> subCodeLs, AdmUserDto user) {
		System.out.println("----->>> removeSubCode <<<-----");
		getSubCodeService().removeSubCode(subCodeLs, user);
	}

	/**
	 * Prints one line of key fields only when BeanUtil.isNotNull accepts both the DTO and its
	 * item; otherwise it prints a message with the DTO's string form.
	 */
	private void printResult(SubCodeDto dto) {
		if (BeanUtil.isNotNull(dto) && BeanUtil.isNotNull(dto.getItem())) {
			System.out.println("sub id : " + dto.getSubId() + "\t" + "sub code : " + dto.getCode() + "\t" + "item id :"
			        + dto.getItem().getItemId() + "\t" + "stop start date : " + dto.getStartStopDate() + "\t"
			        + "stop end date : " + dto.getEndStopDate() + "\t" + "stop reason : " + dto.getStopReason());
		} else {
			System.out.println("dto is null. or item in subcode dto is null ." + dto);
		}
	}

	/**
	 * Each getter fetches its bean from the Spring context by name on every call and casts it to
	 * the expected type.
	 */
	public SubCodeDao getSubCodeDao() {
		return (SubCodeDao) applicationContext.getBean("subCodeDao");
	}

	public SubCodeService getSubCodeService() {
		return (SubCodeService) applicationContext.getBean("subCodeService");
	}

	public SubCodeByStoreDao getSubCodeByStoreDao() {
		return (SubCodeByStoreDao) applicationContext.getBean("subCodeByStoreDao");
	}

	public SubCodeBySupplierDao getSubCodeBySupplierDao() {
		return (SubCodeBySupplierDao) applicationContext.getBean("subCodeBySupplierDao");
	}

	public UnitCodeService getUnitCodeService() {
		return (UnitCodeService) applicationContext.getBean("unitCodeService");
	}

	/**
	 * Classpath location of the Spring XML the base class loads; it must define every bean name
	 * used by the getters above.
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
}
