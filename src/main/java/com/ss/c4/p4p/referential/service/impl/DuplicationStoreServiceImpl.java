/*
 * Manages the duplication of one store from another: a header row ties a new store code to a
 * reference store, and detail rows keyed by new store code plus sequence hold the per-department
 * and md structure entries. Each public method turns the caller's DTOs into persistence models
 * with the private converters and hands them to the injected DAOs. Saves set the audit dates and
 * users from the acting user. Reads map the header's status code to a label, and add department,
 * md structure and reference store descriptions to each detail from three other DAOs. All five
 * DAOs must be set through the setters before any service call.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.DepartmentDao;
import com.ss.c4.p4p.referential.dao.DuplicationStoreDetailDao;
import com.ss.c4.p4p.referential.dao.DuplicationStoreHeaderDao;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.dao.StoreDao;
import com.ss.c4.p4p.referential.dto.DuplicationStoreDetailDto;
import com.ss.c4.p4p.referential.dto.DuplicationStoreHeaderDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.DuplicationStoreDetailModel;
import com.ss.c4.p4p.referential.model.DuplicationStoreDetailPk;
import com.ss.c4.p4p.referential.model.DuplicationStoreHeaderModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.service.DuplicationStoreService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DuplicationStoreServiceImpl implements DuplicationStoreService {
	
	/**
	 * Filled through the setters below and read through the getters, except that the store lookup
	 * in findExceptionByPk reads storeDao directly.
	 */
	private DuplicationStoreHeaderDao  duplicationStoreHeaderDao;
	private DuplicationStoreDetailDao duplicationStoreDetailDao;
	private DepartmentDao departmentDao;
	private MdStructureDao mdStructureDao;
	private StoreDao storeDao;

	public DuplicationStoreHeaderDao getDuplicationStoreHeaderDao() {
		return duplicationStoreHeaderDao;
	}

	public void setDuplicationStoreHeaderDao(
			DuplicationStoreHeaderDao duplicationStoreHeaderDao) {
		this.duplicationStoreHeaderDao = duplicationStoreHeaderDao;
	}

	public DuplicationStoreDetailDao getDuplicationStoreDetailDao() {
		return duplicationStoreDetailDao;
	}

	public void setDuplicationStoreDetailDao(
			DuplicationStoreDetailDao duplicationStoreDetailDao) {
		this.duplicationStoreDetailDao = duplicationStoreDetailDao;
	}	

	public DepartmentDao getDepartmentDao() {
		return departmentDao;
	}

	public void setDepartmentDao(DepartmentDao departmentDao) {
		this.departmentDao = departmentDao;
	}
	
	public MdStructureDao getMdStructureDao() {
		return mdStructureDao;
	}

	public void setMdStructureDao(MdStructureDao mdStructureDao) {
		this.mdStructureDao = mdStructureDao;
	}

	public StoreDao getStoreDao() {
		return storeDao;
	}

	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}

	/**
	 * Copies each header field one to one with no defaults, so the audit fields are whatever the
	 * DTO carries.
	 */
	private DuplicationStoreHeaderModel convertHdrDtoToModel(DuplicationStoreHeaderDto dto){
		DuplicationStoreHeaderModel model = new DuplicationStoreHeaderModel();
		model.setNewStoreCode(dto.getNewStoreCode());
		model.setRefStoreCode(dto.getRefStoreCode());
		model.setStatus(dto.getStatus());
		model.setCred(dto.getCred());
		model.setLastUpd(dto.getLastUpd());
		model.setCreUser(dto.getCreUser());
		model.setLastUser(dto.getLastUser());	
		return model;
		
	}
	
	/**
	 * Reverse of convertHdrDtoToModel; statusDesc is left unset here and findDupStoHdrByPk fills
	 * it.
	 */
	private DuplicationStoreHeaderDto convertHdrModelToDto(DuplicationStoreHeaderModel model){
		DuplicationStoreHeaderDto dto = new DuplicationStoreHeaderDto();		
		dto.setNewStoreCode(model.getNewStoreCode());
		dto.setRefStoreCode(model.getRefStoreCode());
		dto.setStatus(model.getStatus());
		dto.setCred(model.getCred());
		dto.setLastUpd(model.getLastUpd());
		dto.setCreUser(model.getCreUser());
		dto.setLastUser(model.getLastUser());	
		return dto;		
	}		
	
	/**
	 * Splits the DTO's flat new store code and sequence into the composite key; the other fields
	 * are copied as given.
	 */
	private DuplicationStoreDetailModel convertDtlDtoToModel(DuplicationStoreDetailDto dto){
		DuplicationStoreDetailModel model = new DuplicationStoreDetailModel();
		DuplicationStoreDetailPk pk = new DuplicationStoreDetailPk();
		pk.setNewStoreCode(dto.getNewStoreCode());
		pk.setSequence(dto.getSequence());		
		model.setPk(pk);
		model.setRefStoreCode(dto.getRefStoreCode());
		model.setDeptCode(dto.getDeptCode());
		model.setMsCode(dto.getMsCode());
		model.setCred(dto.getCred());
		model.setLastUpd(dto.getLastUpd());
		model.setCreUser(dto.getCreUser());
		model.setLastUser(dto.getLastUser());	
		return model;		
	}
		
	/**
	 * Flattens the composite key back into the DTO, so the model's pk must be non-null.
	 */
	private DuplicationStoreDetailDto convertDtlModelToDto(DuplicationStoreDetailModel model){
		DuplicationStoreDetailDto dto = new DuplicationStoreDetailDto();		
		dto.setSequence(model.getPk().getSequence());
		dto.setNewStoreCode(model.getPk().getNewStoreCode());
		dto.setRefStoreCode(model.getRefStoreCode());
		dto.setDeptCode(model.getDeptCode());
		dto.setMsCode(model.getMsCode());
		dto.setCred(model.getCred());
		dto.setLastUpd(model.getLastUpd());
		dto.setCreUser(model.getCreUser());
		dto.setLastUser(model.getLastUser());	
		return dto;		
	}	
	
	/**
	 * Passes a null model to the DAO when hdrDto is null, and returns null when no row is found or
	 * the row's newStoreCode is empty. Otherwise the status code becomes a label: "0" gives "New",
	 * "1" gives "Proceeding", "2" gives "Copied", and any other value, for example "3", gives
	 * "Invalid Status". The status must be non-null once a row is found.
	 */
	public DuplicationStoreHeaderDto findDupStoHdrByPk(DuplicationStoreHeaderDto hdrDto){  		
		DuplicationStoreHeaderDto dupStoHdrDto = null;	
		DuplicationStoreHeaderModel dupStoHdrModel = null;	
		if (!BeanUtil.isNull(hdrDto)) { 	
				dupStoHdrModel = new DuplicationStoreHeaderModel();
				dupStoHdrModel = convertHdrDtoToModel(hdrDto);
		}
		DuplicationStoreHeaderModel model = getDuplicationStoreHeaderDao().findDupStoHdrByPk(dupStoHdrModel);
		if (model != null && !BeanUtil.isEmpty(model.getNewStoreCode())){			
			dupStoHdrDto = new DuplicationStoreHeaderDto();
			dupStoHdrDto = convertHdrModelToDto(model);
			if(dupStoHdrDto.getStatus().equals("0")){
				dupStoHdrDto.setStatusDesc("New");
			}else if(dupStoHdrDto.getStatus().equals("1")){
				dupStoHdrDto.setStatusDesc("Proceeding");
			} else if(dupStoHdrDto.getStatus().equals("2")){
				dupStoHdrDto.setStatusDesc("Copied");
			}else{
				dupStoHdrDto.setStatusDesc("Invalid Status");
			}
		}
		return dupStoHdrDto;
	}

	/**
	 * Works as an upsert keyed by newStoreCode, and does nothing when that code is empty. An
	 * existing row changes only refStoreCode, lastUpd and lastUser, so its status and creation
	 * fields stay. The caller's DTO is returned unchanged and does not show the stamped audit
	 * values.
	 */
	@Override
	public DuplicationStoreHeaderDto saveDuplicationStoreHeader(
			DuplicationStoreHeaderDto hdrDto,AdmUserDto updateBy) {
		DuplicationStoreHeaderModel dupStoHdrModel=null;
		
		if(!BeanUtil.isEmpty(hdrDto.getNewStoreCode())){
			dupStoHdrModel = convertHdrDtoToModel(hdrDto);
			DuplicationStoreHeaderModel chkRecordExists = getDuplicationStoreHeaderDao().findDupStoHdrByPk(dupStoHdrModel);
			if(BeanUtil.isNotNull(chkRecordExists)){				
				// The loaded row is edited rather than the converted one, so the stored creation
				// date, creation user and status are kept.
				chkRecordExists.setRefStoreCode(dupStoHdrModel.getRefStoreCode());
				chkRecordExists.setLastUpd(new Date());
				chkRecordExists.setLastUser(updateBy.getAdmUser());
				getDuplicationStoreHeaderDao().updateDuplicationStoreHeader(chkRecordExists);
			}else{
				addDuplicationStoreHeader(hdrDto,updateBy);
			}
		}
		return hdrDto;		
	}
	
	/**
	 * Takes the creation and update timestamps from two separate new Date() calls, and records the
	 * acting user as both creator and last updater.
	 */
	private void addDuplicationStoreHeader(DuplicationStoreHeaderDto hdrDto,AdmUserDto updateBy){
		DuplicationStoreHeaderModel hdrModel = convertHdrDtoToModel(hdrDto);
		hdrModel.setCred(new Date());
		hdrModel.setLastUpd(new Date());	
		hdrModel.setCreUser(updateBy.getAdmUser());
		hdrModel.setLastUser(updateBy.getAdmUser());
		getDuplicationStoreHeaderDao().addDuplicationStoreHeader(hdrModel);
	}

	/**
	 * Returns an empty list when the DAO finds nothing. For each row it looks up the department
	 * description and the reference store description, and looks up the md structure description
	 * only when msCode is set. Rows keep the DAO's order.
	 */
	@Override
	public List<DuplicationStoreDetailDto> findExceptionByPk(DuplicationStoreDetailDto dtlDto) {
		List<DuplicationStoreDetailDto> dupStoDtlDtoList = new ArrayList<DuplicationStoreDetailDto>();
		DuplicationStoreDetailDto dto = null;
		DuplicationStoreDetailModel dupStoDtlModel = null;
		DepartmentModel departmentModel = null;
		MdStructurePk mdStructurePk = null;
		MdStructureModel mdStructureModel = null;
		StoreModel storeModel = null;
		
		if (!BeanUtil.isNull(dtlDto)) { 
			dupStoDtlModel = new DuplicationStoreDetailModel();
			dupStoDtlModel = convertDtlDtoToModel(dtlDto);
		}
		List<DuplicationStoreDetailModel> modelList =  getDuplicationStoreDetailDao().findExceptionByPk(dupStoDtlModel);
		if (!BeanUtil.isEmpty(modelList)){
			for(DuplicationStoreDetailModel result : modelList){				
				dto = convertDtlModelToDto(result);
				
				//--- Find and set dept desc ---//
				departmentModel = getDepartmentDao().findDepartmentByDepartmentCode(dto.getDeptCode());
				dto.setDeptDesc(departmentModel.getEngDesc());
				
				//--- Find and set ms desc ---//
				mdStructurePk = new MdStructurePk();
				mdStructurePk.setDeptCode(dto.getDeptCode());
				mdStructurePk.setMdStructureCode(dto.getMsCode());
				// An empty msCode skips the lookup and leaves msDesc unset.
				if(BeanUtil.isNotEmpty(mdStructurePk.getMdStructureCode())){
					mdStructureModel = getMdStructureDao().findMdStructureByPk(mdStructurePk);
					dto.setMsDesc(mdStructureModel.getMsEngDesc());
				}

				//--- Find and set ref. store desc ---//
				storeModel = storeDao.findStoreByStoreCode(dto.getRefStoreCode());
				dto.setRefStoreDesc(storeModel.getStoreEDesc());
				
				dupStoDtlDtoList.add(dto);
			}
		}		
		return dupStoDtlDtoList;
	}	

	/**
	 * Entries are handled in list order. A non-null, non-zero sequence means an update of the row
	 * found by that key. A null or zero sequence means an insert at the next sequence after the
	 * DAO's maximum.
	 */
	@Override
	public void saveDuplicationStoreDetail(List<DuplicationStoreDetailDto> dtlDtoList,AdmUserDto updateBy) {
		if(!BeanUtil.isEmpty(dtlDtoList)){
			DuplicationStoreDetailModel dupStoDtlModel = null;
			DuplicationStoreDetailModel model = null;
			List<DuplicationStoreDetailModel> chkRecordExistsList=null;
			for(int i = 0; i < dtlDtoList.size(); i++){				
				dupStoDtlModel = convertDtlDtoToModel(dtlDtoList.get(i));		
				if (!BeanUtil.isEmpty(dupStoDtlModel.getPk().getSequence()) && (dupStoDtlModel.getPk().getSequence().intValue() != 0)){					
					chkRecordExistsList =  getDuplicationStoreDetailDao().findExceptionByPk(dupStoDtlModel);
					// The first row matched by the key lookup is taken as the row to update.
					model = chkRecordExistsList.get(0);
					model.setRefStoreCode(dupStoDtlModel.getRefStoreCode());
					model.setDeptCode(dupStoDtlModel.getDeptCode());
					model.setMsCode(dupStoDtlModel.getMsCode());
					model.setLastUpd(new Date());
					model.setLastUser(updateBy.getAdmUser());
					getDuplicationStoreDetailDao().updateDuplicationStoreDetail(model);				
				}else{
					int seq = getDuplicationStoreDetailDao().findMaxSequence(dupStoDtlModel);
					// The new sequence is written into the caller's DTO, so the caller sees it and
					// the insert converts from it. For example, a maximum of 4 gives the new row
					// sequence 5.
					dtlDtoList.get(i).setSequence(seq+1);
					addDuplicationStoreDetail(dtlDtoList.get(i),updateBy);
				}
			}
		}
	}	

	/**
	 * Same audit stamping as addDuplicationStoreHeader: two timestamps taken now and the acting
	 * user as both creator and last updater.
	 */
	private void addDuplicationStoreDetail(DuplicationStoreDetailDto dtlDto,AdmUserDto updateBy){
		DuplicationStoreDetailModel dtlModel = convertDtlDtoToModel(dtlDto);
		dtlModel.setCred(new Date());
		dtlModel.setLastUpd(new Date());	
		dtlModel.setCreUser(updateBy.getAdmUser());
		dtlModel.setLastUser(updateBy.getAdmUser());
		getDuplicationStoreDetailDao().addDuplicationStoreDetail(dtlModel);
	}	
	
	/**
	 * Makes one DAO remove call per entry, using the key and fields converted from that DTO, and
	 * does nothing for a null or empty list.
	 */
	public void removeDuplicationStoreDetail(List<DuplicationStoreDetailDto> dtlDtoList,AdmUserDto updateBy){
		if (BeanUtil.isNotEmpty(dtlDtoList)){
			DuplicationStoreDetailModel dtlModel = null;
			for (int i=0; i< dtlDtoList.size(); i++){
				dtlModel = convertDtlDtoToModel(dtlDtoList.get(i));
				getDuplicationStoreDetailDao().removeDuplicationStoreDetail(dtlModel);
			}
		}
	}
}
