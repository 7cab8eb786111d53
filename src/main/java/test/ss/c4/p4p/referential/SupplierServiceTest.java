/*
 * Exercises the SupplierService bean inside a Spring transactional test context: most tests build
 * DTOs or parameter maps, fetch the service from the application context and call one service
 * method. The calls cover supplier lookups, general supplier data, tax payment records, department
 * and department-store links, attributes, and stop-payment or stop-business settings. Every test
 * is bracketed by the base class's setup and teardown plus the SupplierMock's mockup and
 * destroyMock calls. No test asserts on a returned value, so a test fails only when setup, the
 * service call or teardown throws.
 */
package test.ss.c4.p4p.referential;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierAttributeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.SupplierPaymentDto;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;

/**
 * Extends Spring's JUnit 3 transactional test base, which loads the context from
 * getConfigLocations, exposes it as applicationContext and runs each test inside a transaction
 * that it rolls back by default unless told to commit.
 */
public class SupplierServiceTest extends
	AbstractTransactionalDataSourceSpringContextTests {
    
    /**
     * Created in the constructor, and JUnit 3 builds one test instance per test method, so each
     * test gets its own mock helper.
     */
    private SupplierMock sm;
    private Log logger = LogFactory.getLog(SupplierServiceTest.class);
    /**
     * Audit user name written into lastUser and creUser fields and into the "user" map entries
     * across the tests.
     */
    private String user = "supputest";
    /**
     * Captured when the test instance is built, so every date that uses it within one test carries
     * the same instant.
     */
    private Date currDate = new Date();
    
    /**
     * JUnit 3 passes the test method name here; the base class needs it to know which test to run.
     */
    public SupplierServiceTest(String testName) {
	super(testName);
	sm = new SupplierMock();
    }
    
    @Override
    protected void onSetUp() throws Exception { 
	// The base class setup runs first, before the mock data is prepared.
	super.onSetUp();
	sm.mockup();
    }

    @Override
    protected void onTearDown() throws Exception {
	// The base class teardown runs first and closes out the test transaction; only then is the
	// mock helper torn down.
	super.onTearDown();
	sm.destroyMock();
    }    
    
    /**
     * Calls the map-based supplier list lookup with a single criterion.
     */
    public void testGetSupplierList_Map(){
    	logger.debug("getSupplierList");
    	Map<String,String> criteria =  new HashMap<String,String>();   
    	// The flag is passed as the string "true" rather than a boolean, because the map is typed
    	// String to String.
    	criteria.put("listSupplierForManyTax","true");   	
    	getSupplierService().getSupplierList(criteria);
    }
    
    /**
     * Calls the list lookup that takes a supplier-by-department DTO, with empty codes for both the
     * supplier and the department.
     */
    public void testGetSupplierList_SupplierByDeptDto(){
    	logger.debug("getSupplierList");
    	SupplierDto suppDto = new SupplierDto();
    	suppDto.setSupplierCode("");
    	DepartmentDto deptDto = new DepartmentDto();
    	deptDto.setCode("");   	
    	SupplierByDeptDto suppDept = new SupplierByDeptDto();    	
    	suppDept.setSupplierDto(suppDto);
    	suppDept.setDeptDto(deptDto);
    	getSupplierService().getSupplierList(suppDept);    	
    }
    
    public void testGetSupplierList_String(){
    	logger.debug("getSupplierList");    	
    }           
    
    /**
     * Looks up department links for supplier "ZZZ1" in department "10".
     */
    public void testGetSupplierDepartmentList_SupplierByDeptDto(){
    	logger.debug("getSupplierDepartmentList");
    	SupplierByDeptDto supplierByDeptDto = new SupplierByDeptDto();
    	// The business-date flag is set to "N" here; other department-list calls leave it unset.
    	supplierByDeptDto.setSuppDepBusinessDateFlag("N");
    	DepartmentDto deptDto = new DepartmentDto();
    	deptDto.setCode("10");
   	SupplierDto supplierDto = new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ1");
    	supplierByDeptDto.setDeptDto(deptDto);
    	supplierByDeptDto.setSupplierDto(supplierDto);
    	getSupplierService().getSupplierDepartmentList(supplierByDeptDto);	
    }
    
    /**
     * Same lookup as the DTO version, but keyed only by the supplier code in a map under
     * "supCode".
     */
    public void testGetSupplierDepartmentList_Map(){
    	logger.debug("getSupplierDepartmentList");
    	Map<String, String> param = new HashMap<String,String>(); 
    	param.put("supCode","ZZZ1");
    	getSupplierService().getSupplierDepartmentList(param);	
    }           
    
    /**
     * Reads the general record of supplier "ZZZ1"; the update-and-parameter tests below rely on
     * this same call returning a non-null DTO.
     */
    public void testGetSupplierGeneral_String(){
    	logger.debug("getSupplierGeneral");
    	getSupplierService().getSupplierGeneral("ZZZ1");
    }    
    
    /**
     * Uses an existing code, "ZZZ1", with taxable set to 0 and no creation fields, so the
     * create-or-update call gets an update-shaped DTO.
     */
    public void testCreateOrUpdateSupplierGeneral_update() {
    	logger.debug("createOrUpdateSupplierGeneral");
    	SupplierDto suppDto = new SupplierDto();
    	suppDto.setSupplierCode("ZZZ1");
    	suppDto.setSuppTaxable(0);
    	suppDto.setLastUser(user);
    	getSupplierService().createOrUpdateSupplierGeneral(suppDto);
    }
    
    /**
     * Insert case for a non-taxable supplier: code "AUTO", taxable 0, no payment list, and both
     * creation and update audit fields filled from the shared user and date.
     */
    public void testCreateOrUpdateSupplierGeneral_insert_supp_non_tax() {
    	logger.debug("createOrUpdateSupplierGeneral");
    	SupplierDto suppDto = new SupplierDto();    	    	
    	
    	suppDto = new SupplierDto();
    	suppDto.setSupplierCode("AUTO");    			
    	suppDto.setSuppTaxable(0);
    	// Type "C" is the same supplier type passed to updDeptSupNature further down.
    	suppDto.setSupplierType("C");
    	suppDto.setSuppRemitt("AUTO");
    	suppDto.setLastUser(user);
    	suppDto.setCreUser(user);
    	suppDto.setCred(currDate);
    	suppDto.setLastUpd(currDate);    	

    	getSupplierService().createOrUpdateSupplierGeneral(suppDto);   	  
    }

    /**
     * Insert case for a taxable supplier: taxable 1 and a one-element payment list, so the service
     * receives tax data along with the general record.
     */
    public void testCreateOrUpdateSupplierGeneral_insert_supp_tax() {
    	logger.debug("createOrUpdateSupplierGeneral");
    	SupplierDto suppDto = new SupplierDto();    	    	
    	
    	suppDto = new SupplierDto();
    	suppDto.setSupplierCode("AUTO");    			
    	suppDto.setSuppTaxable(1);
    	suppDto.setSupplierType("C");
    	suppDto.setSuppRemitt("ZZZ8");
   
        // Raw List: the DTO setter receives SupplierPaymentDto elements without a generic type
        // check.
        List listPay = new ArrayList();                
        SupplierPaymentDto suppPay = new SupplierPaymentDto();   
        suppPay.setPaymentTax("zzzzz0000011111");
        suppPay.setCred(currDate);
        suppPay.setLastUpd(currDate);
        suppPay.setCreUser(user);
        suppPay.setLastUser(user);
        listPay.add(suppPay);
        suppDto.setSupplierPayment(listPay);    				            
    	suppDto.setLastUser(user);
    	suppDto.setCreUser(user);
    	suppDto.setCred(currDate);
    	suppDto.setLastUpd(currDate);    	

    	getSupplierService().createOrUpdateSupplierGeneral(suppDto);   	        
    }    
    
    /**
     * Sends two payment rows for supplier "ZZZ2", leaving it to the service to decide per tax id
     * whether to create, update or delete.
     */
    public void testCreateOrUpdateOrDeleteSupplierPayment(){
    	logger.debug("createOrUpdateOrDeleteSupplierPayment");
    	SupplierDto supplierDto = new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ2");
    	List listSuppPay = new ArrayList();
    	SupplierPaymentDto suppPay = new SupplierPaymentDto();
    	suppPay.setPaymentTax("zzzzz0000011111");
    	suppPay.setLastUser(user);    		    	
    	listSuppPay.add(suppPay);    	
    	// A fresh DTO is created before reuse, so the list holds two distinct rows, "...11111" and
    	// "...99999", not one row added twice.
    	suppPay = new SupplierPaymentDto();    	
    	suppPay.setPaymentTax("zzzzz0000099999");
    	suppPay.setLastUser(user);    	
    	listSuppPay.add(suppPay);    	
    	supplierDto.setSupplierPayment(listSuppPay);
    	getSupplierService().createOrUpdateOrDeleteSupplierPayment(supplierDto);    
    }
            
    /**
     * Inserts one payment with tax id "zzzzz0000033333" for "ZZZ2", with creation date, creation
     * user and last user set.
     */
    public void testInsertSupplierPayment(){
    	logger.debug("insertSupplierPayment");
    	SupplierPaymentDto suppPay = new SupplierPaymentDto();
    	suppPay.setPaymentTax("zzzzz0000033333");
    	suppPay.setLastUser(user);    		    
    	suppPay.setCred(new Date());
    	suppPay.setCreUser(user);
    	getSupplierService().insertSupplierPayment("ZZZ2", suppPay);    	        
    }
    
    /**
     * Passes only the tax id and last user; the supplier code goes in as a separate argument.
     */
    public void testUpdateSupplierPaymentAndInsertPaymentLink(){
    	logger.debug("updateSupplierPaymentAndInsertPaymentLink");    	
    	SupplierPaymentDto suppPay = new SupplierPaymentDto();
    	suppPay.setPaymentTax("zzzzz0000055555");
    	suppPay.setLastUser(user);    		    
    	getSupplierService().updateSupplierPaymentAndInsertPaymentLink("ZZZ2", suppPay);  	    	    	
    }
    
    /**
     * Updates a list holding one payment row, matched by tax id "zzzzz0000011111", the id also
     * used by the insert and delete tests.
     */
    public void testUpdateSupplierPayment_List(){
    	logger.debug("updateSupplierPayment");    	    	
    	SupplierPaymentDto suppPay = new SupplierPaymentDto();
    	suppPay.setPaymentTax("zzzzz0000011111");
    	suppPay.setLastUser(user);    		    
    	List suppayList = new ArrayList();
    	suppayList.add(suppPay);
    	getSupplierService().updateSupplierPayment(suppayList);  	    	    	        
    }
    
    /**
     * Deletes by supplier code plus a list of payment DTOs in which only the tax id is set.
     */
    public void testDeleteSupplierPayment(){
    	logger.debug("deleteSupplierPayment");    	
    	List delList = new ArrayList();
    	SupplierPaymentDto suppPayDto = new SupplierPaymentDto();
    	suppPayDto.setPaymentTax("zzzzz0000011111");
    	delList.add(suppPayDto);
    	getSupplierService().deleteSupplierPayment("ZZZ2",delList);    	    	    
    }
    
    /**
     * Links supplier "ZZZ1" to department "12", with creation date and user on the link row.
     */
    public void testInsertSupplierDepartment(){
    	logger.debug("insertSupplierDepartment");    	    	
    	SupplierByDeptDto	suppDeptDto = new SupplierByDeptDto();
    	List<SupplierByDeptDto> suppDeptList = new ArrayList<SupplierByDeptDto>();
    	SupplierDto supplierDto = new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ1");
    	DepartmentDto deptDto = new DepartmentDto();
    	deptDto.setCode("12");
    	suppDeptDto.setDeptDto(deptDto);
    	suppDeptDto.setCred(currDate);
    	suppDeptDto.setCreUser(user);
    	suppDeptDto.setSupplierDto(supplierDto);
    	suppDeptList.add(suppDeptDto);
    	getSupplierService().insertSupplierDepartment(suppDeptList);    	    	        
    }
    
    /**
     * Updates the "ZZZ2"/"10" link with no other fields set on the row.
     */
    public void testUpdateSupplierDepartment(){
    	logger.debug("updateSupplierDepartment");    			
    	SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
    	List<SupplierByDeptDto> suppDeptList = new ArrayList<SupplierByDeptDto>();
    	SupplierDto supplierDto = new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ2");
    	DepartmentDto deptDto = new DepartmentDto();
    	deptDto.setCode("10");
    	suppDeptDto.setDeptDto(deptDto);
    	suppDeptDto.setSupplierDto(supplierDto);
    	suppDeptList.add(suppDeptDto);
    	getSupplierService().updateSupplierDepartment(suppDeptList);    	        
    }
                
    /**
     * Removes the "ZZZ2"/"12" link; the insert test adds "12" for "ZZZ1", not "ZZZ2".
     */
    public void testDeleteSupplierDepartment(){
    	logger.debug("deleteSupplierDepartment");    			
    	List delList = new ArrayList();
    	DepartmentDto deptDto = new DepartmentDto();
    	deptDto.setCode("12");
    	SupplierDto supplierDto = new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ2");
    	SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();    	
    	suppDeptDto.setSupplierDto(supplierDto);
    	suppDeptDto.setDeptDto(deptDto);    		   
    	delList.add(suppDeptDto);    	    	
    	getSupplierService().deleteSupplierDepartment(delList);    	           
    }   
    
    /**
     * Creates or updates the store "006" row under supplier "ZZZ2", department "10".
     */
    public void testCreateOrUpdateSupplierDeptStore(){
    	logger.debug("createOrUpdateSupplierDeptStore");    			
    	SupplierByDeptDto suppDept = new SupplierByDeptDto();    	
    	SupplierByDeptByStoreDto suppDeptStore = new SupplierByDeptByStoreDto();
    	List<SupplierByDeptByStoreDto> suppByDeptByStoreDtoLs = new ArrayList<SupplierByDeptByStoreDto>();    	
    	SupplierDto supplierDto = new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ2");
    	DepartmentDto deptDto = new DepartmentDto();
    	deptDto.setCode("10");
    	suppDept.setSupplierDto(supplierDto);
    	suppDept.setDeptDto(deptDto);    	
    	StoreDto storeDto = new StoreDto();
    	storeDto.setCode("006");
    	suppDeptStore.setStoreDto(storeDto);
    	// The store row points back to the same suppDept object that is also passed as the first
    	// argument, so both arguments describe one supplier-department pair.
    	suppDeptStore.setSupplierDeptDto(suppDept);
    	suppByDeptByStoreDtoLs.add(suppDeptStore);
    	getSupplierService().createOrUpdateSupplierDeptStore(suppDept,suppByDeptByStoreDtoLs);    	  
    }
                
    /**
     * Deletes the attribute matched by class "CONS", value "M", start date and supplier "ZZZ2".
     */
    public void testDeleteSupplierAttribute(){
    	logger.debug("deleteSupplierAttribute");    			
    	
    	List<SupplierAttributeDto> suppAttDtoLs = new ArrayList<SupplierAttributeDto>();
    	SupplierAttributeDto suppAttDto = new SupplierAttributeDto();
    	suppAttDto.setAttClassCode("CONS");
    	suppAttDto.setAttValueCode("M");
    	// The start date is this instance's currDate, so it matches a stored row only if one was
    	// saved with that same instant.
    	suppAttDto.setSuppAttStartDate(currDate);
    	suppAttDto.setSupplierCode("ZZZ2");    	
    	suppAttDtoLs.add(suppAttDto);
    	getSupplierService().deleteSupplierAttribute(suppAttDtoLs);    			
    }    
                 
    /**
     * Argument-free configuration reads follow; each is called once and its result discarded.
     */
    public void testConfigTAXCountry(){
    	logger.debug("configTAXCountry");    			    	    	    	
    	getSupplierService().configTAXCountry();
    }
    
    /**
     * The same tax id string is fed to the format check, the existence check and the payment
     * lookup below.
     */
    public void testCheckTAXIDFormat(){
    	logger.debug("checkTAXIDFormat");    			    	    	    	
    	getSupplierService().checkTAXIDFormat("zzzzz0000011111");
    }
    
    public void testCheckTAXIDExist(){
    	logger.debug("checkTAXIDExist");    			    	    	    	
    	getSupplierService().checkTAXIDExist("zzzzz0000011111");
    }     
    
    /**
     * Takes no arguments, so whatever it checks is decided from state the service reads itself.
     */
    public void testCheckTAXIDIsOneToOne(){
    	logger.debug("checkTAXIDIsOneToOne");    			    	    	    	
    	getSupplierService().checkTAXIDIsOneToOne();
    }
    
    public void testCheckUseSSMS(){
    	logger.debug("checkUseSSMS");    			    	    	    	
    	getSupplierService().checkUseSSMS();
    }
    
    public void testGetSupplierPayment(){
    	logger.debug("getSupplierPayment");    			    	    	    	
    	getSupplierService().getSupplierPayment("zzzzz0000011111");
    }   
    
    /**
     * Generates stores for supplier "ZZZ1", department "10", passing an empty StoreDto and
     * repeating the supplier code as a separate argument.
     */
    public void testGenerateStore(){
    	logger.debug("generateStore");    			    	    	    	
    	SupplierByDeptDto suppDeptDto = new SupplierByDeptDto();
    	SupplierDto supplierDto = new SupplierDto();
    	DepartmentDto deptDto = new DepartmentDto();    	
    	supplierDto.setSupplierCode("ZZZ1"); 
    	suppDeptDto.setSupplierDto(supplierDto);
    	deptDto.setCode("10");
    	suppDeptDto.setDeptDto(deptDto);
    	StoreDto store = new StoreDto();     	
    	getSupplierService().generateStore(suppDeptDto,store,"ZZZ1");
    }       

    /**
     * Deletes the store "006" row of supplier "ZZZ1", department "10"; the DTO nesting mirrors the
     * one built in testCreateOrUpdateSupplierDeptStore.
     */
    public void testDeleteSupplierDeptStore(){
    	logger.debug("deleteSupplierDeptStore");
    	List<SupplierByDeptByStoreDto> delList = new ArrayList<SupplierByDeptByStoreDto>(); 
    	SupplierByDeptByStoreDto suppDeptStorDto = new SupplierByDeptByStoreDto();
    	StoreDto storeDto = new StoreDto();
    	SupplierByDeptDto supplierByDeptDto = new SupplierByDeptDto();
    	SupplierDto supplierDto = new SupplierDto();
    	DepartmentDto deptDto = new DepartmentDto();
    	storeDto.setCode("006");
    	suppDeptStorDto.setStoreDto(storeDto);
    	deptDto.setCode("10");
    	supplierByDeptDto.setDeptDto(deptDto);
    	supplierDto.setSupplierCode("ZZZ1");
    	supplierByDeptDto.setSupplierDto(supplierDto);
    	suppDeptStorDto.setSupplierDeptDto(supplierByDeptDto);
    	delList.add(suppDeptStorDto);
    	getSupplierService().deleteSupplierDeptStore(delList);    	    	    	          
    }
    
    /**
     * The language, FRS and country-code calls take no input and are invoked only to see that they
     * do not throw.
     */
    public void testGetTypeOfLanguage(){
    	logger.debug("getTypeOfLanguage");
    	getSupplierService().getTypeOfLanguage();
    }
       
    public void testCheckFRS(){
    	logger.debug("checkFRS");
    	getSupplierService().checkFRS();
    }
                 
    public void testGetTAXCountry(){
    	logger.debug("getTAXCountry");
    	getSupplierService().getTAXCountry();
    }
    
    public void testChkCountryCode(){
    	logger.debug("chkCountryCode");
    	getSupplierService().chkCountryCode();
    }
    
    /**
     * Checks the PAN number "zzxxccvvbb"; it is the only test using that value.
     */
    public void testCheckPanNoExist(){
    	logger.debug("checkPanNoExist");
    	getSupplierService().checkPanNoExist("zzxxccvvbb");
    }           
    
    /**
     * Sets a stop-payment period at level "1" for "ZZZ1" with no department or store, so start and
     * end both fall on currDate.
     */
    public void testUpdateStopPayment(){
    	logger.debug("updateStopPayment");
    	Map paramPay = new HashMap();
    	// Level is stored as the String "1" here and in testUpdStopPymtFlag, but as the Integer 1
    	// in testUpdateStopBusiness and testCheckLowerStart; the raw maps accept either.
    	paramPay.put("level", "1");
    	paramPay.put("suppCode", "ZZZ1");
    	// Null department and store keys are put explicitly rather than left out, so the map holds
    	// them with null values.
    	paramPay.put("deptCode", null);
    	paramPay.put("storeCode", null);
    	paramPay.put("strDate", currDate);
    	paramPay.put("endDate", currDate);
    	paramPay.put("reason", "13");
    	paramPay.put("user", user);
    	getSupplierService().updateStopPayment(paramPay);
    }
                 
    /**
     * Payment list for "ZZZ2", with "%" as the second argument.
     */
    public void testGetSupplierPaymentBySuppCode(){
    	logger.debug("getSupplierPaymentBySuppCode");
    	getSupplierService().getSupplierPaymentBySuppCode("ZZZ2","%");
    }
      
    /**
     * Store list for supplier "ZZZ1" in department "10", the pair that generateStore and
     * deleteSupplierDeptStore also use.
     */
    public void testGetStoreList(){
    	logger.debug("getStoreList");
    	getSupplierService().getStoreList("ZZZ1","10");
    }
    
    /**
     * The attribute search is keyed only by "supplierCode".
     */
    public void testGetSupplierAttributeList(){
    	logger.debug("getSupplierAttributeList");
    	Map<String, String> paramFindSuppAtt = new HashMap<String, String>();
	paramFindSuppAtt.put("supplierCode", "ZZZ1");
    	getSupplierService().getSupplierAttributeList(paramFindSuppAtt);
    }
    
    /**
     * Stop-business at level 1 for "ZZZ1" across all departments, using a single "date" entry
     * instead of the start and end dates used by updateStopPayment.
     */
    public void testUpdateStopBusiness(){
    	logger.debug("updateStopBusiness");
    	Map paramBusiness = new HashMap();
    	paramBusiness.put("level", 1);
    	paramBusiness.put("suppCode", "ZZZ1");
    	paramBusiness.put("deptCode", null);
    	paramBusiness.put("date", currDate);
    	paramBusiness.put("reason", "1");
    	paramBusiness.put("user", user);
    	getSupplierService().updateStopBusiness(paramBusiness);
    }
    
    /**
     * Uses the same level, supplier and null-department keys as testUpdateStopBusiness, without
     * dates, reason or user.
     */
    public void testCheckLowerStart(){
    	logger.debug("checkLowerStart");
    	Map param = new HashMap();
    	param.put("level", 1);
    	param.put("suppCode", "ZZZ1");    	
    	param.put("deptCode", null);  
    	getSupplierService().checkLowerStart(param);
        }                
    
    /**
     * Saves a "CONS"/"M" attribute for "ZZZ1" whose validity runs from 10 to 30 days after now, a
     * 20-day window that starts in the future.
     */
    public void testCreateOrUpdateSupplierAttribute(){
    	logger.debug("createOrUpdateSupplierAttribute");
    	
    	List<SupplierAttributeDto> suppAttDtoLs = new ArrayList<SupplierAttributeDto>();
    	SupplierAttributeDto suppAttDto = new SupplierAttributeDto();
    	suppAttDto.setSupplierCode("ZZZ1");
    	suppAttDto.setAttClassCode("CONS");
    	suppAttDto.setAttValueCode("M");
    	Calendar cal = new GregorianCalendar();
    	// clear() has no lasting effect, since setTime on the next line overwrites every field.
    	cal.clear();
    	cal.setTime(new Date());
    	// Example: if today is day 100 of the year, the start date falls on day 110, with the time
    	// of day kept.
    	cal.add(Calendar.DAY_OF_YEAR ,10);
    	suppAttDto.setSuppAttStartDate(cal.getTime());    	
    	cal = new GregorianCalendar();
    	cal.clear();
    	cal.setTime(new Date());
    	// A new calendar is started from now rather than from the start date, so the end date is
    	// now plus 30 days, not start plus 30.
    	cal.add(Calendar.DAY_OF_YEAR ,30);
    	suppAttDto.setSuppAttEndDate(cal.getTime());
    	suppAttDto.setLastUpd(currDate);
    	suppAttDto.setLastUser(user);
    	suppAttDtoLs.add(suppAttDto);
    	// An empty AdmUserDto is passed; no field of it is set before the call.
    	AdmUserDto userDto = new AdmUserDto();
    	getSupplierService().createOrUpdateSupplierAttribute("ZZZ1",suppAttDtoLs,userDto);
    }      
    
    /**
     * Reads the payment-link date for tax id "zzzzz0000011111" and supplier "ZZZ2", the pair used
     * by the payment tests above.
     */
    public void testGetDateSupplierPaymentLink(){
    	logger.debug("getDateSupplierPaymentLink");
    	Map param = new HashMap();
    	param.put("paymentTaxId","zzzzz0000011111");
    	param.put("supCode","ZZZ2");
    	getSupplierService().getDateSupplierPaymentLink(param);
    }    
                   
    /**
     * Checks whether tax id "zzzzz0000011111" is used on any department-store row of "ZZZ1".
     */
    public void testCheckUsedTaxInSupplierDeptStore(){
    	logger.debug("checkUsedTaxInSupplierDeptStore");
    	Map param = new HashMap();
    	param.put("supCode","ZZZ1");  
    	param.put("suppDepStoreTaxId","zzzzz0000011111");  
    	getSupplierService().checkUsedTaxInSupplierDeptStore(param);
    }
                
    /**
     * Looks up the business entity description for code "2".
     */
    public void testGetBusinessEntDesc(){
    	logger.debug("getBusinessEntDesc");
    	getSupplierService().getBusinessEntDesc("2");
    }
                
    /**
     * Sets the condition rebate for "ZZZ1", department "10", to the BigDecimal 23.
     */
    public void testUpdateStoreConRebate(){
    	logger.debug("updateStoreConRebate");
    	Map paramConRebate = new HashMap();
    	paramConRebate.put("suppCode", "ZZZ1");
    	paramConRebate.put("deptCode", "10");
    	paramConRebate.put("condRebate", new BigDecimal(23));
    	paramConRebate.put("user", user);
    	getSupplierService().updateStoreConRebate(paramConRebate);   
    }

    /**
     * Only the supplier code is set, so any mandatory attributes have to be worked out from that
     * code alone.
     */
    public void testGenerateMandatoryAttribute(){
    	logger.debug("generateMandatoryAttribute");
    	SupplierDto suppDto = new SupplierDto();
    	suppDto.setSupplierCode("ZZZ2");
    	getSupplierService().generateMandatoryAttribute(suppDto);          
    }       
    
    /**
     * Applies supplier type "C" to the departments of "ZZZ1"; the map carries the supplier code,
     * the type and the audit user.
     */
    public void testUpdDeptSupNature(){
    	logger.debug("testUpdDeptSupNature");
    	Map paramNature = new HashMap();
    	paramNature.put("suppCode", "ZZZ1");
    	paramNature.put("suppType", "C");
    	paramNature.put("user", user);

    	getSupplierService().updDeptSupNature(paramNature);
    }
    
    /**
     * Runs the paged supplier query with "%" for the code and both descriptions and "ALL" for the
     * business flag.
     */
    public void testQuerySupList(){
    	logger.debug("testQuerySupList");
    	Map<String, String> paramQuery = new HashMap<String, String>(); 
    	paramQuery.put("suppCode","%");
    	paramQuery.put("suppEDesc","%");
    	paramQuery.put("suppLDesc","%");
    	paramQuery.put("suppBusinessFlag","ALL");
    	// Paging values go in as strings: page "0" with "16" rows per page.
    	paramQuery.put("page","0");
    	paramQuery.put("rowPerPage","16");
    	
    	getSupplierService().querySupList(paramQuery);
    }
    
    /**
     * Read-modify-write: loads "ZZZ1" through the service, sets stop-business and stop-payment
     * fields, then saves the DTO with a User whose id is the shared user name.
     */
    public void testUpdateSupplierGeneralAndParameter(){    	
    	SupplierDto suppDto = new SupplierDto();
    	// The DTO built on the line above is replaced by this result; if the lookup returns null,
    	// the setters below throw NullPointerException.
    	suppDto = getSupplierService().getSupplierGeneral("ZZZ1");
    	Calendar ca = Calendar.getInstance();
    	// Example: with now on day 100, stop business and stop-payment start fall on day 101.
    	ca.add(Calendar.DAY_OF_YEAR, 1);
    	suppDto.setSuppStopBusinessDate(ca.getTime());
    	suppDto.setSuppStopBusinessReason("2");
    	suppDto.setSuppStopPaymentStartDate(ca.getTime());
    	// The same calendar is moved on, so the stop-payment end lands 11 days after now, 10 days
    	// after the start.
    	ca.add(Calendar.DAY_OF_YEAR, 10);
    	suppDto.setSuppStopPaymentEndDate(ca.getTime());
    	suppDto.setSuppStopPaymentReason("12");
    	suppDto.setLastUser(user);
    	
    	// The service takes a User model object, not the AdmUserDto used by the attribute test,
    	// and only its user id is set.
    	User userObj = new User();
    	userObj.setUserID(user);
    	getSupplierService().updateSupplierGeneralAndParameter(suppDto,userObj);
    }
    
    /**
     * Same round trip as the test above, but it clears every stop field to null or an empty
     * reason, covering the reset path.
     */
    public void testUpdateSupplierGeneralAndParameter_1(){    	
    	SupplierDto suppDto = new SupplierDto();
    	suppDto = getSupplierService().getSupplierGeneral("ZZZ1");
    	Calendar ca = Calendar.getInstance();
    	ca.add(Calendar.DAY_OF_YEAR, 1);
    	suppDto.setSuppStopBusinessDate(null);
    	suppDto.setSuppStopBusinessReason("");
    	suppDto.setSuppStopPaymentStartDate(null);
    	suppDto.setSuppStopPaymentEndDate(null);
    	suppDto.setSuppStopPaymentReason("");
    	suppDto.setLastUser(user);
    	
    	User userObj = new User();
    	userObj.setUserID(user);
    	getSupplierService().updateSupplierGeneralAndParameter(suppDto,userObj);
    }
    
    /**
     * Department-level version for "ZZZ1"/"10" with every field set: stop business tomorrow, stop
     * payment from tomorrow to 11 days out, plus order, lead-time, delivery and rebate values.
     */
    public void testUpdateSupplierDepartmentAndParameter(){    	
    	SupplierByDeptDto suppDeptDto = new SupplierByDeptDto(); 
    	SupplierDto supplierDto=new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ1");
    	
    	DepartmentDto deptDto=new DepartmentDto();
    	deptDto.setCode("10");
    	
    	Calendar ca = Calendar.getInstance();
    	ca.add(Calendar.DAY_OF_YEAR, 1);
    	
    	suppDeptDto.setDeptDto(deptDto);
    	suppDeptDto.setSuppDepStopBusinessDate(ca.getTime());
    	suppDeptDto.setSuppDepStopBusinessReason("2");
    	suppDeptDto.setSuppDepStopPaymentStartDate(ca.getTime());
    	// Moves on from tomorrow, so the stop-payment end is now plus 11 days.
    	ca.add(Calendar.DAY_OF_YEAR, 10);
    	suppDeptDto.setSuppDepStopPaymentEndDate(ca.getTime());
    	suppDeptDto.setSuppDepStopPaymentReason("12");
    	// Order and delivery days are digit strings such as "345" and "234", while the order
    	// period and rebate are BigDecimals and the lead time is an int.
    	suppDeptDto.setSuppDepOrderDay("345");
    	suppDeptDto.setSuppDepOrderPeriod(new BigDecimal("45"));
    	suppDeptDto.setSuppDepLeadTime(34);
    	suppDeptDto.setSuppDepDeliveryDay("234");
    	suppDeptDto.setSuppDepConditionRebate(new BigDecimal("11"));
    	suppDeptDto.setSupplierDto(supplierDto);
    	  	
    	
    	User userObj = new User();
    	userObj.setUserID(user);
    	getSupplierService().updateSupplierDepartmentAndParameter(suppDeptDto,userObj);
    }
    
    /**
     * Same "ZZZ1"/"10" pair, keeping stop business tomorrow but clearing the stop-payment window
     * and every ordering and rebate field.
     */
    public void testUpdateSupplierDepartmentAndParameter_1(){    	
    	SupplierByDeptDto suppDeptDto = new SupplierByDeptDto(); 
    	SupplierDto supplierDto=new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ1");
    	
    	DepartmentDto deptDto=new DepartmentDto();
    	deptDto.setCode("10");
    	

    	
    	Calendar ca = Calendar.getInstance();
    	ca.add(Calendar.DAY_OF_YEAR, 1);
    	
    	suppDeptDto.setDeptDto(deptDto);
    	suppDeptDto.setSuppDepStopBusinessDate(ca.getTime());
    	suppDeptDto.setSuppDepStopBusinessReason("2");
    	// Null dates with empty reasons and day strings give the service a DTO with partly missing
    	// values.
    	suppDeptDto.setSuppDepStopPaymentStartDate(null);
    	suppDeptDto.setSuppDepStopPaymentEndDate(null);
    	suppDeptDto.setSuppDepStopPaymentReason("");
    	suppDeptDto.setSuppDepOrderDay("");
    	suppDeptDto.setSuppDepOrderPeriod(null);
    	suppDeptDto.setSuppDepLeadTime(null);
    	suppDeptDto.setSuppDepDeliveryDay("");
    	suppDeptDto.setSuppDepConditionRebate(null);
    	suppDeptDto.setSupplierDto(supplierDto);
    
    	
    	User userObj = new User();
    	userObj.setUserID(user);
    	getSupplierService().updateSupplierDepartmentAndParameter(suppDeptDto,userObj);
    }
    
    /**
     * Switches to supplier "ZZZ2" in department "14", with a full stop-payment window, empty
     * ordering fields and a rebate of 56.
     */
    public void testUpdateSupplierDepartmentAndParameter_2(){    	
    	SupplierByDeptDto suppDeptDto = new SupplierByDeptDto(); 
    	SupplierDto supplierDto=new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ2");
    	
    	DepartmentDto deptDto=new DepartmentDto();
    	deptDto.setCode("14");
    	
    	Calendar ca = Calendar.getInstance();
    	ca.add(Calendar.DAY_OF_YEAR, 1);
    	
    	suppDeptDto.setDeptDto(deptDto);
    	suppDeptDto.setSuppDepStopBusinessDate(ca.getTime());
    	suppDeptDto.setSuppDepStopBusinessReason("2");
    	suppDeptDto.setSuppDepStopPaymentStartDate(ca.getTime());
    	ca.add(Calendar.DAY_OF_YEAR, 10);
    	suppDeptDto.setSuppDepStopPaymentEndDate(ca.getTime());
    	suppDeptDto.setSuppDepStopPaymentReason("12");
    	suppDeptDto.setSuppDepOrderDay("");
    	suppDeptDto.setSuppDepOrderPeriod(null);
    	suppDeptDto.setSuppDepLeadTime(null);
    	suppDeptDto.setSuppDepDeliveryDay("");
    	suppDeptDto.setSuppDepConditionRebate(new BigDecimal("56"));
    	suppDeptDto.setSupplierDto(supplierDto);
    	
    	User userObj = new User();
    	userObj.setUserID(user);
    	getSupplierService().updateSupplierDepartmentAndParameter(suppDeptDto,userObj);
    }
    
    /**
     * Same "ZZZ2"/"14" case as _2, except that order day "123", period 45 and lead time 23 are set
     * while the delivery day stays empty.
     */
    public void testUpdateSupplierDepartmentAndParameter_3(){    	
    	SupplierByDeptDto suppDeptDto = new SupplierByDeptDto(); 
    	SupplierDto supplierDto=new SupplierDto();
    	supplierDto.setSupplierCode("ZZZ2");
    	
    	DepartmentDto deptDto=new DepartmentDto();
    	deptDto.setCode("14");
    	
    	Calendar ca = Calendar.getInstance();
    	ca.add(Calendar.DAY_OF_YEAR, 1);
    	
    	suppDeptDto.setDeptDto(deptDto);
    	suppDeptDto.setSuppDepStopBusinessDate(ca.getTime());
    	suppDeptDto.setSuppDepStopBusinessReason("2");
    	suppDeptDto.setSuppDepStopPaymentStartDate(ca.getTime());
    	ca.add(Calendar.DAY_OF_YEAR, 10);
    	suppDeptDto.setSuppDepStopPaymentEndDate(ca.getTime());
    	suppDeptDto.setSuppDepStopPaymentReason("12");
    	suppDeptDto.setSuppDepOrderDay("123");
    	suppDeptDto.setSuppDepOrderPeriod(new BigDecimal("45"));
    	suppDeptDto.setSuppDepLeadTime(23);
    	suppDeptDto.setSuppDepDeliveryDay("");
    	suppDeptDto.setSuppDepConditionRebate(new BigDecimal("56"));
    	suppDeptDto.setSupplierDto(supplierDto);
    	
    	User userObj = new User();
    	userObj.setUserID(user);
    	getSupplierService().updateSupplierDepartmentAndParameter(suppDeptDto,userObj);
    }
    
    
    
    /**
     * Asks for the departments of "ZZZ1" that have no store rows.
     */
    public void testFindDeptNoStore(){
    	getSupplierService().findDeptNoStore("ZZZ1");
    }
    
    /**
     * Same keys as testUpdateStopPayment minus store, dates and reason: level "1", supplier
     * "ZZZ1", null department and the user.
     */
    public void testUpdStopPymtFlag(){
    	Map paramPay = new HashMap();
    	paramPay.put("level", "1");
    	paramPay.put("suppCode", "ZZZ1");
    	paramPay.put("deptCode", null);
    	paramPay.put("user", user);
    	getSupplierService().updStopPymtFlag(paramPay);
    }
    
    /**
     * Only the supplier code and user are passed; no level or department key is put in the map.
     */
    public void testUpdStopBusFlag(){
    	Map paramBusiness = new HashMap();   	
    	paramBusiness.put("suppCode", "ZZZ1");
    	paramBusiness.put("user", user);
    	getSupplierService().updStopBusFlag(paramBusiness);
    }
    
    
    
    
    /**
     * The path has no prefix, so the base class loads it as a classpath resource, and contexts
     * with the same locations are cached and shared between tests.
     */
    protected String[] getConfigLocations() {
	return new String[] { "test/ss/c4/p4p/referential/applicationContext.xml"};		    
    }
    
    /**
     * Looks the bean up by the name "supplierService" on every call and casts it; a bean of
     * another type would throw ClassCastException.
     */
    public SupplierService getSupplierService(){    	
	return (SupplierService)applicationContext.getBean("supplierService");
    }
}
