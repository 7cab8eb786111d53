/*
 * Exercises the item-by-store service through its DTOs. The tests find an item's row for a store,
 * generate per-store rows for a list of stores, read order parameters for an item and supplier,
 * add a row with a known and an unknown supplier, and save one stop period for an item across
 * several stores. Each test gets the service bean from the context named in getConfigLocations and
 * fills only the DTO fields it needs; item ids are strings here, unlike the numeric ids of the DAO
 * models. Only the order-parameter test asserts anything. The others pass unless an exception
 * escapes, and report their results through the log.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.OrderParameter;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.service.ItemByStoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

public class ItemByStoreServiceTest extends AbstractDependencyInjectionSpringContextTests{
  private Log logger = LogFactory.getLog(getClass());

  public void testFindItemByStoreSuccessful(){

  logger.info("Start testFindItemByStoreSuccessful");
  // The criteria are item 900154 with department code "10", looked up in store "032".
  ItemByStoreService itemByStoreService = getItemByStoreService();
  ItemDto itmDto = new ItemDto();
  itmDto.setItemId("900154");
  itmDto.setDeptCode("10");

  StoreDto store = new StoreDto();
  store.setCode("032");
  List<ItemByStoreDto> list =  itemByStoreService.findItemByStore( itmDto,store);
  // list.get(0) throws IndexOutOfBoundsException when the service returns an empty list, so this
  // test fails if no row is found. Only the first row's item, supplier-by-department and main
  // supplier are logged.
  logger.debug("list  item and deptCode  :  "+list.get(0).getItem().getItemId()+" and "
      + list.get(0).getItem().getDeptCode());
  logger.debug("  supdep = "+list.get(0).getSupplierByDeptDto());
  logger.debug(" supgld = "+list.get(0).getMainSupplier());
  logger.info("End.\n\n\n\n\n\n");
  }

public void testGenerateLWCCList(){
  ItemDto item = new ItemDto();
  item.setItemId("900155");
  StoreDto store = new StoreDto();
  store.setCode("A16");

  // The generator takes a list of stores, here holding only store "A16". It returns item-by-store
  // DTOs, and only their count is logged.
  List<StoreDto> storeList = new ArrayList<StoreDto>();
  storeList.add(store);

  List<ItemByStoreDto>list = getItemByStoreService().generateLWCCstoreByItemByStoreList(item, storeList);
  logger.debug(" \n\n ");
  logger.debug("List : "+list.size());
  logger.info("End.\n\n");
}

public void testGenerateOrderParameter(){

  ItemDto item = new ItemDto();
  item.setItemId("900155");
  item.setDeptCode("60");

  SupplierDto supplierDto = new SupplierDto();
  supplierDto.setSupplierCode("1640");

  // The item's id and department code "60" are paired with supplier "1640". The test requires only
  // that some OrderParameter comes back.
  OrderParameter orderParam = getItemByStoreService().getOrderParameter(item, supplierDto);

  assertNotNull(orderParam);
}


public void testAddItemByStoreSuccessful(){
  logger.info("Start testAddItemByStoreSuccessful");
  ItemByStoreService itemByStoreService = getItemByStoreService();

  // The user DTO names who performs the insert and is passed alongside the new row.
  AdmUserDto admDto = new AdmUserDto();
  admDto.setAdmUser("Demo test");

  // The new row gets an item, a store, a main supplier, a parameter entry for setSpType, an
  // alternative name and a delivery day given as a string, all set below.
  ItemByStoreDto itemByStore  = new ItemByStoreDto();
  ItemDto itmDto =new ItemDto();
  itmDto.setItemId("595357");

  itemByStore.setItem(itmDto);
  StoreDto storeDto = new StoreDto();
  storeDto.setCode("010");

  itemByStore.setStore(storeDto);

  SupplierDto supDto = new SupplierDto();
  supDto.setSupplierCode("E050");

  itemByStore.setMainSupplier(supDto);
  ParameterDto paramDto = new ParameterDto();
  paramDto.setEntryCode("XXX");
  itemByStore.setSpType(paramDto);
  itemByStore.setAlternativeItemName("Test Insert");
  itemByStore.setDeliverlyDay("4");

  itemByStoreService.addItemByStore(itemByStore,admDto);
  logger.info("End.\n\n\n\n\n\n");
}

/**
 * Adding fails because the supplier code does not exist.
 */
