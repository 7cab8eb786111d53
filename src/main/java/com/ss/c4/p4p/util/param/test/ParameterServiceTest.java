/*
 * Exercises the parameter lookup service against a Spring context loaded from a classpath XML
 * file. Each test fetches the service bean through getParameterService and calls one finder: by
 * table number, by table number and entry code, or by table, entry and other code. Some calls use
 * fixed values and some use edge inputs such as a negative table number or a null or "-1" entry
 * code. The tests only log sizes or entry codes and assert nothing, so a test fails only when a
 * call throws.
 */
package com.ss.c4.p4p.util.param.test;

import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class ParameterServiceTest extends
		AbstractDependencyInjectionSpringContextTests {

	private Log logger = LogFactory.getLog(this.getClass());
	
	public void testFindParameterByTableNo(){
		
		logger.info("testFindParameterByTableNo");
		
		int tableNo = 601;
		
		List<ParameterDto> pDtoLs = null;
		
		// The list is used below without a null check, so a null return fails this test with
		// NullPointerException.
		pDtoLs = this.getParameterService().findParameterByTableNo(tableNo);
		
		logger.info("Ls size: "+ pDtoLs.size());
		
		ParameterDto dto = null;
		
		for (int i = 0; i < pDtoLs.size(); i++) {
			dto = pDtoLs.get(i);

			logger.info("Entry Code: "+ dto.getEntryCode());
		}
	}
	
public void testFindParameterByTableNoCrilessZero(){
		
		logger.info("testFindParameterByTableNo");
		
		// A negative table number tests the finder with a key outside the normal range, and the
		// size call below still needs a non-null list.
		int tableNo = -1;
		
		List<ParameterDto> pDtoLs = null;
		
		pDtoLs = this.getParameterService().findParameterByTableNo(tableNo);
		
		logger.info("Ls size: "+ pDtoLs.size());
		
		ParameterDto dto = null;
		
		for (int i = 0; i < pDtoLs.size(); i++) {
			dto = pDtoLs.get(i);

			logger.info("Entry Code: "+ dto.getEntryCode());
		}
	}
	
	public void testFindParameterByEntryCode(){
		
		logger.info("testFindParameterByTableNo");
		
		int tableNo = 601;
		String entryCode = "0002";
		
		ParameterDto pDto = null;
		
		// A null result is logged, not treated as a failure, so a missing entry code still passes.
		pDto = this.getParameterService().findParameterByEntryCode(tableNo, entryCode);
		
		if(pDto != null)
			logger.info("Entry Code: "+ pDto.getEntryCode());
		else{
			logger.info("parameter Dto is null.");
		}
	}
	
	public void testFindParameterByEntryCodeSendNull(){
		
		logger.info("testFindParameterByTableNo");
		
		int tableNo = 601;
		// Passes a null entry code to see whether the single-entry finder accepts it.
		String entryCode = null;
		
		ParameterDto pDto = null;
		
		pDto = this.getParameterService().findParameterByEntryCode(tableNo, entryCode);
		
		if(pDto != null)
			logger.info("Entry Code: "+ pDto.getEntryCode());
		else{
			logger.info("parameter Dto is null.");
		}
	}
	
public void testFindParameterByEntryCodeSendNull2(){
		
		logger.info("testFindParameterByTableNo");
		
		int tableNo = 601;
		String entryCode = "-1";
		
		ParameterDto pDto = null;
		
		pDto = this.getParameterService().findParameterByEntryCode(tableNo, entryCode);
		
		if(pDto != null)
			logger.info("Entry Code: "+ pDto.getEntryCode());
		else{
			logger.info("parameter Dto is null.");
		}
	}
	
	public void testFindListParameterByEntryCode(){
		
		logger.info("testFindParameterByTableNo");
		
		int tableNo = 21;
		String entryCode = "0";
		
		List<ParameterDto> pDtoLs = null;
		
		// Unlike the guarded variants below, this test calls size directly, so the finder must
		// return a list, possibly empty, for entry code "0".
		pDtoLs = this.getParameterService().findListParameterByEntryCode(tableNo, entryCode);
				
		logger.info("Ls size: "+ pDtoLs.size());
		
		ParameterDto dto = null;
		
		for (int i = 0; i < pDtoLs.size(); i++) {
			dto = pDtoLs.get(i);

			logger.info("Entry Code List: "+ dto.getEntryCode());
		}
	}
	
	public void testFindListParameterByEntryCodeSendNull(){
		
		logger.info("testFindParameterByTableNo");
		
		int tableNo = 21;
		String entryCode = null;
		
		List<ParameterDto> pDtoLs = null;
		
		pDtoLs = this.getParameterService().findListParameterByEntryCode(tableNo, entryCode);
				
		if(pDtoLs != null)
			logger.info("Entry Code List: "+ pDtoLs.size());
		else{
			logger.info("List parameter Dto is null.");
		}
	}
	
	public void testFindListParameterByEntryCodeSendNull2(){
		
		logger.info("testFindParameterByTableNo");
		
		int tableNo = 21;
		String entryCode = "-1";
		
		List<ParameterDto> pDtoLs = null;
		
		pDtoLs = this.getParameterService().findListParameterByEntryCode(tableNo, entryCode);
				
		if(pDtoLs != null)
			logger.info("Entry Code List : "+ pDtoLs.size());
		else{
			logger.info("List parameter Dto is null.");
		}
	}
	
	public void testFindListParameterByOtherCode(){
		
		logger.info("findListParameterByOtherCode");
		
		int tableNo = 21;
		String entryCode = "INDMN03";
		// Narrows the table 21 lookup by both entry code and other code, and only the list size is
		// logged.
		String otherCode = "IND1023";
		
		List<ParameterDto> pDtoLs = null;
		
		pDtoLs = this.getParameterService().findListParameterByOtherCode(tableNo, entryCode, otherCode);
				
		if(pDtoLs != null)
			logger.info("Entry Code List : "+ pDtoLs.size());
		else{
			logger.info("List parameter Dto is null.");
		}
	}
	
	
	/**
	 * Gives the Spring test base class the classpath location of the context XML it loads to fill
	 * the inherited applicationContext field.
	 */
	protected String[] getConfigLocations() {
	 	return new String[]{"com/ss/c4/p4p/util/param/test/applicationContext.xml"};
	}
	
	public ParameterService getParameterService(){
		// Looks the bean up by name on each call, and the cast throws ClassCastException if that
		// bean is not a ParameterService.
		return ((ParameterService)applicationContext.getBean("parameterService"));
	}
	
}
