/*
 * Passes barcode inquiry criteria straight to a BarcodeInquiryDao and returns its list unchanged;
 * the DAO has to be set through setBarcodeInquiryDao before any query, since the field starts out
 * unset.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.BarcodeInquiryDao;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryCriteriaDto;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryDto;
import com.ss.c4.p4p.referential.service.BarcodeInquiryService;

import java.util.List;

public class BarcodeInquiryServiceImpl implements BarcodeInquiryService{

	private BarcodeInquiryDao barcodeInquiryDao;

	public List<BarcodeInquiryDto> findBarcodeByBarcodeInquiryCriteria(BarcodeInquiryCriteriaDto barcodeCriteria) {
		// Reads the DAO through the getter, so a subclass overriding getBarcodeInquiryDao changes
		// where results come from.
		return getBarcodeInquiryDao().findBarcodeByBarcodeInquiryCriteria(barcodeCriteria);
	}
	
	
	/**
	 * @return the barcodeInquiryDao
	 */
	public BarcodeInquiryDao getBarcodeInquiryDao() {
		return barcodeInquiryDao;
	}

	/**
	 * @param barcodeInquiryDao the barcodeInquiryDao to set
	 */
	public void setBarcodeInquiryDao(BarcodeInquiryDao barcodeInquiryDao) {
		this.barcodeInquiryDao = barcodeInquiryDao;
	}
}
