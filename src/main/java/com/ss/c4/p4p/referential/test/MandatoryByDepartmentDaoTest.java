/*
 * Exercises the mandatory-by-department DAO against the database configured in the shared test
 * Spring context, one DAO operation per test method. Each test builds a composite key from an
 * attribute class model and a department model that hold only their codes, then adds, updates,
 * removes or looks up rows with it. Results are printed or logged, not asserted, so a test fails
 * only when the DAO throws. The update test uses the class 2 / department 11 key that the add test
 * inserts, so it works only if that row already exists. The tests share no state beyond the logger
 * and the DAO bean fetched by name.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.MandatoryByDepartmentDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentPk;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * The Spring test base class loads the context from getConfigLocations and exposes it as
 * applicationContext, which each test uses to fetch the DAO.
 */
public class MandatoryByDepartmentDaoTest extends AbstractDependencyInjectionSpringContextTests {
	
	/**
	 * Created per instance with getClass(), so messages are logged under the runtime class name.
	 */
	private Log logger = LogFactory.getLog(getClass());
	
	public void testAddMandatoryByDepartment() {
		System.out.println(">>>>>>>>>> Start test AddMandatoryByDepartment <<<<<<<<<");
		MandatoryByDepartmentDao dao = this.getMandatoryByDepartmentDao();
		MandatoryByDepartmentModel model = new MandatoryByDepartmentModel();
		MandatoryByDepartmentPk pk = new MandatoryByDepartmentPk();
		AttributeClassModel classModel = new AttributeClassModel();
		DepartmentModel deptModel = new DepartmentModel();
		// Codes are strings; only the code is set on each nested model, because the key is
		// identified by those two codes.
		classModel.setAttrClassCode("2");
		deptModel.setCode("11");
		
		pk.setAttributeClassCode(classModel);
		pk.setDepartmentCode(deptModel);
		model.setPk(pk);	
		model.setCred(new Date());
		model.setLastUpd(new Date());
		model.setCreUser("JavaDevTest");
		model.setLastUser("JavaDevTest");
		// No return value is checked, so success here only means the insert did not throw.
		dao.addMandatoryByDepartment(model);
		
		logger.info("Save successful");
	logger.info("End.\n\n");
	
		
	}

	/**
	 * Looks up the class 2 / department 11 row, rewrites its key and audit fields, and passes it
	 * back to the DAO for update.
	 */
	public void testUpdateMandatoryByDepartmentChangeDepCode(){
		System.out.println(">>>>>> Start test Update ManByDep <<<<<<<<<");
		MandatoryByDepartmentModel model = new MandatoryByDepartmentModel();
		MandatoryByDepartmentPk pkFindPK=null;
		MandatoryByDepartmentPk pk = null;
		AttributeClassModel classModel = new AttributeClassModel();
		DepartmentModel deptModel = new DepartmentModel();
		classModel.setAttrClassCode("2");
		deptModel.setCode("11");
		// Criteria
		pkFindPK = new MandatoryByDepartmentPk();
		pkFindPK.setDepartmentCode(deptModel);
		pkFindPK.setAttributeClassCode(classModel);
		/// Find model
		MandatoryByDepartmentDao dao = this.getMandatoryByDepartmentDao();
		// The lookup key is built from the same classModel and deptModel objects that are reused
		// for the replacement key below.
		model=dao.findMandatoryByDepartmentByPk(pkFindPK);
		// New key with the found row's department and class
		System.out.println(">>>>> Before department code :: "+pkFindPK.getDepartmentCode());
		// The replacement key gets the same attribute class and department as the found row.
		pk = new MandatoryByDepartmentPk();
		pk.setAttributeClassCode(classModel);
		pk.setDepartmentCode(deptModel);
		System.out.println(">>>>> After department code :: "+pk.getDepartmentCode());
		
		// The key is swapped before the update, so the DAO receives a key with class 2 and
		// department 11 and updates the found row.
		model.setPk(pk);	
		// Only the last-user and last-update audit fields change; creation fields keep the values
		// returned by the lookup.
		model.setLastUser("DevUpdate1");
		model.setLastUpd(new Date());
		dao.updateMandatoryByDepartment(model);
	}
	
	/**
	 * Deletes by key alone: the model carries only class 1 and department 61, with no audit fields
	 * set.
	 */
	public void testRemoveMandatoryByDepartment() {
		System.out.println(">>>>>>>> Remove ManByDep Test <<<<<<<<<<");
		MandatoryByDepartmentModel model = new MandatoryByDepartmentModel();
		MandatoryByDepartmentPk pk = new MandatoryByDepartmentPk();
		AttributeClassModel classModel = new AttributeClassModel();
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode("61");
		classModel.setAttrClassCode("1");
		pk.setAttributeClassCode(classModel);
		pk.setDepartmentCode(deptModel);
		model.setPk(pk);
		this.getMandatoryByDepartmentDao().removeMandatoryByDepartment(model);
		
	}
	/**
	 * The English description on the department is set but the lookup is by key, and the result,
	 * possibly null, is only printed.
	 */
	public void testFindMandatoryByDepartmentByPk() {
		MandatoryByDepartmentModel model = new MandatoryByDepartmentModel();
		MandatoryByDepartmentPk pk = new MandatoryByDepartmentPk();
		AttributeClassModel classModel = new AttributeClassModel();
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode("10");
		deptModel.setEngDesc("Test Dep Desc");
		classModel.setAttrClassCode("2");
		pk.setDepartmentCode(deptModel);
		pk.setAttributeClassCode(classModel);
		
		MandatoryByDepartmentDao dao = this.getMandatoryByDepartmentDao();
		model = dao.findMandatoryByDepartmentByPk(pk);
		System.out.println(">>>>>>>>>>> Queried ManByDep :"+ model);
		
	}
	
