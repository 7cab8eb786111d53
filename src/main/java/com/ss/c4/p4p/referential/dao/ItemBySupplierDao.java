/*
 * Declares item-by-supplier persistence: a composite-key lookup, three list searches narrowed by
 * boxed Boolean flags, and add, update and remove over ItemBySupplierModel.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierPk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;

import java.util.List;

public interface ItemBySupplierDao {

	ItemBySupplierModel findItemBySupplierByPk(ItemBySupplierPk itemBySupplierPk);

	/**
	 * Filters by item with one boxed isActive flag, fewer flags than the example search below.
	 */
	List<ItemBySupplierModel> findItemBySupplier(ItemModel item, Boolean isActive);

	/**
	 * The Boolean parameters here are boxed and may be passed as null; the isStopBusinessAtStore
	 * and enableLikeForSupplier flags below are primitive and cannot.
	 */
	List<ItemBySupplierModel> findItemBySupplierByExample(ItemBySupplierModel example, Boolean isActive, Boolean isStopDateDefined);

	/**
	 * Combines an ItemBySupplierModel with a SupplierDeptStore and four flags, the two boxed flags
	 * placed before the two primitive ones.
	 */
	List<ItemBySupplierModel> findItemBySupplierValidInSupSto(ItemBySupplierModel itemBySupplier, SupplierDeptStore supplierDeptStore, Boolean isActive, Boolean isStopOrderDefined, boolean isStopBusinessAtStore, boolean enableLikeForSupplier);

	void addItemBySupplier(ItemBySupplierModel itemBySupplier);

	void updateItemBySupplier(ItemBySupplierModel itemBySupplier);

	void removeItemBySupplier(ItemBySupplierModel itemBySupplier);

}
