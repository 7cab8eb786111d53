/*
 * Manages marketing operation price records by turning DTOs into models and back, and by passing
 * them to the Hibernate-style and JDBC DAOs. Lookups build a primary-key model from whichever
 * parts of the input are filled in. Generation builds one unsaved price DTO for each supplier row
 * of each sub code that has the requested unit code. Saving keeps only records that start after
 * today, groups them by sub code, store, supplier and unit, and updates rows that have a sequence.
 * It inserts the rest, and a non-duplicate insert then triggers the normal purchase price
 * procedure. Ending a price works only through two JDBC DAO calls.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailConstant;
import com.ss.c4.p4p.referential.dao.GenerateNormalPurchasePriceDao;
import com.ss.c4.p4p.referential.dao.JDBCMopDao;
import com.ss.c4.p4p.referential.dao.MarketingOperationPriceDao;
import com.ss.c4.p4p.referential.dao.SubCodeBySupplierDao;
import com.ss.c4.p4p.referential.dao.UnitCodeDao;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.referential.dto.MarketingOperationPriceDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeByStoreDto;
import com.ss.c4.p4p.referential.dto.SubCodeBySupplierDto;
import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.referential.model.ItemModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPriceModel;
import com.ss.c4.p4p.referential.model.MarketingOperationPricePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.c4.p4p.referential.service.MarketingOperationPriceService;
import com.ss.c4.p4p.referential.service.SubCodeByStoreService;
import com.ss.c4.p4p.referential.service.SubCodeBySupplierService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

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

/**
 * Holds no per-call state; the only fields are the logger and the collaborators, so one instance
 * can serve many calls once wired.
 */
public class MarketingOperationPriceServiceImpl implements MarketingOperationPriceService{

	private Log logger = LogFactory.getLog(this.getClass());
	
	/**
	 * The collaborators are set through the setters at the end of the class and never created
	 * here, so each must be injected before a method that uses it runs.
	 */
	private MarketingOperationPriceDao marketingOperationPriceDao;
	private JDBCMopDao jdbcMopDao;
	private SubCodeByStoreService subCodeByStoreService;
	private SubCodeBySupplierService subCodeBySupplierService;
	private UnitCodeDao unitCodeDao;
	private SubCodeBySupplierDao subCodeBySupplierDao;
	public GenerateNormalPurchasePriceDao generateNormalPurchasePriceDao;
	
