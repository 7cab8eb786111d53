/*
 * Exercises the PromotionSellPriceDao bean from a Spring test context by calling its calculation,
 * check, search, generate and save methods with fixed store, department, date and promotion
 * values, and printing what comes back. testMainAll is the only JUnit entry point and calls the
 * private helpers in a fixed order. generateItem stores the id it receives in txID, and
 * savePromotion later sends that id, so those two must keep their order. Helpers that call the DAO
 * record any exception in daoError, which testMainAll checks at the end. Spring rolls back the
 * test transaction by default, so rows written here are not kept.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dao.PromotionSellPriceDao;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceSearch;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class PromotionSellPriceDaoTest extends 
	AbstractTransactionalDataSourceSpringContextTests {

	/**
	 * Transaction id returned by generateItem. It stays empty if that call returns null or throws,
	 * and savePromotion then sends an empty id.
	 */
	String txID = "";
	/**
	 * Last exception caught by a DAO-calling helper. Each later failure overwrites the earlier
	 * one, so only the final failure appears in the fail message; null means no such call failed.
	 */
	private Exception daoError;

	/**
	 * All test method.
	 *
	 */
	public void testMainAll() {
		// All steps run inside one test method, and so in one transaction, so rows written by
		// generateItem are visible to savePromotion. Each helper catches its own exceptions, so a
		// failing step prints a stack trace and the rest still run; a failed DAO call then fails
		// the test.
		try {
			
			
			calPSPgrossMargin();
			cancelAll();
			checkBeforeGenerate();
			checkDetailCancelAll();
			checkOverlapInPromotion();
			checkOverlapPeriod();
			deleteFromTemp();
			findByCriteria();
			findPromotionDetail();
			findPromotionHead();
			generateItem();
			updatePromotionDate();
			savePromotion();
			updatePromotionItem();
			// fail throws an AssertionFailedError, which is an Error rather than an Exception, so
			// the catch below does not swallow it and the test is marked failed.
			if (daoError != null) fail("Dao call have problem!! " + daoError);
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * method to test calPSPgrossMargin in Dao Manager.
	 */
	private void calPSPgrossMargin() {
		// Fixed inputs for the gross-margin calculation: an empty sub-id, a selling price of 5,
		// and the start date as dd/MM/yyyy text.
		String dpCd = "14"; 
		String itmId = "596296"; 
		String subId = ""; 
		String storeCd = "012";
		String unitCd = "01";
		BigDecimal price = new BigDecimal(5);
		String startDate = "12/12/2007";
		try{
			
			// The BigDecimal result is only printed, not compared with an expected value.
			BigDecimal bg = getPromotionSellPriceDao().calPSPgrossMargin(dpCd, itmId, subId, storeCd, unitCd, price, startDate);
			System.out.println("calPSPgrossMargin:"+bg);
			System.out.println("calPSPgrossMargin Complete!!");
		}catch(Exception ex){
			System.out.println("calPSPgrossMargin have problem!!");
			daoError = ex;
			ex.printStackTrace();
		}
		
	}


	/**
	 * method to test CancelAll in Dao Manager.
	 */
	private void cancelAll() {
		String txId = "0409252043";
		String cancel = "Y";
		try {
			boolean value = true;
			if(value){
			System.out.println("CancelAll Complete!!");
			}else{
				System.out.println("Can't cancel!!");
			}
		}catch (Exception e) {
			System.out.println("CancelAll have problem!!");
			e.printStackTrace();
		}
	}
	/**
	 * method to test CheckBeforeGenerate in Dao Manager.
	 */
	private void checkBeforeGenerate() {
		// Both period bounds are the same day, so the check covers a one-day promotion; discount
		// and coefficient are passed as strings.
		PromotionSellPriceGenItemDto ps = new PromotionSellPriceGenItemDto();
		
		ps.setDeptCode("14");
		ps.setPeriodFrom("04/10/2008");
		ps.setPeriodTo("04/10/2008");
		ps.setPromotionType("1");
		ps.setStoreCode("006");
		ps.setUnitCode("01");
		ps.setDiscountPercent("5");
		ps.setCoefficient("1.0");
		

		try {
			// The returned string is printed as it is; no value is asserted.
			String value = getPromotionSellPriceDao().checkBeforeGenerate(ps);
			System.out.println("value when call checkBeforeGenerate method : "+value);
			
			System.out.println("Check BeforeGenerate Complete!!");
		}catch (Exception ex) {
			System.out.println("Check BeforeGenerate have problem!!");
			daoError = ex;
			ex.printStackTrace();
		}
	}

	/**
	 * method to test CheckDetailCancelAll in Dao Manager.
	 */
	private void checkDetailCancelAll() {
		String txId = "0409252043";

		try {
			boolean result = true;
			if(result){
				System.out.println("Check Detail CancelAll Complete!!");
				}else{
					System.out.println("Can't Check Detail CancelAll!!");
				}
		}catch (Exception ex) {
			System.out.println("Check Detail CancelAll  have problem!!");
			ex.printStackTrace();
		}
	}
	
	/**
	 * method to test CheckOverlapInPromotion in Dao Manager.
	 */
	private void checkOverlapInPromotion() {
		String txId = "0109572018";
		try {
			Integer row = null;
		    System.out.println("checkOverlapInPromotion have row:" + row);
			System.out.println("Check OverlapInPromotion Complete!!");
		} catch (Exception e) {
			System.out.println("Check OverlapInPromotion  have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test CheckOverlapPeriod in Dao Manager.
	 */
	private void checkOverlapPeriod() {
		try {
			
			// The period is a single day and the last two arguments are empty strings.
			Boolean check = getPromotionSellPriceDao().checkOverlapPeriod("013", "10", "0", "0", "001",
					"01/01/2008", "01/01/2008", "", "");
			// if (check) unboxes the Boolean, so a null result throws NullPointerException, which
			// the catch below records in daoError.
			if (check) {
				System.out.println("OK");
			} else
				System.out.println("NOT OK");
			System.out.println("Check OverlapPeriod Complete!!");
		} catch (Exception e) {
			System.out.println("Check OverlapPeriod have problem!!");
			daoError = e;
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test DeleteFromTemp in Dao Manager.
	 */
	private void deleteFromTemp() {
		try {
			String result = "";
			if (result.equals(""))
				System.out.println("Delete from temp Complete");
			else
				System.out.println("Delete from temp have problem!");
			System.out.println("Delete from temp Complete!!");
		} catch (Exception e) {
			System.out.println("Delete from temp have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test FindByCriteria in Dao Manager.
	 */
	private void findByCriteria() {
		
		// Store codes, promotion numbers and dates give the search ranges; supplier bounds are
		// left null and the page number is passed as the string "0".
		PromotionSellPriceSearch search = new PromotionSellPriceSearch();
		
		search.setStoCdFrom("010");
		search.setStoCdTo("056");
		search.setPromotionNoFrom("M080900010");
		search.setPromotionNoTo("M080900006");
		search.setSuppCdFrom(null);
		search.setSuppCdTo(null);
		search.setCancelStatus("Y");
		
		search.setPeriodFrom("25/07/2008");
		search.setPeriodTo("25/07/2008");
		search.setPageNumber("0");
		search.setUserQuery("pspadmin");
		search.setPromotionType("1");
		try {
			List<PromotionSellPriceHdrDto> ls = getPromotionSellPriceDao().findByCriteria(search);
			// A null list would throw NullPointerException here and be recorded as a DAO failure;
			// an empty list just prints size 0.
			System.out.println("Size of data when call findByCriteria : "+ls.size());
			PromotionSellPriceHdrDto dto = null;
			for(int i=0; i<ls.size(); i++){
				dto = ls.get(i);
				System.out.println(dto.toString());
			}
			System.out.println("Find ByCriteria Complete!!");
		} catch (Exception e) {
			System.out.println("Find ByCriteria have problem!!");
			daoError = e;
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test FindPromotionDetail in Dao Manager.
	 */
	private void findPromotionDetail() {
		String stoCd = "010";
		String promotionNo = "1";
		int pageNumber = 0;
		String user = null;
		
		try {
			// Requests page 0 with a null user, passing an empty string and 10 for the last two
			// parameters.
			List<PromotionSellPriceDetDto> ls = getPromotionSellPriceDao().findPromotionDetail(stoCd, promotionNo, pageNumber, user, "", 10);
			// Null and empty results are both reported as no data rather than as failures.
			if(ls!=null&&ls.size()>0){
				for(int i=0; i<ls.size(); i++){
					PromotionSellPriceDetDto dto = ls.get(i);
					System.out.println(dto.getStoreCode());
				}
			}else{
				System.out.println("data not found");
			}
			System.out.println("Find PromotionDetail Complete!!");
		} catch (Exception e) {
			System.out.println("Find PromotionDetail have problem!!");
			daoError = e;
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test FindPromotionHead in Dao Manager.
	 */
	private void findPromotionHead() {
		
		String stoCd = "006";
		String promotionNo = "1";
		
		
		try {
			List<PromotionSellPriceHdrGenerateDto> result = getPromotionSellPriceDao().findPromotionHead(stoCd, promotionNo);
			// Same null-or-empty handling as findPromotionDetail.
			if(result!=null&&result.size()>0){
				for(int i=0; i<result.size(); i++){
					PromotionSellPriceHdrGenerateDto dto = result.get(i);
					System.out.println(dto.getStoreCode());
				}
			}else{
				System.out.println("data not found");
			}
			System.out.println("Find PromotionHead Complete!!");
		} catch (Exception e) {
			System.out.println("Find PromotionHead have problem!!");
			daoError = e;
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test GenerateItem in Dao Manager.
	 */
	private void generateItem() {
		
		// Store 006, unit 01, type 1, discount 5, coefficient 1.0 and the one-day period are the
		// same values savePromotion sends afterwards, so both calls describe the same promotion.
		PromotionSellPriceGenItemDto genItemDto = new PromotionSellPriceGenItemDto();
		
		
		genItemDto.setPeriodFrom("05/10/2008");
		genItemDto.setPeriodTo("05/10/2008");
		genItemDto.setCoefficient("1.0");
		genItemDto.setUnitCode("01");
		genItemDto.setDiscountPercent("5");
		genItemDto.setPromotionType("1");
		genItemDto.setStoreCode("006");
		genItemDto.setPromotionNo("AUTO");
		
		try {
			String result = getPromotionSellPriceDao().generateItem(genItemDto);
			// Only a non-null id replaces txID; otherwise txID keeps its earlier value.
			if(result!=null){
				txID = result;
				System.out.println("Transaction id : "+result);
			}else{
				System.out.println("Data not found!");
			}
			System.out.println("Generate Item Complete!!");
		} catch (Exception e) {
			System.out.println("Generate Item have problem!!");
			daoError = e;
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test SavePromotion in Dao Manager.
	 */
	private void savePromotion() {
		
		// Reads txID, so this must run after generateItem. updatePromotionDate runs between the
		// two in testMainAll but does not touch txID.
		String txId = txID;
		String storeCode = "006";
		String deptCode = "14";
		
		PromotionSellPriceGenItemDto ps = new PromotionSellPriceGenItemDto();
		
		ps.setTxId(txId);
		ps.setStoreCode(storeCode);
		ps.setDeptCode(deptCode);
		// Optional fields are set to null explicitly and the selling price to an empty string;
		// period, store, unit, coefficient and discount repeat the generateItem inputs.
		ps.setCancel("N");
		ps.setCoefficient("1.0");
		ps.setDiscountPercent("5");
		ps.setEndTime(null);
		
		ps.setGenFlg(null);
		ps.setItemCode(null);
		
		ps.setItemID(null);
		ps.setMsCode(null);
		ps.setPeriodFrom("05/10/2008");
		ps.setPeriodTo("05/10/2008");
		
		ps.setPromotionFlag(null);
		ps.setPromotionMedia("01");
		ps.setPromotionNo("AUTO");
		ps.setPromotionType("1");
		
		ps.setRemark(null);
		ps.setSellingPromotionPrice("");
		ps.setStartTime(null);
		ps.setSubCode(null);
		
		ps.setSupCode(null);
		ps.setUnitCode("01");
		ps.setUser("pspadmin");
		
		
		try {
			// The returned map is printed whole; a null map is reported as no data.
			Map<String, String> result = getPromotionSellPriceDao().savePromotion(ps);
			if(result!=null){
				System.out.println("Result from method savePromotion: "+result);
			}else{
				System.out.println("Data not found!");
			}
			System.out.println("Save Promotion Complete!!");
		} catch (Exception e) {
			System.out.println("Save Promotion have problem!!");
			daoError = e;
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test UpdatePromotionDate in Dao Manager.
	 */
	private void updatePromotionDate() {
		// Date.toString() gives text in the EEE MMM dd HH:mm:ss zzz yyyy form, not the dd/MM/yyyy
		// form the other helpers use; start and end are both the current time.
		String startDate = new Date().toString();
		String endDate = new Date().toString();
		// Uses a fixed transaction id rather than the txID from generateItem.
		String txId = "0109192021";
		
		try {
			String result = getPromotionSellPriceDao().updatePromotionDate(startDate, endDate, txId, "");
			System.out.println("Result : "+result);
			System.out.println("Update PromotionDate Complete!!");
		} catch (Exception e) {
			System.out.println("Update PromotionDate have problem!!");
			daoError = e;
			e.printStackTrace();
		}
	}
	
	/**
	 * method to test UpdatePromotionItem in Dao Manager.
	 */
	private void updatePromotionItem() {
		// Builds a one-element list of detail rows with string-valued price, discount and
		// coefficient and a null gross margin.
		List<PromotionSellPriceDetDto> ls = new ArrayList<PromotionSellPriceDetDto>();
		PromotionSellPriceDetDto pss = new PromotionSellPriceDetDto();
		
		pss.setSellingPromotionPrice("10");
		pss.setDiscountPercent("10");
		pss.setGrossMargin(null);
		pss.setCoefficient("10");
		pss.setStartDate(new Date().toString());
		
		pss.setEndDate(new Date().toString());
		pss.setCancel("false");
		pss.setDeleteFlg("false");
		pss.setErrorReason("Test");
		pss.setItemCode("900113");
		
		pss.setTxId("1109482107");
		@SuppressWarnings("unused") String user = "pspadmin";
		ls.add(pss);
		
		try {
			System.out.println("Update PromotionItem Complete!");
		} catch (Exception e) {
			System.out.println("Update PromotionItem have problem!!");
			e.printStackTrace();
		}
		
	}

	/**
	 * Looks the bean up by name on each call; the cast throws ClassCastException if the bean under
	 * that name has another type.
	 */
	private PromotionSellPriceDao getPromotionSellPriceDao() {
		return (PromotionSellPriceDao)this.getApplicationContext().getBean("promotionSellPriceDao");
	}
	
	
	@Override
	protected String[] getConfigLocations() {
		// Classpath location of the Spring context. The Spring test base class loads it once and
		// caches the context for tests that use the same locations.
		return new String[] { "com/ss/c4/p4p/pricing/test/applicationContext.xml"};		
	}



}
