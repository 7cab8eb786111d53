package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.ItemBySupplierModel;
import com.ss.c4.p4p.referential.model.ItemBySupplierPk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;

import java.util.List;

public interface ItemBySupplierDao {

	ItemBySupplierModel findItemBySupplierByPk(ItemBySupplierPk itemBySupplierPk);

	List<ItemBySupplierModel> findItemBySupplier(ItemModel item, Boolean orderUnitCode);

	/**
	 * The Boolean parameters here are boxed and may be passed as null; the checkStore and
	 * checkDate flags below are primitive and cannot.
	 */
	List<ItemBySupplierModel> findItemBySupplierByExample(ItemBySupplierModel example, Boolean orderUnitCode, Boolean getAlsoInvalidSupplier);

	List<ItemBySupplierModel> findItemBySupplierValidInSupSto(ItemBySupplierModel itemBySupplier, SupplierDeptStore supplierDeptStore, Boolean orderUnitCode, Boolean getAlsoInvalidSupplier, boolean checkStore, boolean checkDate);

	void addItemBySupplier(ItemBySupplierModel itemBySupplier);

	void updateItemBySupplier(ItemBySupplierModel itemBySupplier);

	void removeItemBySupplier(ItemBySupplierModel itemBySupplier);

}
