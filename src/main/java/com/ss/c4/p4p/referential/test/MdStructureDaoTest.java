/*
 * Exercises the merchandise structure DAO through the shared Spring test context: quantity
 * functions, save and remove of a sub-family, and several finders. The quantity and finder tests
 * use department 10 with parent or structure codes 90 and 9, while the range test uses department
 * 30 and codes 010 to 019. The save test and testDeleteSubFamily both work on structure 906 in
 * department 10 under parent 90. Most tests only print results or assert non-null.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class MdStructureDaoTest extends AbstractDependencyInjectionSpringContextTests{
	public void testSumStructureQtyFunction(){
		String deptCd="10";
		String mstCd="90";
		// Arguments go in the order structure code, then department code.
		int strQty = getMdStructureDao().getSumStructureQty(mstCd,deptCd);
		assertNotNull(strQty);
	}
	
	public void testGetUsedQtyFunction() {
		
		String deptCd="10";
		String mstCd="90";
		Integer level=1;
		// Takes structure code 90, level 1 and department 10, in that order.
		int useQty = getMdStructureDao().getUsedQty(mstCd, level, deptCd);
		assertNotNull(useQty);
		
	}
	/**
	 * Saves structure 906 at level 3 under parent 90 twice, setting last user to test1 and then
	 * test2.
	 */
	public void testAdd_Update_SubFamily() {
		List<MdStructureModel> mdsList = new ArrayList<MdStructureModel>();
		MdStructureModel mdsModel = new MdStructureModel();
		MdStructurePk pk = new MdStructurePk();
		// Runs for i = 1 and 2; the same model and key objects are reused, so the second save
		// receives a two-entry list holding the same instance twice, with last user test2.
		for(int i=1;i<3;i++){
			pk.setMdStructureCode("906");
			pk.setDeptCode("10");
			mdsModel.setMsParent("90");
			mdsModel.setPk(pk);
			mdsModel.setLevel(3);
			mdsModel.setLastUpd(new Date());
			mdsModel.setCreUser("t-test");
			mdsModel.setLastUser("test"+i);
			mdsList.add(mdsModel);
			getMdStructureDao().saveMdStructure(mdsList);	
			}						
	}
	
	/**
	 * Finds by an example holding structure 9, department 10 and level 1, and prints each match's
	 * description, quantity and parent.
	 */
	public void testFindMdStructureByExamWithFullCriteria() {
		MdStructureModel model = new MdStructureModel();
		MdStructurePk pk = new MdStructurePk();
		pk.setMdStructureCode("9");
		pk.setDeptCode("10");
		model.setPk(pk);
		model.setLevel(1);
		List<MdStructureModel> list = getMdStructureDao().findMdStructureByExample(model);
		for(int i = 0;i<list.size();i++){
			System.out.println("MDStructure Name = " + list.get(i).getMsEngDesc()
					+ " and StructureQty:" + list.get(i).getStructureQty()
					+ " and Parent :" + list.get(i).getMsParent());
		}
	}
	
	public void testFindMdStructureByRange() {
		String deptCode = "30";
		String msCodeFrom = "010";
		String msCodeTo = "019";
		// From and to codes are strings, so their leading zeros are kept.
		List<MdStructureModel> mdsLs = getMdStructureDao().findMdStructureByRange(deptCode, msCodeFrom, msCodeTo);
		for(int i = 0;i<mdsLs.size();i++){
			System.out.println(" mds : " + mdsLs.get(i));
		}
	}
	public void testFindMdStructureByDepartment() {
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode("10");
		List<MdStructureModel> mdsLs = getMdStructureDao().findMdStructureByDepartment(deptModel);
		assertNotNull(mdsLs);
	}
	/**
	 * Level 1 in department 10, with the structure model carrying only code 9 in its key.
	 */
	public void testFindMdStructureByDepartmentByLv() {
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode("10");
		MdStructureModel mdStructureModel = new MdStructureModel();
		MdStructurePk pk = new MdStructurePk();
		pk.setMdStructureCode("9");
		mdStructureModel.setPk(pk);
		int mdLevel = 1;
		List<MdStructureModel> mdsLs = getMdStructureDao().findMdStructureByDepartmentByLv(deptModel, mdLevel, mdStructureModel);
		assertNotNull(mdsLs);
	}
	
	/**
	 * Removes structure 906 in department 10 under parent 90, the one saved in
	 * testAdd_Update_SubFamily.
	 */
	public void testDeleteSubFamily() {
		List<MdStructureModel> mdsList = new ArrayList<MdStructureModel>();
		MdStructureModel model = new MdStructureModel();
		MdStructurePk pk = new MdStructurePk();
		pk.setMdStructureCode("906");
		pk.setDeptCode("10");
		model.setPk(pk);
		model.setMsParent("90");
		mdsList.add(model);			
		getMdStructureDao().removeMdStructure(mdsList);	
	}
	
	/**
	 * DAO fetched by bean id from the base class's context on each call.
	 */
	private MdStructureDao getMdStructureDao(){
		return (MdStructureDao)this.applicationContext.getBean("mdStructureDao");
		
	}
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
    
}
