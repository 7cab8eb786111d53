/*
 * Declares sub code by supplier lookups and saves. Most lookups return SubCodeBySupplierDto, while
 * the item-based example search returns SubCodeBySupplierModel.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface SubCodeBySupplierService {
	List<SubCodeBySupplierDto> findSubCodeBySupplier(SubCodeDto subCode, SupplierDto supplier);
	List<SubCodeBySupplierDto> findSubCodeBySupplierByNegoType(SubCodeBySupplierDto subCodeBySupplier);
	List<SubCodeBySupplierDto> findSubCodeBySupplierBaseOnMrpAndMop(SubCodeBySupplierDto subCodeBySupplier);
	
	/**
	 * This is the only lookup here that returns the model type rather than a DTO, and the only one
	 * keyed by an ItemDto.
	 */
	List<SubCodeBySupplierModel> findSubCodeBySupplierByExample(ItemDto item);
	/**
	 * It is overloaded by a variant that adds a Boolean isDelSubCodeSPU flag between the list and
	 * the user.
	 */
	void saveSubCodeBySupplier(List<SubCodeBySupplierDto> subCodeBySuppliers, AdmUserDto createBy);
	
	/**
	 * 
	 * save subcode by supplier
	 * 
	 * @param subCodeBySupplierList
	 * @param isDelSubCodeSPU
	 * @param admUser 
	 */
	public void saveSubCodeBySupplier(List<SubCodeBySupplierDto> subCodeBySupplierList, Boolean isDelSubCodeSPU, AdmUserDto admUser);
}
