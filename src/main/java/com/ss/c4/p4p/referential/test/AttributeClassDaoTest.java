/*
 * Exercises the attribute class DAO against a live database through a Spring context loaded from
 * the shared test applicationContext.xml. Each test fetches the "attrClassDao" bean, builds an
 * AttributeClassModel and calls one find, add, update or remove method. The add, update and remove
 * tests all use class code ZETA, so their outcome depends on what earlier runs or tests left in
 * the database.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.AttributeClassDao;
import com.ss.c4.p4p.referential.model.AttributeClassModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class AttributeClassDaoTest extends AbstractDependencyInjectionSpringContextTests {
    
    /**
     * test findAttributeClass
     */
    public void testFindAttributeClass(){
        
        // The example model carries a code, a short name and a name. findAttributeClass receives
        // it as search criteria, and the test only checks that a list comes back, which may be
        // empty.
        AttributeClassModel modelValue = new AttributeClassModel();
        modelValue.setAttrClassCode("ZETA");
        modelValue.setAttrClassShortName("TestAddClassName5");
        modelValue.setAttrClassName("TestAddClassName5");
       
        List<AttributeClassModel> modelCList = new ArrayList<AttributeClassModel>();
        modelCList = this.getAttributeClassDao().findAttributeClass(modelValue);
        assertNotNull(modelCList);
    }
    
    /**
     * findAttributeClassByPk
     */
    public void testFindAttributeClassByPk(){
        // Expects a row keyed "2" to exist; a null result fails the assertion.
        AttributeClassModel attrC = getAttributeClassDao().findAttributeClassByPk("2");
        assertNotNull(attrC);
    }
    
    /**
     * findAttributeByStoreAttribute
     */
    public void testFindAttributeByStoreAttribute(){
        List<AttributeClassModel> modelCList = getAttributeClassDao().findAttributeClassByStoreAttribute();
        assertNotNull(modelCList);
    }
    
    /**
     * testAddAttributeClass
     */
    public void testAddAttributeClass(){
        
        AttributeClassModel model = new AttributeClassModel();
        
        AttributeClassDao dao = getAttributeClassDao();
        
        // Besides the code and both names, the model gets the audit fields before it is handed to
        // addAttributeClass: creator, last user and both timestamps.
        model.setAttrClassCode("ZETA");
        model.setAttrClassShortName("TestAddClassName5");
        model.setAttrClassName("TestAddClassName5");
        model.setCreUser("userdev");
        model.setLastUser("userdev");
        model.setCred(new Date());
        model.setLastUpd(new Date());
        
        dao.addAttributeClass(model);
        assertNotNull(dao);
    }
    
    /**
     * testUpdateAttributeClass
     */
    public void testUpdateAttributeClass(){
        
        AttributeClassModel model = new AttributeClassModel();
        AttributeClassDao dao = getAttributeClassDao();
        
        // Unlike the add test, attrClassName is left unset here; only the short name, users and
        // timestamps are given for code ZETA.
        model.setAttrClassCode("ZETA");
        model.setAttrClassShortName("TestUpdateCN5");
        model.setCreUser("userdev");
        model.setLastUser("attDev");
        model.setCred(new Date());
        model.setLastUpd(new Date());
        
        dao.updateAttributeClass(model);
        
        assertNotNull(dao);
    }
    
    /**
     * 
     * testRemoveAttributeClass
     */
    public void testRemoveAttributeClass(){
        
        AttributeClassModel model = new AttributeClassModel();
        
        AttributeClassDao dao = getAttributeClassDao();
        
        // Only the code is set on the model passed to removeAttributeClass.
        model.setAttrClassCode("ZETA");
        
        dao.removeAttributeClass(model);
        
        assertNotNull(dao);
    }
    
    /**
     * @return AttributeClassDao
     */
    private AttributeClassDao getAttributeClassDao() {
        // Looks the bean up by name on each call and casts it, so a bean of another type under
        // "attrClassDao" would raise ClassCastException.
        return (AttributeClassDao)this.applicationContext.getBean("attrClassDao");
    }    
    
    /* (non-Javadoc)
     * @see org.springframework.test.AbstractSingleSpringContextTests#getConfigLocations()
     */
    @Override
    protected String[] getConfigLocations() {
        // The base class loads this classpath file and reuses the resulting context across test
        // methods that name the same locations.
        return new String[] { "com/ss/c4/p4p/referential/test/applicationContext.xml" };
    }
}
