/*
 * Converts MD structure nodes between DTOs and models around MdStructureDao. Search results become
 * DTOs through beanListToFormList, which adds per-node DAO lookups for used quantity and, at
 * levels other than 3, the summed structure quantity of child nodes, or through
 * beanListToFormListMer, which adds nothing. Saves run every DTO through dtoToModel, which checks
 * the code, its parent prefix and the margin pair before building the model, then hand the whole
 * batch to the DAO in one call; removals send key-only models the same way. The DAO must be set
 * through setMdStructureDao before any public method runs.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.MdStructureDao;
import com.ss.c4.p4p.referential.dto.DepartmentDto;
import com.ss.c4.p4p.referential.dto.MdStructureDto;
import com.ss.c4.p4p.referential.model.DepartmentModel;
import com.ss.c4.p4p.referential.model.MdStructureModel;
import com.ss.c4.p4p.referential.model.MdStructurePk;
import com.ss.c4.p4p.referential.service.MdStructureService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MdStructureServiceImpl implements MdStructureService {
	
	/**
	 * Injected through setMdStructureDao; every public method calls it.
	 */
	public MdStructureDao mdStructureDao;

	
	/**
	 * Because dtoToModel validates, a search DTO with a non-numeric code, or a code not starting
	 * with its parent, throws INVALID_MS_CODE instead of returning nothing. No updateBy is given,
	 * so the example carries no last user.
	 */
	public List<MdStructureDto> findMdStructure(MdStructureDto mdStructure) {
		// search by example built from the given DTO
		List<MdStructureModel> beanList = mdStructureDao.findMdStructureByExample(dtoToModel(mdStructure,null));
		return beanListToFormList(beanList);
	}

	/**
	 * Only the department code is passed on; a null deptDto throws NullPointerException.
	 */
	public List<MdStructureDto> findMdStructureByDepartment(DepartmentDto deptDto) {
		DepartmentModel deptModel = new DepartmentModel();
		deptModel.setCode(deptDto.getCode());
		List<MdStructureModel> beanList = mdStructureDao.findMdStructureByDepartment(deptModel);
		return beanListToFormList(beanList);
	}
	
	/**
	 * The models hold only the key, so the DAO receives code and department code and nothing else;
	 * no validation runs on removal.
	 */
	public void removeMdStructures(List<MdStructureDto> mdStrucutureList, AdmUserDto updateBy) {
		//	Remove selected MD structure
		MdStructureModel mdModel = null;
		MdStructurePk pk = null;
		List<MdStructureModel> modelLs = new ArrayList<MdStructureModel>();
		for (MdStructureDto dto : mdStrucutureList) {
			pk = createPrimaryKey(dto);
			mdModel = new MdStructureModel();
			mdModel.setPk(pk);
			modelLs.add(mdModel);
		}
		mdStructureDao.removeMdStructure(modelLs);
	}

	/**
	 * All models are built before the DAO call, so one invalid DTO throws DataValidationException
	 * and nothing from the batch reaches the DAO.
	 */
	public void saveMdStructures(List<MdStructureDto> mdStructureList, AdmUserDto updateBy) {
		//	Save MD structures
		List<MdStructureModel> modelLs = new ArrayList<MdStructureModel>();
		for (MdStructureDto i :mdStructureList) {
			modelLs.add(dtoToModel(i,updateBy));
		}
		mdStructureDao.saveMdStructure(modelLs);
	}
	
	/**
	 * Convert DTO object to Model object
	 * @param dto MdStructureDto DTO object of type MdStructureDto
	 * @param updateBy AdmUserDto user set as last updater, may be null
	 * @return MdStructureModel Model object of type MdStructureModel
	 */
	private MdStructureModel dtoToModel(MdStructureDto dto, AdmUserDto updateBy) {
		// The code checks apply only when a code is given. Example: code 1203 with parent 12
		// passes the prefix test, while 1303 with parent 12 throws INVALID_MS_CODE.
		if (BeanUtil.isNotEmpty(dto.getCode())) {
			try {
				// the code must be numeric
				NumberUtils.parse(dto.getCode());
			} catch (Exception e) {
				throw new DataValidationException(DataValidationExceptionMessage.INVALID_MS_CODE);
			}
			if (!BeanUtil.isEmpty(dto.getParent())) {
				if (!dto.getCode().startsWith(dto.getParent())) {
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_MS_CODE);
				}
			}
		}

		MdStructureModel model = new MdStructureModel();
		MdStructurePk pk = null;
		pk = createPrimaryKey(dto);
		model.setPk(pk);
		
		// Descriptions use a plain null check, while the fields below are copied only when
		// BeanUtil.isNotEmpty holds.
		if (!BeanUtil.isNull(dto.getMsEngDesc())) {
			model.setMsEngDesc(dto.getMsEngDesc());
		}
		if (!BeanUtil.isNull(dto.getMsLocalDesc())) {
			model.setMsLocalDesc(dto.getMsLocalDesc());
		}

		if (BeanUtil.isNotEmpty(dto.getLevel())) {
			model.setLevel(dto.getLevel());
		}
		
		if (BeanUtil.isNotEmpty(dto.getSellingPriceTolerance())) {
			model.setSellingPriceTolerance(dto.getSellingPriceTolerance());
		}
		
		if (BeanUtil.isNotEmpty(dto.getMaxCommercMargin())) {
			model.setMaxCommercMargin(dto.getMaxCommercMargin());
		}
		
		if (BeanUtil.isNotEmpty(dto.getTargetMargin())) {
			model.setTargetMargin(dto.getTargetMargin());
			// The margin check runs only when both margins are set: a target of 30 against a
			// maximum of 25 throws TARGET_MARGIN_IS_TOO_LARGE, while equal values pass.
			if(BeanUtil.isNotEmpty(dto.getMaxCommercMargin())){
				if(dto.getTargetMargin().doubleValue()>dto.getMaxCommercMargin().doubleValue()){
					throw new DataValidationException(DataValidationExceptionMessage.TARGET_MARGIN_IS_TOO_LARGE);
				}
			}
		}
		
		if (BeanUtil.isNotEmpty(dto.getMarkUp())) {
			model.setMarkUp(dto.getMarkUp());
		}
		
		if (BeanUtil.isNotEmpty(dto.getParent())) {
			model.setMsParent(dto.getParent());
		} 
		
		if (BeanUtil.isNotEmpty(dto.getStructureQty())) {
			model.setStructureQty(dto.getStructureQty());
		} 
		
		if (BeanUtil.isNotEmpty(dto.getMaxOrderQty())) {
			model.setMaxOrderQty(dto.getMaxOrderQty());
			
		}
		
		// Only the entry code of the unit of measure is stored; modelToDto rebuilds the
		// ParameterDto wrapper on the way back.
		if(BeanUtil.isNotNull(dto.getUnitOfMeasure())
				&& BeanUtil.isNotEmpty(dto.getUnitOfMeasure().getEntryCode())){
			
			model.setUnitOfMeasure(dto.getUnitOfMeasure().getEntryCode());
		}
		
		// The update time is stamped on every model, search examples included; the last user is
		// set only when updateBy is given.
		model.setLastUpd(new Date());
		if (BeanUtil.isNotEmpty(updateBy)) {
			model.setLastUser(updateBy.getAdmUser());
		}
		
		return model;
	}
	
	/**
	 * Convert Model object to DTO object 
	 * @param model MdStructureModel Model Object of type MdStructureModel
	 * @return MdStructureDto DTO object of type MdStructureDto
	 */
	private MdStructureDto modelToDto(MdStructureModel model) {
		// A null model gives an empty DTO rather than an exception, so a null DAO result in
		// findMdStructureByPk reaches the caller as an empty DTO.
		MdStructureDto dto = new MdStructureDto();
		if (BeanUtil.isNotEmpty(model)) {
			if (BeanUtil.isNotEmpty(model.getPk())) {
				if (BeanUtil.isNotEmpty(model.getPk().getMdStructureCode())) {
					dto.setCode(model.getPk().getMdStructureCode());
				}
				if (BeanUtil.isNotEmpty(model.getPk().getDeptCode())) {
					dto.setDeptCode(model.getPk().getDeptCode());
				}
			}
			dto.setMsEngDesc(model.getMsEngDesc());
			dto.setMsLocalDesc(model.getMsLocalDesc());
			dto.setLevel(model.getLevel());
			// qty and structureQty copied here may be replaced afterwards by beanListToFormList.
			dto.setQty(model.getQty());
			dto.setStructureQty(model.getStructureQty());
			if (BeanUtil.isNotEmpty(model.getMaxCommercMargin())) {
				dto.setMaxCommercMargin(model.getMaxCommercMargin());
			}
			if (BeanUtil.isNotEmpty(model.getSellingPriceTolerance())) {
				dto.setSellingPriceTolerance(model.getSellingPriceTolerance());
			}
			if (BeanUtil.isNotEmpty(model.getTargetMargin())) {
				dto.setTargetMargin(model.getTargetMargin());
			}

			dto.setMarkUp(model.getMarkUp());

			if (BeanUtil.isNotEmpty(model.getMsParent())) {
				dto.setParent(model.getMsParent());
			} 
			if (BeanUtil.isNotEmpty(model.getMaxOrderQty())) {
				dto.setMaxOrderQty(model.getMaxOrderQty());
			}
			// Rebuilds the ParameterDto that dtoToModel flattened, with table number "53" and the
			// stored entry code.
			if(!BeanUtil.isNull(model.getUnitOfMeasure())){
				ParameterDto typeDto = new ParameterDto();
				typeDto.setTableNo("53");
				typeDto.setEntryCode(model.getUnitOfMeasure());
				dto.setUnitOfMeasure(typeDto);
			}
			dto.setCreUser(model.getCreUser());
			dto.setCred(model.getCred());
		}

		return dto;
	}	

	/**
	 * Convert models to DTOs, filling in used quantity and structure quantity
	 * @param beanList
	 * @return list of DTOs
	 */
	private List<MdStructureDto> beanListToFormList(
			List<MdStructureModel> beanList) {
		MdStructureDto dtoMds = null;
		List<MdStructureDto> formList = new ArrayList<MdStructureDto>();
		MdStructureModel modelMds;
		// Nodes whose level prints as "3" keep their own structure quantity; any other level gets
		// the DAO's sum over its child nodes instead.
		String subFamily = "3" ;
		// A null or empty list gives an empty list.
		if (BeanUtil.isNotEmpty(beanList)) {
			for (Iterator<MdStructureModel> iter = beanList.iterator(); iter.hasNext();) {
				modelMds = iter.next();
				//convert model to dto
				dtoMds = modelToDto(modelMds);
				//calculate the used qty of the node.
				dtoMds.setQty(mdStructureDao.getUsedQty(modelMds.getPk().getMdStructureCode(),modelMds.getLevel(),modelMds.getPk().getDeptCode()));
				//if the mds is not at the subfamily level, calculate the total qty of structure qty of all its child node
				if(!subFamily.equals(modelMds.getLevel().toString())){
					dtoMds.setStructureQty(mdStructureDao.getSumStructureQty(modelMds.getPk().getMdStructureCode(),modelMds.getPk().getDeptCode() ));				
				}
				formList.add(dtoMds);
			}
		}
		return formList;
	}
	/**
	 * Convert models to DTOs without computing quantities
	 * @param beanList
	 * @return list of DTOs
	 */
	private List<MdStructureDto> beanListToFormListMer(
			List<MdStructureModel> beanList) {
	
		List<MdStructureDto> formList = new ArrayList<MdStructureDto>();
		
		// Unlike beanListToFormList there is no null check, so a null list throws
		// NullPointerException, and qty and structureQty stay as stored.
		for (Iterator<MdStructureModel> iter = beanList.iterator(); iter.hasNext();) {
			formList.add(modelToDto(iter.next()));
		}
		return formList;
	}
	

	/**
	 * @param newMdStructureDao the MdStructureDao to set
	 */
	public void setMdStructureDao(MdStructureDao newMdStructureDao) {
		this.mdStructureDao = newMdStructureDao;
	}

	/**
	 * Uses the conversion without quantity lookups, so the DTOs carry the stored qty and
	 * structureQty values.
	 */
	public List<MdStructureDto> findMdStructureByDepartmentByLv(
			DepartmentModel deptModel, int mdLevel,MdStructureModel mdStructureModel) {
		
		return beanListToFormListMer(mdStructureDao
				.findMdStructureByDepartmentByLv(deptModel, mdLevel,mdStructureModel));
	}

	/**
	 * A null DTO sends an empty key to the DAO.
	 */
	public MdStructureDto findMdStructureByPk(MdStructureDto mdStructure) {
		
		MdStructurePk pk = new MdStructurePk();
		if(BeanUtil.isNotEmpty(mdStructure)){
			pk.setDeptCode(mdStructure.getDeptCode());
			pk.setMdStructureCode(mdStructure.getCode());
		}
		MdStructureModel mdStructureBean = mdStructureDao.findMdStructureByPk(pk);
		return modelToDto(mdStructureBean);
	}
	
	/**
	 * Create primary key from a form bean
	 * @param dto MdStructureDto Form bean to create a primary key
	 * @return MdStructurePk Primary key
	 */
	private MdStructurePk createPrimaryKey(MdStructureDto dto)
	{
		// Removal and every conversion build keys here, so code and department code together
		// identify a node.
		MdStructurePk pk = new MdStructurePk();
		//guard against a null dto
		if(BeanUtil.isNotEmpty(dto)){
			pk.setMdStructureCode(dto.getCode());
			pk.setDeptCode(dto.getDeptCode());
		}
		return pk;
	}	
	
}
