/*
 * Calls a Spring-configured NormalSalePriceDao against a data source and prints what each of its
 * generate, query, update, save and delete methods returns, all from one test method. The DAO is
 * looked up by bean name in the context built from getConfigLocations. The base class runs the
 * test inside a transaction, which by default is rolled back when the test ends. Most steps pass
 * the shared transaction ID held in txid, so the order of calls in testMain decides which
 * maintain, find and delete calls meet under that ID.
 */
package com.ss.c4.p4p.pricing.test;

import com.ss.c4.p4p.pricing.dao.NormalSalePriceDao;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSearch;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceStoreDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceSubCodeDto;
import com.ss.c4.p4p.pricing.dto.NormalSellPriceUnitCode;
import com.ss.c4.p4p.pricing.model.NSPCriteria;
import com.ss.c4.p4p.pricing.model.NSPCriteriaPk;
import com.ss.c4.p4p.pricing.model.NSPFetch;
import com.ss.c4.p4p.pricing.model.NSPFetchPk;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

public class NormalSalePriceDaoTest extends
        AbstractTransactionalDataSourceSpringContextTests {
    /**
     * Transaction ID shared by the steps that read it. It starts as "999" and genID sets it back
     * to "999", so every step sees the same value. genMaintainNSP passes the literal "999", which
     * matches txid only because txid never changes. findHeader passes a different literal ID.
     */
    private String txid = "999";

    /**
     * The steps run in a fixed sequence inside one transaction. Some steps catch their own
     * exceptions and only print them: getNSPCount, getNSPStoreClass, updateUnitPrice,
     * validateNewNSP and updateNSPFetch. A failure in any other step reaches the catch below and
     * skips everything after it.
     */
    public void testMain(){
        try {
        	this.genID();
        	this.findUnit();
        	this.genMaintainNSP();
        	this.getNSPStoreClass();
        	this.findByCriteria();
        	this.findDetail();
        	this.findHeader();
        	this.findNSPCriteria();
        	this.findNSPFetch();
        	this.getNSPCount();
        	this.updateUnitPrice();
        	this.saveNSP();
        	this.validateNewNSP();
        	this.validateNewStartDate();
        	this.delMaintainForNSP();
        	this.delUnit();
        	this.updateNSPFetch();
			
		} catch (Exception e) {
			// The first exception stops the remaining steps. It is printed and fails the test.
			e.printStackTrace();
			fail("testMain step failed: " + e);
		}
    }
    
    /**
     * The generated ID is only printed. txid is reassigned to its starting value instead of the
     * new ID, so later steps do not depend on what genID returns.
     */
    private void genID(){
    	String id = this.getNormalSellPriceDao().genID();
    	System.out.println("Id : "+id);
    	txid = "999";
    }
    
    /**
     * Uses its own department and item, unrelated to the "14"/10238 item the other steps use. Any
     * exception, including a failed count query, is printed here and does not stop testMain.
     */
    private void getNSPCount(){
    	String deptCode = "15";
    	Integer itemID = 900311;
    	
    	try {
    		Long result = this.getNormalSellPriceDao().getNSPCount(deptCode, itemID);
        	System.out.println("Result : "+result);
        	System.out.println("Get NSPCount Complete!!");
		} catch (Exception e) {
			System.out.println("Get NSPCount have problem!!");
			e.printStackTrace();
		}

    }
    
    /**
     * mode "N" and a null sub code are passed with sub ID "43781" of item 10238, the item most
     * later steps also use. If the DAO returned null, ls.size() would throw a NullPointerException
     * that fails testMain.
     */
    public void findUnit(){

    	String deptCode = "14";
    	Integer itemId = 10238;
    	String subId = "43781";
    	String subCode = null;
    	String transactionID = txid;
    	String userName = "prefuser";
    	String mode = "N";
    	
    	List<NormalSellPriceUnitCode> ls = this.getNormalSellPriceDao().findUnit(deptCode, 
    			itemId, subId, subCode, transactionID, userName, mode);
    	
    	System.out.println("Size of data when call findUnit : "+ ls.size());
    	for (int i = 0; ls.size() > i; i++) {
    		NormalSellPriceUnitCode dto = ls.get(i);
    		System.out.println("Create User:"+dto.getCreUser()+"Last User:"+ dto.getLastUser()+"Unit code:"+
    				dto.getUnitCode()+"Create Date:"+ dto.getCred()+"Last update:"+ dto.getLastUpd()+
    				"New price:"+ dto.getNewPrice()+"Start data:"+ dto.getStartDate());
		}
    	
    }
    
    /**
     * Passes "%" for both store code and store group. It passes mode "I", unlike the "N" used by
     * findUnit and findHeader. The integer result is printed without being checked.
     */
    public void genMaintainNSP(){
    	String deptCode = "14";
    	Integer itmID = 10238;
    	String subID = "43781";
    	String itmCd = null;
    	String subCd = null;
    	String stoCd = "%";
    	String stoGroup = "%";
    	String transactionID = "999";
    	String userName = "prefuser";
    	String mode = "I";
    
    	Integer result = this.getNormalSellPriceDao().genMantainForNSP(deptCode, itmID, subID, 
    			itmCd, subCd, stoCd, stoGroup, transactionID, userName, mode);
    	
    	System.out.println("Result : "+result);
    }
    
    public void getNSPStoreClass() {
    	String deptCode = "14";
    	Integer itemID = 10238;
    	try {
    		// The third argument is "%". A null list or a query error is caught below and only
    		// printed, so this step cannot fail the test.
    		List<String> ls = this.getNormalSellPriceDao().getNSPStoreClass(deptCode, itemID, "%");
        	
        	System.out.println("Size of data when call GetNSPStoreClass : " + ls.size());
        	for (int i = 0; ls.size() > i; i++) {
        		System.out.println("Class:"+ls.get(i));
    		}

		} catch (Exception e) {
			e.printStackTrace();
		}
    	
	}
    
    /**
     * Only the department and the active-item flag are set as filters. Every range filter is null.
     * The page number is given as the string "0", with a record count of 20 per page.
     */
    public void findByCriteria(){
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
    	
    	List<NormalSellPriceDto> ls = this.getNormalSellPriceDao().findByCriteria(ss);
    	System.out.println("Size of data when call findByCriteria : "+ ls.size());
    	
    	for (int i = 0; ls.size()>i; i++) {
    		NormalSellPriceDto dto = ls.get(i);
    		System.out.println("ItemCode:"+ dto.getItemCode() +" Item English Desc:"+dto.getItemEnglishDesc() +
    				" ItemSubCode:"+dto.getItemSubCode() +" ItemSubDesc:"+dto.getSubCodeEnglishDesc() +
    				" unit:"+dto.getUnitCode() +" storeCode:"+dto.getStoreCode() +" startDate:"+dto.getFirstDateNSPValid() +
    				" endate:"+dto.getEndDateNSPValid() +" capacity:"+dto.getCapacity()+ " netCost:"+dto.getPurchaseNetCost()
    				+" auto:"+dto.getAutoProposedSellingPrice() +" min:"+dto.getMinSellingPrice()
    				+" max:"+dto.getMaxSellingPrice() +" nsp:"+dto.getActualSellingPrice()
    				+" tolerence:"+dto.getTolerance() +" targetmargin:"+dto.getTargetMargin()
    				+" grossmargin:"+dto.getGrossMargin() +" commargin:"+dto.getCommMargin());
		}
    	
    
    }

    /**
     * Asks for records starting at 1 with a page count of 2, under the shared txid. User name and
     * mode are empty strings rather than null.
     */
    public void findDetail(){
    	String deptCode = "14";
    	Integer itmID = 10238;
    	String subID = "43781";
    	String unitCd = "01";
    	String stoCd = "%";
    	String stoGroup =  "%";
    	String transactionID =  txid;
    	Integer startRecord =  1;
    	String userName =  "";
    	String mode =  "";
    	Integer pageCount =  2;
    
    	List<NormalSellPriceStoreDto> ls = this.getNormalSellPriceDao().findDetail(deptCode, 
    			itmID, subID, unitCd, stoCd, stoGroup, transactionID, startRecord, 
    			userName, mode, pageCount);
    	System.out.println("Size of data when call FindDetail : " + ls.size());
    	for (int i = 0; ls.size() > i; i++) {
    		NormalSellPriceStoreDto nss = ls.get(i);
    		System.out.println("Department Code:" + nss.getDepartmentCode() + "Item code:" + 
    				nss.getItemCode() + "Store code:" + nss.getStoreCode() + "Transaction ID:" +
    				nss.getTransID());
		}
    }
    
    /**
     * This lookup uses its own transaction ID instead of txid, so it does not see the same
     * transaction as the surrounding steps. It passes start record 10 and page count 0, and "%"
     * for the sub ID.
     */
    public void findHeader(){
    	String deptCode = "14";
    	Integer itmID = 10238;
    	String subID = "%";
    	String stoCd = "%";
    	String itmCd = null;
    	String subCd = null;
    	String stoGroup = "%";
    	String transactionID = "801101596";
    	Integer startRecord = new Integer(10);
    	String userName = "refuser";
    	String mode = "N";
    	Integer pageCount = 0;
    
    	List<NormalSellPriceSubCodeDto> ls = this.getNormalSellPriceDao().findHeader(deptCode, 
    			itmID, subID, itmCd, subCd, stoCd, stoGroup, transactionID, startRecord, 
    			userName, mode, pageCount);
    	
    	System.out.println("Size of data when call FindHeader : " + ls.size());
    	for (int i = 0; ls.size() > i; i++) {
    		NormalSellPriceSubCodeDto nsp = ls.get(i);
    		System.out.println("Sub code:"+ nsp.getSubCode() + "Create user:" + nsp.getCreUser() );
		}
    }
    
    /**
     * Filters by txid, item 10238 and unit "01". Each NSPCriteria row is printed field by field,
     * with no assertions.
     */
    public void findNSPCriteria(){
    	String transactionID = txid;
    	Integer itemID =  10238;
    	String unitCode =   "01";
    
    	List<NSPCriteria>  ls = this.getNormalSellPriceDao().findNSPCriteria(transactionID, itemID, unitCode);
    	System.out.println("Size of data when call FindNSPCriteria : " + ls.size());
    	for (int i = 0; ls.size() > i; i++) {
    		NSPCriteria nc = ls.get(i);
    		System.out.println("Create user:"+nc.getCreUser() + "Department Code:" + nc.getDepartmentCode() +
    				"Item code:" + nc.getItemCode() + "Item sub code:" + nc.getItemSubCode() + "Last user:" +
    				nc.getLastUser() + "Selection status:" + nc.getSelectionStatus() + "Actual sell price:" +
    				nc.getActualSellingPrice() + "Create date:" + nc.getCred() + "First date nsp valid:" +
    				nc.getFirstDateNSPValid() + "Id:" + nc.getId() + "Last update:" + nc.getLastUpd());
		}
    }
    
    /**
     * The effective date is new Date(), the current moment including time of day, together with
     * store "006" and item sub ID 43781.
     */
    public void findNSPFetch(){
    	String transactionID = txid;
    	String departmentCode = "14";
    	Integer itemID = 10238;
    	Integer itemSubID =  43781;
    	String unitCode = "01";
    	String storeCode =  "006";
    
    	List<NSPFetch>  ls = this.getNormalSellPriceDao().findNSPFetch(transactionID, departmentCode, itemID, 
    			itemSubID, unitCode, storeCode, new Date());
    
    	System.out.println("Size of data when call FindNSPFetch : " + ls.size());
    	for (int i = 0; ls.size() > i; i++) {
    		NSPFetch nf = ls.get(i);
    		System.out.println("Create by:"+nf.getCreateBy() + "Create user:" + nf.getCreUser() + 
    				"Mode:" + nf.getMode() + "Item code" +nf.getItemCode());
		}
    }

    /**
     * Runs last in testMain, after delMaintainForNSP and delUnit have been called with the same
     * txid. Its ParseException or DAO exception is only printed.
     */
    public void updateNSPFetch(){
    	NSPFetchPk pk = new NSPFetchPk();
    	pk.setTransactionID(txid);
    	pk.setDepartmentCode("14");
    	pk.setItemID(10238);
    	pk.setItemSubID(43781);
    	pk.setUnitCode("01");
    	pk.setStoreCode("006");
    	// The key's start date is the current moment, so it differs on every run.
    	pk.setStartEffectDate(new Date());
    	pk.setSubID(596296);
    	
    	NSPFetch nf = new NSPFetch();
    	nf.setId(pk);
    	nf.setCreateBy("Sample_U");
    	nf.setActualSP(new BigDecimal(5));
    	nf.setActualSPOld(new BigDecimal(5));
    	nf.setAutoSP(new BigDecimal(5));
    	nf.setAutoSPOld(new BigDecimal(5));
    	nf.setComMargin(new BigDecimal(5));
    	nf.setCreateDate(new Date());
    	nf.setGrossMargin(new BigDecimal(5));
    	
    	nf.setMaxSP(new BigDecimal(5));
    	nf.setMaxSPOld(new BigDecimal(5));
    	nf.setMinSP(new BigDecimal(5));

    	// These standalone values are passed to the DAO in place of the ones set on nf. For
    	// example, nf's min and max are both 5, while the call passes min 4 and max 3.
    	BigDecimal newValue = new BigDecimal(5); 
    	BigDecimal autoSP =  new BigDecimal(3);
    	BigDecimal netCost =  new BigDecimal(4);
    	BigDecimal minSP = new BigDecimal(4);
    	BigDecimal maxSP = new BigDecimal(3);
    	String user = "pspadmin";

    	try {
    		// The pattern reads the day first, then the month, then a four-digit year.
    		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        	Date newDate = sdf.parse("12/12/2010");
        	
        	// The target margin is read back from nf, but this method never sets it, so the DAO
        	// receives whatever NSPFetch holds by default. The argument after newDate is null.
        	this.getNormalSellPriceDao().updateNSPFetch(nf, newValue, autoSP, netCost, nf.getTargetMargin(), 
        			nf.getGrossMargin(), nf.getComMargin(), minSP, maxSP, newDate, null, user);
        	System.out.println("Update NSPFetch Complete!!");
		} catch (Exception e) {
			System.out.println("Update NSPFetch have problem!!");
			e.printStackTrace();
		}
    }
    
    private void validateNewNSP(){
    	try {
    		System.out.println("Validate New NSP Complete!!");
		} catch (Exception e) {
			System.out.println("Validate New NSP have problem!!");
			e.printStackTrace();
		}
    }

    private void validateNewStartDate() {
	}
    
    /**
     * Saves under the shared txid for store "006" in mode "I". The returned record count is
     * printed without being checked.
     */
    public void saveNSP() {
    	String deptCode = "14";
    	Integer itemID = 10238;
    	String subID = "43781";
    	String storeCode = "006";
    	String transId = txid;
    	String userName = "prefuser";
    	String mode = "I";
    
    	Integer recordCount = this.getNormalSellPriceDao().saveNSP(deptCode, itemID, subID, 
    			storeCode, transId, userName, mode);
    	
    	System.out.println("Record count : " + recordCount);
    }
    
    public void updateUnitPrice(){
    	// The key carries only an item ID. Its other fields keep whatever NSPCriteriaPk defaults
    	// to. The item code, department and status are set on the entity itself, with an empty sub
    	// code and an empty selection status.
    	NSPCriteria nc = new NSPCriteria();
    	NSPCriteriaPk ncp = new NSPCriteriaPk();
    	ncp.setItemID(900191);
    	
    	nc.setId(ncp);
    	nc.setItemCode("900298");
    	nc.setLastUser("Sample_U");
    	nc.setActualSellingPrice(new BigDecimal(10));
    	nc.setCred(new Date());
    	nc.setCreUser("Mod");
    	
    	nc.setFirstDateNSPValid(new Date());
    	nc.setItemSubCode("");
    	nc.setLastUpd(new Date());
    	nc.setSelectionStatus("");
    	
    	nc.setDepartmentCode("14");

    	// updateUnitPrice takes a list, so the single row is wrapped in one. Its exceptions are
    	// printed rather than failing the test.
    	List<NSPCriteria> ls = new ArrayList<NSPCriteria>();
    	ls.add(nc);
    	
    	try {
    		this.getNormalSellPriceDao().updateUnitPrice(ls);
        	System.out.println("Update UnitPrice Complete!!");
		} catch (Exception e) {
			System.out.println("Update UnitPrice have problem!!");
			e.printStackTrace();
		}
    }
    
    /**
     * Deletes by txid alone. The count of affected rows is only printed, so zero rows still
     * passes.
     */
    public void delMaintainForNSP(){
    	String transactionID = txid;
    	
    	Integer recordEffect = this.getNormalSellPriceDao().delMaintainForNSP(transactionID);
    	System.out.println("Record Effect:"+recordEffect);
    }
    
    /**
     * Like delMaintainForNSP, keyed only by the shared transaction ID. Any runtime exception
     * propagates and ends testMain.
     */
    public void delUnit(){
    	String transactionID = txid;
    	
    	Integer recordEffect = this.getNormalSellPriceDao().delUnit(transactionID);
    	System.out.println("Record Effect:"+recordEffect);
    }
    
    /**
     * Looks the bean up by name on every call rather than caching it. If the context held a
     * different type under that name, the cast would throw ClassCastException.
     */
    private NormalSalePriceDao getNormalSellPriceDao() {
        return (NormalSalePriceDao) applicationContext
                .getBean("normalSalePriceDao");
    }

    /**
     * The base class loads this classpath XML to build applicationContext. The context must define
     * a bean named "normalSalePriceDao" and, because the base class works with a data source, a
     * DataSource for the transaction.
     */
    protected String[] getConfigLocations() {
        return new String[] {
                "com/ss/c4/p4p/pricing/test/applicationContext.xml"
              };
    }
}
