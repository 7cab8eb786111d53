/*
 * Declares division maintenance: a list lookup by example DivisionDto, and batch save and remove
 * calls that take a list together with the acting AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.DivisionDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface DivisionService {

	public abstract List<DivisionDto> findDivision(DivisionDto dto);

	public abstract void removeDivisions(List<DivisionDto> dtoList,
			AdmUserDto admUserDto);

	public abstract void saveDivisions(List<DivisionDto> dtoList,
			AdmUserDto admUserDto);

}
