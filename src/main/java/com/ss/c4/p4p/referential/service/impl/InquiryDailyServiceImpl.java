/*
 * Read-only facade for the daily sales and daily stock inquiries: each finder passes the criteria
 * straight to its DAO and returns the DAO's list as it is, with no conversion or filtering. Both
 * DAOs must be set through the setters before use.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.InquiryDailySalesDao;
import com.ss.c4.p4p.referential.dao.InquiryDailyStockDao;
import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailySalesDto;
import com.ss.c4.p4p.referential.dto.InquiryDailyStockDto;
import com.ss.c4.p4p.referential.service.InquiryDailyService;

import java.util.List;

public class InquiryDailyServiceImpl implements InquiryDailyService{
	private InquiryDailySalesDao inquiryDailySalesDao;
	private InquiryDailyStockDao inquiryDailyStockDao;

	/**
	 * The same criteria object serves both inquiries; only the DAO that receives it differs.
	 */
	public List<InquiryDailySalesDto> findDailySales(InquiryDailyCriteria inquiryDailyCreteria) {
		return getInquiryDailySalesDao().findDailySales(inquiryDailyCreteria);
	}

	public List<InquiryDailyStockDto> findDailyStock(InquiryDailyCriteria inquiryDailyCreteria) {
		return getInquiryDailyStockDao().findDailyStock(inquiryDailyCreteria);
	}
	
	public InquiryDailySalesDao getInquiryDailySalesDao() {
		return inquiryDailySalesDao;
	}
	public void setInquiryDailySalesDao(InquiryDailySalesDao inquiryDailySalesDao) {
		this.inquiryDailySalesDao = inquiryDailySalesDao;
	}
	
	public InquiryDailyStockDao getInquiryDailyStockDao() {
		return inquiryDailyStockDao;
	}
	public void setInquiryDailyStockDao(InquiryDailyStockDao inquiryDailyStockDao) {
		this.inquiryDailyStockDao = inquiryDailyStockDao;
	}
	
}