public void testAddItemByStoreFail_Invalid_Supplier(){
  // This test is identical to testAddItemByStoreSuccessful except for supplier code "ERROR".
  logger.info("Start testAddItemByStoreFail_Invalid_Supplier");
  ItemByStoreService itemByStoreService = getItemByStoreService();

  AdmUserDto admDto = new AdmUserDto();
  admDto.setAdmUser("Demo test");

  ItemByStoreDto itemByStore  = new ItemByStoreDto();
  ItemDto itmDto =new ItemDto();
  itmDto.setItemId("595357");

  itemByStore.setItem(itmDto);
  StoreDto storeDto = new StoreDto();
  storeDto.setCode("010");

  itemByStore.setStore(storeDto);

  SupplierDto supDto = new SupplierDto();
  supDto.setSupplierCode("ERROR");

  itemByStore.setMainSupplier(supDto);
  ParameterDto paramDto = new ParameterDto();
  paramDto.setEntryCode("XXX");
  itemByStore.setSpType(paramDto);
  itemByStore.setAlternativeItemName("Test Insert");
  itemByStore.setDeliverlyDay("4");
  // A RuntimeException from the service is logged with its stack trace and caught. The result
  // therefore shows only in the log, never as a failure of this test.
  try{
  itemByStoreService.addItemByStore(itemByStore,admDto);
  }catch(RuntimeException e){
    logger.error(e,e);
  }
  logger.info("End.\n\n\n\n\n\n");
}



public void testStopItemStoreSuccess(){
  // Worked dates: run on day D, the stop starts on D+10 at the current time of day. The second add
  // moves the same calendar 20 more days, so the stop ends on D+30.
  Calendar cal = Calendar.getInstance();
  cal.add(Calendar.DATE, 10);
  Date stopStartDate = cal.getTime();
  cal.add(Calendar.DATE, 20);
  Date stopEndDate = cal.getTime();
  ItemByStoreDto itemByStoreDto = new ItemByStoreDto();
  ItemDto itmDto = new ItemDto();
  itmDto.setItemId("900256");
  itmDto.setItemCode("888888");
  itmDto.setDeptCode("10");
  StoreDto store = new StoreDto();
  store.setCode("006");
  AdmUserDto updateBy = new AdmUserDto();
  updateBy.setAdmUser("testStop");

  // The list holds one DTO, and that DTO refers to the same store and itmDto objects created above
  // rather than to copies.
  List<ItemByStoreDto> storeList = new ArrayList<ItemByStoreDto>();
  itemByStoreDto.setItem(itmDto);
  itemByStoreDto.setStore(store);
  itemByStoreDto.setStopDate(stopStartDate);
  itemByStoreDto.setEndStopDate(stopEndDate);
  itemByStoreDto.setStopReasonCd("2");
  storeList.add(itemByStoreDto);

  // The four saves reuse the same list, DTO and StoreDto. Changing the code on store between calls
  // changes what the DTO refers to, so the calls cover stores 006, 030, 031 and 032 in that order,
  // with the same item, stop reason "2" and stop period.
  getItemByStoreService().saveItemByStore(storeList, updateBy);
  store.setCode("030");
  getItemByStoreService().saveItemByStore(storeList, updateBy);
  store.setCode("031");
  getItemByStoreService().saveItemByStore(storeList, updateBy);
  store.setCode("032");
  getItemByStoreService().saveItemByStore(storeList, updateBy);
}

  /**
   * The lookup is by bean name with a cast, and a missing bean makes getBean throw.
   */
  private ItemByStoreService getItemByStoreService() {
    return (ItemByStoreService)applicationContext.getBean("itemByStoreService");
  }

  @Override
  protected String[] getConfigLocations() {
    return new String[]{"com/ss/c4/p4p/referential/test/applicationContext.xml"};
  }
}
