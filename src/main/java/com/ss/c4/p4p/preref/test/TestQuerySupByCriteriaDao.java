/*
 * Exercises the supplier preference DAO against a Spring context built from the XML file named in
 * getConfigLocations. Each test gets the DAO bean through getPreSupInfo, calls one lookup, check
 * or update with fixed supplier codes and dates, and then asserts on the result or only logs it.
 * Date strings are written day/month/year; if DateUtils.parse throws, the stack trace is printed
 * and the date stays null, and that null is still passed to the DAO. The update tests load
 * department, brand, manufacturer and store records, change them in memory and hand them to
 * updatePrefSupByAll, so they need rows to exist for those codes.
 */
package com.ss.c4.p4p.preref.test;

import com.ss.c4.p4p.preref.dao.QuerySupByCriteriaDao;
import com.ss.c4.p4p.preref.dto.QuerySupByCriteriaSearch;
import com.ss.c4.p4p.preref.model.PrefSupBrd;
import com.ss.c4.p4p.preref.model.PrefSupDept;
import com.ss.c4.p4p.preref.model.PrefSupGld;
import com.ss.c4.p4p.preref.model.PrefSupManu;
import com.ss.c4.p4p.preref.model.PrefSupStore;
import com.ss.c4.p4p.preref.service.impl.QuerySupByCriteriaServiceImpl;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestQuerySupByCriteriaDao extends
		AbstractDependencyInjectionSpringContextTests {
	private Log logger = LogFactory.getLog(getClass());
	
	public void testFindSupByDepCodeDao() {
		List list = getPreSupInfo().findSupByDepCode("S000000538","42");
		logger.debug(">>>> list size : "+list);
		assertNotNull(list);
	}
	
	/**
	 * The null page size and null external code are the failing inputs. Any exception from
	 * findSupByCriteria is caught and only logged, so this test asserts nothing and passes either
	 * way.
	 */
	public void testFindSupByCriteriaDaoFail() {
		QuerySupByCriteriaSearch supDeptSearch = new QuerySupByCriteriaSearch();
		supDeptSearch.setStartDate("01/06/2002");
		supDeptSearch.setEndDate("29/07/2008");
		supDeptSearch.setSupplierExtCode(null);
		supDeptSearch.setSupplierCode("");
		supDeptSearch.setPan(null);
		supDeptSearch.setStatus("");
		supDeptSearch.setPage("0");
		supDeptSearch.setPageSize(null);
		supDeptSearch.setUser("padmin");
		try{
			logger.debug(">>>> get data from criteria : size : "+getPreSupInfo().findSupByCriteria(supDeptSearch));
		}catch(Exception e){
			logger.debug(">>>> get data from criteria : size :"+e.getMessage());
		}
	}
	
	/**
	 * Page "0" with page size "13", and empty strings for code, status and sort. The query runs
	 * twice: once to log its size and once for the assertion. A null result would throw
	 * NullPointerException on the size call before assertNotNull is reached.
	 */
	public void testFindSupByCriteriaDaoSuccess() {
		QuerySupByCriteriaSearch supDeptSearch = new QuerySupByCriteriaSearch();
		supDeptSearch.setStartDate("01/06/2002");
		supDeptSearch.setEndDate("29/10/2009");
		supDeptSearch.setSupplierCode("");
		supDeptSearch.setSupName(null);
		supDeptSearch.setPan(null);
		supDeptSearch.setStatus("");
		supDeptSearch.setPage("0");
		supDeptSearch.setPageSize("13");
		supDeptSearch.setSortBy("");
		supDeptSearch.setUser("SSAdmin");
		logger.debug(">>>> get data from criteria : size : "+getPreSupInfo().findSupByCriteria(supDeptSearch).size());
		assertNotNull(getPreSupInfo().findSupByCriteria(supDeptSearch));
	}
	
	/**
	 * An unknown code with a null date is expected to return no general record.
	 */
	public void testFindSupGldByCodeDaoFail() {
		PrefSupGld gld = getPreSupInfo().findSupGldByCode("...",null);
		logger.debug(">>>> get gld data : "+gld);
		assertNull(gld);
	}
	
	public void testFindSupGldByCodeDaoSuccess() {
		// The date starts as null, so the lookup still runs with a null date if parsing fails.
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("19/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		PrefSupGld gld = getPreSupInfo().findSupGldByCode("S000000005",effectDateFrom);
		logger.debug(">>>> get gld data : "+gld);
		assertNotNull(gld);
	}
	
	public void testFindSupDeptByCodeDaoFail() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("14/10/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		// No department row is expected for this code and department on that date.
		PrefSupDept psd = getPreSupInfo().findSupDeptByCode("DEW000024","1",effectDateFrom);
		assertNull(psd);
	}
	
	
	
	public void testFindSupDeptByCodeDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("19/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		PrefSupDept psd = getPreSupInfo().findSupDeptByCode("S000000004","60",effectDateFrom);
		assertNotNull(psd);
	}
	
	public void testFindSupBrdByCodeDaoFail() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("26/06/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		// A blank code is passed. Exceptions are caught and only logged and nothing is asserted,
		// so the test passes whether or not the lookup fails; the manufacturer and store variants
		// below behave the same way.
		try{
			getPreSupInfo().findSupBrdByCode(" ",effectDateFrom);	
		}catch(Exception e){
			logger.error("testFindSupBrdByCodeDaoFail");
		}
	}
	
	public void testFindSupBrdByCodeDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("14/10/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		List<PrefSupBrd> brd = getPreSupInfo().findSupBrdByCode("S000000538",effectDateFrom);
		assertNotNull(brd);
	}
	
	public void testFindSupManuByCodeDaoFail() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("26/06/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			getPreSupInfo().findSupManuByCode(" ",effectDateFrom);	
		}catch(Exception e){
			logger.error("testFindSupBrdByCodeDaoFail");
		}
	}
	
	public void testFindSupManuByCodeDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("14/10/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		List<PrefSupManu> manu = getPreSupInfo().findSupManuByCode("S000000538",effectDateFrom);
		assertNotNull(manu);
	}
	
	public void testFindSupStoreByCodeDaoFail() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("26/06/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			getPreSupInfo().findSupStoByCode(" "," ",effectDateFrom);	
		}catch(Exception e){
			logger.error("testFindSupBrdByCodeDaoFail");
		}
	}
	
	
	public void testFindSupStoreByCodeDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("14/10/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		List<PrefSupStore> store = getPreSupInfo().findSupStoByCode("S000000538","42",effectDateFrom);
		assertNotNull(store);
	}
	
	public void testFindSupManuByCodeObjDaoFail() {
		// An unknown code with a null date must still return an object, one whose create user is
		// null. If the result were null, getCreateUser would throw NullPointerException and the
		// test would error.
		PrefSupManu supManu = getPreSupInfo().findSupManuByCodeObj("SS001",null,0);		
		assertNull(supManu.getCreateUser());	
	}
	public void testFindSupManuByCodeObjDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		PrefSupManu supManu = getPreSupInfo().findSupManuByCodeObj("S000000009",effectDateFrom,1);
		assertNotNull(supManu);	
	}
	public void testFindSupBrdByCodeObjDaoFail() {
		// Same rule as the manufacturer variant: a non-null object with a null brand name is
		// expected.
		PrefSupBrd supBrd = getPreSupInfo().findSupBrdByCodeObj("SS001",null,0);		
		assertNull(supBrd.getBrandName());	
	}
	public void testFindSupBrdByCodeObjDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		PrefSupBrd supBrd = getPreSupInfo().findSupBrdByCodeObj("S000000013",effectDateFrom,1);
		assertNotNull(supBrd);	
	}
	
	public void testFindSupStoreByCodeObjDaoFail() {
		try{
			// A null date is passed, and any exception is only logged.
			getPreSupInfo().findSupStoByCodeObj("SS001","10",null ,"9");
		}catch(Exception e){
			logger.error("testFindSupStoreByCodeObjDaoFail");
		}
	}
	
	public void testFindSupStoreByCodeObjDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		PrefSupStore store = getPreSupInfo().findSupStoByCodeObj("S000000002","12",effectDateFrom ,"011");
		assertNotNull(store);
	}
	
	public void testUpdateAllDaoFail() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		// The department and the store list are used outside the try block. A null department
		// fails at setCreationUser, and an empty store list fails at get(0), so either one errors
		// the test before the update runs.
		PrefSupDept dept = getPreSupInfo().findSupDeptByCode("S000000002","12",effectDateFrom);
		
		dept.setCreationUser("SYSTEM");
		List<PrefSupBrd> brd = getPreSupInfo().findSupBrdByCode("S000000002",effectDateFrom);
		List<PrefSupManu> manu = getPreSupInfo().findSupManuByCode("S000000002",effectDateFrom);
		List<PrefSupStore> store = getPreSupInfo().findSupStoByCode("S000000002","12",effectDateFrom);
		// get(0) returns the list's own element, so clearing its order day already changes the
		// list; set(0, store2) writes back the same reference.
		PrefSupStore store2 = store.get(0);
		store2.setOrderDay(null);
		store.set(0, store2);
		
		try{
			// The general record and the user are passed as null. Any exception is only logged, so
			// the outcome of the update is not checked.
			getPreSupInfo().updatePrefSupByAll(dept, null, brd, manu, store, null);
		}catch(Exception e){
			logger.error(">> update errror : "+e.getMessage());
		}
	}
	
	/**
	 * Unlike the fail variant, this passes a general record and a user whose description is
	 * SYSTEM, and any exception from the update becomes a test failure.
	 */
	public void testUpdateAllDaoSuccess() {
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		AdmUser user = new AdmUser();
		user.setAduDesc("SYSTEM");
		
		PrefSupDept dept = getPreSupInfo().findSupDeptByCode("S000000002","12",effectDateFrom);
		dept.setCreationUser("SYSTEM");
		dept.setLastUpdate(new Date());
		PrefSupGld gld = getPreSupInfo().findSupGldByCode("S000000002",effectDateFrom);
		List<PrefSupBrd> brd = getPreSupInfo().findSupBrdByCode("S000000002",effectDateFrom);
		List<PrefSupManu> manu = getPreSupInfo().findSupManuByCode("S000000002",effectDateFrom);
		List<PrefSupStore> store = getPreSupInfo().findSupStoByCode("S000000002","12",effectDateFrom);
		PrefSupStore store2 = store.get(0);
		store2.setOrderDay(null);
		store.set(0, store2);
		
		try{
			getPreSupInfo().updatePrefSupByAll(dept, gld, brd, manu, store, user);
		}catch(Exception e){
			logger.error(">> update errror : "+e.getMessage());
			fail(">> update errror : "+e.getMessage());
		}
	}
	
	public void testUpdatePrefSupDept(){
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		PrefSupGld gld = getPreSupInfo().findSupGldByCode("S000000002",effectDateFrom);
		PrefSupDept dept = getPreSupInfo().findSupDeptByCode("S000000002","12",effectDateFrom);
		// Nothing is asserted; the test fails only if the lookups or the update throw.
		getPreSupInfo().updatePrefSupDept(dept, gld);
	}
	
	public void testCheckPanNo(){
		// The check methods' results are discarded, so these tests pass unless a call throws. The
		// CST, service and external-id checks are given empty strings.
		getPreSupInfo().checkPanNo("ERT2526727", "S000000538");
	}
	public void testCheckCstNo(){
		getPreSupInfo().checkCstNo("", "S000000538");
	}
	public void testCheckServiceNo(){
		getPreSupInfo().checkServiceNo("", "S000000538");
	}
	

	public void testCheckExId(){
		getPreSupInfo().checkExId("", "S000000538");
	}
	
	public void testFindSupgldByPrefSupcode(){
		getPreSupInfo().findSupgldByPrefSupcode("DI00000019", "26", "0083");
	}
	
	public void testFindMotherSupGldByCodeAndDeptAndStoreCode(){
		// Each element is an Object[], whose string form is its type and identity, not its
		// contents. What reaches stderr is therefore one identity line per row and then the row
		// count.
		List<Object[]> list = getPreSupInfo().findMotherSupGldByCodeAndDeptAndStoreCode("", "10", "012");
		for(Object[] obj : list){
			System.err.println(obj+"\n");
		}
		System.err.println(list.size());
	}
	
	public void testfindMotherSupplierByExtMotherSupplier(){
		String motherSupCode = getPreSupInfo().findMotherSupplierByExtMotherSupplier("DI00000019", "26");
		System.err.println(motherSupCode);
	}
	
	public void testFindMotherSupByCodeDaoSuccess() {
		// An empty code is expected to give a non-null list, possibly empty.
		String code = "";
		List<PrefSupGld> list = getPreSupInfo().findMotherSupByCode(code);
		assertNotNull(list);
	}
	
	public void testFindAttributeRunningNumber(){
		// The result is discarded; only an exception would fail the test.
		getPreSupInfo().findAttributeRunningNumber("BRND");
	}
	
	public void testCheckDuplicateBrdName(){
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		 // The service implementation is created with new, so Spring injects nothing into it. It
		 // is used only to convert the loaded general record with beanToFormGld before the
		 // duplicate check.
		 QuerySupByCriteriaServiceImpl impl = new QuerySupByCriteriaServiceImpl();
		PrefSupGld gld = getPreSupInfo().findSupGldByCode("S000000002",effectDateFrom);
		getPreSupInfo().checkDuplicateBrdName(impl.beanToFormGld(gld));
	}
	
	public void testCheckDuplicateManuName(){
		Date effectDateFrom = null;
		try{
			effectDateFrom = DateUtils.parse("18/12/2008");
		}catch(Exception e){
			e.printStackTrace();
		}
		 QuerySupByCriteriaServiceImpl impl = new QuerySupByCriteriaServiceImpl();
		PrefSupGld gld = getPreSupInfo().findSupGldByCode("S000000002",effectDateFrom);
		getPreSupInfo().checkDuplicateManuName(impl.beanToFormGld(gld));
	}
	
	
	public void testfindP4CodeByExtCodeFail() {
		
		// This external code is expected to map to no P4 code.
		String result = getPreSupInfo().findP4CodeByExtCode("SUPPAB6UFN1");
		assertNull(result);
	}
	
	public void testfindP4CodeByExtCodePass() {
		
		String result = getPreSupInfo().findP4CodeByExtCode("DI00000021");
		assertNotNull(result);
	}

	/**
	 * The DAO is looked up by bean name on every call and cast; if that bean is of another type,
	 * the cast throws ClassCastException.
	 */
	private QuerySupByCriteriaDao getPreSupInfo(){
		return (QuerySupByCriteriaDao)applicationContext.getBean("querySupByCriteriaDao");
	}	
	
	/**
	 * The base class builds the context from this classpath resource before the tests run, and the
	 * other test classes in this package use the same file.
	 */
	protected String[] getConfigLocations() {
		return new String[] { 
				"com/ss/c4/p4p/preref/test/applicationContext.xml",
			    };
	}
		
}
