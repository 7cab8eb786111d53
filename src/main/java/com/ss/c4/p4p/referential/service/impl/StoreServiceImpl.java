/*
 * Manages store master records: creating, updating, looking up and removing stores, and cloning a
 * store together with its department, transfer, calendar and attribute rows from a reference
 * store. Incoming StoreDto objects have their parameter-coded fields checked by
 * validateParameterValue. convertDtoToModel then turns them into StoreModel rows, which are
 * written through StoreDao, and query results come back through convertModelToDto. Coded columns
 * travel in the DTO as ParameterDto pairs of table number and entry code. Flags are Booleans in
 * the DTO but integers 1/0 or strings Y/N in the model. The DAOs are injected through the setters
 * and must be set before the methods that use them run, and audit fields are stamped from the
 * acting AdmUserDto.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.base.model.BaseModel;
import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.StoreAttributeDao;
import com.ss.c4.p4p.referential.dao.StoreCalendarDao;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.dao.StoreDepartmentDao;
import com.ss.c4.p4p.referential.dao.StoreTransferDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SupplierByDeptByStoreDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.StoreAttributeModel;
import com.ss.c4.p4p.referential.model.StoreAttributePk;
import com.ss.c4.p4p.referential.model.StoreCalendarModel;
import com.ss.c4.p4p.referential.model.StoreCalendarPk;
import com.ss.c4.p4p.referential.model.StoreDepartmentModel;
import com.ss.c4.p4p.referential.model.StoreDepartmentPk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.StoreTransferModel;
import com.ss.c4.p4p.referential.model.StoreTransferPk;
import com.ss.c4.p4p.referential.model.SupplierByDeptByStorePk;
import com.ss.c4.p4p.referential.model.SupplierDeptStore;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dao.ParameterDetailDao;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;

/**
 * Holds no per-call state; its only fields are the injected DAOs, a logger and constant flag
 * values, so one instance can serve many calls.
 */
public class StoreServiceImpl implements StoreService {
	/**
	 * Days added to today to get the start date given to copied store attributes that have already
	 * begun; with 1, an attribute starting on or before the 10th is copied as starting on the
	 * 11th.
	 */
	private static final int NUMBER_SHIFT_DATE = 1;

	/**
	 * Store master table access shared by the lookup, save, update and remove methods and by step
	 * 1 of copyStore.
	 */
	private StoreDao storeDao;

	/**
	 * Used only by copyStore, step 2, to read the reference store's department rows and add copies
	 * under the new code.
	 */
	private StoreDepartmentDao storeDepartmentDao;

	/**
	 * Used only by copyStore, step 3, to read transfer rows whose destination is the reference
	 * store and add copies.
	 */
	private StoreTransferDao storeTransferDao;

	/**
	 * Used only by copyStore, step 4, to read the reference store's calendar entries and add the
	 * future ones.
	 */
	private StoreCalendarDao storeCalendarDao;

	/**
	 * Used only by copyStore, step 5, to read the reference store's attribute rows and add the
	 * ones still in force.
	 */
	private StoreAttributeDao storeAttributeDao;

	private final Log logger = LogFactory.getLog(getClass());

	/**
	 * validateParameterValue asks this DAO whether an entry code exists in a numbered parameter
	 * table; it is needed whenever a DTO carries parameter codes.
	 */
	private ParameterDetailDao parameterDetailDao;

	/**
	 * Model-side encoding of the two text flags, change-for-fresh and allow-return: a true DTO
	 * flag is stored as Y, false as N, and on reading only an exact Y gives true.
	 */
	private final String allowPP_YES = "Y";
	private final String allowPP_NO = "N";

	/**
	 * Creates a new store by cloning the reference store's master row and its department,
	 * transfer, calendar and attribute rows under the new code, stamping each new row with
	 * createBy. Both codes must be exactly three characters after trimming. Only the names, short
	 * name and addresses come from newStoreDto; every other master column is inherited from the
	 * reference store.
	 */
	@Override
	public void copyStore(String storeCodeRef, StoreDto newStoreDto, AdmUserDto createBy) {
		// The reference code is checked before anything else, so a bad code throws even when
		// newStoreDto is empty; trimming means surrounding spaces are ignored by this length test
		// only.
		if (storeCodeRef.trim().length() != 3) {
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_MUST_BE_3_DIGITS);
		}

		// An empty new-store DTO ends the copy quietly after the reference code check, without
		// writing any row.
		if (!BeanUtil.isNotEmpty(newStoreDto)) {
			return;
		}

