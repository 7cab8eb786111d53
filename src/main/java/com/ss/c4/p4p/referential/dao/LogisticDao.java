/*
 * Declares logistic persistence: lookups by item, by item with example and store, or by composite
 * key, an add that returns the model, update and remove, and three period operations on the
 * logistic being updated.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.LogisticModel;
import com.ss.c4.p4p.referential.model.LogisticPk;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.List;

public interface LogisticDao {

	/**
	 * Three-argument overload; the one-argument form below filters by item only.
	 */
	List<LogisticModel> findLogistic(ItemModel item, LogisticModel example, StoreModel store);

	List<LogisticModel> findLogistic(ItemModel item);

	LogisticModel findLogisticByPk(LogisticPk logisticPk);

	LogisticModel addLogistic(LogisticModel logistic);

	void updateLogistic(LogisticModel logistic);

	void removeLogistic(LogisticModel logistic);

	List<LogisticModel> findLatestPreviousPeriodToBeExtendsEndDate(LogisticModel logisticToBeUpdate);

	List<LogisticModel> findLatestPreviousPeriodToBeShortenEndDate(LogisticModel logisticToBeUpdate);

	void deleteAllPeriodsOccurBetweenLogisticToBeUpdate(LogisticModel logisticToBeUpdate);

	/**
	 * Returns a list of LogisticModel, not a boolean, for a boxed item id and a main supplier
	 * code.
	 */
	List<LogisticModel> isMaintianLogisticInformation(Integer itemId, String mainSupplier);

}
