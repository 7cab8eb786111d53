/*
 * Declares item restructuring. It has lookups by key and by criteria, saving and removing lists,
 * restructuring a whole department, and reassigning items between families. It also finds
 * suppliers for a department and produces an effective date string.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.DepartmentRestructureDto;
import com.ss.c4.p4p.referential.dto.ItemRestructureDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemRestructureService {

	/**
	 * Takes a whole DTO as the key and returns a single DTO.
	 */
	public abstract ItemRestructureDto findItemRestructureByPk(
			ItemRestructureDto itemRestructureDto);

	public abstract List<ItemRestructureDto> findItemRestructureListByCriteria(
			ItemRestructureDto itemRestructureDto);

	/**
	 * Unlike saveItemRestructureList and restructureByDepartment, this call takes no AdmUserDto.
	 */
	public abstract void removeItemRestructure(
			List<ItemRestructureDto> listToDel);

	public abstract void restructureByDepartment(
			DepartmentRestructureDto departmentRestructureDto,
			AdmUserDto admUserDto);

	/**
	 * Returns a list of ItemRestructureDto, unlike most save calls in this document, which return
	 * void.
	 */
	public abstract List<ItemRestructureDto> saveItemRestructureList(
			List<ItemRestructureDto> listToSave, AdmUserDto admUserDto);

	public abstract List<SupplierDto> findSupplierByDepartmentSupplyToItem(
			DepartmentDto departmentDto);

	/**
	 * Both families are MdStructureDto, so swapping from and to still compiles. Keep fromFamily
	 * before toFamily.
	 */
	public abstract List<ItemRestructureDto> reassignItemBySubFamily(
			DepartmentDto deptDto, MdStructureDto fromFamily,
			MdStructureDto toFamily);

	/**
	 * Takes no input and returns the date as a String rather than a Date.
	 */
	public abstract String generateEffectiveDate();

}
