/*
 * Declares one lookup that turns a BarcodeInquiryCriteriaDto into a list of BarcodeInquiryDto
 * rows, and it takes no AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.BarcodeInquiryCriteriaDto;
import com.ss.c4.p4p.referential.dto.BarcodeInquiryDto;

import java.util.List;

public interface BarcodeInquiryService {
    public abstract List<BarcodeInquiryDto> findBarcodeByBarcodeInquiryCriteria(
            BarcodeInquiryCriteriaDto criteria);
}
