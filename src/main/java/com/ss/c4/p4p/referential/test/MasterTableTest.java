/*
 * Runs service and DAO calls for divisions, departments and merchandise structures against one
 * Spring context loaded when the class is initialised. The context is a static field, so every
 * test and the main method share it. Most tests send a single-element list and an acting user to a
 * remove method, and the DAO tests print query results; nothing is asserted. main runs only the
 * merchandise structure service test, outside JUnit.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.DepartmentDao;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.DivisionDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.service.DepartmentService;
import com.ss.c4.p4p.referential.service.DivisionService;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import junit.framework.TestCase;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

public class MasterTableTest extends TestCase {
	/**
	 * Package-private and per instance; no method here uses it.
	 */
	Log logger = LogFactory.getLog(this.getClass());
	
	/**
	 * Loaded from a file-system path relative to the working directory, so the class must be run
	 * from the project root or class initialisation fails.
	 */
	static ApplicationContext ac = new FileSystemXmlApplicationContext("src/main/resources/com/ss/c4/p4p/referential/test/applicationContext.xml");
	
	/**
	 * Empty, so it passes as long as the static context loads.
	 */
	public void testMaster() {
		
	}
	
	/**
	 * Creates the test directly and runs one method, with no JUnit setUp or reporting.
	 */
	public static void main(String[] s){
		MasterTableTest test = new MasterTableTest();
		test.testMdStructureService();
	}
	
	/**
	 * Builds a division with code 34 and audit fields, then asks the service to remove it as
	 * devuser.
	 */
	public void testDivision(){
		DivisionService divService = (DivisionService) ac.getBean("divisionService");
		DivisionDto divDto = new DivisionDto();
		divDto.setCode("34");
		divDto.setNameEng("desc3");
		divDto.setNameLocal("xx3");
		divDto.setCreUser("devuser");
		divDto.setCred(new Date());
		
		List<DivisionDto> list = new ArrayList<DivisionDto>();
		list.add(divDto);
		AdmUserDto admUser = new AdmUserDto();
		admUser.setAdmUser("devuser");
		divService.removeDivisions(list, admUser);
	}
	
	/**
	 * Finds departments whose example has only the English description "desc" set, and prints how
	 * many matched.
	 */
	public void testDepartmentDao(){
		DepartmentDao deptDao = (DepartmentDao) ac.getBean("departmentDao");
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setEngDesc("desc");
		List<DepartmentModel> beanList = new ArrayList<DepartmentModel>();
		beanList.add(deptModel);
		
		System.out.println(deptDao.findDepartmentByExample(deptModel).size());
	}
	
	/**
	 * Removes department 66; only the code is set on the DTO.
	 */
	public void testDepartmentService(){
		DepartmentService deptService = (DepartmentService) ac.getBean("departmentService");
		DepartmentDto deptDto = new DepartmentDto();
		DivisionDto divDto = new DivisionDto();
		deptDto.setCode("66");
		List<DepartmentDto> formList = new ArrayList<DepartmentDto>();
		formList.add(deptDto);
		AdmUserDto admUser = new AdmUserDto();
		admUser.setAdmUser("devuser");
		deptService.removeDepartments(formList, admUser);
	}
	
	
	/**
	 * Queries merchandise structures by example: department 10, parent 90, level 2, with no
	 * structure code in the key.
	 */
	public void testMdStructureDao(){
		MdStructureDao msDao = (MdStructureDao) ac.getBean("mdStructureDao");
		MdStructureModel msModel = new MdStructureModel();
		MdStructurePk pk = new MdStructurePk();
		pk.setDeptCode("10");
		MdStructureModel parent = new MdStructureModel();
		MdStructurePk ppk = new MdStructurePk();
		ppk.setDeptCode("10");
		ppk.setMdStructureCode("0");
		parent.setPk(ppk);
		msModel.setPk(pk);
		msModel.setMsParent("90");
		msModel.setLevel(2);
		System.out.println("Criteria = "+msModel);
		
		// Raw List; entries are printed through their toString.
		List l = msDao.findMdStructureByExample(msModel);
		for(int i=0; i<l.size(); i++){
			System.out.println("Result["+i+"] = "+l.get(i));
		}
	}
	
	/**
	 * Removes structure 333 in department 11 as devuser; main calls this method.
	 */
	public void testMdStructureService(){
		MdStructureService msService = (MdStructureService) ac.getBean("mdStructureService");
		MdStructureDto form = new MdStructureDto();
		form.setDeptCode("11");
		form.setCode("333");
		List<MdStructureDto> list = new ArrayList<MdStructureDto>();
		list.add(form);
		AdmUserDto admUser = new AdmUserDto();
		admUser.setAdmUser("devuser");
		msService.removeMdStructures(list, admUser);
	}
}