	/**
	 * Queries by attribute class, passing a model whose key holds class 2 and department 10 as a
	 * second argument.
	 */
	public void testFindMandatoryByDepartment() {
		MandatoryByDepartmentModel model = new MandatoryByDepartmentModel();
		MandatoryByDepartmentPk pk = new MandatoryByDepartmentPk();
		AttributeClassModel classModel = new AttributeClassModel();
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode("10");
		deptModel.setEngDesc("Test Dep Desc");
		classModel.setAttrClassCode("2");
		pk.setDepartmentCode(deptModel);
		pk.setAttributeClassCode(classModel);
		model.setPk(pk);
		System.out.println(">>>>>>>>>Test find class Code>>>>>:PK_ClassCode :: "+pk.getAttributeClassCode().getAttrClassCode());
		
		// classModel is passed both directly and inside the model's key, so both arguments name
		// class 2.
		List<MandatoryByDepartmentModel> modelList = this.getMandatoryByDepartmentDao().findMandatoryByDepartment(classModel, model);
		// A null result is logged at debug level; an empty list instead prints "Found 0".
		if( modelList!= null) {
			System.out.println("Found "+modelList.size()+" ManByDep(s).");
			for(int i=0;i<modelList.size();i++) {
				System.out.println("MandatoryByDepartment Code : " + modelList.get(i));
			}
		}else {
			logger.debug("Data not founds");
		}
		
	}
	/*----------  Find By Example   ----------*/
	public void testFindAttributeCodeByExample() {
		// An example with nothing set; which rows match depends on how the DAO handles unset
		// fields.
		MandatoryByDepartmentModel manDepModel = new MandatoryByDepartmentModel();
		MandatoryByDepartmentDao dao = this.getMandatoryByDepartmentDao();
		List<MandatoryByDepartmentModel> modelLs = dao.findMandatoryByDepartmentByExample(manDepModel);
		if(modelLs !=null && !modelLs.isEmpty()) {
			for(int i=0;i<modelLs.size();i++) {
				manDepModel = modelLs.get(i);
				System.out.println("Attribute Code :: "+ manDepModel.getPk().getAttributeClassCode().getAttrClassCode());
			}
		}else {
			logger.debug("Data not found(Bad).");
		}
		
	}
	/**
	 * Example with only the attribute class code (1) in the key and no department.
	 */
	public void testFindAttributeCodeByExample_AttClass() {
		MandatoryByDepartmentModel manDepModel = new MandatoryByDepartmentModel();		
		MandatoryByDepartmentPk pk = new MandatoryByDepartmentPk();
		AttributeClassModel classModel = new AttributeClassModel();
		classModel.setAttrClassCode("1");
		pk.setAttributeClassCode(classModel );
		manDepModel.setPk(pk);		
		MandatoryByDepartmentDao dao = this.getMandatoryByDepartmentDao();
		List<MandatoryByDepartmentModel> modelLs = dao.findMandatoryByDepartmentByExample(manDepModel);
		if(modelLs !=null && !modelLs.isEmpty()) {
			for(int i=0;i<modelLs.size();i++) {
				manDepModel = modelLs.get(i);
				System.out.println("Attribute Code :: "+ manDepModel.getPk().getAttributeClassCode().getAttrClassCode());
			}
		}else {
			logger.debug("Data not found(Bad).");
		}
		
	}
	/**
	 * Narrows the example to class 1 and department 13; the department description is also set on
	 * the example.
	 */
	public void testFindAttributeCodeByExample_AttClass_ManByDepCode() {
		MandatoryByDepartmentModel manDepModel = new MandatoryByDepartmentModel();		
		MandatoryByDepartmentPk pk = new MandatoryByDepartmentPk();
		AttributeClassModel classModel = new AttributeClassModel();
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode("13");
		deptModel.setEngDesc("Test Dep Desc");
		classModel.setAttrClassCode("1");
		pk.setAttributeClassCode(classModel );
		pk.setDepartmentCode(deptModel);
		manDepModel.setPk(pk);
		
		MandatoryByDepartmentDao dao = this.getMandatoryByDepartmentDao();
		List<MandatoryByDepartmentModel> modelLs = dao.findMandatoryByDepartmentByExample(manDepModel);
		if(modelLs !=null && !modelLs.isEmpty()) {
			for(int i=0;i<modelLs.size();i++) {
				manDepModel = modelLs.get(i);
				System.out.println("Attribute Code :: "+ manDepModel.getPk().getDepartmentCode());
				System.out.println("Department Code :: "+ manDepModel.getPk().getDepartmentCode());
			}
		}else {
			logger.debug("Data not found(Bad).");			
		}	
	}
	
	
	/**
	 * Looks the DAO up by bean name on each call instead of through injection, so the bean id must
	 * match the context file.
	 */
	private MandatoryByDepartmentDao getMandatoryByDepartmentDao() {
		return (MandatoryByDepartmentDao) this.applicationContext.getBean("mandatoryByDepartmentDao");
	}
	
	/**
	 * Classpath location read by the Spring test base class; all three Spring-based test classes
	 * here use the same file.
	 */
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}

}