	@Override
	public List<MarketingOperationPriceDto> findMarketingOperationPrice(
			ItemDto item) {
		
		// Both lists stay null when nothing is found, so callers get null rather than an empty
		// list for a missing item or an empty result.
		List<MarketingOperationPriceModel> listModel = null;
		List<MarketingOperationPriceDto> listDto = null;
		

		if(BeanUtil.isNotEmpty(item)){
			
			ItemModel itemModel = new ItemModel();
			// The DTO holds the item id as a String, and Integer.valueOf throws
			// NumberFormatException when it is not a plain integer.
			itemModel.setItemId(Integer.valueOf(item.getItemId()));
			listModel = getMarketingOperationPriceDao().findMarketingOperationPrice(itemModel);
			
			if(BeanUtil.isNotEmpty(listModel)){
				listDto = new ArrayList<MarketingOperationPriceDto>();
				for(int i=0; i<listModel.size(); i++){
					// modelToDto maps each row; a row whose model is empty adds a null entry.
					listDto.add(modelToDto(listModel.get(i)));
				}
			}
		}
		
		return listDto;
	}

	
	/**
	 * <li>Find with select conditions : Item id from {itemDto}
	 * <li> 								Sub Code, Supplier code, Unit Code from {mopDto}
	 * <li>								Store from {storeDto}
	 */
	public List<MarketingOperationPriceDto> findMarketingOperationPrice(
			ItemDto item, MarketingOperationPriceDto mop, StoreDto store) {
		// Each of the three filters is optional: a missing argument, or a missing part inside the
		// MOP DTO, is passed on to the DAO as null.
		List<MarketingOperationPriceModel> modelList = null;
		List<MarketingOperationPriceDto> dtoList = null;
		
		ItemModel itemModel = null;
		MarketingOperationPriceModel mopModel = null;
		MarketingOperationPricePk pk = null;
		StoreModel storeModel = null;
		
		if(BeanUtil.isNotEmpty(item)){
			itemModel = new ItemModel();
			itemModel.setItemId(Integer.valueOf(item.getItemId()));
		}
		
		if(BeanUtil.isNotEmpty(mop)){
			
			mopModel = new MarketingOperationPriceModel();
			// The key is filled piece by piece, so a MOP DTO with only a unit code yields a key
			// holding just that code, with item, sub code, store and supplier left unset.
			pk = new MarketingOperationPricePk();
			
			ItemModel itemModelMop = null;
			SubCodeModel subCodeModel = null;
			StoreModel storeModelMop = null;
			Supplier supplierModel = null;
			
			// Each part is guarded along its whole chain of getters, because any link of the
			// sub-code-by-store-by-supplier path may be absent.
			if(BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getSubCode())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getSubCode().getItem())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId())){
				itemModelMop = new ItemModel();
				itemModelMop.setItemId(Integer.valueOf(mop.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()));
				pk.setItem(itemModelMop);
			}
			
			if(BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getSubCode())	
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getSubCode().getSubId())){
				subCodeModel = new SubCodeModel();
				subCodeModel.setSubId(mop.getSubCodeByStoreBySupplier().getSubCode().getSubId());
				pk.setItemSubCode(subCodeModel);
			}
			
			if(BeanUtil.isNotEmpty(mop.getUnitCode())){
				pk.setItemUnitCode(mop.getUnitCode().getCode());
			}
			
			if(BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getStore())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getStore().getCode())){
				storeModelMop = new StoreModel();
				storeModelMop.setStoreCode(mop.getSubCodeByStoreBySupplier().getStore().getCode());
				pk.setStoreModel(storeModelMop);
			}
			
			if(BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getSupplier())
					&& BeanUtil.isNotEmpty(mop.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode())){
				supplierModel = new Supplier();
				supplierModel.setSupplierCode(mop.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				pk.setSupplierModel(supplierModel);
			}
			
			mopModel.setPk(pk);
		}
		
	
		
		if(BeanUtil.isNotEmpty(store)){
			// Only code and lookup entry codes of the store are copied, which is all the DAO query
			// receives for the store filter.
			storeModel = storeDtoToStoreModel(store);
		}
		
		
		modelList = getMarketingOperationPriceDao().findMarketingOperationPrice(itemModel, mopModel, storeModel);
		
		if(BeanUtil.isNotEmpty(modelList)){
			dtoList = new ArrayList<MarketingOperationPriceDto>();
			for(int i=0; i<modelList.size(); i++){				
				dtoList.add(modelToDto(modelList.get(i)));
			}

		}	
		
		return dtoList;
	}

	/**
	 * Builds marketing operation price records for each sub code by store, using the
	 * sub code by supplier records found by negotiation type.
	 */
	public List<MarketingOperationPriceDto> generateMarketingOperationPrice(
			SupplierDto supplierDto, SubCodeDto subCodeDto,
			UnitCodeDto unitCodeDto, StoreDto storeDto,MarketingOperationPriceDto mop,Boolean isAllSubMode) {
		// Always returns a list, possibly empty, and saves nothing; the DTOs it builds have no
		// sequence, so saveMarketingOperationPrice will insert them.
		List<MarketingOperationPriceDto> mopDtoList 		= new ArrayList<MarketingOperationPriceDto>();
		MarketingOperationPriceDto mopDto 					= null;
		UnitCodeModel unitCodeModel 						= null;
		UnitCodePk unitCodePk 								= null;
		UnitCodeDto unitCodeDtoBackEnd 						= null;		
		SubCodeModel sub 									= null;
		SubCodeByStoreDto subCodeByStoreDto 				= null;
		List<SubCodeBySupplierDto> subCodeBySupplierDtoLs 			= null;
		SubCodeByStoreBySupplierDto subCodeByStoreBySupplierDto 	= null;
		SubCodeBySupplierDto subCodeBySupplierDto 					= null;
		
		/////////////////// find -> sub_code_by_store /////////////////////////
		List<SubCodeByStoreDto> subCodeByStoreDtoLs 		= this.getSubCodeByStoreService().findSubCodeByStore(subCodeDto, storeDto);

		
		if(!BeanUtil.isEmpty(subCodeByStoreDtoLs)){

			// Holds the sub id of the last row whose unit code was found, so the row after it with
			// the same sub id reuses the supplier list and unit code model. For rows ordered sub
			// 10 store A, sub 10 store B, sub 11 store A, the second row skips both lookups.
			Integer tempSubId = null;
			// One key object is reused for every unit code lookup, with its sub code and unit code
			// overwritten before each query.
			unitCodePk = new UnitCodePk();
			
			for(int i=0; i<subCodeByStoreDtoLs.size(); i++){ // as SubCodeByStore
				subCodeByStoreDto = subCodeByStoreDtoLs.get(i);
				// Rows without a sub code are skipped before any lookup, so they produce no price
				// records.
				if(BeanUtil.isNotEmpty(subCodeByStoreDto) && BeanUtil.isNotEmpty(subCodeByStoreDto.getSubCode())){
					sub = new SubCodeModel();
					// set sub to find unit code
					sub.setSubId(subCodeByStoreDto.getSubCode().getSubId());
				}
				else{
					continue;
				}
				
				if(subCodeByStoreDto.getSubCode().getSubId().equals(tempSubId)){
					logger.debug("Sub Id :"+subCodeByStoreDto.getSubCode().getSubId()+" is found in SubCodeMap do not.");
				}else{ // find unitCode and subCodeSet
					// Cleared for every new sub id, so a sub code whose unit code or supplier rows
					// are missing does not inherit the previous sub code's suppliers.
					subCodeBySupplierDtoLs = null;
					////////////////////// find unit code by sub code by sup code ////////////////
					if( BeanUtil.isNotEmpty(unitCodeDto) && BeanUtil.isNotEmpty(unitCodeDto.getCode())){
						unitCodePk.setItemSubCodeId(sub);
						unitCodePk.setItemUnitCode(unitCodeDto.getCode());
						
						unitCodeModel = getUnitCodeDao().findUnitCodeByPk(unitCodePk);
						
						if(BeanUtil.isNotEmpty(unitCodeModel)){
							logger.debug("subId from unitCodeModel : "+unitCodeModel.getPk().getItemSubCodeId().getSubId());
							////////////////////////// find subcode by sup code /////////////////////////////////

							subCodeBySupplierDto = new SubCodeBySupplierDto();
							subCodeBySupplierDto.setSubCode(subCodeByStoreDto.getSubCode());
							subCodeBySupplierDto.setSupplier(supplierDto);
							// Only supplier rows negotiated under the MOP type are returned for
							// this sub code and supplier.
							subCodeBySupplierDto.setNegoType(RetailConstant.NEGO_TYPE_MOP);
							
							subCodeBySupplierDtoLs = this.subCodeBySupplierService.findSubCodeBySupplierByNegoType(subCodeBySupplierDto);
	
							// Set only after the unit code was found, so a sub id whose unit
							// lookup failed is looked up again on its next row.
							tempSubId = subCodeByStoreDto.getSubCode().getSubId();
						}else{
							logger.debug("UnitCode not found.");
						}
					}
				}////////////////////////////end find unit code by sub code by sup code ////////////////
				
				// Only reached with a non-empty list after the unit code lookup succeeded for this
				// sub id, so unitCodeModel is set here.
				if(!BeanUtil.isEmpty(subCodeBySupplierDtoLs)){
					unitCodeDtoBackEnd = new UnitCodeDto();
					unitCodeDtoBackEnd.setCode(unitCodeModel.getPk().getItemUnitCode());
					unitCodeDtoBackEnd.setSubCode(subCodeByStoreDto.getSubCode());
					
					for(int j=0; j<subCodeBySupplierDtoLs.size(); j++){ // as subCodeBySupplier

						subCodeBySupplierDto = subCodeBySupplierDtoLs.get(j);
						// Copies the supplier row's item onto its sub code because dtoToModel
						// later needs an item id under the sub code and throws when it is missing.
						subCodeBySupplierDto.getSubCode().setItem(subCodeBySupplierDto.getItem());
			////////////////////////////// as MarketingOperationPrice ////////////////////////////////////////////////////////////
						mopDto = new MarketingOperationPriceDto();
						subCodeByStoreBySupplierDto = new SubCodeByStoreBySupplierDto();
						
						mopDto.setUnitCode(unitCodeDtoBackEnd);
						// The store comes from the sub-code-by-store row, while sub code and
						// supplier come from the supplier row, giving one record per store and
						// supplier pair.
						subCodeByStoreBySupplierDto.setStore(subCodeByStoreDto.getStore());
						subCodeByStoreBySupplierDto.setSubCode(subCodeBySupplierDto.getSubCode());
						subCodeByStoreBySupplierDto.setSupplier(subCodeBySupplierDto.getSupplier());
						mopDto.setSubCodeByStoreBySupplier(subCodeByStoreBySupplierDto);
						
						mopDto.setUnitCode(unitCodeDto);
						// Start date and price are taken from the given MOP, so mop must not be
						// null whenever a record is produced.
						mopDto.setStartDate(mop.getStartDate());
						mopDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
						mopDto.setMaketingOperationPrice(mop.getMaketingOperationPrice());
						
						mopDtoList.add(mopDto);
					}///////////////////////////////////// end marketingOperationPrice ////////////////////////////////
				}else{
					// case : sub_code not found in sub_code_by_supplier
					if(isAllSubMode){
						
					}
				}
			}
		}
		
		return mopDtoList;
	}

	public void removeMargetingOperationPrice(
			List<MarketingOperationPriceDto> mopList, AdmUserDto removeBy) {
		
		MarketingOperationPriceModel model = null;
		
		if(BeanUtil.isNotEmpty(mopList)){
			for(int i=0;i<mopList.size(); i++){
				// Each DTO is converted with dtoToModel, so a DTO with a sub code but no numeric
				// item id stops the loop with an exception; earlier records have already been
				// removed.
				model = dtoToModel(mopList.get(i));
				getMarketingOperationPriceDao().removeMarketingOperationPrice(model);
			}
		}
		
	}

	/**
	 * Save or Update DB by given Margeting operation price list DTO
	 * @param mopList
	 * @param updateBy
	 */
	public void saveMarketingOperationPrice( final List<MarketingOperationPriceDto> mopList,final AdmUserDto updateBy) {
	
		// This moment is used both for the start-date filter and as the last-update time of
		// updated rows; inserts take their times from currentDate below.
		final Date nowDate = new Date();
		int count = 0;
		if(BeanUtil.isNotEmpty(mopList)){
			
			MarketingOperationPriceDto mopDto = new MarketingOperationPriceDto();
			List<MarketingOperationPriceDto> validStartDateDtoLs = new ArrayList<MarketingOperationPriceDto>();
			List<MarketingOperationPriceDto> validPeriodMOPDtoLs = new ArrayList<MarketingOperationPriceDto>();
			String key = null;
			
			for(int i=0; i<mopList.size(); i++){
				
				mopDto = mopList.get(i);
				
				// A missing start date aborts the whole save before anything is written, since
				// this loop runs ahead of every DAO call.
				if(BeanUtil.isNull(mopDto.getStartDate())){
					throw new RuntimeException("START-DATE-IS-NOT-SET-FROM-CONTROLLER");
				}
				
				// Keeps only records starting after today's midnight; a record starting at
				// midnight today or earlier is dropped and neither saved nor updated.
				if(!isLessThanEqualsNowDate(mopDto.getStartDate(),nowDate)){ // add to set all valid period record
					validStartDateDtoLs.add(mopDto);
				}
			}
			
			// Sorting relies on the DTO's natural ordering and happens before grouping, so each
			// group keeps that order for the adjacent-pair checks in removeInvalidPeriod.
			Collections.sort(validStartDateDtoLs); // sort before remove the invalid periods
			
			Map<String,List<MarketingOperationPriceDto>> validPeriodMap = new HashMap<String,List<MarketingOperationPriceDto>>();
			List<MarketingOperationPriceDto> keyList = null;
			for(int i=0; i<validStartDateDtoLs.size(); i++){

				mopDto = validStartDateDtoLs.get(i);
				key = generateKeyString(mopDto);
				
				// Records sharing sub id, store code, supplier code and unit code go into one
				// list; for example, two records for sub 5, store S1, supplier P9, unit EA share
				// the key 5|S1|P9|EA.
				if(validPeriodMap.get(key) != null){
					validPeriodMap.get(key).add(mopDto);
				}else{
					keyList = new ArrayList<MarketingOperationPriceDto>();
					keyList.add(mopDto);
					validPeriodMap.put(key, keyList);
				}
				
			}
			
			Iterator<String> itr = validPeriodMap.keySet().iterator();
			List<MarketingOperationPriceDto> tmpList = null;
			
			while(itr.hasNext()){
				key = itr.next();
				
				// Works on the list held in the map, so the list read on the next line reflects
				// any removal.
				removeInvalidPeriod(validPeriodMap.get(key));
				
				tmpList = validPeriodMap.get(key);
				for(int i=0; i<tmpList.size(); i++){
					mopDto = tmpList.get(i);
					validPeriodMOPDtoLs.add(mopDto);
				}
			}
			
			// HashMap key order is unspecified, so the flattened list is sorted again before
			// writing.
			Collections.sort(validPeriodMOPDtoLs);
			Map map = new HashMap();
			Date currentDate = new Date();
			
			for(int i=0; i<validPeriodMOPDtoLs.size(); i++){
				
				mopDto = validPeriodMOPDtoLs.get(i);
				
				key = generateKeyString(mopDto);
				
				// A record with a sequence already exists and is updated, and its price generation
				// is not triggered here.
				if(!BeanUtil.isEmpty(mopDto.getSeq())){ // update case
					mopDto.setLastUpd(nowDate);
					mopDto.setLastUser(updateBy.getAdmUser());
					jdbcMopDao.updateMop(mopDto);

				}else{ // else saving case
		
					// The map records keys that have received an insert in this call. The first
					// insert for a key sets count to 1, and any later insert for the same key
					// raises count to at least 2 and throws. Records written before that throw
					// have already reached the DAO.
					if(BeanUtil.isNull(map.get(key))){
						map.put(key, "");
						count = 1;
					}else{
						count++;
					}
					
					if(count>1){throw new DataValidationException(DataValidationExceptionMessage.CAN_NOT_CREATE_MORE_1_RECORD);}
					
					// Every inserted record gets the default end date whatever the DTO carried.
					mopDto.setEndDate(RetailConstant.DEFAULT_END_DATE_APPLICATION);
					mopDto.setCred(currentDate);
					mopDto.setCreUser(updateBy.getAdmUser());
					mopDto.setLastUpd(currentDate);
					mopDto.setLastUser(updateBy.getAdmUser());
					String v_is_duplicae_mop = jdbcMopDao.addMop(mopDto);
					
					// addMop returns a string, and the text "true" marks a duplicate. Any other
					// value, including one for a fresh insert, runs the normal purchase price
					// generation in insert mode.
					if(!v_is_duplicae_mop.equals(String.valueOf(true))){ // generate only when the added mop is not a duplicate
						generateNormalSellingPrice(dtoToModel(mopDto),true);
					}
				}
			}
			
		}
	}
	
	/**
	 * Returns true when date is not after midnight at the start of nowDate's day in the default
	 * time zone. With now at 14:30, a start of 00:00 the same day returns true, and a start of
	 * 09:00 the same day returns false.
	 */
	private boolean isLessThanEqualsNowDate(Date date, final Date nowDate){
		Calendar checkDate = Calendar.getInstance();
		checkDate.setTime(nowDate);
		// HOUR and HOUR_OF_DAY are both zeroed so the calendar resolves to midnight whichever hour
		// field it uses.
		checkDate.set(Calendar.HOUR, 0);
		checkDate.set(Calendar.HOUR_OF_DAY, 0);
		checkDate.set(Calendar.MINUTE, 0);
		checkDate.set(Calendar.SECOND, 0);
		checkDate.set(Calendar.MILLISECOND, 0);
		
		return date.equals(checkDate.getTime()) || date.before(checkDate.getTime());
	}
	
	/**
	 * Walks each adjacent pair of the sorted group and removes whichever element
	 * isSubSetAnotherPeriod reports as a subset of the other; a group of one is left as is.
	 */
	private void removeInvalidPeriod(final List<MarketingOperationPriceDto> mopLs) {
		MarketingOperationPriceDto baseMOPDto = null;
		MarketingOperationPriceDto chkMOPDto = null;
		
		for(int i=0; i<mopLs.size(); i++){
			// Stops at the last index because each step also reads element i+1.
			if(i == mopLs.size()-1) break; // quit the loop when i is the last order
			
			baseMOPDto = mopLs.get(i);
			chkMOPDto = mopLs.get(i+1);
			
			if(isSubSetAnotherPeriod(baseMOPDto,chkMOPDto)){ // if this record is sub_set of next record so remove it 
				mopLs.remove(i);
			}
			
			if(isSubSetAnotherPeriod(chkMOPDto,baseMOPDto)){ // if next record is sub_set of base record so remove it 
				mopLs.remove(i+1);
			}
		}
	}
	
	/**
	 * Checks the period of the base record against the checking record.
	 * The computed flag is not returned; the result is always false.
	 * @param baseMOPDto
	 * @param chkMOPDto
	 * @return
	 */
	private boolean isSubSetAnotherPeriod(MarketingOperationPriceDto baseMOPDto, MarketingOperationPriceDto chkMOPDto){
		
		boolean flag = false;
		
		// Both records must carry start and end dates, otherwise the save throws; this only bites
		// for groups of two or more, since single-record groups are never compared.
		if( BeanUtil.isNull(baseMOPDto.getStartDate()) ||
			BeanUtil.isNull(baseMOPDto.getEndDate()) ||
			BeanUtil.isNull(chkMOPDto.getStartDate()) ||
			BeanUtil.isNull(chkMOPDto.getEndDate())){
			throw new RuntimeException("START DATE OR END DATE IN GKM DTO IS NULL");
		}
		
		int chkStartValue = DateUtils.compareDate(baseMOPDto.getStartDate(), chkMOPDto.getStartDate());
		int chkEndValue = DateUtils.compareDate(baseMOPDto.getEndDate(), chkMOPDto.getEndDate());
		
		if((chkStartValue == 0) && (chkEndValue==0 || chkEndValue<0)){ // [None strict to same start date case]
			flag = true;
		}
		
		if((chkStartValue > 0) && (chkEndValue==0 || chkEndValue<0)){
			flag = true;
		}
		
		return false;
	}
	
	/**
	 * All four parts must be set on the DTO; the key joins sub id, store code, supplier code and
	 * unit code with a bar, for example 5|S1|P9|EA.
	 */
	private String generateKeyString(final MarketingOperationPriceDto mop){
		
		StringBuffer str = null;
		if( 	BeanUtil.isNotNull(mop) && 
				BeanUtil.isNotNull(mop.getSubCodeByStoreBySupplier()) &&
				BeanUtil.isNotNull(mop.getSubCodeByStoreBySupplier().getSubCode()) &&
				BeanUtil.isNotNull(mop.getSubCodeByStoreBySupplier().getSupplier()) &&
				BeanUtil.isNotNull(mop.getSubCodeByStoreBySupplier().getStore()) &&
				BeanUtil.isNotNull(mop.getUnitCode())){
			str =new StringBuffer(0);
			str.append(mop.getSubCodeByStoreBySupplier().getSubCode().getSubId()).append("|");
			str.append(mop.getSubCodeByStoreBySupplier().getStore().getCode()).append("|");
			str.append(mop.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode()).append("|");
			str.append(mop.getUnitCode().getCode());
		}
		
		return str.toString();
		
	}
	

	/**
	 * Returns null for an empty DTO. When a sub code is present, its item id is required: a
	 * missing one throws NullPointerException and a non-numeric one throws RuntimeException.
	 */
	public MarketingOperationPriceModel dtoToModel(MarketingOperationPriceDto dto) {
		MarketingOperationPriceModel model = null;
		MarketingOperationPricePk pk = null;
		
		ItemModel item = null;
		SubCodeModel subCodeModel = null;
		
		if(BeanUtil.isNotEmpty(dto)){
			
			model = new MarketingOperationPriceModel();
			pk = new MarketingOperationPricePk();
	
			if(BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier())
					  && BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier().getSubCode())){
				subCodeModel = new SubCodeModel();
				subCodeModel.setSubId(dto.getSubCodeByStoreBySupplier().getSubCode().getSubId());
				pk.setItemSubCode(subCodeModel);
				
				if(BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier().getSubCode().getItem()) 
					&& !BeanUtil.isEmpty(dto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId())){
					item = new ItemModel();

					try{
						item.setItemId(Integer.valueOf(dto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId()));
						pk.setItem(item);
					}catch(Exception e){
						throw new RuntimeException("Invalid format for itemId : "+dto.getSubCodeByStoreBySupplier().getSubCode().getItem().getItemId());
					}
				}
				else{
					throw new NullPointerException("item id is null.");
				}
			}
			
			if(BeanUtil.isNotEmpty(dto.getUnitCode())){
				pk.setItemUnitCode(dto.getUnitCode().getCode());
			}
			
			// Store and supplier are read through getSubCodeByStoreBySupplier() without their own
			// null check, so callers pass DTOs that carry that object.
			if(BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier().getStore()) && !BeanUtil.isEmpty(dto.getSubCodeByStoreBySupplier().getStore().getCode())){
				
				StoreModel storeModel = new StoreModel();
				storeModel.setStoreCode(dto.getSubCodeByStoreBySupplier().getStore().getCode());
				pk.setStoreModel(storeModel);
				
			}
			
			if(BeanUtil.isNotEmpty(dto.getSubCodeByStoreBySupplier().getSupplier()) && !BeanUtil.isEmpty(dto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode())){
				
				Supplier supplierModel = new Supplier();
				supplierModel.setSupplierCode(dto.getSubCodeByStoreBySupplier().getSupplier().getSupplierCode());
				pk.setSupplierModel(supplierModel);
				
			}
			// The sequence is copied even when null; a null sequence on the key is the state that
			// the save path treats as a new record.
			pk.setSequence(dto.getSeq());
			
			model.setPk(pk);
			
			if(BeanUtil.isNotEmpty(dto.getStartDate())){
				model.setStartDate(DateUtils.toDate(dto.getStartDate()));
			}
			if(BeanUtil.isNotEmpty(dto.getEndDate())){
				model.setEndDate(DateUtils.toDate(dto.getEndDate()));
			}
			
			try{
				// A failure while setting the price is rethrown with the offending value in the
				// message.
				model.setMop(dto.getMaketingOperationPrice());
			}catch(Exception e){
				throw new RuntimeException("Invalid format for mop :"+dto.getMaketingOperationPrice());
			}
		}
		

		return model;
	}

	/**
	 * Returns null for an empty model, and a DTO with no fields set when the model has no key.
	 * Otherwise sub code, item, unit, store and supplier are copied from the key's related models,
	 * with the item id turned into a String.
	 */
	public MarketingOperationPriceDto modelToDto(
			MarketingOperationPriceModel model) {
		MarketingOperationPriceDto dto 						= null;
		SubCodeByStoreBySupplierDto subCodeByStoreBySupplier = null;
		
		if(BeanUtil.isNotEmpty(model)){

			subCodeByStoreBySupplier = new SubCodeByStoreBySupplierDto();
			dto = new MarketingOperationPriceDto();
			
			if(BeanUtil.isNotEmpty(model.getPk())){

				SubCodeDto subCode = new SubCodeDto();
					if(BeanUtil.isNotEmpty(model.getPk().getItemSubCode())){
						subCode.setSubId(model.getPk().getItemSubCode().getSubId());
						subCode.setCode(model.getPk().getItemSubCode().getSubCd());
						subCode.setNameEng(model.getPk().getItemSubCode().getSubEDesc());
						subCode.setNameLocal(model.getPk().getItemSubCode().getSubLDesc());
					}
					
					if(BeanUtil.isNotEmpty(model.getPk().getItem())){
						ItemDto itemDto = new ItemDto();
						itemDto.setItemId(String.valueOf(model.getPk().getItem().getItemId()));
						itemDto.setItemCode(model.getPk().getItem().getItemCode());
						itemDto.setDeptCode(model.getPk().getItem().getDeptCode());
						subCode.setItem(itemDto);
					}
					subCodeByStoreBySupplier.setSubCode(subCode);
					
					// A unit code DTO is always attached, even when the key holds no unit code, so
					// callers can read its code without a null check on the unit.
					UnitCodeDto unitDto = new UnitCodeDto();
					unitDto.setCode(model.getPk().getItemUnitCode());
					dto.setUnitCode(unitDto);
					
					if(BeanUtil.isNotEmpty(model.getPk().getStoreModel())){
						StoreDto store = new StoreDto();
						store.setCode(model.getPk().getStoreModel().getStoreCode());
						store.setNameEng(model.getPk().getStoreModel().getStoreEDesc());
						store.setNameLocal(model.getPk().getStoreModel().getStoreLDesc());
						store.setShortName(model.getPk().getStoreModel().getShortName());
						subCodeByStoreBySupplier.setStore(store);
					}
					
					if(BeanUtil.isNotEmpty(model.getPk().getSupplierModel())){
						SupplierDto supplierDto = new SupplierDto();
						supplierDto.setSupplierCode(model.getPk().getSupplierModel().getSupplierCode());
						supplierDto.setSuppEngName(model.getPk().getSupplierModel().getSuppEngName());
						supplierDto.setSuppLocalName(model.getPk().getSupplierModel().getSuppLocalName());
						subCodeByStoreBySupplier.setSupplier(supplierDto);
					}
					
					dto.setSubCodeByStoreBySupplier(subCodeByStoreBySupplier);
					
					dto.setSeq(model.getPk().getSequence());
					dto.setStartDate(model.getStartDate());
					dto.setEndDate(model.getEndDate());
					// The price is copied only when present and otherwise stays at the DTO's
					// default.
					if(BeanUtil.isNotEmpty(model.getMop())){
						dto.setMaketingOperationPrice(model.getMop());
					}
				}
			
		}
		return dto;
	}

	/**
	 * Copies the store code and the entry code of each lookup attribute that is set, leaving the
	 * others unset on the model.
	 */
	private StoreModel storeDtoToStoreModel(StoreDto dto){
		StoreModel model = null;
		
		if(!BeanUtil.isNull(dto)){
			model = new StoreModel();
			model.setStoreCode(dto.getCode());
			
			if(!BeanUtil.isNull(dto.getCity())){
				model.setStoreCity(dto.getCity().getEntryCode());
			}
		
			if(!BeanUtil.isNull(dto.getState())){
				model.setStoreState(dto.getState().getEntryCode());
			}
			
			if(!BeanUtil.isNull(dto.getRegion())){
				model.setStoreRegion(dto.getRegion().getEntryCode());
			}
			
			if(!BeanUtil.isNull(dto.getStoreFormat())){
				model.setStoreFormat(dto.getStoreFormat().getEntryCode());
			}
			
			if(!BeanUtil.isNull(dto.getStoreCategory())){
				model.setStoreCategory(dto.getStoreCategory().getEntryCode());
			}
			
			if(!BeanUtil.isNull(dto.getMarketPotential())){
				model.setStoreMkt(dto.getMarketPotential().getEntryCode());
			}
			
		}
		
		return model;
	}

	/**
	 * execute generate selling price conditionally by given mop model
	 * @param mopModel
	 * @param isInsert
	 */
	private String generateNormalSellingPrice(MarketingOperationPriceModel mopModel, Boolean isInsert){
		
		// The reference unit code is looked up by sub id, so the model must carry a sub code; an
		// empty result aborts with an exception before any other work.
		String refUnitCode = getGenerateNormalPurchasePriceDao().findReferenceUnitCode(String.valueOf(mopModel.getPk().getItemSubCode().getSubId()));
		String vReturn = null;
		boolean callProcedure = false;
		boolean isGen = false;
		
		if(BeanUtil.isEmpty(refUnitCode)){			
			throw new RuntimeException("GENERATE NPP FAILED : REF UNITCODE IS NULL");
		}
		
		// Insert mode runs the procedure with isGen true only when the new record uses the
		// reference unit code; any other unit returns null without a call. In this class it is
		// only called in insert mode.
		if(isInsert){ // when generate selling price function execute mop insert mode
			
			if(refUnitCode.equals(mopModel.getPk().getItemUnitCode())){
				callProcedure = true;
				isGen = true;
			}
			
		}else{ // when generate selling price function execute mop update mode
			
			// Update mode compares against the stored row with the same key, so the key must match
			// an existing record or an exception is thrown.
			MarketingOperationPriceModel mopModelDb = getMarketingOperationPriceDao().findMarketingOperationPriceByPk(mopModel.getPk());
			
			if(BeanUtil.isNull(mopModelDb)) throw new RuntimeException("GENERATE NPP FAILED : SERACH MOP BY PK  RESULT IS NULL");
				
			/**
			 *  Condition description
			 *	Condition 1 -> if changed unit code so generate in case this unit code is equal to reference unit code
			 *	Condition 2 -> else if changed other values so generate in case changed value is mop  	
			 */
			int compareDateValue = DateUtils.compareDate(mopModelDb.getStartDate(),mopModel.getStartDate()); 
			
			// With the same unit and start date, only a changed price runs the procedure, with
			// isGen false. Otherwise a record on the reference unit runs it with isGen true, and
			// any other change returns null without a call.
			if( mopModelDb.getPk().getItemUnitCode().equals(mopModel.getPk().getItemUnitCode()) &&
				compareDateValue == 0){ // condition 2
				
				if(!mopModelDb.getMop().equals(mopModel.getMop())){ // condition 2
					callProcedure = true;
				}
				
			}else if(refUnitCode.equals(mopModel.getPk().getItemUnitCode())){ // condition 1
				
				callProcedure = true;
				isGen = true;
				
			}
		}
		
		if(callProcedure){ // execute generateNPP
			vReturn = getGenerateNormalPurchasePriceDao().generateNormalPurchasePrice(mopModel,isGen);
		}

		// Holds the procedure's result, or null when no call was made.
		return vReturn;
	}


	/**
	 * @param subCode
	 * @param supplier
	 * @param changedDate
	 */
	public void endMarketingOperationPrice(final SubCodeDto subCode, final SupplierDto supplier, final Date changedDate) {

		// Only the sub id and supplier code are passed on, so both arguments must be non-null.
		SubCodeModel subCodeModel = new SubCodeModel();
		subCodeModel.setSubId(subCode.getSubId());
		Supplier supplierModel = new Supplier();
		supplierModel.setSupplierCode(supplier.getSupplierCode());
		logger.debug("SubId :"+subCode.getSubId()+"  Supplier code :"+supplier.getSupplierCode()+"  ChangeDate :"+changedDate);
		
		// The removal call runs before the end-date update, both with the same sub code, supplier
		// and changed date.
		jdbcMopDao.removeNotYetStartedMop(subCodeModel,supplierModel,changedDate);
		jdbcMopDao.updateEndDateMopByItemBySubCodeBySupplier(subCodeModel, supplierModel,changedDate);
	}
	
	
	public MarketingOperationPriceDao getMarketingOperationPriceDao() {
		return marketingOperationPriceDao;
	}

	/**
	 * @param marketingOperationPriceDao the marketingOperationPriceDao to set
	 */
	public void setMarketingOperationPriceDao(
			MarketingOperationPriceDao marketingOperationPriceDao) {
		// Used through its getter by the find and remove methods and by generateNormalSellingPrice
		// in update mode.
		this.marketingOperationPriceDao = marketingOperationPriceDao;
	}

	/**
	 * @return the subCodeByStoreService
	 */
	public SubCodeByStoreService getSubCodeByStoreService() {
		return subCodeByStoreService;
	}

	/**
	 * @param subCodeByStoreService the subCodeByStoreService to set
	 */
	public void setSubCodeByStoreService(SubCodeByStoreService subCodeByStoreService) {
		// Needed by generateMarketingOperationPrice to load the sub-code-by-store rows it iterates
		// over.
		this.subCodeByStoreService = subCodeByStoreService;
	}

	/**
	 * @return the subCodeBySupplierService
	 */
	public SubCodeBySupplierService getSubCodeBySupplierService() {
		return subCodeBySupplierService;
	}

	/**
	 * @param subCodeBySupplierService the subCodeBySupplierService to set
	 */
	public void setSubCodeBySupplierService(
			SubCodeBySupplierService subCodeBySupplierService) {
		// generateMarketingOperationPrice reads this field directly rather than through the
		// getter, so a subclass overriding the getter does not change that call.
		this.subCodeBySupplierService = subCodeBySupplierService;
	}

	/**
	 * @return the unitCodeDao
	 */
	public UnitCodeDao getUnitCodeDao() {
		return unitCodeDao;
	}

	/**
	 * @param unitCodeDao the unitCodeDao to set
	 */
	public void setUnitCodeDao(UnitCodeDao unitCodeDao) {
		// Used by generateMarketingOperationPrice to check that a sub code has the requested unit
		// code.
		this.unitCodeDao = unitCodeDao;
	}

	/**
	 * @return the generateNormalPurchasePriceDao
	 */
	public GenerateNormalPurchasePriceDao getGenerateNormalPurchasePriceDao() {
		return generateNormalPurchasePriceDao;
	}

	/**
	 * @param generateNormalPurchasePriceDao the generateNormalPurchasePriceDao to set
	 */
	public void setGenerateNormalPurchasePriceDao(
			GenerateNormalPurchasePriceDao generateNormalPurchasePriceDao) {
		// Supplies both the reference unit code lookup and the procedure call in
		// generateNormalSellingPrice.
		this.generateNormalPurchasePriceDao = generateNormalPurchasePriceDao;
	}

	/**
	 * @return the subCodeBySupplierDao
	 */
	public SubCodeBySupplierDao getSubCodeBySupplierDao() {
		return subCodeBySupplierDao;
	}

	/**
	 * @param subCodeBySupplierDao the subCodeBySupplierDao to set
	 */
	public void setSubCodeBySupplierDao(SubCodeBySupplierDao subCodeBySupplierDao) {
		this.subCodeBySupplierDao = subCodeBySupplierDao;
	}

	/**
	 * @return the jdbcMopDao
	 */
	public JDBCMopDao getJdbcMopDao() {
		return jdbcMopDao;
	}

	/**
	 * @param jdbcMopDao the jdbcMopDao to set
	 */
	public void setJdbcMopDao(JDBCMopDao jdbcMopDao) {
		// saveMarketingOperationPrice and endMarketingOperationPrice read this field directly for
		// inserts, updates, removals and end-date changes.
		this.jdbcMopDao = jdbcMopDao;
	}

}
