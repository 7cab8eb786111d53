/*
 * Declares marketing operation prices for items. It has two lookups, a generator from supplier,
 * subcode, unit code, store and a template DTO, batch save and remove with the acting AdmUserDto,
 * and an end call keyed by subcode and supplier.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MarketingOperationPriceDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.Date;
import java.util.List;

public interface MarketingOperationPriceService {

    public abstract List<MarketingOperationPriceDto> findMarketingOperationPrice(
            ItemDto itemDto);

    /**
     * Adds a price DTO and a StoreDto to the single-item lookup above.
     */
    public abstract List<MarketingOperationPriceDto> findMarketingOperationPrice(
            ItemDto itemDto, MarketingOperationPriceDto marketingOperationPriceDto,
            StoreDto storeDto);

    /**
     * isAllSubMode is a boxed Boolean, so the type admits null besides true and false.
     */
    public abstract List<MarketingOperationPriceDto> generateMarketingOperationPrice(
            SupplierDto supplierDto, SubCodeDto subCodeDto,
            UnitCodeDto unitCodeDto, StoreDto storeDto,
            MarketingOperationPriceDto marketingOperationPriceDto, Boolean isAllSubMode);

    public abstract void removeMargetingOperationPrice(
            List<MarketingOperationPriceDto> marketingOperationPriceDtoList,
            AdmUserDto admUserDto);

    public abstract void saveMarketingOperationPrice(
            List<MarketingOperationPriceDto> marketingOperationPriceDtoList,
            AdmUserDto admUserDto);

    /**
     * Returns void and takes no AdmUserDto. The argument order is subcode, supplier, then end
     * date, which is the same as endGateKeeperMargin.
     */
    public abstract void endMarketingOperationPrice(SubCodeDto subCodeDto,
                                                    SupplierDto supplierDto, Date endDate);

}
