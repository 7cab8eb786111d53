/*
 * Declares item-by-store handling. It has a single add, batch save and remove with the acting
 * AdmUserDto, and lookups by item, store, example or supplier. It also changes the main supplier,
 * reads an OrderParameter for an item and supplier pair, and builds ItemByStoreDto rows for a list
 * of stores.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.OrderParameter;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemByStoreService {

    /**
     * Adds one DTO, while saveItemByStore takes a list; both need the acting user.
     */
    public abstract void addItemByStore(ItemByStoreDto itemByStoreDto,
                                        AdmUserDto admUserDto);

    /**
     * Takes both an ItemDto and a StoreDto. findItemByStoreByItem takes only the item.
     */
    public abstract List<ItemByStoreDto> findItemByStore(ItemDto itemDto, StoreDto storeDto);

    public abstract List<ItemByStoreDto> findItemByStoreByItem(
            ItemDto itemDto);

    public abstract void removeItemByStore(
            List<ItemByStoreDto> ItemByStoreDtoList, AdmUserDto admUserDto);

    public abstract void saveItemByStore(
            List<ItemByStoreDto> ItemByStoreDtoList, AdmUserDto admUserDto);

    /**
     * This is the two-argument form. The three-argument overload below adds typeSto.
     */
    public abstract List<ItemByStoreDto> findItemByStoreBySupplier(
            final String itemId, final String supplier);

    /**
     * All three arguments are Strings, so a swapped itemId, supplier or typeSto still compiles;
     * keep this order.
     */
    public abstract List<ItemByStoreDto> findItemByStoreBySupplier(
            final String itemId, final String supplier, final String typeSto);

    /**
     * Takes a list of rows plus the acting user and returns void.
     */
    public abstract void updateItemByStoreChangeMainSupplier(
            List<ItemByStoreDto> listToUpdateItemByStoreMainSupplier,
            AdmUserDto admUserDto);

    /**
     * Returns a single OrderParameter for an item and supplier pair and takes no store.
     */
    public abstract OrderParameter getOrderParameter(ItemDto itemDto,
                                                     SupplierDto supplierDto);

    /**
     * Takes one item and a list of StoreDto and returns a list of ItemByStoreDto. It takes no
     * AdmUserDto.
     */
    public abstract List<ItemByStoreDto> generateLWCCstoreByItemByStoreList(ItemDto itemDto, List<StoreDto> listStoreDto);

    public abstract List<ItemByStoreDto> findItemByStoreExample(ItemByStoreDto itemByStoreDto);

}
