/*
 * Calls the daily inquiry service with a minimal criteria object holding only a date range and a
 * department code. It prints the result size, or a message when BeanUtil reports the list empty.
 * The service bean comes from the shared test context by name.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailySalesDto;
import com.ss.c4.p4p.referential.service.InquiryDailyService;
import com.ss.util.BeanUtil;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class InquiryDailyServiceTest extends AbstractDependencyInjectionSpringContextTests {

	public void testInquiryDailySales() {

		String dateFrom = "01/04/2009";
		String dateTo = "04/04/2009";

		// Only the dates and department code are set. Every other criteria field keeps whatever
		// InquiryDailyCriteria starts with, so the service runs with those filters unset.
		InquiryDailyCriteria creteria = new InquiryDailyCriteria();
		creteria.setDateFrom(dateFrom);
		creteria.setDateTo(dateTo);
		creteria.setDeptCode("10");

		List<InquiryDailySalesDto> list = this.getInquiryDailyService().findDailySales(creteria);

		if (BeanUtil.isNotEmpty(list)) {
			System.out.println("List size : " + list.size());
		} else {
			System.out.println("Result is null.");
		}

	}

	public InquiryDailyService getInquiryDailyService() {
		return (InquiryDailyService) applicationContext.getBean("inquiryDailyService");
	}

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
