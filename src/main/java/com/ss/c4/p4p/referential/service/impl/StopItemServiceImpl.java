/*
 * Keeps and checks the stop state of items and their sub codes, either across all stores when no
 * store is given or for a single store code. Each operation has an ItemDto overload and a
 * SubCodeDto overload with the same three-way store dispatch: a null store uses the all-store
 * level, a store with a non-empty code uses that store, and a store with an empty code is
 * rejected. Inputs are checked first, then turned into model keys and passed to the injected DAOs,
 * which do the reads and writes. The date validators and checkingStopORRelease never call a DAO.
 * They compare dates that removeTime has cut to midnight, so only the calendar day counts.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.dao.ItemDao;
import com.ss.c4.p4p.referential.dao.StopItemDao;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.dao.SubCodeDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStorePk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The instance holds no state between calls apart from the logger and the five DAO references, so
 * repeated calls on one wired instance do not affect each other.
 */
public class StopItemServiceImpl implements StopItemService {
	/**
	 * getClass() is resolved at run time, so a subclass instance logs under the subclass name
	 * rather than under StopItemServiceImpl.
	 */
	Log logger = LogFactory.getLog(getClass());
	/**
	 * No constructor sets these DAOs; each one stays null until its setter is called, and any
	 * method that reaches an unset DAO fails with a NullPointerException.
	 */
	private StopItemDao stopItemDao;
	private ItemDao itemServiceDao;
	private SubCodeDao subCodeDao;
	private ItemByStoreDao itemByStoreDao;
	private SubCodeByStoreDao subCodeByStoreDao;

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#isStop(com.ss.c4.p4p.referential.dto.SubCodeDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto)
	 */
	public boolean isStop(SubCodeDto subCode, StoreDto store) {
		// Answers from stored data only, never from dates passed in: the sub code counts as
		// stopped when its stop start date field is non-null, whatever that date is.
		ItemModel itemModel = null;
		SubCodeModel subcodeModel = null;
		SubCodeModel subCodeModelDb = null;
		SubCodeByStoreModel subCodeByStoreModelDb = null;
		SubCodeByStorePk pk = null;

		// The checks run in this order and each throws CHECK_STOP_FAIL, so the first missing piece
		// (sub code, item or item id, sub id) is the one logged.
		if (BeanUtil.isNull(subCode)) {
			logger.error("Sub code is null.");
			throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
		}
		if (BeanUtil.isNull(subCode.getItem()) || BeanUtil.isNull(subCode.getItem().getItemId())) {
			logger.error("Item code or item id is null. Item code :" + subCode.getItem());
			throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
		}
		if (BeanUtil.isNull(subCode.getSubId())) {
			logger.error("Sub id is null. Item code :" + subCode);
			throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
		}
		// The key model is built before the store decision, but only the per-store branch reads
		// it; the all-store lookup goes by sub id alone.
		subcodeModel = new SubCodeModel();
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(subCode.getItem().getItemId()));
		subcodeModel.setItemModel(itemModel);
		subcodeModel.setSubId(subCode.getSubId());
		// A null store means the all-store record: it is fetched by sub id, and a missing row is
		// treated as invalid input rather than "not stopped".
		if (BeanUtil.isNull(store)) {
			subCodeModelDb = getSubCodeDao().findSubCodeBySubCodeId(subCode.getSubId());
			if (BeanUtil.isNull(subCodeModelDb)) {
				logger.error("subcode does not found in database. subId : " + subCode.getSubId());
				throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
			} else {
				// Only null versus non-null is tested, so a stop whose start date lies in the
				// future still returns true.
				if (BeanUtil.isNull(subCodeModelDb.getStartStopDate())) {
					return false;
				} else {
					return true;
				}
			}
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			// The per-store row is keyed by the full sub code model (item id plus sub id) together
			// with the store code, so the item id must match as well as the sub id.
			pk = new SubCodeByStorePk();
			pk.setItemSubCode(subcodeModel);
			pk.setStoreCode(store.getCode());
			subCodeByStoreModelDb = getSubCodeByStoreDao().findSubCodeByStorePk(pk);
			if (BeanUtil.isNull(subCodeByStoreModelDb)) {
				logger.error("Subcode by store does not found. subId: " + subCode.getSubId() + "\tstore code : " + store.getCode());
				throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
			} else {
				// At store level the field read is getStopStartDate, not getStartStopDate as in
				// the all-store branch.
				if (BeanUtil.isNull(subCodeByStoreModelDb.getStopStartDate())) {
					return false;
				} else {
					return true;
				}
			}
		}
		// Reached only when the store is non-null but its code is empty, because both branches
		// above either return or throw.
		logger.error("Check stop item error. Data is invalid. Store code : " + store + " Subcode : " + subCode);
		throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#isStop(com.ss.c4.p4p.referential.dto.ItemDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto)
	 */
	public boolean isStop(ItemDto item, StoreDto store) {
		// Works like the sub code overload but at item level, reading the item record or the
		// item-by-store record.
		ItemModel itemModel = null;
		StoreModel storeModel = null;
		ItemModel itemModelDb = null;
		ItemByStoreModel itemByStoreModelDb = null;
		ItemByStorePk pk = null;

		// The item id is tested with isEmpty here, while the sub code overloads use isNull, so
		// this overload also rejects whatever BeanUtil counts as empty.
		if (BeanUtil.isNull(item) || BeanUtil.isEmpty(item.getItemId())) {
			logger.error("Item is null. item : " + item);
			throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
		}
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(item.getItemId()));
		if (BeanUtil.isNull(store)) {
			// The item id is converted with NumberUtils.toInteger for the lookup, in the same way
			// as for the key model built above.
			itemModelDb = getItemServiceDao().findItemByItemId(NumberUtils.toInteger(item.getItemId()));
			if (BeanUtil.isNull(itemModelDb)) {
				logger.error("Item does not found. item id : " + item.getItemId());
				// A missing item is reported with RELEASE_ITEM_PROCESS_FAIL, not CHECK_STOP_FAIL,
				// so callers that branch on the message code see this code here.
				throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
			} else {
				if (BeanUtil.isNull(itemModelDb.getStopStartDate())) {
					return false;
				} else {
					return true;
				}
			}
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
			pk = new ItemByStorePk();
			pk.setItemModel(itemModel);
			pk.setStoCd(store.getCode());
			// The key joins the item model, which carries only the item id, with the store code.
			itemByStoreModelDb = getItemByStoreDao().findItemByStoreByPk(pk);
			if (BeanUtil.isNull(itemByStoreModelDb)) {
				logger.error("Item store does not found. item id : " + item.getItemId() + " \t store code : " + store.getCode());
				throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
			} else {
				// The store-level stop state is read from getStopDate: non-null means stopped.
				if (BeanUtil.isNull(itemByStoreModelDb.getStopDate())) {
					return false;
				} else {
					return true;
				}
			}
		}
		// Reached only for a non-null store with an empty code.
		logger.error("release item error. Store code : " + store);
		throw new DataValidationException(DataValidationExceptionMessage.CHECK_STOP_FAIL);
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#release(com.ss.c4.p4p.referential.dto.SubCodeDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto, java.util.Date,
	 *      com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public void release(SubCodeDto subCode, StoreDto store, Date releaseDate, AdmUserDto updateBy) {
		// Clears a sub code's stop through StopItemDao after checking the input; releaseDate is
		// not read, and the user name is the only audit value passed on.
		ItemModel itemModel = null;
		StoreModel storeModel = null;
		SubCodeModel subcodeModel = null;

		if (BeanUtil.isNull(subCode)) {
			logger.error("Sub code is null.");
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
		if (BeanUtil.isNull(subCode.getItem()) || BeanUtil.isNull(subCode.getItem().getItemId())) {
			logger.error("Item code or item id is null. Item code :" + subCode.getItem());
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
		if (BeanUtil.isNull(subCode.getSubId())) {
			logger.error("Sub id is null. Item code :" + subCode);
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
		// The user check uses isEmpty on getAdmUser, while stop and updateStop use isNull, so an
		// empty user name is rejected here but accepted by those methods.
		if (BeanUtil.isNull(updateBy) || BeanUtil.isEmpty(updateBy.getAdmUser())) {
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
		subcodeModel = new SubCodeModel();
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(subCode.getItem().getItemId()));
		subcodeModel.setItemModel(itemModel);
		subcodeModel.setSubId(subCode.getSubId());
		// With a null store, null is passed as the store model, which the DAO is expected to read
		// as the all-store level.
		if (BeanUtil.isNull(store)) {
			stopItemDao.release(subcodeModel, null, updateBy.getAdmUser());
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
			// Only the store code is set on the new StoreModel; no other store fields are loaded
			// or checked.
			getStopItemDao().release(subcodeModel, storeModel, updateBy.getAdmUser());
		} else {
			logger.error("Release item error. Data is invalid. Store code : " + store + " Subcode : " + subCode);
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#release(com.ss.c4.p4p.referential.dto.ItemDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto, java.util.Date,
	 *      com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public void release(ItemDto item, StoreDto store, Date releaseDate, AdmUserDto updateBy) {
		// Item-level counterpart of the sub code release: same checks on the user and store, but
		// with an ItemModel key.
		ItemModel itemModel = null;
		StoreModel storeModel = null;

		if (BeanUtil.isNull(item) || BeanUtil.isEmpty(item.getItemId())) {
			logger.error("Item is null. item : " + item);
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
		if (BeanUtil.isNull(updateBy) || BeanUtil.isEmpty(updateBy.getAdmUser())) {
			logger.error("Update user is null.");
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(item.getItemId()));
		if (BeanUtil.isNull(store)) {
			// As in the sub code overload, a null store model stands for the all-store level.
			getStopItemDao().release(itemModel, null, updateBy.getAdmUser());
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
			getStopItemDao().release(itemModel, storeModel, updateBy.getAdmUser());
		} else {
			logger.error("release item error. Store code : " + store);
			throw new DataValidationException(DataValidationExceptionMessage.RELEASE_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#stop(com.ss.c4.p4p.referential.dto.SubCodeDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto,
	 *      com.ss.c4.p4p.util.param.dto.ParameterDto, java.util.Date,
	 *      java.util.Date, com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public void stop(SubCodeDto subCode, StoreDto store, ParameterDto reason, Date stopStartDate, Date stopEndDate, AdmUserDto updateBy) {
		// Records a stop period for one sub code at the all-store level or at one store level,
		// with the reason's entry code and the user name.
		ItemModel itemModel = null;
		StoreModel storeModel = null;
		SubCodeModel subcodeModel = null;

		// Sub code and sub id are checked here first; the item, item id, user and reason are left
		// to checkParameterForStop.
		if (BeanUtil.isNull(subCode)) {
			logger.error("Sub code is null.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
		}
		if (BeanUtil.isNull(subCode.getSubId())) {
			logger.error("Sub id is null. Item code :" + subCode);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
		}
		// checkParameterForStop throws when the item or its item id is null, so subCode.getItem()
		// cannot be null on the next lines; it does not look at either date argument.
		checkParameterForStop(subCode.getItem(), stopStartDate, stopStartDate, reason, updateBy);
		subcodeModel = new SubCodeModel();
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(subCode.getItem().getItemId()));
		subcodeModel.setItemModel(itemModel);
		subcodeModel.setSubId(subCode.getSubId());
		// Dates are cut to midnight before storage, so a value like 14:30 on the 5th is stored as
		// 00:00 on the 5th, and a null date stays null.
		stopStartDate = removeTime(stopStartDate);
		stopEndDate = removeTime(stopEndDate);
		if (BeanUtil.isNull(store)) {
			// Neither date is checked here, so nulls or reversed dates reach the DAO unchanged;
			// validateStopDateForUpdateStop is where those rules are enforced.
			getStopItemDao().stop(subcodeModel, null, stopStartDate, stopEndDate, updateBy.getAdmUser(), reason.getEntryCode());
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
			getStopItemDao().stop(subcodeModel, storeModel, stopStartDate, stopEndDate, updateBy.getAdmUser(), reason.getEntryCode());
		} else {
			logger.error("Stop item error. Data is invalid. Store code : " + store + " Subcode : " + subCode);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#stop(com.ss.c4.p4p.referential.dto.ItemDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto,
	 *      com.ss.c4.p4p.util.param.dto.ParameterDto, java.util.Date,
	 *      java.util.Date, com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public void stop(ItemDto item, StoreDto store, ParameterDto reason, Date stopStartDate, Date stopEndDate, AdmUserDto updateBy) {
		// Item-level stop: the parameter checks come first, then the dates are truncated and the
		// call goes to the DAO at all-store or store level.
		ItemModel itemModel = null;
		StoreModel storeModel = null;

		// This call checks the user, the item and its id, and the reason entry code, in that
		// order, so a null user is reported even when the item is also null.
		checkParameterForStop(item, stopStartDate, stopEndDate, reason, updateBy);
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(item.getItemId()));
		// Truncation comes after the checks, so the checks see the raw dates, though
		// checkParameterForStop does not read them.
		stopStartDate = removeTime(stopStartDate);
		stopEndDate = removeTime(stopEndDate);
		if (BeanUtil.isNull(store)) {
			logger.debug("stop item level 1");
			getStopItemDao().stop(itemModel, null, stopStartDate, stopEndDate, updateBy.getAdmUser(), reason.getEntryCode());
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			logger.debug("stop item level 2");
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
			getStopItemDao().stop(itemModel, storeModel, stopStartDate, stopEndDate, updateBy.getAdmUser(), reason.getEntryCode());
		} else {
			logger.error("Stop item error. Store code : " + store + " \t");
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#validateStopDateForRelease(java.util.Date,
	 *      java.util.Date)
	 */
	public void validateStopDateForRelease(Date oldStopStartDate, Date oldStopEndDate) {
		// Checks that an existing stop period can still be released. There must either be no old
		// period, or a well-formed old period that ends tomorrow or later.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		Date tomorrowDate = cal.getTime();

		tomorrowDate = removeTime(tomorrowDate);
		oldStopStartDate = removeTime(oldStopStartDate);
		oldStopEndDate = removeTime(oldStopEndDate);
		// Both old dates null means there is nothing to guard, so the method returns without any
		// error.
		if (BeanUtil.isNull(oldStopStartDate) && BeanUtil.isNull(oldStopEndDate)) {
			// no previous stop period
			return;
		} else if (BeanUtil.isNotNull(oldStopStartDate) && BeanUtil.isNotNull(oldStopEndDate)) {
			// previous stop period present
			if (DateUtils.compareDate(oldStopEndDate, oldStopStartDate) < 0) {
				logger.error("Stop start/end date from database is error.");
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_OLD_STOP_START_END_DATE);
			} else if (DateUtils.compareDate(oldStopEndDate, tomorrowDate) < 0) {
				logger.error("Stop end date has passed already. Can't change stop start date.");
				throw new RetailException(RetailExceptionMessage.STOP_DATE_PASSED);
			}
		} else {
			// Exactly one old date is null, which the code treats as a broken stored period.
			logger.error("Validate date is error. oldStopStartDate : " + oldStopStartDate + "\toldStopEndDate" + oldStopEndDate);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_RELEASE_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#validateStopDateForUpdateStop(java.util.Date,
	 *      java.util.Date, java.util.Date, java.util.Date)
	 */
	public void validateStopDateForUpdateStop(Date stopStartDate, Date stopEndDate, Date oldStopStartDate, Date oldStopEndDate) {
		// Checks a new stop period against the stored one. The earliest allowed dates depend on
		// whether there is no old stop, a stop that is running today, or a stop that starts later.
		Calendar cal = Calendar.getInstance();
		Date currentDate = cal.getTime();
		cal.add(Calendar.DATE, 1);
		Date tomorrowDate = cal.getTime();
		// Today and tomorrow are both truncated, so "today" means the whole current day in the
		// default time zone of Calendar.getInstance().
		currentDate = removeTime(currentDate);
		tomorrowDate = removeTime(tomorrowDate);
		stopStartDate = removeTime(stopStartDate);
		stopEndDate = removeTime(stopEndDate);
		oldStopStartDate = removeTime(oldStopStartDate);
		oldStopEndDate = removeTime(oldStopEndDate);
		Date compareDate = null;

		// With no old period the new one must be complete and in the future. Example with today
		// the 10th: start 11th and end 12th passes; start 10th throws STOP_START_DATE_HAS_PASSED.
		if (BeanUtil.isNull(oldStopStartDate) && BeanUtil.isNull(oldStopEndDate)) { // no previous stop period
			validateNewStopDate(stopStartDate, stopEndDate, tomorrowDate);
			// validateNewStopDate has already thrown for a null start date, so this comparison
			// never sees a null start.
			if (DateUtils.compareDate(stopStartDate, tomorrowDate) < 0) {
				logger.error("Stop start date has passed. Can't change stop start date. :" + stopStartDate + "\t tomorrowDate: " + tomorrowDate + "\tDateUtils.compareDate(stopStartDate, tomorrowDate) :"
						+ DateUtils.compareDate(stopStartDate, tomorrowDate));
				throw new DataValidationException(DataValidationExceptionMessage.STOP_START_DATE_HAS_PASSED);
			}
		} else if (BeanUtil.isNotNull(oldStopStartDate) && BeanUtil.isNotNull(oldStopEndDate)) { // previous stop period present
			// A stored end date before the stored start date is rejected before any check that
			// uses today.
			if (DateUtils.compareDate(oldStopEndDate, oldStopStartDate) < 0) {
				logger.error("Stop start/end date from database is error. oldStopEndDate : " + oldStopEndDate + "\toldStopStartDate : " + oldStopStartDate);
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_OLD_STOP_START_END_DATE);
			} else if (DateUtils.compareDate(oldStopEndDate, currentDate) < 0) {
				logger.error("Stop end date has passed already. Can't change stop start date.");
				throw new RetailException(RetailExceptionMessage.STOP_DATE_PASSED);
			}

			// A running stop (old start on or before today, old end on or after today) may change
			// only its end date. Example with today the 10th and old period 8th to 15th: a new
			// period 8th to 10th passes, but 9th to 20th throws STOP_START_DATE_PASSED.
			if (DateUtils.compareDate(oldStopStartDate, currentDate) <= 0 && DateUtils.compareDate(oldStopEndDate, currentDate) >= 0) { // current date >= stop start date and old stop end date >= current date
				compareDate = currentDate;
				validateNewStopDate(stopStartDate, stopEndDate, compareDate);
				if (DateUtils.compareDate(oldStopStartDate, stopStartDate) != 0) {
					logger.error("Stop start date has passed. Can't change stop start date. stopStartDate : " + stopStartDate + "\toldStopEndDate : " + oldStopEndDate);
					throw new RetailException(RetailExceptionMessage.STOP_START_DATE_PASSED);
				}
			} else if (DateUtils.compareDate(oldStopStartDate, currentDate) > 0) { // current date < stop start date
				compareDate = tomorrowDate;
				validateNewStopDate(stopStartDate, stopEndDate, compareDate);
				if (DateUtils.compareDate(stopStartDate, tomorrowDate) < 0) {
					logger.error("Stop start date has passed. Can't change stop start date. :" + stopStartDate);
					throw new DataValidationException(DataValidationExceptionMessage.STOP_START_DATE_HAS_PASSED);
				}
			} else {
				// Both old dates are non-null here, and the old end date was already checked
				// against today above.
				logger.error("Validate date is error. oldStopStartDate : " + oldStopStartDate + "\toldStopEndDate" + oldStopEndDate);
				throw new DataValidationException(DataValidationExceptionMessage.STOP_RELEASE_ITEM_PROCESS_FAIL);
			}

		} else {
			// Exactly one old date is null, which is reported as an invalid stored period.
			logger.error("Old stop start date is null or old stop end date is null : oldStopStartDate" + oldStopStartDate + "\ttoldStopEndDate : " + oldStopEndDate);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_OLD_STOP_START_END_DATE);
		}

	}

	/**
	 * Validates new stop dates: both are required, the stop end date must not be before the stop start date and must not be before compareDate.
	 *
	 * @param stopStartDate
	 * @param stopEndDate
	 * @param compareDate
	 */
	private void validateNewStopDate(Date stopStartDate, Date stopEndDate, Date compareDate) {

		if (BeanUtil.isNull(stopStartDate)) {
			logger.error("Stop item error. Stop start date is null.");
			throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
		}
		if (BeanUtil.isNull(stopEndDate)) {
			logger.error("Stop item error. Stop end date is null.");
			throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
		}
		// Equal start and end dates pass, so a one-day stop is allowed despite the wording of the
		// log text.
		if (DateUtils.compareDate(stopEndDate, stopStartDate) < 0) {
			logger.error("Stop item error. Stop end date equal or less than stop start date");
			throw new DataValidationException(DataValidationExceptionMessage.STOP_END_DATE_LESSTHAN_STOP_START_DATE);
		}
		// compareDate is today for a running stop and tomorrow otherwise, so this sets the
		// earliest allowed end date.
		if (DateUtils.compareDate(stopEndDate, compareDate) < 0) {
			logger.error("Stop item error. Stop end date must be later current date.");
			throw new RetailException(RetailExceptionMessage.STOP_DATE_PASSED);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#removeTime(java.util.Date)
	 */
	public Date removeTime(Date date) {
		// Returns a new Date at midnight of the same day in the default time zone, and passes null
		// through so callers can truncate first and test for null afterwards.
		Calendar checkDate = Calendar.getInstance();

		if (BeanUtil.isNotNull(date)) {
			checkDate.setTime(date);
			// HOUR is set as well as HOUR_OF_DAY, but Calendar resolves the hour from the field
			// set most recently, so setting HOUR_OF_DAY to 0 second gives midnight for both AM and
			// PM inputs.
			checkDate.set(Calendar.HOUR, 0);
			checkDate.set(Calendar.HOUR_OF_DAY, 0);
			checkDate.set(Calendar.MINUTE, 0);
			checkDate.set(Calendar.SECOND, 0);
			checkDate.set(Calendar.MILLISECOND, 0);
			return checkDate.getTime();
		} else {
			return null;
		}
	}

	/**
	 * @param item
	 * @param sDate
	 * @param eDate
	 * @param stopReason
	 * @param updateBy
	 */
	private void checkParameterForStop(ItemDto item, Date sDate, Date eDate, ParameterDto stopReason, AdmUserDto updateBy) {
		// Shared guard for both stop overloads. The user is checked first and throws USER_IS_NULL
		// as a RetailException, while the item and reason checks throw DataValidationException.
		if (BeanUtil.isNull(updateBy) || BeanUtil.isNull(updateBy.getAdmUser())) {
			logger.error("Update user is null." + updateBy);
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		if (BeanUtil.isNull(item) || BeanUtil.isNull(item.getItemId())) {
			logger.error("Item is null. item : " + item);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
		}
		// The reason must carry a non-empty entry code, because that code is what the stop methods
		// pass to the DAO.
		if (BeanUtil.isNull(stopReason) || BeanUtil.isEmpty(stopReason.getEntryCode())) {
			logger.error("Stop reason is null.");
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#checkingStopORRelease(java.util.Date,
	 *      java.util.Date, java.util.Date, java.util.Date)
	 */
	public String checkingStopORRelease(Date stopStartDate, Date stopEndDate, Date oldStopStartDate, Date oldStopEndDate) {
		// Picks the action from which dates are present: new dates both set gives "STOP", new
		// dates both null with old dates both set gives "RELEASE_FLAG", and all four null gives
		// null.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		Date tomorrowDate = cal.getTime();
		tomorrowDate = removeTime(tomorrowDate);
		stopStartDate = removeTime(stopStartDate);
		stopEndDate = removeTime(stopEndDate);
		oldStopStartDate = removeTime(oldStopStartDate);
		oldStopEndDate = removeTime(oldStopEndDate);
		// A stop is returned when the old pair is consistent, meaning both set or both null; the
		// dates' order and their relation to today are not checked here.
		if (BeanUtil.isNotNull(stopStartDate) && BeanUtil.isNotNull(stopEndDate)) { // call stop method
			if ((BeanUtil.isNotNull(oldStopStartDate) && BeanUtil.isNotNull(oldStopEndDate)) || (BeanUtil.isNull(oldStopStartDate) && BeanUtil.isNull(oldStopEndDate))) {
				return "STOP";
			} else {
				logger.error("Stop start/end date from database is error. oldStopEndDate : " + oldStopEndDate + "\toldStopStartDate : " + oldStopStartDate);
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_OLD_STOP_START_END_DATE);
			}
		} else if (BeanUtil.isNull(stopStartDate) && BeanUtil.isNull(stopEndDate)) { // call release method
			if (BeanUtil.isNull(oldStopStartDate) && BeanUtil.isNull(oldStopEndDate)) {
				return null;
			} else if (BeanUtil.isNotNull(oldStopStartDate) && BeanUtil.isNotNull(oldStopEndDate)) {
				return "RELEASE_FLAG";
			} else {
				logger.error("Stop start/end date from database is error. oldStopEndDate : " + oldStopEndDate + "\toldStopStartDate : " + oldStopStartDate);
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_OLD_STOP_START_END_DATE);
			}
		} else {
			// Exactly one new date given is a half-filled period and is reported as a missing
			// mandatory field.
			logger.error("Stop item error. Stop start/end date is invalid. stopStartDate : " + stopStartDate + "\tstopEndDate : " + stopEndDate);
			throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MANDATORY_FIELDS_IS_REQUIRED);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#updateStop(com.ss.c4.p4p.referential.dto.SubCodeDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto,
	 *      com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public void updateStop(SubCodeDto subCode, StoreDto store, AdmUserDto updateBy) {
		// Passes the sub code and store to StopItemDao.updateStop with the user name; no dates
		// travel with the call, so any new period must be supplied to the DAO by some other path.
		ItemModel itemModel = null;
		StoreModel storeModel = null;
		SubCodeModel subcodeModel = null;

		// The checks run in the order sub code, sub id, item, user, and each throws with its own
		// message code.
		if (BeanUtil.isNull(subCode)) {
			logger.error("Sub code is null.");
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
		}
		if (BeanUtil.isNull(subCode.getSubId())) {
			logger.error("Sub id is null. Item code :" + subCode);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUBCODE);
		}

		if (BeanUtil.isNull(subCode.getItem()) || BeanUtil.isNull(subCode.getItem().getItemId())) {
			logger.error("Item is null. item : " + subCode.getItem());
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
		}

		if (BeanUtil.isNull(updateBy) || BeanUtil.isNull(updateBy.getAdmUser())) {
			logger.error("Update user is null." + updateBy);
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		// The same composite sub code key as in stop and release: the item model carries only the
		// converted item id, and the sub id is set next to it.
		subcodeModel = new SubCodeModel();
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(subCode.getItem().getItemId()));
		subcodeModel.setItemModel(itemModel);
		subcodeModel.setSubId(subCode.getSubId());
		if (BeanUtil.isNull(store)) {
			getStopItemDao().updateStop(subcodeModel, null, updateBy.getAdmUser());
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
			getStopItemDao().updateStop(subcodeModel, storeModel, updateBy.getAdmUser());
		} else {
			logger.error("Stop item error. Data is invalid. Store code : " + store + " Subcode : " + subCode);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @see com.ss.c4.p4p.referential.service.StopItemService#updateStop(com.ss.c4.p4p.referential.dto.ItemDto,
	 *      com.ss.c4.p4p.referential.dto.StoreDto,
	 *      com.ss.c4.p4p.security.dto.AdmUserDto)
	 */
	public void updateStop(ItemDto item, StoreDto store, AdmUserDto updateBy) {
		// Item-level counterpart: the item id must be non-null and the user name non-null, then
		// the call follows the same three-way store dispatch.
		ItemModel itemModel = null;
		StoreModel storeModel = null;

		if (BeanUtil.isNull(item) || BeanUtil.isNull(item.getItemId())) {
			logger.error("Item is null. item : " + item);
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
		}
		if (BeanUtil.isNull(updateBy) || BeanUtil.isNull(updateBy.getAdmUser())) {
			logger.error("Update user is null." + updateBy);
			throw new RetailException(RetailExceptionMessage.USER_IS_NULL);
		}
		itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(item.getItemId()));
		if (BeanUtil.isNull(store)) {
			getStopItemDao().updateStop(itemModel, null, updateBy.getAdmUser());
		} else if (BeanUtil.isNotNull(store) && BeanUtil.isNotEmpty(store.getCode())) {
			storeModel = new StoreModel();
			storeModel.setStoreCode(store.getCode());
			// Only the store code is carried in the model; the DAO gets no other store data.
			getStopItemDao().updateStop(itemModel, storeModel, updateBy.getAdmUser());
		} else {
			logger.error("Stop item error. Store code : " + store);
			throw new DataValidationException(DataValidationExceptionMessage.STOP_ITEM_PROCESS_FAIL);
		}
	}

	/**
	 * @return the stopItemDao
	 */
	public StopItemDao getStopItemDao() {
		return stopItemDao;
	}

	/**
	 * @param stopItemDao the stopItemDao to set
	 */
	public void setStopItemDao(StopItemDao stopItemDao) {
		// Setters are the only way these DAOs are supplied, so the class depends on being wired
		// before use.
		this.stopItemDao = stopItemDao;
	}

	/**
	 * @return the itemServiceDao
	 */
	public ItemDao getItemServiceDao() {
		return itemServiceDao;
	}

	/**
	 * @param itemDao the itemServiceDao to set
	 */
	public void setItemServiceDao(ItemDao itemDao) {
		// The getter and setter names use itemServiceDao while the parameter is itemDao;
		// setter-based injection keyed by property name has to use itemServiceDao.
		this.itemServiceDao = itemDao;
	}

	/**
	 * @return the subCodeDao
	 */
	public SubCodeDao getSubCodeDao() {
		return subCodeDao;
	}

	/**
	 * @param subCodeDao the subCodeDao to set
	 */
	public void setSubCodeDao(SubCodeDao subCodeDao) {
		this.subCodeDao = subCodeDao;
	}

	/**
	 * @return the itemByStoreDao
	 */
	public ItemByStoreDao getItemByStoreDao() {
		return itemByStoreDao;
	}

	/**
	 * @param itemByStoreDao the itemByStoreDao to set
	 */
	public void setItemByStoreDao(ItemByStoreDao itemByStoreDao) {
		this.itemByStoreDao = itemByStoreDao;
	}

	/**
	 * @return the subCodeByStoreDao
	 */
	public SubCodeByStoreDao getSubCodeByStoreDao() {
		return subCodeByStoreDao;
	}

	/**
	 * @param subCodeByStoreDao the subCodeByStoreDao to set
	 */
	public void setSubCodeByStoreDao(SubCodeByStoreDao subCodeByStoreDao) {
		this.subCodeByStoreDao = subCodeByStoreDao;
	}
}
