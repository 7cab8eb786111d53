/*
 * Translates between the parameter rows that ParameterDetailDao holds as ParameterDetailModel and
 * the ParameterDto values callers use. Finders call the DAO and map each row through modelToDto.
 * List finders return a new ArrayList that stays empty when the DAO's list fails the emptiness
 * check. The example-style searches first build a probe model from the DTO with dtoToModel, so
 * only filled DTO fields reach the query. updateParameter reads the stored row, overlays the DTO
 * onto it, stamps the date and user, and writes it back. The DAO must be set through
 * setParameterDetailDao before any call.
 */
package com.ss.c4.p4p.util.param.service.impl;

import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dao.ParameterDetailDao;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.model.ParameterDetailModel;
import com.ss.c4.p4p.util.param.model.ParameterDetailPk;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ParameterServiceImpl implements ParameterService {

	private ParameterDetailDao parameterDetailDao;
	/**
	 * Named after the runtime class, so a subclass logs under its own name.
	 */
	public Log logger = LogFactory.getLog(this.getClass());
	
	/**
	 * No-argument constructor; the DAO is injected later through the setter.
	 */
	public ParameterServiceImpl(){}

	public ParameterDto findParameterByEntryCode(int tableNo, String entryCode) {
		// If the DAO returns null, the caller gets null, because modelToDto maps null to null.
		ParameterDetailModel model = getParameterDetailDao().findParameterByEntryCode(tableNo, entryCode);
		return modelToDto(model);
	}
	
	public List<ParameterDto> findParameterByTableNo(int tableNo) {
		List<ParameterDetailModel> paramListModel = getParameterDetailDao().findParameterByTableNo(tableNo);
		ParameterDetailModel pModel = null;
		List<ParameterDto> paramDtoLs = new ArrayList<ParameterDto>();
		// A null or empty DAO result yields an empty list rather than null.
		if(paramListModel!=null && !paramListModel.isEmpty()){
			for(int i=0; i<paramListModel.size() ; i++){
				pModel = paramListModel.get(i);
				paramDtoLs.add(this.modelToDto(pModel));
			}
		}
		return paramDtoLs;
	}
	
	public void updateParameter(ParameterDto parameterDto, AdmUserDto updateBy){
		
		ParameterDetailModel model = null;
		
		// The user is checked before the DTO, so when both are missing the caller sees the user
		// message.
		if(BeanUtil.isNull(updateBy) || BeanUtil.isEmpty(updateBy.getAdmUser())){
			throw new RuntimeException("Update user is null.");
		}else if(BeanUtil.isNull(parameterDto)){
			throw new RuntimeException("Object parameter is null.");
		}
		
		// Without both key parts no lookup happens, model stays null, and the call ends in the
		// "Update parameter table fail." exception below.
		if(BeanUtil.isNotEmpty(parameterDto.getTableNo()) && BeanUtil.isNotEmpty(parameterDto.getEntryCode())){
			try {
				model = getParameterDetailDao().findParameterByEntryCode(NumberUtils.toInteger(parameterDto.getTableNo()), parameterDto.getEntryCode());
			} catch (Exception e) {
				logger.error(e.getMessage());
				throw new RuntimeException(e);
			}
		}
		
		if(BeanUtil.isNotNull(model)){
			// dtoToModel copies only filled DTO fields, so blank DTO values keep the stored ones.
			// It also swaps in a new key object built from the DTO.
			model = dtoToModel(parameterDto, model) ;
			// The update date and user are set after the overlay, since dtoToModel never touches
			// them.
			model.setUpdDate(new Date());
			model.setUser(updateBy.getAdmUser());
			getParameterDetailDao().updateParameter(model);
		}else{
			throw new RuntimeException("Update parameter table fail.");
		}
		
	}

	public List<ParameterDto> findListParameterByEntryCode(int tableNo,
			String entryCode) {
		List<ParameterDetailModel> paramListModel = this.getParameterDetailDao().findListParameterByEntryCode(tableNo, entryCode);
		ParameterDetailModel pModel = null;
		List<ParameterDto> paramDtoLs = new ArrayList<ParameterDto>();
		if(BeanUtil.isNotEmpty(paramListModel)){
			for(int i=0; i<paramListModel.size() ; i++){
				pModel = paramListModel.get(i);
				paramDtoLs.add(this.modelToDto(pModel));
			}
		}
		return paramDtoLs;
	}

	public List<ParameterDto> findListParameterByOtherCode(int tableNumber,
			String entryCode, String othCode) {
		List<ParameterDetailModel> paramListModel = this.getParameterDetailDao().findListParameterByOtherCode(tableNumber, entryCode, othCode);
		ParameterDetailModel pModel = null;
		List<ParameterDto> paramDtoLs = new ArrayList<ParameterDto>();
		if(BeanUtil.isNotEmpty(paramListModel)){
			for(int i=0; i<paramListModel.size() ; i++){
				pModel = paramListModel.get(i);
				paramDtoLs.add(this.modelToDto(pModel));
			}
		}
		return paramDtoLs;
	}

	public List<ParameterDto> findParameterByExample(ParameterDto paramDto) {
		// The probe starts blank, so fields left null or empty in the DTO stay null in the model,
		// and the DAO's query decides how to treat them.
		ParameterDetailModel model = new ParameterDetailModel();
		model = dtoToModel(paramDto, model);
		List<ParameterDetailModel> paramModelLs = this.parameterDetailDao.findParameterByExample(model);
		List<ParameterDto> paramDtoLs = new ArrayList<ParameterDto>();
		if(BeanUtil.isNotEmpty(paramModelLs)){
			ParameterDto paramDetailDto = null;
			for(int i=0; i<paramModelLs.size(); i++){
				paramDetailDto = this.modelToDto(paramModelLs.get(i));
				paramDtoLs.add(paramDetailDto);
			}
		}
		return paramDtoLs;
	}
	
	public List<ParameterDto> findParameterByNum1ForMultipleValue(ParameterDto paramDto, Double num1[]) {
		ParameterDetailModel model = new ParameterDetailModel();
		model = dtoToModel(paramDto, model);
		// num1 is passed to the DAO unchanged, alongside the probe model built from paramDto.
		List<ParameterDetailModel> paramModelLs = this.parameterDetailDao.findParameterByNum1ForMultipleValue(model, num1);
		List<ParameterDto> paramDtoLs = new ArrayList<ParameterDto>();
		if(BeanUtil.isNotEmpty(paramModelLs)){
			ParameterDto paramDetailDto = null;
			for(int i=0; i<paramModelLs.size(); i++){
				paramDetailDto = this.modelToDto(paramModelLs.get(i));
				paramDtoLs.add(paramDetailDto);
			}
		}
		return paramDtoLs;
	}
	
	public List<ParameterDto> findListParameterByCharValue(ParameterDto paramDto){
		ParameterDetailModel model = new ParameterDetailModel();
		model = dtoToModel(paramDto, model);
		List<ParameterDetailModel> paramModelLs = this.parameterDetailDao.findListParameterByCharValue(model);
		List<ParameterDto> paramDtoLs = new ArrayList<ParameterDto>();
		if(BeanUtil.isNotEmpty(paramModelLs)){
			ParameterDto paramDetailDto = null;
			for(int i=0; i<paramModelLs.size(); i++){
				paramDetailDto = this.modelToDto(paramModelLs.get(i));
				paramDtoLs.add(paramDetailDto);
			}
		}
		return paramDtoLs;
	}
	
	/**
	 * Returns null for a null model. The model's key must be non-null, as its getters are called
	 * directly. A null table number becomes the text "null", because String.valueOf takes the
	 * Object overload. accessType, the creation and update dates and the user are not copied.
	 */
	private ParameterDto modelToDto(ParameterDetailModel model){
		ParameterDto pDto = null;
		if(model!=null){
			pDto = new ParameterDto();
			pDto.setDateValue1(model.getDateVal1());
			pDto.setDateValue2(model.getDateVal2());
			pDto.setEntryCode(model.getPk().getEntryCode());
			pDto.setTableNo(String.valueOf(model.getPk().getTableNumber()));
			pDto.setNameEng(model.getEngDesc());
			pDto.setNameLocal(model.getLocalDesc());
			pDto.setNumValue1(model.getNumVal1());
			pDto.setNumValue2(model.getNumVal2());
			pDto.setNumValue3(model.getNumVal3());
			pDto.setNumValue4(model.getNumVal4());
			pDto.setStringValue1(model.getCharVal1());
			pDto.setStringValue2(model.getCharVal2());
			pDto.setStringValue3(model.getCharVal3());
			pDto.setStringValue4(model.getCharVal4());
		}
		return pDto;
	}
	
	/**
	 * Overlays dto onto model and returns the same model instance. Each field is copied only when
	 * set: dates and numbers when not null, and strings when BeanUtil.isNotEmpty accepts them, so
	 * an absent value leaves the model's current one. The key is always replaced by a new
	 * ParameterDetailPk, whose parts stay null when the DTO lacks them. A null dto leaves the
	 * model untouched, key included.
	 */
	private ParameterDetailModel dtoToModel(ParameterDto dto, ParameterDetailModel model){
		
		ParameterDetailPk pk = null; 
		
		if(BeanUtil.isNotNull(dto)){
			pk = new ParameterDetailPk();
			if(BeanUtil.isNotNull(dto.getTableNo())){
				pk.setTableNumber(NumberUtils.toInteger(dto.getTableNo()));				
			}
			if(BeanUtil.isNotEmpty(dto.getEntryCode())){
				pk.setEntryCode(dto.getEntryCode());
			}
			model.setPk(pk);
			
			if(BeanUtil.isNotNull(dto.getDateValue1())){
				model.setDateVal1(dto.getDateValue1());
			}
			if(BeanUtil.isNotNull(dto.getDateValue2())){
				model.setDateVal2(dto.getDateValue2());
			}
			if(BeanUtil.isNotEmpty(dto.getNameEng())){
				model.setEngDesc(dto.getNameEng());
			}
			if(BeanUtil.isNotEmpty(dto.getNameLocal())){
				model.setLocalDesc(dto.getNameLocal());
			}
			if(BeanUtil.isNotNull(dto.getNumValue1())){
				model.setNumVal1(dto.getNumValue1());
			}
			if(BeanUtil.isNotNull(dto.getNumValue2())){
				model.setNumVal2(dto.getNumValue2());
			}
			if(BeanUtil.isNotNull(dto.getNumValue3())){
				model.setNumVal3(dto.getNumValue3());
			}
			if(BeanUtil.isNotNull(dto.getNumValue4())){
				model.setNumVal4(dto.getNumValue4());
			}
			if(BeanUtil.isNotEmpty(dto.getStringValue1())){
				model.setCharVal1(dto.getStringValue1());
			}
			if(BeanUtil.isNotEmpty(dto.getStringValue2())){
				model.setCharVal2(dto.getStringValue2());
			}
			if(BeanUtil.isNotEmpty(dto.getStringValue3())){
				model.setCharVal3(dto.getStringValue3());
			}
			if(BeanUtil.isNotEmpty(dto.getStringValue4())){
				model.setCharVal4(dto.getStringValue4());
			}
		}
		return model;
	}
	
	/**
	 * @return the parameterDetailDao
	 */
	public ParameterDetailDao getParameterDetailDao() {
		return parameterDetailDao;
	}

	/**
	 * @param parameterDetailDao the parameterDetailDao to set
	 */
	public void setParameterDetailDao(ParameterDetailDao parameterDetailDao) {
		this.parameterDetailDao = parameterDetailDao;
	}
	
	/**
	 * Builds the key from the arguments and returns null when the DAO finds no row.
	 */
	public ParameterDto findParameterByPk(int tableNo, String entryCode) {
		ParameterDto dto = null;
		ParameterDetailPk pk = new ParameterDetailPk();
		// The int tableNo is boxed to an Integer for the key.
		pk.setTableNumber(tableNo);
		pk.setEntryCode(entryCode);
		ParameterDetailModel model = getParameterDetailDao().findParameterByPk(pk);
		if(BeanUtil.isNotNull(model)){
			dto = this.modelToDto(model);
		}
		return dto;
	}
	
}
