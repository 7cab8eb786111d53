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
	 * addItem returns an ItemModel, while updateItem returns nothing.
	 */
	ItemModel addItem(ItemModel item);

	List<ItemModel> findItemByItemCodeAndDeptCode(String itemCode, String deptCode);

	List<ItemModel> findItemForLov(ItemModel example, String userCode);

	List<ItemModel> findItemLovByDepartment(ItemModel example, String departmentCode);

	/**
	 * Returns a boxed Boolean, so unboxing a null result would throw.
	 */
	Boolean isItemCodeUseable(DepartmentModel departmentModel, ItemModel itemModel);

	/**
	 * Takes the department code first, the reverse of the division-then-department order in
	 * generateItemCode.
	 */
	List<String> generateUsedItemCodeList(String departmentCode, String divisionCode);
}
