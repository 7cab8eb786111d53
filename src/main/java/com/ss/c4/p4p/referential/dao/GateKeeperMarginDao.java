/*
 * Declares persistence for gate keeper margin models: lookups by item, by item with example and
 * store filters, by composite key or by another margin, plus add, update and remove. Three further
 * operations each take the margin being updated and return either nothing or a list of margins.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.GateKeeperMarginModel;
import com.ss.c4.p4p.referential.model.GateKeeperMarginPk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.List;

public interface GateKeeperMarginDao {

	/**
	 * Three-argument overload filtering by item, example margin and store; the one-argument form
	 * below takes only the item.
	 */
	List<GateKeeperMarginModel> findGateKeeperMargin(ItemModel item, GateKeeperMarginModel example, StoreModel store);

	List<GateKeeperMarginModel> findGateKeeperMargin(ItemModel item);

	GateKeeperMarginModel findGateKeeperMarginByPk(GateKeeperMarginPk gateKeeperMarginPk);

	void addGateKeeperMargin(GateKeeperMarginModel gkm);

	void updateGateKeeperMargin(GateKeeperMarginModel gkm);

	void removeGateKeeperMargin(GateKeeperMarginModel gkm);

	List<GateKeeperMarginModel> findGateKeeperMarginByGkm(GateKeeperMarginModel gkm);

	/**
	 * Returns nothing, unlike the two period searches after it, which return lists.
	 */
	void deleteAllPeriodsOccurBetweenGkmToBeUpdate(GateKeeperMarginModel gkmToBeUpdate);

	List<GateKeeperMarginModel> findLatestPreviousPreriodToBeShortenEndDate(GateKeeperMarginModel gkm);

	List<GateKeeperMarginModel> findLatestPreviousPreriodToBeExtendsEndDate(GateKeeperMarginModel gkm);
	
}
