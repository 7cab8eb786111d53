/*
 * Integration test that drives the normal-sale-price service bean through a fixed sequence of
 * lookups, updates and deletes against a real data source. The bean is loaded from a Spring XML
 * context, and the base class runs the test inside a transaction that it rolls back by default.
 * Most calls share the fixed transaction id in txid, so rows that one call writes under that id
 * are what later calls read, update or delete. Helpers that catch their own exceptions only print
 * them and let the sequence go on. The rest let failures reach testMain, which fails the test.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dto.NSPCriteriaDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.model.NSPCriteria;
import com.ss.c4.p4p.pricing.model.NSPCriteriaPk;
import com.ss.c4.p4p.pricing.model.NSPFetch;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.security.cn.model.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class NormalSalePriceServiceTest extends
		AbstractTransactionalDataSourceSpringContextTests {
	/**
	 * Transaction id passed by most helpers so the whole sequence works on one id. updateNSPFetch
	 * and validateNewStartDate pass their own literal "823091410" instead.
	 */
	private String txid = "818091192";

	/**
	 * Order matters: the maintenance and unit data are generated and saved before they are deleted
	 * by delMaintainForNSP and delUnit, and updateNSPFetch and findDetail run after those deletes.
	 * An exception from a helper without its own catch stops the remaining calls, is printed, and
	 * is rethrown wrapped so the test fails.
	 */
	public void testMain() {
		try {
			this.findUnit();
			this.getNSPStoreClass();
			this.findByCriteria();
			this.findHeader();
			this.findNSPFetch();
			this.findUnitPrice();
			this.generateTransactionID();
			this.genMantainForNSP();
			this.haveNSP();
			this.updateUnitPrice();
			this.saveNSP();
			this.validateNewNSP();
			this.validateNewStartDate();
			this.delMaintainForNSP();
			this.delUnit();
			this.updateNSPFetch();
			this.findDetail();
			
		} catch (Exception e) {
			 e.printStackTrace();
			 throw new RuntimeException(e);
		}

	}

	/**
	 * Same update as updateUnitPrice but with an empty unit code; a failure is printed and
	 * swallowed rather than failing the test.
	 */
	private void logError() {
		NSPCriteria nc = new NSPCriteria();
		NSPCriteriaPk ncp = new NSPCriteriaPk();
		ncp.setItemID(10238);
		nc.setId(ncp);
		nc.setItemCode("900298");
		nc.setLastUser("Test_User");

		nc.setActualSellingPrice(new BigDecimal(10));
		nc.setCred(new Date());
		nc.setCreUser("Tester");

		nc.setFirstDateNSPValid(new Date());
		nc.setItemSubCode("");
		nc.setLastUpd(new Date());

		nc.setSelectionStatus("");
		nc.setDepartmentCode("14");
		List<NSPCriteria> ls = new ArrayList<NSPCriteria>();
		ls.add(nc);
		String transactionID = txid;
		Integer itemID = 10238;
		String unitCode = "";
		BigDecimal newPrice = new BigDecimal(5);
		String date = "12/12/2008";
		User user = new User();
		user.setUserID("pspadmin");
		try {
			// The pattern reads day first, so "12/12/2008" becomes 12 December 2008; a parse
			// failure lands in the catch below.
			Date newDate = new SimpleDateFormat("dd/MM/yyyy").parse(date);
			this.getNormalSellPriceService().updateUnitPrice(transactionID,
					itemID, "", newPrice, newDate, user);
			System.out.println("Update UnitPrice Complete!!");
		} catch (Exception e) {
			System.out.println("Update UnitPrice have problem!!");
			e.printStackTrace();
		}
	}

	/**
	 * Asks whether department 14 / item 10238 has a normal sale price; the Boolean is only
	 * printed, so either answer passes.
	 */
	private void haveNSP() {
		String deptCode = "14";
		Integer itemID = 10238;
		try {
			Boolean bool = this.getNormalSellPriceService().haveNSP(deptCode,
					itemID);

			System.out.println("Boolean : " + bool);
			System.out.println("Have NSP Complete!!");
		} catch (Exception e) {
			System.out.println("Have NSP have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * The user is passed with no ID set, item and sub codes are empty, and store code and group
	 * are "%". The returned count is only printed.
	 */
	private void genMantainForNSP() {
		String deptCode = "14";
		Integer itemID = 10238;
		String subID = "43781";
		String itemCode = "";
		String subCode = "";
		String storeCode = "%";
		String storeGroup = "%";
		String tranID = this.txid;
		User user = new User();
		String mode = "N";
		try {
			Integer result = this.getNormalSellPriceService().genMantainForNSP(
					deptCode, itemID, subID, itemCode, subCode, storeCode,
					storeGroup, tranID, user, mode);

			System.out.println("Result : " + result);
			System.out.println("Gen MantainForNSP Complete!!");
		} catch (Exception e) {
			System.out.println("Gen MantainForNSP have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * Sub code is null here while sub id is given; any exception from the service propagates to
	 * testMain.
	 */
	private void findUnit() {
		String deptCode = "14";
		Integer itemId = 10238;
		String subId = "43781";
		String subCode = null;
		String transactionID = txid;
		User user = new User();
		user.setUserID("prefuser");
		String mode = "N";
		List<NormalSellPriceUnitCode> ls = this.getNormalSellPriceService()
				.findUnit(deptCode, itemId, subId, subCode, transactionID, user,
						mode);
		System.out.println("Size of data when call findUnit : " + ls.size());

		// Fields are concatenated with labels but no separators; each row prints on one line.
		for (int i = 0; ls.size() > i; i++) {
			NormalSellPriceUnitCode dto = ls.get(i);
			System.out.println("Create User:" + dto.getCreUser()
					+ "Last User:" + dto.getLastUser() + "Unit code:"
					+ dto.getUnitCode() + "Create Date:" + dto.getCred()
					+ "Last update:" + dto.getLastUpd() + "New price:"
					+ dto.getNewPrice() + "Start data:" + dto.getStartDate());
		}

	}

	private void getNSPStoreClass() {
		String deptCode = "14";
		Integer itemID = 10238;
		List<String> ls;
		try {
			// The third argument is "%", the same value other helpers pass for store code.
			ls = this.getNormalSellPriceService().getNSPStoreClass(deptCode,
					itemID, "%");
			System.out.println("Size of data when call GetNSPStoreClass : "
					+ ls.size());
			for (int i = 0; ls.size() > i; i++) {
				System.out.println("Class:" + ls.get(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only department, the active-only flag, page "0", user and a record count of 20 carry values.
	 * Every range and code filter is set to null explicitly.
	 */
	private void findByCriteria() {
		NormalSellPriceSearch ss = new NormalSellPriceSearch();
		ss.setDpCd("14");
		ss.setMdFrom(null);
		ss.setMdTo(null);
		ss.setItemFrom(null);
		ss.setItemTo(null);
		ss.setEffDateFrom(null);
		ss.setEffDateTo(null);
		ss.setOnlyActiveItem(true);
		ss.setStoreCd(null);
		ss.setSubCd(null);
		ss.setUnitCd(null);
		ss.setPageNumber("0");
		ss.setUser("pspadmin");
		ss.setReccordCount(20);

		// An exception here is not caught and fails the test.
		List<NormalSellPriceDto> ls = this.getNormalSellPriceService()
				.findByCriteria(ss);
		System.out
				.println("Size of data when call findByCriteria : " + ls.size());
		for (int i = 0; ls.size() > i; i++) {
			NormalSellPriceDto dto = ls.get(i);
			System.out.println("ItemCode:" + dto.getItemCode()
					+ " Item English Desc:" + dto.getItemEnglishDesc()
					+ " ItemSubCode:" + dto.getItemSubCode()
					+ " ItemSubDesc:" + dto.getSubCodeEnglishDesc() + " unit:"
					+ dto.getUnitCode() + " storeCode:" + dto.getStoreCode()
					+ " startDate:" + dto.getFirstDateNSPValid() + " endate:"
					+ dto.getEndDateNSPValid() + " capacity:"
					+ dto.getCapacity() + " netCost:"
					+ dto.getPurchaseNetCost() + " auto:"
					+ dto.getAutoProposedSellingPrice() + " min:"
					+ dto.getMinSellingPrice() + " max:"
					+ dto.getMaxSellingPrice() + " nsp:"
					+ dto.getActualSellingPrice() + " tolerence:"
					+ dto.getTolerance() + " targetmargin:"
					+ dto.getTargetMargin() + " grossmargin:"
					+ dto.getGrossMargin() + " commargin:"
					+ dto.getCommMargin());

		}

	}

	/**
	 * Runs last in testMain, after the delete calls on the same txid, starting at record 1 with a
	 * page count of 0.
	 */
	private void findDetail() {
		String deptCode = "14";
		Integer itmID = 10238;
		String subID = "43781";
		String unitCd = "01";
		String stoCd = "%";
		String stoGroup = "%";
		String transactionID = txid;
		Integer startRecord = 1;
		User user = new User();
		user.setUserID("prefuser");
		String mode = "N";
		Integer pageCount = 0;
		List<NormalSellPriceStoreDto> ls = this.getNormalSellPriceService()
				.findDetail(deptCode, itmID, subID, unitCd, stoCd, stoGroup,
						transactionID, startRecord, user, mode, pageCount);
		System.out.println("Size of data when call FindDetail : " + ls.size());
		for (int i = 0; ls.size() > i; i++) {
			NormalSellPriceStoreDto nss = ls.get(i);
			System.out.println("Department Code:" + nss.getDepartmentCode()
					+ "Item code:" + nss.getItemCode() + "Store code:"
					+ nss.getStoreCode() + "Transaction ID:" + nss.getTransID());
		}
	}

	/**
	 * Uses page count 2 and an empty user ID, with "%" for item code, sub code, store code and
	 * store group.
	 */
	private void findHeader() {
		String deptCode = "14";
		Integer itmID = 10238;
		String subID = "43781";
		String unitCd = "01";
		String stoCd = "%";
		String itmCd = "%";
		String subCd = "%";
		String stoGroup = "%";
		String transactionID = txid;
		Integer startRecord = 1;
		String mode = "N";
		Integer pageCount = 2;
		User user = new User();
		user.setUserID("");
		List<NormalSellPriceSubCodeDto> ls = this.getNormalSellPriceService()
				.findHeader(deptCode, itmID, subID, itmCd, subCd, stoCd,
						stoGroup, transactionID, startRecord, user, mode,
						pageCount);
		System.out.println("Size of data when call FindHeader : " + ls.size());
		for (int i = 0; ls.size() > i; i++) {
			NormalSellPriceSubCodeDto nsp = ls.get(i);
			System.out.println("Sub code:" + nsp.getSubCode() + "Create user:"
					+ nsp.getCreUser());
		}

	}

	/**
	 * Unit code "01" matches the unit that updateUnitPrice later changes; only the list size is
	 * printed.
	 */
	private void findUnitPrice() {
		String transactionID = txid;
		Integer itemID = 10238;
		String unitCode = "01";
		try {
			List<NSPCriteriaDto> ls = this.getNormalSellPriceService()
					.findUnitPrice(transactionID, itemID, unitCode);
			System.out.println("Size of findUnitPrice:" + ls.size());

			System.out.println("Find UnitPrice Complete!!");
		} catch (Exception e) {
			System.err.println("Find UnitPrice have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * The generated id is printed but not stored, so every later call still uses the fixed txid.
	 */
	private void generateTransactionID() {
		try {
			String id = this.getNormalSellPriceService()
					.generateTransactionID();
			System.out.println("ID : " + id);

			System.out.println("Generate TransactionID Complete!!");
		} catch (Exception e) {
			System.out.println("Generate TransactionID have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * Sub id is passed as the Integer 43781 here, where the other helpers pass the String "43781";
	 * store "006" and the current date narrow the lookup.
	 */
	private void findNSPFetch() {
		String transactionID = txid;
		String departmentCode = "14";
		Integer itemID = 10238;
		Integer itemSubID = 43781;
		String unitCode = "01";
		String storeCode = "006";
		List<NSPFetch> ls = this.getNormalSellPriceService().findNSPFetch(
				transactionID, departmentCode, itemID, itemSubID, unitCode,
				storeCode, new Date());
		System.out.println("Size of data when call FindNSPFetch : " + ls.size());
		for (int i = 0; ls.size() > i; i++) {
			NSPFetch nf = ls.get(i);
			System.out.println("Create by:" + nf.getCreateBy() + "Create user:"
					+ nf.getCreUser() + "Mode:" + nf.getMode() + "Item code"
					+ nf.getItemCode());
		}
	}

	/**
	 * Uses transaction id "823091410" rather than txid, so it does not act on the rows written
	 * earlier under txid.
	 */
	private void updateNSPFetch() {
		User user = new User();
		user.setUserID("pspadmin");

		String tranID = "823091410";
		String deptCode = "14";
		Integer itemID = 10238;
		Integer itemSubID = 43781;
		String unitCode = "01";
		String storeCode = "006";
		BigDecimal autoSP = new BigDecimal(5);
		BigDecimal netCost = new BigDecimal(6);
		BigDecimal newValue = new BigDecimal(2);
		BigDecimal minSP = new BigDecimal(1);
		BigDecimal maxSP = new BigDecimal(22);
		BigDecimal targetMargin = new BigDecimal(1);
		BigDecimal commMargin = new BigDecimal(22);
		BigDecimal grossMargin = new BigDecimal(1);
		// False is passed as the last argument, so the new-price flag stays off for this call.
		Boolean isUpDateNewPrice = false;
		Date newDate;
		try {
			newDate = new SimpleDateFormat("dd/MM/yyyy").parse("12/12/2010");
			// The argument order differs from the declaration order above: minSP and maxSP follow
			// the three margins. The current date goes before the parsed 12 December 2010.
			this.getNormalSellPriceService().updateNSPFetch(tranID,
					deptCode, itemID, itemSubID, unitCode, storeCode, autoSP,
					netCost, newValue, targetMargin, commMargin, grossMargin,
					minSP, maxSP, new Date(), newDate, user, isUpDateNewPrice);
			System.out.println("Update NSPFetch Complete!!");
		} catch (Exception e) {
			System.err.println("Update NSPFetch have problem!!");
			e.printStackTrace();
		}
	}

	private void validateNewNSP() {
		User user = new User();
		user.setUserID("pspadmin");
	}

	/**
	 * Uses department "10", item 595613 and sub 596296, unlike the department 14 data used by the
	 * other helpers. The result is not checked, and an exception propagates to testMain.
	 */
	private void validateNewStartDate() {
		String deptCode = "10";
		User user = new User();
		user.setUserID("pspadmin");

		String tranID = "823091410";
		Integer itemID = 595613;
		Integer subId = 596296;
		String supplierCode = "0001";
		String storeCode = "006";
		String unitCode = "01";
		BigDecimal newCSP = new BigDecimal(5);
		Date newStartDate = new Date();

		 this.getNormalSellPriceService()
		 .validateNewStartDate(tranID, deptCode, itemID, subId,
				 supplierCode, storeCode, unitCode, newCSP,
		 newStartDate, user);
	}

	/**
	 * Mode "I" here, where the lookup helpers pass "N"; saves store "006" under txid and prints
	 * the returned record count.
	 */
	private void saveNSP() {
		String deptCode = "14";
		Integer itemID = 10238;
		String subID = "43781";
		String storeCode = "006";
		String transId = this.txid;
		User user = new User();
		user.setUserID("prefuser");
		String mode = "I";

		Integer recordCount = this.getNormalSellPriceService().saveNSP(
				deptCode, itemID, subID, storeCode, transId, user, mode);
		System.out.println("Record count : " + recordCount);

	}

	/**
	 * The NSPCriteria object and list are filled in but never reach the service. Only the
	 * transaction id, item, unit "01", price 5, the date and the user are passed.
	 */
	private void updateUnitPrice() {
		NSPCriteria nc = new NSPCriteria();
		NSPCriteriaPk ncp = new NSPCriteriaPk();
		ncp.setItemID(10238);
		nc.setId(ncp);
		nc.setItemCode("900298");
		nc.setLastUser("Test_User");

		nc.setActualSellingPrice(new BigDecimal(10));
		nc.setCred(new Date());
		nc.setCreUser("Tester");

		nc.setFirstDateNSPValid(new Date());
		nc.setItemSubCode("");
		nc.setLastUpd(new Date());

		nc.setSelectionStatus("");
		nc.setDepartmentCode("14");
		List<NSPCriteria> ls = new ArrayList<NSPCriteria>();
		ls.add(nc);
		String transactionID = txid;
		Integer itemID = 10238;
		String unitCode = "01";
		BigDecimal newPrice = new BigDecimal(5);
		String date = "12/12/2008";
		User user = new User();
		user.setUserID("pspadmin");
		try {
			Date newDate = new SimpleDateFormat("dd/MM/yyyy").parse(date);
			this.getNormalSellPriceService().updateUnitPrice(transactionID,
					itemID, unitCode, newPrice, newDate, user);
			System.out.println("Update UnitPrice Complete!!");
		} catch (Exception e) {
			System.out.println("Update UnitPrice have problem!!");
			e.printStackTrace();
		}
	}

	/**
	 * Deletes what was written under txid and prints the affected-row count; exceptions propagate.
	 */
	private void delMaintainForNSP() {
		String transactionID = txid;
		Integer recordEffect = this.getNormalSellPriceService()
				.delMaintainForNSP(transactionID);
		System.out.println("Record Effect:" + recordEffect);
	}

	/**
	 * Removes unit rows under txid; it must follow findUnit and updateUnitPrice, which work on
	 * those rows.
	 */
	private void delUnit() {
		String transactionID = txid;
		Integer recordEffect = this.getNormalSellPriceService().delUnit(
				transactionID);
		System.out.println("Record Effect:" + recordEffect);
	}

	/**
	 * Looks the bean up by name in the context built from getConfigLocations; a bean of another
	 * type makes the cast throw ClassCastException.
	 */
	private NormalSalePriceService getNormalSellPriceService() {
		return (NormalSalePriceService) this.applicationContext
				.getBean("normalSalePriceService");
	}

	/**
	 * The path has no prefix, so the base class resolves it as a classpath resource.
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/pricing/test/applicationContext.xml" };
	}

}
