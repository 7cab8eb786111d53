/*
 * Declares the recalculation steps for purchase prices: building a fetch from a raw parameter map,
 * committing it to promotion result rows, and updating the master from a raw list.
 */
package com.ss.c4.p4p.pricing.service;

import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;

import java.util.List;
import java.util.Map;

public interface RecalculatePPService {
	public String genCPPFetch(Map paramObj);
	public List<PurchasePricePromotionResult> commitCPP(Map paramObj);
	public void updateCPPMaster(List updLs);
	
	
}
