/*
 * Checks the item-by-store DAO against the database reached through the Spring context. The tests
 * look up an item's store rows with no store filter, with a store code, or with only a store city,
 * and also fetch one row by its composite key. Each test gets the DAO bean from the context built
 * from getConfigLocations, builds model criteria, calls one finder, and asserts a row count or a
 * non-null result. The expected counts depend on the data held in that database.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class ItemByStoreDaoTest extends AbstractDependencyInjectionSpringContextTests{

  private Log logger = LogFactory.getLog(getClass());

  /**
   * With null as the store criterion, the result for item 900265 is expected to hold exactly 69
   * rows, and each row is logged.
   */
  @SuppressWarnings("unchecked")
  public void testFindItemByStoreNoStoreCriteriaFoundItem(){
    logger.info("Start :testFindItemByStoreFoundItem");
    ItemByStoreDao dao  = getItemByStoreDao();
    ItemModel itmModel = new ItemModel();
    itmModel.setItemId(900265);
    List<ItemByStoreModel> ls = dao.findItemByStore(itmModel, null);
    logger.info("List size :"+ls.size());
    if(ls != null && !ls.isEmpty()){
      for(int i = 0 ; i<ls.size(); i++){
        logger.info("Selected Item :"+ls.get(i));
      }
    }
    assertEquals(69,ls.size());

  }

  /**
   * This uses the same item as the previous test, narrowed by store code "000". The assertion
   * expects exactly one of the 69 rows to remain.
   */
  @SuppressWarnings("unchecked")
  public void testFindItemByStoreWithStoreCodeCriteriaFoundItem(){
    logger.info("Start :testFindItemByStoreWithStoreCriteriaFoundItem");
    ItemByStoreDao dao  = getItemByStoreDao();
    ItemModel itmModel = new ItemModel();
    itmModel.setItemId(900265);
    StoreModel storeModel  = new StoreModel();
    storeModel.setStoreCode("000");

    List<ItemByStoreModel>ls = dao.findItemByStore(itmModel, storeModel);
    logger.info("List size :"+ls.size());
    if(ls != null && !ls.isEmpty()){
      for(int i = 0 ; i<ls.size(); i++){
        logger.info("Selected Item :"+ls.get(i));
      }
      logger.info("End.\n\n\n\n");
    }
    assertEquals(1,ls.size());
  }

  /**
   * The store model carries only a city value and no store code. Item 900113 is expected to give
   * an empty list.
   */
  @SuppressWarnings("unchecked")
  public void testFindItemByStoreWithCriteriaNoStoreCodeFoundItem(){
    logger.info("Start :testFindItemByStoreWithCriteriaNoStoreCodeFoundItem");
    ItemByStoreDao dao  = getItemByStoreDao();
    ItemModel itmModel = new ItemModel();
    itmModel.setItemId(900113);
    StoreModel storeModel  = new StoreModel();
    storeModel.setStoreCity("01");
    List <ItemByStoreModel>  ls = dao.findItemByStore(itmModel, storeModel);
    logger.info("List size :"+ls.size());
    assertEquals(0,ls.size());
  }

  @SuppressWarnings("unchecked")
  public void testFindItemByStoreByPkFoundItem(){
    logger.info("Start :testFindItemByStoreByPkFoundItem");

    // The key pairs an item model with a plain store code string. Item 900265 and store "000"
    // match the store-code test above, which expected one row, so a non-null model is required
    // here.
    ItemByStorePk pk  = new ItemByStorePk();
    ItemModel item = new ItemModel();
    item.setItemId(900265);
    pk.setItemModel(item);
    pk.setStoCd("000");
    System.out.println("\n\n\n\n\n\n\n\n\n");
    ItemByStoreDao dao  = getItemByStoreDao();
    ItemByStoreModel ls = dao.findItemByStoreByPk(pk);
    logger.info(ls);
    assertNotNull(ls);
  }


  /**
   * Spring's getBean throws when no bean has this name, so a wrong name fails the test instead of
   * returning null.
   */
  private ItemByStoreDao getItemByStoreDao() {
    return (ItemByStoreDao)applicationContext.getBean("itemByStoreDao");
  }

  /**
   * The base class builds the application context from this XML location, and the other test
   * classes here name the same file.
   */
  @Override
  protected String[] getConfigLocations() {
    return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
  }

}
