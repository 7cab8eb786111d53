/*
 * Declares store-department lookups, single and batch saves, removal, and copying from a source
 * store; lookups take either a store and department pair or a criteria StoreDepartmentDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDepartmentDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface StoreDepartmentService {
    /**
     * The key here is the StoreDto plus DepartmentDto pair, not a criteria object.
     */
    public StoreDepartmentDto findStoreDepartmentByPk(StoreDto curStore, DepartmentDto curDept);
    public List<StoreDepartmentDto> findStoreDepartmentByStoreCode(StoreDepartmentDto criteria);
    public List<StoreDepartmentDto> findStoreDepartmentByExample(StoreDepartmentDto criteria);
    public void saveStoreDepartment(StoreDepartmentDto dto, AdmUserDto admUser);
    public void saveStoreDepartment(List<StoreDepartmentDto> dtoArray, AdmUserDto admUser);
    public void removeStoreDepartment(List<StoreDepartmentDto> dtoArray);
    /**
     * Takes a source store, a single department and a list of departments together.
     */
    public void copyStoreDepartment(StoreDto storeFrom, DepartmentDto department, List<DepartmentDto> deptList,
			AdmUserDto admUser);
}
