package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemBySupplierService {

    public abstract void addItemBySupplier(ItemBySupplierDto itemBySupplierDto, AdmUserDto admUserDto);

    /**
     * isTemporarily is a boxed Boolean, so the type allows null as well as true and false.
     */
    public abstract List<ItemBySupplierDto> findSupllierByItem(ItemDto itemDto, Boolean isTemporarily);

    public abstract List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto itemBySupplierDto);

    public List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto dto, Boolean isTemporarily);

    public List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto dto, Boolean isTemporarily, Boolean isStockLoan);

    /**
     * Overloaded for a single DTO and a list; the compiler picks the overload from the argument's
     * static type.
     */
    public abstract void removeItemBySupplier(ItemBySupplierDto itemBySupplierDto, AdmUserDto admUserDto);

    public abstract void removeItemBySupplier(List<ItemBySupplierDto> itemBySupplierDtos, AdmUserDto admUserDto);

    public abstract void saveItemBySuppliers(List<ItemBySupplierDto> itemBySupplierDtos, AdmUserDto admUserDto);

    public abstract void saveItemBySuppliers(List<ItemBySupplierDto> itemBySupplierDtos, AdmUserDto admUserDto, String condition);

    public abstract void updateItemBySupplier(ItemBySupplierDto itemBySupplierDto, AdmUserDto admUserDto);

    /**
     * includeStoreRef and includeCustomSupplier are boxed and may be passed null; getOnlyMainSupp
     * and supDirTable are primitive and cannot.
     */
    public List<ItemBySupplierDto> findItemBySupplierValidInSupSto(ItemBySupplierDto itemBySupplierDto, SupplierByDeptByStoreDto supplierByDeptByStoreDto,
                                                                   Boolean includeStoreRef, Boolean includeCustomSupplier, boolean getOnlyMainSupp, boolean supDirTable);
}
