/*
 * Converts mandatory-by-department records between DTOs and models and passes them to
 * MandatoryByDepartmentDao, using DepartmentDao to fill each returned row's department
 * description. Reads turn every model row into a DTO through convertModelToDto, which makes one
 * department lookup per row. Writes and deletes turn every DTO into a model through
 * convertDtoToModel, whose key builder rejects DTOs lacking an attribute class code or a
 * department code. Both DAOs are set through setters and must be set before any public method
 * runs.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataIntegrityException;
import com.ss.c4.p4p.DataIntegrityExceptionMessage;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.DepartmentDao;
import com.ss.c4.p4p.referential.dao.MandatoryByDepartmentDao;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.MandatoryByDepartmentDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentModel;
import com.ss.c4.p4p.referential.model.MandatoryByDepartmentPk;
import com.ss.c4.p4p.referential.service.MandatoryByDepartmentService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MandatoryByDepartmentServiceImpl implements MandatoryByDepartmentService {

	private Log logger = LogFactory.getLog(this.getClass());
	private MandatoryByDepartmentDao mandatoryByDepartmentDao;
	private DepartmentDao departmentDao;
	
	public void setMandatoryByDepartmentDao(
			MandatoryByDepartmentDao mandatoryByDepartmentDao) {
		this.mandatoryByDepartmentDao = mandatoryByDepartmentDao;
	}

	/**
	 * Searches by attribute class only: the record example passed alongside is always blank, and a
	 * null argument leaves the class code unset as well. Unlike the by-example search, this
	 * returns an empty list when nothing matches.
	 */
	public List<MandatoryByDepartmentDto> findMandatoryByDepartment(AttributeClassDto attributeClassDto) {
		List<MandatoryByDepartmentDto> manByDepList = new ArrayList<MandatoryByDepartmentDto>();
		MandatoryByDepartmentModel modelManByDep = new MandatoryByDepartmentModel();
		AttributeClassModel modelClass = new AttributeClassModel();
		
		if(BeanUtil.isNotNull(attributeClassDto)){
			modelClass.setAttrClassCode(attributeClassDto.getAttrCCode());
		}
		List<MandatoryByDepartmentModel> modelManByDepList = mandatoryByDepartmentDao.findMandatoryByDepartment(modelClass, modelManByDep);	
		for (MandatoryByDepartmentModel result : modelManByDepList) {
			MandatoryByDepartmentDto dto = convertModelToDto(result);
			manByDepList.add(dto);
		}
		return manByDepList;
	}

	/**
	 * Returns null, not an empty list, when the DAO finds nothing, so callers must check for null
	 * before iterating.
	 */
	public List<MandatoryByDepartmentDto> findMandatoryByDepartmentByExample(MandatoryByDepartmentDto manDepartmentDto){
		MandatoryByDepartmentModel manByDepModel = convertDtoToModel(manDepartmentDto);
		List<MandatoryByDepartmentModel> listDep = mandatoryByDepartmentDao.findMandatoryByDepartmentByExample(manByDepModel);
		List<MandatoryByDepartmentDto> manByDepartmentDtoLs = null;
		if (BeanUtil.isNotEmpty(listDep)) {
			manByDepartmentDtoLs = new ArrayList<MandatoryByDepartmentDto>();
			MandatoryByDepartmentModel modelDep = null;
			MandatoryByDepartmentDto dtoDep = null;
			for (int i = 0; i < listDep.size(); i++) {
				modelDep = listDep.get(i);
				dtoDep = convertModelToDto(modelDep);
				manByDepartmentDtoLs.add(dtoDep);
			}
		} else {
			logger.debug("MandatoryByDepartment code data not found.");
		}
		
		return manByDepartmentDtoLs;
		
	}
	
	/**
	 * Each DTO is deleted by its key. Any exception from conversion or the DAO, including a null
	 * list or a missing key code, is rethrown as DataIntegrityException with DELETE_FAIL, so a
	 * validation failure shows up as a delete failure.
	 */
	public void removeMandatoryByDepartment(List<MandatoryByDepartmentDto> manDepartmentList, AdmUserDto updateBy) {
		
		try {
			MandatoryByDepartmentDto manByDepDto = null;
			MandatoryByDepartmentModel modelDepartment = null;
			for (int i = 0; i < manDepartmentList.size(); i++) {
				manByDepDto = manDepartmentList.get(i);
				modelDepartment = convertDtoToModel(manByDepDto);
				mandatoryByDepartmentDao.removeMandatoryByDepartment(modelDepartment);
			}
		}
		catch (Exception e) {
			throw new DataIntegrityException(
					DataIntegrityExceptionMessage.DELETE_FAIL);
		}

	}

	/**
	 * A null list does nothing; otherwise each row is inserted by its own DAO call, in list order.
	 */
	public void saveMandatoryByDepartment(List<MandatoryByDepartmentDto> manDepartmentList, AdmUserDto updateBy) {
		MandatoryByDepartmentDto dtoDep = null;

		if (BeanUtil.isNotNull(manDepartmentList)) {
			for (int i = 0; i < manDepartmentList.size(); i++) {
				dtoDep = manDepartmentList.get(i);
				addMandatoryByDepartment(dtoDep, updateBy);
			}
		}

	}
	
	/**
	 * updateBy must be non-null. The creation date and user copied from the DTO are overwritten
	 * here, so both the creation and last-update fields record this call's time and this user.
	 */
	private void addMandatoryByDepartment(MandatoryByDepartmentDto dtoDep, AdmUserDto updateBy) {
		MandatoryByDepartmentModel model = convertDtoToModel(dtoDep);
		model.setCred(new Date());
		model.setCreUser(updateBy.getAdmUser());
		model.setLastUser(updateBy.getAdmUser());
		model.setLastUpd(new Date());

		mandatoryByDepartmentDao.addMandatoryByDepartment(model);
		
	}
	

	/**
	 * model.getPk() and its attribute class must be non-null. Only the two key codes, the
	 * department description, the creation date and the creation user reach the DTO; last-update
	 * fields are not copied.
	 */
	private MandatoryByDepartmentDto convertModelToDto(MandatoryByDepartmentModel model) {
		MandatoryByDepartmentDto dto = new MandatoryByDepartmentDto();
		AttributeClassDto classDto = new AttributeClassDto();
		DepartmentDto deptDto = new DepartmentDto();
		DepartmentModel deptDtoToModel = null ;
		
		if(BeanUtil.isNotNull(model.getPk().getAttributeClassCode().getAttrClassCode())){
			classDto.setAttrCCode(model.getPk().getAttributeClassCode().getAttrClassCode());
			dto.setAttributeClassDto(classDto);
		}
		
		if(BeanUtil.isNotNull(model.getPk().getDepartmentCode())){
			deptDto.setCode(model.getPk().getDepartmentCode().getCode());
			dto.setDeptDto(deptDto);
		}
		// deptDto is created above, so this lookup runs for every row. The lookup matches codes by
		// prefix, so only the department with exactly this code gives the English description;
		// none leaves it unset.
		if(BeanUtil.isNotNull(deptDto)){
			deptDtoToModel = new DepartmentModel();
			deptDtoToModel.setCode(deptDto.getCode());
			List<DepartmentModel> deptModelLs = departmentDao.findDepartmentByExample(deptDtoToModel);
			for(DepartmentModel modelDept : deptModelLs){
				if (modelDept.getCode().equals(deptDto.getCode())) dto.setDeptDesc(modelDept.getEngDesc());
			}
			
		}
		dto.setCred(model.getCred());
		dto.setCreUser(model.getCreUser());

		return dto;
	}

	/**
	 * Carries only the key plus creation date and user; audit fields for inserts are added
	 * afterwards by addMandatoryByDepartment.
	 */
	private MandatoryByDepartmentModel convertDtoToModel(MandatoryByDepartmentDto dto) {
		MandatoryByDepartmentModel model = new MandatoryByDepartmentModel();
		MandatoryByDepartmentPk pk = createManByDepCodePk(dto);
		model.setPk(pk);
		model.setCred(dto.getCred());
		model.setCreUser(dto.getCreUser());

		return model;
	}
	
	/**
	 * Both codes must be present: if either is null, even the attribute class code, it throws
	 * DEPTCODE_IS_NULL. A null attribute class DTO or department DTO throws NullPointerException
	 * instead.
	 */
	private MandatoryByDepartmentPk createManByDepCodePk(MandatoryByDepartmentDto dto) {
		MandatoryByDepartmentPk pk = new MandatoryByDepartmentPk();
		AttributeClassModel classModel = new AttributeClassModel();
		DepartmentModel deptModel  = new DepartmentModel();
		
		if(BeanUtil.isNotNull(dto.getAttributeClassDto().getAttrCCode()) && BeanUtil.isNotNull(dto.getDeptDto().getCode())){
			classModel.setAttrClassCode(dto.getAttributeClassDto().getAttrCCode());
			deptModel.setCode(dto.getDeptDto().getCode());
			pk.setAttributeClassCode(classModel);
			pk.setDepartmentCode(deptModel);
			
			return pk;
			
		} else {

			throw new DataValidationException(
					DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}

	}

	public void setDepartmentDao(DepartmentDao departmentDao) {
		this.departmentDao = departmentDao;
	}

	
}
