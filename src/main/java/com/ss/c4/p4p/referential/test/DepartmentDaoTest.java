/*
 * Checks that the department DAO's example search finds exactly one department for code 72, using
 * the shared test Spring context.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.DepartmentDao;
import com.ss.c4.p4p.referential.model.DepartmentModel;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class DepartmentDaoTest extends AbstractDependencyInjectionSpringContextTests {

	public void testFindDepartmentByExample() {
		DepartmentModel departmentModel = new DepartmentModel();
		departmentModel.setCode("72");
		List<?> resultList = getDepartmentDao().findDepartmentByExample(departmentModel, false);
		// Fails unless the data holds exactly one match. A null list would throw
		// NullPointerException rather than fail the assertion.
		assertEquals(1, resultList.size());		
	}

	private DepartmentDao getDepartmentDao() {
		return (DepartmentDao)this.applicationContext.getBean("departmentDao");
	}
	
	/* (non-Javadoc)
	 * @see org.springframework.test.AbstractSingleSpringContextTests#getConfigLocations()
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
		
}
