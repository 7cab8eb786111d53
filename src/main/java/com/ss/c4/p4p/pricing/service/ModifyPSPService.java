/*
 * Declares modify operations paired by item and by promotion. Rows are listed and error messages
 * checked from a PromotionSellPriceGenItemDto, then saved under a transaction id. The String
 * results and the int from checkBeforeSave carry outcomes back to the caller.
 */
package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.ModifyPSPDto;
import com.ss.c4.p4p.pricing.dto.PromotionSellPriceGenItemDto;

import java.util.List;

public interface ModifyPSPService {
    public List<ModifyPSPDto> findModifyByItem(PromotionSellPriceGenItemDto genItemDto);
	public List<ModifyPSPDto> findModifyByPromotion(PromotionSellPriceGenItemDto genItemDto);
        public String checkErrorMsgByItem(PromotionSellPriceGenItemDto genItemDto);
	public String checkErrorMsgByPromotion(PromotionSellPriceGenItemDto genItemDto);
	public String saveModifyByItem(String transactionId);
	public String saveModifyByPromotion(String transactionId);
	
        /**
         * The dates, store code and cancel flag are all passed as Strings.
         */
        public boolean saveToTemp(String deleteFlag,String sDate,String eDate,String errMsg,String stoCd,String promotionNo,String txId,String cancel);
	public int checkBeforeSave(String transactionId);
	/**
	 * txOptSave is a String mode: "1" updates by item and "2" by promotion.
	 */
	public String updateBeforeSave(String transactionId,String txOptSave);
}
