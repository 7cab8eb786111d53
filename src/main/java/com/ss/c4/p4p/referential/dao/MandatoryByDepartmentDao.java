/*
 * Declares mandatory-by-department persistence: two list searches, a composite-key lookup, and
 * add, update and remove over MandatoryByDepartmentModel.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentPk;

import java.util.List;

public interface MandatoryByDepartmentDao {

	/**
	 * Takes an attribute class together with an example model as a second filter.
	 */
	List<MandatoryByDepartmentModel> findMandatoryByDepartment(AttributeClassModel attributeClass, MandatoryByDepartmentModel example);

	/**
	 * Takes only the example model, without the attribute class filter of the search above.
	 */
	List<MandatoryByDepartmentModel> findMandatoryByDepartmentByExample(MandatoryByDepartmentModel example);

	/**
	 * Returns one model for a MandatoryByDepartmentPk rather than a list.
	 */
	MandatoryByDepartmentModel findMandatoryByDepartmentByPk(MandatoryByDepartmentPk mandatoryByDepartmentPk);

	void addMandatoryByDepartment(MandatoryByDepartmentModel mandatoryByDepartment);

	void updateMandatoryByDepartment(MandatoryByDepartmentModel mandatoryByDepartment);

	void removeMandatoryByDepartment(MandatoryByDepartmentModel mandatoryByDepartment);

}
