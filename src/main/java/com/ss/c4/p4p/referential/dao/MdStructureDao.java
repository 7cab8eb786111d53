package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;

import java.util.List;

public interface MdStructureDao {

	List<MdStructureModel> findMdStructureByExample(MdStructureModel mdStructure);

	List<MdStructureModel> findMdStructureByDepartment(DepartmentModel departmentCode);

	MdStructureModel findMdStructureByPk(MdStructurePk mdstructurePk);

	/**
	 * Remove and save take whole lists, so one call covers several structure rows.
	 */
	void removeMdStructure(List<MdStructureModel> listMdStructureModel);

	void saveMdStructure(List<MdStructureModel> listMdStructureModel);

	List<MdStructureModel> findMdStructureByDepartmentByLv(DepartmentModel department, int lv, MdStructureModel example);

	/**
	 * setId is an Integer here but a String in getSumStructureQty, and both quantities return
	 * boxed Integers.
	 */
	Integer getUsedQty(String from, Integer setId, String toCode);

	Integer getSumStructureQty(String lvCode, String setId);

	/**
	 * Searches by a division code and a from/to code range.
	 */
	List<MdStructureModel> findMdStructureByRange(String divCode, String fromCode, String toCode);
}
