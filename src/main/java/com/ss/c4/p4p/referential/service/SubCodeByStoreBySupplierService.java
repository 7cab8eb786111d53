/*
 * Declares operations on sub code entries scoped by store and supplier: add, find, update, save a
 * list, and remove one or many. Every write carries the acting AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface SubCodeByStoreBySupplierService {
	void addSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier, AdmUserDto admUser);
    /**
     * The lookup takes the sub code, store and supplier as three separate DTOs rather than one
     * criteria object.
     */
    List<SubCodeByStoreBySupplierDto> findSubCodeByStoreBySupplier(SubCodeDto subCode, StoreDto store, SupplierDto supplier);
    void removeSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier, AdmUserDto admUser);
    /**
     * This overload removes a whole list; the one above removes a single entry.
     */
    void removeSubCodeByStoreBySupplier(List<SubCodeByStoreBySupplierDto> subCodeByStoreBySuppliers, AdmUserDto admUser);
    void saveSubCodeByStoreBySupplier(List<SubCodeByStoreBySupplierDto> subCodeByStoreBySuppliers, AdmUserDto admUser);
    void updateSubCodeByStoreBySupplier(SubCodeByStoreBySupplierDto subCodeByStoreBySupplier, AdmUserDto admUser);
}
