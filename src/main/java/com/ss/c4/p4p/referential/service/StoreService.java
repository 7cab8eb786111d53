package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface StoreService {
    public List<StoreDto> findStore(StoreDto example);
    public StoreDto findStoreByStoreCode(String storeCode);
    public void removeStore(StoreDto dto, AdmUserDto admUser);
    /**
     * Batch form of removeStore; both take the acting user.
     */
    void removeStores(List<StoreDto> dtoList, AdmUserDto admUser);
    public void updateStore(StoreDto dto, AdmUserDto admUser);
    void saveStore(List<StoreDto> dtoArray, AdmUserDto admUser);
    /**
     * Returns a StoreDto, unlike updateStore and saveStore, which return nothing.
     */
    public StoreDto addStore(StoreDto storeCriteria, AdmUserDto admUser);

    public void copyStore(String storeCode, StoreDto storeCriteria, AdmUserDto admUser);

    /**
     * forValidate is a boxed Boolean, so callers can pass null.
     */
    public List<StoreDto> findStoreByItemBySupplier(ItemDto item, SupplierByDeptByStoreDto supplier,
    		StoreDto storeCriteria, Boolean forValidate);
    public List<StoreDto> findStoreList(StoreDto storeCriteria);
    public List<StoreDto> findStoreInUse(StoreDto storeCriteria);
    public List<StoreDto> findNewStore(StoreDto criteria);
    public List<StoreDto> findPrimaryRefStore(StoreDto criteria);
    /**
     * Argument order differs from findStoreTo: here the criteria come first and storeCode second.
     */
    public List<StoreDto> findStoreFrom(StoreDto criteria, String storeCode);
    /**
     * storeCode comes first here, the reverse of findStoreFrom.
     */
    public List<StoreDto> findStoreTo(String storeCode, StoreDto criteria);
}
