/*
 * Runs the daily sales DAO query against the shared test context with a fully populated criteria
 * object. It prints the size of the returned list, or a message when BeanUtil reports it empty.
 * The DAO bean is fetched by name from the applicationContext that the Spring base class loads
 * from getConfigLocations.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.InquiryDailySalesDao;
import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailySalesDto;
import com.ss.util.BeanUtil;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class InquiryDailySalesDaoTest extends AbstractDependencyInjectionSpringContextTests {

	public void testFindDailySales() {
		String dateFrom = "01/04/2009";
		String dateTo = "04/04/2009";
		System.out.println("dateFrom : " + dateFrom);
		System.out.println("dateTo : " + dateTo);

		// Dates stay as day/month/year strings, and the store and item code ranges are null. Every
		// flag-style filter, from supplier type to sp type, is set to "A".
		InquiryDailyCriteria inquiryDailyCreteria = new InquiryDailyCriteria();
		inquiryDailyCreteria.setDeptCode("10");
		inquiryDailyCreteria.setDateFrom(dateFrom);
		inquiryDailyCreteria.setDateTo(dateTo);
		inquiryDailyCreteria.setSupplierType("A");
		inquiryDailyCreteria.setStoreFrom(null);
		inquiryDailyCreteria.setStoreTo(null);
		inquiryDailyCreteria.setItemCodeFrom(null);
		inquiryDailyCreteria.setItemCodeTo(null);
		inquiryDailyCreteria.setSeasonCode("A");
		inquiryDailyCreteria.setTypeOfSales("A");
		inquiryDailyCreteria.setBusinessEntity("A");
		inquiryDailyCreteria.setStoreCategory("A");
		inquiryDailyCreteria.setStoreFormat("A");
		inquiryDailyCreteria.setConsignmentItem("A");
		inquiryDailyCreteria.setWithStop("A");
		inquiryDailyCreteria.setSpType("A");
		// Page number and record count are passed as strings, here 1 and 100.
		inquiryDailyCreteria.setPageNumber("1");
		inquiryDailyCreteria.setRecCount("100");
		inquiryDailyCreteria.setUser("Dev");

		List<InquiryDailySalesDto> list = this.getInquiryDailySalesDao().findDailySales(inquiryDailyCreteria);
		// The else message is printed whenever BeanUtil.isNotEmpty returns false.
		if (BeanUtil.isNotEmpty(list)) {
			System.out.println("List size : " + list.size());
		} else {
			System.out.println("The result is null.");
		}
	}

	public InquiryDailySalesDao getInquiryDailySalesDao() {
		return (InquiryDailySalesDao) applicationContext.getBean("inquiryDailySalesDao");
	}

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
