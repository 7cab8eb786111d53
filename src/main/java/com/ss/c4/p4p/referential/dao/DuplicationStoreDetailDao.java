/*
 * Declares detail-row operations that each take one DuplicationStoreDetailModel: a
 * maximum-sequence query, a list lookup, add, update and remove.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.DuplicationStoreDetailModel;

import java.util.List;

public interface DuplicationStoreDetailDao {

	/**
	 * Returns a primitive int, so it can never hand back null.
	 */
	int findMaxSequence(DuplicationStoreDetailModel duplicationStoreModel);

	List<DuplicationStoreDetailModel> findExceptionByPk(DuplicationStoreDetailModel duplicationStoreModel);

	void addDuplicationStoreDetail(DuplicationStoreDetailModel duplicationStoreModel);

	void updateDuplicationStoreDetail(DuplicationStoreDetailModel duplicationStoreModel);

	void removeDuplicationStoreDetail(DuplicationStoreDetailModel duplicationStoreModel);

}
