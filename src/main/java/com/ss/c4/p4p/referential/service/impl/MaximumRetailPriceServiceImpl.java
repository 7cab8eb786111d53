/*
 * Looks up, converts, saves and pre-builds maximum retail price records, moving them between DTOs
 * and persistence models. The find methods turn their arguments into models, query the MRP DAO,
 * and map each returned model back through modelToDto. saveMaximumRetailPrice drops entries whose
 * start date is not after today and groups the rest by a sub code, store, supplier and unit key.
 * It prunes periods inside each group, then updates entries that carry a sequence and inserts the
 * others through the JDBC DAO; an insert that the DAO does not report as a duplicate triggers
 * normal purchase price generation. generateMaximumRetailPrice only builds unsaved DTOs, one per
 * store row and supplier of a sub code. The DAOs and services are injected through setters and
 * must be set before the methods that use them run.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.GenerateNormalPurchasePriceDao;
import com.ss.c4.p4p.referential.dao.JDBCMrpDao;
import com.ss.c4.p4p.referential.dao.MaximumRetailPriceDao;
import com.ss.c4.p4p.referential.dao.UnitCodeDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MaximumRetailPriceDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPriceModel;
import com.ss.c4.p4p.referential.model.MaximumRetailPricePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.c4.p4p.referential.service.MaximumRetailPriceService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MaximumRetailPriceServiceImpl implements MaximumRetailPriceService {

	private MaximumRetailPriceDao maximumRetailPriceDao;
	private SubCodeByStoreService subCodeByStoreService;
	private SubCodeBySupplierService subCodeBySupplierService;
	private UnitCodeDao unitCodeDao;
	private GenerateNormalPurchasePriceDao generateNormalPurchasePriceDao;
	/**
	 * Used only by saveMaximumRetailPrice for row inserts and updates, while maximumRetailPriceDao
	 * serves the finds, removals and the by-pk lookup.
	 */
	private JDBCMrpDao jdbcMrpDao;

	/**
	 * A non-empty item has its string id parsed with Integer.parseInt, so a non-numeric id throws
	 * NumberFormatException. Otherwise a blank ItemModel goes to the DAO. The result is a new list
	 * holding one DTO per returned model, in the DAO's order.
	 */
	public List<MaximumRetailPriceDto> findMaximumRetailPrice(
			ItemDto item) {
		List<MaximumRetailPriceDto> mrpList = new ArrayList<MaximumRetailPriceDto>();
		ItemModel model = new ItemModel();

		if (BeanUtil.isNotEmpty(item)) {
			model.setItemId(Integer.parseInt(item.getItemId()));
		}

		List<MaximumRetailPriceModel> list = maximumRetailPriceDao.findMaximumRetailPrice(model);
		MaximumRetailPriceDto dto = null;
		for (MaximumRetailPriceModel result : list) {
			dto = modelToDto(result);
			mrpList.add(dto);
		}
		return mrpList;
	}

	public List<MaximumRetailPriceDto> findMaximumRetailPrice(
			ItemDto item, MaximumRetailPriceDto mrp, StoreDto store) {
		// A null item or store becomes a blank model rather than null, so the three-argument DAO
		// query always receives three objects.
		ItemModel itemModel = new ItemModel();
		if(BeanUtil.isNotNull(item)){
			itemModel.setItemId(Integer.parseInt(item.getItemId()));
		}
		// The mrp criteria go through dtoToModel, which copies only the fields that are present,
		// so unset fields stay unset on the query model.
		MaximumRetailPriceModel mrpModel = dtoToModel(mrp);
		StoreModel storeModel = new StoreModel();
		if(BeanUtil.isNotNull(store)){
			storeModel = this.storeDtoToStoreModel(store);
		}
		List<MaximumRetailPriceModel> mrpList = this.maximumRetailPriceDao
		.findMaximumRetailPrice(itemModel, mrpModel, storeModel);
		List<MaximumRetailPriceDto> mrpDtoList = new ArrayList<MaximumRetailPriceDto>();
		MaximumRetailPriceDto dto = null;
		for(MaximumRetailPriceModel result: mrpList){
			dto = modelToDto(result);
			mrpDtoList.add(dto);
		}
		return mrpDtoList;
	}

	/**
	 * Removes one row per DTO, each converted with dtoToModel so the DAO receives the full primary
	 * key, sequence included when set.
	 */
	public void removeMaximumRetailPrice(List<MaximumRetailPriceDto> mrpList, AdmUserDto updateBy) {
		MaximumRetailPriceModel model = null;
		for(MaximumRetailPriceDto mrp : mrpList){
			model = this.dtoToModel(mrp);
			maximumRetailPriceDao.removeMaximumRetailPrice(model);
		}
	}

	/**
	 * Store Maximum Retail Price.
	 *
	 * @param mrpList
	 * @param updateBy
	 */
	public void saveMaximumRetailPrice(List<MaximumRetailPriceDto> mrpList, AdmUserDto updateBy) {
		// Stamped as lastUpd on updated rows and used for the start-date filter; inserts use
		// currentDate, taken a little later.
		Date nowDate = new Date();
		// Counts new, sequence-less entries seen for the current key; it is reset to 1 each time a
		// key is first met.
		int count=0;
		if(BeanUtil.isNotEmpty(mrpList)){
			List<MaximumRetailPriceDto> validStartDateMrpDtoLs = new ArrayList<MaximumRetailPriceDto>();
			List<MaximumRetailPriceDto> validPeriodMrpDtoLs = new ArrayList<MaximumRetailPriceDto>();
			MaximumRetailPriceDto mrpDto = new MaximumRetailPriceDto();
			String keyMrp = null;
			// step 1 : keep only records starting after today.
			for(int i=0 ; i< mrpList.size() ; i++){
				mrpDto = mrpList.get(i);
				// A missing start date aborts the whole save before any row is written.
				if(BeanUtil.isNull(mrpDto.getStartDate())){
					throw new RuntimeException("START-DATE-IS-NOT-SET-FROM-CONTROLLER");
				}
				// Entries starting at or before today's midnight are dropped without error, so
				// they are neither updated nor inserted.
				if(!isLessThanEqualsNowDate(mrpDto.getStartDate(), nowDate)){
					validStartDateMrpDtoLs.add(mrpDto);
				}
			}
			// Sorts with the DTO's own natural ordering, so each group list built below keeps that
			// order when neighbouring periods are compared.
			Collections.sort(validStartDateMrpDtoLs);
			// Groups entries by generateKeyString, for example "12|S01|SUP9|PCS"; all entries for
			// one sub code, store, supplier and unit land in one list.
			Map<String, List<MaximumRetailPriceDto>> validPeriodMap = new HashMap<String,List<MaximumRetailPriceDto>>();
			List<MaximumRetailPriceDto> keyList = null;
			for(int i=0 ; i< validStartDateMrpDtoLs.size() ; i++){
				mrpDto = validStartDateMrpDtoLs.get(i);
				keyMrp = generateKeyString(mrpDto);

				// Appends to the existing list for the key, or starts a new one-element list.
				if(validPeriodMap.get(keyMrp)!=null){
					(validPeriodMap.get(keyMrp)).add(mrpDto);
				}else{
					keyList = new ArrayList<MaximumRetailPriceDto>();
					keyList.add(mrpDto);
					validPeriodMap.put(keyMrp, keyList);
				}
			}
			// The map's lists are changed in place by removeInvalidPeriod; the key set itself is
			// not altered, so iterating it stays valid.
			Iterator<String> itr = validPeriodMap.keySet().iterator();
			List<MaximumRetailPriceDto> tmpList = null;
			// step 2 : remove sub set period date.
			while(itr.hasNext()){
				keyMrp = itr.next();
				// Prunes the group list in place, and the pruned list is re-read from the map just
				// below.
				removeInvalidPeriod((validPeriodMap.get(keyMrp)));
				tmpList = validPeriodMap.get(keyMrp);
				for(int i=0 ; i <tmpList.size(); i++){
					mrpDto = tmpList.get(i);
					validPeriodMrpDtoLs.add(mrpDto);
				}
			}

			// HashMap iteration order is unspecified, so the merged list is sorted again before
			// writing.
			Collections.sort(validPeriodMrpDtoLs);

			// Raw map used as a set of keys that already received a new record in this call; the
			// stored value is never read.
			Map map = new HashMap();
			Date currentDate = new Date();
			for(int i=0 ; i< validPeriodMrpDtoLs.size() ; i++){
				mrpDto = validPeriodMrpDtoLs.get(i);
				keyMrp = generateKeyString(mrpDto);
				logger.debug("Mrp key : " + keyMrp);

				// A sequence means the row already exists, so only the audit fields are set and
				// the row is updated. Updates never count toward the one-new-record rule.
				if(!BeanUtil.isEmpty(mrpDto.getSeq())){
					mrpDto.setLastUpd(nowDate);
					mrpDto.setLastUser(updateBy.getAdmUser());
					jdbcMrpDao.updateMrp(mrpDto);
				} else {
					// only one new record is allowed per key.
					if(BeanUtil.isNull(map.get(keyMrp))) {
						// First new entry for this key.
						map.put(keyMrp, "");
						count = 1;
					} else {
						// count is shared across keys but reset on each unseen key. New entries A,
						// B, then A again therefore makes A's count 2.
						count++;
					}

					// A second new entry for the same key throws DataValidationException. Rows
					// written earlier in this loop are not undone by this method.
					if(count > 1){
						throw new DataValidationException(
								DataValidationExceptionMessage.CAN_NOT_CREATE_MORE_1_RECORD);
					}
					// New rows are always open-ended, whatever end date the caller supplied.
					mrpDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
					mrpDto.setCred(currentDate);
					mrpDto.setCreUser(updateBy.getAdmUser());
					mrpDto.setLastUpd(currentDate);
					mrpDto.setLastUser(updateBy.getAdmUser());
					// addMrp returns a string. Only when it differs from "true" is the normal
					// purchase price generated, on the insert path.
					String v_is_duplicae_mrp = jdbcMrpDao.addMrp(mrpDto);
					if(!v_is_duplicae_mrp.equals(String.valueOf(true))){
						generateNormalSellingPrice(dtoToModel(mrpDto),true);
					}
				}
			}
		}
	}

	/**
	 * Builds DTOs for every store row of the sub code that has the given unit code and for every
	 * supplier of that sub code. Nothing is persisted, and no sequence is set, so a later save
	 * treats them as new. If no store rows exist, the list is empty. Example: two adjacent store
	 * rows of one sub code with three suppliers give six DTOs from a single supplier lookup.
	 */
	public List<MaximumRetailPriceDto> generateMaximumRetailPrice(SupplierDto supplierDto,
			SubCodeDto subCodeDto, UnitCodeDto unitCodeDto, StoreDto storeDto, Date startDate, BigDecimal mrp) {
		List<SubCodeByStoreDto> subCodeByStoreDtoLs = this.subCodeByStoreService.findSubCodeByStore(subCodeDto, storeDto);
		List<MaximumRetailPriceDto> mrpDtoLs = new ArrayList<MaximumRetailPriceDto>();
		Date currentDate = new Date();

		// Declared outside the loop and assigned only when unitCodeDto has a code, so a value
		// found for one row is still present for the next.
		UnitCodeModel unitCodeModel = null;
		UnitCodePk pk = null;
		SubCodeModel subModel = null;
		if(BeanUtil.isEmpty(subCodeByStoreDtoLs)){
			logger.debug("SubCodeByStore not found.");
		} else {
			SubCodeByStoreDto subCodeByStoreDto = null;
			List<SubCodeBySupplierDto> subCodeBySupplierDtoLs = null;
			// Remembers the sub id whose suppliers are held in subCodeBySupplierDtoLs. Only
			// adjacent rows with the same sub id reuse the lookup; a non-adjacent repeat queries
			// again.
			Integer tempSubId = null;
			for(int i=0 ; i< subCodeByStoreDtoLs.size(); i++){
				subCodeByStoreDto = subCodeByStoreDtoLs.get(i);
				logger.info("SubId :" + subCodeByStoreDto.getSubCode().getSubId() + " is not in SubCodeMap, call SubCodeBySupplierService.");
				subModel = new SubCodeModel();
				subModel.setSubId(subCodeByStoreDto.getSubCode().getSubId());
				if(BeanUtil.isNotEmpty(unitCodeDto) && BeanUtil.isNotEmpty(unitCodeDto.getCode())){
					pk = new UnitCodePk();
					pk.setItemSubCodeId(subModel);
					pk.setItemUnitCode(unitCodeDto.getCode());
					// The unit code is looked up by the pair of sub id and unit code, so a unit
					// code defined for another sub code does not match.
					unitCodeModel = this.unitCodeDao.findUnitCodeByPk(pk);
				}

				if(BeanUtil.isNotEmpty(unitCodeModel)){
					// A new sub id refreshes the supplier list and the cache key; the same sub id
					// keeps the previous list.
					if(!subCodeByStoreDto.getSubCode().getSubId().equals(tempSubId)){
						// sub code differs from the previous one, look up its suppliers
						logger.debug("SubId :" + subCodeByStoreDto.getSubCode().getSubId() + " is not in SubCodeMap, call SubCodeBySupplierService.");
						subCodeBySupplierDtoLs = this.subCodeBySupplierService.findSubCodeBySupplier(subCodeByStoreDto.getSubCode(), supplierDto);
						tempSubId = subCodeByStoreDto.getSubCode().getSubId();
					} else {
						logger.debug("Sub Id :" + subCodeByStoreDto.getSubCode().getSubId() + " is found in SubCodeMap do not.");
					}
					if(!BeanUtil.isEmpty(subCodeBySupplierDtoLs)){
						SubCodeBySupplierDto subCodeBySupplierDto = null;
						SubCodeByStoreBySupplierDto subCodeByStoreBySupplierDto = null;
						MaximumRetailPriceDto mrpDto = null;
						logger.debug("SubCode by Supplier list size :" + subCodeBySupplierDtoLs.size());
						for(int j=0; j< subCodeBySupplierDtoLs.size(); j++){
							// create sub to store to sup
							mrpDto = new MaximumRetailPriceDto();
							subCodeByStoreBySupplierDto = new SubCodeByStoreBySupplierDto();
							subCodeBySupplierDto = subCodeBySupplierDtoLs.get(j);
							mrpDto.setStartDate(currentDate);
							// bind store, sub, sup.
							subCodeByStoreBySupplierDto.setStore(subCodeByStoreDto.getStore());
							// The store comes from the store row, while the sub code and supplier
							// come from the supplier row.
							subCodeByStoreBySupplierDto.setSubCode(subCodeBySupplierDto.getSubCode());
							subCodeByStoreBySupplierDto.setSupplier(subCodeBySupplierDto.getSupplier());
							// bind sub to store to sup to mrp.
							mrpDto.setSubCodeByStoreBySupplier(subCodeByStoreBySupplierDto);
							mrpDto.setUnitCode(unitCodeDto);
							mrpDto.setItem(subCodeDto.getItem());
							// The caller's startDate is the value the DTO keeps.
							mrpDto.setStartDate(startDate);
							mrpDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
							// Every generated DTO carries the same price and the default end date.
							mrpDto.setMaximumRatailPrice(mrp);
							mrpDtoLs.add(mrpDto);
						}
					} else {
						logger.debug("SubCodeBySupplier not found.");
					}
				} else {
					logger.debug("Sub Id :" + subCodeByStoreDto.getSubCode().getSubId() + " is not found in UnitCode.");
				}
			}
		}

		return mrpDtoLs;
	}

	/**
	 * Truncates now to midnight in the default Calendar zone and returns true when the date is at
	 * or before it. At today 14:30, a date at today 00:00 gives true and one at today 09:00 gives
	 * false.
	 */
	private boolean isLessThanEqualsNowDate(Date date, Date nowDate) {
		Calendar checkDate = Calendar.getInstance();
		checkDate.setTime(nowDate);
		checkDate.set(Calendar.HOUR, 0);
		// Setting HOUR_OF_DAY after HOUR yields midnight whether now is AM or PM.
		checkDate.set(Calendar.HOUR_OF_DAY, 0);
		checkDate.set(Calendar.MINUTE, 0);
		checkDate.set(Calendar.SECOND, 0);
		checkDate.set(Calendar.MILLISECOND, 0);

		return (date.equals(checkDate.getTime()) || date.before(checkDate.getTime()));
	}

	/**
	 * Compares each element with its right neighbour in list order and edits the list in place.
	 * The first test removes the earlier element, the reverse test removes the later one, and the
	 * caller reads the same list back from the map.
	 */
	private void removeInvalidPeriod(List<MaximumRetailPriceDto> mrpLs) {

		MaximumRetailPriceDto baseMRPDto = null;
		MaximumRetailPriceDto chkMRPDto = null;

		for(int i=0 ; i< mrpLs.size() ; i++)
		{

			// The last index has no neighbour, so it is skipped.
			if(i!= (mrpLs.size() -1))
			{
				baseMRPDto = mrpLs.get(i);
				chkMRPDto = mrpLs.get(i+1);

				if(isSubSetAnotherPeriod(baseMRPDto,chkMRPDto))
					mrpLs.remove(i);

				// Also check the reverse case; chkMrp is subset of base ?
				if(isSubSetAnotherPeriod(chkMRPDto, baseMRPDto))
					mrpLs.remove(i+1);
			}
		}
	}

	private boolean isSubSetAnotherPeriod(MaximumRetailPriceDto baseMRPDto,	MaximumRetailPriceDto chkMRPDto) {
		boolean flag = false;
		// All four dates must be present; otherwise a RuntimeException is thrown, which stops the
		// whole save.
		if(!(BeanUtil.isNull(baseMRPDto.getStartDate()))
				&&  !(BeanUtil.isNull(baseMRPDto.getEndDate()))
				&& !(BeanUtil.isNull(chkMRPDto.getStartDate()))
				&& !(BeanUtil.isNull(chkMRPDto.getEndDate()))
		)

		{
			// The cases below read zero as equal dates and a positive value as the base date
			// falling later.
			int chkStartValue = DateUtils.compareDate(baseMRPDto.getStartDate(), chkMRPDto.getStartDate());
			int chkEndValue = DateUtils.compareDate(baseMRPDto.getEndDate(), chkMRPDto.getEndDate());

			// base dto same start date and before end date
			if( chkStartValue == 0 && (chkEndValue == 0 || chkEndValue < 0) )
			{
				// Same start, with the base ending no later than the other period.
				flag = true;
			}

			// base dto after start and before end date
			if(chkStartValue > 0 && (chkEndValue== 0 || chkEndValue < 0))
			{
				// The base starts later and ends no later than the other period.
				flag = true;
			}

			// if flag = true, this mean the base dto is subset of chkMrp dto

			return false;
		}

		else
			throw new RuntimeException("START DATE OR END DATE IN GKM DTO IS NULL");
	}


	/**
	 * Produces "subId|storeCode|supplierCode|unitCode". Entries with equal keys are grouped
	 * together and share the one-new-record limit.
	 */
	private String generateKeyString(MaximumRetailPriceDto mrp) {
		StringBuffer str = null;
		if(BeanUtil.isNotNull(mrp) && BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier())
				&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getSubCode())
				&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getStore())
				&& BeanUtil.isNotNull(mrp.getSubCodeByStoreBySupplier().getSupplier())
				&& BeanUtil.isNotNull(mrp.getUnitCode())  ) {
			// The buffer is built only when the DTO and all five nested parts are non-null.
			str = new StringBuffer(0);

			str.append(mrp.getSubCodeByStoreBySupplier().getSubCode().getSubId()).append("|");
			str.append(mrp.getSubCodeByStoreBySupplier().getStore().getCode()).append("|");
			str.append(mrp.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode()).append("|");
			str.append(mrp.getUnitCode().getCode());

		}
		return str.toString();
	}

	/**
	 * Copies the store code and the entry code of each optional lookup (city, state, region,
	 * format, category, market potential) into a query model, skipping the absent ones.
	 */
	private StoreModel storeDtoToStoreModel(StoreDto dto) {
		StoreModel model = null;
		if (!BeanUtil.isNull(dto)) {
			model = new StoreModel();
			model.setStoreCode(dto.getCode());

			if (!BeanUtil.isNull(dto.getCity())) {
				model.setStoreCity(dto.getCity().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getState())) {
				model.setStoreState(dto.getState().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getRegion())) {
				model.setStoreRegion(dto.getRegion().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getStoreFormat())) {
				model.setStoreFormat(dto.getStoreFormat().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getStoreCategory())) {
				model.setStoreCategory(dto.getStoreCategory().getEntryCode());
			}
			if (!BeanUtil.isNull(dto.getMarketPotential())) {
				model.setStoreMkt(dto.getMarketPotential().getEntryCode());
			}
		}
		return model;
	}

	/**
	 * Reads the item, sub code, store and supplier from the pk without null checks, so the model
	 * must come with all four loaded. One ItemDto and one SubCodeDto are built and shared by the
	 * unit code and the store-sub-supplier link.
	 */
	public MaximumRetailPriceDto modelToDto(MaximumRetailPriceModel model){
		MaximumRetailPriceDto dto = new MaximumRetailPriceDto();

		ItemDto itemDto = new ItemDto();
		// Model item ids are Integer while DTO ids are String; dtoToModel parses them back.
		itemDto.setItemId(model.getPk().getItem().getItemId().toString());
		itemDto.setItemCode(model.getPk().getItem().getItemCode());
		itemDto.setDeptCode(model.getPk().getItem().getDeptCode());
		itemDto.setLocalName(model.getPk().getItem().getLocalName());
		itemDto.setEngName(model.getPk().getItem().getEngName());

		dto.setItem(itemDto);

		SubCodeDto subCode = new SubCodeDto();
		subCode.setSubId(model.getPk().getItemSubCode().getSubId());
		subCode.setCode(model.getPk().getItemSubCode().getSubCd());
		subCode.setNameEng(model.getPk().getItemSubCode().getSubEDesc());
		subCode.setNameLocal(model.getPk().getItemSubCode().getSubLDesc());
		subCode.setItem(itemDto);

		UnitCodeDto unitCode = new UnitCodeDto();
		unitCode.setCode(model.getPk().getItemUnitCode());
		unitCode.setSubCode(subCode);

		dto.setUnitCode(unitCode);

		SubCodeByStoreBySupplierDto substosup = new SubCodeByStoreBySupplierDto();
		substosup.setSubCode(subCode);

		StoreDto store = new StoreDto();
		store.setCode(model.getPk().getStoreModel().getStoreCode());
		store.setNameEng(model.getPk().getStoreModel().getStoreEDesc());
		store.setNameLocal(model.getPk().getStoreModel().getStoreLDesc());
		store.setShortName(model.getPk().getStoreModel().getShortName());

		substosup.setStore(store);

		SupplierDto sup = new SupplierDto();
		sup.setSupplierCode(model.getPk().getSupplierCode().getSupplierCode());
		sup.setSuppEngName(model.getPk().getSupplierCode().getSuppEngName());
		sup.setSuppLocalName(model.getPk().getSupplierCode().getSuppLocalName());

		substosup.setSupplier(sup);

		dto.setSubCodeByStoreBySupplier(substosup);

		dto.setStartDate(model.getStartDate());
		dto.setEndDate(model.getEndDate());
		dto.setCred(model.getCred());
		dto.setCreUser(model.getCreUser());
		// The price is copied only when present, so a missing price leaves the DTO's default.
		if (BeanUtil.isNotEmpty(model.getMrp())){
			dto.setMaximumRatailPrice(model.getMrp());
		}
		// The sequence makes saveMaximumRetailPrice treat this DTO as an existing row to update.
		dto.setSeq(model.getPk().getSequence());
        dto.setCred(model.getCred());
        dto.setCreUser(model.getCreUser());


		return dto;
	}

	/**
	 * Copies only fields that are present, so a partial DTO gives a partial pk usable as query
	 * criteria. Store, sub code and supplier models carry just their code or id, enough to address
	 * a row. Dates pass through DateUtils.toDate.
	 */
	public MaximumRetailPriceModel dtoToModel(MaximumRetailPriceDto dto){
		MaximumRetailPriceModel model = new MaximumRetailPriceModel();
		MaximumRetailPricePk pk = new MaximumRetailPricePk();
		ItemModel itemModel = new ItemModel();

		if(BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getItem())) {
			// Integer.parseInt throws NumberFormatException when the item id is not numeric.
			itemModel.setItemId(Integer.parseInt(dto.getItem().getItemId()));
			pk.setItem(itemModel);
		}

		if (BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getMaximumRatailPrice())){
			model.setMrp(dto.getMaximumRatailPrice());
		}

		if (BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getCred())) {
				model.setCred(dto.getCred());
		}

		if (BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getCreUser())) {
				model.setCreUser(dto.getCreUser());
		}
		
		if (BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getStartDate())){
			model.setStartDate(DateUtils.toDate(dto.getStartDate()));
		}

		if (BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getEndDate())){
			model.setEndDate(DateUtils.toDate(dto.getEndDate()));
		}

		if(BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getUnitCode()) && BeanUtil.isNotEmpty(dto.getUnitCode().getCode())) {
			pk.setItemUnitCode(dto.getUnitCode().getCode());
		}

		// Created every time but attached to the pk only when the DTO names a store.
		StoreModel storeModel = new StoreModel();
		if(BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier()) && BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier().getStore())) {
			storeModel.setStoreCode(dto.getSubCodeByStoreBySupplier().getStore().getCode());
			pk.setStoreModel(storeModel);
		}

		if (BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier()) && BeanUtil
				.isNotEmpty(dto.getSubCodeByStoreBySupplier().getSubCode())) {
			SubCodeModel subCode = new SubCodeModel();
			subCode.setSubId(dto.getSubCodeByStoreBySupplier().getSubCode().getSubId());
			pk.setItemSubCode(subCode);
		}

		if (BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier()) && BeanUtil
				.isNotEmpty(dto.getSubCodeByStoreBySupplier().getSupplier())) {
			Supplier supp = new Supplier();
			supp.setSupplierCode(dto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
			pk.setSupplierCode(supp);
		}
		
		// Without a sequence the pk has none, which is the state that marks a new record.
		if(BeanUtil.isNotEmpty(dto) && BeanUtil.isNotEmpty(dto.getSeq())){
			pk.setSequence(dto.getSeq());
		}

		model.setPk(pk);
		return model;
	}

	/**
	 * Check reference unit code is equals MRP.unit code.
	 * If isInsert = false, compare the MRP with the record in DB found by pk.
	 *
	 * @param mrpModel
	 * @param isInsert
	 */
	private String generateNormalSellingPrice(MaximumRetailPriceModel mrpModel, Boolean isInsert) {

		// The reference unit code is looked up by the sub id as a string; an empty result throws
		// before anything is generated.
		String refUnitCode = this.getGenerateNormalPurchasePriceDao()
		.findReferenceUnitCode(String.valueOf(mrpModel.getPk().getItemSubCode().getSubId()));
		String vReturn = null;
		boolean callProcedure = false;
		boolean isGen = false;

		if(BeanUtil.isEmpty(refUnitCode)){
			throw new RuntimeException("GENERATE NPP FAILED : REF UNITCODE IS NULL");
		}

		// On insert, generation runs with isGen true only when the record's unit code equals the
		// reference one; otherwise nothing is called and null is returned.
		if(isInsert){

			if(refUnitCode.equals(mrpModel.getPk().getItemUnitCode())){
				callProcedure = true;
				isGen = true;
			}

		} else {

			// Outside inserts, the stored row is read by the same pk, and a missing row throws.
			MaximumRetailPriceModel mrpModelDb =getMaximumRetailPriceDao()
			.findMaximumRetailPriceByPk(mrpModel.getPk());
			if(BeanUtil.isNull(mrpModelDb)){
				throw new RuntimeException("GENERATE NPP FAILED : SERACH MRP BY PK  RESULT IS NULL");
			}

			int compareDateValue = DateUtils.compareDate(mrpModelDb.getStartDate(), mrpModel.getStartDate());

			// Case 1 : check current unitCode of item with reference  unitcode of item .
			// Case 2 :  generate new NP and NPP only mrp are changed  for refernce unit code .

			if(!mrpModelDb.getPk().getItemUnitCode().equals(mrpModel.getPk().getItemUnitCode())
					|| !(compareDateValue == 0)){
				// When the unit code or start date changed, the insert rule applies: generation
				// with isGen true, but only for the reference unit code.
				if(refUnitCode.equals(mrpModel.getPk().getItemUnitCode())){
					callProcedure = true;
					isGen = true;
				}
			} else if(!mrpModelDb.getMrp().equals(mrpModel.getMrp())){
				// When only the price changed, for example from 100 to 110, the procedure runs
				// with isGen false. With no change at all, nothing runs and null is returned.
				callProcedure = true;
			}

		}

		if(callProcedure){
			// Returns the DAO's string unchanged.
			vReturn = getGenerateNormalPurchasePriceDao().generateNormalPurchasePrice(mrpModel, isGen);
		}
		return vReturn;
	}

	/**
	 * Setter injection points; each dependency must be set before the methods that use it run.
	 */
	public SubCodeBySupplierService getSubCodeBySupplierService() {
		return subCodeBySupplierService;
	}

	public void setSubCodeBySupplierService(
			SubCodeBySupplierService subCodeBySupplierService) {
		this.subCodeBySupplierService = subCodeBySupplierService;
	}

	public MaximumRetailPriceDao getMaximumRetailPriceDao() {
		return maximumRetailPriceDao;
	}

	public UnitCodeDao getUnitCodeDao() {
		return unitCodeDao;
	}

	public void setUnitCodeDao(UnitCodeDao unitCodeDao) {
		this.unitCodeDao = unitCodeDao;
	}

	public void setMaximumRetailPriceDao(
			MaximumRetailPriceDao maximumRetailPriceDao) {
		this.maximumRetailPriceDao = maximumRetailPriceDao;
	}

	public SubCodeByStoreService getSubCodeByStoreService() {
		return subCodeByStoreService;
	}

	public void setSubCodeByStoreService(
			SubCodeByStoreService subCodeByStoreService) {
		this.subCodeByStoreService = subCodeByStoreService;
	}

	// logger
	private Log logger = LogFactory.getLog(this.getClass());

	public GenerateNormalPurchasePriceDao getGenerateNormalPurchasePriceDao() {
		return generateNormalPurchasePriceDao;
	}

	public void setGenerateNormalPurchasePriceDao(
			GenerateNormalPurchasePriceDao generateNormalPurchasePriceDao) {
		this.generateNormalPurchasePriceDao = generateNormalPurchasePriceDao;
	}

	/**
	 * Accessor pair for the JDBC DAO that performs row inserts and updates during saves.
	 */
	public JDBCMrpDao getJdbcMrpDao(){
		return jdbcMrpDao;
	}

	public void setJdbcMrpDao(JDBCMrpDao jdbcMrpDao){
		this.jdbcMrpDao = jdbcMrpDao;
	}


}
