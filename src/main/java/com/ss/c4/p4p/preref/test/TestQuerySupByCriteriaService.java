/*
 * Runs a single service-level test. It loads the general and department DTOs for one supplier on a
 * date, sets the department status to 2, and calls insertOrUpdateToSupplier with a user whose
 * description is SYSTEM. It then prints the returned string and asserts nothing.
 */
package com.ss.c4.p4p.preref.test;

import com.ss.c4.p4p.preref.dto.PrefSupDeptDto;
import com.ss.c4.p4p.preref.dto.PrefSupGldDto;
import com.ss.c4.p4p.preref.service.QuerySupByCriteriaService;
import com.ss.c4.p4p.referential.dao.SupplierDao;
import com.ss.c4.p4p.security.cn.model.AdmUser;
import com.ss.util.DateUtils;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestQuerySupByCriteriaService extends
		AbstractDependencyInjectionSpringContextTests {
	private Log logger = LogFactory.getLog(getClass());
	
	public void testInsertToSupplier() {

		Date effectDateFrom = null;
		try{
			effectDateFrom =  DateUtils.parse("15/06/2009");
		}catch(Exception e){
			e.printStackTrace();
		}
		PrefSupGldDto gld = getPreSupInfoService().findSupGldByCode("S000000061", effectDateFrom);
		PrefSupDeptDto dept = getPreSupInfoService().findSupDeptByCode("S000000061", "60", effectDateFrom);
		AdmUser user = new AdmUser();
		user.setAduDesc("SYSTEM");
		// A null department from the lookup would throw NullPointerException here, before the
		// insert is attempted.
		dept.setStatus(2);
		String result = getPreSupInfoService().insertOrUpdateToSupplier(dept, gld, user);
		System.err.println("\n\n : "+result);
		
		
	}
	
	private QuerySupByCriteriaService getPreSupInfoService(){
		return (QuerySupByCriteriaService)applicationContext.getBean("querySupByCriteriaService");
	}
	/**
	 * This getter is public but no test in this class calls it.
	 */
	public SupplierDao getSupplierDao(){
		return (SupplierDao)applicationContext.getBean("supplierDao");
	}
	
	
	protected String[] getConfigLocations() {
		return new String[] { 
				"com/ss/c4/p4p/preref/test/applicationContext.xml",
			    };
	}
	
}
