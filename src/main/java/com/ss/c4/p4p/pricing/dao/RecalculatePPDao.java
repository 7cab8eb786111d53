/*
 * Declares recalculation steps: generating fetch data from a raw Map, committing a
 * PurchasePriceModel for a result list, and updating the master.
 */
package com.ss.c4.p4p.pricing.dao;

import com.ss.c4.p4p.pricing.dto.PurchasePricePromotionResult;
import com.ss.c4.p4p.pricing.model.PurchasePriceModel;

import java.util.List;
import java.util.Map;

public interface RecalculatePPDao {
	String genCPPFetch(Map dto);
	List<PurchasePricePromotionResult> commitCPP(PurchasePriceModel dto);
	void updateCPPMaster(PurchasePriceModel modelDto);
}
