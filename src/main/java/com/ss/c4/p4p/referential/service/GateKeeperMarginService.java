/*
 * Declares gatekeeper margin handling for items. It has two list lookups, batch save and remove
 * calls with the acting AdmUserDto, a generator built from supplier, subcode, store, start date
 * and percentage, and an end call that closes margins as of a date.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.GateKeeperMarginDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface GateKeeperMarginService {

    /**
     * This is the single-item form. The overload below adds a margin DTO and a StoreDto as further
     * inputs.
     */
    public abstract List<GateKeeperMarginDto> findGateKeeperMargin(
            ItemDto itemDto);

    public abstract List<GateKeeperMarginDto> findGateKeeperMargin(
            ItemDto itemDto, GateKeeperMarginDto gateKeeperMarginDto,
            StoreDto storeDto);

    public abstract void removeGateKeeperMargin(
            List<GateKeeperMarginDto> gateKeeperMarginDtoList,
            AdmUserDto admUserDto);

    public abstract void saveGateKeeperMargin(
            List<GateKeeperMarginDto> gateKeeperMarginDtoList,
            AdmUserDto admUserDto);

    /**
     * Returns a list and takes no AdmUserDto. The percentage is a BigDecimal, which keeps the
     * exact decimal passed; for example, 12.50 keeps a scale of 2.
     */
    public abstract List<GateKeeperMarginDto> generateGKM(
            SupplierDto supplierDto, SubCodeDto subCodeDto, StoreDto storeDto,
            Date startDate, BigDecimal gkmPercen);

    /**
     * Returns void and takes no AdmUserDto. The argument order is subcode then supplier, the
     * reverse of generateGKM.
     */
    public abstract void endGateKeeperMargin(SubCodeDto subCodeDto,
            SupplierDto supplierDto, Date endDate);

}
