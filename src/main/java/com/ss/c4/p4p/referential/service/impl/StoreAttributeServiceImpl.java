/*
 * Reads, proposes, saves and deletes dated store attribute records, converting between
 * StoreAttributeDto and StoreAttributeModel and leaving persistence to the DAO fields.
 * findStoreAttribute and modelToDto build DTOs that carry the attribute class mandatory flag and
 * the attribute code's type and name. generateMandatoryStoreAttribute proposes records for
 * mandatory classes the store lacks. saveStoreAttribute sorts its input and sends rows with an old
 * start date to updateStoreAttributeList and the rest to insertStoreAttributeList; both check
 * period overlaps and throw DataValidationException. The collaborators are injected through the
 * setters and must be set before any method runs.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.referential.dao.AttributeClassDao;
import com.ss.c4.p4p.referential.dao.AttributeCodeDao;
import com.ss.c4.p4p.referential.dao.StoreAttributeDao;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.StoreAttributeDto;
import com.ss.c4.p4p.referential.dto.StoreDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.AttributeCodeModel;
import com.ss.c4.p4p.referential.model.AttributeCodePk;
import com.ss.c4.p4p.referential.model.StoreAttributeModel;
import com.ss.c4.p4p.referential.model.StoreAttributePk;
import com.ss.c4.p4p.referential.model.StoreModel;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.referential.service.MandatoryByDepartmentService;
import com.ss.c4.p4p.referential.service.StoreAttributeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StoreAttributeServiceImpl  implements StoreAttributeService{
	public AttributeClassService attributeClassService;
	public AttributeCodeDao attrCodeDao;
	public StoreAttributeDao storeAttributeDao;
	public MandatoryByDepartmentService mandatoryByDepartmentService;
	public AttributeClassDao attributeClassDao;
	
	private Log logger = LogFactory.getLog(this.getClass());
	/**
	 * Fixed end date given to every generated mandatory attribute; it is parsed with
	 * DateUtils.parse on each use, so its text must match that parser's format.
	 */
	private static final String END_DATE ="31/12/2049";
	
/*
 * Find StoreAttribute according to StoreDto
 */
	public List<StoreAttributeDto> findStoreAttribute(StoreDto storeDto) {
		// Returns an empty list, never null, when the store has no attributes.
		List<StoreAttributeDto> stoAttDtoList = new ArrayList<StoreAttributeDto>();
		StoreAttributeDto dto =null;
		StoreAttributeModel model = new StoreAttributeModel();
		// Only the store code is set on the example key, so the query returns every attribute of
		// the store whatever its dates or class.
		StoreAttributePk pk = new StoreAttributePk();
		pk.setStoreCode(storeDto.getCode());
		model.setPk(pk);
		List<StoreAttributeModel> stoAttModelList = storeAttributeDao.findStoreAttributeByExample(model);
		AttributeClassModel attClssModel = null;
		//Query AttrClass according to AttrClassCode 
		if(BeanUtil.isNotEmpty(stoAttModelList)){
			for (StoreAttributeModel stoAtt : stoAttModelList) {
				dto = modelToDto(stoAtt);
				// Each row costs one attribute class lookup here, plus one attribute code lookup
				// inside modelToDto.
				attClssModel = attributeClassDao.findAttributeClassByPk(stoAtt.getPk().getAttributeClassModel().getAttrClassCode());
				if (BeanUtil.isNotEmpty(attClssModel) && BeanUtil.isNotEmpty(attClssModel.getAttrClassMan())) {
					// Mandatory becomes true only when the flag equals 1, and false for any other
					// non-null value; when the class or its flag is missing, the DTO keeps its
					// default.
					if(attClssModel.getAttrClassMan().equals(1)) dto.setMandatory(true);
					else dto.setMandatory(false);
				}
				stoAttDtoList.add(dto);
			}
		}
		return stoAttDtoList;
	}
	
