/*
 * Declares store duplication maintenance, split into a header and its detail rows. The header is
 * looked up and saved one at a time. Detail rows are fetched as a list and saved or removed in
 * batches with the acting AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.DuplicationStoreDetailDto;
import com.ss.c4.p4p.referential.dto.DuplicationStoreHeaderDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface DuplicationStoreService {

    /**
     * Takes a whole header DTO as its key and returns a single header rather than a list.
     */
    public abstract DuplicationStoreHeaderDto findDupStoHdrByPk(
            DuplicationStoreHeaderDto duplicationStoreHeaderDto);

    /**
     * Takes a detail DTO as the key and returns a list of detail rows.
     */
    public abstract List<DuplicationStoreDetailDto> findExceptionByPk(
            DuplicationStoreDetailDto duplicationStoreDetailDto);

    public abstract void removeDuplicationStoreDetail(
            List<DuplicationStoreDetailDto> duplicationStoreDetailDtoList,
            AdmUserDto admUserDto);

    public abstract void saveDuplicationStoreDetail(
            List<DuplicationStoreDetailDto> duplicationStoreDetailDtoList,
            AdmUserDto admUserDto);

    /**
     * This is the only save here that returns a value, and the value is a
     * DuplicationStoreHeaderDto. The detail saves return void.
     */
    public abstract DuplicationStoreHeaderDto saveDuplicationStoreHeader(
            DuplicationStoreHeaderDto duplicationStoreHeaderDto,
            AdmUserDto admUserDto);

}
