package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;

public interface GenerateNormalPurchasePriceDao {

	/**
	 * One overload per price model; the price comes back as a String, and isGenerate is boxed,
	 * so it may be null.
	 */
	String generateNormalPurchasePrice(MaximumRetailPriceModel mrpModel, Boolean isGenerate);
	
	String generateNormalPurchasePrice(MarketingOperationPriceModel mopModel, Boolean isGenerate);
	
	String generateNormalPurchasePrice(GateKeeperMarginModel gkmModel, Boolean isGenerate);
	
	String findReferenceUnitCode(String subId);

}
