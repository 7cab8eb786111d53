/*
 * Runs the daily stock DAO query against the shared test context, using the same criteria values
 * as the daily sales DAO test. It prints the list size, or a message when BeanUtil reports it
 * empty. The DAO bean is fetched by name from applicationContext.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.InquiryDailyStockDao;
import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailyStockDto;
import com.ss.util.BeanUtil;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class InquiryDailyStockDaoTest extends AbstractDependencyInjectionSpringContextTests {

	public void testFindDailyStock() {

		String dateFrom = "01/04/2009";
		String dateTo = "04/04/2009";

		// The store and item code ranges are null, and every flag-style filter is "A". Page 1 with
		// a record count of 100 is requested, both as strings.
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
		inquiryDailyCreteria.setPageNumber("1");
		inquiryDailyCreteria.setRecCount("100");
		inquiryDailyCreteria.setUser("Dev");

		// Passes unless the call throws. The printed size is the only output.
		List<InquiryDailyStockDto> list = this.getInquiryDailyStockDao().findDailyStock(inquiryDailyCreteria);
		if (BeanUtil.isNotEmpty(list)) {
			System.out.println("List size : " + list.size());
		} else {
			System.out.println("The result is null.");
		}

	}

	public InquiryDailyStockDao getInquiryDailyStockDao() {
		return (InquiryDailyStockDao) applicationContext.getBean("inquiryDailyStockDao");
	}

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
}
