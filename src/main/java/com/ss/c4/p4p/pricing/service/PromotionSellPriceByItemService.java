package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemSearch;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.List;

public interface PromotionSellPriceByItemService {

	/**
	 * The user is passed as a String, not as a User object.
	 */
	public List<ParameterDto> getPromotionTypeForCombo(String user);
	public List<PromotionSellPriceByItemDto> findByCriteria(PromotionSellPriceByItemSearch key);

}
