/*
 * Runs the item stop service against a Spring context loaded from an XML file on the classpath,
 * using item 900256, sub codes 365 and 366 and store codes 006, 030, 031 and 032 as fixed data.
 * The base class builds the context from getConfigLocations, and each test fetches the service and
 * the DAOs by bean name through the getters at the bottom. Tests come in four levels: item alone,
 * item with a store, sub code alone, and sub code with a store, each for stop, release and isStop.
 * Success tests let exceptions escape so the run fails, while failure tests feed incomplete input
 * one step at a time and only print each exception. The tests share the same item and stores and
 * nothing resets the data, so what a guarded test reads from the DAOs depends on earlier runs.
 */
package com.ss.c4.p4p.referential.test;

import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.dao.SubCodeDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.Calendar;
import java.util.Date;

import org.springframework.test.AbstractDependencyInjectionSpringContextTests;

/**
 * JUnit 3 style: each public no-argument method whose name starts with test is run, and a test
 * fails only when an exception leaves it, since no assertions are made.
 */
public class StopItemServiceTest extends AbstractDependencyInjectionSpringContextTests {

  /**
   * Stops item 900256 across all stores (store is null) for a window opening tomorrow and lasting
   * ten days. The item row is looked up first; if the DAO finds nothing, the body is skipped and
   * the test passes without calling the service.
   */
  public void test_Stop_Level_1_Success1() {
    System.out.println("--------testStopItemLevel1Success1--------");
    // The DAO takes the numeric id while ItemDto carries it as a string, so both must name the
    // same item for the validation and the stop to agree.
    ItemModel itmModel = getItemServiceDao().findItemByItemId(900256);

    if (BeanUtil.isNotEmpty(itmModel)) {
      ItemDto item = new ItemDto();
      item.setItemId("900256");

      StoreDto store = null;
      ParameterDto reason = new ParameterDto();
      reason.setEntryCode("1");
      // Date trace: the calendar starts at now, adding 1 day gives the start, adding 10 more to
      // the same calendar gives the end at now plus 11 days; run on the 5th at 09:00, start is the
      // 6th and end the 16th, both at 09:00.
      Calendar cal = Calendar.getInstance();
      cal.add(Calendar.DAY_OF_MONTH, 1);
      Date stopStartDate = new Date(cal.getTimeInMillis());
      cal.add(Calendar.DAY_OF_MONTH, 10);
      Date stopEndDate = new Date(cal.getTimeInMillis());
      AdmUserDto updateBy = new AdmUserDto();
      updateBy.setAdmUser("testStop");
      try {
        // The new window is checked against the window already stored on the item row; if this
        // throws, stop is never reached and the catch turns the exception into a test failure.
        getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, itmModel.getStopStartDate(),
            itmModel.getStopEndDate());

        getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
      } catch (Exception e) {
        // Wrapping keeps the original exception as the cause, so the failure report shows the
        // service's own message and stack trace.
        throw new RuntimeException(e);
      }

    }
  }

  /**
   * Level 2: the per-store row for item 900256 at store 006 is looked up by composite key and,
   * when found, the item is stopped at 006 and then at 030, 031 and 032 with reason code 2 and the
   * same window.
   */
  public void test_Stop_Level_2_Success1() {
    System.out.println("--------test_Stop_Level_2_Success1--------");
    // The key is built from an ItemModel carrying only the id plus the store code; the lookup gets
    // nothing else about the item.
    ItemByStorePk pk = new ItemByStorePk();
    ItemModel itemModel = new ItemModel();
    itemModel.setItemId(900256);
    pk.setItemModel(itemModel);
    pk.setStoCd("006");
    ItemByStoreModel modelFromDb = getItemByStoreDao().findItemByStoreByPk(pk);
    if (BeanUtil.isNotNull(modelFromDb)) {

      ItemDto item = new ItemDto();
      item.setItemId("900256");
      StoreDto store = new StoreDto();
      store.setCode("006");

      ParameterDto reason = new ParameterDto();
      reason.setEntryCode("2");
      Calendar cal = Calendar.getInstance();
      cal.add(Calendar.DAY_OF_MONTH, 1);
      Date stopStartDate = new Date(cal.getTimeInMillis());
      cal.add(Calendar.DAY_OF_MONTH, 10);
      Date stopEndDate = new Date(cal.getTimeInMillis());
      AdmUserDto updateBy = new AdmUserDto();
      updateBy.setAdmUser("testStop");
      try {
        //validate stopDate
        getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, modelFromDb.getStopDate(),
            modelFromDb.getEndStopDate());

        // Only the existing window of the 006 row is validated; the calls for 030, 031 and 032
        // reuse the same dates without checking those stores' own rows.
        getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);//main
        // One StoreDto is reused and its code changed between calls, so each stop call sees the
        // code set just before it.
        store.setCode("030");
        getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);//sub store
        store.setCode("031");
        getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);//sub store
        store.setCode("032");
        getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);//sub store
      } catch (Exception e) {
        throw new RuntimeException(e);
      }

    }
  }

  /**
   * Level 3: stops sub code 365 of item 900256 for all stores. There is no lookup guard and no
   * try, so any runtime exception from stop fails the test directly.
   */
  public void test_Stop_Level_3_Success1() {
    System.out.println("--------test_Stop_Level_3_Success1--------");
    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(365);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    // The sub code carries its item, so the service receives both the sub id and the item id in
    // one object.
    subCode.setItem(item);
    StoreDto store = null;
    ParameterDto reason = new ParameterDto();
    reason.setEntryCode("3");
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 1);
    Date stopStartDate = new Date(cal.getTimeInMillis());
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopEndDate = new Date(cal.getTimeInMillis());
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testStop");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
  }

  /**
   * Level 4: stops sub code 365 and then 366, each at stores 006, 030, 031 and 032, eight calls in
   * all, with reason code 4 and one shared window.
   */
  public void test_Stop_Level_4_Success1() {
    System.out.println("--------test_Stop_Level_4_Success1--------");
    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(365);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    subCode.setItem(item);
    StoreDto store = new StoreDto();
    store.setCode("006");

    ParameterDto reason = new ParameterDto();
    reason.setEntryCode("4");
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 1);
    Date stopStartDate = new Date(cal.getTimeInMillis());
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopEndDate = new Date(cal.getTimeInMillis());
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testStop");

    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    store.setCode("030");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    store.setCode("031");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    store.setCode("032");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);

    // Changing the sub id and resetting the store code to 006 restarts the store sequence for the
    // second sub code on the same DTO objects.
    subCode.setSubId(366);
    store.setCode("006");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    store.setCode("030");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    store.setCode("031");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    store.setCode("032");
    getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
  }

  /**
   * Level 1 release: reads item 900256 and, if found, checks its stored window with
   * validateStopDateForRelease before releasing it across all stores with a null release date.
   */
  public void test_Release_Level_1_Success1() {
    System.out.println("--------test_Release_Level_1_Success1--------");

    ItemModel itmModel = null;
    itmModel = getItemServiceDao().findItemByItemId(900256);

    if (BeanUtil.isNotEmpty(itmModel)) {
      ItemDto item = new ItemDto();
      item.setItemId("900256");
      StoreDto store = null;
      Date releaseDate = null;
      AdmUserDto updateBy = new AdmUserDto();
      updateBy.setAdmUser("testRelese");

      try {
        // The dates passed are the ones stored on the item row, not new ones; if validation
        // throws, release is not called and the wrapped exception fails the test.
        getStopItemStopService().validateStopDateForRelease(itmModel.getStopStartDate(), itmModel.getStopEndDate());
        getStopItemStopService().release(item, store, releaseDate, updateBy);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Level 2 release for store 006 only, guarded by the same composite-key lookup as the level 2
   * stop test; unlike that test it does not go on to stores 030, 031 and 032.
   */
  public void test_Release_Level_2_Success1() {
    System.out.println("--------testReleaseItemLevel1Success1--------");
    System.out.println("--------testStopItemLevel1Success1--------");
    ItemByStorePk pk = new ItemByStorePk();
    ItemModel itemModel = new ItemModel();
    itemModel.setItemId(900256);
    pk.setItemModel(itemModel);
    pk.setStoCd("006");
    ItemByStoreModel modelFromDb = getItemByStoreDao().findItemByStoreByPk(pk);
    if (BeanUtil.isNotNull(modelFromDb)) {
      ItemDto item = new ItemDto();
      item.setItemId("900256");
      StoreDto store = new StoreDto();
      store.setCode("006");
      Date releaseDate = null;
      AdmUserDto updateBy = new AdmUserDto();
      updateBy.setAdmUser("testRelese");
      try {
        // ItemByStoreModel exposes its window as getStopDate and getEndStopDate, while ItemModel
        // uses getStopStartDate and getStopEndDate, so the level 1 and level 2 tests read
        // different accessors.
        getStopItemStopService().validateStopDateForRelease(modelFromDb.getStopDate(), modelFromDb.getEndStopDate());
        getStopItemStopService().release(item, store, releaseDate, updateBy);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Level 3 release of sub code 366 for all stores, with no guard; the level 3 stop test uses 365,
   * so the two level 3 tests act on different sub codes.
   */
  public void test_Release_Level_3_Success1() {
    System.out.println("--------test_Release_Level_3_Success1--------");

    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(366);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    subCode.setItem(item);
    StoreDto store = null;
    Date releaseDate = null;
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);

  }

  /**
   * Level 4 release mirrors the level 4 stop: sub codes 365 then 366, each at 006, 030, 031 and
   * 032, on the same mutated DTOs.
   */
  public void test_Release_Level_4_Success1() {
    System.out.println("--------test_Release_Level_4_Success1--------");
    //Main
    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(365);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    subCode.setItem(item);
    StoreDto store = new StoreDto();
    store.setCode("006");
    Date releaseDate = null;
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");

    getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    store.setCode("030");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    store.setCode("031");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    store.setCode("032");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);

    //SubCode
    subCode.setSubId(366);
    store.setCode("006");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    store.setCode("030");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    store.setCode("031");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    store.setCode("032");
    getStopItemStopService().release(subCode, store, releaseDate, updateBy);
  }

  /**
   * The isStop tests only print what isStop returns and fail only if it throws; levels 1 to 4 pass
   * the item alone, the item at 006, sub code 366 alone and sub code 365 at 006.
   */
  public void test_IsStop_Level_1_Success1() {
    System.out.println("--------test_IsStop_Level_1_Success1--------");

    ItemDto item = new ItemDto();
    item.setItemId("900256");
    StoreDto store = null;
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");

    // The result is concatenated into the printed line, so any return value prints, a null
    // printing as the word null.
    System.out.println("result : " + getStopItemStopService().isStop(item, store));
  }

  public void test_IsStop_Level_2_Success1() {
    System.out.println("--------test_IsStop_Level_2_Success1--------");

    ItemDto item = new ItemDto();
    item.setItemId("900256");
    StoreDto store = new StoreDto();
    store.setCode("006");
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");

    System.out.println("result : " + getStopItemStopService().isStop(item, store));
  }

  public void test_IsStop_Level_3_Success1() {
    System.out.println("--------test_IsStop_Level_3_Success1--------");

    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(366);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    subCode.setItem(item);
    StoreDto store = null;
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");
    System.out.println("result : " + getStopItemStopService().isStop(subCode, store));

  }

  public void test_IsStop_Level_4_Success1() {

    System.out.println("--------test_IsStop_Level_4_Success1--------");

    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(365);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    subCode.setItem(item);
    StoreDto store = new StoreDto();
    store.setCode("006");
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");
    System.out.println("result : " + getStopItemStopService().isStop(subCode, store));

  }

  /**
   * Feeds checkingStopORRelease new and old windows taken from one calendar that only moves
   * forward: new (+10, +20 days) with no old window, then old (+25, +30), then all four at +35,
   * then no new window with old at +35, then everything null. No call is inside a try, so the test
   * passes only if none of these combinations throws.
   */
  public void testCheckingStopORReleaseSuccess() {

    System.out.println("--------testCheckingStopORReleaseSuccess--------");
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 10);
    // getTime returns a fresh Date for the calendar's current instant, so later adds do not change
    // dates already taken.
    Date stopStartDate = cal.getTime();
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopEndDate = cal.getTime();
    Date oldStopStartDate = null;
    Date oldStopEndDate = null;
    getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);

    cal.add(Calendar.DAY_OF_MONTH, 5);
    // This old window, +25 to +30 days, lies wholly after the new one at +10 to +20.
    oldStopStartDate = cal.getTime();
    cal.add(Calendar.DAY_OF_MONTH, 5);
    oldStopEndDate = cal.getTime();
    getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);

    cal.add(Calendar.DAY_OF_MONTH, 5);
    stopStartDate = cal.getTime();
    // All four dates are taken at the same instant, +35 days, so start equals end and the new
    // window equals the old one.
    stopEndDate = cal.getTime();
    oldStopStartDate = cal.getTime();
    oldStopEndDate = cal.getTime();
    getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);

    stopStartDate = null;
    stopEndDate = null;
    oldStopStartDate = cal.getTime();
    oldStopEndDate = cal.getTime();
    getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);

    //case release
    oldStopStartDate = null;
    // With all four null, neither a new nor an old window exists.
    oldStopEndDate = null;
    getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);

  }

  /**
   * Inserts a sub code row through the DAO and then calls updateStop for it with a null store. The
   * model returned by addSubCode replaces the local one, and its sub id is what ties the DTO to
   * the new row, so the DTO must be built after the insert.
   */
  public void testUpdate_Stop_Level_3_Success1() {
    System.out.println("--------test_Update_Stop_Level_3_Success1--------");
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("updateStop");

    Date date = new Date();
    ItemModel itemModel = new ItemModel();
    itemModel.setItemId(900256);
    SubCodeModel subCode = new SubCodeModel();
    // Code 004, a description and a deletion flag of N are set along with creation and update
    // stamps from one Date and the same user name, so created and last-updated values match.
    subCode.setSubCd("004");
    subCode.setItemModel(itemModel);
    subCode.setSubEDesc("testing subcode");
    subCode.setRequestDeletionFlag("N");
    subCode.setCred(date);
    subCode.setCreUser(updateBy.getAdmUser());
    subCode.setLastUpd(date);
    subCode.setLastUser(updateBy.getAdmUser());
    // Nothing in this test deletes the row, so each run adds another sub code for item 900256.
    subCode = getSubCodeDao().addSubCode(subCode);

    SubCodeDto subCodeDto = new SubCodeDto();
    subCodeDto.setSubId(subCode.getSubId());
    ItemDto itemDto = new ItemDto();
    // The item id is an int in the model and a string in the DTO; NumberUtils.toString does the
    // conversion.
    itemDto.setItemId(NumberUtils.toString(subCode.getItemModel().getItemId()));
    subCodeDto.setItem(itemDto);
    getStopItemStopService().updateStop(subCodeDto, null, updateBy);

  }

  /**
   * Walks the item-level stop through incomplete input: null user, user with no name, null item,
   * item with no id, null reason, reason with no entry code. The dates stay valid while each step
   * fills in what the one before lacked, and every exception is caught and printed, so the test
   * passes whatever the service does.
   */
  public void test_Stop_Level_1_Fail1() {
    System.out.println("--------test_Stop_Level_1_Fail1--------");
    //case dto is null
    ItemDto item = null;
    StoreDto store = null;
    ParameterDto reason = null;

    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 1);
    Date stopStartDate = new Date(cal.getTimeInMillis());
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopEndDate = new Date(cal.getTimeInMillis());
    AdmUserDto updateBy = null;
    try {
      getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //case user not null but username is null
    updateBy = new AdmUserDto();
    try {
      getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //case username is set but itemDTO is null
    updateBy.setAdmUser("testStop");
    try {
      getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    item = new ItemDto();
    //case itemDTO not null but itemID is null
    try {
      getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    item.setItemId("900256");
    //case itemID is set but reason is null
    try {
      getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    reason = new ParameterDto();
    //case 'reason' isn't null but value is null
    try {
      getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    reason.setEntryCode("1");

  }

  /**
   * Item-with-store stop where the store is present but its code is unset; it runs only if the 006
   * row exists and prints rather than fails on an exception.
   */
  public void test_Stop_Level_2_Fail1() {
    System.out.println("--------test_Stop_Level_2_Fail1--------");

    ItemByStorePk pk = new ItemByStorePk();
    ItemModel itemModel = new ItemModel();
    itemModel.setItemId(900256);
    pk.setItemModel(itemModel);
    pk.setStoCd("006");
    ItemByStoreModel modelFromDb = getItemByStoreDao().findItemByStoreByPk(pk);
    if (BeanUtil.isNotNull(modelFromDb)) {
      //case ItemDto is Null or (ItemDto != Null but itemId is Null)
      //is covered in case Level 1

      ItemDto item = new ItemDto();
      item.setItemId("900256");
      //case StoreDto != Null but Code is Null
      StoreDto store = new StoreDto();
      ParameterDto reason = new ParameterDto();
      reason.setEntryCode("2");
      Calendar cal = Calendar.getInstance();
      cal.add(Calendar.DAY_OF_MONTH, 1);
      Date stopStartDate = new Date(cal.getTimeInMillis());
      cal.add(Calendar.DAY_OF_MONTH, 10);
      Date stopEndDate = new Date(cal.getTimeInMillis());
      AdmUserDto updateBy = new AdmUserDto();
      updateBy.setAdmUser("testStop");
      try {
        getStopItemStopService().stop(item, store, reason, stopStartDate, stopEndDate, updateBy);
      } catch (Exception e) {
        System.out.println(e.getMessage());
      }

    }


  }

  /**
   * Sub-code stop with a null sub code and then an empty one, both with a valid reason, window and
   * user.
   */
  public void test_Stop_Level_3_Fail1() {
    System.out.println("--------test_Stop_Level_3_Fail1--------");
    //case SubCodeDto is Null or (SubCodeDto != Null but SubId is Null)
    SubCodeDto subCode = null;
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    StoreDto store = null;
    ParameterDto reason = new ParameterDto();
    reason.setEntryCode("3");
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 1);
    Date stopStartDate = new Date(cal.getTimeInMillis());
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopEndDate = new Date(cal.getTimeInMillis());
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testStop");
    try {
      getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    //subCode != null but SubId is Null
    subCode = new SubCodeDto();
    try {
      getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

  }

  /**
   * Sub code 365 with its item set, but the store passed has no code.
   */
  public void test_Stop_Level_4_Fail1() {
    System.out.println("--------test_Stop_Level_4_Fail1--------");
    //case SubCodeDto is Null or (SubCodeDto not Null but SubId is Null)
    //is covered in case Level 3

    //case SubId != Null, but store code is Null
    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(365);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    subCode.setItem(item);
    StoreDto store = new StoreDto();
    ParameterDto reason = new ParameterDto();
    reason.setEntryCode("4");
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 1);
    Date stopStartDate = new Date(cal.getTimeInMillis());
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopEndDate = new Date(cal.getTimeInMillis());
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testStop");
    try {
      getStopItemStopService().stop(subCode, store, reason, stopStartDate, stopEndDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

  }

  /**
   * Item-level release with input filled in one piece per call: null item, item without id, id
   * 900256 with a null user, then a user with no name. Exceptions are printed as stack traces
   * rather than messages.
   */
  public void test_Release_Level_1_Fail1() {
    System.out.println("--------test_Release_Level_1_Fail1--------");


    ItemDto item = null;
    StoreDto store = null;
    Date releaseDate = null;
    AdmUserDto updateBy = null;

    try {
      getStopItemStopService().release(item, store, releaseDate, updateBy);
    } catch (Exception e) {
      e.printStackTrace();
    }
    item = new ItemDto();
    try {
      getStopItemStopService().release(item, store, releaseDate, updateBy);
    } catch (Exception e) {
      e.printStackTrace();
    }
    item.setItemId("900256");
    try {
      getStopItemStopService().release(item, store, releaseDate, updateBy);
    } catch (Exception e) {
      e.printStackTrace();
    }
    updateBy = new AdmUserDto();
    try {
      getStopItemStopService().release(item, store, releaseDate, updateBy);
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  /**
   * Item release at a store whose code is unset, with a named user and null release date.
   */
  public void test_Release_Level_2_Fail1() {
    System.out.println("--------test_Release_Level_2_Fail1--------");

    ItemDto item = new ItemDto();
    item.setItemId("900256");
    StoreDto store = new StoreDto();
    Date releaseDate = null;
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");

    try {
      getStopItemStopService().release(item, store, releaseDate, updateBy);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sub-code release, adding one piece per call: null sub code, empty sub code, attached item
   * without id, item id set, sub id 366 with a null user, then a user with no name.
   */
  public void test_Release_Level_3_Fail1() {
    System.out.println("--------test_Release_Level_3_Fail1--------");

    SubCodeDto subCode = null;
    ItemDto item = new ItemDto();
    StoreDto store = null;
    Date releaseDate = null;
    AdmUserDto updateBy = null;

    try {
      getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    subCode = new SubCodeDto();
    try {
      getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    subCode.setItem(item);
    try {
      getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    item.setItemId("900256");
    try {
      getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    subCode.setSubId(366);
    try {
      getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    updateBy = new AdmUserDto();
    try {
      getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Release of sub code 365 at a store whose code is unset.
   */
  public void test_Release_Level_4_Fail1() {
    System.out.println("--------test_Release_Level_4_Fail1--------");
    //Main
    SubCodeDto subCode = new SubCodeDto();
    subCode.setSubId(365);
    ItemDto item = new ItemDto();
    item.setItemId("900256");
    subCode.setItem(item);
    StoreDto store = new StoreDto();
    Date releaseDate = null;
    AdmUserDto updateBy = new AdmUserDto();
    updateBy.setAdmUser("testRelese");

    try {
      getStopItemStopService().release(subCode, store, releaseDate, updateBy);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Drives validateStopDateForUpdateStop through boundary cases, printing each exception message.
   * Two calendars are used: cal for the new window, starting at now (T), and cal2 for the old
   * window, starting at a fresh now (U).
   */
  public void testValidateStopDateForUpdateStop() {
    Calendar cal = Calendar.getInstance();
    Date oldStopStartDate = null;
    Date oldStopEndDate = null;
    Date stopStartDate = null;
    Date stopEndDate = null;

    //oldDate is Null
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }


    //stopEndDate is Null
    stopStartDate = cal.getTime();
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //stopStartDate is not after Now
    stopStartDate = cal.getTime();
    // After this add, cal sits at T-5, so the pair is start T and end T-5, with the end before the
    // start.
    cal.add(Calendar.DAY_OF_MONTH, -5);
    stopEndDate = cal.getTime();

    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //stopStartDate equals stopEndDate
    stopStartDate = cal.getTime();
    // Start is now also T-5, so start equals end.
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //stopEndDate is after stopStartDate
    cal.add(Calendar.DAY_OF_MONTH, 10);
    // cal moves to T+5, giving the forward window T-5 to T+5 whose start lies in the past.
    stopEndDate = cal.getTime();
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //oldStopEndDate is before oldStopStartDate
    Calendar cal2 = Calendar.getInstance();
    // Old window is start U and end U-5, while the new window stays T-5 to T+5.
    oldStopStartDate = cal2.getTime();
    cal2.add(Calendar.DAY_OF_MONTH, -5);
    oldStopEndDate = cal2.getTime();
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    //oldStopStartDate equals oldStopEndDate
    oldStopStartDate = cal2.getTime();
    // Old start and old end are now both U-5.
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //stopStartDate equals oldStopEndDate
    cal2.add(Calendar.DAY_OF_MONTH, 6);
    // cal2 at U+1: old window U-5 to U+1, and new start and end both U+1, on the old end.
    oldStopEndDate = cal2.getTime();
    stopStartDate = cal2.getTime();
    stopEndDate = cal2.getTime();
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //stopStartDate and stopEndDate equal oldStopStartDate
    cal2.add(Calendar.DAY_OF_MONTH, -6);
    // cal2 back at U-5: new start, new end and old start are all U-5, while the old end is still
    // U+1.
    oldStopStartDate = cal2.getTime();
    stopStartDate = cal2.getTime();
    stopEndDate = cal2.getTime();
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //stopStartDate is before oldStopStartDate and stopEndDate equals oldStopEndDate
    cal2.add(Calendar.DAY_OF_MONTH, 6);
    // Old start, old end and new end are taken at U+1, then cal2 steps back to U-5 for the new
    // start, giving new window U-5 to U+1 against an old window collapsed at U+1.
    oldStopStartDate = cal2.getTime();
    oldStopEndDate = cal2.getTime();
    stopEndDate = cal2.getTime();
    cal2.add(Calendar.DAY_OF_MONTH, -6);
    stopStartDate = cal2.getTime();
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //oldStopEndDate is Null
    oldStopEndDate = null;
    // Old end null, old start U+1, new window still U-5 to U+1.
    try {
      getStopItemStopService().validateStopDateForUpdateStop(stopStartDate, stopEndDate, oldStopStartDate,
          oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }


  }

  /**
   * Checks validateStopDateForRelease with old windows from one calendar starting at now (V):
   * reversed V to V-1, equal at V-1, V-1 with no end, then no start with an end at V after the
   * calendar steps back forward.
   */
  public void testValidateStopDateForReleaseFail1() {
    Calendar cal = Calendar.getInstance();
    Date oldStopStartDate = null;
    Date oldStopEndDate = null;

    //case oldStopStartDate is after oldStopEndDate
    oldStopStartDate = cal.getTime();
    cal.add(Calendar.DAY_OF_MONTH, -1);
    oldStopEndDate = cal.getTime();
    try {
      getStopItemStopService().validateStopDateForRelease(oldStopStartDate, oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    //case oldStopStartDate equal oldStopEndDate
    oldStopStartDate = cal.getTime();
    oldStopEndDate = cal.getTime();
    try {
      getStopItemStopService().validateStopDateForRelease(oldStopStartDate, oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    //case oldStopEndDate is Null
    oldStopEndDate = null;
    try {
      getStopItemStopService().validateStopDateForRelease(oldStopStartDate, oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
    //case oldStopStartDate is Null and oldStopEndDate isn't Null
    cal.add(Calendar.DAY_OF_MONTH, 1);
    oldStopEndDate = cal.getTime();
    oldStopStartDate = null;
    try {
      getStopItemStopService().validateStopDateForRelease(oldStopStartDate, oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Checks checkingStopORRelease: new window +10 to +20 days against an old start of +20 with no
   * old end, then no new window against the same old start, then a new start of +20 with no end
   * against an old window collapsed at +20.
   */
  public void testCheckingStopORReleasefail1() {
    System.out.println("--------testCheckingStopORReleasefail1--------");
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopStartDate = cal.getTime();
    cal.add(Calendar.DAY_OF_MONTH, 10);
    Date stopEndDate = cal.getTime();
    Date oldStopStartDate = cal.getTime();
    Date oldStopEndDate = null;

    //case already stop
    try {
      getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //case already release
    stopStartDate = null;
    stopEndDate = null;
    try {
      getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }

    //case edit stop date not edit release date
    stopStartDate = cal.getTime();
    stopEndDate = null;
    oldStopStartDate = cal.getTime();
    oldStopEndDate = cal.getTime();
    try {
      getStopItemStopService().checkingStopORRelease(stopStartDate, stopEndDate, oldStopStartDate, oldStopEndDate);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Looks the service up by name on every call; the cast throws ClassCastException if the bean of
   * that name has another type.
   */
  public StopItemService getStopItemStopService() {
    return (StopItemService) applicationContext.getBean("stopItemService");
  }

  /**
   * Item DAO under the bean name itemServiceDao, used by the level 1 tests to read an item's
   * stored window.
   */
  public ItemDao getItemServiceDao() {
    return (ItemDao) applicationContext.getBean("itemServiceDao");
  }

  /**
   * Per-store item DAO, used by the level 2 tests to read the row for item 900256 at store 006.
   */
  public ItemByStoreDao getItemByStoreDao() {
    return (ItemByStoreDao) applicationContext.getBean("itemByStoreDao");
  }

  /**
   * Sub code DAO, used only to insert the sub code in the update test.
   */
  public SubCodeDao getSubCodeDao() {
    return (SubCodeDao) applicationContext.getBean("subCodeDao");
  }

  public SubCodeByStoreDao getSubCodeByStoreDao() {
    return (SubCodeByStoreDao) applicationContext.getBean("subCodeByStoreDao");
  }

  /**
   * The base class loads the context from this location before tests run; the path is resolved
   * from the classpath root, and the file must define every bean named in the getters above.
   */
  protected String[] getConfigLocations() {
    return new String[] {"com/ss/c4/p4p/referential/test/applicationContext.xml"};
  }


}
