/*
 * Declares marketing operation price persistence: lookups by item alone, by item with example and
 * store, or by composite key; an add that returns the model; update and remove; and three
 * operations on the price being updated, one deleting periods between it and two returning earlier
 * periods.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPricePk;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.List;

public interface MarketingOperationPriceDao {

	/**
	 * Three-argument overload; the one-argument form below filters by item only.
	 */
	List<MarketingOperationPriceModel> findMarketingOperationPrice(ItemModel item, MarketingOperationPriceModel example, StoreModel store);

	List<MarketingOperationPriceModel> findMarketingOperationPrice(ItemModel item);

	MarketingOperationPriceModel findMarketingOperationPriceByPk(MarketingOperationPricePk marketingOperationPricePk);

	MarketingOperationPriceModel addMarketingOperationPrice(MarketingOperationPriceModel marketingOperationPrice);

	void updateMarketingOperationPrice(MarketingOperationPriceModel marketingOperationPrice);

	void removeMarketingOperationPrice(MarketingOperationPriceModel marketingOperationPrice);

	/**
	 * Takes the same model type as the two period searches below, but returns nothing where they
	 * return lists.
	 */
	void deleteAllPeriodsOccurBetweenMopToBeUpdate(MarketingOperationPriceModel markingOperationPriceToBeUpdate);

	List<MarketingOperationPriceModel> findLatestPreviousPreriodToBeExtendsEndDate(MarketingOperationPriceModel markingOperationPriceToBeUpdate);

	List<MarketingOperationPriceModel> findLatestPreviousPreriodToBeShortenEndDate(MarketingOperationPriceModel markingOperationPriceToBeUpdate);

}