		if (newStoreDto.getCode().trim().length() != 3) {
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_MUST_BE_3_DIGITS);
		}

		// Code and short name are stored upper case; the short name must be non-null here or
		// toUpperCase throws a NullPointerException.
		newStoreDto.setCode(newStoreDto.getCode().toUpperCase());
		newStoreDto.setShortName(newStoreDto.getShortName().toUpperCase());

		
        //1. Copy Store Master
        StoreModel model = getStoreDao().findStoreByStoreCode(storeCodeRef);
        logger.debug("Store Model Ref: "+model);
        // An unknown reference code stops the copy before any row is written.
        if (!BeanUtil.isNotEmpty(model)) throw new DataValidationException(DataValidationExceptionMessage.INVALID_STORECODE);
        
        // The new row starts as a full property copy of the reference row, so it inherits all the
        // reference store's settings before the identity, names and addresses are overwritten from
        // the DTO.
        StoreModel modelTemp = new StoreModel();
        BeanUtils.copyProperties(model, modelTemp);
		modelTemp.setStoreCode(newStoreDto.getCode());
		modelTemp.setShortName(newStoreDto.getShortName());
		modelTemp.setStoreEDesc(newStoreDto.getNameEng());
		modelTemp.setStoreLDesc(newStoreDto.getNameLocal());
		modelTemp.setStoreAddressEng(newStoreDto.getAddressEng());
		modelTemp.setStoreAddressEng2(newStoreDto.getAddressEng2());
		modelTemp.setStoreAddressLocal(newStoreDto.getAddressLocal());
		modelTemp.setStoreAddressLocal2(newStoreDto.getAddressLocal2());

		// Creator and last updater both become createBy with one timestamp, replacing the audit
		// values copied from the reference row.
		setCommonAttribute(createBy, modelTemp);
		logger.debug("Set Attr Model : "+modelTemp);
		// The master row is saved before any child rows, all of which are keyed by the new store
		// code.
		getStoreDao().saveStore(modelTemp);
		

		

        //2. Copy Store Department
        StoreDepartmentModel storeDepTemp = null;

        // Example object whose key carries only the reference store code; it is the search
        // criterion for that store's departments.
        StoreDepartmentModel storeDep = new StoreDepartmentModel();
        StoreDepartmentPk depPk = new StoreDepartmentPk();
        depPk.setStoreCode(storeCodeRef);
        storeDep.setPk(depPk);
        
        List<StoreDepartmentModel> storeDepModelList = storeDepartmentDao.findStoreDepartmentByStoreCode(storeDep);
        if (BeanUtil.isNotEmpty(storeDepModelList)) {
        	
        	for (StoreDepartmentModel storeDepartmentModel : storeDepModelList) {
        		
        		storeDepTemp = new StoreDepartmentModel();
        		
        		BeanUtils.copyProperties(storeDepartmentModel, storeDepTemp);
        		
        		// The key used for the copy is the object taken from the source row with its store
        		// code switched to the new code, so the other key parts, such as the department,
        		// stay as they were.
        		depPk = new StoreDepartmentPk();
        		depPk = storeDepartmentModel.getPk();
        		depPk.setStoreCode(newStoreDto.getCode());
        		
        		storeDepTemp.setPk(depPk);
        		
        		setCommonAttribute(createBy, storeDepTemp);
        		
        		// One insert per department row of the reference store, each stamped with createBy
        		// first.
        		getStoreDepartmentDao().addStoreDepartment(storeDepTemp);
        		
        	}
        }

        //3. Copy Store Transfer
        StoreTransferModel storeTranTemp = null;

        // Transfers are matched by destination store: rows whose destination is the reference
        // store are copied with the new store as destination, and the rest of the key is kept.
        StoreTransferModel storeTran = new StoreTransferModel();
        StoreTransferPk tranPk = new StoreTransferPk();
        tranPk.setStoreCdDest(storeCodeRef);
        storeTran.setPk(tranPk);
        
        List<StoreTransferModel> storeTranModelList = storeTransferDao.findStoreTransferByExample(storeTran);
        if (BeanUtil.isNotEmpty(storeTranModelList)) {
        	for (StoreTransferModel storeTransferModel : storeTranModelList) {
        		storeTranTemp = new StoreTransferModel();
        		
        		BeanUtils.copyProperties(storeTransferModel, storeTranTemp);
        		
        		tranPk = new StoreTransferPk();
        		// As with departments, the source row's key object is reused with only its
        		// destination code replaced.
        		tranPk=storeTransferModel.getPk();
        		tranPk.setStoreCdDest(newStoreDto.getCode());
        		storeTranTemp.setPk(tranPk);
        		
                setCommonAttribute(createBy, storeTranTemp);

                storeTransferDao.addStoreTransfer(storeTranTemp);

        	}        	
        }

      //4. Copy Store Calendar
        Date currentDate = DateUtils.toDate(new Date());
		
		// The calendar and attribute steps both compare against currentDate, taken once from
		// DateUtils.toDate(new Date()), so every row is judged against the same today.
		StoreCalendarModel storeCalTemp = null;

		// Search criterion carrying only the reference store code in the calendar key.
		StoreCalendarModel storeCal = new StoreCalendarModel();
		StoreCalendarPk calPk = new StoreCalendarPk();
		calPk.setStoreCode(storeCodeRef);
		storeCal.setPk(calPk);

		List<StoreCalendarModel> storeCalModelList = storeCalendarDao.findStoreCalendarByExample(storeCal);
		if (BeanUtil.isNotEmpty(storeCalModelList)) {
			for (StoreCalendarModel storeCalendarModel : storeCalModelList) {
				// Only entries whose special date DateUtils.after places after today are copied,
				// so the reference store's calendar history is not carried over.
				if (DateUtils.after(DateUtils.toDate(storeCalendarModel.getPk().getSpecialDate()), currentDate)) {
					storeCalTemp = new StoreCalendarModel();
							
					BeanUtils.copyProperties(storeCalendarModel, storeCalTemp);

					calPk = new StoreCalendarPk();
					// The key keeps the special date from the source entry; only the store code
					// changes.
					calPk = storeCalendarModel.getPk();
					calPk.setStoreCode(newStoreDto.getCode());

					storeCalTemp.setPk(calPk);

					setCommonAttribute(createBy, storeCalTemp);

					storeCalendarDao.addStoreCalendar(storeCalTemp);

				}
			}
		}
		
        //5. Copy Store Attribute
        Calendar newStartDate = Calendar.getInstance();//NewStartDate = System Date + 1 day
        // newStartDate is shared by all attribute rows but is reset from currentDate each time it
        // is used, so earlier rows never push it further forward.
        Date startDate = null;
        Date endDate = null;

		StoreAttributeModel storeAttTemp = null;

		StoreAttributeModel storeAtt = new StoreAttributeModel();
		StoreAttributePk attPk = new StoreAttributePk();
		attPk.setStoreCode(storeCodeRef);
		storeAtt.setPk(attPk);

		List<StoreAttributeModel> storeAttModelList = storeAttributeDao.findStoreAttributeByExample(storeAtt);
		if (BeanUtil.isNotEmpty(storeAttModelList)) {
			for (StoreAttributeModel storeAttributeModel : storeAttModelList) { 
	
				// This flag stays false only for rows that have already started and whose end date
				// is not after today; those rows are not copied.
				boolean isCopyAttribute = false;
				startDate = DateUtils.toDate(storeAttributeModel.getPk().getStartDate());
				endDate = DateUtils.toDate(storeAttributeModel.getEndDate());
				
				storeAttTemp = new StoreAttributeModel();
				attPk = new StoreAttributePk();
				// As in the other steps, the source row's key is reused with its store code
				// replaced; this happens before the property copy and the key is attached to the
				// copy later.
				attPk = storeAttributeModel.getPk();
				attPk.setStoreCode(newStoreDto.getCode());

				BeanUtils.copyProperties(storeAttributeModel, storeAttTemp);
				
				// Example with today the 10th: start 5th and end 20th is copied with start 11th;
				// start 5th and end 9th is skipped as ended; start 15th is copied unchanged. Rows
				// that have already started are moved to tomorrow rather than keeping a past
				// start.
				if (DateUtils.compareDate(startDate, currentDate) <= 0) {
					//if Start_Date <= System date Then Start_Date = New_Start_Date 
					newStartDate.setTime(currentDate);
					newStartDate.add(Calendar.DATE, NUMBER_SHIFT_DATE);
					
					//if End_Date > System Date Then
					if (DateUtils.after(endDate, currentDate)) {
						// Only the start date in the key changes; the end date is kept from the
						// source row.
						attPk.setStartDate(newStartDate.getTime());
						isCopyAttribute = true;
					}					
				} else {
					isCopyAttribute = true;
				}

				// The key is attached, the audit fields stamped and the row inserted only after
				// the copy decision, so skipped rows cause no write.
				if (isCopyAttribute) {
					storeAttTemp.setPk(attPk);
					setCommonAttribute(createBy, storeAttTemp);
					storeAttributeDao.addStoreAttribute(storeAttTemp);					
				}
	
			}
		}
	}
	
	/**
	 * Stamps the audit fields of a new row on any BaseModel: creator and last updater are both the
	 * user's admUser, and creation and last-update times are the same instant. user must not be
	 * null, or getAdmUser throws.
	 */
	private void setCommonAttribute(AdmUserDto user, BaseModel model) {
		Date dateNow = new Date();
		model.setCreUser(user.getAdmUser());
		model.setLastUser(user.getAdmUser());
		model.setCred(dateNow);		
		model.setLastUpd(dateNow);
	}

	/**
	 * Inserts a new store built from the DTO and returns the same DTO instance with its code set
	 * from the saved model. The code must be three characters after trimming, and every
	 * parameter-coded field must pass validateParameterValue before anything is written. When
	 * BeanUtil.isNotEmpty rejects the DTO, nothing is saved and the DTO is returned as is.
	 */
	public StoreDto addStore(StoreDto store, AdmUserDto createBy) {

		if (store.getCode().trim().length() != 3) {
			throw new DataValidationException(DataValidationExceptionMessage.STORECODE_MUST_BE_3_DIGITS);
		}

		validateParameterValue(store);
		StoreModel model = null;
		Date dateNow = new Date();
		StoreModel newModel = new StoreModel();
		StoreModel tempModel = new StoreModel();
		if (BeanUtil.isNotEmpty(store)) {
			// A fresh model is filled, so columns the DTO leaves unset keep whatever a new
			// StoreModel holds.
			model = convertDtoToModel(store, newModel);
			model.setCred(dateNow);

			// With a null createBy, the creator comes only from the DTO's creUser if the
			// conversion set it, and the last user stays unset.
			if (!BeanUtil.isNull(createBy)) {
				model.setCreUser(createBy.getAdmUser());
				model.setLastUser(createBy.getAdmUser());
			}

			model.setLastUpd(dateNow);
			// The saved row's code is copied back so the caller sees the stored value; if
			// saveStore returns nothing, the DTO keeps its own code.
			tempModel = getStoreDao().saveStore(model);
			if (BeanUtil.isNotEmpty(tempModel)) {
				store.setCode(tempModel.getStoreCode());
			}
		}

		return store;
	}


	/**
	 * Turns the DTO into search criteria, runs the DAO's in-use store query and maps each row back
	 * to a DTO. The result is an empty list, never null, when nothing matches.
	 */
	@Override
	public List<StoreDto> findStoreInUse(StoreDto store) {
		StoreModel newModel = new StoreModel();
		StoreModel storeModel = convertDtoToModel(store, newModel);
		List<StoreDto> listDto = new ArrayList<StoreDto>();
		List<StoreModel> listModel = getStoreDao().findStoreInUse(storeModel);
		StoreModel model = null;
		if (!BeanUtil.isEmpty(listModel)) {
			for (int i = 0; i < listModel.size(); i++) {
				model = listModel.get(i);
				listDto.add(convertModelToDto(model));
			}
		}
		return listDto;
	}

	/**
	 * Query by example: fields set on the DTO become criteria. The DAO's second argument is null
	 * here, whereas findStoreList passes "true". Returns an empty list rather than null when
	 * nothing matches.
	 */
	public List<StoreDto> findStore(StoreDto store) {
		StoreModel newModel = new StoreModel();
		newModel = convertDtoToModel(store, newModel);
		List<StoreDto> listDto = new ArrayList<StoreDto>();
		List<StoreModel> listModel = getStoreDao().findStoreByExample(newModel, null);
		if (!BeanUtil.isEmpty(listModel)) {
			StoreModel model = null;
			for (int i = 0; i < listModel.size(); i++) {
				model = listModel.get(i);
				listDto.add(convertModelToDto(model));
			}
		}
		return listDto;
	}

	/**
	 * Same conversion and mapping as findStore, but it uses the DAO's from-store query, with
	 * storeCode as a separate argument and a null third argument.
	 */
	@Override
	public List<StoreDto> findStoreFrom(StoreDto store, String storeCode) {
		StoreModel newModel = new StoreModel();
		newModel = convertDtoToModel(store, newModel);
		List<StoreDto> listDto = new ArrayList<StoreDto>();
		List<StoreModel> listModel = getStoreDao().findStoreFrom(newModel, storeCode, null);
		if (!BeanUtil.isEmpty(listModel)) {
			StoreModel model = null;
			for (int i = 0; i < listModel.size(); i++) {
				model = listModel.get(i);
				listDto.add(convertModelToDto(model));
			}
		}
		return listDto;
	}

	/**
	 * Mirror of findStoreFrom on the DAO's to-store query, with storeCode passed first and a null
	 * third argument.
	 */
	@Override
	public List<StoreDto> findStoreTo(String storeCode, StoreDto store) {
		StoreModel newModel = new StoreModel();
		newModel = convertDtoToModel(store, newModel);
		List<StoreDto> listDto = new ArrayList<StoreDto>();
		List<StoreModel> listModel = getStoreDao().findStoreTo(storeCode, newModel, null);
		if (!BeanUtil.isEmpty(listModel)) {
			StoreModel model = null;
			for (int i = 0; i < listModel.size(); i++) {
				model = listModel.get(i);
				listDto.add(convertModelToDto(model));
			}
		}
		return listDto;
	}

	/**
	 * Identical to findStore except that the DAO receives the string "true" as its second argument
	 * instead of null.
	 */
	public List<StoreDto> findStoreList(StoreDto store) {
		String flagListing = "true";
		StoreModel newModel = new StoreModel();
		newModel = convertDtoToModel(store, newModel);
		List<StoreDto> listDto = new ArrayList<StoreDto>();
		List<StoreModel> listModel = getStoreDao().findStoreByExample(newModel, flagListing);
		StoreModel model = null;
		if (!BeanUtil.isEmpty(listModel)) {
			for (int i = 0; i < listModel.size(); i++) {
				model = listModel.get(i);
				listDto.add(convertModelToDto(model));
			}
		}
		return listDto;
	}

	/**
	 * Returns null when no store has the code, because convertModelToDto maps a null model to
	 * null.
	 */
	public StoreDto findStoreByStoreCode(String storeCode) {
		StoreDto storeDto = null;
		StoreModel model = getStoreDao().findStoreByStoreCode(storeCode);
		storeDto = convertModelToDto(model);
		return storeDto;
	}

	/**
	 * Updates an existing store by loading it and overlaying the DTO on the loaded row, so fields
	 * guarded by null checks in convertDtoToModel keep their stored values when the DTO leaves
	 * them unset. A null code makes the call do nothing. An unknown code throws
	 * DataIntegrityException with UPDATE_FAIL, but only after validation has passed.
	 */
	@Override
	public void updateStore(StoreDto store, AdmUserDto updateBy) {
		if (!BeanUtil.isNull(store.getCode())) {

			if (store.getCode().trim().length() != 3) {
				throw new DataValidationException(DataValidationExceptionMessage.STORECODE_MUST_BE_3_DIGITS);
			}

			validateParameterValue(store);

			StoreModel stoModel = storeDao.findStoreByStoreCode(store.getCode());
			if (BeanUtil.isNull(stoModel)) {
				throw new DataIntegrityException(DataIntegrityExceptionMessage.UPDATE_FAIL);
			}

			StoreModel model = convertDtoToModel(store, stoModel);
			// The last updater and time are refreshed from updateBy, while the creator is taken
			// from the DTO as sent, even when that value is null.
			model.setLastUser(updateBy.getAdmUser());
			model.setLastUpd(new Date());
			model.setCred(model.getCred());
			model.setCreUser(store.getCreUser());

			getStoreDao().updateStore(model);
		}
	}

	/**
	 * Each parameter-coded field that is present with a non-empty entry code must match at least
	 * one entry in its numbered parameter table; otherwise DataValidationException
	 * INVALID_DATA_FROM_PARAMETER_TABLE is thrown at the first failing field. Absent fields and
	 * empty codes are not checked. The table numbers are the same ones convertModelToDto writes
	 * into ParameterDto.tableNo.
	 */
	private void validateParameterValue(StoreDto storeDto) {
		if (!BeanUtil.isNull(storeDto.getBusinessEntity())
				&& !BeanUtil.isEmpty(storeDto.getBusinessEntity().getEntryCode())
				&& BeanUtil.isEmpty(parameterDetailDao.findListParameterByEntryCode(24,
						storeDto.getBusinessEntity().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getMunicipal())
				&& !BeanUtil.isEmpty(storeDto.getMunicipal().getEntryCode())
				&& BeanUtil
						.isEmpty(parameterDetailDao.findListParameterByEntryCode(45,
								storeDto.getMunicipal().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getCity()) && !BeanUtil.isEmpty(storeDto.getCity().getEntryCode())
				&& BeanUtil.isEmpty(
				parameterDetailDao.findListParameterByEntryCode(21,
										storeDto.getCity().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getState()) && !BeanUtil.isEmpty(storeDto.getState().getEntryCode())
				&& BeanUtil.isEmpty(
				parameterDetailDao.findListParameterByEntryCode(37,
										storeDto.getState().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getRegion()) && !BeanUtil.isEmpty(storeDto.getRegion().getEntryCode())
				&& BeanUtil.isEmpty(
				parameterDetailDao.findListParameterByEntryCode(1,
										storeDto.getRegion().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getStoreType()) && !BeanUtil.isEmpty(storeDto.getStoreType().getEntryCode())
				&& BeanUtil.isEmpty(
				parameterDetailDao.findListParameterByEntryCode(2,
										storeDto.getStoreType().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getStoreFormat()) && !BeanUtil.isEmpty(storeDto.getStoreFormat().getEntryCode())
				&& BeanUtil.isEmpty(
				parameterDetailDao.findListParameterByEntryCode(34,
										storeDto.getStoreFormat().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getStoreCategory())
				&& !BeanUtil.isEmpty(storeDto.getStoreCategory().getEntryCode())
				&& BeanUtil.isEmpty(
				parameterDetailDao.findListParameterByEntryCode(36,
										storeDto.getStoreCategory().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		if (!BeanUtil.isNull(storeDto.getMarketPotential())
				&& !BeanUtil.isEmpty(storeDto.getMarketPotential().getEntryCode())
				&& BeanUtil.isEmpty(
				parameterDetailDao.findListParameterByEntryCode(35,
										storeDto.getMarketPotential().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}

		// The adjustment reason and the two stock adjustment fields further down are all checked
		// against table 40.
		if (!BeanUtil.isNull(storeDto.getAdjReason())&&
				!BeanUtil.isEmpty(storeDto.getAdjReason().getEntryCode())
				&& BeanUtil.isEmpty(parameterDetailDao.findListParameterByEntryCode(40,
										storeDto.getAdjReason().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}
		
		// Type of scale is checked against table 39 and cashier system against table 38, matching
		// the tags used when reading a store.
		if (!BeanUtil.isNull(storeDto.getTypeOfScale())&&
				!BeanUtil.isEmpty(storeDto.getTypeOfScale().getEntryCode())
				&& BeanUtil.isEmpty(parameterDetailDao.findListParameterByEntryCode(39,
										storeDto.getTypeOfScale().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}
		
		if (!BeanUtil.isNull(storeDto.getCashierSystem())&&
				!BeanUtil.isEmpty(storeDto.getCashierSystem().getEntryCode())
				&& BeanUtil.isEmpty(parameterDetailDao.findListParameterByEntryCode(38,
										storeDto.getCashierSystem().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}
		
		// default location is looked up but not rejected when missing
		if (!BeanUtil.isNull(storeDto.getDefaultLocation())&&
				!BeanUtil.isEmpty(storeDto.getDefaultLocation().getEntryCode())
				&& BeanUtil.isEmpty(parameterDetailDao.findListParameterByEntryCode(52,
										storeDto.getDefaultLocation().getEntryCode()))) {
		}
		
		// Reaching this point means the default location either passed or was only looked up; the
		// stock adjustment codes still throw on a miss.
		if (!BeanUtil.isNull(storeDto.getStockAdjustmentIMA())&&
				!BeanUtil.isEmpty(storeDto.getStockAdjustmentIMA().getEntryCode())
				&& BeanUtil.isEmpty(parameterDetailDao.findListParameterByEntryCode(40,
										storeDto.getStockAdjustmentIMA().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}
		
		if (!BeanUtil.isNull(storeDto.getStockAdjustmentFreeGoods())&&
				!BeanUtil.isEmpty(storeDto.getStockAdjustmentFreeGoods().getEntryCode())
				&& BeanUtil.isEmpty(parameterDetailDao.findListParameterByEntryCode(40,
										storeDto.getStockAdjustmentFreeGoods().getEntryCode()))) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}
	}

	/**
	 * Read by copyStore, addStore, updateStore and the find methods in place of the field, so all
	 * store DAO access in those paths goes through this getter.
	 */
	public StoreDao getStoreDao() {
		return storeDao;
	}

	/**
	 * Setter injection point for the store DAO; the class declares no constructor that sets it.
	 */
	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}

	/**
	 * Maps a store row to a DTO and returns null for a null model. Coded columns become
	 * ParameterDto objects carrying the table number and entry code only. Integer flags map 1 to
	 * true and 0 to false, and any other value leaves the DTO flag unset. Most columns are copied
	 * only when non-null, while some numeric, business-unit, currency and alert settings are
	 * copied as they are, nulls included.
	 */
	private StoreDto convertModelToDto(StoreModel model) {
		StoreDto dto = null;
		if (!BeanUtil.isNull(model)) {
			dto = new StoreDto();
			// City is tagged with table 21 and municipal with table 45, the same tables
			// validateParameterValue checks them against.
			if (!BeanUtil.isNull(model.getStoreCity())) {
				ParameterDto cityDto = new ParameterDto();
				cityDto.setTableNo("21");
				cityDto.setEntryCode(model.getStoreCity());
				dto.setCity(cityDto);
			}
			if (!BeanUtil.isNull(model.getStoreMunicipal())) {
				ParameterDto municipalDto = new ParameterDto();
				municipalDto.setTableNo("45");
				municipalDto.setEntryCode(model.getStoreMunicipal());
				dto.setMunicipal(municipalDto);
			}
			if (!BeanUtil.isNull(model.getStoreCode())) {
				dto.setCode(model.getStoreCode());
			}

			if (!BeanUtil.isNull(model.getStoreEDesc())) {
				dto.setNameEng(model.getStoreEDesc());
			}
			if (!BeanUtil.isNull(model.getStoreLDesc())) {
				dto.setNameLocal(model.getStoreLDesc());
			}

			if (!BeanUtil.isNull(model.getStoreBranchNameEng())) {
				dto.setBrachNameEng(model.getStoreBranchNameEng());
			}
			if (!BeanUtil.isNull(model.getStoreBranchNameLocal())) {
				dto.setBrachNameLocal(model.getStoreBranchNameLocal());
			}

			if (!BeanUtil.isNull(model.getStoreFormat())) {
				ParameterDto formatDto = new ParameterDto();
				formatDto.setTableNo("34");
				formatDto.setEntryCode(model.getStoreFormat());
				dto.setStoreFormat(formatDto);
			}

			if (!BeanUtil.isNull(model.getStoreMkt())) {
				ParameterDto mktDto = new ParameterDto();
				mktDto.setTableNo("35");
				mktDto.setEntryCode(model.getStoreMkt());
				dto.setMarketPotential(mktDto);
			}

			if (!BeanUtil.isNull(model.getStoreRegion())) {
				ParameterDto regionDto = new ParameterDto();
				regionDto.setTableNo("1");
				regionDto.setEntryCode(model.getStoreRegion());
				dto.setRegion(regionDto);
			}

			if (!BeanUtil.isNull(model.getStoreState())) {
				ParameterDto stateDto = new ParameterDto();
				stateDto.setTableNo("37");
				stateDto.setEntryCode(model.getStoreState());
				dto.setState(stateDto);
			}

			if (!BeanUtil.isNull(model.getStoreType())) {
				ParameterDto typeDto = new ParameterDto();
				typeDto.setTableNo("2");
				typeDto.setEntryCode(model.getStoreType());
				dto.setStoreType(typeDto);
			}

			if (!BeanUtil.isNull(model.getShortName())) {
				dto.setShortName(model.getShortName());
			}

			if (!BeanUtil.isNull(model.getOrderable())) {
				// Orderable follows the usual integer flag rule: 1 gives true, 0 gives false, and
				// a value like 2 leaves the DTO's orderable untouched.
				if (model.getOrderable() == 1) {
					dto.setOrderable(true);
				} else if (model.getOrderable() == 0) {
					dto.setOrderable(false);
				}
			}

			if (!BeanUtil.isNull(model.getStoreCategory())) {
				ParameterDto cateDto = new ParameterDto();
				cateDto.setTableNo("36");
				cateDto.setEntryCode(model.getStoreCategory());
				dto.setStoreCategory(cateDto);
			}

			// Store tab, business entity, default location, cycle counts and the stock adjustment
			// codes use BeanUtil.isNotEmpty, so empty values are skipped as well as nulls.
			if (BeanUtil.isNotEmpty(model.getStoreTab())) {
				dto.setStoreTab(model.getStoreTab());
			}

			if (!BeanUtil.isNull(model.getCred())) {
				dto.setCred(model.getCred());
			}
			if (!BeanUtil.isNull(model.getCreUser())) {
				dto.setCreUser(model.getCreUser());
			}
			if (!BeanUtil.isNull(model.getLastUpd())) {
				dto.setLastUpd(model.getLastUpd());
			}
			if (!BeanUtil.isNull(model.getLastUser())) {
				dto.setLastUser(model.getLastUser());
			}
			if (!BeanUtil.isNull(model.getStoreBranchId())) {
				dto.setBranchId(model.getStoreBranchId());
			}
			if (!BeanUtil.isNull(model.getStoreWelfareId())) {
				dto.setWelfareId(model.getStoreWelfareId());
			}
			if (!BeanUtil.isNull(model.getStoreTaxId())) {
				dto.setTaxId(model.getStoreTaxId());
			}

			if (!BeanUtil.isNull(model.getTaxLocation())) {
				dto.setTaxLocation(model.getTaxLocation());
			}
			if (!BeanUtil.isNull(model.getStoreAddressEng())) {
				dto.setAddressEng(model.getStoreAddressEng());
			}
			if (!BeanUtil.isNull(model.getStoreAddressLocal())) {
				dto.setAddressLocal(model.getStoreAddressLocal());
			}
			if (!BeanUtil.isNull(model.getStoreAddressEng2())) {
				dto.setAddressEng2(model.getStoreAddressEng2());
			}
			if (!BeanUtil.isNull(model.getStoreAddressLocal2())) {
				dto.setAddressLocal2(model.getStoreAddressLocal2());
			}

			if (BeanUtil.isNotEmpty(model.getStoreBusinessEnt())) {
				ParameterDto busiDto = new ParameterDto();
				busiDto.setTableNo("24");
				busiDto.setEntryCode(model.getStoreBusinessEnt());
				dto.setBusinessEntity(busiDto);
			}
			/*
			 * region - Informations
			 */
			if (!BeanUtil.isNull(model.getStoreAreaFaxNo())) {
				dto.setAreaFaxNo(model.getStoreAreaFaxNo());
			}
			if (!BeanUtil.isNull(model.getStoreGLN())) {
				dto.setGlobalLocationNo(model.getStoreGLN());
			}
			if (!BeanUtil.isNull(model.getStoreTypeofScale())) {
				ParameterDto typeScaleDto = new ParameterDto();
				typeScaleDto.setTableNo("39");
				typeScaleDto.setEntryCode(model.getStoreTypeofScale());
				dto.setTypeOfScale(typeScaleDto);
			}
			// Decimal places and the radio settings are copied unconditionally, so nulls in the
			// model come through as nulls.
			dto.setPurchasePriceDec(model.getStorePurchaseDecimal());
			dto.setSellingPriceDec(model.getStoreSellingDecimal());
			dto.setRadioShortName(model.getStoreShortNameScale());
			dto.setRadioLengthOfPrice(model.getStoreLengthOfPrice());
			if (!BeanUtil.isNull(model.getStoreCashierSystem())) {
				ParameterDto cashierDto = new ParameterDto();
				cashierDto.setTableNo("38");
				cashierDto.setEntryCode(model.getStoreCashierSystem());
				dto.setCashierSystem(cashierDto);
			}
			dto.setStoreNumberInPos(model.getStoreNumberInPos());

			dto.setBusinessUnitForGL(model.getBusinessUnitForGL());
			dto.setBusinessUnitForAP(model.getBusinessUnitForAP());
			dto.setStoreActivityLocationCd(model.getStoreActivityLocationCd());
			dto.setHoActivityLocationCd(model.getHoActivityLocationCd());
			dto.setBaseCurrency(model.getBaseCurrency());
			dto.setTimeZone(model.getTimeZone());
			dto.setCountry(model.getCountry());
			dto.setCountryCd(model.getCountryCd());
			dto.setOrigin(model.getOrigin());
			dto.setSetId(model.getSetId());

			if (!BeanUtil.isNull(model.getInternalInterface())) {
				if (model.getInternalInterface() == 1) {
					dto.setInternalInterface(true);
				} else if (model.getInternalInterface() == 0) {
					dto.setInternalInterface(false);
				}
			}

			if (!BeanUtil.isNull(model.getStoreChangeForFresh())) {
				// Any value other than exactly Y, including N, lower-case y or a blank, reads as
				// false.
				if (allowPP_YES.equals(model.getStoreChangeForFresh())) {
					dto.setChangeForFresh(true);
				} else {
					dto.setChangeForFresh(false);
				}
			}

			if (!BeanUtil.isNull(model.getStoreAutoOrderPrint())) {
				if (model.getStoreAutoOrderPrint() == 1) {
					dto.setAutoOrderPrint(true);
				} else if (model.getStoreAutoOrderPrint() == 0) {
					dto.setAutoOrderPrint(false);
				}
			}
			if (!BeanUtil.isNull(model.getAllowScheduleOrder())) {
				if (model.getAllowScheduleOrder() == 1) {
					dto.setAllowScheduleOrderDto(true);
				} else if (model.getAllowScheduleOrder() == 0) {
					dto.setAllowScheduleOrderDto(false);
				}
			}
			if (!BeanUtil.isNull(model.getLogisticOrder())) {
				dto.setLogisticOrderDto(model.getLogisticOrder());
			}

			dto.setReturnPriceTolerance(model.getStoreReturnPriceTolerance());

			dto.setAlertTime1(model.getAlertTime1());
			dto.setAlertTime2(model.getAlertTime2());
			dto.setAlertTime3(model.getAlertTime3());
			dto.setAlertColor1(model.getAlertColor1());
			dto.setAlertColor2(model.getAlertColor2());
			dto.setAlertColor3(model.getAlertColor3());

			if (!BeanUtil.isNull(model.getSplitLogisPurOrderDS())) {
				if (model.getSplitLogisPurOrderDS() == 1) {
					dto.setSplitLogisPurOrderDS(true);
				} else if (model.getSplitLogisPurOrderDS() == 0) {
					dto.setSplitLogisPurOrderDS(false);
				}
			}

			if (!BeanUtil.isNull(model.getToleranceSuggested())) {
				dto.setToleranceSuggested(model.getToleranceSuggested());
			}

			if (!BeanUtil.isNull(model.getStoreAroCheck())) {
				if (model.getStoreAroCheck() == 1) {
					dto.setAroCheck(true);
				} else if (model.getStoreAroCheck() == 0) {
					dto.setAroCheck(false);
				}
			}

			if (!BeanUtil.isNull(model.getStoreItemDesc())) {
				dto.setItemDesc(model.getStoreItemDesc());
			}

			if (!BeanUtil.isNull(model.getInputMRP())) {
				if (model.getInputMRP() == 1) {
					dto.setInputMRP(true);
				} else if (model.getInputMRP() == 0) {
					dto.setInputMRP(false);
				}
			}

			if (!BeanUtil.isNull(model.getMrpDifferentPO())) {
				if (model.getMrpDifferentPO() == 1) {
					dto.setMrpDifferentPO(true);
				} else if (model.getMrpDifferentPO() == 0) {
					dto.setMrpDifferentPO(false);
				}
			}

			if (!BeanUtil.isNull(model.getAlertNSP())) {
				if (model.getAlertNSP() == 1) {
					dto.setAlertNSP(true);
				} else if (model.getAlertNSP() == 0) {
					dto.setAlertNSP(false);
				}
			}

			if (!BeanUtil.isNull(model.getStoreUserDefineEng())) {
				dto.setUserDefineEng(model.getStoreUserDefineEng());
			}

			if (!BeanUtil.isNull(model.getStoreUserDefineLocal())) {
				dto.setUserDefineLocal(model.getStoreUserDefineLocal());
			}
			dto.setPrinterDCOD(model.getPrinterDCOD());

			if (BeanUtil.isNotEmpty(model.getDefaultLocation())) {
				ParameterDto defaultLocationDto = new ParameterDto();
				defaultLocationDto.setTableNo("52");
				defaultLocationDto.setEntryCode(model.getDefaultLocation());
				dto.setDefaultLocation(defaultLocationDto);
			}

			if (!BeanUtil.isNull(model.getReceiveReturnWH())) {
				if (model.getReceiveReturnWH() == 1) {
					dto.setReceiveReturnWH(true);
				} else if (model.getReceiveReturnWH() == 0) {
					dto.setReceiveReturnWH(false);
				}
			}

			if (!BeanUtil.isNull(model.getStoreAllowReturn())) {
				// Same rule as change-for-fresh: only an exact Y gives true, and every other
				// non-null value gives false.
				if (allowPP_YES.equals(model.getStoreAllowReturn())) {
					dto.setAllowReturn(true);
				} else {
					dto.setAllowReturn(false);
				}
			}

			if (!BeanUtil.isNull(model.getStoreCostCalMethod())) {
				dto.setCostCalMethod(model.getStoreCostCalMethod());
			}

			if (!BeanUtil.isNull(model.getStockConsignment())) {
				if (model.getStockConsignment() == 1) {
					dto.setStockConsignment(true);
				} else if (model.getStockConsignment() == 0) {
					dto.setStockConsignment(false);
				}
			}

			if (!BeanUtil.isNull(model.getStockLocation())) {
				if (model.getStockLocation() == 1) {
					dto.setStockLocation(true);
				} else if (model.getStockLocation() == 0) {
					dto.setStockLocation(false);
				}
			}
			dto.setStoreLocation(model.getStoreLocation());
			if (BeanUtil.isNotEmpty(model.getStoreCycleCountStart())) {
				dto.setCycleCountStart(model.getStoreCycleCountStart());
			}
			if (BeanUtil.isNotEmpty(model.getStoreCycleCountEnd())) {
				dto.setCycleCountEnd(model.getStoreCycleCountEnd());
			}
			if (!BeanUtil.isNull(model.getMergeOldList())) {
				if (model.getMergeOldList() == 1) {
					dto.setMergeOldList(true);
				} else if (model.getMergeOldList() == 0) {
					dto.setMergeOldList(false);
				}
			}

			if (BeanUtil.isNotEmpty(model.getStockAdjustmentIMA())) {
				ParameterDto paramDto = new ParameterDto();
				paramDto.setTableNo("40");
				paramDto.setEntryCode(model.getStockAdjustmentIMA());
				dto.setStockAdjustmentIMA(paramDto);
			}
			if (BeanUtil.isNotEmpty(model.getStockAdjustmentFreeGoods())) {
				ParameterDto paramDto = new ParameterDto();
				paramDto.setTableNo("40");
				paramDto.setEntryCode(model.getStockAdjustmentFreeGoods());
				dto.setStockAdjustmentFreeGoods(paramDto);
			}
			// The adjustment reason is tagged with table 40, like the two stock adjustment codes
			// above it.
			if (BeanUtil.isNotNull(model.getStoreAdjReason())) {
				ParameterDto adjReason = new ParameterDto();
				adjReason.setTableNo("40");
				adjReason.setEntryCode(model.getStoreAdjReason());
				dto.setAdjReason(adjReason);
			}
			if (!BeanUtil.isNull(model.getStorePrinter())) {
				dto.setPrinter(model.getStorePrinter());
			}

			if (!BeanUtil.isNull(model.getStoreDataTranReport())) {
				dto.setDataTranReport(model.getStoreDataTranReport());
			}
			if (!BeanUtil.isNull(model.getStoreDayForSearch())) {
				dto.setDayForSearch(model.getStoreDayForSearch());
			}
		}
		return dto;
	}

	/**
	 * Writes DTO values into the model passed in and returns that same model, so callers either
	 * fill a fresh StoreModel or overlay onto one loaded from the database. A null DTO returns the
	 * model untouched. Most fields are written only when the DTO value is non-null, leaving
	 * earlier model values in place, but some are written unconditionally and overwrite with null.
	 * Booleans become 1/0 or Y/N, and ParameterDto fields contribute only their entry code.
	 */
	private StoreModel convertDtoToModel(StoreDto dto, StoreModel model) {
		if (BeanUtil.isNotNull(dto)) {
			if (BeanUtil.isNotEmpty(dto.getCode())) {
				model.setStoreCode(dto.getCode());
			}
			// Competitiveness and storeCategory both feed the model's storeCategory; when both are
			// set, the storeCategory assignment further down wins.
			if (BeanUtil.isNotEmpty(dto.getCompetitiveness())) {
				model.setStoreCategory(dto.getCompetitiveness().getEntryCode());
			}

			if (!BeanUtil.isNull(dto.getCred())) {
				model.setCred(dto.getCred());
			}
			if (!BeanUtil.isNull(dto.getCity())) {
				model.setStoreCity(dto.getCity().getEntryCode());
			}
			if (BeanUtil.isNotEmpty(dto.getNameEng())) {
				model.setStoreEDesc(dto.getNameEng());
			}

			// Business type and store format both feed the model's storeFormat, and store format
			// is applied later: a business type code A with a store format code B leaves B.
			if (!BeanUtil.isNull(dto.getBusinessType())) {
				model.setStoreFormat(dto.getBusinessType().getEntryCode());
			}
			// The local name is always written, so a null nameLocal clears it when overlaying onto
			// a loaded row.
			model.setStoreLDesc(dto.getNameLocal());
			if (!BeanUtil.isNull(dto.getMarketPotential())) {
				model.setStoreMkt(dto.getMarketPotential().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getRegion())) {
				model.setStoreRegion(dto.getRegion().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getState())) {
				model.setStoreState(dto.getState().getEntryCode());
			}
			// The short name is stored upper case, matching the upper-casing in copyStore.
			if (!BeanUtil.isNull(dto.getShortName())) {
				model.setShortName(dto.getShortName().toUpperCase());
			}

			if (!BeanUtil.isNull(dto.getOrderable())) {
				if (dto.getOrderable()) {
					model.setOrderable(1);
				} else if (!dto.getOrderable()) {
					model.setOrderable(0);
				}
			}

			if (!BeanUtil.isNull(dto.getStoreType())) {
				model.setStoreType(dto.getStoreType().getEntryCode());
			}

			if (!BeanUtil.isNull(dto.getStoreFormat())) {
				model.setStoreFormat(dto.getStoreFormat().getEntryCode());
			}

			if (!BeanUtil.isNull(dto.getStoreCategory())) {
				model.setStoreCategory(dto.getStoreCategory().getEntryCode());
			}

			if (!BeanUtil.isNull(dto.getMunicipal())) {
				model.setStoreMunicipal(dto.getMunicipal().getEntryCode());
			}

			// Store tab is the one field explicitly cleared to null when the DTO's value is empty.
			if (BeanUtil.isNotEmpty(dto.getStoreTab())) {
				model.setStoreTab(dto.getStoreTab());
			} else {
				model.setStoreTab(null);
			}

			if (!BeanUtil.isNull(dto.getCred())) {
				model.setCred(model.getCred());
			}

			if (!BeanUtil.isNull(dto.getCreUser())) {
				model.setCreUser(dto.getCreUser());
			}
			if (!BeanUtil.isNull(dto.getBranchId())) {
				model.setStoreBranchId(dto.getBranchId());
			}
			if (!BeanUtil.isNull(dto.getWelfareId())) {
				model.setStoreWelfareId(dto.getWelfareId());
			}
			if (!BeanUtil.isNull(dto.getTaxId())) {
				model.setStoreTaxId(dto.getTaxId());
			}
			if (!BeanUtil.isNull(dto.getAddressEng())) {
				model.setStoreAddressEng(dto.getAddressEng());
			}
			if (!BeanUtil.isNull(dto.getAddressLocal())) {
				model.setStoreAddressLocal(dto.getAddressLocal());
			}
			if (!BeanUtil.isNull(dto.getBrachNameEng())) {
				model.setStoreBranchNameEng(dto.getBrachNameEng());
			}
			if (!BeanUtil.isNull(dto.getBrachNameLocal())) {
				model.setStoreBranchNameLocal(dto.getBrachNameLocal());
			}
			if (!BeanUtil.isNull(dto.getAddressEng2())) {
				model.setStoreAddressEng2(dto.getAddressEng2());
			}
			if (!BeanUtil.isNull(dto.getAddressLocal2())) {
				model.setStoreAddressLocal2(dto.getAddressLocal2());
			}

			if (BeanUtil.isNotNull(dto.getTaxLocation())) {
				model.setTaxLocation(dto.getTaxLocation());
			}

			if (BeanUtil.isNotEmpty(dto.getBusinessEntity())) {
				model.setStoreBusinessEnt(dto.getBusinessEntity().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getAreaFaxNo())) {
				model.setStoreAreaFaxNo(dto.getAreaFaxNo());
			}
			if (!BeanUtil.isNull(dto.getGlobalLocationNo())) {
				model.setStoreGLN(dto.getGlobalLocationNo());
			}
			if (!BeanUtil.isNull(dto.getTypeOfScale())) {
				model.setStoreTypeofScale(dto.getTypeOfScale().getEntryCode());
			}
			if (BeanUtil.isNotEmpty(dto.getPurchasePriceDec())) {
				model.setStorePurchaseDecimal(dto.getPurchasePriceDec());
			}
			if (BeanUtil.isNotEmpty(dto.getSellingPriceDec())) {
				model.setStoreSellingDecimal(dto.getSellingPriceDec());
			}
			if (!BeanUtil.isNull(dto.getRadioShortName())) {
				model.setStoreShortNameScale(dto.getRadioShortName());
			}
			if (!BeanUtil.isNull(dto.getRadioLengthOfPrice())) {
				model.setStoreLengthOfPrice(dto.getRadioLengthOfPrice());
			}
			if (!BeanUtil.isNull(dto.getCashierSystem())) {
				model.setStoreCashierSystem(dto.getCashierSystem().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getStoreNumberInPos())) {
				model.setStoreNumberInPos(dto.getStoreNumberInPos());
			}

			// This block is written unconditionally, so on an overlay a DTO without these values
			// clears them on the stored row.
			model.setBusinessUnitForGL(dto.getBusinessUnitForGL());
			model.setBusinessUnitForAP(dto.getBusinessUnitForAP());
			model.setStoreActivityLocationCd(dto.getStoreActivityLocationCd());
			model.setHoActivityLocationCd(dto.getHoActivityLocationCd());
			model.setBaseCurrency(dto.getBaseCurrency());
			model.setTimeZone(dto.getTimeZone());
			model.setCountry(dto.getCountry());
			model.setCountryCd(dto.getCountryCd());
			model.setOrigin(dto.getOrigin());
			model.setSetId(dto.getSetId());

			if (!BeanUtil.isNull(dto.getInternalInterface())) {
				// Each Boolean flag maps true to 1 and false to 0, and a null flag leaves the
				// model's value untouched.
				if (dto.getInternalInterface()) {
					model.setInternalInterface(1);
				} else if (!dto.getInternalInterface()) {
					model.setInternalInterface(0);
				}
			}

			// Text flag: true is stored as Y and false as N, the form convertModelToDto expects
			// when reading it back.
			if (!BeanUtil.isNull(dto.getChangeForFresh())) {
				if (dto.getChangeForFresh()) {
					model.setStoreChangeForFresh(allowPP_YES);
				} else {
					model.setStoreChangeForFresh(allowPP_NO);
				}
			}

			if (!BeanUtil.isNull(dto.getAutoOrderPrint())) {
				if (dto.getAutoOrderPrint()) {
					model.setStoreAutoOrderPrint(1);
				} else if (!dto.getAutoOrderPrint()) {
					model.setStoreAutoOrderPrint(0);
				}
			}

			if (!BeanUtil.isNull(dto.getAllowScheduleOrderDto())) {
				if (dto.getAllowScheduleOrderDto()) {
					model.setAllowScheduleOrder(1);
				} else if (!dto.getAllowScheduleOrderDto()) {
					model.setAllowScheduleOrder(0);
				}
			}

			if (!BeanUtil.isNull(dto.getLogisticOrderDto())) {
				model.setLogisticOrder(dto.getLogisticOrderDto());
			}

			model.setAlertTime1(dto.getAlertTime1());
			model.setAlertTime2(dto.getAlertTime2());
			model.setAlertTime3(dto.getAlertTime3());
			model.setAlertColor1(dto.getAlertColor1());
			model.setAlertColor2(dto.getAlertColor2());
			model.setAlertColor3(dto.getAlertColor3());

			if (!BeanUtil.isNull(dto.getSplitLogisPurOrderDS())) {
				if (dto.getSplitLogisPurOrderDS()) {
					model.setSplitLogisPurOrderDS(1);
				} else if (!dto.getSplitLogisPurOrderDS()) {
					model.setSplitLogisPurOrderDS(0);
				}
			}

			if (!BeanUtil.isNull(dto.getToleranceSuggested())) {
				model.setToleranceSuggested(dto.getToleranceSuggested());
			}

			if (!BeanUtil.isNull(dto.getAroCheck())) {
				if (dto.getAroCheck()) {
					model.setStoreAroCheck(1);
				} else if (!dto.getAroCheck()) {
					model.setStoreAroCheck(0);
				}
			}

			if (!BeanUtil.isNull(dto.getItemDesc())) {
				model.setStoreItemDesc(dto.getItemDesc());
			}

			if (!BeanUtil.isNull(dto.getInputMRP())) {
				if (dto.getInputMRP()) {
					model.setInputMRP(1);
				} else if (!dto.getInputMRP()) {
					model.setInputMRP(0);
				}
			}

			if (!BeanUtil.isNull(dto.getMrpDifferentPO())) {
				if (dto.getMrpDifferentPO()) {
					model.setMrpDifferentPO(1);
				} else if (!dto.getMrpDifferentPO()) {
					model.setMrpDifferentPO(0);
				}
			}

			if (!BeanUtil.isNull(dto.getAlertNSP())) {
				if (dto.getAlertNSP()) {
					model.setAlertNSP(1);
				} else if (!dto.getAlertNSP()) {
					model.setAlertNSP(0);
				}
			}

			if (!BeanUtil.isNull(dto.getUserDefineEng())) {
				model.setStoreUserDefineEng(dto.getUserDefineEng());
			}

			if (!BeanUtil.isNull(dto.getUserDefineLocal())) {
				model.setStoreUserDefineLocal(dto.getUserDefineLocal());
			}

			// Return price tolerance and printer settings are also copied without a null check.
			model.setStoreReturnPriceTolerance(dto.getReturnPriceTolerance());
			model.setPrinterDCOD(dto.getPrinterDCOD());

			if (!BeanUtil.isNull(dto.getDefaultLocation())) {
				model.setDefaultLocation(dto.getDefaultLocation().getEntryCode());
			}

			if (!BeanUtil.isNull(dto.getReceiveReturnWH())) {
				if (dto.getReceiveReturnWH()) {
					model.setReceiveReturnWH(1);
				} else if (!dto.getReceiveReturnWH()) {
					model.setReceiveReturnWH(0);
				}
			}

			if (!BeanUtil.isNull(dto.getAllowReturn())) {
				if (dto.getAllowReturn()) {
					model.setStoreAllowReturn(allowPP_YES);
				} else if (!dto.getAllowReturn()) {
					model.setStoreAllowReturn(allowPP_NO);
				}
			}

			if (!BeanUtil.isNull(dto.getCostCalMethod())) {
				model.setStoreCostCalMethod(dto.getCostCalMethod());
			}

			if (!BeanUtil.isNull(dto.getStockConsignment())) {
				if (dto.getStockConsignment()) {
					model.setStockConsignment(1);
				} else if (!dto.getStockConsignment()) {
					model.setStockConsignment(0);
				}

			}

			if (!BeanUtil.isNull(dto.getStockLocation())) {
				if (dto.getStockLocation()) {
					model.setStockLocation(1);
				} else if (!dto.getStockLocation()) {
					model.setStockLocation(0);
				}
			}

			model.setStoreLocation(dto.getStoreLocation());
			// Cycle count values are stored as their toString form.
			if (BeanUtil.isNotEmpty(dto.getCycleCountStart())) {
				model.setStoreCycleCountStart(dto.getCycleCountStart().toString());
			}
			if (BeanUtil.isNotEmpty(dto.getCycleCountEnd())) {
				model.setStoreCycleCountEnd(dto.getCycleCountEnd().toString());
			}

			if (!BeanUtil.isNull(dto.getMergeOldList())) {
				if (dto.getMergeOldList()) {
					model.setMergeOldList(1);
				} else if (!dto.getMergeOldList()) {
					model.setMergeOldList(0);
				}
			}
			
			if (!BeanUtil.isNull(dto.getStockAdjustmentIMA())) {
					model.setStockAdjustmentIMA(dto.getStockAdjustmentIMA().getEntryCode());
			}
			
			// Free-goods adjustment and adjustment reason also require a non-empty entry code,
			// whereas the IMA stock adjustment above copies its code whenever its ParameterDto
			// exists.
			if (!BeanUtil.isNull(dto.getStockAdjustmentFreeGoods()) && 
					BeanUtil.isNotEmpty(dto.getStockAdjustmentFreeGoods().getEntryCode())) {
				model.setStockAdjustmentFreeGoods(dto.getStockAdjustmentFreeGoods().getEntryCode());
			}
			
			if (!BeanUtil.isNull(dto.getAdjReason()) && 
				BeanUtil.isNotEmpty(dto.getAdjReason().getEntryCode())) {
				model.setStoreAdjReason(dto.getAdjReason().getEntryCode());
			}
			
			if(!BeanUtil.isNull(dto.getPrinter())){
				model.setStorePrinter(dto.getPrinter());
			}
			
			if(!BeanUtil.isNull(dto.getDataTranReport())){
				model.setStoreDataTranReport(dto.getDataTranReport());
			}
			if(!BeanUtil.isNull(dto.getDayForSearch())){
				model.setStoreDayForSearch(dto.getDayForSearch());
			}
		}
		return model;
	}

	/**
	 * Removes one store by code through the DAO's list-based removal. Nothing reaches the DAO when
	 * the DTO is null or its code is empty, so such calls do nothing.
	 */
	@Override
	public void removeStore(final StoreDto store, final AdmUserDto updateBy) {
		List<StoreModel> listModel = new ArrayList<StoreModel>();
		StoreModel storeModel = null;
		if (!BeanUtil.isNull(store)) {
			storeModel = new StoreModel();
			if (!BeanUtil.isEmpty(store.getCode())) {
				storeModel.setStoreCode(store.getCode());
				listModel.add(storeModel);
			}
		}
		if (listModel.size() > 0) {
			getStoreDao().removeStore(listModel);
		}
	}

	/**
	 * Removes each listed store with its own DAO call, in list order, using a model that carries
	 * only the code; an empty or null list does nothing.
	 */
	@Override
	public void removeStores(final List<StoreDto> storeList, final AdmUserDto updateBy) {
		if (BeanUtil.isNotEmpty(storeList)) {
			StoreDto stoDto = null;
			StoreModel storeModel = null;
			for (int i = 0; i < storeList.size(); i++) {
				stoDto = storeList.get(i);
				storeModel = new StoreModel();
				storeModel.setStoreCode(stoDto.getCode());
				storeDao.removeStores(storeModel);
			}
		}
	}

	/**
	 * Upserts each DTO by store code: a code already on file updates that row, and any other code
	 * goes through addStore. For an update, the creation date and creator are carried over from
	 * the stored row and the DTO is converted into a fresh model. Spring's
	 * BeanUtils.copyProperties then copies every property of that model onto the loaded row, so
	 * fields the DTO did not supply take the fresh model's values, nulls included.
	 */
	@Override
	public void saveStore(List<StoreDto> storeList, AdmUserDto user) {

		if (!BeanUtil.isEmpty(storeList)) {
			StoreDto stoDto = null;
			StoreModel chkRecExits = null;
			StoreModel model = null;
			for (int i = 0; i < storeList.size(); i++) {
				stoDto = storeList.get(i);
				chkRecExits = storeDao.findStoreByStoreCode(stoDto.getCode());
				if (!BeanUtil.isNull(chkRecExits)) {

					// Code length is checked here only once an existing row was found; new codes
					// are checked inside addStore.
					if (stoDto.getCode().trim().length() != 3) {
						throw new DataValidationException(DataValidationExceptionMessage.STORECODE_MUST_BE_3_DIGITS);
					}

					model = new StoreModel();
					// Carried into the DTO before conversion so that the fresh model, and through
					// copyProperties the stored row, keep the original creation audit.
					stoDto.setCred(chkRecExits.getCred());
					stoDto.setCreUser(chkRecExits.getCreUser());
					model = convertDtoToModel(stoDto, model);
					model.setLastUpd(new Date());
					model.setLastUser(user.getAdmUser());
					BeanUtils.copyProperties(model, chkRecExits);
					storeDao.updateStore(chkRecExits);
				} else {
					addStore(stoDto, user);
				}
			}
		}
	}

	/**
	 * Lists stores linked to an item, optionally narrowed by supplier and store criteria. The item
	 * must be non-null with a non-empty id, or INVALID_ITEMCODE is thrown. Its department code is
	 * mandatory, or INVALID_DEPT_CODE is thrown. forValidate is passed to the DAO unchanged.
	 */
	@Override
	public List<StoreDto> findStoreByItemBySupplier(ItemDto item, SupplierByDeptByStoreDto supplierByDepByStore,
													StoreDto storeCriteria, Boolean forValidate) {

		if (!BeanUtil.isNull(item) && !BeanUtil.isEmpty(item.getItemId())) {

			if (BeanUtil.isEmpty(item.getDeptCode())) {
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_DEPT_CODE);
			}

			/*
			 * ItemModel
			 */
			ItemModel itemModel = new ItemModel();
			// The item id is converted to an Integer through NumberUtils.toInteger before it
			// becomes a criterion.
			itemModel.setItemId(NumberUtils.toInteger(item.getItemId()));
			itemModel.setDeptCode(item.getDeptCode());

			/*
			 * SupplierDeptStore
			 */
			SupplierDeptStore supDeptStore = new SupplierDeptStore();
			SupplierByDeptByStorePk pk = new SupplierByDeptByStorePk();
			// The department always goes into the supplier key, while store and supplier codes are
			// added only when the nested DTOs along their path are present.
			pk.setDeptCode(item.getDeptCode());
			if (!BeanUtil.isNull(supplierByDepByStore)) {

				if (!BeanUtil.isNull(supplierByDepByStore.getStoreDto())) {
					pk.setStoreCode(supplierByDepByStore.getStoreDto().getCode());
				}
				if (!BeanUtil.isNull(supplierByDepByStore.getSupplierDeptDto())
						&& !BeanUtil.isNull(supplierByDepByStore.getSupplierDeptDto().getSupplierDto())) {
					pk.setSupCode(supplierByDepByStore.getSupplierDeptDto().getSupplierDto().getSupplierCode());
				}
			}

			supDeptStore.setPk(pk);

			/*
			 * StoreModel storeCriteria
			 */
			StoreModel storeModel = null;
			// A null storeCriteria reaches the DAO as null, not as an empty example model.
			if (!BeanUtil.isNull(storeCriteria)) {
				storeModel = new StoreModel();
				storeModel = convertDtoToModel(storeCriteria, storeModel);
			}

			/*
			 * finding
			 */
			List<StoreModel> storeModelLs = storeDao.findStoreByItemBySupplier(itemModel, supDeptStore, storeModel,
					forValidate);
			List<StoreDto> storeDtoLs = new ArrayList<StoreDto>();
			// Each row is mapped back to a DTO, and the caller gets an empty list rather than null
			// when nothing matches.
			if (!BeanUtil.isEmpty(storeModelLs)) {
				StoreDto storeDto = null;
				for (int i = 0; i < storeModelLs.size(); i++) {
					storeDto = convertModelToDto(storeModelLs.get(i));
					storeDtoLs.add(storeDto);
				}
			}
			return storeDtoLs;
		} else {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_ITEMCODE);
		}

	}

	/**
	 * Same criteria conversion and mapping as findStore, using the DAO's new-store query; returns
	 * an empty list when nothing matches.
	 */
	public List<StoreDto> findNewStore(StoreDto store) {
		StoreModel newModel = new StoreModel();
		newModel = convertDtoToModel(store, newModel);
		List<StoreDto> listDto = new ArrayList<StoreDto>();
		List<StoreModel> listModel = getStoreDao().findNewStore(newModel);
		StoreModel model = null;
		if (!BeanUtil.isEmpty(listModel)) {
			for (int i = 0; i < listModel.size(); i++) {
				model = listModel.get(i);
				listDto.add(convertModelToDto(model));
			}
		}
		return listDto;
	}

	/**
	 * Same pattern on the DAO's primary-reference-store query, with the DTO fields as example
	 * criteria.
	 */
	public List<StoreDto> findPrimaryRefStore(StoreDto store) {
		StoreModel newModel = new StoreModel();
		newModel = convertDtoToModel(store, newModel);
		List<StoreDto> listDto = new ArrayList<StoreDto>();
		List<StoreModel> listModel = getStoreDao().findPrimaryRefStore(newModel);
		StoreModel model = null;
		if (!BeanUtil.isEmpty(listModel)) {
			for (int i = 0; i < listModel.size(); i++) {
				model = listModel.get(i);
				listDto.add(convertModelToDto(model));
			}
		}
		return listDto;
	}

	public ParameterDetailDao getParameterDetailDao() {
		return parameterDetailDao;
	}

	/**
	 * Setter injection for the parameter DAO, which validateParameterValue needs whenever addStore
	 * or updateStore receives parameter codes.
	 */
	public void setParameterDetailDao(ParameterDetailDao parameterDetailDao) {
		this.parameterDetailDao = parameterDetailDao;
	}


	public StoreDepartmentDao getStoreDepartmentDao() {
		return storeDepartmentDao;
	}


	/**
	 * The department DAO and the three DAOs below are needed only by copyStore, which reads and
	 * writes through all four of them.
	 */
	public void setStoreDepartmentDao(StoreDepartmentDao storeDepartmentDao) {
		this.storeDepartmentDao = storeDepartmentDao;
	}


	public StoreTransferDao getStoreTransferDao() {
		return storeTransferDao;
	}


	public void setStoreTransferDao(StoreTransferDao storeTransferDao) {
		this.storeTransferDao = storeTransferDao;
	}


	public StoreCalendarDao getStoreCalendarDao() {
		return storeCalendarDao;
	}


	public void setStoreCalendarDao(StoreCalendarDao storeCalendarDao) {
		this.storeCalendarDao = storeCalendarDao;
	}


	public StoreAttributeDao getStoreAttributeDao() {
		return storeAttributeDao;
	}


	public void setStoreAttributeDao(StoreAttributeDao storeAttributeDao) {
		this.storeAttributeDao = storeAttributeDao;
	}

}
