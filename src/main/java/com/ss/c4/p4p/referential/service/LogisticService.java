/*
 * Declares logistic data handling. It has two list lookups, batch save and remove with the acting
 * AdmUserDto, a generator built from supplier, subcode, store and a template LogisticDto, and a
 * main-supplier change for an ItemByStoreDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.LogisticDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface LogisticService {

    /**
     * This three-argument form adds a LogisticDto and a StoreDto to the single-item findLogistic
     * below.
     */
    public abstract List<LogisticDto> findLogistic(ItemDto itemDto,
                                                   LogisticDto logisticDto, StoreDto storeDto);

    public abstract List<LogisticDto> findLogistic(ItemDto itemDto);

    public abstract void removeLogistic(
            List<LogisticDto> logisticDtoForRemoveList, AdmUserDto admUserDto);

    public abstract void saveLogistic(List<LogisticDto> logisticDtoSave,
                                      AdmUserDto admUserDto);

    /**
     * Returns a list and takes no AdmUserDto, unlike saveLogistic and removeLogistic.
     */
    public abstract List<LogisticDto> generateLogistic(
            SupplierDto supplierDto, SubCodeDto subCodeDto, StoreDto storeDto,
            LogisticDto logisticDto);

    /**
     * Takes the previous main supplier code and no acting user, unlike saveLogistic and removeLogistic.
     */
    public abstract void changeMainSuppFromWhToOther(
            ItemByStoreDto itemByStoreDto, String previousMainSupplier);

}
