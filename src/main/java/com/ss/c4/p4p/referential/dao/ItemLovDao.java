package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemLovDao {

	/**
	 * Takes the user DTO along with the department, item code and structure code filters.
	 */
	List<ItemModel> findItemLovList(String deptCode, String itemCode, String msCode, AdmUserDto user);

}
