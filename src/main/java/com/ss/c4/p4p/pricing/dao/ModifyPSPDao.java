/*
 * Declares two ModifyPSPDto lookups that take the same PromotionSellPriceGenItemDto search, one by
 * item and one by promotion.
 */
package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.ModifyPSPDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;

import java.util.List;

public interface ModifyPSPDao {
	List<ModifyPSPDto> findModifyByItem(PromotionSellPriceGenItemDto search);
	List<ModifyPSPDto> findModifyByPromotion(PromotionSellPriceGenItemDto search);
}
