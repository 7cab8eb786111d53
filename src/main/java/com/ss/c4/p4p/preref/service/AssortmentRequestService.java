/*
 * Declares the assortment request contract. A criteria DTO searches for AssortmentDto results, and
 * lists of them are processed or cancelled for an AdmUserDto. Single DTOs are created, and one
 * stored model is fetched by its Integer id.
 */
package com.ss.c4.p4p.preref.service;

import com.ss.c4.p4p.preref.dto.AssortmentCriteriaDto;
import com.ss.c4.p4p.preref.dto.AssortmentDto;
import com.ss.c4.p4p.preref.model.AssortmentRequestModel;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface AssortmentRequestService {
	

	public List<AssortmentDto> findAssortmentRequest(AssortmentCriteriaDto assortmentCriteriaDto);
	
	public void processAssortmentRequest(List<AssortmentDto> processAssortmentList, AdmUserDto admUserDto);
	
	public void cancelAssortmentRequest(List<AssortmentDto> cancelAssortmentList, AdmUserDto admUserDto) ;
	
	public void createAssortmentRequest(AssortmentDto assortmentDto, AdmUserDto admUserDto);
	
	public AssortmentRequestModel findAssortmentRequestByRequestId(Integer id);
	
	
}
