/*
 * Runs the normal sell price service bean from the pricing test context with fixed department,
 * item and sub ids. JUnit 3 runs only the public testCase, testUpdatePriNSP and testHaveNSP;
 * testCase passes its values to testNewNSP. The private helpers assert on unit lookups, unit price
 * updates, header and detail inquiry, and delete counts. Each helper fetches the service afresh
 * through getNormalSalePriceService. The base class only injects dependencies and opens no
 * transaction around tests.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.pricing.dto.NSPCriteriaDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class NSPServiceTest extends AbstractDependencyInjectionSpringContextTests {

	public NSPServiceTest(String name){
		super(name);
	}
	/**
	 * testNewNSP uses the transaction, dept, item, sub id, unit code, store code, user and date
	 * given here. It only prints newPrice, and does not use storeGroup, start, mode, pageSize or
	 * the two counts.
	 */
	public void testCase(){

		String deptCode = "14";
		Integer itemID = 10238;
		String subID = "43781";
		String mer="204";
		String storeCode = "%";
		String storeGroup = "%";
		Integer start = 0;
		Integer pageSize = 999;
		String mode = "N";
		User testUser = new User();
		testUser.setUserID("refuserdev");
		
		String unitCode = "01";
		BigDecimal newPrice = new BigDecimal(100);
		Date newDate = DateUtils.parse("19/10/2008");
		String transactionID = "801100592";
		
		System.err.println("::::::::::::NEW UNIT:::::::::::::::::");
		this.testNewNSP(transactionID, deptCode, itemID, subID, unitCode, storeCode, storeGroup, start, mode, pageSize, testUser, 1, 5,newPrice,newDate);
	}
	
	/**
	 * Asks the service for a new transaction id, prints it and requires it to be non-null.
	 */
	private String testGenTxID(){
		String txID = this.getNormalSalePriceService().generateTransactionID();
		System.err.println(txID);
		assertNotNull(txID);
		return txID;
	}

	/**
	 * Calls the DAO behind the service with fixed arguments. There is no assertion, so the test
	 * passes whenever no exception is thrown.
	 */
	public void testUpdatePriNSP(){
		NormalSalePriceService service = this.getNormalSalePriceService();
		service.getNormalSalePriceDao().updatePriNSP("11951306", new BigDecimal(0.0), new BigDecimal(700.0), "TOM");
	}

	/**
	 * First expects exactly actualSize units for the wildcard sub id and code, each with no new
	 * price and no start date yet. Then it expects empty and null sub ids to be rejected with
	 * RetailException.
	 */
	private void testGenUnit(String transactionID, String deptCode, Integer itemId,
			int actualSize, String selectdUnitCode) {
		String subId = "%";
		String subCode = "%";
		
		User user = new User();
		user.setUserID("refuserdev");
		
		String mode = "N";
		List<NormalSellPriceUnitCode> unitList = this.getNormalSalePriceService().findUnit(deptCode, itemId, subId, subCode, transactionID, user, mode);

		assertTrue(BeanUtil.isNotEmpty(unitList));

		assertEquals(actualSize, unitList.size());
		for (NormalSellPriceUnitCode unit : unitList) {
			assertNull(unit.getNewPrice());
			assertNull(unit.getStartDate());
			System.err.println(unit);
		}
		
		// empty sub id and sub code must be rejected
		try{
			unitList = this.getNormalSalePriceService().findUnit(deptCode, itemId, "", "", transactionID, user, mode);
			// assertFalse(true) always fails, so it is reached only if findUnit returned normally.
			// The failure is not a RetailException, so the catch below does not swallow it.
			assertFalse(true);
		}
		catch(RetailException e){
			assertFalse(false);
		}
		
		// null sub id and sub code must be rejected
		try{
			unitList = this.getNormalSalePriceService().findUnit(deptCode, itemId, null, null, transactionID, user, mode);
			logger.debug("Unit list :"+unitList.size());
			assertFalse(true);
		}
		catch(RetailException e){
			assertFalse(false);
		}
	}

	/**
	 * Expects exactly one criteria row for transaction, item and unit "01".
	 */
	private void testFindUnitSubCode(String transactionID, String deptCode, Integer itemID) {
		NormalSalePriceService service = this.getNormalSalePriceService();
		String unitCode = "01";
				
		final List<NSPCriteriaDto> unitList = service.findUnitPrice(transactionID, itemID, unitCode); 
		assertTrue(BeanUtil.isNotEmpty(unitList));

		assertEquals(1, unitList.size());
	
	
	}

	/**
	 * Walks one unit through a sequence of price updates, each checked by reading the unit back. A
	 * price with no date is stored with a null valid date, and today's date or a year-3000 date
	 * must be rejected. Finally, newPrice with newDate must stick. fail throws an Error, so the
	 * RuntimeException catches never hide it.
	 */
	private void updateUnit(String transactionID, String deptCode, Integer itemID, String unitCode,
								BigDecimal newPrice, Date newDate, User user){
		NormalSalePriceService service = this.getNormalSalePriceService();
		NSPCriteriaDto newUnit = null;
		service.updateUnitPrice(transactionID, itemID, unitCode, newPrice, null, user);
		newUnit = (NSPCriteriaDto) service.findUnitPrice(transactionID, itemID, unitCode).get(0);
		assertEquals(newPrice, newUnit.getActualSellingPrice());
		assertNull(newUnit.getFirstDateNSPValid());
		service.updateUnitPrice(transactionID, itemID, unitCode, null, null, user);
		
		try{
			// new Date() is the current moment; the call is expected to throw RetailException, and
			// only its trace is printed.
			service.updateUnitPrice(transactionID, itemID, unitCode, null, new Date(), user);
			fail("new Date must after Today");
		}catch (RetailException e) {
			e.printStackTrace();
		}
		service.updateUnitPrice(transactionID, itemID, unitCode, null, null, user);
		try{
			service.updateUnitPrice(transactionID, itemID, unitCode, null, newDate, user);
			newUnit = (NSPCriteriaDto) service.findUnitPrice(transactionID, itemID, unitCode).get(0);
			assertNull(newUnit.getActualSellingPrice());
			
		}catch (RuntimeException e) {
			e.printStackTrace();
		}
		
		try{
			service.updateUnitPrice(transactionID, itemID, unitCode, newPrice, DateUtils.parse("01/04/3000"), user);
			fail("new Date must before 2049");
		}catch (RuntimeException e) {
		}
		service.updateUnitPrice(transactionID, itemID, unitCode, newPrice, newDate, user);
		
		newUnit = (NSPCriteriaDto) service.findUnitPrice(transactionID, itemID, unitCode).get(0);
		assertEquals(newPrice, newUnit.getActualSellingPrice());
	}
	
	/**
	 * assertEquals on two Integers compares them with equals, so boxed counts such as 3 and 3
	 * match even as different objects.
	 */
	private void testDelUnit(String transactionId, Integer deleteCount){
		NormalSalePriceService service = this.getNormalSalePriceService();
		Integer storeDelCount = service.delUnit(transactionId);
		assertEquals(deleteCount, storeDelCount);
	}

	/**
	 * Builds maintenance rows with genMantainForNSP, then expects subCodeCount header rows. The
	 * unitCode argument is overwritten by the last header's unit code, and detail is fetched for
	 * the first header's sub code id. With zero headers and subCodeCount 0, get(0) throws
	 * IndexOutOfBoundsException.
	 */
	private void testInquiry(String txID, String deptCode, Integer itemID,
			String subID, String unitCode, String storeCode, String storeGroup, Integer start,
			String mode, Integer pageSize, User user, int subCodeCount, int storeCodeCount) {
		
		NormalSalePriceService service = this.getNormalSalePriceService();
		Integer result = service.genMantainForNSP(deptCode,itemID, subID, null, null, storeCode, storeGroup, txID, user, mode);
		
		System.err.println("Result : "+result);
		System.err.println("=== HEADER===");
		List<NormalSellPriceSubCodeDto> result1 = service.findHeader(deptCode,itemID, subID, null, null, storeCode, storeGroup, txID, start, user, mode, pageSize);
		System.err.println("getHeader Size : "+result1.size());
		assertEquals(subCodeCount, result1.size());
		
		for(NormalSellPriceSubCodeDto dto : result1){
			System.err.println(dto);
			unitCode = dto.getUnCd();
		}
		
		List<NormalSellPriceStoreDto> result2 = service.findDetail(deptCode,itemID, result1.get(0).getSubCodeID(), unitCode , storeCode, storeGroup, txID, start, user, mode, pageSize);
		System.err.println("getDetail Size : "+result2.size());
		assertEquals(storeCodeCount, result2.size());
		
		for(NormalSellPriceStoreDto dto : result2){
			System.err.println(dto);
		}
	}

	private void testNewNSP(String transactionID, String deptCode, Integer itemID, String subID,
			String unitCode, String storeCode, String storeGroup, Integer start,
			String mode, Integer pageSize, User user, int subCodeCount, int storeCodeCount, BigDecimal newPrice, Date newDate) {
		System.out.println(":::::::::::::: BEFORE EDIT UNIT :::::::::");
		NormalSalePriceService service = this.getNormalSalePriceService();
		System.out.println(":::::::::::::: EDIT UNIT :::::::::");
		
		System.err.println("NEWPRICE :"+newPrice);
		// The double constructor keeps the exact binary value: 655.5 and 100 are exact, but 498.85
		// and 592.38 arrive as long decimals slightly off those figures. subID "43781" is parsed
		// to 43781.
		service.updateNSPFetch(transactionID, deptCode, itemID, Integer.parseInt(subID), unitCode, storeCode, new BigDecimal(498.85), new BigDecimal(592.38), new BigDecimal(100), new BigDecimal(0), new BigDecimal(655.5), new BigDecimal(655.5), new BigDecimal(655.5),new BigDecimal(655.5), newDate, newDate, user, true);
		service.validateNewStartDate(transactionID, deptCode, itemID, Integer.parseInt(subID), "E385", storeCode, unitCode, new BigDecimal(100), newDate, user);
	}

	/**
	 * Prints each store class returned for the wildcard sub id; nothing is asserted.
	 */
	private void testStoreClass(String deptCode, Integer itemID) {
		NormalSalePriceService service = this.getNormalSalePriceService();
		
		for(String value : service.getNSPStoreClass(deptCode, itemID, "%")){
			System.err.println(value);
		}
	}

	/**
	 * delUnit is called twice on the same transaction, and both calls must return the same
	 * deleteUnitCount. Then delMaintainForNSP must return deleteMaintainCount.
	 */
	private void testDelUnitAndMainTain(String transactionID, Integer deleteUnitCount, Integer deleteMaintainCount){
		NormalSalePriceService service = this.getNormalSalePriceService();
		Integer recCount = service.delUnit(transactionID); 
		assertEquals(deleteUnitCount, recCount);
		recCount = service.delUnit(transactionID);
		assertEquals(deleteUnitCount, recCount);
		recCount = service.delMaintainForNSP(transactionID);
		logger.debug("recCount : " + recCount);
		assertEquals(deleteMaintainCount, recCount);
	}
	
	/**
	 * Prints the result for dept "14" and item 10238 without asserting.
	 */
	public void testHaveNSP(){
		NormalSalePriceService service = this.getNormalSalePriceService();
		System.out.println(service.haveNSP("14", Integer.valueOf(10238)));
	}
	
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/pricing/test/applicationContext.xml" };
	}
	
	/**
	 * The base class has already loaded the context from getConfigLocations; the bean is looked up
	 * by name.
	 */
	private NormalSalePriceService getNormalSalePriceService(){
		return (NormalSalePriceService) this.applicationContext.getBean("normalSalePriceService");
	}
}
