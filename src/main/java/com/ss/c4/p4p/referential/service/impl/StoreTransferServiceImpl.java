/*
 * Maintains transfer suggestion rows between stores, keyed by origin and destination store codes.
 * StoreTransferDto and StoreTransferModel are mapped through createPk, the two dtoToModel
 * overloads and modelToDto, and only the key and validity period pass between them. Saving rejects
 * any entry whose origin equals its destination, then inserts or updates each row by key. Finally
 * it stamps one store row with the current user, time and adjustment reason.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.dao.StoreTransferDao;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.dto.StoreTransferDto;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.model.StoreTransferModel;
import com.ss.c4.p4p.referential.model.StoreTransferPk;
import com.ss.c4.p4p.referential.service.StoreTransferService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * @Description 店间调拨建议表Service
 *
 */
public class StoreTransferServiceImpl implements StoreTransferService{
	/**
	 * 
	 * @Description  店间调拨建议表Dao interface
	 *
	 */
	private StoreTransferDao storeTransferDao;
	/**
	 * 
	 * @Description StoreDao
	 *
	 */
	private StoreDao storeDao;
	
	public List<StoreTransferDto> findStoreTransferByExample(StoreTransferDto dto) {
		List<StoreTransferDto> dtoList = new ArrayList<StoreTransferDto>();
		if(BeanUtil.isNotEmpty(dto)){
			List<StoreTransferModel> modelList = getStoreTransferDao().findStoreTransferByExample(dtoToModel(dto));
			for (StoreTransferModel model : modelList) {
				dtoList.add(modelToDto(model));
			}
		}
		return dtoList;
	}
	
	/**
	 * dto and both of its store DTOs must be non-null, because their codes are read directly. If
	 * either code is rejected or no row matches, a blank DTO is returned rather than null.
	 */
	public StoreTransferDto findStoreTransferByPk(StoreTransferDto dto) {
		StoreTransferModel model = null;
		if(BeanUtil.isNotEmpty(dto.getStoreCdDest().getCode()) && 
		   BeanUtil.isNotEmpty(dto.getStoreCdOri().getCode()) &&
		   BeanUtil.isNotNull(dto.getStoreCdDest().getCode()) && 
		   BeanUtil.isNotNull(dto.getStoreCdOri().getCode())){
			model = getStoreTransferDao().findStoreTransferByPk(createPk(dto));
		}
		return modelToDto(model);
	}
	
	public void removeStoreTransfer(List<StoreTransferDto> storeTransferList) {
		if(BeanUtil.isNotEmpty(storeTransferList)){
			for (StoreTransferDto storeTransferDto : storeTransferList) {
				getStoreTransferDao().removeStoreTransfer(createPk(storeTransferDto));
			}
		}
	}
	/**
	 * 创建和更新店间调拨建议与操作用户，操作日期有关
	 */
	public void saveStoreTransfer(StoreTransferDto storeTransferDto,AdmUserDto updateBy) {
		if(BeanUtil.isNotEmpty(storeTransferDto)){
			List<StoreTransferDto> storeTransferList = new ArrayList<StoreTransferDto>();
			storeTransferList.add(storeTransferDto);
			// The single entry's origin store becomes the store whose audit fields and adjustment
			// reason are updated.
			saveStoreTransfer(storeTransferList,storeTransferDto.getStoreCdOri(),updateBy);
		}
	}
	/**
	 * 创建和更新店间调拨建议与操作用户，操作日期有关
	 */
	public void saveStoreTransfer(List<StoreTransferDto> storeTransferList,StoreDto storeDto,AdmUserDto updateBy) {
		Date currentDate = new Date();
		if(BeanUtil.isNotEmpty(storeTransferList)){
			for (StoreTransferDto storeTransferDto : storeTransferList) {
				// An entry whose origin and destination codes are equal raises
				// DataValidationException. Entries earlier in the list have already been passed to
				// the DAO by then.
				if(storeTransferDto.getStoreCdOri().getCode().equals(storeTransferDto.getStoreCdDest().getCode())){
					throw new DataValidationException(DataValidationExceptionMessage.DUP_STORE_ORI_DEST);
				}
				StoreTransferModel modelFromDb = null;
	            // 通过主键查询店间调拨建议表
				modelFromDb = getStoreTransferDao().findStoreTransferByPk(createPk(storeTransferDto));
				// New key: the row is inserted with creation and update stamps. Existing key: only
				// the validity period and update stamps change, and the stored creation values are
				// kept.
				if(BeanUtil.isNull(modelFromDb)){
					modelFromDb = dtoToModel(storeTransferDto);
					modelFromDb.setCred(currentDate);
					modelFromDb.setCreUser(updateBy.getAdmUser());
					modelFromDb.setLastUpd(currentDate);
					modelFromDb.setLastUser(updateBy.getAdmUser());
					getStoreTransferDao().addStoreTransfer(modelFromDb);
				}else{
					modelFromDb = dtoToModel(storeTransferDto,modelFromDb);
					modelFromDb.setLastUpd(currentDate);
					modelFromDb.setLastUser(updateBy.getAdmUser());
					getStoreTransferDao().updateStoreTransfer(modelFromDb);
				}	
			}	
		}
		// Runs even for an empty list, so a call with no entries still stamps this store. storeDto
		// must be non-null, and its code must match a stored store.
		StoreModel modelFromStore = storeDao.findStoreByStoreCode(storeDto.getCode());
		modelFromStore.setLastUpd(currentDate);
		modelFromStore.setLastUser(updateBy.getAdmUser());
		// The adjustment reason is replaced on every save: the entry code is stored when present,
		// and otherwise the column is set to null.
		if(BeanUtil.isNotNull(storeDto.getAdjReason()) && BeanUtil.isNotEmpty(storeDto.getAdjReason().getEntryCode())){
			modelFromStore.setStoreAdjReason(storeDto.getAdjReason().getEntryCode());
		}else{
			modelFromStore.setStoreAdjReason(null);
		}
		storeDao.updateStore(modelFromStore);
	}
	
