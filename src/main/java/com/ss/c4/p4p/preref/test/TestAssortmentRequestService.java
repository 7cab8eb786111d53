/*
 * Drives the assortment request service through a Spring test context. Each method fills a
 * criteria or request DTO, and for write calls an AdmUserDto naming the acting user, then hands
 * them to one service method and prints a line if it returns. No method asserts anything, so each
 * passes unless the service throws. Only testProcessAssortmentRequest carries the "test" prefix
 * that JUnit 3 looks for, so it is the only method run automatically.
 */
package com.ss.c4.p4p.preref.test;

import com.ss.c4.p4p.preref.dto.AssortmentCriteriaDto;
import com.ss.c4.p4p.preref.dto.AssortmentDto;
import com.ss.c4.p4p.preref.service.AssortmentRequestService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestAssortmentRequestService extends
		AbstractDependencyInjectionSpringContextTests {

	protected String[] getConfigLocations() {		
		return new String[] { "com/ss/c4/p4p/preref/test/applicationContext.xml" };
	}
	
	private AssortmentRequestService getAssortmentRequestService(){
	    // The cast throws ClassCastException if the bean named assortmentRequestService has
	    // another type.
	    return (AssortmentRequestService)applicationContext.getBean("assortmentRequestService");
	}
	
	public void tesstFindAssortmentRequest(){	
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
		AssortmentCriteriaDto astCriteriaDto = new AssortmentCriteriaDto();
		try {
			// If the first parse fails, the second is skipped, the trace is printed and both date
			// bounds stay unset in the DTO.
			astCriteriaDto.setReqDateFrom(sdf.parse("10/07/2008"));
			astCriteriaDto.setReqDateTo(sdf.parse("10/07/2008"));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// Empty strings rather than nulls are passed for the remaining criteria.
		astCriteriaDto.setReqStoreFrom("");
		astCriteriaDto.setReqStoreTo("");
		astCriteriaDto.setDeptCodeFrom("");
		astCriteriaDto.setDeptCodeTo("");
		astCriteriaDto.setReqStatus("");
		astCriteriaDto.setAction("");				
		
	    List<AssortmentDto>list = getAssortmentRequestService().findAssortmentRequest(astCriteriaDto);	    
	    for(int a = 0; a < list.size(); a++){
	    	AssortmentDto dto = list.get(a);
	    }
		System.out.println("================findAssortmentRequest Success:");	
	}
	
	public void tesstFindAssortmentRequestByRequestId() {
		// Makes no service call; it only prints the success line.
		System.out.println("================findAssortmentRequestByRequestId Success:");		
	}
	
	public void tesstCancelAssortmentRequest() {
		// cancelAssortmentRequest takes a list, so a one-element list carries request id 2, the
		// only field set on the DTO.
		List<AssortmentDto> list = new ArrayList<AssortmentDto>();
		Integer requestId = new Integer("2"); 		
		AssortmentDto dto = new AssortmentDto();		
		dto.setRequestId(requestId);
		list.add(dto);
		
		AdmUserDto am = new AdmUserDto();
		am.setAdmUser("JUnitTest");
		getAssortmentRequestService().cancelAssortmentRequest(list,am);
		System.out.println("================cancelAssortmentRequest Success:");		
	}
	
	public void tesstCreateAssortmentRequest() {
		AssortmentDto assortmentDto = new AssortmentDto();
		// Action and status are ParameterDto objects identified by entry code, not the plain
		// strings the DAO model uses.
		ParameterDto paramActionDto = new ParameterDto();
		paramActionDto.setEntryCode("A");
		assortmentDto.setAction(paramActionDto);
		ParameterDto paramStatusDto = new ParameterDto();
		paramStatusDto.setEntryCode("O");
		assortmentDto.setStatus(paramStatusDto);
		assortmentDto.setItemCode("033025");
		assortmentDto.setSubcode("All");
		assortmentDto.setStoreCode("010");
		assortmentDto.setReqDate(new Date());
		assortmentDto.setReqMessage("JUnit TestService Create");
		// The item id is given as a string here, whereas the DAO model takes an Integer.
		assortmentDto.setItemId("595661");

		AdmUserDto am = new AdmUserDto();
		am.setAdmUser("JUnitTest");	
		getAssortmentRequestService().createAssortmentRequest(assortmentDto,am);
		System.out.println("================createAssortmentRequest Success:");		
	}	
	
	
	public void testProcessAssortmentRequest() {
		List<AssortmentDto> list = new ArrayList<AssortmentDto>();
		// Request id 2 is sent along with a status, a supplier code and an approval message.
		Integer requestId = new Integer("2"); 		
		AssortmentDto dto = new AssortmentDto();		
		dto.setRequestId(requestId);
		ParameterDto paramDto = new ParameterDto();
		paramDto.setEntryCode("O");
		dto.setStatus(paramDto);
		dto.setSupplierCode("EOO");
		dto.setAppMessage("JUnit ProcessAssortmentRequest");
		list.add(dto);
		
		AdmUserDto am = new AdmUserDto();
		am.setAdmUser("JUnitTest");
		// Passes unless processAssortmentRequest throws; the processed record is not read back.
		getAssortmentRequestService().processAssortmentRequest(list,am);
		System.out.println("================ProcessAssortmentRequest Success:");		
	}
}
