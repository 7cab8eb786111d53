/*
 * Declares purchase price operations for creating, finding, fetching and updating normal and
 * promotion purchase prices, plus the lookups they need for items, subs, store classes, markup and
 * net cost. Most operations take a raw Map of parameters, so the keys each call reads are fixed
 * only by the implementation. A generated tax id and the txId strings used by the delete calls
 * mark a batch of criteria and fetch data.
 */
package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.MarkupWithCalNetcostDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceCriteriaDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchDetailDto;
import com.ss.c4.p4p.pricing.dto.PurchasePriceFetchHeaderDto;
import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface PurchasePriceService {
	/**
	 * Both create forms take the same raw parameter map and return promotion result rows.
	 */
	public List<PurchasePricePromotionResult> createPurchasePrice(Map paramMap);
	public List<PurchasePricePromotionResult> createPurchasePricePromotion(Map paramMap);
	/**
	 * The update calls take raw lists, so the element type is set by the implementation.
	 */
	public void updatePurchasePrice(List updLs);
	public void updatePurchasePriceMaster(List updLs);
	public void updatePurchasePriceCriteria(List updLs);
	public List<PurchasePriceDto> findPurchasePrice(Map paramMap);
	public List<PurchasePriceFetchHeaderDto> findNormalPurchasePrice(Map paramMap);
	public List<PurchasePriceFetchHeaderDto> findPromotionPurchasePrice(Map paramMap);
	public List<PurchasePriceFetchDetailDto> findLastNormalPurchasePrice(Map paramMap);
	public List<PurchasePriceFetchDetailDto> findLastPromotionPurchasePrice(Map paramMap);
	public void genCriteria(Map paramMap);
	
	public List<PurchasePriceCriteriaDto> listSupplier(Map paramMap);
	public String genPPPFetch(Map paramMap);
	public String genNPPFetch(Map paramMap);
	
	/**
	 * findItemId returns the Integer item id that findSubId takes.
	 */
	public Integer findItemId(String deptCode,String itemCode);
	public Integer findSubId(String subCode, Integer itemId);
	/**
	 * Returns an Integer, while delCriteria and delFetch take the transaction id as a String.
	 */
	public Integer genTaxId();
	
	public void delCriteria(String txId);
	public void delFetch(String txId);
	
	
	/**
	 * Returns a raw List for a department and item code pair.
	 */
	public List getMsData(String deptCode,String itemCode);
	public List<String> getPPStoreClass(Integer itemID,String code);
	public List<String> getPPStoreClassList(String code);
	  
	public MarkupWithCalNetcostDto getMarkupWithCalNetcost(Map paramMap);
	public BigDecimal getNetCost(Map paramMap);
	/**
	 * Argument order is subId then itemId, the reverse of findSubId.
	 */
	public Integer checkNegotiationType(Integer subId,Integer itemId);
	
	
	/**
	 * Uses primitive int for the id and result, unlike the Integer ids used elsewhere, so a null
	 * id cannot be passed.
	 */
	public int findNegoByItemId(int itemId);
	public String chkoverlapperiod(Map paramObj);
}
