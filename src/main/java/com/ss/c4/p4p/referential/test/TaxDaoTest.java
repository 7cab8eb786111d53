/*
 * Exercises the tax DAO directly against the Spring context named in getConfigLocations, looking
 * up the "taxDao" bean on each call. Each test builds TaxModel and TaxPk values by hand, then
 * queries, inserts or removes. Most tests only print result sizes, so a test fails only when a
 * call throws. testSave and testDelete use the same key (code "BAB", type "2", start
 * "10/09/2008"), so the delete is aimed at the row that the save writes.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.TaxDao;
import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.model.TaxPk;
import com.ss.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TaxDaoTest extends AbstractDependencyInjectionSpringContextTests{

	/* (non-Javadoc)
	 * @see org.springframework.test.AbstractDependencyInjectionSpringContextTests#getConfigLocations()
	 */
	protected String[] getConfigLocations() {
		// The base class loads this classpath context and injects from it. Every test class here
		// names the same file.
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}
	
	private TaxDao getTaxDao(){
		// The cast throws ClassCastException if the bean named "taxDao" is not a TaxDao.
		return (TaxDao) applicationContext.getBean("taxDao");
	}
	
	public void testFindTax(){
		 TaxModel tax = new TaxModel();
	    	//findTax
	    	TaxPk pk = new TaxPk();
	    	tax.setTaxType("4");
	    	 // The key is attached but left empty, so the example sent to findTax carries only the
	    	 // type "4" and the description.
	    	 tax.setPk(pk);
	    	 tax.setTaxDescription("Entry Tax");
	         
	               List<TaxModel> modelLs = getTaxDao().findTax(tax);
	               System.out.println(" modelLs size : "+modelLs.size());
	    		
	}
	
	public void testFindByPeriod(){
		TaxModel tax = new TaxModel();
    	TaxPk pk = new TaxPk();
    	pk.setTaxCode("BAB");
    	tax.setTaxType("2");
        Date startDateNew = com.ss.util.DateUtils.parse("30/09/2008");
        List ls=getTaxDao().findPreviousPeriodTax("BAB",startDateNew);
        System.out.println(ls.size());
	}
	
	
	public void testAdd(){
	}
	
	public void testSave(){
		TaxModel taxModel = new TaxModel();
		
   	 	 TaxPk pk = new TaxPk();
   	 	 pk.setTaxCode("BAB");
   	 	 taxModel.setTaxType("2");
   	 	 pk.setStartDate(com.ss.util.DateUtils.parse("10/09/2008"));
   		 taxModel.setPk(pk);
         Date endDate = com.ss.util.DateUtils.parse("05/09/2009");
         taxModel.setEndDate(endDate);
         taxModel.setCred(new Date());
         taxModel.setCreUser("tester");
         taxModel.setLastUpd(new Date());
         taxModel.setLastUser("tester");
         // This base class does not wrap tests in a rolled-back transaction, so whatever addTax
         // writes stays for later tests.
         getTaxDao().addTax(taxModel);
         
	}
	
	
	public void testDelete(){
		
		TaxModel temp = new TaxModel();
		
		TaxPk pk = new TaxPk();
   	 	 pk.setTaxCode("BAB");
   	 	 temp.setTaxType("2");
   	 	 pk.setStartDate(com.ss.util.DateUtils.parse("10/09/2008"));
   	 	 temp.setPk(pk);
   	 	// The row is identified by the same code, type and start date that testSave inserts. What
   	 	// this removes therefore depends on whether testSave has run.
   	 	getTaxDao().removeTax(temp);
   	 	
		
	}
	
	
	
}