	/**
	 * A missing origin or destination leaves that key part unset, and a null dto gives an empty
	 * key.
	 */
	private StoreTransferPk createPk(StoreTransferDto dto){
		StoreTransferPk pk = new StoreTransferPk();
		if(BeanUtil.isNotNull(dto)){
			if(BeanUtil.isNotEmpty(dto.getStoreCdDest())){
				pk.setStoreCdDest(dto.getStoreCdDest().getCode());	
			}
			if(BeanUtil.isNotEmpty(dto.getStoreCdOri())){
				pk.setStoreCdOri(dto.getStoreCdOri().getCode());
			}
		}
		return pk;
	}
	
	private StoreTransferModel dtoToModel(StoreTransferDto dto){
		StoreTransferModel model = null;
		
		if(BeanUtil.isNotNull(dto)){
			model = new StoreTransferModel();
			dtoToModel(dto, model);
		}
		return model;
	}
	/**
	 * 店间调拨建议
	 */
	private StoreTransferModel dtoToModel(StoreTransferDto dto,StoreTransferModel model){
		// A null model is replaced by a new one. Only the key and validity period are written, so
		// other fields of a loaded model keep their stored values.
		StoreTransferPk pk = null;
		if(BeanUtil.isNull(model)){
			model = new StoreTransferModel();
		}
		if(BeanUtil.isNotNull(dto)){
			pk = createPk(dto);
			model.setPk(pk);
			model.setValidityPeriod(dto.getValidityPeriod());	
		}
		
		return model;
		
	}
	
	/**
	 * A null model yields an empty DTO; otherwise the store DTOs carry only their codes.
	 */
	private StoreTransferDto modelToDto(StoreTransferModel model){
		StoreTransferDto dto = new StoreTransferDto();
		if(BeanUtil.isNotNull(model)){
			StoreDto storeDtoDest = new StoreDto();
			StoreDto storeDtoOri = new StoreDto();
			storeDtoDest.setCode(model.getPk().getStoreCdDest());
			storeDtoOri.setCode(model.getPk().getStoreCdOri());
			dto.setStoreCdDest(storeDtoDest);
			dto.setStoreCdOri(storeDtoOri);
			dto.setValidityPeriod(model.getValidityPeriod());		
		}
		return dto;
	}
	public StoreTransferDao getStoreTransferDao() {
		return storeTransferDao;
	}
	public void setStoreTransferDao(StoreTransferDao storeTransferDao) {
		this.storeTransferDao = storeTransferDao;
	}
	public StoreDao getStoreDao() {
		return storeDao;
	}
	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}
	
}
