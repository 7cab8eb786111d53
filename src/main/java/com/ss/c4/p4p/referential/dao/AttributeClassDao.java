/*
 * Declares persistence operations for attribute class models: a lookup by one String code, a
 * search taking a model as filter, add, update and remove.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.AttributeClassModel;

import java.util.List;

public interface AttributeClassDao {

	AttributeClassModel findAttributeClassByPk(String attributeClassCode);

	List<AttributeClassModel> findAttributeClass(AttributeClassModel example);

	void addAttributeClass(AttributeClassModel attributeClass);

	void updateAttributeClass(AttributeClassModel attributeClass);

	void removeAttributeClass(AttributeClassModel attributeClass);

	/**
	 * Takes no arguments, so callers cannot narrow its result.
	 */
	List<AttributeClassModel> findAttributeClassByStoreAttribute();

}
