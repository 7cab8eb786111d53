/*
 * Exercises the attribute code DAO, whose rows are keyed by an AttributeCodePk made of an owning
 * AttributeClassModel and a value code. Each test builds that key by hand with class BRND and,
 * where needed, value code EVal. It then calls one add, find, update or remove method on the
 * "attrCodeDao" bean. The update test reads the BRND/EVal row first, so it needs that row to
 * exist, for example left by the add test; the remove test deletes it.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.AttributeCodeDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.AttributeCodeModel;
import com.ss.c4.p4p.referential.model.AttributeCodePk;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class AttributeCodeDaoTest extends AbstractDependencyInjectionSpringContextTests{
	/**
	 * The logger is named after the runtime class, so log lines carry the test's class name.
	 */
	private Log logger = LogFactory.getLog(this.getClass());
	
	/**
	 * testAddAttributeCodeAndFindAttributeCodeByPk
	 */
	public void testAddAttributeCodeAndFindAttributeCodeByPk(){
		AttributeCodeDao dao = getAttributeCodeDao();
		AttributeCodeModel model = new AttributeCodeModel();
		AttributeCodePk pk = new AttributeCodePk();
		AttributeClassModel attCmodel = new AttributeClassModel();
		
		// Only the class code is set on the class model placed in the key.
		attCmodel.setAttrClassCode("BRND");
		pk.setAttributeClassModel(attCmodel);
		pk.setAttrValCode("EVal");
				
		model.setPk(pk);
		model.setAttrValShortName("ZetaTest");
		model.setAttrValName("ZetaTestValue");
		model.setAttrValType(1);
		model.setCred(new Date());
		model.setLastUpd(new Date());
		model.setCreUser("refUserDev");
		model.setLastUser("refUserDev");
		dao.addAttributeCode(model);
		logger.info("Save successful");
		logger.info("Query inserted record from database.");
		// Reads the row back with the same key object used for the insert. The result is only
		// logged, so a missing row does not fail the test.
		AttributeCodeModel model2 = dao.findAttributeCodeByPk(pk);
		logger.info("Inserted record :" + model2);
		logger.info("End.\n");
	}
	
	public void testUpdateAttributeCode(){
		AttributeCodeDao dao = getAttributeCodeDao();

		AttributeCodeModel model = new AttributeCodeModel();
		AttributeCodePk pk = new AttributeCodePk();
		AttributeClassModel attCmodel = new AttributeClassModel();
		
		attCmodel.setAttrClassCode("BRND");
		pk.setAttributeClassModel(attCmodel);
		pk.setAttrValCode("EVal");
		
		// Replaces the empty model created above with the stored row. If the DAO returns null for
		// a missing BRND/EVal row, the next line throws NullPointerException.
		model = getAttributeCodeDao().findAttributeCodeByPk(pk);
		model.setAttrValShortName("emUpdate");
		model.setAttrValName("emUpdate2");
		model.setAttrValType(1);
		model.setLastUpd(new Date());
		model.setLastUser("refUserDev");
		
		dao.updateAttributeCode(model);
	}

	public void testFindAttributeCodeByAttClassId(){
		
		AttributeClassModel attClassCode = new AttributeClassModel();
		AttributeCodeModel attributeCodeModel = new AttributeCodeModel();
		AttributeCodePk pk = new AttributeCodePk();
		
				
		attClassCode.setAttrClassCode("BRND");
		pk.setAttributeClassModel(attClassCode);
		attributeCodeModel.setPk(pk);		
		// Passes the class model both on its own and inside the example's key, with no value code
		// set.
		List<AttributeCodeModel> attCodeModel = getAttributeCodeDao().findAttributeCode(attClassCode, attributeCodeModel);
		assertNotNull(attCodeModel);
	}
	
	/**
	 * testFindAttributeCodeByExample_AttClass
	 */
	public void testFindAttributeCodeByExample_AttClass(){
		
		AttributeCodeModel attCodeModel = new AttributeCodeModel();
		AttributeCodePk pk = new AttributeCodePk();
		AttributeClassModel attClassModel = new AttributeClassModel();
		
		attClassModel.setAttrClassCode("BRND");
		pk.setAttributeClassModel(attClassModel);
		attCodeModel.setPk(pk);
		
		AttributeCodeDao dao = getAttributeCodeDao();
		
		List<AttributeCodeModel> attCodeLs = dao.findAttributeCodeByExample(attCodeModel);
		
		assertNotNull(attCodeLs);
	}
	
	
	/**
	 * testFindAttributeCodeByExample_AttClass_Attcode
	 */
	public void testFindAttributeCodeByExample_AttClass_Attcode(){
		
		AttributeCodeModel attCodeModel = new AttributeCodeModel();
		AttributeCodePk pk = new AttributeCodePk();
		AttributeClassModel attClassModel = new AttributeClassModel();
		
		attClassModel.setAttrClassCode("BRND");
		pk.setAttributeClassModel(attClassModel);
		// This matches the class-only test above, except that value code "E" is also set in the
		// key.
		pk.setAttrValCode("E");
		attCodeModel.setPk(pk);
		
		AttributeCodeDao dao = getAttributeCodeDao();
		
		List<AttributeCodeModel> attCodeLs = dao.findAttributeCodeByExample(attCodeModel);
		
		assertNotNull(attCodeLs);
	}
	
	/**
	 * testRemoveAttributeCode
	 */
	public void testRemoveAttributeCode(){
		
		AttributeCodeModel attrCodeModel = new AttributeCodeModel();
		AttributeCodePk pk = new AttributeCodePk();
		AttributeClassModel attCmodel = new AttributeClassModel();
		
		attCmodel.setAttrClassCode("BRND");
		pk.setAttributeClassModel(attCmodel);
		pk.setAttrValCode("EVal");
		attrCodeModel.setPk(pk);
		// Only the key is set on the model handed to removeAttributeCode.
		getAttributeCodeDao().removeAttributeCode(attrCodeModel);
				
	}
	
	/**
	 * @return AttributeCodeDao
	 */
	private AttributeCodeDao getAttributeCodeDao() {
		return (AttributeCodeDao)this.applicationContext.getBean("attrCodeDao");
	}
	
	/* (non-Javadoc)
	 * @see org.springframework.test.AbstractSingleSpringContextTests#getConfigLocations()
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
}
