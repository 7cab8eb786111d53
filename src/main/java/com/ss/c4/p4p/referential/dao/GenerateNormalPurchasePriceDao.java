package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;

public interface GenerateNormalPurchasePriceDao {

	/**
	 * One overload per price model; the price comes back as a String, and isRoundDecimal is boxed,
	 * so it may be null.
	 */
	String generateNormalPurchasePrice(MaximumRetailPriceModel maximumRetailPriceDto, Boolean isRoundDecimal);
	
	String generateNormalPurchasePrice(MarketingOperationPriceModel marketingOperationPriceDto, Boolean isRoundDecimal);
	
	String generateNormalPurchasePrice(GateKeeperMarginModel gateKeeperMarginDto, Boolean isRoundDecimal);
	
	String findReferenceUnitCode(String mopActionCode);

}
