/*
 * Declares two item inquiries. Each maps a search object to a list of DTO rows, one for plain
 * results and one for sliding results. What null criteria or no matches yield is left to the
 * implementation.
 */
package com.ss.c4.p4p.tplinux.service;

import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingSearch;

import java.util.List;

public interface TPLinuxInquiryByItemService {

	public List<TPLinuxInquiryByItemDto> findByCriteria(TPLinuxInquiryByItemSearch criteria);
	


	public List<TPLinuxInquiryByItemSlidingDto> findSlidingByCriteria(TPLinuxInquiryByItemSlidingSearch criteria);
	

}
