/*
 * Declares sub code lifecycle operations: add, find by item, id or example, update, save and
 * remove. Remove and save each come in two overloads.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface SubCodeService {
	SubCodeDto addSubCode(SubCodeDto subCode, AdmUserDto createBy);
	List<SubCodeDto> findSubCodeByItem(ItemDto item);
	/**
	 * Takes a primitive int, so a null id cannot be passed, unlike the Integer arguments of
	 * findSubCodeByNegoType.
	 */
	SubCodeDto findSubCodeBySubCodeId(int subCodeId);
	List<SubCodeDto> findSubCodeByExample(SubCodeDto criteria);
	
	void removeSubCode(SubCodeDto subCode, AdmUserDto updateBy);
	/**
	 * 
	 * remove SubCode
	 * 
	 * @param  subCodeList
	 * @param  admUser 
	 */
	public void removeSubCode(List<SubCodeDto> subCodeList, AdmUserDto admUser);
	SubCodeDto saveSubCode(SubCodeDto subCode, AdmUserDto updateBy);
	void updateSubCode(SubCodeDto subCode, AdmUserDto updateBy);
	
	/**
	 * Unlike the two-argument saveSubCode, this overload also takes a UnitCodeDto; both return a
	 * SubCodeDto.
	 */
	SubCodeDto saveSubCode(SubCodeDto subCode, UnitCodeDto unitCode, AdmUserDto updateBy);
	/**
     * 
     * find Sub Code by negotiation type  
     * @param itemId
     * @param negoType 
     */
	
	List<SubCodeDto> findSubCodeByNegoType(Integer itemId, Integer negoType);

	/**
	 * Runs a search by example like findSubCodeByExample, with the argument named as an entity.
	 */
	List<SubCodeDto> findSubCodeByExampleForTypology(SubCodeDto subCodeEntity);

}
