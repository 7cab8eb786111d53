/*
 * Exposes item-based inquiry lookups by passing each search object unchanged to an injected DAO
 * and returning the DAO's list as is. The DAO must be set through the setter before either find
 * method is called. Otherwise the getter returns null and the call throws a NullPointerException.
 */
package com.ss.c4.p4p.tplinux.service.impl;

import com.ss.c4.p4p.tplinux.dao.TPLinuxInquiryByItemDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSearch;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxInquiryByItemSlidingSearch;
import com.ss.c4.p4p.tplinux.service.TPLinuxInquiryByItemService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TPLinuxInquiryByItemServiceImpl implements
		TPLinuxInquiryByItemService {
	
	private TPLinuxInquiryByItemDao tpLinuxInquiryByItemDao;
	
	public TPLinuxInquiryByItemDao getTpLinuxInquiryByItemDao() {
		return tpLinuxInquiryByItemDao;
	}

	public void setTpLinuxInquiryByItemDao(
			TPLinuxInquiryByItemDao tpLinuxInquiryByItemDao) {
		this.tpLinuxInquiryByItemDao = tpLinuxInquiryByItemDao;
	}

	Log logger = LogFactory.getLog( getClass() );

	public List<TPLinuxInquiryByItemDto> findByCriteria(TPLinuxInquiryByItemSearch searchObj) {
		return getTpLinuxInquiryByItemDao().findByCriteria(searchObj);
	}
	
	/**
	 * The sliding search goes to the DAO's findBySlidingCriteria, whose name differs from this
	 * method's, so a search for one will not find the other.
	 */
	public List<TPLinuxInquiryByItemSlidingDto> findSlidingByCriteria(TPLinuxInquiryByItemSlidingSearch searchObj) {
		
		return getTpLinuxInquiryByItemDao().findBySlidingCriteria(searchObj);
	}
}
