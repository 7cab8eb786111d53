/*
 * Runs a ProcedureExecutor from start to finish against the Spring context. The test builds three
 * jobs for the same procedure, each with its own sixteen-value parameter list, and loads them
 * under one interface code. It then makes sure that code starts unblocked before writing a fresh
 * deny record for a user. Both services are wired in before start is called. The test thread then
 * sleeps so the executor has time to work, and no assertion is made on the outcome.
 */
package com.ss.c4.p4p.interfaceweb.test;

import com.ss.c4.p4p.interfaceweb.dto.ProposalJobDto;
import com.ss.c4.p4p.interfaceweb.service.AccessPermissionService;
import com.ss.c4.p4p.interfaceweb.service.ProcedureService;
import com.ss.c4.p4p.interfaceweb.threadhandler.ProcedureExecutor;
import com.ss.c4.p4p.security.cn.model.User;

import java.util.ArrayList;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class ProcedureExecutorTestCase  extends AbstractDependencyInjectionSpringContextTests { 
	
	public ProcedureExecutorTestCase(String name) {
		super(name);
	}
	
	
	public void testCase() {
		testCreateThread();
	}
	
	public void testCreateThread() {
		// Values are passed by position, so their order within each array must be kept.
		Object[] a = {"A","10","15","10,11,15,30,31,32,40","0","1","1","1","1","1","1","1","1","1","1","20081012"} ;
		Object[] b = {"B","10","10","","0","1","1","1","1","1","1","1","1","1","1","20081012"} ;
		Object[] c = {"P","10","","","1","0","1","1","1","1","1","1","1","1","1","20081012"} ;
		ArrayList<Object> listA = new ArrayList<Object>();
		ArrayList<Object> listB = new ArrayList<Object>();
		ArrayList<Object> listC = new ArrayList<Object>();
		for(Object o : a)
			listA.add(o);
		for(Object o : b)
			listB.add(o);
		for(Object o : c)
			listC.add(o);
		
   ArrayList<ProposalJobDto> job = new ArrayList<ProposalJobDto>();
   ProposalJobDto dtoA = new ProposalJobDto("PKP4MT.MAINMT");
   dtoA.setParameterList(listA);
   job.add(dtoA);
   ProposalJobDto dtoB = new ProposalJobDto("PKP4MT.MAINMT");
   dtoB.setParameterList(listB);
   job.add(dtoB);
   ProposalJobDto dtoC = new ProposalJobDto("PKP4MT.MAINMT");
   dtoC.setParameterList(listC);
   job.add(dtoC);
   User user = new User();  
   String infCode = "MTI0001TEST";
   user.setUserID("JANE");   
   ProcedureExecutor  pe = new ProcedureExecutor();
   pe.loadProposalJob(infCode,job);
   // isPermit already clears a missing or expired record. The grant call removes a record still
   // inside its day, so the deny below starts from nothing.
   if(!getAccessPermissionService().isPermit(infCode)) 
     getAccessPermissionService().grantPermission(infCode);
   // From here, isPermit for this code returns false until a day after the new record's getCred
   // date.
   getAccessPermissionService().denyPermission(infCode, user);
   // Both services are injected after loadProposalJob and before start.
   pe.setAccessPermissionService(getAccessPermissionService());
   pe.setProcedureService(getProcedureService());
   pe.start();
   super.logger.debug("SUCCESS");

    try {
        // Twenty seconds keeps the test alive while the started executor runs. An interruption is
        // only printed, so the test still passes.
        Thread.sleep(20000);
    }catch(Exception e) {
    	e.printStackTrace();
    }
    System.err.println("Success");
	}
  protected void onTearDown()   
    throws Exception {      
    super.onTearDown();   
  }  
	
	
	/**
	 * Uses the same context file as the access permission test.
	 */
	protected String[] getConfigLocations() {
    return new String[] { "com/ss/c4/p4p/interfaceweb/test/applicationContext.xml" };
  }
	  
	  private AccessPermissionService getAccessPermissionService() {
		return (AccessPermissionService) applicationContext.getBean("accessPermissionService");
	}
	  
	 private ProcedureService getProcedureService() {
	   return (ProcedureService) applicationContext.getBean("procedureService");
	 }
	
}
