/*
 * Declares unit code by store operations: add, find by example or by key, save and remove lists,
 * and generate entries for a selected store.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.UnitCodeByStoreDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface UnitCodeByStoreService {
	void addUnitCodeByStore(UnitCodeByStoreDto unitCodeByStore, AdmUserDto createBy);
    List<UnitCodeByStoreDto> findUnitCodeByStore(UnitCodeByStoreDto unitCodeByStore);
    void removeUnitCodeByStore(List<UnitCodeByStoreDto> unitCodeByStores);
    void saveUnitCodeByStore(List<UnitCodeByStoreDto> unitCodeByStores, AdmUserDto updateBy);
    UnitCodeByStoreDto findUnitCodeByStorePk(UnitCodeByStoreDto unitCodeByStore);
    /**
     * Takes the selected StoreDto with a UnitCodeByStoreDto argument and returns a list of
     * entries.
     */
    List<UnitCodeByStoreDto> generateUnitCodeByStore(StoreDto selectedStore, UnitCodeByStoreDto unitCodeByStore);
}
