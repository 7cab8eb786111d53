/*
 * Declares item persistence and lookups: refresh, add and update of ItemModel, searches by id,
 * example, codes and list-of-values filters, and a code-usability check against a department.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.ItemListingDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.ItemModel;

import java.util.List;

public interface ItemDao {

	void refreshItem(ItemModel itemModel);

	List<ItemListingDto> findItemListingDto(ItemListingDto itemListingDto);

	List<ItemModel> findItemByExample(ItemModel example);

	ItemModel findItemByItemId(Integer itemId);

	void updateItem(ItemModel item);

	/**
	 * Unlike updateItem, add hands an ItemModel back to the caller.
	 */
	ItemModel addItem(ItemModel item);

	/**
	 * The department code comes first and the item code second.
	 */
	List<ItemModel> findItemByItemCodeAndDeptCode(String deptCode, String itemCode);

	List<ItemModel> findItemForLov(ItemModel example, String storeCode);

	List<ItemModel> findItemLovByDepartment(ItemModel example, String userLanguage);

	/**
	 * Returns a boxed Boolean rather than a primitive.
	 */
	Boolean isItemCodeUseable(DepartmentModel departmentModel, ItemModel itemModel);

	/**
	 * Takes the department code first, then the structure code, the same order as in
	 * generateItemCode.
	 */
	List<String> generateUsedItemCodeList(String departmentCode, String mdsCode);
}
