package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemSearch;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.List;

public interface PromotionSellPriceByItemService {

	/**
	 * The entry is an entry-code prefix passed as a String.
	 */
	public List<ParameterDto> getPromotionTypeForCombo(String entry);
	public List<PromotionSellPriceByItemDto> findByCriteria(PromotionSellPriceByItemSearch searchObj);

}
