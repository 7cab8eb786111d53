/*
 * Declares find, generate, save and delete for promotion purchase prices, all taking the same
 * criteria DTO. Generate, save and delete each return a list of generation result DTOs rather than
 * a status value.
 */
package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceGenResultDto;

import java.util.List;

public interface PromotionPurchasePriceService {
	public List<PromotionPurchasePriceDto> findPromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteriaObj);
	
	public List<PromotionPurchasePriceGenResultDto> generatePromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteriaObj);
	public List<PromotionPurchasePriceGenResultDto> savePromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteriaObj);
	public List<PromotionPurchasePriceGenResultDto> deletePromotionPurchasePrice(PromotionPurchasePriceCriteriaDto criteriaObj);
}
