/*
 * Declares item maintenance. Adding and updating take the acting AdmUserDto, with overloads that
 * add a Boolean flag. There are several lookup and list-of-values queries, a markup read, and
 * checks on item codes and item types.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.ItemListingDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemService {

    /**
     * This is the two-argument addItem. The three-argument overload adds the code-generation flag.
     */
    public abstract ItemDto addItem(ItemDto dto, AdmUserDto admUserDto);
    
    /**
     * isAutoGenItemCode is a boxed Boolean; passing null still selects this overload because the arity
     * differs.
     */
    public abstract ItemDto addItem(ItemDto dto, Boolean isAutoGenItemCode, AdmUserDto admUserDto);

    public abstract List<ItemDto> findItem(ItemDto dto);

    public abstract ItemDto findItemByItemId(String itemId);

    /**
     * Returns a boxed Integer, so the type admits null. The overload below adds a Boolean
     * allChange before the user.
     */
    public abstract Integer updateItem(ItemDto dto, AdmUserDto admUserDto);
    
    public abstract Integer updateItem(ItemDto dto, Boolean allChange, AdmUserDto admUserDto);

    /**
     * findItemLOV, findItemForLov and findItemLovByDepartment all take an ItemDto first. They
     * differ in their second argument: the acting user, a store code, or a language string.
     */
    public abstract List<ItemDto> findItemLOV(ItemDto itemDto, AdmUserDto admUserDto);

    /**
     * Returns a boxed Double, so the type admits null. A double cannot hold some decimals exactly;
     * for example, 0.1 is stored inexactly.
     */
    public abstract Double getMarkupPercentByItemId(ItemDto itemDto);

    public abstract List<ItemListingDto> findItemListing(ItemListingDto dto);

    /**
     * Takes the item type as a String rather than an ItemDto.
     */
    public abstract boolean isItemHasNoSupplier(String itemType);

    /**
     * Takes an ItemDto and returns void.
     */
    public abstract void refreshItem(ItemDto itemDto);

    public abstract void updateItemTab(ItemDto itemDto, AdmUserDto admUserDto);

    public abstract List<ItemDto> findItemForLov(ItemDto itemDto, String storeCode);
    public abstract List<ItemDto> findItemByDeptCodeAndItemCode(String deptCode, String itemCode);
    public abstract List<ItemDto> findItemLovByDepartment(ItemDto itemDto, String lang);
    /**
     * Returns a primitive boolean. isItemCodeUseable below returns a boxed Boolean, whose type
     * admits null.
     */
    public abstract boolean isAutoGenerateItemCode();
    public abstract Boolean isItemCodeUseable(DepartmentDto deptDto, ItemDto itemDto);
}
