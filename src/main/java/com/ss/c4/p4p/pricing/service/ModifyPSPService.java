package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.ModifyPSPDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;

import java.util.List;

/**
 * The by-item and by-promotion variants take the same DTO.
 */
public interface ModifyPSPService {
    public List<ModifyPSPDto> findModifyByItem(PromotionSellPriceGenItemDto genItemDto);
	public List<ModifyPSPDto> findModifyByPromotion(PromotionSellPriceGenItemDto genItemDto);
        public String checkErrorMsgByItem(PromotionSellPriceGenItemDto genItemDto);
	public String checkErrorMsgByPromotion(PromotionSellPriceGenItemDto genItemDto);
	/**
	 * Saving takes only a transactionId, so that id alone identifies what gets saved.
	 */
	public String saveModifyByItem(String transactionId);
	public String saveModifyByPromotion(String transactionId);
	
        /**
         * Dates are passed as strings, so their format is not checked at this boundary.
         */
        public boolean saveToTemp(String transactionId,String promotionNumber,String itemCODE,String subCode,String storeID,String supCode,String startDate,String endDate);
	public int checkBeforeSave(String transactionId);
	/**
	 * maxPromotion is a String, which matches OtherPSPService.getMaxPromotionNumber.
	 */
	public String updateBeforeSave(String transactionId,String maxPromotion);
}
