/*
 * Declares header-row operations over DuplicationStoreHeaderModel: a single-result lookup, add and
 * update.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.DuplicationStoreHeaderModel;

public interface DuplicationStoreHeaderDao {

	DuplicationStoreHeaderModel findDupStoHdrByPk(DuplicationStoreHeaderModel example);

	void addDuplicationStoreHeader(DuplicationStoreHeaderModel example);

	void updateDuplicationStoreHeader(DuplicationStoreHeaderModel example);

}
