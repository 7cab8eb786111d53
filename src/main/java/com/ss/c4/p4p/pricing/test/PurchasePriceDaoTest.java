/*
 * Runs the purchase-price data access object against a Spring context built from an XML file on
 * the classpath. The context is created when JUnit builds the test instance and is closed in
 * tearDown. Each helper gets the DAO bean from that context, fills a raw parameter map or a
 * PurchasePriceModel with fixed values, and calls one DAO method. It then prints a success or
 * problem message. Apart from getNetCost and markupNetCost, the helpers catch and print any
 * exception, so a DAO failure shows up only in console output. testMain runs only
 * updatePurchaseprice.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dao.PurchasePriceDao;
import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchHeaderDto;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import junit.framework.TestCase;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class PurchasePriceDaoTest extends TestCase{

	/**
	 * These constants are stored under the "typeOfQuery" key of the maps passed to
	 * findPurchasePriceHeader and findPurchasePriceDetail, and the same text is echoed in the
	 * printed messages.
	 */
	private static final String QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE = "NPP";
	private static final String QUERY_INQUIRY ="INQUIRY";
	private static final String QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL = "NPPDetail";
	private static final String QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL = "IPPPDetail";
	private static final String QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE = "IPPP";

	/**
	 * A field initializer runs once per test instance, and JUnit 3 makes one instance per test
	 * method, so every test method loads and later closes its own context; the path must match
	 * getConfigLocations.
	 */
	ApplicationContext ac = new ClassPathXmlApplicationContext("com/ss/c4/p4p/pricing/test/applicationContext.xml");

	/**
	 * Closing releases the context's beans before the superclass teardown runs; the cast relies on
	 * ac always being assigned a ClassPathXmlApplicationContext.
	 */
	protected void tearDown() throws Exception {
		((ClassPathXmlApplicationContext) ac).close();
		super.tearDown();
	}


	/**
	 * Only public no-argument methods whose names start with "test" are run by JUnit 3, so this is
	 * the single entry point and the private helpers run only when called from here.
	 */
	public void testMain() {
		updatePurchaseprice();
	}


	/**
	 * Unlike most helpers there is no try/catch, so a DAO exception propagates and fails the
	 * calling test; the returned net cost is discarded. Quantities and prices are boxed BigDecimal
	 * and Integer values because the map holds objects.
	 */
	private void getNetCost() {
		Map m = new HashMap();
		m.put("deptCode", "15");
		m.put("itemId", "900298");
		m.put("subId", "9000482");
		m.put("supCode", "%");
		m.put("storeCode", "");
		m.put("startDate", Calendar.getInstance(Locale.US).getTime());
		m.put("npp", new BigDecimal("20") );
		m.put("basicGoods", new Integer("5"));
		m.put("freeGoods", new Integer("2"));
		m.put("markup", new BigDecimal(10));

		getPurchasePriceDao().getNetCost(m);
	}

	/**
	 * Uses the same keys and values as getNetCost except "markup", which this call does not put in
	 * the map; the result is discarded and exceptions propagate.
	 */
	private void markupNetCost() {
		Map m = new HashMap();
		m.put("deptCode", "15");
		m.put("itemId", "900298");
		m.put("subId", "9000482");
		m.put("supCode", "%");
		m.put("storeCode", "");
		m.put("startDate", Calendar.getInstance(Locale.US).getTime());
		m.put("npp", new BigDecimal("20") );
		m.put("basicGoods", new Integer("5"));
		m.put("freeGoods", new Integer("2"));

		getPurchasePriceDao().getMarkupWithCalNetcost(m);
	}

	/**
	 * Two models differing only in purchasePriceType, "P" then "N"; each insert has its own try
	 * block, so a failure on the first still lets the second run.
	 */
	private void addPurchasePrice() {
		PurchasePriceModel ppm1 = new PurchasePriceModel();
		ppm1.setPurchasePriceType("P");
		ppm1.setDeptCode("14");
		ppm1.setItemId(102380);
		ppm1.setSubId(43781);
		ppm1.setItemCode("033034");
		ppm1.setSubCode("E031");
		ppm1.setStoreCode(null);
		ppm1.setStoreGroupCode("015");
		ppm1.setTaxId ("F584");
		ppm1.setCreUser("user02");
		ppm1.setStatus(null);

		// Store code is null while a store group code is set, so this insert covers the
		// store-group case.
		try {
			getPurchasePriceDao().addPurchasePrice(ppm1);
			System.out.println("Add PurchasePrice Complete(Promotion = P)!");
		} catch (Exception e) {
			System.out.println("Add PurchasePrice (Promotion = P have problem!");
			e.printStackTrace();
		}

		PurchasePriceModel ppm2 = new PurchasePriceModel();

		ppm2.setPurchasePriceType("N");
		ppm2.setDeptCode("14");
		ppm2.setItemId(102380);
		ppm2.setSubId(43781);
		ppm2.setItemCode("033034");
		ppm2.setSubCode("E031");
		ppm2.setStoreCode(null);
		ppm2.setStoreGroupCode("015");
		ppm2.setTaxId ("F584");
		ppm2.setCreUser("user02");
		ppm2.setStatus(null);

		try {
			getPurchasePriceDao().addPurchasePrice(ppm2);
			System.out.println("Add PurchasePrice Complete(Promotion = N)!");
		} catch (Exception e) {
			System.out.println("Add PurchasePrice (Promotion = N) have problem!");
			e.printStackTrace();
		}
	}

	/**
	 * The DAO result is read only for null versus non-null: any non-null string is reported as a
	 * completed delete, null as no data deleted.
	 */
	private void delCriteria() {
		String taxId = "231214393";
		try {
			String result = getPurchasePriceDao().delCriteria(taxId);
			if (result != null) {
				System.out.println("Delete Complete!");
			} else {
				System.out.println("No data delete Complete!");
			}
		} catch (Exception e) {
			System.out.println("Delete Data have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * Same pattern as delCriteria for the fetch data of the same tax id.
	 */
	private void delFetch() {
		String taxId = "231214393";
		try {
			String result = getPurchasePriceDao().delFetch(taxId);
			if (result != null) {
				System.out.println("Delete Complete!");
			} else {
				System.out.println("No data delete Complete!");
			}
		} catch (Exception e) {
			System.out.println("Delete Fetch Data have problem!!");
			e.printStackTrace();
		}

	}

	/**
	 * The Integer returned is printed as is, so a missing item would print "null" rather than
	 * throw here.
	 */
	private void findItemId() {
		String deptCode = "10";
		String itemCode = "032004";
		try {
			Integer result = getPurchasePriceDao().findItemId(deptCode, itemCode);
			System.out.println("getItemID :" + result);
			System.out.println("Find ItemId Complete!");
		} catch (Exception e) {
			System.out.println("Find ItemId have problem!");
			e.printStackTrace();
		}

	}

	/**
	 * Runs the detail query twice with different typeOfQuery values. The first map identifies rows
	 * by "p_txid". The second instead passes store, store group and user keys and omits "p_txid".
	 */
	private void findPurchasePriceDetail() {
		Map parameter1 = new HashMap();
		parameter1.put("typeOfQuery", QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL);
		parameter1.put("p_txid", "317154487");
		parameter1.put("p_dpcd", "15");
		parameter1.put("p_itmid", "900298");
		parameter1.put("p_subid", "9000482");
		parameter1.put("p_supCode", "2861");
		parameter1.put("p_pptype", "N");

		try {
			List<PurchasePriceFetchDetailDto> ls1 = getPurchasePriceDao().findPurchasePriceDetail(parameter1);
			System.out.println("Size of list : " + ls1.size());
			System.out.println("Find PurchasePriceDetail(Type of query ="+QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL+") Complete!");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceDetail(Type of query ="+QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL+" have problem!");
			e.printStackTrace();
		}

		Map parameter2 = new HashMap();
		parameter2.put("typeOfQuery", QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL);
		parameter2.put("p_dpcd", "15");
		parameter2.put("p_itmid", "900298");
		parameter2.put("p_subid", "9000482");
		parameter2.put("p_supCode", "2861");
		parameter2.put("p_storecd", "%");
		parameter2.put("p_storegroupcd", "%");
		parameter2.put("p_pptype", "N");
		parameter2.put("p_user", "refuser");

		try {
			List<PurchasePriceFetchDetailDto> ls2 = getPurchasePriceDao().findPurchasePriceDetail(parameter2);
			System.out.println("Size of list : " + ls2.size());
			System.out.println("Find PurchasePriceDetail Complete(Type of query ="+ QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL+"!");
		} catch (Exception e) {
			// This catch writes to System.err, unlike the other helpers, which print problems to
			// System.out.
			System.err.println("Find PurchasePriceDetail (Type of query ="+ QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL+" have problem!");
			e.printStackTrace();
		}
	}

	/**
	 * The item id is boxed explicitly because getPPStoreClass takes an Integer; the second
	 * argument is passed as the string "%".
	 */
	private void getPPStoreClass() {
		Integer itemID = new Integer (900300);
		try {
			getPurchasePriceDao().getPPStoreClass(itemID,"%");
			System.out.println("Get PPStoreClass Complete!! ");
		} catch (Exception e) {
			System.out.println("Get PPStoreClass have problem!! ");
			e.printStackTrace();
		}

	}

	/**
	 * "p_sitmcd" is put with a null value; HashMap keeps the key with a null mapping, so a
	 * containsKey check would see it while get returns null.
	 */
	private void findPurchasePrice() {
		Map parameter = new HashMap();
		parameter.put("typeOfQuery", QUERY_INQUIRY);
		parameter.put("p_dpcd", "15");
		parameter.put("p_mscd", "000");
		parameter.put("p_sitmcd", null);
		parameter.put("p_pptype", "N");
		// Page number is an Integer here while rows per page is a String; the raw map accepts
		// both, so the DAO side must handle whichever type it receives.
		parameter.put("p_page", 0);
		parameter.put("p_user", "refuser");
		parameter.put("p_rowperpage", "10");

		try {
			List<PurchasePriceDto> ls = getPurchasePriceDao().findPurchasePrice(parameter);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePrice Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePrice have problem!! ");
			e.printStackTrace();
		}

	}

	/**
	 * Only a tax id and item id are supplied; results are typed as PurchasePriceCriteriaDto.
	 */
	private void findPurchasePriceExample() {
		Map parameter = new HashMap();
		parameter.put("p_txid", "1152144432");
		parameter.put("p_itmid", "900311");

		try {
			List<PurchasePriceCriteriaDto> ls = getPurchasePriceDao().findPurchasePriceExample(parameter);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePriceExample Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceExample have problem!! ");
			e.printStackTrace();
		}

	}

	/**
	 * Both header queries pass "p_itmid" and "p_rowperpage" as autoboxed Integers, whereas other
	 * helpers pass some numeric keys as strings.
	 */
	private void findPurchasePriceHeader() {
		Map parameter1 = new HashMap();
		parameter1.put("typeOfQuery", QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE);
		parameter1.put("p_txid", "344474573");
		parameter1.put("p_dpcd", "15");
		parameter1.put("p_itmid", 900298);
		parameter1.put("p_pptype", "N");
		parameter1.put("p_page", 0);
		parameter1.put("p_rowperpage", 10);

		try {
			List<PurchasePriceFetchHeaderDto> ls = getPurchasePriceDao().findPurchasePriceHeader(parameter1);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePriceHeader Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceHeader have problem!! ");
			e.printStackTrace();
		}

		// The second header query adds sub id, store, store group and user keys and drops
		// "p_txid".
		Map parameter2 = new HashMap();
		parameter2.put("typeOfQuery", QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE);
		parameter2.put("p_dpcd", "15");
		parameter2.put("p_itmid", 900298);
		parameter2.put("p_subid", "9000482");
		parameter2.put("p_pptype", "N");
		parameter2.put("p_page", 0);
		parameter2.put("p_rowperpage", 10);
		parameter2.put("p_storecd", "%");
		parameter2.put("p_storegroupcd", "%");
		parameter2.put("p_user", "user02");

		try {
			List<PurchasePriceFetchHeaderDto> ls = getPurchasePriceDao().findPurchasePriceHeader(parameter2);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePriceHeader Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceHeader have problem!! ");
			e.printStackTrace();
		}
	}

	/**
	 * Looks up a sub id from a sub code within one item; the returned Integer is printed directly.
	 */
	private void findSubId() {
		String subCode = "001";
		Integer itemId = new Integer(596353);

		try {
			Integer result = getPurchasePriceDao().findSubId(subCode, itemId);
			System.out.println("Size of list when call method findSubId : " + result);
			System.out.println("Find SubId Complete!! ");
		} catch (Exception e) {
			System.out.println("Find SubId have problem!! ");
			e.printStackTrace();
		}

	}

	/**
	 * Every paging value is a String here ("0", "10"), while findPurchasePrice passes page 0 as an
	 * Integer; the DAO returns a single String that is only printed.
	 */
	private void genNPPFetch() {
		Map parameter = new HashMap();
		parameter.put("p_dpcd", "15");
		parameter.put("p_itmid", 900300);
		parameter.put("p_subid", 480);
		parameter.put("p_itmcd", "000998");
		parameter.put("p_subcd", "%");
		parameter.put("p_storecd", "%");
		parameter.put("p_storegroupcd", "%");
		parameter.put("p_txid", "45778");
		parameter.put("p_user", "user01");
		parameter.put("p_mode", "N");
		parameter.put("p_pptype", "N");
		parameter.put("p_page", "0");
		parameter.put("p_rowperpage", "10");

		try {
			String result = getPurchasePriceDao().genNPPFetch(parameter);
			System.out.println("Result of genNPPFetch:" + result);
			System.out.println("Gen NPPFetch Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen NPPFetch have problem!! ");
			e.printStackTrace();
		}

	}

	/**
	 * Uses the same key set as genNPPFetch minus "p_pptype", "p_page" and "p_rowperpage", with a
	 * concrete store code instead of "%".
	 */
	private void genPPPFetch() {
		Map parameter = new HashMap();
		parameter.put("p_dpcd", "36");
		parameter.put("p_itmid", 900300);
		parameter.put("p_subid", 9000484);
		parameter.put("p_itmcd", "033016");
		parameter.put("p_subcd", "E055");
		parameter.put("p_storecd", "01E");
		parameter.put("p_storegroupcd", "%");
		parameter.put("p_txid", "45778");
		parameter.put("p_user", "user01");
		parameter.put("p_mode", "N");

		try {
			String result = getPurchasePriceDao().genPPPFetch(parameter);
			System.out.println("Result of genPPPFetch:" + result);
			System.out.println("Gen PPPFetch Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen PPPFetch have problem!! ");
			e.printStackTrace();
		}

	}

	/**
	 * Tax id and user are empty strings rather than absent keys, so get returns "" for them, not
	 * null.
	 */
	private void genSupplierByCriteria() {
		Map parameter = new HashMap();
		parameter.put("p_dpcd", "36");
		parameter.put("p_itmid", 900300);
		parameter.put("p_subid", 9000484);
		parameter.put("p_itmcd", "033016");
		parameter.put("p_subcd", "E055");
		parameter.put("p_txid", "");
		parameter.put("p_user", "");
		parameter.put("p_type", "1");

		try {
			String result = getPurchasePriceDao().genSupplierByCriteria(parameter);
			System.out.println("Result of genSupplierByCriteria:" + result);
			System.out.println("Gen SupplierByCriteria Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen SupplierByCriteria have problem!! ");
			e.printStackTrace();
		}

	}

	/**
	 * Takes no input; the generated Integer is only printed.
	 */
	private void genTaxId() {
		try {
			Integer result = getPurchasePriceDao().genTaxId();
			System.out.println("Result of genTaxId:" + result);
			System.out.println("Gen TaxId Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen TaxId have problem!! ");
			e.printStackTrace();
		}
	}

	/**
	 * Both arguments are null.
	 */
	private void getMsData() {
		String deptCode = null;
		String itemCode = null;

		try {
			// ls.size() throws NullPointerException if the DAO returns null; the catch below then
			// reports it as a problem.
			List ls = getPurchasePriceDao().getMsData(deptCode, itemCode);
			System.out.println("Size of genTaxId:" + ls.size());
			System.out.println("Gen MsData Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen MsData have problem!! ");
			e.printStackTrace();
		}
	}

	/**
	 * Dates travel as day/month/year text in the tmp fields rather than Date objects; status "U"
	 * and type "N" are passed through unchanged to updatePurchaseprice.
	 */
	private void updatePurchaseprice() {
		PurchasePriceModel purchasePrice1 = new PurchasePriceModel();
		purchasePrice1.setSupCode("2861");
		purchasePrice1.setItemId(900298);
		purchasePrice1.setSubId(9000483);
		purchasePrice1.setTaxId("507361897");
		purchasePrice1.setStoreCode("000");
		purchasePrice1.setDeptCode("15");
		// The text "15/10/2008" reads as day 15, month 10, year 2008.
		purchasePrice1.setTmpSdate("15/10/2008");
		purchasePrice1.setPurchasePrice(new BigDecimal("15"));
		purchasePrice1.setNetCost(new BigDecimal("15"));
		purchasePrice1.setBasicGoodQty(new Integer("0"));
		purchasePrice1.setFreeGoodQty(new Integer("0"));
		// Both tmp date fields are set to the literal string "-1"; whatever this value selects is
		// decided inside the DAO.
		purchasePrice1.setTmpSdateNew("-1");
		purchasePrice1.setTmpSdateOld("-1");
		purchasePrice1.setStatus("U");
		purchasePrice1.setPurchasePriceType("N");

		try {
			getPurchasePriceDao().updatePurchaseprice(purchasePrice1);
			System.out.println("Update Purchaseprice Complete!!");
		} catch (Exception e) {
			// Here the stack trace is printed before the message, the reverse of the other
			// helpers.
			e.printStackTrace();
			System.out.println("Update Purchaseprice have problem!!");
		}
	}



	/**
	 * The model carries a date range as text, "01/05/2008" to "31/12/2049", plus 3 basic and 4
	 * free goods.
	 */
	private void updatePurchasePriceCriteria() {
		PurchasePriceModel pm = new PurchasePriceModel();
		pm.setSupCode("E019");
		pm.setTaxId("258082413");
		pm.setStoreCode("006");
		pm.setDeptCode("95");
		pm.setStoreCode("006");
		pm.setDeptCode("95");
		pm.setPurchasePrice(new BigDecimal("100"));
		pm.setBasicGoodQty(new Integer("3"));
		pm.setFreeGoodQty(new Integer("4"));
		pm.setTmpSdate("01/05/2008");
		pm.setTmpEdate("31/12/2049");
		pm.setStatus("U");
		pm.setItemId(596296);

		try {
			getPurchasePriceDao().updatePurchasePriceCriteria(pm);
			System.out.println("Update PurchasePrice Criteria Complete!!");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Update PurchasePrice Criteria have problem!!");
		}

	}

	/**
	 * The bean is looked up by name on every call rather than cached. A bean of another type under
	 * "purchasePriceDao" would raise ClassCastException, and a missing bean makes getBean throw.
	 */
	private PurchasePriceDao getPurchasePriceDao() {
		return (PurchasePriceDao)ac.getBean("purchasePriceDao");
	}

	/**
	 * Returns the same classpath location hard-coded in the ac field; TestCase never calls this
	 * method, so the field is what actually loads the context, and both strings must change
	 * together.
	 */
	protected String[] getConfigLocations(){
		return new String[]{"com/ss/c4/p4p/pricing/test/applicationContext.xml"};
	}

}
