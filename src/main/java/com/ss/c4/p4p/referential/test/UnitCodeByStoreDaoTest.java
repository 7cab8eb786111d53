/*
 * Queries unit-code-by-store rows by example through the DAO and prints how many match.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.UnitCodeByStoreDao;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStoreModel;
import com.ss.c4.p4p.referential.model.UnitCodeByStorePk;

import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class UnitCodeByStoreDaoTest extends
		AbstractDependencyInjectionSpringContextTests {

	protected String[] getConfigLocations() {
		return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
	}
	
	public UnitCodeByStoreDao getUnitCodeByStoreDao(){
		return (UnitCodeByStoreDao)applicationContext.getBean("unitCodeByStoreDao");
	}
	
	public void testFindUnitCodeByStoreByExample(){
		UnitCodeByStoreModel model = new UnitCodeByStoreModel();
		UnitCodeByStorePk pk = new UnitCodeByStorePk();
		
		// Only sub code 2603736 is set, inside the key, and every other key and model field stays
		// at its default.
		SubCodeModel subCode = new SubCodeModel();
		subCode.setSubId(2603736);
		
		pk.setSubCodeModel(subCode);
		model.setPk(pk);
		
		
		List<UnitCodeByStoreModel> modelLs = getUnitCodeByStoreDao().findUnitCodeByStoreExample(model);
		
		// size() is called directly on the result, so the DAO must return a list, possibly empty,
		// and not null.
		System.out.println(" modelLs size : " + modelLs.size());
	}

}
