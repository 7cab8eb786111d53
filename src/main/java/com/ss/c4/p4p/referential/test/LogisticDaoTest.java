/*
 * Exercises the logistic DAO. The tests insert a logistic row, read it back by composite key,
 * remove it, pass its period to a period-delete call, and search by item alone or by any mix of
 * item, logistic and store criteria. A logistic key combines an item model, a sub-code model, a
 * store model and a supplier model, and may also carry a sequence number. Most tests build that
 * key for item 595218, sub id 4 and supplier "E050", with store "011" or "013". No test asserts:
 * each logs the rows found or "Data not found.", and passes unless the DAO throws.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.LogisticDao;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.LogisticModel;
import com.ss.c4.p4p.referential.model.LogisticPk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class LogisticDaoTest extends AbstractDependencyInjectionSpringContextTests{

  private Log logger = LogFactory.getLog(getClass());
  public void testAddLogistic(){
    // The creation and update dates and the start and end dates each come from their own new
    // Date(), so start and end differ by at most the milliseconds between calls. new BigDecimal on
    // whole doubles gives exactly 50, 60 and 70 for discount, markup and surcharge.
    LogisticModel model     = new LogisticModel();
    model.setCred(new Date());
    model.setCreUser("View");
    model.setDiscount(new BigDecimal(50d));
    model.setStartDate(new Date());
    model.setEndDate(new Date());
    model.setLastUpd(new Date());
    model.setLastUser("View");
    model.setMarkup(new BigDecimal(60d));
    model.setSurcharge(new BigDecimal(70d));
    // No seq value is set on this key. The same four parts (595218, 4, "011", "E050") are rebuilt
    // by the lookup, remove and delete methods below.
    LogisticPk pk = new LogisticPk();

    ItemModel item = new ItemModel();
    item.setItemId(595218);
    SubCodeModel subcode = new SubCodeModel();
    subcode.setSubId(4);
    StoreModel  store = new StoreModel();
    store.setStoreCode("011");
    Supplier supplier = new Supplier();
    supplier.setSupplierCode("E050");
    pk.setItemModel(item);
    pk.setSubCodeModel(subcode);
    pk.setStoreModel(store);
    pk.setSupplierModel(supplier);

    model.setPk(pk);
    LogisticDao dao = getLogisticDao();
    dao.addLogistic(model);
  }

  public void testFindLogisticByPk(){
    LogisticPk pk = new LogisticPk();
    // Unlike the insert, this key also carries seq 13 along with the same four parts.
    pk.setSeq(13);

    ItemModel item = new ItemModel();
    item.setItemId(595218);
    SubCodeModel subcode = new SubCodeModel();
    subcode.setSubId(4);
    StoreModel  store = new StoreModel();
    store.setStoreCode("011");
    Supplier supplier = new Supplier();
    supplier.setSupplierCode("E050");
    pk.setItemModel(item);
    pk.setSubCodeModel(subcode);
    pk.setStoreModel(store);
    pk.setSupplierModel(supplier);


    LogisticDao dao = getLogisticDao();
    LogisticModel model = dao.findLogisticByPk(pk);
    // A null result is logged like any other and still passes, because nothing is asserted.
    logger.info("Queried Logistic : "+model);

  }

    public void testRemoveLogistic(){
     // Remove is given a whole model rather than just a key. The key has no seq, and the model's
     // start and end are parsed from text by DateUtils.parse.
     LogisticPk pk = new LogisticPk();
        ItemModel item = new ItemModel();
        item.setItemId(595218);
        SubCodeModel subcode = new SubCodeModel();
        subcode.setSubId(4);
        StoreModel  store = new StoreModel();
        store.setStoreCode("011");
        Supplier supplier = new Supplier();
        supplier.setSupplierCode("E050");
        pk.setItemModel(item);
        pk.setSubCodeModel(subcode);
        pk.setStoreModel(store);
        pk.setSupplierModel(supplier);

        LogisticModel model = new LogisticModel();
        model.setPk(pk);
        model.setStartDate(DateUtils.parse("06/09/2008"));
        model.setEndDate(DateUtils.parse("31/12/2049"));

        LogisticDao dao = getLogisticDao();
        dao.removeLogistic(model);

    }

    /**
     * The name lacks the test prefix, so JUnit 3's runner does not call this method by itself; it
     * runs only when invoked directly. It builds the same key and period as testRemoveLogistic and
     * hands them to a different DAO call.
     */
    public void deleteAllPeriodsOccurBetweenLogisticToBeUpdate(){
      LogisticPk pk = new LogisticPk();
      ItemModel item = new ItemModel();
      item.setItemId(595218);
      SubCodeModel subcode = new SubCodeModel();
      subcode.setSubId(4);
      StoreModel  store = new StoreModel();
      store.setStoreCode("011");
      Supplier supplier = new Supplier();
      supplier.setSupplierCode("E050");
      pk.setItemModel(item);
      pk.setSubCodeModel(subcode);
      pk.setStoreModel(store);
      pk.setSupplierModel(supplier);

      LogisticModel model = new LogisticModel();
      model.setPk(pk);
      model.setStartDate(DateUtils.parse("06/09/2008"));

      Date endDate = DateUtils.parse("31/12/2049");
      model.setEndDate(endDate);
      LogisticDao dao = getLogisticDao();
      dao.deleteAllPeriodsOccurBetweenLogisticToBeUpdate(model);

    }



    @SuppressWarnings("unchecked")
    public void testFindLogisticWithItemModel(){
      logger.info("testFindLogisticWithItemModel");

      // The one-argument finder receives only an item id. Each row's key item model is logged next
      // to the row to show which item it belongs to.
      ItemModel item = new ItemModel();
      item.setItemId(595218);
      LogisticDao dao = getLogisticDao();
      List<LogisticModel>logisticLs = dao.findLogistic(item);
      if(logisticLs !=null && !logisticLs.isEmpty()){
        for(int i=0;i<logisticLs.size();i++){
          logger.info("Logistic : "+ logisticLs.get(i)+"  Item :"+logisticLs.get(i).getPk().getItemModel());
        }
      }else{
        logger.info("Data not found.");
      }
    }

    @SuppressWarnings("unchecked")
    public void testFindLogisticWithItemModel_ItemId_is_null(){
      logger.info("testFindLogisticWithItemModel_ItemId_is_null");


      // The same finder is called with an ItemModel whose id is never set. The result, empty or
      // not, is only logged.
      ItemModel item = new ItemModel();
      LogisticDao dao = getLogisticDao();
      List<LogisticModel>logisticLs = dao.findLogistic(item);
      if(logisticLs !=null && !logisticLs.isEmpty()){
        for(int i=0;i<logisticLs.size();i++){
          logger.info("Logistic : "+ logisticLs.get(i)+"  Item :"+logisticLs.get(i).getPk().getItemModel());
        }
      }else{
        logger.info("Data not found.");
      }
    }


    @SuppressWarnings("unchecked")
  public void testFindLogisticItemModelLogisticModelStoreModel_ItemModel(){
    logger.info("findLogisticItemModelLogisticModelStoreModel_ItemModel");

    // The three-argument finder takes item, logistic and store criteria in that order. Here only
    // item 595217 is given, with null for the other two.
    ItemModel item = new ItemModel();
    item.setItemId(595217);
    LogisticDao dao = getLogisticDao();
    List<LogisticModel>logisticLs =  dao.findLogistic(item, null, null);
    if(logisticLs!=null && !logisticLs.isEmpty()){
      for(int i=0;i<logisticLs.size();i++){
        logger.info("Lostistic :"+logisticLs.get(i));
      }
    }else{
      logger.info("Data not found.");
    }
  }

    @SuppressWarnings("unchecked")
    public void testFindLogisticItemModelLogisticModelStoreModel_Logistic(){
      logger.info("testFindLogisticItemModelLogisticModelStoreModel_Logistic");
      // All four key parts plus seq 15, with store "013", go into the logistic criterion, while
      // the item and store arguments are null.
      LogisticModel logistic = new LogisticModel();
      LogisticPk pk = new LogisticPk();
      ItemModel item = new ItemModel();
      StoreModel store = new StoreModel();
      SubCodeModel subCode = new SubCodeModel();
      Supplier supplier = new Supplier();
      item.setItemId(595218);
      store.setStoreCode("013");
      subCode.setSubId(4);
      supplier.setSupplierCode("E050");
      pk.setItemModel(item);
      pk.setSeq(15);
      pk.setStoreModel(store);
      pk.setSubCodeModel(subCode);
      pk.setSupplierModel(supplier);
      logistic.setPk(pk);

      LogisticDao dao = getLogisticDao();
      List<LogisticModel>logisticLs =  dao.findLogistic(null, logistic, null);
      if(logisticLs!=null && !logisticLs.isEmpty()){
        for(int i=0;i<logisticLs.size();i++){
          logger.info("Lostistic :"+logisticLs.get(i));
        }
      }else{
        logger.info("Data not found.");
      }
    }





    @SuppressWarnings("unchecked")
    public void testFindLogisticItemModelLogisticModelStoreModel_LogisticCriteria(){
      logger.info("testFindLogisticItemModelLogisticModelStoreModel_LogisticCriteria");
      // The logistic criterion carries only markup 60, the same value testAddLogistic stores,
      // together with a key object whose parts are all unset.
      LogisticModel logistic = new LogisticModel();
      LogisticPk pk = new LogisticPk();
      ItemModel item = new ItemModel();
      StoreModel store = new StoreModel();
      SubCodeModel subCode = new SubCodeModel();
      Supplier supplier = new Supplier();

      item.setItemId(595218);
      store.setStoreCode("013");
      subCode.setSubId(4);
      supplier.setSupplierCode("E050");
      logistic.setMarkup(new BigDecimal(60d));
      // Only this empty key is attached to the logistic, so the search gets markup as its one set
      // value.
      logistic.setPk(pk);
      LogisticDao dao = getLogisticDao();
      List<LogisticModel>logisticLs =  dao.findLogistic(null, logistic, null);
      if(logisticLs!=null && !logisticLs.isEmpty()){
        for(int i=0;i<logisticLs.size();i++){
          logger.info("Lostistic :"+logisticLs.get(i));
        }
      }else{
        logger.info("Data not found.");
      }

}
    @SuppressWarnings("unchecked")
    public void testFindLogisticItemModelLogisticModelStoreModel_StoreModel(){
      logger.info("testFindLogisticItemModelLogisticModelStoreModel_LogisticCriteria");
      // Only the store argument is given, identified by its English description "South Region
      // Office" rather than by a code.
      StoreModel store = new StoreModel();
      store.setStoreEDesc("South Region Office");
      LogisticDao dao = getLogisticDao();
      List<LogisticModel> logisticLs =  dao.findLogistic(null, null, store);
      if(logisticLs!=null && !logisticLs.isEmpty()){
        for(int i=0;i<logisticLs.size();i++){
          logger.info("Lostistic :"+logisticLs.get(i));
        }
      }else{
        logger.info("Data not found.");
      }
 }


    @SuppressWarnings("unchecked")
    public void testFindLogisticItemModelLogisticModelStoreModel_ItemModel_Logistic_StoreModel(){
      logger.info("testFindLogisticItemModelLogisticModelStoreModel_ItemModel_Logistic_StoreModel");
      // Every argument is non-null here. The item carries id 595218, the store carries the
      // description, and the logistic's key holds four freshly built models with no values set.
      ItemModel item = new ItemModel();
      LogisticModel logistic = new LogisticModel();

      LogisticPk pk = new LogisticPk();
      ItemModel itemPk = new ItemModel();
      StoreModel storePk = new StoreModel();
      SubCodeModel subCodePk = new SubCodeModel();
      Supplier supplierPk = new Supplier();

      pk.setItemModel(itemPk);
      pk.setStoreModel(storePk);
      pk.setSubCodeModel(subCodePk);
      pk.setSupplierModel(supplierPk);
      logistic.setPk(pk);

      StoreModel store = new StoreModel();
      item.setItemId(595218);
      store.setStoreEDesc("South Region Office");
      LogisticDao dao = getLogisticDao();
      List<LogisticModel> logisticLs = dao.findLogistic(item, logistic, store);
      if(logisticLs!=null && !logisticLs.isEmpty()){
        for(int i=0;i<logisticLs.size();i++){
          logger.info("Lostistic :"+logisticLs.get(i));
        }
      }else{
        logger.info("Data not found.");
      }

    }

    /**
     * The DAO is fetched by its bean name "logisticDao" from the shared test context and cast.
     */
    private LogisticDao getLogisticDao() {
      return (LogisticDao)applicationContext.getBean("logisticDao");
    }

    @Override
    protected String[] getConfigLocations() {
      return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
    }
}
