package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;

import java.util.List;

public interface MdStructureDao {

	List<MdStructureModel> findMdStructureByExample(MdStructureModel mdStructure);

	List<MdStructureModel> findMdStructureByDepartment(DepartmentModel department);

	MdStructureModel findMdStructureByPk(MdStructurePk mdstructurePk);

	/**
	 * Remove and save take whole lists, so one call covers several structure rows.
	 */
	void removeMdStructure(List<MdStructureModel> listMdStructureModel);

	void saveMdStructure(List<MdStructureModel> listMdStructureModel);

	List<MdStructureModel> findMdStructureByDepartmentByLv(DepartmentModel department, int lv, MdStructureModel example);

	/**
	 * Both quantities take the structure code first and the department code last, and return
	 * boxed Integers.
	 */
	Integer getUsedQty(String mdStructureCode, Integer level, String deptCode);

	Integer getSumStructureQty(String mdStructureCode, String deptCode);

	/**
	 * Searches by a department code and a from/to structure code range.
	 */
	List<MdStructureModel> findMdStructureByRange(String deptCode, String msCodeFrom, String msCodeTo);
}
