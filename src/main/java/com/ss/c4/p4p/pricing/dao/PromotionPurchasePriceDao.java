/*
 * Declares find, generate, save and delete for promotion purchase prices, each driven by a
 * PromotionPurchasePriceCriteriaDto. The three write methods return
 * PromotionPurchasePriceGenResultDto lists, while the search returns PromotionPurchasePriceDto
 * rows.
 */
package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PromotionPurchasePriceGenResultDto;

import java.util.List;

public interface PromotionPurchasePriceDao {

	public List<PromotionPurchasePriceDto> findPromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto search);

	public List<PromotionPurchasePriceGenResultDto> generatePromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto genDto);

	public List<PromotionPurchasePriceGenResultDto> savePromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto saveDto);

	public List<PromotionPurchasePriceGenResultDto> deletePromotionPurchasePrice(
			PromotionPurchasePriceCriteriaDto saveDto);

}
