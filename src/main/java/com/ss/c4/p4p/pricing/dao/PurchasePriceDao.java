/*
 * Declares data access for purchase prices. It covers adding prices and promotions, finding
 * prices, headers, details and examples, updating from a PurchasePriceModel, generating fetch
 * data, and looking up ids, store classes, markup and net cost. Many methods take a raw Map, so
 * the keys each one reads are not checked by the compiler.
 */
package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.MarkupWithCalNetcostDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchHeaderDto;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface PurchasePriceDao {
	
	List<PurchasePricePromotionResult> addPurchasePrice(PurchasePriceModel modelDto);
	List<PurchasePricePromotionResult> addPurchasePricePromotion(PurchasePriceModel modelDto);
	
	List<PurchasePriceDto> findPurchasePrice(Map params);
	List<PurchasePriceFetchHeaderDto> findPurchasePriceHeader(Map params);
	List<PurchasePriceFetchDetailDto> findPurchasePriceDetail(Map params);
	List<PurchasePriceCriteriaDto> findPurchasePriceExample(Map params);
	void updatePurchaseprice(PurchasePriceModel modelDto);
	void updatePurchasePriceCriteria(PurchasePriceModel modelDto); 
	void updatePurchasepriceMaster(PurchasePriceModel modelDto);
	
	String genSupplierByCriteria(Map dto);
	String genPPPFetch(Map dto);
	String genNPPFetch(Map dto);
	Integer findItemId(String deptCode, String itemCode);
	Integer findSubId(String subCode, Integer itemId);
	Integer genTaxId();
	String delCriteria(String txId);
	String delFetch(String txId);
	List getMsData(String deptCode, String itemCode) ;
	List<String> getPPStoreClass(Integer itemID,String code);	
	List<String> getPPStoreClassList(String code);	
	MarkupWithCalNetcostDto getMarkupWithCalNetcost(Map params);
	BigDecimal getNetCost(Map params);
	/**
	 * subId and itemId are both Integer, so swapping them still compiles.
	 */
	Integer checkNegotiationType(Integer subId,Integer itemId);
	/**
	 * Uses primitive int for its argument and result, so unlike the Integer lookups it cannot take
	 * null.
	 */
	int findNegoByItemId(int itemId);
	String chkoverlapperiod(Map params);    
    
}
