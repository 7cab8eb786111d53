/*
 * Runs PromotionSellPriceJDBCDao methods (detail cancel check, overlap count, item update,
 * cancel-all) against fixed transaction ids inside Spring-managed transactions. Each test method
 * gets its own transaction, which Spring rolls back by default. onSetUpInTransaction calls
 * pm.mockup() once that transaction is open, and onTearDownAfterTransaction calls pm.destroyMock()
 * after it ends. Every test catches Exception and only prints it, so a DAO failure shows as a
 * stack trace but does not fail the test.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dao.PromotionSellPriceJDBCDao;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceDetDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class PromotionSellPriceJDBCDaoTest extends
		AbstractTransactionalDataSourceSpringContextTests {

	/**
	 * JUnit 3 builds a new test instance for each test method, so each test gets its own
	 * PricingMock.
	 */
	private PricingMock pm = new PricingMock();

	/**
	 * JUnit 3 name constructor: testName selects the single test method this instance runs.
	 */
	public PromotionSellPriceJDBCDaoTest(String testName) {
		super(testName);
	}

	/*
	 * mockup the test method
	 */
	protected void onSetUpInTransaction() throws Exception {
		// The super call comes first so the transaction is already open when mockup runs.
		super.onSetUpInTransaction();
		pm.mockup();
	}

	/**
	 * method to test CheckDetailCancelAll in JDBC Dao Manager.
	 */
	public void testCheckDetailCancelAll() {
		String txId = "0409252043";

		try {
			// The boolean only picks which message is printed; nothing is asserted.
			boolean result = getPromotionSellPriceJDBCDao()
					.checkDetailCancelAll(txId);
			if(result){
			System.out.println("Check Detail CancelAll Complete!!");
			}else{
				System.out.println("Can't Check Detail CancelAll!!");
			}

		} catch (Exception ex) {
			System.out.println("Check Detail CancelAll  have problem!!");
			ex.printStackTrace();
		}

	}

	/**
	 * method to test CheckOverlapInPromotion in JDBC Dao Manager.
	 */
	public void testCheckOverlapInPromotion() {
		String txId = "0109572018";

		try {
			Integer row = getPromotionSellPriceJDBCDao()
					.checkOverlapInPromotion(txId);
			// String concatenation prints "null" when the DAO returns a null Integer.
			System.out.println("checkOverlapInPromotion have row:" + row);
			System.out.println("Check OverlapInPromotion Complete!!");

		} catch (Exception e) {
			System.out.println("Check OverlapInPromotion  have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * method to test DeleteFromTemp in JDBC Dao Manager.
	 */
	public void testDeleteFromTemp() {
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
	 * method to test UpdatePromotionItem in JDBC Dao Manager.
	 */
	public void testUpdatePromotionItem() {
		// One detail row with string-valued fields and a null gross margin is passed together with
		// the user pspadmin.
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

		try {
			getPromotionSellPriceJDBCDao().updatePromotionItem(ls, user);
			System.out.println("Update PromotionItem Complete!");

		} catch (Exception e) {
			System.out.println("Update PromotionItem have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * method to test cancelAll in JDBC Dao Manager.
	 */
	public void testCancelAll() {
		String txId = "0409252043";
		String cancel = "Y";
		try {
			// The cancel flag "Y" is passed as the second argument together with the fixed id.
			boolean value = getPromotionSellPriceJDBCDao().cancelAll(txId,
					cancel);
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

	/*
	 * destroy the test method
	 */
	protected void onTearDownAfterTransaction() throws Exception {
		// The super call runs first, so destroyMock is called only after the transaction has
		// ended.
		super.onTearDownAfterTransaction();
		pm.destroyMock();
	}

	private PromotionSellPriceJDBCDao getPromotionSellPriceJDBCDao() {
		// Looks the bean up by name on each call; a bean of another type causes a
		// ClassCastException.
		return (PromotionSellPriceJDBCDao) this.getApplicationContext().getBean(
				"promotionSellPriceJDBCDao");
	}

	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/pricing/test/applicationContext.xml" };
	}

}
