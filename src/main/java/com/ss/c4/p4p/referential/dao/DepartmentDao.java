/*
 * Declares department queries, batch save and remove over lists of DepartmentModel, and two
 * Integer quantity lookups keyed by String codes.
 */
package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.DepartmentModel;

import java.util.List;

public interface DepartmentDao {

	List<DepartmentModel> findDepartmentByExample(DepartmentModel example);

	/**
	 * Overload of the example search with an extra primitive flag, so callers must pass true or
	 * false.
	 */
	List<DepartmentModel> findDepartmentByExample(DepartmentModel example, boolean isEmptyDepartment);

	List<DepartmentModel> findDepartmentLOV(DepartmentModel examole);

	DepartmentModel findDepartmentByDepartmentCode(String departmentCode);

	void saveDepartment(List<DepartmentModel> listDepartmentModel);

	void removeDepartment(List<DepartmentModel> listDepartmentModel);

	Integer getUsedQty(String mdStructureCode, String level, String deptCode);

	Integer getSumStructureQty(String deptCode);
}
