/*
 * Declares two item inquiry lookups returning raw Lists, one filtered by a search DTO and one by a
 * sliding-search DTO.
 */
package com.ss.c4.p4p.tplinux.dao;

import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingSearch;

import java.util.List;

public interface TPLinuxInquiryByItemDao {
    public List findByCriteria(TPLinuxInquiryByItemSearch searchDto);
    public List findBySlidingCriteria(TPLinuxInquiryByItemSlidingSearch searchDto);
}
