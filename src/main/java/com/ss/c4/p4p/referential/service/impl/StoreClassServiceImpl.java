/*
 * Maintains store-class price settings for each combination of department, merchandise structure
 * code and store, reading and writing them through the store-class and structure DAOs.
 * copyStoreClass checks that three structure codes exist, then for every structure in a
 * destination range either updates or adds one row per store found under the source structure,
 * copying prices chosen by a flag. findStoreClass builds one summary per structure in a range,
 * telling whether any of its store classes has a price. saveStoreClass requires that all entries
 * share one structure and department, then updates or inserts each row; only inserted rows have
 * their prices checked against parameter table 8.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.dao.StoreClassDao;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.dto.StoreClassDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.model.StoreClassModel;
import com.ss.c4.p4p.referential.model.StoreClassPk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.service.StoreClassService;
import com.ss.c4.p4p.referential.service.StoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.c4.p4p.util.param.service.ParameterService;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreClassServiceImpl implements StoreClassService {
	private StoreClassDao storeClassDao;
	private MdStructureDao mdStructureDao;
	private StoreService storeService;
	private ParameterService parameterService;
	
	public StoreClassDao getStoreClassDao() {
		return storeClassDao;
	}

	public void setStoreClassDao(StoreClassDao storeClassDao) {
		this.storeClassDao = storeClassDao;
	}
	/**
	 * Parameter table number against which non-empty prices of newly inserted rows are validated
	 * in dtoToModel.
	 */
	int STOCLASS_PARAM_TABLE =  8 ;
	
	/**
	 * Flag "A" copies both prices, "P" only purchase and "S" only selling; any other non-empty
	 * flag copies neither. Existing destination rows are always restamped and updated, but new
	 * rows are added only when the flag is non-empty, so an empty flag never creates rows. Copied
	 * prices skip the parameter-table check. admUser must be non-null.
	 */
	public void copyStoreClass(String deptCode, String mdsCodeSource, String mdsCodeDestFrom, String mdsCodeDestTo, String flag, AdmUserDto admUser) {
		// Key carries only department and source structure code, with the store left unset; it
		// serves as the query example at the findStoreClassByExample call.
		StoreClassModel stoClssModel = new  StoreClassModel();
		StoreClassPk pk = new StoreClassPk();
		
		pk.setDeptCode(deptCode);
		pk.setMdsCode(mdsCodeSource);
		stoClssModel.setPk(pk);
		MdStructureModel mdSModel = null;
		MdStructurePk mdSPk = null;
		
		// to select source mdstructure
		    // check validation
		mdSPk = new MdStructurePk();
		mdSPk.setDeptCode(deptCode);
		mdSPk.setMdStructureCode(mdsCodeSource);
		mdSModel = mdStructureDao.findMdStructureByPk(mdSPk);
		if (BeanUtil.isNull(mdSModel)) {			
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_MS_CODE);
		}
		
		mdSPk = new MdStructurePk();
		mdSPk.setDeptCode(deptCode);
		mdSPk.setMdStructureCode(mdsCodeDestFrom);
		mdSModel = mdStructureDao.findMdStructureByPk(mdSPk);
		if (BeanUtil.isNull(mdSModel)) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_MS_CODE);
		}
		
		mdSPk = new MdStructurePk();
		mdSPk.setDeptCode(deptCode);
		mdSPk.setMdStructureCode(mdsCodeDestTo);
		mdSModel = mdStructureDao.findMdStructureByPk(mdSPk);
		if (BeanUtil.isNull(mdSModel)) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_MS_CODE);
		}

		List<StoreClassModel> stoClssList = storeClassDao.findStoreClassByExample(stoClssModel);

		// If the source code falls inside the destination range, the source rows are found again
		// and rewritten with their own prices.
		List<MdStructureModel> mdsLs = mdStructureDao.findMdStructureByRange(deptCode, mdsCodeDestFrom, mdsCodeDestTo);
		
		StoreClassModel tempModel = null;
		Date currentDate = new Date();
		
		// Looping the selected record
		if(BeanUtil.isNotEmpty(mdsLs)) {
			StoreClassPk stoClsspk = null;
			StoreClassModel stoCModel = null;
			// The work is structures times source store classes: 3 structures in range and 4
			// source stores give 12 key lookups and up to 12 writes.
			for(MdStructureModel mds: mdsLs) { 
				for(StoreClassModel stoClass : stoClssList) {
					stoClsspk = new StoreClassPk();
					stoClsspk.setDeptCode(mds.getPk().getDeptCode());
					stoClsspk.setMdsCode(mds.getPk().getMdStructureCode());
					stoClsspk.setStoreCode(stoClass.getPk().getStoreCode());

					tempModel = storeClassDao.findStoreClassByPk(stoClsspk);
													
					//update
					if(BeanUtil.isNotNull(tempModel)) {
						if( BeanUtil.isNotEmpty(flag) ) {
							if(flag.equals("A")) {	
								tempModel.setPurchasePrice(stoClass.getPurchasePrice());
								tempModel.setSellingPrice(stoClass.getSellingPrice());
							} else if(flag.equals("P")) {
								tempModel.setPurchasePrice(stoClass.getPurchasePrice());
							} else if(flag.equals("S")) {
								tempModel.setSellingPrice(stoClass.getSellingPrice());
							}
						}
						tempModel.setLastUpd(currentDate);
						tempModel.setLastUser(admUser.getAdmUser());
						storeClassDao.updateStoreClass(tempModel);
					} else {
						//add
						stoCModel = new StoreClassModel();
						stoCModel.setPk(stoClsspk);
						
						if( BeanUtil.isNotEmpty(flag) ) {
							if(flag.equals("A")) {										
								stoCModel.setPurchasePrice(stoClass.getPurchasePrice());
								stoCModel.setSellingPrice(stoClass.getSellingPrice());
							} else if(flag.equals("P")) {
								stoCModel.setPurchasePrice(stoClass.getPurchasePrice());
							} else if(flag.equals("S")) {
								stoCModel.setSellingPrice(stoClass.getSellingPrice());
							}
							stoCModel.setCred(currentDate);
							stoCModel.setCreUser(admUser.getAdmUser());
							stoCModel.setLastUpd(currentDate);
							stoCModel.setLastUser(admUser.getAdmUser());
							storeClassDao.addStoreClass(stoCModel);		
						}
					}
				}
			}
		}
	}

	/**
	 * An empty deptCode returns an empty list. Otherwise there is one summary per structure in
	 * range, in DAO order. someStoreClass is "Yes" when at least one store class has a purchase or
	 * selling price; e.g. two store classes, one with only a selling price, give "Yes" and a store
	 * list of two. A structure with no store classes gets "No" and no store list.
	 */
	public List<StoreClassDto> findStoreClass(String deptCode, String mdsCodeFrom,String mdsCodeTo) {
		List<MdStructureModel> mdSModelLs = null;
		List<StoreClassDto> stClssDtoList = new ArrayList<StoreClassDto>();
		List<StoreClassDto> stCDtoLs = null;
		StoreClassDto rsTemp = null;
		MdStructureDto mdSDto = null;
		List<StoreDto> storeLs = null;
		
		if (BeanUtil.isNotEmpty(deptCode)) {
			// to select all the mdStructure from the department within the selected range
			mdSModelLs = mdStructureDao.findMdStructureByRange(deptCode,mdsCodeFrom,mdsCodeTo);
			
			for(MdStructureModel mdsModel: mdSModelLs) {				
				mdSDto = new MdStructureDto();
				mdSDto.setCode(mdsModel.getPk().getMdStructureCode());
				mdSDto.setDeptCode(mdsModel.getPk().getDeptCode());
				mdSDto.setMsEngDesc(mdsModel.getMsEngDesc());
				mdSDto.setMsLocalDesc(mdsModel.getMsLocalDesc());
				
				// to retrieve all the storeClass from DB for this mdStructure
				stCDtoLs = findStoreClassByMdStructure(mdsModel.getPk().getDeptCode(),mdsModel.getPk().getMdStructureCode());
				//to combine all the stores under the same mdstructure
				rsTemp = new StoreClassDto();
				if (BeanUtil.isNotEmpty(stCDtoLs)) {
					rsTemp.setSomeStoreClass("No");
					storeLs = new ArrayList<StoreDto>();
					for(StoreClassDto stClssDto : stCDtoLs) {
						if(BeanUtil.isNotEmpty(stClssDto.getPurchasePrice()) || BeanUtil.isNotEmpty(stClssDto.getSellingPrice()) ) {
							rsTemp.setSomeStoreClass("Yes");	
						}
						
						// modelToDto sets no store DTO when the key holds no store, so such a row
						// adds a null entry here.
						storeLs.add(stClssDto.getStoreDto());
					}
					rsTemp.setStoreDtoList(storeLs);
				}else {
					rsTemp.setSomeStoreClass("No");
				}		

				
				rsTemp.setMdStructure(mdSDto);				
				stClssDtoList.add(rsTemp);
			}
		}
		return stClssDtoList;
	}
	
	/**
	 * Returns an empty list when either code is empty; otherwise it queries by a key holding
	 * department and structure code only.
	 */
	public List<StoreClassDto> findStoreClassByMdStructure(String deptCode,String mdsCode) {
		List<StoreClassModel> storeClassModelLs = null;
		List<StoreClassDto> storeClassDtoLs = new ArrayList<StoreClassDto>();
		StoreClassDto storeClassDto =null;
		if (BeanUtil.isNotEmpty(deptCode) && BeanUtil.isNotEmpty(mdsCode)) {			
			StoreClassModel storeClass = new StoreClassModel();
			StoreClassPk pk = new StoreClassPk();
			pk.setDeptCode(deptCode);
			pk.setMdsCode(mdsCode);
			storeClass.setPk(pk);
			storeClassModelLs = storeClassDao.findStoreClassByExample(storeClass);
			if(BeanUtil.isNotEmpty(storeClassModelLs)) {
				for(StoreClassModel rs: storeClassModelLs ) {
					storeClassDto = modelToDto(rs);					
					storeClassDtoLs.add(storeClassDto);					
				}
			}
		}
		return storeClassDtoLs;
	}

	/**
	 * Every entry needs a non-null structure and store DTO. Lists longer than one must share the
	 * first entry's structure code and department, or a DataValidationException is thrown before
	 * this call writes anything. Updates copy both prices as given, so a null price clears the
	 * stored one, and they skip parameter validation. Inserts go through dtoToModel, which throws
	 * on a price missing from table 8.
	 */
	public void saveStoreClass(List<StoreClassDto> storeClassList,AdmUserDto updateBy) {
		if(BeanUtil.isNotEmpty(storeClassList)) {
			StoreClassModel stcModel = null;
			StoreClassPk stcPk = null;			 
			StoreModel store = null;
			StoreClassModel tempModel = null;
			Date currentDate = new Date();
						
			if(storeClassList.size() > 1) {
				MdStructureDto mdSDto = storeClassList.get(0).getMdStructure();
				// Check if all the saving of store class in the same mds and dept 
				for(int i =1; i< storeClassList.size(); i++) {
					if(!mdSDto.getCode().equals(storeClassList.get(i).getMdStructure().getCode())) {
						throw new DataValidationException(DataValidationExceptionMessage.CHECK_ONLY_ONE_MDS);						
					}
					if(!mdSDto.getDeptCode().equals(storeClassList.get(i).getMdStructure().getDeptCode())) {
						throw new DataValidationException(DataValidationExceptionMessage.CHECK_ONLY_ONE_DEPT);
					}
				}
			}
			for (StoreClassDto storeClss : storeClassList) {
				stcPk = new StoreClassPk();
				stcPk.setDeptCode(storeClss.getMdStructure().getDeptCode());
				stcPk.setMdsCode(storeClss.getMdStructure().getCode());
				store = new StoreModel();
				store.setStoreCode(storeClss.getStoreDto().getCode());				
				stcPk.setStoreCode(store);
				
				// try to obtain from DB
				stcModel = storeClassDao.findStoreClassByPk(stcPk);
				
				if (BeanUtil.isNotEmpty(stcModel)) {
					// update
					stcModel.setPurchasePrice(storeClss.getPurchasePrice());
					stcModel.setSellingPrice(storeClss.getSellingPrice());
					stcModel.setLastUpd(currentDate);
					stcModel.setLastUser(updateBy.getAdmUser());
					storeClassDao.updateStoreClass(stcModel);
				} else {					
					tempModel = dtoToModel(storeClss);
					tempModel.setCred(currentDate);
					tempModel.setCreUser(updateBy.getAdmUser());
					tempModel.setLastUpd(currentDate);
					tempModel.setLastUser(updateBy.getAdmUser());
					// add
					storeClassDao.addStoreClass(tempModel);
				}				
			}
		}
	}
		
	/**
	 * Key parts stay unset when the structure or store code is missing. Each non-empty price is
	 * validated before it is set, so an unknown value throws and no model is returned.
	 */
	private StoreClassModel dtoToModel(StoreClassDto dto) {
		StoreClassModel model = new StoreClassModel();
		StoreClassPk pk = new StoreClassPk();
		StoreModel store = null;
		if(BeanUtil.isNotNull(dto)) {
			if(BeanUtil.isNotNull(dto.getMdStructure())) {
				pk.setDeptCode(dto.getMdStructure().getDeptCode());
				pk.setMdsCode(dto.getMdStructure().getCode());
			}
			
			if(BeanUtil.isNotNull(dto.getStoreDto()) && BeanUtil.isNotEmpty(dto.getStoreDto().getCode())) {
				store = new StoreModel();
				store.setStoreCode(dto.getStoreDto().getCode());
				pk.setStoreCode(store);
			}
						
			model.setPk(pk);	
			
			if(BeanUtil.isNotEmpty(dto.getPurchasePrice())) {
				// Validate from Parameter, if value not in parameter table. throw data validation
				validateValueInParameterTable(STOCLASS_PARAM_TABLE ,dto.getPurchasePrice());
				model.setPurchasePrice(dto.getPurchasePrice());
			}
			
			if(BeanUtil.isNotEmpty(dto.getSellingPrice())) {
				validateValueInParameterTable(STOCLASS_PARAM_TABLE ,dto.getSellingPrice());
				model.setSellingPrice(dto.getSellingPrice());
			}
		}
		return model;
	}
	
	/**
	 * Any value with no entry in the given parameter table fails with
	 * INVALID_DATA_FROM_PARAMETER_TABLE.
	 */
	private void validateValueInParameterTable(int tableNo, String entryCode) {
		ParameterDto dto = parameterService.findParameterByEntryCode(tableNo,entryCode);
		if(BeanUtil.isNull(dto)) {
			throw new DataValidationException(DataValidationExceptionMessage.INVALID_DATA_FROM_PARAMETER_TABLE);
		}
	}
	
	/**
	 * model.getPk() must be non-null. Store names and price decimals come from the StoreModel
	 * inside the key, and the store DTO is attached only when that StoreModel exists. Empty
	 * prices, creator and creation date are left unset on the DTO.
	 */
	private StoreClassDto modelToDto(StoreClassModel model) {
		StoreClassDto dto = new StoreClassDto();
		if(BeanUtil.isNotNull(model)) {
			MdStructureDto mdsDto = new MdStructureDto();   
			if(BeanUtil.isNotEmpty(model.getPk().getDeptCode())) {
				mdsDto.setDeptCode(model.getPk().getDeptCode());
			}
			if(BeanUtil.isNotEmpty(model.getPk().getMdsCode())) {
				mdsDto.setCode(model.getPk().getMdsCode());
			}
			dto.setMdStructure(mdsDto);	    			
				
			StoreDto storeDto = new StoreDto();
			if(BeanUtil.isNotNull(model.getPk().getStoreCode())) {				
				storeDto.setCode(model.getPk().getStoreCode().getStoreCode());
				storeDto.setNameEng(model.getPk().getStoreCode().getStoreEDesc());
				storeDto.setNameLocal(model.getPk().getStoreCode().getStoreLDesc());
				storeDto.setShortName(model.getPk().getStoreCode().getShortName());
				// add sell price decimal and purchase price decimal
				storeDto.setSellingPriceDec(model.getPk().getStoreCode().getStoreSellingDecimal());
				storeDto.setPurchasePriceDec(model.getPk().getStoreCode().getStorePurchaseDecimal());
				
				dto.setStoreDto(storeDto);
			}			
			
			if(BeanUtil.isNotEmpty(model.getSellingPrice())) {
				dto.setSellingPrice(model.getSellingPrice());
			}
			if(BeanUtil.isNotEmpty(model.getPurchasePrice())) {
				dto.setPurchasePrice(model.getPurchasePrice());
			}
			
			if(BeanUtil.isNotEmpty(model.getCreUser())) {
				dto.setCreUser(model.getCreUser());
			}
			
			if(BeanUtil.isNotEmpty(model.getCred())) {
				dto.setCred(model.getCred());
			}
		}			
		return dto;
	}	

	public MdStructureDao getMdStructureDao() {
		return mdStructureDao;
	}

	public void setMdStructureDao(MdStructureDao mdStructureDao) {
		this.mdStructureDao = mdStructureDao;
	}

	public StoreService getStoreService() {
		return storeService;
	}

	public void setStoreService(StoreService storeService) {
		this.storeService = storeService;
	}

	public ParameterService getParameterService() {
		return parameterService;
	}

	public void setParameterService(ParameterService parameterService) {
		this.parameterService = parameterService;
	}


}
