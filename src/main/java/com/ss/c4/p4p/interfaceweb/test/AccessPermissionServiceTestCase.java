package com.ss.c4.p4p.interfaceweb.test;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.interfaceweb.service.AccessPermissionService;
import com.ss.c4.p4p.security.cn.model.User;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * The Class AccessPermissionServiceTestCase.
 */
public class AccessPermissionServiceTestCase extends AbstractDependencyInjectionSpringContextTests {
	
	/** The inf code. */
	private static final String infCode = "MTI0001Test";
	
	/** The service. */
	private AccessPermissionService service;
	
	/**
	 * Instantiates a new access permission service test case.
	 * 
	 * @param name the name
	 */
	public AccessPermissionServiceTestCase(String name) {
		// name is the test method JUnit runs in this instance.
		super(name);
	}

  /**
   * test scenario.
   */
  public void testScenario() {
    User user = new User();
    user.setUserID("JANE SAMPLE");
    Map<Integer, Map> result = new LinkedHashMap<Integer, Map>();
    try {
      Map<String, Object> record =  null;
      // TreeMap orders records by English name. A duplicate name keeps only the last record read.
      Map<String, Object> recordSort =  new TreeMap<String, Object>();
      for(ParameterDto dto : getParameterService().findParameterByTableNo(510)) {
        record =  new HashMap<String, Object>();
        record.put("id",dto.getEntryCode());
        record.put("group",dto.getNameEng());
        record.put("deptFrom",dto.getStringValue1());
        record.put("deptTo",dto.getStringValue2());
        record.put("itemType",dto.getNumValue1());
        record.put("option",dto.getNumValue2());
        record.put("exDept",dto.getStringValue3());
        recordSort.put(dto.getNameEng(), record);
      }
      for(Map.Entry<String, Object> o : recordSort.entrySet()) {
        System.err.println(o.getKey());
      // Keys run 0, 1, 2, ... in sorted name order, because result.size() grows with each put.
      result.put(result.size(),  (Map)o.getValue());
      }
    } catch (RuntimeException e) {
      // Any runtime failure while loading table 510 surfaces as an INQUIRY_FAIL
      // DataIntegrityException. The original exception is not attached.
      throw new DataIntegrityException(DataIntegrityExceptionMessage.INQUIRY_FAIL);
    }
  }
	
	/**
 * Test isPermisison.
 * 
 * @param infCode the inf code
 * @param user the user
 */
private void testIsPermisison(String infCode, User user) {
		// Clears any lock left by an earlier run, so the assertions start from a free code.
		if(! service.isPermit(infCode)) { 
		   service.grantPermission(infCode);
		 }
		assertTrue(service.isPermit(infCode));
		// A fresh lock is less than a day old, so isPermit must now be false.
		service.denyPermission(infCode,user);
		System.err.println("service.isPermit(infCode)");
		assertFalse(service.isPermit(infCode));
		System.err.println("Start Grant");
		// Releases the code so later tests find it free.
		service.grantPermission(infCode);
	}

	/**
	 * Test isPermisison CaseException.
	 * 
	 * @param infCode the inf code
	 * @param user the user
	 */
	private void testIsPermisisonCaseException(String infCode, User user) {
		try{
			// isPermit throws DataValidationException for null. This catch only takes it if that
			// type is a RetailException.
			service.isPermit(null);
			fail("Add null InfCode");
		} catch (RetailException e) {
			System.err.println("SUCCESS");
		}
	}

	/**
	 * Test add permission.
	 * 
	 * @param infCode the inf code
	 * @param user the user
	 */
	private void testAddPermission(String infCode, User user) {
		// Each helper first makes sure the code is free, because deny on an already locked code is
		// not checked here.
		if(! service.isPermit(infCode)) 
		      service.grantPermission(infCode);
		service.denyPermission(infCode, user);
		assertFalse(service.isPermit(infCode));
		if(! service.isPermit(infCode)) 
		      service.grantPermission(infCode);
		assertTrue(service.isPermit(infCode));
		service.denyPermission(infCode,user);
		// Grant lifts a lock at once, without waiting out the one-day expiry.
		service.grantPermission(infCode);
		assertTrue(service.isPermit(infCode));
		service.grantPermission(infCode);
	}

	/**
	 * Test find permission  case exception
	 * 
	 * @param infCode the inf code
	 * @param user the user
	 */
	private void testFindPermissionCaseException(String infCode, User user) {
		
	}

	/**
	 * Test add permission case exception.
	 * 
	 * @param infCode the inf code
	 * @param user the user
	 */
	private void testAddPermissionCaseException(String infCode, User user) {
		try {
		  // The code is checked before the user, so a null code fails as a
		  // DataValidationException.
		  service.denyPermission(null, user);
		  fail("Add null InfCode On testAddPermission");
		} catch (RetailException e) {}
		try {
		  // A null user with a valid code fails as a RetailException.
		  service.denyPermission(infCode, null);
		  fail("Add null User On testAddPermission");
		} catch (RetailException e) {}
		
	}

	/**
	 * Test remove permission.
	 * 
	 * @param infCode the inf code
	 * @param user the user
	 */
	private void testRemovePermission(String infCode, User user) {
		if(! service.isPermit(infCode)) 
		      service.grantPermission(infCode);
		assertTrue(service.isPermit(infCode));
		service.denyPermission(infCode,user);
		service.grantPermission(infCode);
		assertTrue(service.isPermit(infCode));
	}
 

	/**
	 * Test remove permission case exception.
	 * 
	 * @param infCode the inf code
	 * @param user the user
	 */
	private void testRemovePermissionCaseException(String infCode, User user) {
		try{
			service.grantPermission(null);
			fail("Add null InfCode On testRemovePermission");
		} catch (RetailException e) {}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.springframework.test.AbstractDependencyInjectionSpringContextTests#getConfigLocations()
	 */
	protected String[] getConfigLocations() {
		// This context must define the beans "accessPermissionService" and "parameterService".
		return new String[] { "com/ss/c4/p4p/interfaceweb/test/applicationContext.xml" };
	}
	
	/**
	 * Gets the accessPermission service.
	 * 
	 * @return the accessPermission service
	 */
	private AccessPermissionService getAccessPermissionService() {
		return (AccessPermissionService) applicationContext.getBean("accessPermissionService");
	}
	
  /**
   * Get Parameter service.
   * 
   * @return the parameter service
   */
  private ParameterService getParameterService() {
    return (ParameterService)  applicationContext.getBean("parameterService");
  }

}
