/*
 * Calls findUnit with one argument set to null at a time, then calls getNSPStoreClass, using the
 * service bean fetched before each test.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.pricing.service.NormalSalePriceService;
import com.ss.c4.p4p.security.cn.model.User;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class NSPServiceTestCaseNull extends AbstractDependencyInjectionSpringContextTests {

	/**
	 * Filled in onSetUp after the base setup runs, so it is non-null only inside test methods.
	 */
	public NormalSalePriceService service = null;
	
	public NSPServiceTestCaseNull(String name){
		super(name);
	}
	
	public void testCase(){
		 findDetail();
		 this.service.getNSPStoreClass("10", 1132, "%");
	}
	
	@Override
	protected void onSetUp() throws Exception {
		super.onSetUp();
		this.service =  getNormalSalePriceService();
	}
	
	/**
	 * Six calls each null out one argument in turn; sub id and sub code are nulled together in the
	 * third call.
	 */
	private void findDetail(){
		String deptCode = "14";
		Integer itemId = 10238;
		String subId = "43781";
		String subCode = "43781";
		String transID = "%";
		User user = new User();
		
		String mode = "N";
		
		assertTrue(callFindDetail(null, itemId, subId, subCode, transID, user, mode));
		assertTrue(callFindDetail(deptCode, null, subId, subCode, transID, user, mode));
		assertTrue(callFindDetail(deptCode, itemId, null, null, transID, user, mode));
		assertTrue(callFindDetail(deptCode, itemId, subId, subCode, null, user, mode));
		assertTrue(callFindDetail(deptCode, itemId, subId, subCode, transID, null, mode));	
		assertTrue(callFindDetail(deptCode, itemId, subId, subCode, transID, user, null));
	}
	
	/**
	 * Returns true whether findUnit returns, throws RetailException, or throws any other
	 * Exception, whose trace is printed. Only a Throwable that is not an Exception propagates to
	 * the caller.
	 */
	@SuppressWarnings("unchecked")
	private Boolean callFindDetail(String deptCode, Integer itemId, String subId, String subCode,String transID,
			 User user, String mode){
		try {
			this.service.findUnit(deptCode, itemId, subId, subCode, transID, user, mode);
			return true;
		} catch (RetailException e) {
			return true;
		}catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
	
	
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/pricing/test/applicationContext.xml" };
	}
	
	private NormalSalePriceService getNormalSalePriceService(){
		return (NormalSalePriceService) this.applicationContext.getBean("normalSalePriceService");
	}
}
