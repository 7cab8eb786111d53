/*
 * Looks up a unit code through the DAO by a key holding only sub code 2603096, then prints and
 * logs whether a row came back.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.UnitCodeDao;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.util.BeanUtil;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class TestUnitCodeDao extends AbstractDependencyInjectionSpringContextTests {

	BeanUtil beanUtil;
	
	public UnitCodeDao getUnitCodeDao() {
		return (UnitCodeDao) applicationContext.getBean("unitCodeDao");
	}
	
	public void testFindByPk(){
		UnitCodePk pk = new UnitCodePk();
		SubCodeModel sub = new SubCodeModel();
		sub.setSubId(2603096);
		pk.setItemSubCodeId(sub);
		// Only the sub code is set inside the key, and every other key field keeps its default. A
		// null result takes the else branch and prints null.
		UnitCodeModel model = getUnitCodeDao().findUnitCodeByPk(pk);
		
		if(model!=null){
			System.out.println("-------------------   model is not null");
		}else System.out.println("null");
		
		if(beanUtil.isNull(model)){
			logger.debug("data is null");
		}
	}
	
	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
}
