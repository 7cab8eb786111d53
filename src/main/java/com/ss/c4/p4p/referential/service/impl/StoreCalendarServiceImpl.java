/*
 * Converts store calendar entries between DTOs and persistence models, and sends lookups,
 * deletions and saves through the calendar DAO. Each calendar row is keyed by store code plus
 * special date. Saves look every entry up by that key, then insert it with creation and update
 * stamps or merge the DTO's flags into the stored row. Each save also rewrites the owning store's
 * printer, data-transfer-report and day-for-search settings through the store DAO. Both DAOs are
 * injected by setter and must be set before any method runs.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.StoreCalendarDao;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.dto.StoreCalendarDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.StoreCalendarModel;
import com.ss.c4.p4p.referential.model.StoreCalendarPk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.service.StoreCalendarService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreCalendarServiceImpl implements StoreCalendarService {
	private StoreCalendarDao storeCalendarDao ;
	private StoreDao storeDao ;
	
	/**
	 * When BeanUtil judges the example empty, the DAO is not called and an empty list comes back;
	 * otherwise each matching model becomes a DTO in the order the DAO returns them.
	 */
	public List<StoreCalendarDto> findStoreCalendarByExample(StoreCalendarDto dto) {
		List<StoreCalendarDto> dtoList = new ArrayList();
		if(BeanUtil.isNotEmpty(dto)) {
			List<StoreCalendarModel> modelList = getStoreCalendarDao().findStoreCalendarByExample( dtoToModel( dto));
			for( StoreCalendarModel model: modelList) {
				dtoList.add( modelToDto(  model));
			}
		}
		return dtoList;
	}
	 
	/**
	 * The dto itself must be non-null, because getStoreDto is called on it before any check. A
	 * missing store or date leaves model null, and modelToDto then returns an empty DTO rather
	 * than null, so a miss cannot be detected by a null test.
	 */
	public StoreCalendarDto findStoreCalendarByPk( StoreCalendarDto dto) {
		StoreCalendarModel model = null; 
		if(BeanUtil.isNotEmpty(dto.getStoreDto()) && BeanUtil.isNotEmpty(dto.getSpecialDate()) ){
			StoreCalendarPk pk = new StoreCalendarPk();
			if(BeanUtil.isNotNull(dto.getStoreDto().getCode()) && BeanUtil.isNotNull(dto.getSpecialDate()) ){
				pk.setStoreCode(dto.getStoreDto().getCode());
			    pk.setSpecialDate(dto.getSpecialDate());
			    model = getStoreCalendarDao().findStoreCalendarByPk(pk);
			}
		}		
		return modelToDto(model);
	}
	
	/**
	 * Each entry is deleted by the key that createPk builds, so an entry without a store or date
	 * passes a key with that part unset.
	 */
	public void  removeStoreCalendar(List<StoreCalendarDto> storeCalendarList){
	  if(BeanUtil.isNotEmpty(storeCalendarList)){
		    for(StoreCalendarDto storeCalendarDto : storeCalendarList){
		    	getStoreCalendarDao().removeStoreCalendar(createPk(storeCalendarDto));
		    }		  
	  }
	}
	
	/**
	 * The store code must name an existing store, because the looked-up store model is read
	 * directly to fill the settings the entry leaves null.
	 */
	public void saveStoreCalendar(StoreCalendarDto storeCalendarDto , AdmUserDto updateBy ){
		if(BeanUtil.isNotEmpty(storeCalendarDto)){
			List<StoreCalendarDto>  storeCalendarList = new ArrayList<StoreCalendarDto> (); 
			storeCalendarList.add(storeCalendarDto);
			StoreDto storeDto = storeCalendarDto.getStoreDto();
			// Store settings the entry does not carry keep their stored values.
			StoreModel storeModel = getStoreDao().findStoreByStoreCode(storeDto.getCode());
			if(BeanUtil.isNull(storeDto.getPrinter())){
				storeDto.setPrinter(storeModel.getStorePrinter());
			}
			if(BeanUtil.isNull(storeDto.getDataTranReport())){
				storeDto.setDataTranReport(storeModel.getStoreDataTranReport());
			}
			if(BeanUtil.isNull(storeDto.getDayForSearch())){
				storeDto.setDayForSearch(storeModel.getStoreDayForSearch());
			}
			saveStoreCalendar(storeCalendarList, storeDto, updateBy );
		}
	}
	
	/**
	 * A single timestamp is shared by every entry and by the store update. updateBy must be
	 * non-null. The store update runs even for an empty list, so calling with no entries still
	 * rewrites the store settings.
	 */
	public void saveStoreCalendar(List<StoreCalendarDto> storeCalendarList ,StoreDto storeDto ,AdmUserDto updateBy ){
		Date currentDate = new Date(); 
		if(BeanUtil.isNotEmpty(storeCalendarList)){
			for(StoreCalendarDto  storeCalendarDto: storeCalendarList){
				StoreCalendarModel modelFromDb = null;
				modelFromDb = getStoreCalendarDao().findStoreCalendarByPk(createPk(storeCalendarDto));   
				if(BeanUtil.isNull(modelFromDb)){
					modelFromDb = dtoToModel(storeCalendarDto);
					// Set the rest
					modelFromDb.setCred( currentDate);
					modelFromDb.setCreUser( updateBy.getAdmUser());
					modelFromDb.setLastUpd( currentDate);
					modelFromDb.setLastUser( updateBy.getAdmUser());
					getStoreCalendarDao().addStoreCalendar( modelFromDb);
				} else {
					// The stored model keeps its creation stamps, but its key and all three flags
					// are overwritten from the DTO, so a null flag in the DTO becomes null in the
					// row.
					modelFromDb = dtoToModel(storeCalendarDto , modelFromDb);
					modelFromDb.setLastUpd( currentDate);
					modelFromDb.setLastUser( updateBy.getAdmUser());
					getStoreCalendarDao().updateStoreCalendar( modelFromDb);
				}
			}
		}
		// Settings are copied as given, so a null printer, report or search-day value here
		// replaces the stored one; only the single-entry overload fills such nulls first.
		StoreModel modelFromStore = storeDao.findStoreByStoreCode(storeDto.getCode());
		modelFromStore.setLastUpd( currentDate);
		modelFromStore.setLastUser( updateBy.getAdmUser());
		modelFromStore.setStorePrinter(storeDto.getPrinter());
		modelFromStore.setStoreDataTranReport(storeDto.getDataTranReport());
		modelFromStore.setStoreDayForSearch(storeDto.getDayForSearch());
		storeDao.updateStore(modelFromStore);		
	}
	
	/**
	 * Always returns a key object, even for a null dto; a part stays unset when the DTO's store or
	 * date is empty.
	 */
	private StoreCalendarPk createPk( StoreCalendarDto dto){
		StoreCalendarPk pk = new StoreCalendarPk();
		if(BeanUtil.isNotNull(dto)){
		    if(BeanUtil.isNotEmpty(dto.getStoreDto() )){
		    	pk.setStoreCode(dto.getStoreDto().getCode());
		    }
		    if(BeanUtil.isNotEmpty(dto.getSpecialDate())){
			  pk.setSpecialDate(dto.getSpecialDate());
		    }		    
		}		
		return pk;
	}
		
	private StoreCalendarModel dtoToModel(StoreCalendarDto dto ) {
		StoreCalendarModel model = null; 
		if(BeanUtil.isNotNull(dto)){
			
		   model = new StoreCalendarModel();
		   dtoToModel(dto , model);           
		}
		return model;
	}
	
	/**
	 * Fills the given model, or a new one when model is null. A null dto returns the model
	 * argument untouched, which may be null.
	 */
	private StoreCalendarModel dtoToModel(StoreCalendarDto dto ,StoreCalendarModel model) {
		StoreCalendarPk pk = null;
		if(BeanUtil.isNotNull(dto)){
		   pk = createPk(dto);			
		   if(BeanUtil.isNull(model)){
			  model = new StoreCalendarModel();
		   }
		   model.setPk(pk);
		   model.setNoOrder(dto.getNoOrder());
		   model.setNoReceiving(dto.getNoReceiving());
		   model.setNoSale(dto.getNoSale());
		}
		return model;
	}
	
	/**
	 * A null model yields an empty DTO. Otherwise the store DTO carries only the code, and null
	 * flags default to false, so callers always get three non-null Booleans.
	 */
	private StoreCalendarDto modelToDto(StoreCalendarModel model) {
		StoreCalendarDto dto = new StoreCalendarDto();
		if(BeanUtil.isNotNull(model)){
			StoreDto storeDto = new StoreDto();
			storeDto.setCode( model.getPk().getStoreCode());
			dto.setStoreDto(storeDto);	    			
			dto.setSpecialDate(model.getPk().getSpecialDate());
			dto.setNoOrder(model.getNoOrder());
			if(BeanUtil.isNull( dto.getNoOrder() )){
				dto.setNoOrder(false);
			}
			dto.setNoReceiving(model.getNoReceiving());
			if(BeanUtil.isNull( dto.getNoReceiving() )){
				dto.setNoReceiving(false);
			}
			dto.setNoSale(model.getNoSale());
			if(BeanUtil.isNull( dto.getNoSale() )){
				dto.setNoSale(false);
			}
		}
		return dto;
	}
	
	public StoreCalendarDao getStoreCalendarDao() {
		return storeCalendarDao;
	}
	public void setStoreCalendarDao(StoreCalendarDao storeCalendarDao) {
		this.storeCalendarDao = storeCalendarDao;
	}
	public StoreDao getStoreDao() {
		return storeDao;
	}
	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}
	
	
}
