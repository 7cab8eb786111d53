/*
 * Declares store transfer lookups by key or by example, each taking a criteria StoreTransferDto,
 * with single and batch saves and a batch removal.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.StoreTransferDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface StoreTransferService {
    public StoreTransferDto findStoreTransferByPk(StoreTransferDto criteria);

    public List<StoreTransferDto> findStoreTransferByExample(StoreTransferDto criteria);

    public void saveStoreTransfer(StoreTransferDto dto, AdmUserDto admUser);

    /**
     * The batch save also receives the current StoreDto, while removal takes no user.
     */
    public void saveStoreTransfer(List<StoreTransferDto> dtoArray, StoreDto curStore, AdmUserDto admUser);

    public void removeStoreTransfer(List<StoreTransferDto> dtoArray);

}
