/*
 * Declares item-by-supplier handling. It has single and batch writes with the acting AdmUserDto,
 * and lookups by item or by example whose optional filters are boxed Booleans. A further lookup
 * checks rows against a SupplierByDeptByStoreDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemBySupplierService {

    /**
     * Adds a single DTO, while saveItemBySuppliers takes a list.
     */
    public abstract void addItemBySupplier(ItemBySupplierDto itemBySupplierDto, AdmUserDto admUserDto);

    /**
     * isActive is a boxed Boolean, so the type allows null as well as true and false.
     */
    public abstract List<ItemBySupplierDto> findSupllierByItem(ItemDto itemDto, Boolean isActive);

    /**
     * findSupllierByItemByExample has one-, two- and three-argument overloads. Each extra argument
     * is a boxed Boolean filter.
     */
    public abstract List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto itemBySupplierDto);

    /**
     * Declared without abstract, which makes no difference in an interface; every implementation
     * must still provide it.
     */
    public List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto dto, Boolean active);

    public List<ItemBySupplierDto> findSupllierByItemByExample(ItemBySupplierDto dto, Boolean isActive, Boolean isStopDateDefined);

    /**
     * removeItemBySupplier is overloaded for a single DTO and for a list. A null first argument
     * matches both and needs a cast to compile.
     */
    public abstract void removeItemBySupplier(ItemBySupplierDto itemBySupplierDto, AdmUserDto admUserDto);

    public abstract void removeItemBySupplier(List<ItemBySupplierDto> itemBySupplierDtos, AdmUserDto admUserDto);

    /**
     * saveItemBySuppliers has two overloads, and the second adds a String stoType after the user.
     */
    public abstract void saveItemBySuppliers(List<ItemBySupplierDto> itemBySupplierDtos, AdmUserDto admUserDto);

    public abstract void saveItemBySuppliers(List<ItemBySupplierDto> itemBySupplierDtos, AdmUserDto admUserDto, String stoType);

    /**
     * Updates one DTO, and there is no list overload for it.
     */
    public abstract void updateItemBySupplier(ItemBySupplierDto itemBySupplierDto, AdmUserDto admUserDto);

    /**
     * isActive and isStopOrderDefined are boxed and may be passed null; isStopBusinessAtStore
     * and enableLikeForSupplier are primitive and cannot.
     */
    public List<ItemBySupplierDto> findItemBySupplierValidInSupSto(ItemBySupplierDto itemBySupplierDto, SupplierByDeptByStoreDto supplierByDeptByStoreDto,
                                                                   Boolean isActive, Boolean isStopOrderDefined, boolean isStopBusinessAtStore, boolean enableLikeForSupplier);
}
