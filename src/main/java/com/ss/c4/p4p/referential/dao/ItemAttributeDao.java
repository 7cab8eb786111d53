/*
 * Declares item attribute persistence: a composite-key lookup, example and period searches, a
 * query by ItemModel, and add, update and remove over ItemAttributeModel.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.ItemAttributeModel;
import com.ss.c4.p4p.referential.model.ItemAttributePk;
import com.ss.c4.p4p.referential.model.ItemModel;

import java.util.Date;
import java.util.List;

public interface ItemAttributeDao {

	ItemAttributeModel findAttributeByPk(ItemAttributePk itemAttributePk);

	List<ItemAttributeModel> findAttributeExample(ItemAttributeModel example);

	/**
	 * The item is a boxed Integer id and the class an AttributeClassModel, while the code is a
	 * plain String; the period comes as two java.util.Date bounds.
	 */
	List<ItemAttributeModel> findAttributeByClassByPeriod(Integer itemId, AttributeClassModel attributeClassCode, String attributeCode, Date effectiveDateFrom, Date effectiveDateTo);

	List<ItemAttributeModel> findNotExpiredAttribute(ItemModel item);

	void addAttribute(ItemAttributeModel itemAttribute);

	void updateAttribute(ItemAttributeModel itemAttribute);

	void removeAttribute(ItemAttributeModel itemAttribute);

}
