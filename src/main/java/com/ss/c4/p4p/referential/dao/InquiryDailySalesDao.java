/*
 * Declares one query turning an InquiryDailyCriteria into a list of InquiryDailySalesDto rows,
 * sharing its criteria type with the daily stock inquiry.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailySalesDto;

import java.util.List;

public interface InquiryDailySalesDao {

	List<InquiryDailySalesDto> findDailySales(InquiryDailyCriteria example);

}
