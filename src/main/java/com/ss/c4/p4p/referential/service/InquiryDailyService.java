/*
 * Declares two daily queries that share one InquiryDailyCriteria type. One returns sales rows and
 * the other returns stock rows.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.InquiryDailyCriteria;
import com.ss.c4.p4p.referential.dto.InquiryDailySalesDto;
import com.ss.c4.p4p.referential.dto.InquiryDailyStockDto;

import java.util.List;

public interface InquiryDailyService {

    public abstract List<InquiryDailySalesDto> findDailySales(
            InquiryDailyCriteria criteria);

    public abstract List<InquiryDailyStockDto> findDailyStock(
            InquiryDailyCriteria criteria);

}