/*
 * To find the AttributeClass which are mandatory (AttrCSto->true and AttrCMan->true)
 * and not yet present as a not expired StoreAttribute of the store
 */
	
	public List<StoreAttributeDto> generateMandatoryStoreAttribute(StoreDto dto) {
		
		List<AttributeCodeModel> attrCodeModelLs = null;
		List<StoreAttributeDto> stoAttDtoLs = null;
		StoreAttributeDto stoAttDto = null;
		AttributeClassModel attrClassModel = null;
		AttributeCodeModel attrCodeModel = null;
		AttributeClassDto attClassTemp = null;
		AttributeCodePk codePk=null;
		
		// To find the AttributeClass according to the matching criteria for
		// mandatory
		AttributeClassDto attriDto = new AttributeClassDto();
		attriDto.setAttrCSto(true);
		attriDto.setAttrCMan(true);
		// Selects the classes that have both the store flag and the mandatory flag set; their
		// codes seed the set of candidates.
		List<AttributeClassDto> attributeDtoLs = attributeClassService.findAttributeClass(attriDto);

		// find only AttributeClass elements and put in a set
		Set set = new HashSet();
		if (BeanUtil.isNotEmpty(attributeDtoLs)) {
			for (AttributeClassDto att : attributeDtoLs) {
				set.add(att.getAttrCCode());
			}
		}

		logger.debug(" set before size = " + set.size());

		// The start date for proposals is now plus one day. clear() is undone by setTime, so the
		// time of day is kept: 15:30 today becomes 15:30 tomorrow. add() carries across month and
		// year ends.
		Calendar cal = new GregorianCalendar();
		cal.clear();

		cal.setTime(new Date());
		cal.add(Calendar.DAY_OF_YEAR, 1);
		
		Date tomorrow = cal.getTime();
			
		StoreModel storeModel = new StoreModel();
		storeModel.setStoreCode(dto.getCode());
		// to find already existing not expired Store Attribute
		// and remove existing AttributeClass codes from the set
		List<StoreAttributeModel> storeAttModelList = storeAttributeDao.findNotExpiredStoreAttribute(storeModel);
		// Removes classes the store already covers with an unexpired record. Example: mandatory
		// {A, B, C} and an unexpired A give proposals for B and C only.
		for (StoreAttributeModel stoAtt : storeAttModelList) {
			set.remove(stoAtt.getPk().getAttributeClassModel().getAttrClassCode());
		}

		stoAttDtoLs = new ArrayList<StoreAttributeDto>();
		logger.debug(" set after size = " + set.size());
		//for each element of the set check if there is a default value
		for (Iterator it = set.iterator(); it.hasNext();) {
			Object o = it.next();
			
			attrClassModel = new AttributeClassModel();
			attrClassModel.setAttrClassCode(o.toString());
			
			attrCodeModel = new AttributeCodeModel();
			codePk = new AttributeCodePk();
			
			codePk.setAttributeClassModel(attrClassModel);
			attrCodeModel.setPk(codePk);
			attrCodeModel.setAttrValDef(1);
			// Asks for the codes of this class whose default flag is 1.
			attrCodeModelLs = attrCodeDao.findAttributeCode(attrClassModel, attrCodeModel);
			
			logger.debug(" AttributeCode size = " + attrCodeModelLs.size());
			stoAttDto = new StoreAttributeDto();
			// If a default value is returned create a new StoreAttribute
			if (BeanUtil.isNotEmpty(attrCodeModelLs) && attrCodeModelLs.size() == 1) {
				for (AttributeCodeModel code : attrCodeModelLs) {
					if (BeanUtil.isNotEmpty(code.getAttrValType())) {
						// The type decides which single value field is filled: 1 alphanumeric, 2
						// number, 3 date, 4 time. A type outside 1–4 fills none but is still
						// stored as text.
						if (code.getAttrValType().intValue() == 1 && BeanUtil.isNotEmpty(code.getAttrValAlph())) {
							stoAttDto.setAlphaNumericeValue(code.getAttrValAlph());
						}
						if (code.getAttrValType().intValue() == 2 && BeanUtil.isNotEmpty(code.getAttrValNumber())) {
							try {
								// A failed number conversion is rethrown unchecked, so one bad
								// default aborts the whole generation.
								stoAttDto.setNumber(NumberUtils.toBigDecimal(code.getAttrValNumber()));
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
						}
						if (code.getAttrValType().intValue() == 3 && BeanUtil.isNotEmpty(code.getAttrValDate())) {
							stoAttDto.setDate(code.getAttrValDate());
						}
						if (code.getAttrValType().intValue() == 4 && BeanUtil.isNotEmpty(code.getAttrValTime())) {
							stoAttDto.setTime(code.getAttrValTime());
						}
						stoAttDto.setAlphaNumericeValueType(code.getAttrValType().toString());
					}
					stoAttDto.setAttributeValueCode(code.getPk().getAttrValCode());
					stoAttDto.setAttributeClassDesc(code.getPk().getAttributeClassModel().getAttrClassName());
					stoAttDto.setAttributeValueDesc(code.getAttrValName());
				}
			}

			stoAttDto.setStoreCode(dto.getCode());
			stoAttDto.setAttributeClassCode(attrClassModel.getAttrClassCode());
			// This lookup replaces the class description set from the code row above, so the
			// description always comes from the attribute class service.
			attClassTemp = attributeClassService.findAttributeClassByPk(attrClassModel.getAttrClassCode());
			stoAttDto.setAttributeClassDesc(attClassTemp.getAttrCName());
			stoAttDto.setStartDate(DateUtils.toDate(tomorrow));
			// Proposals are only returned, not stored; a caller must pass them to
			// saveStoreAttribute to persist them.
			stoAttDto.setEndDate(DateUtils.parse(END_DATE));
			stoAttDto.setMandatory(true);
			stoAttDtoLs.add(stoAttDto);
		}

		return stoAttDtoLs;
	}
	
	/*
	 * To delete StoreAttribute according to StoreAttributeModel (PK)
	 */

	public void removeStoreAttribute(List<StoreAttributeDto> storeAttributeList, AdmUserDto updateBy) {
		StoreAttributeModel model= null;
		// Each DTO is turned into a model whose key uses the current start date, not startDateOld,
		// so a row whose start date was edited but not saved will not match its stored key.
		for(StoreAttributeDto stoAtt:storeAttributeList){
			model = dtoToModel(stoAtt);
			storeAttributeDao.removeStoreAttribute(model);
		}
		
	}
	
	/*
	 * To add/update StoreAttribute
	 */
	
	public void saveStoreAttribute(List<StoreAttributeDto> storeAttributeList, AdmUserDto updateBy) {
		List<StoreAttributeDto> listUpdate = new ArrayList<StoreAttributeDto>();
		List<StoreAttributeDto> listAdd = new ArrayList<StoreAttributeDto>();
		
		// Sorts the caller's list in place using StoreAttributeDto's own ordering, which also sets
		// the order in which rows are processed.
		Collections.sort(storeAttributeList); 
		
		//we split list into 2; list of update and insert
		for (StoreAttributeDto dto : storeAttributeList) {
			// A present startDateOld marks a row already stored, as modelToDto sets it, so it is
			// routed to update. Updates run before inserts, so insert overlap checks see the
			// updated periods.
			if(BeanUtil.isNotEmpty(dto.getStartDateOld())){
				listUpdate.add(dto);
			}
			else{
				listAdd.add(dto);
			}
		}
		//update or add list
		if(BeanUtil.isNotEmpty(listUpdate))
			this.updateStoreAttributeList(listUpdate,updateBy);
		if(BeanUtil.isNotEmpty(listAdd))
			this.insertStoreAttributeList(listAdd,updateBy);
		
	}
	/*
	 * To update StoreAttributeList
	 * */
	private void updateStoreAttributeList(final List<StoreAttributeDto> dtoList,AdmUserDto admUser) {
		
	    StoreAttributeModel model= null;
	    Date currentDate = new Date();
	    Date startDate = null;
	    Date startDateOld = null;
	    StoreAttributeModel storeAttModel = null;
	    StoreAttributePk pk = null;
	    AttributeClassModel attrClassModel = null;
	    List<StoreAttributeModel> storeAttLs = null;
	    String tempCreUser =null;
	    Date tempCreDate = null;
		
	    //housekeeping on start date for all updates
		for (StoreAttributeDto dto : dtoList) {
			if(BeanUtil.isNotEmpty(dto.getStartDateOld())){
					
					// Both dates are normalised through DateUtils.toDate before the comparison
					// below.
					startDate = DateUtils.toDate(dto.getStartDate());
					startDateOld=DateUtils.toDate(dto.getStartDateOld());
					
					pk = new StoreAttributePk();
					pk.setStoreCode(dto.getStoreCode());
					pk.setAttributeCode(dto.getAttributeValueCode());
					AttributeClassModel attrClass = new AttributeClassModel();
					attrClass.setAttrClassCode(dto.getAttributeClassCode());
					pk.setAttributeClassModel(attrClass);
					// The stored key still holds the old start date, so the lookup must use it.
					pk.setStartDate(startDateOld);
					
					// Same start date: the row is edited in place. Only the value field matching
					// the type, the end date and the audit fields change; a missing row is
					// silently skipped.
					if(startDateOld.equals(startDate)){
						storeAttModel = storeAttributeDao.findStoreAttributeByPk(pk);
						if(BeanUtil.isNotEmpty(storeAttModel)){
							if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("1")){
								storeAttModel.setAlph(dto.getAlphaNumericeValue());
							}
							else if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("2")){
								storeAttModel.setNum(dto.getNumber());
							}
							else if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("3")){
								storeAttModel.setDate(dto.getDate());
							}
							else if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("4")){
								storeAttModel.setTime(dto.getTime());
							}
							storeAttModel.setEndDate(dto.getEndDate());
							storeAttModel.setLastUpd(currentDate);
							storeAttModel.setLastUser(admUser.getAdmUser());
							storeAttributeDao.updateStoreAttribute(storeAttModel);
						}
					}
					//if start date is changed, we delete and re-create with a new pk, keeping the original cred
					else if(!startDateOld.equals(startDate)){
						model = dtoToModel(dto);
						pk = createPk(dto);
						pk.setStartDate(startDateOld);
						model = storeAttributeDao.findStoreAttributeByPk(pk);
						if(BeanUtil.isNotEmpty(model)){
							tempCreDate = model.getCred();
							tempCreUser = model.getCreUser();
							storeAttributeDao.removeStoreAttribute(model);
							model = dtoToModel(dto);
							model.setCred(tempCreDate);
							model.setCreUser(tempCreUser);
							model.setLastUpd(currentDate);
							model.setLastUser(admUser.getAdmUser());
							// Overrides the key start date set by dtoToModel with the normalised
							// new start date.
							model.getPk().setStartDate(startDate);
							storeAttributeDao.addStoreAttribute(model);}
						}
				
			}
		}
		
		//check if overlap
		for (StoreAttributeDto dto : dtoList) {
				attrClassModel = attributeClassDao.findAttributeClassByPk(dto.getAttributeClassCode());
				if(BeanUtil.isNotEmpty(attrClassModel)){
					
					//uniqueness
					if(attrClassModel.getAttrClassUniq().equals(1)){		
						storeAttLs = storeAttributeDao.findAttributeByClassByPeriod(dto.getStoreCode(), dto.getAttributeClassCode(),null,dto.getStartDate(),dto.getEndDate());
						if(BeanUtil.isNotEmpty(storeAttLs) && storeAttLs.size()==1){
							//Nothing
						}
						else if(!BeanUtil.isNotEmpty(storeAttLs)){
							//Nothing
						}
						else if(BeanUtil.isNotEmpty(storeAttLs) && storeAttLs.size()>1){
							throw new DataValidationException(DataValidationExceptionMessage.DATA_OVERLAP);
						}
						
					}					
					else{
						logger.debug("Attribute class is null");
						
						// Non-unique class: only rows with the same value code count. One match
						// fails only when the row has no old start date; two or more always fail.
						storeAttLs = storeAttributeDao.findAttributeByClassByPeriod(dto.getStoreCode(), dto.getAttributeClassCode(),dto.getAttributeValueCode(),dto.getStartDate(),dto.getEndDate());
						if(BeanUtil.isNotEmpty(storeAttLs) && storeAttLs.size()==1){
							if(BeanUtil.isNull(dto.getStartDateOld())) { 
								throw new DataValidationException(DataValidationExceptionMessage.DATA_OVERLAP);
							}
						}
						else if(BeanUtil.isNotEmpty(storeAttLs) && storeAttLs.size()>1){
							throw new DataValidationException(DataValidationExceptionMessage.DATA_OVERLAP);
							}
					}			
				}
		}
	}
	
	/*
	 * To insert into StoreAttribute
	 * */
	private void insertStoreAttributeList(final List<StoreAttributeDto> dtoList,AdmUserDto admUser) {
		//insert case
	    StoreAttributeModel model= null;
	    Date currentDate = new Date();
	    StoreAttributePk pk=null;
	    AttributeClassModel attrClassModel = null;
	    List<StoreAttributeModel> storeAttLs = null;
	    StoreAttributeModel tempModel = null;
	    
		for (StoreAttributeDto dto : dtoList) {
			// When the class is not found, no overlap check runs and the row is still inserted
			// below.
			attrClassModel = attributeClassDao.findAttributeClassByPk(dto.getAttributeClassCode());
			
			//check uniqueness
			if(BeanUtil.isNotEmpty(attrClassModel)){
				if(attrClassModel.getAttrClassUniq().equals(1)){
					// Unique class: any existing row of the class overlapping the new period fails
					// a new row. Example: an existing row covering the new start date gives
					// DUP_ATTRIBUTE.
					storeAttLs = storeAttributeDao.findAttributeByClassByPeriod(dto.getStoreCode(), dto.getAttributeClassCode(),null,dto.getStartDate(),dto.getEndDate());
					if(BeanUtil.isNotEmpty(storeAttLs) && BeanUtil.isNull(dto.getStartDateOld())){
						throw new DataValidationException(DataValidationExceptionMessage.DUP_ATTRIBUTE);
					}
				}
				else{
					
					logger.debug("Attribute class is null");
					
					// Non-unique class: a single overlapping row with the same value code fails a
					// new row; two or more fail any row.
					storeAttLs = storeAttributeDao.findAttributeByClassByPeriod(dto.getStoreCode(), dto.getAttributeClassCode(),dto.getAttributeValueCode(),dto.getStartDate(),dto.getEndDate());
					if(BeanUtil.isNotEmpty(storeAttLs) && storeAttLs.size()==1){
						if(BeanUtil.isNull(dto.getStartDateOld())) { 
							throw new DataValidationException(DataValidationExceptionMessage.DATA_OVERLAP);
						}
					}
					else if(BeanUtil.isNotEmpty(storeAttLs) && storeAttLs.size()>1){
						throw new DataValidationException(DataValidationExceptionMessage.DATA_OVERLAP);
						}

				}					
						
			}
				
				// Rows are added one at a time after their own check, so a later row in the same
				// list is checked against the earlier ones already added.
				if(BeanUtil.isNull(dto.getStartDateOld())){
					//insert record with the new start date and end date if its pk does not exist yet
					pk=createPk(dto);
					// An exact key match, meaning same store, class, value code and start date, is
					// reported as DUP_ATTRIBUTE even when the overlap checks passed.
					tempModel = storeAttributeDao.findStoreAttributeByPk(pk);
					
					if(BeanUtil.isNull(tempModel)){
					model = dtoToModel(dto);
					model.setCred(currentDate);
					model.setLastUpd(currentDate);
					model.setCreUser(admUser.getAdmUser());
					model.setLastUser(admUser.getAdmUser());
					storeAttributeDao.addStoreAttribute(model);}
					else
						throw new DataValidationException(DataValidationExceptionMessage.DUP_ATTRIBUTE);
				}
		}
		
	}

	
	/**
	 * To convert DTO to Model class to make create PK
	 */
	private StoreAttributePk createPk(StoreAttributeDto dto) {
		// A null DTO yields an empty key rather than null.
		StoreAttributePk pk = new StoreAttributePk();
		if (BeanUtil.isNotNull(dto)) {
			pk.setStoreCode(dto.getStoreCode());
			AttributeClassModel attrClass = new AttributeClassModel();
			attrClass.setAttrClassCode(dto.getAttributeClassCode());
			pk.setAttributeClassModel(attrClass);
			pk.setAttributeCode(dto.getAttributeValueCode());
			// The start date is formatted and parsed back, so the key holds only what the date
			// format carries and can match stored keys built the same way.
			String startDateStr = DateUtils.toString(dto.getStartDate());
			Date startDate = DateUtils.parse(startDateStr);
			pk.setStartDate(startDate);
		}
		return pk;
	}
	
	/*
	 * To convert StoreAttributeModel to StoreAttributeDto 
	 */
	
	public StoreAttributeDto modelToDto(StoreAttributeModel model){
		// Returns null for an empty model.
		StoreAttributeDto dto = null;
		if(BeanUtil.isNotEmpty(model)){
			dto = new StoreAttributeDto();
			dto.setStoreCode(model.getPk().getStoreCode());
			dto.setAttributeClassCode(model.getPk().getAttributeClassModel().getAttrClassCode());
			dto.setAttributeClassDesc(model.getPk().getAttributeClassModel().getAttrClassName());
			dto.setAttributeValueCode(model.getPk().getAttributeCode());
			dto.setStartDate(model.getPk().getStartDate());
			// Setting startDateOld equal to the start date is what saveStoreAttribute later reads
			// to send this row to update rather than insert.
			dto.setStartDateOld(model.getPk().getStartDate());
			dto.setEndDate(model.getEndDate());
			if(BeanUtil.isNotEmpty(model.getAlph()))
				dto.setAlphaNumericeValue(model.getAlph());
			if(BeanUtil.isNotEmpty(model.getDate()))
				dto.setDate(model.getDate());
			if(BeanUtil.isNotEmpty(model.getNum()))
				dto.setNumber(model.getNum());
			if(BeanUtil.isNotEmpty(model.getTime()))
				dto.setTime(model.getTime());
			dto.setCreUser(model.getCreUser());
			dto.setCred(model.getCred());
			
			AttributeClassModel attrClass = new AttributeClassModel();
			attrClass.setAttrClassCode(dto.getAttributeClassCode());
			AttributeCodePk codePk = new AttributeCodePk();
			codePk.setAttrValCode(dto.getAttributeValueCode());
			codePk.setAttributeClassModel(attrClass);
			// The attribute code row is read without a null check, so it must exist for every
			// stored attribute; it supplies the value type and the value name.
			AttributeCodeModel attrCode = attrCodeDao.findAttributeCodeByPk(codePk);
			if (BeanUtil.isNotEmpty(attrCode.getAttrValType())) {
				dto.setAlphaNumericeValueType(attrCode.getAttrValType().toString());
			}
			dto.setAttributeValueDesc(attrCode.getAttrValName());
		}
		return dto;
	}
	
	/*
	 * To convert StoreAttributeDto to StoreAttributeModel
	 */
	
	public StoreAttributeModel dtoToModel(StoreAttributeDto dto){
		// Returns null for an empty DTO.
		StoreAttributeModel model= null;
		StoreAttributePk pk =null;
		if(BeanUtil.isNotEmpty(dto)){
			model = new StoreAttributeModel();
			pk = new StoreAttributePk();
			pk.setStoreCode(dto.getStoreCode());
			pk.setAttributeCode(dto.getAttributeValueCode());
			AttributeClassModel attrClass = new AttributeClassModel();
			attrClass.setAttrClassCode(dto.getAttributeClassCode());
			pk.setAttributeClassModel(attrClass);
			// Same format-and-parse normalisation of the start date as createPk, so keys built
			// here and there match.
			String startDateStr = DateUtils.toString(dto.getStartDate());
			pk.setStartDate(DateUtils.parse(startDateStr));
			model.setPk(pk);
			// Only the value matching the type is copied; a missing or unknown type leaves all
			// four value fields null.
			if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("1")){
				model.setAlph(dto.getAlphaNumericeValue());
			}
			else if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("2")){
				model.setNum(dto.getNumber());
			}
			else if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("3")){
				model.setDate(dto.getDate());
			}
			else if(BeanUtil.isNotEmpty(dto.getAlphaNumericeValueType()) && dto.getAlphaNumericeValueType().equals("4")){
				model.setTime(dto.getTime());
			}
			
			// Creation fields come from the DTO as they are; the insert path overwrites them with
			// the current user and time.
			model.setCred(dto.getCred());
			model.setCreUser(dto.getCreUser());
			// The end date is normalised only when present; otherwise it stays null.
			if(BeanUtil.isNotEmpty(dto.getEndDate()))
			model.setEndDate(DateUtils.toDate(dto.getEndDate()));
		}
		return model;
		
	}
	
	
	// ******************************************* Getters/Setters

	public AttributeCodeDao getAttrCodeDao() {
		return attrCodeDao;
	}
	/**
	 * The collaborators are wired through these setters; the fields are also public and can be
	 * assigned directly.
	 */
	public void setAttrCodeDao(AttributeCodeDao attrCodeDao) {
		this.attrCodeDao = attrCodeDao;
	}
	public AttributeClassService getAttributeClassService() {
		return attributeClassService;
	}
	public void setAttributeClassService(AttributeClassService attributeClassService) {
		this.attributeClassService = attributeClassService;
	}
	public StoreAttributeDao getStoreAttributeDao() {
		return storeAttributeDao;
	}
	public void setStoreAttributeDao(StoreAttributeDao storeAttributeDao) {
		this.storeAttributeDao = storeAttributeDao;
	}
	public MandatoryByDepartmentService getMandatoryByDepartmentService() {
		return mandatoryByDepartmentService;
	}
	public void setMandatoryByDepartmentService(MandatoryByDepartmentService mandatoryByDepartmentService) {
		this.mandatoryByDepartmentService = mandatoryByDepartmentService;
	}
	public AttributeClassDao getAttributeClassDao() {
		return attributeClassDao;
	}
	public void setAttributeClassDao(AttributeClassDao attributeClassDao) {
		this.attributeClassDao = attributeClassDao;
	}




}
