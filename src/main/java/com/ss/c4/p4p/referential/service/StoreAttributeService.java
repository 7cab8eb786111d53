/*
 * Declares store attribute operations keyed by a StoreDto: lookup, generation of mandatory
 * attributes, and list-based save and removal, where both save and removal take the acting
 * AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreAttributeDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface StoreAttributeService {
    List<StoreAttributeDto> findStoreAttribute(StoreDto store);
    List<StoreAttributeDto> generateMandatoryStoreAttribute(StoreDto store);
    void removeStoreAttribute(List<StoreAttributeDto> dtoList, AdmUserDto currentUser);
    void saveStoreAttribute(List<StoreAttributeDto> dtoList, AdmUserDto currentUser);
}
