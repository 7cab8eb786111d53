package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceByItemSearch;
import com.ss.c4.p4p.util.param.model.ParameterDetailModel;

import java.util.List;

public interface PromotionSellPriceByItemDao {

	/**
	 * Takes only an entry-code prefix, so the combo list cannot vary by user or item.
	 */
	public List<ParameterDetailModel> getPromotionTypeForCombo(String entry);

	public List<PromotionSellPriceByItemDto> findByCriteria(
			PromotionSellPriceByItemSearch search);

}
