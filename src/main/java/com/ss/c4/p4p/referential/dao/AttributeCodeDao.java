/*
 * Declares attribute code persistence keyed by the composite AttributeCodePk, with three list
 * searches plus add, update and remove that return nothing.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.AttributeCodeModel;
import com.ss.c4.p4p.referential.model.AttributeCodePk;

import java.util.List;

public interface AttributeCodeDao {

	AttributeCodeModel findAttributeCodeByPk(AttributeCodePk pk);

	/**
	 * Unlike the example-only searches, this one takes an AttributeClassModel alongside the
	 * example model.
	 */
	List<AttributeCodeModel> findAttributeCode(AttributeClassModel attributeClass, AttributeCodeModel example);

	List<AttributeCodeModel> findAttributeCodeByExample(AttributeCodeModel example);

	void addAttributeCode(AttributeCodeModel attributeCode);

	void updateAttributeCode(AttributeCodeModel attributeCode);

	void removeAttributeCode(AttributeCodeModel attributeCode);

	List<AttributeCodeModel> findAttributeCodeByExampleForPref(AttributeCodeModel example);

}
