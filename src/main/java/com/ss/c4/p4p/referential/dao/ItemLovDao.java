package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemLovDao {

	/**
	 * Takes the user DTO along with the department, division and description filters.
	 */
	List<ItemModel> findItemLovList(String departmentCode, String divisionCode, String description, AdmUserDto user);

}
