/*
 * Declares maximum retail prices for items. It has two lookups, batch save and remove with the
 * acting AdmUserDto, and a generator from supplier, subcode, unit code and store with a start date
 * and price.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MaximumRetailPriceDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface MaximumRetailPriceService {

    public abstract List<MaximumRetailPriceDto> findMaximumRetailPrice(
            ItemDto itemDto);

    /**
     * Adds a price DTO and a StoreDto to the single-item lookup above.
     */
    public abstract List<MaximumRetailPriceDto> findMaximumRetailPrice(
            ItemDto itemDto, MaximumRetailPriceDto maximumRetailPriceDto,
            StoreDto storeDto);

    public abstract void removeMaximumRetailPrice(
            List<MaximumRetailPriceDto> maximumRetailPriceDtoList,
            AdmUserDto admUserDto);

    public abstract void saveMaximumRetailPrice(
            List<MaximumRetailPriceDto> maximumRetailPriceDtoList,
            AdmUserDto admUserDto);

    /**
     * Returns a list and takes no AdmUserDto. The price is a BigDecimal and keeps the exact
     * decimal passed; for example, 9.90 keeps a scale of 2.
     */
    public abstract List<MaximumRetailPriceDto> generateMaximumRetailPrice(
            SupplierDto supplierDto, SubCodeDto subCodeDto,
            UnitCodeDto unitCodeDto, StoreDto storeDto, Date startDate,
            BigDecimal maxRetailPrice);

}
