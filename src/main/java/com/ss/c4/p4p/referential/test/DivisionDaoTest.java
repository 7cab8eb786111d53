/*
 * Exercises the division DAO directly with DivisionModel lists: insert code "5", save it again
 * with changed descriptions, look it up by example and remove it. The DAO is fetched by bean name
 * from the Spring context. The base class opens no transaction, so whatever the DAO writes stays
 * in the database between tests, and JUnit 3 does not fix their order.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.DivisionDao;
import com.ss.c4.p4p.referential.model.DivisionModel;

import java.util.ArrayList;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class DivisionDaoTest extends AbstractDependencyInjectionSpringContextTests {

	public void testSave_DivisionSuccess() {
        List<DivisionModel> divModelList = new ArrayList<DivisionModel>();
        DivisionModel divModel  = new DivisionModel();
        divModel.setDivisionCode("5");
        divModel.setDivisionEngDesc("EngDiv");
        divModel.setDivisionLocalDesc("LocalDiv");
        divModelList.add(divModel);
        
        getDivisionDao().saveDivision(divModelList);
	}
	
	public void testUpdate_DivisionSuccess() {
		List<DivisionModel> divModelList = new ArrayList<DivisionModel>();
        DivisionModel divModel  = new DivisionModel();
        divModel.setDivisionCode("5");
        divModel.setDivisionEngDesc("UpdateEngDiv");
        divModel.setDivisionLocalDesc("UpdateLocalDiv");
        divModelList.add(divModel);
        
        // Reuses saveDivision with the same code "5"; whether this updates or inserts is decided
        // by the DAO.
        getDivisionDao().saveDivision(divModelList);
	}
	
	public void testFindDivisionByExample() {
		 List<DivisionModel> newDivModel  = new ArrayList<DivisionModel>();
        DivisionModel divModel  = new DivisionModel();
        divModel.setDivisionCode("5");
        // The assertion only checks for a non-null list, so an empty list also passes.
        newDivModel = getDivisionDao().findDivisionByExample(divModel);
        assertNotNull(newDivModel);
	}
	
	public void testDeleteDivisionSuccess() {
		List<DivisionModel> divList = new ArrayList<DivisionModel>();
		DivisionModel model = new DivisionModel();
		model.setDivisionCode("5");
		divList.add(model);
		getDivisionDao().removeDivision(divList);
	}
	
	
	private DivisionDao getDivisionDao() {
		return (DivisionDao)this.applicationContext.getBean("divisionDao");
	}
	
	
	protected String[] getConfigLocations()
	{
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
}
