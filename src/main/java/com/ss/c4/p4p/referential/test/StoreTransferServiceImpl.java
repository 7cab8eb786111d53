/*
 * Exercises the storeTransferService bean from the shared referential Spring context as a JUnit 3
 * test case. testUpdate saves the transfer from origin store "05A" to destination "055" with
 * validity period 666. That pair is the key testFindByPk looks up, and 666 is the value
 * testFindByExemple filters on. Results are printed, not asserted.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.StoreTransferDto;
import com.ss.c4.p4p.referential.service.StoreTransferService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class StoreTransferServiceImpl extends
		AbstractDependencyInjectionSpringContextTests {

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

	private StoreTransferService getStoreTransferService() {
		return (StoreTransferService) applicationContext
				.getBean("storeTransferService");
	}
	
		public void testFindByExemple(){
			
			StoreTransferDto stoTraDto = new StoreTransferDto();
			
			// Only the validity period is set, so the example search matches on 666. Each match
			// prints its destination store code and its period.
			stoTraDto.setValidityPeriod(666);
			
			
			List<StoreTransferDto> dtoList = 
				getStoreTransferService().findStoreTransferByExample(stoTraDto);
			
			for (StoreTransferDto dto:dtoList){
				System.out.println("StoreCd>>>>"+ dto.getStoreCdDest().getCode());
				System.out.println("valid>>>>"+ dto.getValidityPeriod());
			}
			
			
		}
	
	
	public void testFindByPk() {
			
			StoreDto dest = new StoreDto();
			StoreDto ori = new StoreDto();
			
			StoreTransferDto stoTraDto = new StoreTransferDto();

			// The key is the pair of destination and origin store. The transfer found is printed
			// without any assertion.
			dest.setCode("055");
			ori.setCode("05A");
			stoTraDto.setStoreCdDest(dest);
			stoTraDto.setStoreCdOri(ori);
						
			StoreTransferDto dto = getStoreTransferService().findStoreTransferByPk(stoTraDto);
		
			System.out.println("StoreCd>>>>"+ dto.getStoreCdDest().getCode());
			System.out.println("valid>>>>"+ dto.getValidityPeriod());
			
	}
	
	public void testUpdate() {
		
		StoreDto dest = new StoreDto();
		StoreDto ori = new StoreDto();
		StoreTransferDto stoTraDto = new StoreTransferDto();
		
		AdmUserDto usr= new AdmUserDto();


		dest.setCode("055");
		ori.setCode("05A");
		stoTraDto.setStoreCdDest(dest);
		stoTraDto.setStoreCdOri(ori);
		stoTraDto.setValidityPeriod(666);
		stoTraDto.setCred(new Date());
		stoTraDto.setLastUpd(new Date());
		
		usr.setAdmUser("admin");
		
		// Saves with both audit dates set to now and user "admin". The base class opens no test
		// transaction, so the row stays for the two find tests.
		getStoreTransferService().saveStoreTransfer(stoTraDto,usr);


	}

}
