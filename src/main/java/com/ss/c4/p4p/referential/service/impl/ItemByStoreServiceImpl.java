/*
 * Maintains the records that tie an item to a store (order parameters, main and new supplier, tax,
 * sp type, stop dates) and reads them back as DTOs. Writes first check the main supplier against
 * item-by-supplier and store links, then persist through the item-by-store DAO. Inserts also
 * create a sub-code-by-store row for each sub code of the item and carry stop state down from the
 * item. Updates compare incoming stop dates and reason with the stored row and pass changes to the
 * stop service as a stop or a release. The private conversions dtoToModel, modelToDto and
 * createItemByStorePk are shared by these paths, and collaborators are injected through the
 * setters at the end.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.MissingMandatoryFieldException;
import com.ss.c4.p4p.MissingMandatoryFieldExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.referential.dao.ItemByStoreDao;
import com.ss.c4.p4p.referential.dao.JDBCItemByStoreDao;
import com.ss.c4.p4p.referential.dao.SubCodeByStoreDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.ItemByStoreDto;
import com.ss.c4.p4p.referential.dto.ItemBySupplierDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.OrderParameter;
import com.ss.c4.p4p.referential.dto.StoreAttributeDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.model.ItemByStoreModel;
import com.ss.c4.p4p.referential.model.ItemByStorePk;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStoreModel;
import com.ss.c4.p4p.referential.model.SubCodeByStorePk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.service.ItemByStoreService;
import com.ss.c4.p4p.referential.service.ItemBySupplierService;
import com.ss.c4.p4p.referential.service.ItemService;
import com.ss.c4.p4p.referential.service.LogisticService;
import com.ss.c4.p4p.referential.service.StopItemService;
import com.ss.c4.p4p.referential.service.StoreAttributeService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.referential.service.SubCodeService;
import com.ss.c4.p4p.referential.service.SupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;

public class ItemByStoreServiceImpl implements ItemByStoreService {

	private final Log logger = LogFactory.getLog(getClass());
	private ItemByStoreDao itemByStoreDao;
	private SupplierService supplierService;
	private StoreAttributeService storeAttributeService;
	private StoreService storeService;
	private ItemService itemService;
	private StopItemService stopItemService;
	private SubCodeByStoreDao subCodeByStoreDao;
	private SubCodeService subCodeService;
	private ItemBySupplierService itemBySupplierService;
	private LogisticService logisticService;
	/**
	 * Returns ItemByStoreDto lists straight from JDBC and is used only by findItemByStoreByItem;
	 * the other reads go through itemByStoreDao and modelToDto.
	 */
	private JDBCItemByStoreDao jdbcItemByStoreDao;

	/**
	 * Deletes each listed record by first loading it with the key built from its item id and store
	 * code, so the DAO is given the stored model rather than one built from the DTO. A null or
	 * empty list does nothing.
	 */
	public void removeItemByStore(List<ItemByStoreDto> itemByStoreList, AdmUserDto updateBy) {
		if(!BeanUtil.isEmpty(itemByStoreList)) {
			ItemByStoreDto itemStoreByStoreDto = null;
			ItemByStoreModel itemByStoreModel = null;
			for(int i=0; i<itemByStoreList.size(); i++) {
				itemStoreByStoreDto = itemByStoreList.get(i);
				itemByStoreModel 	= itemByStoreDao.findItemByStoreByPk(createItemByStorePk(itemStoreByStoreDto));
				itemByStoreDao.removeItemByStore(itemByStoreModel);
			}
		}
	}

	/**
	 * Validate can the item supplied by main supplier.  If not throws DataValidationException.
	 *
	 * @param itemByStore Item by store dto
	 * @param genericTypeOfItem Generic type of item (Specify null you can load from database)
	 */
	private void validateMainSupplier(ItemByStoreDto itemByStore, String genericTypeOfItem) {
		// The item is loaded only when no type is passed; saveItemByStore and
		// updateItemByStoreChangeMainSupplier already hold the item and pass its type to skip this
		// lookup.
		ItemDto itemDto 					= null;
		if (BeanUtil.isEmpty(genericTypeOfItem)) {
			itemDto = itemService.findItemByItemId(itemByStore.getItem().getItemId());
			genericTypeOfItem = itemDto.getItemType().getEntryCode();
		}

		//Effective Commercial Item and Buy Make Item not dependency to main supplier
		//Check in table item by suppiler and if can supply item by main supplier then it's valid.
		if(!itemService.isItemHasNoSupplier(genericTypeOfItem)) {
			// Only item id and department are set on this probe item, so the example query matches
			// on those and the supplier code.
			ItemBySupplierDto itemBySupplierDto = new ItemBySupplierDto();
			itemDto 							= new ItemDto(); // now i use it temp try to get data from item by supplier
			SupplierDto supplierDto 			= new SupplierDto();

			itemDto.setItemId(itemByStore.getItem().getItemId());
			itemDto.setDeptCode(itemByStore.getItem().getDeptCode());

			// The pending new main supplier is checked instead of the current one when it is set
			// and isNotEditSup is true; otherwise the current main supplier is checked, and it
			// must then be non-null.
			if (BeanUtil.isNotEmpty(itemByStore.getNMainSupplier()) && itemByStore.isNotEditSup()) {
				supplierDto.setSupplierCode(itemByStore.getNMainSupplier().getSupplierCode());
			} else {
				supplierDto.setSupplierCode(itemByStore.getMainSupplier().getSupplierCode());
			}

			itemBySupplierDto.setItem(itemDto);
			itemBySupplierDto.setSupplier(supplierDto);
			// find all records. if records not found, mean this supplier
			// not associate to this item
			List<ItemBySupplierDto> itemBySupLs = getItemBySupplierService().findSupllierByItemByExample(itemBySupplierDto, null, null);

			// An empty result means the supplier has no item-by-supplier row for this item,
			// reported with the supplier code.
			if (BeanUtil.isEmpty(itemBySupLs))
			{
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_SUPPLIER_CODE, new String[] {supplierDto.getSupplierCode()});
			}

			SupplierByDeptByStoreDto supplierByStore = new SupplierByDeptByStoreDto();
			SupplierByDeptDto suppByDept = new SupplierByDeptDto();
			suppByDept.setSupplierDto(supplierDto);
			supplierByStore.setSupplierDeptDto(suppByDept);

			// Validate main supply to store
			List<StoreDto> storeDtoLs = storeService.findStoreByItemBySupplier(itemDto, supplierByStore, itemByStore.getStore(), true);

			// No store returned means this supplier does not deliver the item to the DTO's store;
			// the error carries both supplier and store codes.
			if (BeanUtil.isEmpty(storeDtoLs)) {
				throw new DataValidationException(DataValidationExceptionMessage.THIS_SUPP_DOES_NOT_SUPPLY_ITEM_TO_THIS_STORE, new String[] { supplierDto.getSupplierCode(), itemByStore.getStore().getCode() });
			}

			supplierByStore.setStoreDto(itemByStore.getStore());
		}
	}

	/**
	 * Runs only when both the incoming DTO and the stored row have a stop start date, so a first
	 * stop or a cleared stop passes untouched. A changed start date may not lie before
	 * currentDate: stored 10th, incoming 5th, current 8th throws, while incoming 9th passes. An
	 * end date is then required, and a changed end date may not precede the incoming start date.
	 */
	private void validateStopStartDate(ItemByStoreDto itemByStoreDto, ItemByStoreModel modelFromDb, Date currentDate) {

		if (!BeanUtil.isNull(itemByStoreDto.getStopDate())&& !BeanUtil.isNull(modelFromDb.getStopDate())) {

			// Both sides go through DateUtils.toDate, and an unchanged start date skips the today
			// check, so a stop that began in the past can still be edited.
			if( !(DateUtils.toDate(itemByStoreDto.getStopDate())).equals(DateUtils.toDate(modelFromDb.getStopDate()))) {
				if(DateUtils.before(itemByStoreDto.getStopDate(), currentDate)) {
					throw new DataValidationException(DataValidationExceptionMessage.START_DATE_MUST_AFTER_TOMORROW);
				}
			}

			if (BeanUtil.isNull(itemByStoreDto.getEndStopDate())) {
				throw new MissingMandatoryFieldException(MissingMandatoryFieldExceptionMessage.MISSING_END_DATE);
			}

			// When the end date changes, the incoming end date is compared with the incoming start
			// date.
			if ( !DateUtils.toDate(itemByStoreDto.getEndStopDate()).equals(DateUtils.toDate(modelFromDb.getEndStopDate())) ) {
				if (DateUtils.before(DateUtils.toDate(itemByStoreDto.getEndStopDate()), DateUtils.toDate(itemByStoreDto.getStopDate()))) {
					throw new DataValidationException(DataValidationExceptionMessage.STOP_END_DATE_LESSTHAN_STOP_START_DATE);
				}
			}

		}

	}

	/**
	 * Order matters: the supplier check runs before any write, the item-by-store row is inserted
	 * before sub-code rows reference its item and store, and stop handling follows the inserts it
	 * updates. Creator and updater are both createBy with one shared timestamp.
	 */
	public void addItemByStore(ItemByStoreDto itemByStore, AdmUserDto createBy) {
		// Validate can the item supplied by main supplier.
		validateMainSupplier(itemByStore, null);
		ParameterDto reason = null;
		// Create item by store model and add item.
		ItemByStoreModel model = dtoToModel(itemByStore);
		Date currentDate = new Date();
		StoreDto storeDto = null;
		Boolean updateStopFromHigherLevel = false;

		model.setCred(currentDate);
		model.setCreUser(createBy.getAdmUser());
		model.setLastUpd(currentDate);
		model.setLastUser(createBy.getAdmUser());
		// Active status is stored as the string "1" on this row, while the sub-code rows below use
		// the int 1.
		model.setActiveStatus("1"); // set actve sto item by store

		itemByStoreDao.addItemByStore(model);

		// add data to item
		ItemDto itmDto = itemService.findItemByItemId(model.getPk().getItemModel().getItemId().toString());
		// The item is reloaded and saved again through the item service after the insert, only
		// when its id resolves to an item.
		if(BeanUtil.isNotEmpty(itmDto)) {
			itemService.updateItem(itmDto, createBy);
		}

		// use to insert record.
		// Check if this item need to stop or not. if this item is need to stop then
		// make this item. and all sub code stop, if not all active status will be 0.
		// Check if item is stop or not.
		if (getStopItemService().isStop(itemByStore.getItem(), null)) {
			updateStopFromHigherLevel = true;
			getStopItemService().updateStop(itemByStore.getItem(), itemByStore.getStore(), createBy);
		}

		// get all sub code of item
		List<SubCodeDto> subCodeLs 			= getSubCodeService().findSubCodeByItem(itemByStore.getItem());
		SubCodeModel subCodeModel 			= null;
		SubCodeByStoreModel subStoreModel 	= null;
		SubCodeByStorePk pk 				= null;
		// Holds only the store code; it is the store passed when stops are propagated to sub
		// codes.
		storeDto 							= new StoreDto();
		storeDto.setCode(model.getPk().getStoCd());

		// add subcode by item and store
		for (SubCodeDto subCodeDto : subCodeLs) {
			subCodeModel 	= new SubCodeModel();
			pk 				= new SubCodeByStorePk();
			subStoreModel 	= new SubCodeByStoreModel();

			subCodeModel.setSubId(subCodeDto.getSubId());
			pk.setItemSubCode(subCodeModel);
			pk.setStoreCode(model.getPk().getStoCd());

			subStoreModel.setPk(pk);
			subStoreModel.setItemModel(model.getPk().getItemModel());
			subStoreModel.setActiveStatus(1);
			subStoreModel.setCred(currentDate);
			subStoreModel.setLastUpd(currentDate);
			subStoreModel.setCreUser(createBy.getAdmUser());
			subStoreModel.setLastUser(createBy.getAdmUser());

			getSubCodeByStoreDao().addSubCodeByStore(subStoreModel);

			//Mapping stop details from parent hierarchy to child hierarchy
			if( updateStopFromHigherLevel || getStopItemService().isStop(subCodeDto, null) ) {
				getStopItemService().updateStop(subCodeDto, storeDto, createBy);
			}
		}

		// With no inherited stop, the DTO's own dates decide, compared against null stored dates
		// because no earlier row exists. Only a STOP result stops the item at this store with the
		// DTO's reason; any other result leaves the new row unstopped.
		if( !updateStopFromHigherLevel ) {	//no need to call this method again if already stopped from higher level
			//checking stop/release
			if ("STOP".equals(getStopItemService().checkingStopORRelease(itemByStore.getStopDate(), itemByStore.getEndStopDate(), null, null)) ) {
				reason = new ParameterDto();
				reason.setEntryCode(itemByStore.getStopReasonCd());

				//Validate Stop Date
				getStopItemService().validateStopDateForUpdateStop(itemByStore.getStopDate(), itemByStore.getEndStopDate(), null, null);
				getStopItemService().stop(itemByStore.getItem(), itemByStore.getStore(), reason, itemByStore.getStopDate(), itemByStore.getEndStopDate(), createBy);

			}
		}
	}

	/**
	 * Upserts each DTO. A record with no stored row goes through addItemByStore and skips
	 * everything below; an existing row is validated, merged field by field and updated, then
	 * stopped or released when its stop data changed. One timestamp is used for the whole batch.
	 */
	public void saveItemByStore(List<ItemByStoreDto> storeList, AdmUserDto updateBy) {
		if(BeanUtil.isNotEmpty(storeList)) {
			ItemByStoreDto itemByStoreDto 		= null;
			ItemByStorePk pk 					= null;
			ItemByStoreModel modelFromDb 		= null;
			String checkStopRelase 				= null;
			ParameterDto reason 				= null;
			Date currentDate 					= new Date();
			ItemDto itemDto 					= null;
			boolean isStoppedInfoModified 		= false;

			for (int i = 0; i < storeList.size(); i++) {
				isStoppedInfoModified = false;
				itemByStoreDto = storeList.get(i);
				pk = createItemByStorePk(itemByStoreDto);
				modelFromDb = itemByStoreDao.findItemByStoreByPk(pk);
				if (BeanUtil.isNull(modelFromDb)) {
					addItemByStore(itemByStoreDto, updateBy);
					continue;
				}


				// The item is loaded once, from the first record that already exists, so the
				// supplier check of every later record uses that first item's type.
				if (BeanUtil.isNull(itemDto)) {
					itemDto = itemService.findItemByItemId(itemByStoreDto.getItem().getItemId());
				}

				// Validate can the item supplied by main supplier.
				validateMainSupplier(itemByStoreDto, itemDto.getItemType().getEntryCode());

				// Validate update in stop period
				validateStopStartDate(itemByStoreDto, modelFromDb, currentDate);

				// Audit fields are set on the DTO before it is handed to the logistic service.
				itemByStoreDto.setLastUpd(currentDate);
				itemByStoreDto.setLastUser(updateBy.getAdmUser());

				// Method to cheking is it change supplier from wh to supplier
				logisticService.changeMainSuppFromWhToOther(itemByStoreDto, modelFromDb.getMainSupplier().getSupplierCode());

				//Logic To Get Stop Status (whether stop info really modified)
				if(DateUtils.compareDate(modelFromDb.getStopDate(), itemByStoreDto.getStopDate()) != 0 ) {
					logger.debug("Stop start date is modified.");
					isStoppedInfoModified = true;
				}
				if(DateUtils.compareDate(modelFromDb.getEndStopDate(), itemByStoreDto.getEndStopDate()) != 0) {
					logger.debug("Stop end date is modified.");
					isStoppedInfoModified = true;
				}
				if(!BeanUtil.isEmpty(modelFromDb.getStopReasonCd()) &&
						!modelFromDb.getStopReasonCd().equals( itemByStoreDto.getStopReasonCd() )) {

					logger.debug("Stop reason is modified.");
					isStoppedInfoModified = true;
				}

				// Order parameters are always overwritten, even with nulls. Tax, sp type,
				// suppliers, allStop and alternative name are replaced only when the DTO has a
				// non-empty value. Stop dates and reason are never written here, so modelFromDb
				// still holds the stored dates when they are compared at the stop step.
				modelFromDb.setOrderDay(itemByStoreDto.getOrderDay());
				modelFromDb.setOrderPeriod(itemByStoreDto.getOrderPeriod());
				modelFromDb.setDeliverlyDay(itemByStoreDto.getDeliverlyDay());
				modelFromDb.setLeadTime(itemByStoreDto.getLeadTime());

				if(BeanUtil.isNotEmpty(itemByStoreDto.getTax()))
					modelFromDb.setTax(itemByStoreDto.getTax());

				if(BeanUtil.isNotEmpty(itemByStoreDto.getSpType()))
					modelFromDb.setSpType(itemByStoreDto.getSpType().getEntryCode());

				// Both the Supplier object and the plain code column are set, so the two stay in
				// step.
				if(BeanUtil.isNotEmpty(itemByStoreDto.getMainSupplier())) {
					Supplier supplier = new Supplier();
					supplier.setSupplierCode(itemByStoreDto.getMainSupplier().getSupplierCode());
					modelFromDb.setMainSupplier(supplier);
					modelFromDb.setSupCd(itemByStoreDto.getMainSupplier().getSupplierCode());
				}

				if (BeanUtil.isNotEmpty(itemByStoreDto.getNMainSupplier())) {
					Supplier newSupplier = new Supplier();
					newSupplier.setSupplierCode(itemByStoreDto.getNMainSupplier().getSupplierCode());
					modelFromDb.setNewSupplier(newSupplier);
					modelFromDb.setNewSupCd(itemByStoreDto.getNMainSupplier().getSupplierCode());
				}

				if(BeanUtil.isNotEmpty(itemByStoreDto.getAllStop())){
					modelFromDb.setAllStop(itemByStoreDto.getAllStop());
				}

				if(BeanUtil.isNotEmpty(itemByStoreDto.getAlternativeItemName())) {
					modelFromDb.setAlternativeItemName(itemByStoreDto.getAlternativeItemName());
				}

				modelFromDb.setLastUpd(currentDate);
				modelFromDb.setLastUser(updateBy.getAdmUser());

				itemByStoreDao.updateItemByStore(modelFromDb);

				//Stop Item Information
				if(isStoppedInfoModified) {
					logger.debug("Start stop/release item process ");

					// The stop service compares new and stored dates. STOP validates the dates,
					// then stops the item at this store with the DTO reason. RELEASE_FLAG
					// validates and releases. An empty result does nothing, and any other value is
					// only logged.
					checkStopRelase = getStopItemService().checkingStopORRelease(itemByStoreDto.getStopDate(), itemByStoreDto.getEndStopDate(), modelFromDb.getStopDate(), modelFromDb.getEndStopDate());

					if(!BeanUtil.isEmpty(checkStopRelase)) {

						if( "STOP".equals(checkStopRelase) ) {

							reason = new ParameterDto();
							reason.setEntryCode(itemByStoreDto.getStopReasonCd());

							// Checking Stop and End Date to get approriate stop and end date
							getStopItemService().validateStopDateForUpdateStop(itemByStoreDto.getStopDate(), itemByStoreDto.getEndStopDate(), modelFromDb.getStopDate(), modelFromDb.getEndStopDate());

							// stop item only have one reason saved in db
							getStopItemService().stop(itemByStoreDto.getItem(), itemByStoreDto.getStore(), reason, itemByStoreDto.getStopDate(), itemByStoreDto.getEndStopDate(), updateBy);

						}else if( "RELEASE_FLAG".equals(checkStopRelase) ) {

							getStopItemService().validateStopDateForRelease(itemByStoreDto.getStopDate(), itemByStoreDto.getEndStopDate());
							getStopItemService().release(itemByStoreDto.getItem(), itemByStoreDto.getStore(), null, updateBy);
						}
						else {
							logger.error("Checking stop release fail. result : " + checkStopRelase);
						}
					}
					logger.debug("End stop/release item process	");
				}
			}
			// updateItem runs once per batch, and only when at least one record was an existing
			// row; new rows already update the item inside addItemByStore.
			if(!BeanUtil.isNull(itemDto)) {
				itemService.updateItem(itemDto, updateBy);
			}
		}
	}

	/**
	 * Narrower update used when the main supplier changes. The list must not be null, and each
	 * record must already exist, since the loaded model is written directly. Unlike
	 * saveItemByStore it always writes supCd, clears newSupCd when no new supplier code is given,
	 * and touches no stop data.
	 */
	public void updateItemByStoreChangeMainSupplier(List<ItemByStoreDto> itemByStoreLs, AdmUserDto updateBy) {

		if (!itemByStoreLs.isEmpty()) {
			ItemByStoreModel itemByStoreModel 	= null;
			ItemByStorePk itemByStorePk 		= null;
			ItemByStoreDto itemByStoreDto 		= null;
			Date currentDate 					= new Date();
			ItemDto itemDto 					= null;
			for (int i = 0; i < itemByStoreLs.size(); i++) {
				itemByStoreDto = itemByStoreLs.get(i);

				// Same single lookup as in saveItemByStore: the first record's item supplies the
				// type for every record in the list.
				if (BeanUtil.isNull(itemDto)) {
					itemDto = itemService.findItemByItemId(itemByStoreDto.getItem().getItemId());
				}

				validateMainSupplier(itemByStoreDto, itemDto.getItemType().getEntryCode() );

				itemByStorePk = createItemByStorePk(itemByStoreDto);

				itemByStoreModel = itemByStoreDao.findItemByStoreByPk(itemByStorePk);

				itemByStoreDto.setLastUpd(currentDate);
				itemByStoreDto.setLastUser(updateBy.getAdmUser());

				// Only the code column is set here, not the Supplier object that saveItemByStore
				// also sets.
				itemByStoreModel.setSupCd(itemByStoreDto.getMainSupplier().getSupplierCode());

				if ( BeanUtil.isNotNull(itemByStoreDto.getNMainSupplier()) && BeanUtil.isNotNull(itemByStoreDto.getNMainSupplier().getSupplierCode())) {
					itemByStoreModel.setNewSupCd(itemByStoreDto.getNMainSupplier().getSupplierCode());
				} else {
					itemByStoreModel.setNewSupCd(null);
				}

				itemByStoreModel.setOrderDay(itemByStoreDto.getOrderDay());
				itemByStoreModel.setOrderPeriod(itemByStoreDto.getOrderPeriod());
				itemByStoreModel.setDeliverlyDay(itemByStoreDto.getDeliverlyDay());
				itemByStoreModel.setLeadTime(itemByStoreDto.getLeadTime());

				itemByStoreModel.setLastUpd(currentDate);
				itemByStoreModel.setLastUser(updateBy.getAdmUser());

				itemByStoreDao.updateItemByStore(itemByStoreModel);
			}

			if (!BeanUtil.isNull(itemDto)) {
				itemService.updateItem(itemDto, updateBy);
			}

		} else {
			logger.debug("Item by store is null or empty.");
		}
	}

	/***
	 * if any field is null, it will not affect according to the business logic
	 */
	public List<ItemByStoreDto> findItemByStore(ItemDto item, StoreDto storeDto) {
		// Returns null, not an empty list, when nothing matches. A null storeDto leaves the store
		// filter null. The item id must parse as an int, or NumberFormatException is thrown.
		List<ItemByStoreDto> itemByStoreDtoLs 			= null;

		ItemModel itmModel = new ItemModel();
		itmModel.setItemId(Integer.parseInt(item.getItemId()));

		StoreModel store = null;

		if (!BeanUtil.isNull(storeDto)) {
			store = new StoreModel();
			store.setStoreCode(storeDto.getCode());
		}

		itmModel.setDeptCode(item.getDeptCode());

		List<ItemByStoreModel> itemByStoreModelLs = itemByStoreDao.findItemByStore(itmModel, store);

		if (BeanUtil.isNotEmpty(itemByStoreModelLs)) {

			itemByStoreDtoLs 				= new ArrayList<ItemByStoreDto>();
			ItemByStoreDto itmByStoreDto 	= null;
			ItemByStoreModel itmByStoreModel = null;
			DepartmentDto deptDto 			= null;
			SupplierByDeptDto supDepDto 	= null;
			SupplierDto supDto 				= null;

			logger.debug("Found Item by Store " + itemByStoreModelLs.size() + " records.");

			List<SupplierByDeptDto> listsupDept = null;
			// A one-slot cache of the last supplier code and the last department,supplier pair,
			// held under the fixed keys keySupp and keyMap. Consecutive rows with the same main
			// supplier reuse supDto and the department list instead of calling the supplier
			// service again. Example: suppliers A, A, B fetch twice; A, B, A fetch three times.
			Map map = new HashMap();
			String keySupp = null, keyMap = null;
			ParameterDto spTypeParam = null;
			for (int i = 0; i < itemByStoreModelLs.size(); i++) {
				// Reset on each row so a row without sp type does not keep the previous row's
				// value.
				spTypeParam = null;
				itmByStoreModel = itemByStoreModelLs.get(i);

				itmByStoreDto = modelToDto(itmByStoreModel);

				if (!BeanUtil.isNull(itmByStoreModel.getMainSupplier())) {
					deptDto = new DepartmentDto();
					deptDto.setCode(itmByStoreModel.getPk().getItemModel().getDeptCode());

					supDepDto = new SupplierByDeptDto();
					supDepDto.setDeptDto(deptDto);

					keySupp = itmByStoreModel.getMainSupplier().getSupplierCode();
					if(BeanUtil.isNotEmpty(map.get("keySupp"))){
						if(!(map.get("keySupp").equals(keySupp))){
							map.put("keySupp", keySupp);
							supDto = supplierService.getSupplierGeneral(itmByStoreModel.getMainSupplier().getSupplierCode());
						}
					}else {
						map.put("keySupp", keySupp);
						supDto = supplierService.getSupplierGeneral(itmByStoreModel.getMainSupplier().getSupplierCode());
					}

					supDepDto.setSupplierDto(supDto);

					// The key joins department and supplier codes, for example D01,S100; a change
					// in either part triggers a new department-list query.
					keyMap = deptDto.getCode() + "," + supDto.getSupplierCode();

					if(BeanUtil.isNotEmpty(map.get("keyMap"))){
						if(!(map.get("keyMap").equals(keyMap))){
							map.put("keyMap", keyMap);
							listsupDept = supplierService.getSupplierDepartmentList(supDepDto);
						}
					}else {
						map.put("keyMap", keyMap);
						listsupDept = supplierService.getSupplierDepartmentList(supDepDto);
					}

					if (BeanUtil.isNotEmpty(listsupDept)) {
						//take first element in list (find main supplier, it imply retricted by this parameter
						//design for items selection is only one main supplier for each department)
						itmByStoreDto.setSupplierByDeptDto(listsupDept.get(0));
					}

					itmByStoreDto.setMainSupplier(supDto);

					// set para code sp type
					if (!BeanUtil.isEmpty(itmByStoreModel.getSpType())) {
						spTypeParam = new ParameterDto();
						spTypeParam.setEntryCode(itmByStoreModel.getSpType());
					}
					// Within this branch the sp type set by modelToDto is replaced, either by a
					// parameter holding only the entry code or by null when the row has none.
					itmByStoreDto.setSpType(spTypeParam);
				}

				itemByStoreDtoLs.add(itmByStoreDto);
			}
		} else {
			logger.debug("Not found any item.");
		}
		return itemByStoreDtoLs;
	}

	public List<ItemByStoreDto> findItemByStoreByItem(ItemDto item) {
		return jdbcItemByStoreDao.findItemByStore(item);
	}

	public List<ItemByStoreDto> findItemByStoreBySupplier(String itemId, String supplier) {
		return findItemByStoreBySupplier(itemId, supplier, null);
	}

	/**
	 * Returns null when no row matches. Each row is converted by modelToDto, which may look up its
	 * store.
	 */
	public List<ItemByStoreDto> findItemByStoreBySupplier(String itemId, String supplier, String typeSto) {
		List<ItemByStoreModel> itemByStoreModelLs = itemByStoreDao.findItemByStoreBySupplier(itemId, supplier, typeSto);
		List<ItemByStoreDto> itemByStoreDtoLs = null;
		if (!BeanUtil.isEmpty(itemByStoreModelLs)) {
			itemByStoreDtoLs = new ArrayList<ItemByStoreDto>();
			for (int i = 0; i < itemByStoreModelLs.size(); i++) {
				itemByStoreDtoLs.add(modelToDto(itemByStoreModelLs.get(i)));
			}
		}
		return itemByStoreDtoLs;
	}

	/**
	 * Throws INVALID_ITEMCODE when the item is not found. Throws INVALID_SUPP_CODE when the
	 * supplier has no supplier-by-department row for the item's department, even if the item
	 * already supplied the order values.
	 */
	public OrderParameter getOrderParameter(ItemDto item, SupplierDto supplierDto) {
		boolean isOrderParamFound 	= false;
		// Order parameters come from the item when the supplier is its main supplier,
		// otherwise from the supplier by department.
		OrderParameter orderParam 	= new OrderParameter();
		ItemDto itemDto 			= itemService.findItemByItemId(item.getItemId());

		if (BeanUtil.isNotNull(itemDto)) {
			// compare main supplier validate supplier
			// if supplier same must returning order parameter
			// for all store in item by store
			if (itemDto.getMainSupplier().getSupplierCode().equals(supplierDto.getSupplierCode())) {
				orderParam.setOrderDay(itemDto.getOrderDay());
				orderParam.setOrderPeriod(itemDto.getOrderPeriod());
				orderParam.setDeliveryDay(itemDto.getDeliveryDay());
				orderParam.setLeadTime(itemDto.getLeadTime());
				
				isOrderParamFound = true;
			}

			// searh supplier by department
			Map map 							= new HashMap();
			List<SupplierByDeptDto> list 		= null;
			String keyMap 						= null;
			SupplierByDeptDto supplierByDeptDto = new SupplierByDeptDto();
			DepartmentDto deptDto 				= new DepartmentDto();

			// query supplier by department with the item's department
			if (!BeanUtil.isNull(itemDto.getDeptCode())
					&& !BeanUtil.isEmpty(itemDto.getDeptCode())) {
				deptDto.setCode(itemDto.getDeptCode());
			}

			String supplierCode	= supplierDto.getSupplierCode();
			// A fresh DTO holding only the code is used for the query, so the caller's supplierDto
			// is neither passed on nor changed.
			supplierDto 		= new SupplierDto();
			supplierDto.setSupplierCode(supplierCode);

			supplierByDeptDto.setDeptDto(deptDto);
			supplierByDeptDto.setSupplierDto(supplierDto);

			keyMap 	= deptDto.getCode() + "," + supplierCode;
			if (BeanUtil.isNotEmpty(map.get("keyMap"))) {
				if (!(map.get("keyMap").equals(keyMap))) {
					map.put("keyMap", keyMap);
					list = supplierService.getSupplierDepartmentList(supplierByDeptDto);
				}
			} else {
				map.put("keyMap", keyMap);
				list = supplierService.getSupplierDepartmentList(supplierByDeptDto);
			}

			if (BeanUtil.isEmpty(list)) {
				throw new DataIntegrityException(DataIntegrityExceptionMessage.INVALID_SUPP_CODE);
			}

			// Only the first matching row is used; supplier nature and names always come from it,
			// whatever the source of the order values.
			SupplierByDeptDto supplierByDept = list.get(0);

			// set order parameter to return type
			orderParam.setSupplierNatureCode(supplierByDept.getSuppDepNature());
			supplierDto = new SupplierDto();
			supplierDto.setSuppEngName(supplierByDept.getSupplierDto().getSuppEngName());
			supplierDto.setSuppLocalName(supplierByDept.getSupplierDto().getSuppLocalName());

			orderParam.setSupplier(supplierDto);

			// after get order parameter from item by supplier if order parameter is done not write code

			if (!isOrderParamFound) {
				// Department values apply only when the item did not match. Day fields are strings
				// parsed to int, for example "3" becomes 3, and are skipped when empty. Period and
				// lead time are copied as they are.
				if (!BeanUtil.isEmpty(supplierByDept.getSuppDepOrderDay())) {
					orderParam.setOrderDay(NumberUtils.parse(supplierByDept.getSuppDepOrderDay()).intValue());
				}

				orderParam.setOrderPeriod(supplierByDept.getSuppDepOrderPeriod());

				if (!BeanUtil.isEmpty(supplierByDept.getSuppDepDeliveryDay())) {
					orderParam.setDeliveryDay(NumberUtils.parse(supplierByDept.getSuppDepDeliveryDay()).intValue());
				}

				orderParam.setLeadTime(supplierByDept.getSuppDepLeadTime());
			}

			return orderParam;

		} else {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
		}
	}

	/**
	 * Builds unsaved item-by-store DTOs, one per distinct store code found among the LWCC
	 * attributes of the given stores. Example: stores X and Y both carrying LWCC value S1, with Y
	 * also carrying S2, give two DTOs, for S1 and S2.
	 */
	public List<ItemByStoreDto> generateLWCCstoreByItemByStoreList(ItemDto item, List<StoreDto> storeList) {

		List<StoreAttributeDto> storeAttDtoLs = null;

		// create set which not allow duplicate
		Set set = new HashSet();
		for (StoreDto storeDto : storeList) {
			storeAttDtoLs = getStoreAttributeService().findStoreAttribute(storeDto);

			for(StoreAttributeDto storeAtt : storeAttDtoLs) {
				// check only attribute LWCC
				if (storeAtt.getAttributeClassCode().equalsIgnoreCase("LWCC")) {
					// add to set create from hash map
					set.add(storeAtt.getAttributeValueCode());
				}
			}
		}

		// The item is reloaded by id, so the generated DTOs carry the stored item, short name and
		// sp type code rather than the caller's item.
		ItemDto itemDto 					= getItemService().findItemByItemId(item.getItemId());
		SupplierDto mainSupplier 			= null;

		if (!BeanUtil.isNull(itemDto.getMainSupplier())) {
			mainSupplier = getSupplierService().getSupplierGeneral(itemDto.getMainSupplier().getSupplierCode());
		}

		StoreDto storeDto 					= null;
		ItemByStoreDto itmByStoreDtoTemp 	= null;
		List<ItemByStoreDto> itemByStoreDtoLs = new ArrayList<ItemByStoreDto>();

		for (Iterator it = set.iterator(); it.hasNext();) {
			Object o = it.next();
			if(BeanUtil.isNull(o)) {
				continue;
			}

			// get store by store code create from attribute class code LWCC
			storeDto = storeService.findStoreByStoreCode(o.toString());

			// A code with no matching store aborts the whole generation with
			// NO_NEW_GENERATED_RECORD, and nothing is returned for codes already processed.
			if (!BeanUtil.isNotEmpty(storeDto)) {
				throw new RetailException(RetailExceptionMessage.NO_NEW_GENERATED_RECORD);
			}

			itmByStoreDtoTemp = new ItemByStoreDto();
			itmByStoreDtoTemp.setItem(itemDto);

			itmByStoreDtoTemp.setStore(storeDto);

			// The main supplier is loaded once through the supplier service and the same object is
			// set on every generated DTO.
			if (BeanUtil.isNotNull(mainSupplier)) {
				itmByStoreDtoTemp.setMainSupplier(mainSupplier);
			}

			//defaulting value for alternative item name
			if (BeanUtil.isNotEmpty(itemDto.getShortName())) {
				itmByStoreDtoTemp.setAlternativeItemName(itemDto.getShortName());
			}

			//defaulting value for sp type
			itmByStoreDtoTemp.setSpType(itemDto.getSpTypeCode());

			// add to list
			itemByStoreDtoLs.add(itmByStoreDtoTemp);
		}


		return itemByStoreDtoLs;
	}

	/**
	 * Unlike the other finders this returns an empty list, never null, when nothing matches. The
	 * example model comes from dtoToModel, so stop dates and allStop never take part in the
	 * example.
	 */
	public List<ItemByStoreDto> findItemByStoreExample(ItemByStoreDto itemByStoreDto) {

		ItemByStoreModel itemByStoreModel = dtoToModel(itemByStoreDto);

		List<ItemByStoreModel> itemByStoreModelList = itemByStoreDao.findItemByStoreExample(itemByStoreModel);

		List<ItemByStoreDto> itemByStoreDtoList = new ArrayList<ItemByStoreDto>();
		if(!BeanUtil.isEmpty(itemByStoreModelList )){
			for(int i=0 ; i<itemByStoreModelList.size() ; i++){
				itemByStoreDtoList.add(modelToDto(itemByStoreModelList.get(i)));
			}
		}

		return itemByStoreDtoList;
	}

	/**
	 * The key always holds the item id, converted with NumberUtils.toInteger. The store code is
	 * set only when a store with a non-empty code is present, so a DTO without a store yields a
	 * key holding only the item.
	 */
	private ItemByStorePk createItemByStorePk(ItemByStoreDto itemByStore) {
		ItemByStorePk pk = new ItemByStorePk();
		ItemModel itemModel = new ItemModel();
		itemModel.setItemId(NumberUtils.toInteger(itemByStore.getItem().getItemId()));
		pk.setItemModel(itemModel);
		if (!BeanUtil.isNull(itemByStore.getStore()) && !BeanUtil.isEmpty(itemByStore.getStore().getCode())) {
			pk.setStoCd(itemByStore.getStore().getCode());
		}

		return pk;
	}

	/**
	 * Convert {@link ItemByStoreModel} to {@link ItemByStoreDto}.
	 */
	private ItemByStoreDto modelToDto(ItemByStoreModel model) {
		ItemByStoreDto dto = new ItemByStoreDto();

		try {
			// mainSupplier and spType have different types on model and DTO and are mapped by hand
			// below. orderPeriod is copied only when non-empty. Any copy failure is logged and
			// rethrown unchecked.
			BeanUtils.copyProperties(model, dto, new String[] { "mainSupplier", "orderPeriod", "spType" });
		}
		catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new RuntimeException(e);
		}

		ItemDto itemDto = new ItemDto();
		itemDto.setItemId(String.valueOf(model.getPk().getItemModel().getItemId()));
		itemDto.setDeptCode(model.getPk().getItemModel().getDeptCode());
		dto.setItem(itemDto);

		if (!BeanUtil.isNull(model.getMainSupplier())) {
			SupplierDto supDto = new SupplierDto();

			supDto.setSupplierCode(model.getMainSupplier().getSupplierCode());
			supDto.setSuppEngName(model.getMainSupplier().getSuppEngName());
			supDto.setSuppLocalName(model.getMainSupplier().getSuppLocalName());

			dto.setMainSupplier(supDto);
		}

		if (BeanUtil.isNotEmpty(model.getOrderPeriod())) {
			dto.setOrderPeriod(model.getOrderPeriod());
		}

		// The sp type parameter is always created, with table number 4, even when the model's sp
		// type is null.
		ParameterDto paramDto = new ParameterDto();
		paramDto.setTableNo("4");
		paramDto.setEntryCode(model.getSpType());

		dto.setSpType(paramDto);

		// When the joined store model is loaded, its fields fill the store DTO directly. City,
		// state, region, format, category and market potential become parameters only when
		// non-empty. Otherwise the store is fetched by code from the store service, one call per
		// record.
		if (!BeanUtil.isNull(model.getStoreModel())) {
			StoreDto storeDto = new StoreDto();
			storeDto.setCode(model.getStoreModel().getStoreCode());
			storeDto.setNameEng(model.getStoreModel().getStoreEDesc());
			storeDto.setNameLocal(model.getStoreModel().getStoreLDesc());
			storeDto.setShortName(model.getStoreModel().getShortName());

			if (BeanUtil.isNotEmpty(model.getStoreModel().getStoreCity())) {
				ParameterDto storeCity = new ParameterDto();
				storeCity.setEntryCode(model.getStoreModel().getStoreCity());
				storeDto.setCity(storeCity);
			}
			if (BeanUtil.isNotEmpty(model.getStoreModel().getStoreState())) {
				ParameterDto storeState = new ParameterDto();
				storeState.setEntryCode(model.getStoreModel().getStoreState());
				storeDto.setState(storeState);
			}

			if (BeanUtil.isNotEmpty(model.getStoreModel().getStoreRegion())) {
				ParameterDto storeRegion = new ParameterDto();
				storeRegion.setEntryCode(model.getStoreModel().getStoreRegion());
				storeDto.setRegion(storeRegion);
			}

			if (BeanUtil.isNotEmpty(model.getStoreModel().getStoreFormat())) {
				ParameterDto storeFormat = new ParameterDto();
				storeFormat.setEntryCode(model.getStoreModel().getStoreFormat());
				storeDto.setStoreFormat(storeFormat);
			}

			if (BeanUtil.isNotEmpty(model.getStoreModel().getStoreCategory())) {
				ParameterDto storeCate = new ParameterDto();
				storeCate.setEntryCode(model.getStoreModel().getStoreCategory());
				storeDto.setStoreCategory(storeCate);
			}

			if (BeanUtil.isNotEmpty(model.getStoreModel().getStoreMkt())) {
				ParameterDto storeMkt = new ParameterDto();
				storeMkt.setEntryCode(model.getStoreModel().getStoreMkt());
				storeDto.setMarketPotential(storeMkt);
			}

			if( BeanUtil.isNotEmpty(model.getAllStop()) ) {
				dto.setAllStop(model.getAllStop());
			}

			dto.setStore(storeDto);

			if (BeanUtil.isNotEmpty(model.getAlternativeItemName())) {
				dto.setAlternativeItemName(model.getAlternativeItemName());
			}
		}
		else {
			dto.setStore(storeService.findStoreByStoreCode(model.getPk().getStoCd()));
		}

		return dto;
	}

	/**
	 * Convert {@link ItemByStoreDto} to {@link ItemByStoreModel}.
	 */
	private ItemByStoreModel dtoToModel(ItemByStoreDto dto) {
		ItemByStoreModel model = new ItemByStoreModel();

		try {
			// Stop dates and allStop are left out of the copy along with the store and supplier
			// fields, so a model built here carries no stop dates; addItemByStore applies those
			// through the stop service instead.
			BeanUtils.copyProperties(dto, model, new String[] { "mainSupplier", "orderPeriod", "storeModel", "spType", "store", "stopDate", "endStopDate","allStop" });
		}
		catch (Exception e) {
			logger.error("Error", e);
			throw new RuntimeException(e);
		}

		// The key comes from createItemByStorePk, so a DTO without a store code gives a key
		// without one.
		ItemByStorePk pk = createItemByStorePk(dto);
		model.setPk(pk);

		if (BeanUtil.isNotEmpty(dto.getOrderPeriod())) {
			model.setOrderPeriod(dto.getOrderPeriod());
		}

		if(BeanUtil.isNotEmpty(dto.getTax())) {
			model.setTax(dto.getTax());
		}

		if (BeanUtil.isNotEmpty(dto.getSpType())) {
			model.setSpType(dto.getSpType().getEntryCode());
		}

		if (BeanUtil.isNotEmpty(dto.getMainSupplier())) {
			Supplier supplier = new Supplier();
			supplier.setSupplierCode(dto.getMainSupplier().getSupplierCode());
			model.setMainSupplier(supplier);
			model.setSupCd(dto.getMainSupplier().getSupplierCode());
		}

		if (BeanUtil.isNotEmpty(dto.getAlternativeItemName())) {
			model.setAlternativeItemName(dto.getAlternativeItemName());
		}

		return model;
	}

	/**
	 * Collaborators reach this class only through these setters; each must be set before the
	 * methods above that use it are called.
	 */
	public StoreAttributeService getStoreAttributeService() {
		return storeAttributeService;
	}

	public void setStoreAttributeService(StoreAttributeService storeAttributeService) {
		this.storeAttributeService = storeAttributeService;
	}

	public ItemService getItemService() {
		return itemService;
	}

	public void setItemService(ItemService itemService) {
		this.itemService = itemService;
	}

	public SubCodeByStoreDao getSubCodeByStoreDao() {
		return subCodeByStoreDao;
	}

	public void setSubCodeByStoreDao(SubCodeByStoreDao subCodeByStoreDao) {
		this.subCodeByStoreDao = subCodeByStoreDao;
	}

	public SubCodeService getSubCodeService() {
		return subCodeService;
	}

	public void setSubCodeService(SubCodeService subCodeService) {
		this.subCodeService = subCodeService;
	}

	public StoreService getStoreService() {
		return storeService;
	}

	public void setStoreService(StoreService storeService) {
		this.storeService = storeService;
	}

	public ItemByStoreDao getItemByStoreDao() {
		return itemByStoreDao;
	}

	public void setItemByStoreDao(ItemByStoreDao itemByStoreDao) {
		this.itemByStoreDao = itemByStoreDao;
	}

	public SupplierService getSupplierService() {
		return supplierService;
	}

	public void setSupplierService(SupplierService supplierService) {
		this.supplierService = supplierService;
	}

	public StopItemService getStopItemService() {
		return stopItemService;
	}

	public void setStopItemService(StopItemService stopItemService) {
		this.stopItemService = stopItemService;
	}

	public ItemBySupplierService getItemBySupplierService() {
		return itemBySupplierService;
	}

	public void setItemBySupplierService( ItemBySupplierService itemBySupplierService ) {
		this.itemBySupplierService = itemBySupplierService;
	}

	public LogisticService getLogisticService() {
		return logisticService;
	}

	public void setLogisticService(LogisticService logisticService) {
		this.logisticService = logisticService;
	}

	public JDBCItemByStoreDao getJdbcItemByStoreDao() {
		return jdbcItemByStoreDao;
	}

	public void setJdbcItemByStoreDao(JDBCItemByStoreDao jdbcItemByStoreDao) {
		this.jdbcItemByStoreDao = jdbcItemByStoreDao;
	}

}
