/*
 * Declares logistic writes: a save from LogisticModel, add and update from LogisticDto, and a
 * main-supplier change taking an ItemByStoreDto and the previous supplier code.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.model.LogisticModel;

public interface JDBCLogisticDao {

	void saveLogistic(LogisticModel logisticModel);

	void addLogistic(LogisticDto logisticDto);

	void updateLogistic(LogisticDto logisticDto);

	void changeMainSuppFromWhToOther(ItemByStoreDto checkMainWHItemByStore, String previousMainSupplier);

}
