/*
 * Exercises the promotion sell price service against a Spring application context, with no
 * assertions. The single JUnit entry point testMainAll calls each private helper in a fixed order.
 * Each helper builds hard-coded inputs, fetches the service bean through
 * getPromotionSellPriceService, calls one service method and prints the outcome to standard
 * output. getConfigLocations tells the Spring test base class which XML context to load, and that
 * transactional base class runs the test method inside a transaction. Because every helper catches
 * its own exceptions, a failing service call shows up only as a printed message and stack trace,
 * never as a failed test.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceHdrGenerateDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceSearch;
import com.ss.c4.p4p.pricing.service.PromotionSellPriceService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

/**
 * 
 * Description: สำหรับทดสอบ 
 */
public class PromotionSellPriceServiceTest extends  AbstractTransactionalDataSourceSpringContextTests {
	
	/**
	 * JUnit runs this as the only public method named with the test prefix, so all helpers share
	 * one transaction and run in the order below. Later calls such as savePromotion and
	 * updatePromotionItem therefore see whatever earlier calls changed within it. Each helper
	 * wraps its service call in its own try block, so this outer catch is reached only by
	 * exceptions thrown outside those blocks.
	 */
	public void testMainAll(){
		try{
			this.calPSPgrossMargin();
			this.cancelAll();
			this.checkBeforeGenerate();
			this.checkDetailCancelAll();
			this.checkOverlapInPromotion();
			this.checkOverlapPeriod();
			this.deleteFromTemp();
			this.findByCriteria();
			this.findPromotionDetail();
			this.findPromotionHead();
			this.generateItem();
			this.updatePromotionDate();
			this.savePromotion();
			this.updatePromotionItem();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ calPSPgrossMargin
	 */
	private void calPSPgrossMargin(){
		String dpCd="14";
		String itmId ="596296";
		String subId="2603778";
		String storeCd="012";
		String unitCd = "01";
		BigDecimal price = new BigDecimal(5);
		String startDate = "12/12/2007";
		try{
			// The start date and the price are passed as a string and a BigDecimal of 5, and the
			// returned margin is printed without any check, so a null result still reaches the
			// completion message.
			BigDecimal bg = this.getPromotionSellPriceService().calPSPgrossMargin(dpCd, itmId, subId, storeCd, unitCd, price,startDate);
			System.out.println("calPSPgrossMargin:"+bg);
			System.out.println("calPSPgrossMargin Complete!!");
		}catch(Exception ex){
			System.out.println("calPSPgrossMargin have problem!!");
			ex.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ cancelAll
	 */
	private void cancelAll(){
		String txId="0409252043";
		String cancel="Y";
		try{
			// A false return is reported as a plain message rather than an error; only an
			// exception reaches the catch below.
			boolean value = this.getPromotionSellPriceService().cancelAll(txId,cancel);
			if(value){
				System.out.println("CancelAll Complete!!");
			}
			else {
				System.out.println("Can't cancel!!");
			}
			
		}catch(Exception e){
			System.out.println("CancelAll have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ checkBeforeGenerate
	 */
	private void checkBeforeGenerate(){
		PromotionSellPriceGenItemDto ps = new PromotionSellPriceGenItemDto();
		ps.setCancel("Y");
		ps.setDeptCode("95");
		ps.setPeriodFrom("12/12/2008");
		ps.setPeriodTo("12/12/2008");
		try{
			// The returned string is printed as is. From and to are the same date, giving a
			// one-day period.
			String value = this.getPromotionSellPriceService().checkBeforeGenerate(ps);
			System.out.println("value when call checkBeforeGenerate method : " + value);
			System.out.println("Check BeforeGenerate Complete!!");
		}catch(Exception ex){
			System.out.println("Check BeforeGenerate have problem!!");
			ex.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ checkDetailCancelAll
	 */
	private void checkDetailCancelAll(){
		String txId = "0409252043";
		try{
			boolean result =  this.getPromotionSellPriceService().checkDetailCancelAll(txId);
			if(result){
				System.out.println("Check Detail CancelAll Complete!!");
			}
			else{
				System.out.println("Can't Check Detail CancelAll!!");
			}
		}catch(Exception ex){
			System.out.println("Check Detail CancelAll  have problem!!");
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * 
	 * Description: สำหรับทดสอบ checkOverlapInPromotion
	 */
	private void checkOverlapInPromotion(){
		String txId = "0109572018";
		try{
			// The return value, if any, is ignored; reaching the next line without an exception is
			// what counts as completion here.
			this.getPromotionSellPriceService().checkOverlapInPromotion(txId);

			System.out.println("Check OverlapInPromotion Complete!!");
		}catch(Exception e){
			System.out.println("Check OverlapInPromotion  have problem!!");
			e.printStackTrace();
		}
	} 
	
	/**
	 * 
	 * Description: สำหรับทดสอบ checkOverlapPeriod
	 */
	private void checkOverlapPeriod(){
		try{
			// All nine arguments are strings, the last two empty. The result is a Boolean unboxed
			// by the if below, so a null return would throw NullPointerException and land in this
			// method's catch.
			Boolean check = this.getPromotionSellPriceService().checkOverlapPeriod("013", "10", "0", "0", "001","01/01/2008","01/01/2008","","");
			if(check){
				System.out.println("OK");
			}
			else System.out.println("NOT OK");
			
			System.out.println("Check OverlapPeriod Complete!!");
		}catch(Exception e){
			System.out.println("Check OverlapPeriod have problem!!");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 
	 * Description: สำหรับทดสอบ deleteFromTemp
	 */
	private void deleteFromTemp(){
		String txId = "0109572018";
		try{
			String result = this.getPromotionSellPriceService().deleteFromTemp(txId); 

			// An empty string is treated as success. A null result would throw
			// NullPointerException into the catch. The completion line after the if prints in both
			// branches.
			if(result.equals("")){
				System.out.println("Delete from temp Complete");
			}
			else {
				System.out.println("Delete from temp have problem!");
			}
			System.out.println("Delete from temp Complete!!");
		}catch(Exception e){
			System.out.println("Delete from temp have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ findByCriteria
	 */
	private void findByCriteria(){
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
		// The page number goes in as the string "0", unlike findPromotionDetail, which takes an
		// int.
		search.setPageNumber("0");
		search.setUserQuery("pspadmin");
		
		try{
			// Each header DTO is printed through its toString, so the output depends on how that
			// DTO formats itself.
			List<PromotionSellPriceHdrDto> ls = this.getPromotionSellPriceService().findByCriteria(search);
			System.out.println("Size of data when call findByCriteria : " + ls.size());
			PromotionSellPriceHdrDto dto = null;
			for(int i=0; i<ls.size(); i++){
				dto = ls.get(i);
				System.out.println(dto.toString());
			}
			System.out.println("Find ByCriteria Complete!!");
		}catch(Exception e){
			System.out.println("Find ByCriteria have problem!!");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 
	 * Description: สำหรับทดสอบ findPromotionDetail
	 */
	private void findPromotionDetail(){
		String stoCd = "010";
		String promotionNo = "1";
		int pageNumber = 0;
		String user = "pspadmin";
		try{
			List<PromotionSellPriceDetDto> ls = this.getPromotionSellPriceService().findPromotionDetail(stoCd, promotionNo, pageNumber, user,"",10);
			// A null list and an empty list are handled the same way, both printing "data not
			// found".
			if(ls != null && ls.size()>0){
				for(int i=0; i<ls.size(); i++){
					PromotionSellPriceDetDto dto = ls.get(i);
					System.out.println(dto.getStoreCode());
				}
			}
			else {
				System.out.println("data not found");
			}
			System.out.println("Find PromotionDetail Complete!!");
		}catch(Exception e){
			System.out.println("Find PromotionDetail have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ findPromotionHead
	 */
	private void findPromotionHead(){
		String stoCd="006";
		String promotionNo = "1";
		try{
			List<PromotionSellPriceHdrGenerateDto> result = this.getPromotionSellPriceService().findPromotionHead(stoCd, promotionNo);
			// Same null-or-empty guard as findPromotionDetail, printing each header's store code
			// when rows exist.
			if(result!= null && result.size()>0){
				for(int i=0; i<result.size(); i++){
					PromotionSellPriceHdrGenerateDto dto = result.get(i);
					System.out.println(dto.getStoreCode());
				}
			}
			else {
				System.out.println("data not found");
			}
			System.out.println("Find PromotionHead Complete!!");
		}catch(Exception e){
			System.out.println("Find PromotionHead have problem!!");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 
	 * Description: สำหรับทดสอบ generateItem
	 */
	private void generateItem(){
		// The period, coefficient, unit, discount percent, promotion type, store and promotion
		// number are the only inputs set; every other field keeps the DTO's defaults.
		PromotionSellPriceGenItemDto genItemDto = new PromotionSellPriceGenItemDto();
		genItemDto.setPeriodFrom("05/10/2008");
		genItemDto.setPeriodTo("05/10/2008");
		genItemDto.setCoefficient("1.0");
		genItemDto.setUnitCode("01");
		genItemDto.setDiscountPercent("5");
		genItemDto.setPromotionType("1");
		genItemDto.setStoreCode("006");
		genItemDto.setPromotionNo("AUTO");
		try{
			String result = this.getPromotionSellPriceService().generateItem(genItemDto);
			// A null result from generateItem is reported as no data rather than as a failure.
			if(result != null){
				System.out.println("Result : " + result);
			}
			else{
				System.out.println("Data not found!");
			}
			System.out.println("Generate Item Complete!!");
		}catch(Exception e){
			System.out.println("Generate Item have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ savePromotion
	 */
	private void savePromotion(){
		String txId = "0109192021";
		String storeCode = "006";
		String deptCode = "14";
		// Most fields are set to null explicitly and the selling price to an empty string, so the
		// call sees only the transaction id, store, department, cancel flag, coefficient,
		// discount, promotion type and user as filled in.
		PromotionSellPriceGenItemDto ps = new PromotionSellPriceGenItemDto();
		ps.setTxId(txId);
		ps.setStoreCode(storeCode);
		ps.setDeptCode(deptCode);
		ps.setCancel("Y");
		ps.setCoefficient("1.0");
		ps.setDiscountPercent("5");
		ps.setEndTime(null);
		ps.setGenFlg(null);
		ps.setItemCode(null);
		ps.setItemID(null);
		ps.setMsCode(null);
		ps.setPeriodFrom(null);
		ps.setPeriodTo(null);
		ps.setPromotionFlag(null);
		ps.setPromotionMedia(null);
		ps.setPromotionNo(null);
		ps.setPromotionType("1");
		ps.setRemark(null);
		ps.setSellingPromotionPrice("");
		ps.setStartTime(null);
		ps.setSubCode(null);
		ps.setSupCode(null);
		ps.setUnitCode(null);
		ps.setUser("pspadmin");
		try{
			// The returned map is printed whole through its toString; a null map is reported as no
			// data.
			Map<String,String> result = this.getPromotionSellPriceService().savePromotion(ps);
			if(result != null){
				System.out.println("Result from method savePromotion: " + result);
			}
			else{
				System.out.println("Data not found!");
			}
			System.out.println("Save Promotion Complete!!");
		}catch(Exception e){
			System.out.println("Save Promotion have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * Description: สำหรับทดสอบ updatePromotionDate
	 */
	private void updatePromotionDate(){
		// Date.toString produces text such as "EEE MMM dd HH:mm:ss zzz yyyy" for the current
		// moment, so start and end carry that form, not the day/month/year strings used by the
		// other helpers.
		String startDate = new Date().toString();
		String endDate = new Date().toString();
		String txId = "0109192021";
		try{
			// The fourth argument is an empty string and the returned string is printed without
			// inspection.
			String result = this.getPromotionSellPriceService().updatePromotionDate(startDate, endDate, txId,"");
			System.out.println("Result : " + result);
			System.out.println("Update PromotionDate Complete!!");
		}catch(Exception e){
			System.out.println("Update PromotionDate have problem!!");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 
	 * Description: สำหรับทดสอบ updatePromotionItem
	 */
	private void updatePromotionItem(){
		// A one-element list carries a single detail row keyed by transaction id and item code.
		// Cancel and delete flags are passed as the text "false", and the row's dates come from
		// Date.toString.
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
		String user = "pspadmin";
		ls.add(pss);
		try{
		    this.getPromotionSellPriceService().updatePromotionItem(ls,user);
			System.out.println("Update PromotionItem Complete!");
		}catch(Exception e){
			System.out.println("Update PromotionItem have problem!!");
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The bean is looked up by name on every call and cast, so a bean of another type under that
	 * name would throw ClassCastException inside the caller's try block.
	 */
	private PromotionSellPriceService getPromotionSellPriceService(){
		return (PromotionSellPriceService) getApplicationContext().getBean("promotionSellPriceService");
	}
	
	/**
	 * The Spring test base class loads this path as a classpath resource to build the application
	 * context that getPromotionSellPriceService reads from.
	 */
	protected String[] getConfigLocations() {
        return new String[] {"com/ss/c4/p4p/pricing/test/applicationContext.xml"};
    }
}
