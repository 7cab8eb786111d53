/*
 * Declares one query turning an InquiryDailyCriteria into a list of InquiryDailyStockDto rows,
 * sharing its criteria type with the daily sales inquiry.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailyStockDto;

import java.util.List;

public interface InquiryDailyStockDao {

	List<InquiryDailyStockDto> findDailyStock(InquiryDailyCriteria example);

}
