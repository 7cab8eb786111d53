/*
 * Declares one inquiry that turns a BarcodeInquiryCriteriaDto into a list of BarcodeInquiryDto
 * results.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.BarcodeInquiryCriteriaDto;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryDto;

import java.util.List;

public interface BarcodeInquiryDao {

	List<BarcodeInquiryDto> findBarcodeByBarcodeInquiryCriteria(BarcodeInquiryCriteriaDto criteria);
	
}
