/*
 * Drives the tax service through lookups, saves and removals of TaxDto lists, fetching the service
 * from the shared Spring context on each call. Each save passes an AdmUserDto naming the acting
 * user "tester", while removeTax takes only the list. Several tests reuse the key of code "BAB"
 * with type entry "2", or "802" with type "8", and dates offset from a few parsed strings. What
 * each one finds or changes therefore depends on rows left by the others, because this base class
 * does not roll writes back. Tests mostly print or log sizes rather than assert, so they fail only
 * when a call throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.TaxDto;
import com.ss.c4.p4p.referential.service.TaxService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TaxServiceTest extends AbstractDependencyInjectionSpringContextTests{
	
    /**
     * This is the same context file as the other test classes, so the base class can reuse one
     * loaded context among them.
     */
    protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml"};
	}
    
    private TaxService getTaxService(){
	    // The service is looked up on every call rather than held in a field. The cast fails if
	    // the bean has another type.
	    return (TaxService) applicationContext.getBean("taxService");
	}
    
    public void testFindTaxNotNull(){
    	TaxDto tax = new TaxDto();
    	tax.setTaxCode("601");
    	List<TaxDto> ls= getTaxService().findTax(tax);
    	// This checks only that a list object comes back. An empty list also passes.
    	assertNotNull(ls);
    	
    }
    
    public void testFindTaxByExampleIsTaxNull(){
    	
    	TaxDto tax = new TaxDto();
    	
       // The example has nothing set. A null result would make the size call below throw
       // NullPointerException.
       List<TaxDto> ls= getTaxService().findTaxByExample(tax);
       System.out.println(" List tax size :"+ls.size());
       
    	
    }
    
    public void testFindTaxByExampleNull(){
    	
    	TaxDto tax = new TaxDto();
    	tax.setTaxCode("601");
    	
        List<TaxDto> list = getTaxService().findTaxByExample(tax);
            
        // The size is printed only when BeanUtil.isNotNull accepts the result, unlike the
        // unguarded size call in the test above.
        if( BeanUtil.isNotNull(list)){
        	System.out.println(" list size : "+list.size());
        }
       
  	
    }
    
    public void testSaveTaxSuccess(){
     
    	List<TaxDto> taxList = new ArrayList<TaxDto>();
    	TaxDto taxDto = new TaxDto();
    	taxDto.setTaxCode("BAB");
    	ParameterDto param = new ParameterDto();
    	param.setEntryCode("2");
    	// The tax type travels as a ParameterDto whose entry code holds the type value, here "2".
    	taxDto.setTaxType(param);
    	
    	Calendar cal = new GregorianCalendar();
        Date date = com.ss.util.DateUtils.parse("01/10/2008");
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR,10);
        
        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(com.ss.util.DateUtils.parse("01/10/2008"));
        // The start date is the parsed date plus 10 days. Calendar arithmetic rolls over month
        // ends, so adding 10 to the 25th of a 30-day month lands on the 5th of the next month.
        cal1.add(Calendar.DAY_OF_YEAR,10);
    	taxDto.setStartDate(cal1.getTime());
    	taxDto.setTaxDescription("tester Test");
    	taxDto.setTaxlocation("BKK");
    	taxDto.setTaxRate(new BigDecimal(9));
    	taxDto.setAlphaNumeric1("1");
    	taxDto.setAlphaNumeric2("2");
    	taxDto.setChargedOnSupplierInvoice("Y");
    	taxDto.setCodeAmount("1");
    	taxDto.setNatureCode("1");
    	taxDto.setNumeric1("1");
    	taxDto.setNumeric2("2");
    	
       taxList.add(taxDto);
       
       AdmUserDto adm = new AdmUserDto();
       adm.setAdmUser("tester");
       
       // First save of the single new record, made as user "tester".
       getTaxService().saveTax(taxList,adm);
       
       // The same DTO serves as the search example. get(0) throws IndexOutOfBoundsException if
       // nothing matches.
       List<TaxDto> taxResult=getTaxService().findTax(taxDto);
       
        taxResult.get(0).setNumeric1("99");
        
        // The fetched record goes through saveTax a second time with numeric1 changed to "99".
        getTaxService().saveTax(taxResult,adm);
         
       
    }
    public void testSaveInsertFuture(){
    	
    	TaxDto taxDto2 = new TaxDto();
    	taxDto2.setTaxCode("BAB");
    	ParameterDto param2 = new ParameterDto();
    	param2.setEntryCode("2");
    	taxDto2.setTaxType(param2);
    	
    	Calendar cal = new GregorianCalendar();
        Date date = com.ss.util.DateUtils.parse("01/10/2008");
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR,10);
    	// The DTO carries two different start dates. StartDateOld is the first parsed date plus 10
    	// days, and StartDate below is the second parsed date plus 30 days. If the strings read as
    	// 1 and 10 October, these come to 11 October and 9 November.
    	taxDto2.setStartDateOld(cal.getTime());
    	
    	Calendar cal2 = new GregorianCalendar();
        Date date2 = com.ss.util.DateUtils.parse("10/10/2008");
        cal2.setTime(date2);
        cal2.add(Calendar.DAY_OF_YEAR,30);
    	taxDto2.setStartDate(cal2.getTime());
    	taxDto2.setTaxDescription("testFuture");
    	taxDto2.setTaxlocation("BKK");
    	taxDto2.setTaxRate(new BigDecimal(2));
    	taxDto2.setAlphaNumeric1("3");
    	taxDto2.setAlphaNumeric2("3");
    	taxDto2.setChargedOnSupplierInvoice("Y");
    	taxDto2.setCodeAmount("1");
    	taxDto2.setNatureCode("1");
    	taxDto2.setNumeric1("33");
    	taxDto2.setNumeric2("33");
    	
    	List<TaxDto> taxList = new ArrayList<TaxDto>();
    	taxList.add(taxDto2);
    	
    	
    	AdmUserDto adm = new AdmUserDto();
        adm.setAdmUser("tester");
      
    	
    	 getTaxService().saveTax(taxList,adm);
    	
    	
    }
       public void testSaveInsertFutureFaild(){
    	   
    	   	
    	TaxDto taxDto2 = new TaxDto();
    	taxDto2.setTaxCode("BAB");
    	ParameterDto param2 = new ParameterDto();
    	param2.setEntryCode("2");
    	taxDto2.setTaxType(param2);
    	
    	Calendar cal = new GregorianCalendar();
        Date date = com.ss.util.DateUtils.parse("01/11/2008");
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR,10);
    	
    	Calendar cal2 = new GregorianCalendar();
       Date date2 = com.ss.util.DateUtils.parse("10/11/2008");
        cal2.setTime(date2);
        cal2.add(Calendar.DAY_OF_YEAR,30);
    	// Unlike testSaveInsertFuture, no StartDateOld is set. Only StartDate is set, to the
    	// second parsed date plus 30 days.
    	taxDto2.setStartDate(cal2.getTime());
    	taxDto2.setTaxDescription("testFuture");
    	taxDto2.setTaxlocation("BKK");
    	taxDto2.setTaxRate(new BigDecimal(2));
    	taxDto2.setAlphaNumeric1("3");
    	taxDto2.setAlphaNumeric2("3");
    	taxDto2.setChargedOnSupplierInvoice("Y");
    	taxDto2.setCodeAmount("1");
    	taxDto2.setNatureCode("1");
    	taxDto2.setNumeric1("33");
    	taxDto2.setNumeric2("33");
    	
    	List<TaxDto> taxList = new ArrayList<TaxDto>();
    	taxList.add(taxDto2);
    	
    	
    	AdmUserDto adm = new AdmUserDto();
        adm.setAdmUser("tester");
        
    	 getTaxService().saveTax(taxList,adm);
    }
    
    
    
    public void testSaveNewRecord(){
    	
    	 TaxDto taxDto = new TaxDto();
         taxDto.setTaxCode("BLOBA");
         ParameterDto param = new ParameterDto();
         param.setEntryCode("2");
         taxDto.setTaxType(param);
         
         Calendar cal = new GregorianCalendar();
         Date date = com.ss.util.DateUtils.parse("01/10/2008");
         cal.setTime(date);
         cal.add(Calendar.DAY_OF_YEAR,9);
        
         Calendar cal1 = new GregorianCalendar();
         cal1.setTime(com.ss.util.DateUtils.parse("01/10/2008"));
         cal1.add(Calendar.DAY_OF_YEAR,9);
         // The start date is the parsed date plus 9 days. Only code, type, dates, description,
         // location and rate are filled in, and the other fields keep their DTO defaults.
         taxDto.setStartDate(cal1.getTime());
         taxDto.setTaxDescription("tester Test");
         taxDto.setTaxlocation("BKK");
         taxDto.setTaxRate(new BigDecimal(9));

         
         AdmUserDto adm = new AdmUserDto();
         adm.setAdmUser("tester");

         List<TaxDto> taxList = new ArrayList<TaxDto>();
         taxList.add(taxDto);
         
        getTaxService().saveTax(taxList,adm); 
    	
    }
    
    
    public void testFindTaxByPk(){
    	
    	
    	 TaxDto taxDto = new TaxDto();
         taxDto.setTaxCode("BLOBA");
         ParameterDto param = new ParameterDto();
         param.setEntryCode("2");
         taxDto.setTaxType(param);
         
         Calendar cal = new GregorianCalendar();
         Date date = com.ss.util.DateUtils.parse("10/10/2008");
         cal.setTime(date);
           // Only StartDateOld is set, not StartDate. The test checks only that findTaxByPk
           // returns without throwing.
           taxDto.setStartDateOld(cal.getTime());
         
         getTaxService().findTaxByPk(taxDto);
    }
    
    public void testDeleteTaxSuccess(){
    	
    	 TaxDto taxDto = new TaxDto();
         taxDto.setTaxCode("BLOBA");
         ParameterDto param = new ParameterDto();
         param.setEntryCode("2");
         taxDto.setTaxType(param);
         
         Calendar cal = new GregorianCalendar();
         Date date = com.ss.util.DateUtils.parse("10/10/2008");
         cal.setTime(date);
           taxDto.setStartDateOld(cal.getTime());
         
         List<TaxDto> taxList = new ArrayList<TaxDto>();
         taxList.add(taxDto);
         // This removes the same "BLOBA" key that testFindTaxByPk looks up, identified by code,
         // type and StartDateOld.
         getTaxService().removeTax(taxList);
    	
    	
    }
    
    public void testRemoveTax(){
    	
    	TaxDto taxDto = new TaxDto();
    	taxDto.setTaxCode("BAB");
    	ParameterDto param = new ParameterDto();
    	param.setEntryCode("2");
    	taxDto.setTaxType(param);
    	
    	
    	Calendar cal = new GregorianCalendar();
        Date date = com.ss.util.DateUtils.parse("10/10/2008");
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR,1);
    	taxDto.setStartDateOld(cal.getTime());
        
        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(com.ss.util.DateUtils.parse("10/10/2008"));
        cal1.add(Calendar.DAY_OF_YEAR,1);
    	// StartDateOld and StartDate hold the same day, the parsed date plus one.
    	taxDto.setStartDate(cal1.getTime());
    	
        
    	taxDto.setTaxDescription("tester Test");
    	taxDto.setTaxlocation("BKK");
    	taxDto.setTaxRate(new BigDecimal(9));
    	taxDto.setAlphaNumeric1("1");
    	taxDto.setAlphaNumeric2("2");
    	taxDto.setChargedOnSupplierInvoice("Y");
    	taxDto.setCodeAmount("1");
    	taxDto.setNatureCode("1");
    	taxDto.setNumeric1("1");
    	taxDto.setNumeric2("2");
    	
    	AdmUserDto adm = new AdmUserDto();
        adm.setAdmUser("tester");
        
         List<TaxDto> taxList = new ArrayList<TaxDto>();
         taxList.add(taxDto);
         // A second record with the same code and type, whose start date is 30 days after the
         // parsed date. Both records go to removeTax in a single call.
         TaxDto taxDto2 = new TaxDto();
         taxDto2.setTaxCode("BAB");
     	 ParameterDto param2 = new ParameterDto();
     	 param2.setEntryCode("2");
     	 taxDto2.setTaxType(param2);
     	
     	
     	Calendar cal2 = new GregorianCalendar();
        Date date2 = com.ss.util.DateUtils.parse("10/10/2008");
        cal2.setTime(date2);
        cal2.add(Calendar.DAY_OF_YEAR,30);
     	taxDto2.setStartDate(cal2.getTime());
         
         
     	taxDto2.setTaxDescription("tester Test");
     	taxDto2.setTaxlocation("BKK");
     	taxDto2.setTaxRate(new BigDecimal(2));
     	taxDto2.setAlphaNumeric1("3");
     	taxDto2.setAlphaNumeric2("3");
     	taxDto2.setChargedOnSupplierInvoice("Y");
     	taxDto2.setCodeAmount("1");
     	taxDto2.setNatureCode("1");
     	taxDto2.setNumeric1("3");
     	taxDto2.setNumeric2("3");

         taxList.add(taxDto2);
         
         
         getTaxService().removeTax(taxList); 
    }
    
    
   public void testRemoveFaild(){
    	
    	 List<TaxDto> taxDtoList =  new ArrayList<TaxDto>();
    	 TaxDto taxDto = new TaxDto();
    	 taxDto.setTaxCode("T");
    	 ParameterDto param = new ParameterDto();
    	 param.setEntryCode("1");
    	 taxDto.setTaxType(param);
    	 taxDto.setStartDateOld(com.ss.util.DateUtils.parse("01/01/2008"));
    	 taxDto.setStartDate(com.ss.util.DateUtils.parse("01/01/2008"));
    	 taxDtoList.add(taxDto);
    	 // There is no expected-exception check, so this test passes only if removeTax returns
    	 // normally for code "T", type "1" and equal start dates.
    	 getTaxService().removeTax(taxDtoList);
    }
    
    public void testRemoveFuture(){
    	 List<TaxDto> taxDtoList =  new ArrayList<TaxDto>();
    	 TaxDto taxDto = new TaxDto();
    	 taxDto.setTaxCode("802");
    	 ParameterDto param = new ParameterDto();
    	 param.setEntryCode("8");
    	 taxDto.setTaxType(param);
    	 taxDto.setStartDateOld(com.ss.util.DateUtils.parse("09/11/2008"));
    	 
    	 
    	// Old and new start dates are both "09/11/2008", the same new start date that
    	// testInsertFuture saves for code "802" and type "8".
    	taxDto.setStartDate(com.ss.util.DateUtils.parse("09/11/2008"));
    	 taxDtoList.add(taxDto);
    	 getTaxService().removeTax(taxDtoList);
    	
    }
    
    
    public void testInsertFuture(){
    	
    	TaxDto taxDto = new TaxDto();
    	taxDto.setTaxCode("802");
    	ParameterDto param = new ParameterDto();
    	param.setEntryCode("8");
    	taxDto.setTaxType(param);
    	 taxDto.setStartDateOld(com.ss.util.DateUtils.parse("02/10/2008"));
    	

    	// The old start date "02/10/2008" and the new one "09/11/2008" differ, so saveTax receives
    	// a record with two distinct start dates.
    	taxDto.setStartDate(com.ss.util.DateUtils.parse("09/11/2008"));
    	
    
    	List<TaxDto> taxList = new ArrayList<TaxDto>();
    	taxList.add(taxDto);
    	
    	AdmUserDto adm = new AdmUserDto();
        adm.setAdmUser("tester");
    	
    	
    	
    	getTaxService().saveTax(taxList,adm);
    	
    	
    	
    }
    
    public void testCheckRollbackTransaction(){
    	
    	TaxDto tax = new TaxDto();
    	List<TaxDto> taxList = getTaxService().findTaxByExample(tax);
    	// Logs the row count before the save, through the logger inherited from the Spring test
    	// base class, so it can be compared with the count after.
    	logger.debug("  Tax List size :"+taxList.size());
    	
    	TaxDto taxDto = new TaxDto();
    	taxDto.setTaxCode("999");
    	ParameterDto param = new ParameterDto();
    	param.setEntryCode("8");
    	taxDto.setTaxType(param);
    	taxDto.setStartDate(com.ss.util.DateUtils.parse("09/12/2008"));
    	// This appends to the list that findTaxByExample returned, so saveTax receives every
    	// fetched record plus the two new ones. It needs that list to accept add.
    	taxList.add(taxDto);
    	
    	// a second record with the same key, so the save is expected to roll back
    	TaxDto taxDto2 = new TaxDto();
    	taxDto2.setTaxCode("999");
    	ParameterDto param2 = new ParameterDto();
    	param2.setEntryCode("8");
    	taxDto2.setTaxType(param2);
    	taxDto2.setStartDate(com.ss.util.DateUtils.parse("09/12/2008"));
    	taxList.add(taxDto2);
    	
    	AdmUserDto adm = new AdmUserDto();
        adm.setAdmUser("tester");
        
        // Any exception from saveTax is caught and only logged, so the test always goes on to the
        // second count.
        try {
        	getTaxService().saveTax(taxList,adm);
        } catch (Exception e) {
        	logger.debug(e);
        }
        
        // Comparing this size with the first shows whether any of the rows from the failing save
        // were left behind.
        List<TaxDto> taxListResult = getTaxService().findTaxByExample(tax);
        logger.debug("after save Tax List size :"+taxListResult.size());
    }
    
}
