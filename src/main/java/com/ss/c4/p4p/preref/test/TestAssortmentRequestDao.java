/*
 * Exercises the assortment request DAO against beans from a Spring test context, with no
 * assertions on results. Each method fetches the DAO bean by name, builds its inputs, calls one
 * DAO operation and prints a line if the call returns. The base class builds the application
 * context from getConfigLocations before any test method runs. JUnit 3 runs only public methods
 * whose names start with "test", so of the four here only testAddAssortmentRequest runs
 * automatically.
 */
package com.ss.c4.p4p.preref.test;

import com.ss.c4.p4p.preref.dao.AssortmentRequestDao;
import com.ss.c4.p4p.preref.model.AssortmentRequestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestAssortmentRequestDao extends
		AbstractDependencyInjectionSpringContextTests {

	/**
	 * Classpath resource for the Spring context; the base class loads it once and reuses that
	 * context for tests that name the same locations.
	 */
	protected String[] getConfigLocations() {		
		return new String[] { "com/ss/c4/p4p/preref/test/applicationContext.xml" };
	}
	
	/**
	 * Looked up on every call rather than injected, so the bean name must match one defined in the
	 * context file or the lookup fails when the call is made.
	 */
	private AssortmentRequestDao getAssortmentRequestDao(){
	    return (AssortmentRequestDao)applicationContext.getBean("assortmentRequestDao");
	}
	public void tesstFindAssortmentRequest(){		
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
		Date reqDateFrom = null;
		try {
			// If parsing fails, the stack trace is printed and reqDateFrom stays null, and that
			// null is then passed to the DAO as both range bounds.
			reqDateFrom = sdf.parse("10/07/2008");
		} catch (ParseException e) {
			e.printStackTrace();
		}
	    // The same date is given for both bounds, and the six empty strings fill the remaining
	    // criteria arguments.
	    List<AssortmentRequestModel> list = getAssortmentRequestDao().findAssortmentRequestByExample(reqDateFrom, reqDateFrom,"","","","","","");
	    for(int a = 0; a < list.size(); a++){
	    	AssortmentRequestModel model = list.get(a);
	    }
	    System.out.println("================findAssortmentRequestByExample Success");
	}
	
	public void tesstFindAssortmentRequestByRequestId(){
		// The result is discarded, so this passes as long as the lookup does not throw.
		getAssortmentRequestDao().findAssortmentRequestByRequestId(new Integer(2)); 
		System.out.println("================findAssortmentRequestByRequestId Success");
	}
	
	public void tesstUpdateAssortmentRequest() {
		AssortmentRequestModel assortmentRequestModel = new AssortmentRequestModel();
		// Request id 2 is the same id the lookup test queries; the remaining fields are filled so
		// the update carries a full set of values.
		assortmentRequestModel.setRequestId(Integer.parseInt("2"));
		assortmentRequestModel.setAction("A");
		assortmentRequestModel.setCred(new Date());
		assortmentRequestModel.setCreUser("JUnitTest");
		assortmentRequestModel.setItemSubcodeId(Integer.parseInt("1"));
		assortmentRequestModel.setRequestDate(new Date());
		assortmentRequestModel.setRequestMessage("Update Test JUnit Request Message");
		assortmentRequestModel.setStoreCode("020");
		assortmentRequestModel.setStatus("O");
		assortmentRequestModel.setSupplierCode("E00");
		assortmentRequestModel.setApproveMessage("Update Test JUnit Approve Message");
		assortmentRequestModel.setApproveDate(new Date());
		assortmentRequestModel.setLastUpd(new Date());    
		assortmentRequestModel.setLastUser("JUnitTest");

		getAssortmentRequestDao().updateAssortmentRequest(assortmentRequestModel);	
		System.out.println("================updateAssortmentRequest Success");
	}
	
	/**
	 * Unlike the update, no request id is set and an item id is added; each date field gets the
	 * current time.
	 */
	public void testAddAssortmentRequest() {
		AssortmentRequestModel assortmentRequestModel = new AssortmentRequestModel();
		assortmentRequestModel.setAction("A");
		assortmentRequestModel.setCred(new Date());
		assortmentRequestModel.setCreUser("JUnitTest");
		assortmentRequestModel.setItemSubcodeId(Integer.parseInt("1"));
		assortmentRequestModel.setRequestDate(new Date());
		assortmentRequestModel.setRequestMessage("Create Test JUnit Request Message");
		assortmentRequestModel.setStoreCode("020");
		assortmentRequestModel.setStatus("O");
		assortmentRequestModel.setSupplierCode("E00");
		assortmentRequestModel.setApproveMessage("Create Test JUnit Approve Message");
		assortmentRequestModel.setApproveDate(new Date());
		assortmentRequestModel.setLastUpd(new Date());    
		assortmentRequestModel.setLastUser("JUnitTest");
		assortmentRequestModel.setItemId(new Integer("595661"));

		// Passes unless addAssortmentRequest throws; the stored values are never read back.
		getAssortmentRequestDao().addAssortmentRequest(assortmentRequestModel);
		
		System.out.println("================addAssortmentRequest Success");		
		
	}		
}
