/*
 * Implements the promotion purchase price service by passing one criteria DTO to an injected DAO
 * for each action: find, generate, save and delete. Find returns purchase price rows, while
 * generate, save and delete all return generation result rows. No step adds logic or checks of its
 * own, so all validation and result content come from the DAO. The DAO field stays null until its
 * setter runs, and it must be set before any call.
 */
package com.ss.c4.p4p.pricing.service.impl;

import com.ss.c4.p4p.pricing.dao.PromotionPurchasePriceDao;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceGenResultDto;
import com.ss.c4.p4p.pricing.service.PromotionPurchasePriceService;

import java.util.List;

public class PromotionPurchasePriceServiceImpl implements
		PromotionPurchasePriceService {
	
	PromotionPurchasePriceDao promotionPurchasePriceDao;

	public PromotionPurchasePriceDao getPromotionPurchasePriceDao() {
		return promotionPurchasePriceDao;
	}

	public void setPromotionPurchasePriceDao(
			PromotionPurchasePriceDao promotionPurchasePriceDao) {
		this.promotionPurchasePriceDao = promotionPurchasePriceDao;
	}

	public List<PromotionPurchasePriceDto> findPromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto criteria) {
		
		return promotionPurchasePriceDao.findPromotionPurchasePrice(criteria);
	}

	public List<PromotionPurchasePriceGenResultDto> generatePromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto criteria) {
		
		return promotionPurchasePriceDao.generatePromotionPurchasePrice(criteria);
	}

	public List<PromotionPurchasePriceGenResultDto> savePromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto criteria) {
		
		return promotionPurchasePriceDao.savePromotionPurchasePrice(criteria);
	}

	public List<PromotionPurchasePriceGenResultDto> deletePromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto criteria) {
		
		return promotionPurchasePriceDao.deletePromotionPurchasePrice(criteria);
	}

}
