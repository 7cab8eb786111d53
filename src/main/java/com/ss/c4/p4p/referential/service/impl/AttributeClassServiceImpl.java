/*
 * Maps attribute classes between DTOs, whose five flags are Booleans, and DAO models, whose
 * matching flags are Integers 1 or 0, and sends lookups, upserts and deletes through the injected
 * AttributeClassDao. Reads turn each returned model into a DTO with convertModelToDto.
 * saveAttributeClass looks each code up by primary key and either updates the stored model in
 * place or hands the DTO to addAttributeClass. setAttrClassDao must be called before any other
 * method, because every operation goes through that one field.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.AttributeClassDao;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.service.AttributeClassService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AttributeClassServiceImpl implements AttributeClassService {
  private AttributeClassDao attrClassDao;

  /**
   * Returns an empty list, never null, when nothing matches. A null criteria DTO reaches the DAO
   * as a null model. Otherwise the DTO is converted first, so its Boolean flags become 1/0
   * Integers and null flags stay unset on the criteria model.
   */
  public List<AttributeClassDto> findAttributeClass(AttributeClassDto attributeClass) {
    List<AttributeClassDto> attClassList = new ArrayList<AttributeClassDto>();
    List<AttributeClassModel> modelList = null;
    AttributeClassDto dto = null;
    AttributeClassModel result;
    AttributeClassModel model = null;
    if (!BeanUtil.isNull(attributeClass)) {
      model = new AttributeClassModel();
      model = convertDtoToModel(attributeClass);
    }
    modelList = attrClassDao.findAttributeClass(model);
    if (!BeanUtil.isEmpty(modelList)) {
      for (Iterator<AttributeClassModel> it = modelList.iterator(); it.hasNext();) {
        result = it.next();
        dto = convertModelToDto(result);
        attClassList.add(dto);
      }
    }
    return attClassList;
  }

  /**
   * Upserts each DTO in list order, keyed by its class code; a null or empty list does nothing.
   * For an existing row, the creation date and user are copied from the stored row into the DTO
   * and then back onto the row. The stored creation audit therefore survives, while the
   * last-update fields get the current time and updateBy's user. updateBy is dereferenced on both
   * paths, so it must be non-null for a non-empty list.
   */
  public void saveAttributeClass(List<AttributeClassDto> attributeClassList,
      AdmUserDto updateBy) {
    if (!BeanUtil.isEmpty(attributeClassList)) {
     AttributeClassDto attrClassDto = null;
     AttributeClassModel chkRecordExists = null;
      for (int i = 0; i < attributeClassList.size(); i++) {
        attrClassDto = attributeClassList.get(i);
        chkRecordExists = attrClassDao.findAttributeClassByPk(attrClassDto
            .getAttrCCode());
        if (BeanUtil.isNotNull(chkRecordExists)) {
          attrClassDto.setCred(chkRecordExists.getCred());
          attrClassDto.setCreUser(chkRecordExists.getCreUser());
          chkRecordExists.setAttrClassShortName(attrClassDto.getAttrCShortName());
          chkRecordExists.setAttrClassName(attrClassDto.getAttrCName());
          // A null flag in the DTO leaves the stored flag as it was; true writes 1 and false
          // writes 0, so attrCUniq=false stores Integer 0.
          if(!BeanUtil.isNull(attrClassDto.getAttrCUniq())){
          chkRecordExists
              .setAttrClassUniq((attrClassDto.getAttrCUniq() ? new Integer("1")
                  : new Integer("0")));
          }
          if(!BeanUtil.isNull(attrClassDto.getAttrCMan())){
           chkRecordExists
              .setAttrClassMan((attrClassDto.getAttrCMan() ? new Integer("1")
                  : new Integer("0")));
          }
          if(!BeanUtil.isNull(attrClassDto.getAttrCItm())){
           chkRecordExists
              .setAttrClassItm((attrClassDto.getAttrCItm() ? new Integer("1")
                  : new Integer("0")));
          }
          if(!BeanUtil.isNull(attrClassDto.getAttrCSup())){
           chkRecordExists
              .setAttrClassSup((attrClassDto.getAttrCSup() ? new Integer("1")
                  : new Integer("0")));
          }
          if(!BeanUtil.isNull(attrClassDto.getAttrCSto())){
           chkRecordExists
              .setAttrClassSto((attrClassDto.getAttrCSto() ? new Integer("1")
                  : new Integer("0")));
          }
          chkRecordExists.setCred(attrClassDto.getCred());
          chkRecordExists.setCreUser(attrClassDto.getCreUser());
          chkRecordExists.setLastUpd(new Date());
          chkRecordExists.setLastUser(updateBy.getAdmUser());
          attrClassDao.updateAttributeClass(chkRecordExists);
        } else {
          addAttributeClass(attrClassDto, updateBy);
        }
      }
    }
  }

  /**
   * Returns null both when the code is empty and when no row has that key; otherwise it returns
   * the found model converted to a DTO.
   */
  public AttributeClassDto findAttributeClassByPk(String code) {
    AttributeClassModel atcCodeExists = null;
    AttributeClassDto dto = null;
    if (BeanUtil.isNotEmpty(code)) {
      atcCodeExists = attrClassDao.findAttributeClassByPk(code);
      if (BeanUtil.isNotEmpty(atcCodeExists)) {
        dto = convertModelToDto(atcCodeExists);
      }
    }
    return dto;
  }

  /**
   * Reached only from saveAttributeClass for codes with no stored row. Any creation date or user
   * in the DTO is overwritten: both dates become the current time and both users become updateBy's
   * user.
   */
  private void addAttributeClass(AttributeClassDto attrClassDto, AdmUserDto updateBy) {
    AttributeClassModel model = convertDtoToModel(attrClassDto);
    model.setCred(new Date());
    model.setLastUpd(new Date());
    model.setCreUser(updateBy.getAdmUser());
    model.setLastUser(updateBy.getAdmUser());
    attrClassDao.addAttributeClass(model);
  }

  /**
   * Each DTO supplies only its class code. The model passed to removeAttributeClass is the one
   * fetched by that key, not one built from the DTO, and updateBy is never read.
   */
  public void removeAttributeClass(List<AttributeClassDto> attributeClassList,
      AdmUserDto updateBy) {
    if (BeanUtil.isNotEmpty(attributeClassList)) {
      AttributeClassDto attrClassDto = null;
      AttributeClassModel model = null;
      for (int i = 0; i < attributeClassList.size(); i++) {
        attrClassDto = attributeClassList.get(i);
        model = attrClassDao
            .findAttributeClassByPk(attrClassDto.getAttrCCode());
        attrClassDao.removeAttributeClass(model);

      }
    }

  }

  public void setAttrClassDao(AttributeClassDao attrClassDao) {
    this.attrClassDao = attrClassDao;
  }

  /**
   * Each Integer flag becomes true only when it equals 1, so 0 or any other number reads as false.
   * All five flags must be non-null, because intValue is called on each. Last-update fields are
   * not carried into the DTO.
   */
  private AttributeClassDto convertModelToDto(AttributeClassModel model) {
    AttributeClassDto dto = new AttributeClassDto();
    dto.setAttrCCode(model.getAttrClassCode());
    dto.setAttrCShortName(model.getAttrClassShortName());
    dto.setAttrCName(model.getAttrClassName());
    dto.setAttrCUniq((model.getAttrClassUniq().intValue() == 1) ? true : false);
    dto.setAttrCMan((model.getAttrClassMan().intValue() == 1) ? true : false);
    dto.setAttrCItm(((model.getAttrClassItm().intValue() == 1) ? true : false));
    dto.setAttrCSup((model.getAttrClassSup().intValue() == 1) ? true : false);
    dto.setAttrCSto((model.getAttrClassSto().intValue() == 1) ? true : false);
    dto.setCred(model.getCred());
    dto.setCreUser(model.getCreUser());
    return dto;
  }

  /**
   * Always returns a new model. Flags that are null in the DTO stay unset rather than defaulting
   * to 0. Creation fields are copied as given, and last-update fields are left for the caller to
   * fill.
   */
  private AttributeClassModel convertDtoToModel(AttributeClassDto dto) {
    AttributeClassModel model = new AttributeClassModel();
    model.setAttrClassCode(dto.getAttrCCode());
    model.setAttrClassShortName(dto.getAttrCShortName());
    model.setAttrClassName(dto.getAttrCName());
    if(!BeanUtil.isNull(dto.getAttrCUniq())){
    model.setAttrClassUniq(dto.getAttrCUniq() ? new Integer("1")
        : new Integer("0"));
    }
    if(!BeanUtil.isNull(dto.getAttrCMan())){
    model.setAttrClassMan((dto.getAttrCMan()) ? new Integer("1")
        : new Integer("0"));
    }
    if(!BeanUtil.isNull(dto.getAttrCItm())){
    model.setAttrClassItm((dto.getAttrCItm()) ? new Integer("1")
        : new Integer("0"));
    }
    if(!BeanUtil.isNull(dto.getAttrCSup())){
    model.setAttrClassSup((dto.getAttrCSup()) ? new Integer("1")
        : new Integer("0"));
    }
    if(!BeanUtil.isNull(dto.getAttrCSto())){
    model.setAttrClassSto((dto.getAttrCSto()) ? new Integer("1")
        : new Integer("0"));
    }
    model.setCred(dto.getCred());
    model.setCreUser(dto.getCreUser());
    return model;
  }

	/**
	 * Runs the same conversion loop as findAttributeClass, but the DAO picks the rows with no
	 * criteria from the caller; the result is an empty list when none come back.
	 */
	public List<AttributeClassDto> queryAttributeClassOfStoreAttribute() {
		List<AttributeClassDto> attClassList = new ArrayList<AttributeClassDto>();
		List<AttributeClassModel> modelList = null;
		AttributeClassDto dto = null;
		AttributeClassModel result;
		
		modelList = attrClassDao.findAttributeClassByStoreAttribute();
		if (BeanUtil.isNotEmpty(modelList)) {
			for (Iterator<AttributeClassModel> it = modelList.iterator(); it.hasNext();) {
				result = it.next();
				dto = convertModelToDto(result);
				attClassList.add(dto);
			}
		}
		return attClassList;
	}
}
