/*
 * Declares department maintenance. It has lookups by example DTO, by code and for supplier use,
 * plus batch save and remove calls that take a list with the acting AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface DepartmentService {

	/**
	 * This is the one-argument form of findDepartment. The two-argument overload below adds the
	 * MD-structure flag.
	 */
	public abstract List<DepartmentDto> findDepartment(DepartmentDto dto);

	public abstract void removeDepartments(List<DepartmentDto> dtoList,
			AdmUserDto admUserDto);

	public abstract void saveDepartments(List<DepartmentDto> dtoList,
			AdmUserDto admUserDto);

	/**
	 * Looks up by a bare String code and returns a single DepartmentDto rather than a list.
	 */
	public abstract DepartmentDto findDepartmentByCode(String departmentCode);

	/**
	 * Takes the same DepartmentDto argument as findDepartment, so only the method name separates
	 * the two.
	 */
	public abstract List<DepartmentDto> findDepartmentForSupplier(DepartmentDto dto);
	
	/**
	 * find department with no MD structure (isEmptyDepartment true) or with one (false)
	 */
	public abstract List<DepartmentDto> findDepartment(DepartmentDto dto,boolean isEmptyDepartment);
}
