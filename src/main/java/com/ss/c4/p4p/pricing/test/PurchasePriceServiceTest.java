/*
 * Runs the purchase price service end to end against a Spring context built from the test
 * applicationContext.xml, as one fixed sequence inside testMain. Each helper builds a parameter
 * map or DTO from hard-coded values, looks the service up by bean name, calls one method and
 * prints either a result size or a completion line. Every exception is caught, printed and
 * swallowed, so a failing call never fails the test method and the next step still runs. The base
 * class wraps each test method in a transaction, which by default it rolls back when the method
 * ends.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchHeaderDto;
import com.ss.c4.p4p.pricing.service.PurchasePriceService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class PurchasePriceServiceTest extends AbstractTransactionalDataSourceSpringContextTests {

    /**
     * Values passed under the typeOfQuery map key; which query each one selects is decided inside
     * the service, not here.
     */
    private static final String QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE	= "NPP";
    private static final String QUERY_INQUIRY			 				= "INQUIRY";
    
    private static final String QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL	= "NPPDetail";
    private static final String QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL= "IPPPDetail";
    
	
	/**
	 * Order matters: createPurchasePrice runs first so that later lookups can see its rows, and
	 * the two deletes run last so that the lookups and updates before them still find their data.
	 */
	public void testMain(){
		createPurchasePrice();
		findItemId();
		findPurchasePrice();
		findSubId();
		findLastNormalPurchasePrice();
		findLastPromotionPurchasePrice();
		findNormalPurchasePrice();
		findPromotionPurchasePrice();
		genNPPFetch();
		genPPPFetch();
		genTaxId();
		getMsData();
		genCriteria();
		getPPStoreClass();
		listSupplier();
		updatePurchaseprice();
		updatePurchasePriceCriteria();
		
		//clear test
		delCriteria();
		delFetch();
	}
	
	/**
	 * Paging arrives as Integer values, page 0 with 10 rows per page, and p_itmid is an Integer
	 * here, whereas listSupplier and createPurchasePrice pass item ids as Strings.
	 */
	private void findNormalPurchasePrice (){
		Map parameter = new HashMap();
		parameter.put("typeOfQuery",	QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE); 
		parameter.put("p_txid",			"214164375");
		parameter.put("p_dpcd", 		"15");
		parameter.put("p_itmid",		new Integer(900300));  
		parameter.put("p_pptype",		"1");
		parameter.put("p_page",			new Integer(0));
		parameter.put("p_rowperpage",	new Integer(10));
		try {
			List<PurchasePriceFetchHeaderDto> ls = getPurchasePriceService().findNormalPurchasePrice(parameter);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePriceHeader Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceHeader have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the same map as findNormalPurchasePrice, including the NPP query type, to the
	 * promotion lookup.
	 */
	private void findPromotionPurchasePrice(){
		Map parameter = new HashMap();
		parameter.put("typeOfQuery",	QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE); 
		parameter.put("p_txid",			"214164375");
		parameter.put("p_dpcd", 		"15");
		parameter.put("p_itmid",		new Integer(900300));  
		parameter.put("p_pptype",		"1");
		parameter.put("p_page",			new Integer(0));
		parameter.put("p_rowperpage",	new Integer(10));
		
		try {
			List<PurchasePriceFetchHeaderDto> ls = getPurchasePriceService().findPromotionPurchasePrice(parameter);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePriceHeader Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceHeader have problem!! ");
			e.printStackTrace();
		}
	}
		
	/**
	 * Makes the same service call twice, with the NPPDetail and then the IPPPDetail query type,
	 * while every other key is an empty string. Each call has its own try block, so a failure in
	 * the first does not skip the second.
	 */
	private void findLastNormalPurchasePrice(){
		//typeOfQuery  = "NPPDetail"
		Map parameter1 = new HashMap();
		parameter1.put("typeOfQuery",	QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL); 
		parameter1.put("p_txid",		""); 
		parameter1.put("p_dpcd",		"");
		parameter1.put("p_itmid",		"");
		parameter1.put("p_subid",		"");
		parameter1.put("p_supCode",		"");
		parameter1.put("p_pptype",		"");
		try {
			List<PurchasePriceFetchDetailDto> ls1 = getPurchasePriceService().findLastNormalPurchasePrice(parameter1);
			System.out.println("Size of list : " + ls1.size());
			System.out.println("Find PurchasePriceDetail(Type of query =NPPDetail ) Complete!");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceDetail(Type of query =NPPDetail have problem!");
			e.printStackTrace();
		}
		
		//typeOfQuery  = "IPPPDetail"; 
		Map parameter2 = new HashMap();
		parameter2.put("typeOfQuery",	QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL); 
		parameter2.put("p_txid",		""); 
		parameter2.put("p_dpcd",		"");
		parameter2.put("p_itmid",		"");
		parameter2.put("p_subid",		"");
		parameter2.put("p_supCode",		"");
		parameter2.put("p_pptype",		"");
		try {
			List<PurchasePriceFetchDetailDto> ls2 = getPurchasePriceService().findLastNormalPurchasePrice(parameter2);
			System.out.println("Size of list : " + ls2.size());
			System.out.println("Find PurchasePriceDetail Complete(Type of query =IPPPDetail!");;
		} catch (Exception e) {
			System.out.println("Find PurchasePriceDetail (Type of query =IPPPDetail have problem!");
			e.printStackTrace();
		}
	}

	/**
	 * This map carries no typeOfQuery key, and both ids are given as Strings.
	 */
	private void listSupplier(){
		Map parameter = new HashMap();
		parameter.put("p_txid",			"1152144432");
		parameter.put("p_itmid", 		"900311");
		
		try {
			List<PurchasePriceCriteriaDto> ls = getPurchasePriceService().listSupplier(parameter);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePriceExample Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceExample have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the same two query types and the same empty-string keys as findLastNormalPurchasePrice,
	 * each call again in its own try block.
	 */
	private void findLastPromotionPurchasePrice(){
		//typeOfQuery  = "NPPDetail"
		Map parameter1 = new HashMap();
		parameter1.put("typeOfQuery",	QUERY_NEW_EDIT_NORMAL_PURCHASE_PRICE_DETAIL); 
		parameter1.put("p_txid",		""); 
		parameter1.put("p_dpcd",		"");
		parameter1.put("p_itmid",		"");
		parameter1.put("p_subid",		"");
		parameter1.put("p_supCode",		"");
		parameter1.put("p_pptype",		"");
		try {
			List<PurchasePriceFetchDetailDto> ls1 = getPurchasePriceService().findLastPromotionPurchasePrice(parameter1);
			System.out.println("Size of list : " + ls1.size());
			System.out.println("Find PurchasePriceDetail(Type of query =NPPDetail ) Complete!");
		} catch (Exception e) {
			System.out.println("Find PurchasePriceDetail(Type of query =NPPDetail have problem!");
			e.printStackTrace();
		}
		
		//typeOfQuery  = "IPPPDetail"; 
		Map parameter2 = new HashMap();
		parameter2.put("typeOfQuery",	QUERY_INQUIRY_PROMOTION_PURCHASE_PRICE_DETAIL); 
		parameter2.put("p_txid",		""); 
		parameter2.put("p_dpcd",		"");
		parameter2.put("p_itmid",		"");
		parameter2.put("p_subid",		"");
		parameter2.put("p_supCode",		"");
		parameter2.put("p_pptype",		"");
		try {
			List<PurchasePriceFetchDetailDto> ls2 = getPurchasePriceService().findLastNormalPurchasePrice(parameter2);
			System.out.println("Size of list : " + ls2.size());
			System.out.println("Find PurchasePriceDetail Complete(Type of query =IPPPDetail!");;
		} catch (Exception e) {
			System.out.println("Find PurchasePriceDetail (Type of query =IPPPDetail have problem!");
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the same department, item, sub and code values as genPPPFetch, but leaves p_txid and
	 * p_user empty and adds p_type.
	 */
	private void genCriteria(){
		Map parameter = new HashMap();
		parameter.put("p_dpcd",			"36");
		parameter.put("p_itmid",		new Integer(900300));
		parameter.put("p_subid",		new Integer(9000484));
		parameter.put("p_itmcd",		"033016");
		parameter.put("p_subcd",		"E055");
		parameter.put("p_txid",			""); 
		parameter.put("p_user",			"");
		parameter.put("p_type",		"1");
		try {
			getPurchasePriceService().genCriteria(parameter);
			System.out.println("Gen SupplierByCriteria Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen SupplierByCriteria have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes by the tax id string alone. Because it runs near the end of testMain, criteria
	 * created by the earlier steps are still there for the steps before it.
	 */
	private void delCriteria(){
		String taxId = "231214393";
		try {
			getPurchasePriceService().delCriteria(taxId);
			System.out.println("Delete Complete!");
		} catch (Exception e) {
			System.out.println("Delete Data have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * Takes the same tax id as delCriteria and runs after it, as the last step of testMain.
	 */
	private void delFetch(){
		String taxId = "231214393";
		try {
			getPurchasePriceService().delFetch(taxId);
			System.out.println("Delete Complete!");
		} catch (Exception e) {
			System.out.println("Delete Fetch Data have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * Both codes are empty strings. String concatenation prints a null Integer as "null", so a
	 * lookup that finds nothing still reaches the completion line.
	 */
	private void findItemId(){
		String deptCode = "";
		String itemCode = "";
		
		try {
			Integer result = getPurchasePriceService().findItemId(deptCode, itemCode);
			System.out.println("getItemID :" + result);
			System.out.println("Find ItemId Complete!");
		} catch (Exception e) {
			System.out.println("Find ItemId have problem!");
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The second argument is the literal "%", the same value the fetch maps use for several code
	 * keys; the return value is discarded.
	 */
	private void getPPStoreClass(){
		Integer itemID = new Integer(900300);
		try {
			getPurchasePriceService().getPPStoreClass(itemID, "%");
			System.out.println("Get PPStoreClass Complete!! ");
		} catch (Exception e) {
			System.out.println("Get PPStoreClass have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * HashMap accepts null values, so the three null entries are present as keys mapped to null
	 * rather than absent. Here p_page is an Integer while p_rowperpage is the String "22".
	 */
	private void findPurchasePrice(){
		Map parameter = new HashMap();
		parameter.put("typeOfQuery",	QUERY_INQUIRY); 
		parameter.put("p_dpcd",			"15");
		parameter.put("p_mscd",			"000998");
		parameter.put("p_sitmcd",		null);
		parameter.put("p_eitmcd",		null);
		parameter.put("p_storecd", 		null);
		parameter.put("p_page", 		new Integer(1));
		parameter.put("p_user", 		"pspadmin");
		parameter.put("p_rowperpage", 	"22");
		
		try {
			List<PurchasePriceDto> ls = getPurchasePriceService().findPurchasePrice(parameter);
			System.out.println("Size of list : " + ls.size());
			System.out.println("Find PurchasePrice Complete!! ");
		} catch (Exception e) {
			System.out.println("Find PurchasePrice have problem!! ");
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The Integer that comes back is printed under a "size of list" label, but it is only the
	 * value findSubId returns.
	 */
	private void findSubId(){
		String subCode = "001";
		Integer itemId = new Integer(596353);
		
		try {
			Integer result = getPurchasePriceService().findSubId(subCode,itemId);
			System.out.println("Size of list when call method findSubId : " + result);
			System.out.println("Find SubId Complete!! ");
		} catch (Exception e) {
			System.out.println("Find SubId have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Unlike findNormalPurchasePrice, p_page and p_rowperpage are passed as Strings here, and
	 * p_pptype is "N" rather than "1".
	 */
	private void genNPPFetch(){
		Map parameter = new HashMap();
		parameter.put("p_dpcd",			"15");
		parameter.put("p_itmid",		new Integer(900300));
		parameter.put("p_subid",		new Integer(480));
		parameter.put("p_itmcd",		"000998");
		parameter.put("p_subcd",		"%");
		parameter.put("p_storecd",		"%");
		parameter.put("p_storegroupcd",	"%");
		parameter.put("p_txid", 		"45778");
		parameter.put("p_user",			"tester01");
		parameter.put("p_mode",			"N");
		parameter.put("p_pptype",		"N");
		parameter.put("p_page",			"0");
		parameter.put("p_rowperpage",	"10");
		
		try {
			getPurchasePriceService().genNPPFetch(parameter);
			System.out.println("Gen NPPFetch Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen NPPFetch have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the same keys as genNPPFetch but without p_pptype or the paging keys, and it names a
	 * concrete store code.
	 */
	private void genPPPFetch(){
		Map parameter = new HashMap();
		parameter.put("p_dpcd",			"36");
		parameter.put("p_itmid",		new Integer(900300));
		parameter.put("p_subid",		new Integer(9000484));
		parameter.put("p_itmcd",		"033016");
		parameter.put("p_subcd",		"E055");
		parameter.put("p_storecd",		"01E");
		parameter.put("p_storegroupcd",	"%");
		parameter.put("p_txid", 		"45778");
		parameter.put("p_user",			"tester01");
		parameter.put("p_mode",			"N");
		
		try {
			getPurchasePriceService().genPPPFetch(parameter);
			System.out.println("Gen PPPFetch Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen PPPFetch have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Prints the generated id, which is only used for output; none of the other helpers read it.
	 */
	private void genTaxId(){
		try {
			Integer result = getPurchasePriceService().genTaxId();
			System.out.println("Result of genTaxId:" + result);
			System.out.println("Gen TaxId Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen TaxId have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Passes nulls for both codes, unlike findItemId, which passes empty strings. The label says
	 * genTaxId but prints the size of the getMsData list.
	 */
	private void getMsData(){
		String deptCode = null;
		String itemCode = null;
		
		try {
			List ls = getPurchasePriceService().getMsData(deptCode, itemCode);
			System.out.println("Size of genTaxId:" + ls.size());
			System.out.println("Gen MsData Complete!! ");
		} catch (Exception e) {
			System.out.println("Gen MsData have problem!! ");
			e.printStackTrace();
		}
	}
	
	/**
	 * Map keys are case-sensitive, so p_storeGroupcd here is a different key from the
	 * p_storegroupcd used by the fetch maps. Item id and item code are both given as Strings.
	 */
	private void createPurchasePrice(){
		Map parameter = new HashMap();
		parameter.put("p_type",				"1");
		parameter.put("p_dpcd",				"36");
		parameter.put("p_itmid",			"033016");
		parameter.put("p_subid",			"9000484");
		parameter.put("p_itmcd",			"1");
		parameter.put("p_subcd",			"E055"); 	 
		parameter.put("p_storecd",			""); 	 
		parameter.put("p_storeGroupcd",		"");  
		parameter.put("p_txid",				"");
		parameter.put("p_user",				"pspadmin");
		parameter.put("p_mode",				"Y");
		
		try {
			getPurchasePriceService().createPurchasePrice(parameter);
			System.out.println("Create PurchasePrice Complete!!");
		} catch (Exception e) {
			System.out.println("Create PurchasePrice have problem!!");
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a single detail DTO with status U and price type P and sends it in a one-element
	 * list. The date strings are day-first, as the end date with day 31 shows.
	 */
	private void updatePurchaseprice(){
		PurchasePriceFetchDetailDto purchasePrice = new PurchasePriceFetchDetailDto();
		purchasePrice.setSupCode("E019");
		purchasePrice.setItemID(new Integer(596296));
		purchasePrice.setSubID(new Integer(2603778));
		purchasePrice.setTaxID("258082413");
		purchasePrice.setStoreCode("006");
		purchasePrice.setDeptCode("95");
		purchasePrice.setPurchasePrice(new BigDecimal("100"));
		purchasePrice.setBasicGoodQty(new Integer("0"));
		purchasePrice.setFreeGoodQty(new Integer("4"));
		purchasePrice.setTmpSdate("01/05/2008");
		purchasePrice.setTmpEdate("31/12/2049");
		purchasePrice.setStatus("U");
		purchasePrice.setPurchasePriceType("P");
		
		List ls = new ArrayList();
		ls.add(purchasePrice);
		
		try {
			getPurchasePriceService().updatePurchasePrice(ls);
			System.out.println("Update Purchaseprice Complete!!");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Update Purchaseprice have problem!!");
		}
		
	}
	
	/**
	 * Sets fields matching updatePurchaseprice with the same supplier, tax id, store and item, but
	 * with a basic quantity of 3 instead of 0 and no status, type or sub id.
	 */
	private void updatePurchasePriceCriteria(){
		PurchasePriceCriteriaDto ppc = new PurchasePriceCriteriaDto();
		ppc.setSupCode("E019");
		ppc.setTaxID("258082413");
		ppc.setStoreCode("006");
		ppc.setStoreCode("006");
		ppc.setPurchasePrice(new BigDecimal("100"));
		ppc.setBasicGoodQty(new Integer("3"));
		ppc.setFreeGoodQty(new Integer("4"));
		ppc.setTmpSdate("01/05/2008");
		ppc.setTmpEdate("31/12/2049");
		ppc.setItemID(new Integer(596296));
		
		List ls = new ArrayList();
		ls.add(ppc);
		
		try {
			getPurchasePriceService().updatePurchasePriceCriteria(ls);
			System.out.println("Update PurchasePrice Criteria Complete!!");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Update PurchasePrice Criteria have problem!!");
		}
	}
	
	/**
	 * Fetches the bean from the context on every call and casts it, so the bean name here must
	 * match the one defined in the XML.
	 */
	private PurchasePriceService getPurchasePriceService() {
		return (PurchasePriceService)getApplicationContext().getBean("purchasePriceService");
	}

	/**
	 * The base class loads the context from this classpath resource before any test method runs.
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[]{"com/ss/c4/p4p/pricing/test/applicationContext.xml"};
	}

}
