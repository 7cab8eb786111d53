/*
 * Declares maximum retail price persistence: lookups by item alone, by item with example and
 * store, or by composite key; an add that returns the model; update and remove; and three
 * operations on the price being updated, one deleting periods between it and two returning earlier
 * periods.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPricePk;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.List;

public interface MaximumRetailPriceDao {

	List<MaximumRetailPriceModel> findMaximumRetailPrice(ItemModel item, MaximumRetailPriceModel example, StoreModel store);

	List<MaximumRetailPriceModel> findMaximumRetailPrice(ItemModel item);

	MaximumRetailPriceModel findMaximumRetailPriceByPk(MaximumRetailPricePk maximumRetailPricePk);

	/**
	 * Returns a MaximumRetailPriceModel, unlike update and remove, which return nothing.
	 */
	MaximumRetailPriceModel addMaximumRetailPrice(MaximumRetailPriceModel maximumRetailPrice);

	void updateMaximumRetailPrice(MaximumRetailPriceModel maximumRetailPrice);

	/**
	 * Returns nothing, while the two period searches taking the same model type return lists.
	 */
	void deleteAllPeriodsOccurBetweenMrpToBeUpdate(MaximumRetailPriceModel maximumRetailPriceToBeUpdate);

	void removeMaximumRetailPrice(MaximumRetailPriceModel maximumRetailPrice);

	List<MaximumRetailPriceModel> findLatestPreviousPeriodToBeExtendsEndDate(MaximumRetailPriceModel maximumRetailPriceToBeUpdate);

	List<MaximumRetailPriceModel> findLatestPreviousPeriodToBeShortenEndDate(MaximumRetailPriceModel maximumRetailPriceToBeUpdate);

}
