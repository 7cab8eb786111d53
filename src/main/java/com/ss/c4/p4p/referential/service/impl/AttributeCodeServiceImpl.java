/*
 * Converts attribute codes, keyed by an AttributeCodePk made of an attribute class and a value
 * code, between DTOs and models, and runs their lookups, upserts and deletes through
 * AttributeCodeDao. The three list lookups also ask CheckAttributeDao about each returned row and
 * set the DTO's used flag from the first character of its answer. Writes build the key with
 * createAttrCodePk, then either update the stored row in place or insert a converted DTO via
 * addAttributeCode. Both DAOs are injected by setters and must be set before any call.
 */
package com.ss.c4.p4p.referential.service.impl;

import com.ss.c4.p4p.referential.dao.AttributeCodeDao;
import com.ss.c4.p4p.referential.dao.CheckAttributeDao;
import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.referential.model.AttributeClassModel;
import com.ss.c4.p4p.referential.model.AttributeCodeModel;
import com.ss.c4.p4p.referential.model.AttributeCodePk;
import com.ss.c4.p4p.referential.service.AttributeCodeService;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.util.BeanUtil;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AttributeCodeServiceImpl implements AttributeCodeService {
  private Log logger = LogFactory.getLog(this.getClass());
  private AttributeCodeDao attrCodeDao;

  /**
   * Consulted by the three list lookups to fill each DTO's used flag.
   */
  private CheckAttributeDao checkAttributeDao;
 
  /**
   * Compared with the first character of the CheckAttributeDao message: a leading "0" (this
   * constant) sets used to true, and a leading "1" (False) sets it to false.
   */
  static final String True = "0";

  static final String False = "1";

  /**
   * Searches by class code only: the code model sent to the DAO is empty, and a null DTO gives a
   * class model with no code. For each row, checkAttributeAlreadyApplied is called with the row's
   * class and value code. A message starting with "1" sets used to false, while an empty message
   * or any first character other than "0" or "1" leaves used unset. The method returns an empty
   * list, never null.
   */
  public List<AttributeCodeDto> findAttributeCode(AttributeClassDto attrClassDto) {
    List<AttributeCodeDto> attCodeList = new ArrayList<AttributeCodeDto>();
    List<AttributeCodeModel> modelCodeList = null;
    AttributeCodeDto dto = null;
    AttributeCodeModel result;
	AttributeCodeModel modelCode = new AttributeCodeModel();
    AttributeClassModel modelClass = new AttributeClassModel();
    if (!BeanUtil.isNull(attrClassDto)) {
      modelClass.setAttrClassCode(attrClassDto.getAttrCCode());
    }
    modelCodeList = attrCodeDao.findAttributeCode(modelClass, modelCode);

    String message = "";
    String used = "";
    if (!BeanUtil.isEmpty(modelCodeList)) {
      for (Iterator<AttributeCodeModel> it = modelCodeList.iterator(); it.hasNext();) {
        result = it.next();
        dto = convertModelToDto(result);
        
        message=checkAttributeDao.checkAttributeAlreadyApplied(result.getPk().getAttributeClassModel().getAttrClassCode(),result.getPk().getAttrValCode());
        if(BeanUtil.isNotEmpty(message)){
        	// The message is non-empty here, so substring(0, 1) always yields exactly one
        	// character.
        	used=message.substring(0, 1);
            if(BeanUtil.isNotEmpty(used)){
            	if(used.equals(True)){
            		dto.setUsed(true);
            	}else if(used.equals(False)){
            		dto.setUsed(false);
            	}
            }
        }
        
        attCodeList.add(dto);
      }
    }
    return attCodeList;
  }

  /**
   * Handles rows like findAttributeCode, but the criteria are the whole converted DTO, including
   * the key from createAttrCodePk, and an empty result is logged at debug level. attributeCode
   * must be non-null, because convertDtoToModel reads it directly.
   */
  public List<AttributeCodeDto> findAttributeCodeByExample(AttributeCodeDto attributeCode) {
    AttributeCodeDto attDto = null;
    AttributeCodeModel attModel = null;
    AttributeCodeModel attributeCodeModel = convertDtoToModel(attributeCode);
    List<AttributeCodeModel> attCodeLs = attrCodeDao.findAttributeCodeByExample(attributeCodeModel);
    List<AttributeCodeDto> attCodeDtoLs = new ArrayList<AttributeCodeDto>();
    String message = "";
    String used = "";

    if (!BeanUtil.isEmpty(attCodeLs)) {
      for (int i = 0; i < attCodeLs.size(); i++) {
        attModel = attCodeLs.get(i);
        attDto = convertModelToDto(attModel);
        message=checkAttributeDao.checkAttributeAlreadyApplied(attModel.getPk().getAttributeClassModel().getAttrClassCode(),attModel.getPk().getAttrValCode());
        if(BeanUtil.isNotEmpty(message)){
        	used=message.substring(0, 1);
            if(BeanUtil.isNotEmpty(used)){
            	if(used.equals(True)){
            		attDto.setUsed(true);
            	}else if(used.equals(False)){
            		attDto.setUsed(false);
            	}
            }
        }
        attCodeDtoLs.add(attDto);
      }
    } else {
      logger.debug("Attribute code data not found.");
    }
    return attCodeDtoLs;
  }

  /**
   * Identical to findAttributeCodeByExample, except that rows come from the DAO's
   * findAttributeCodeByExampleForPref query.
   */
  public List<AttributeCodeDto> findAttributeCodeByExampleForPref(AttributeCodeDto attributeCode) {
	    AttributeCodeDto attDto = null;
	    AttributeCodeModel attModel = null;
	    AttributeCodeModel attributeCodeModel = convertDtoToModel(attributeCode);
	    List<AttributeCodeModel> attCodeLs = attrCodeDao.findAttributeCodeByExampleForPref(attributeCodeModel);
	    List<AttributeCodeDto> attCodeDtoLs = new ArrayList<AttributeCodeDto>();
	    String message = "";
	    String used = "";

	    if (!BeanUtil.isEmpty(attCodeLs)) {
	      for (int i = 0; i < attCodeLs.size(); i++) {
	        attModel = attCodeLs.get(i);
	        attDto = convertModelToDto(attModel);
	        message=checkAttributeDao.checkAttributeAlreadyApplied(attModel.getPk().getAttributeClassModel().getAttrClassCode(),attModel.getPk().getAttrValCode());
	        if(BeanUtil.isNotEmpty(message)){
	        	used=message.substring(0, 1);
	            if(BeanUtil.isNotEmpty(used)){
	            	if(used.equals(True)){
	            		attDto.setUsed(true);
	            	}else if(used.equals(False)){
	            		attDto.setUsed(false);
	            	}
	            }
	        }
	        attCodeDtoLs.add(attDto);
	      }
	    } else {
	      logger.debug("Attribute code data not found.");
	    }
	    return attCodeDtoLs;
	  }
  
  
  /**
   * Upserts each DTO by the key from createAttrCodePk. For an existing row, the creation audit is
   * kept by copying it into the DTO and back. All four value columns are cleared before only the
   * one matching attrValType is refilled: type 2 with number 42 leaves alph, date and time null
   * and sets the number to 42. Type 5 stores no value. A null type, or one outside 1 to 5, keeps
   * the stored type with every value cleared. updateBy must be non-null.
   */
  public void saveAttributeCode(List<AttributeCodeDto> attributeCodeList,
      AdmUserDto updateBy) {
    AttributeCodeDto codeDto = null;
    AttributeCodeModel chkRecordExists = null;
    AttributeCodePk pk = null;

    if (BeanUtil.isNotEmpty(attributeCodeList)) {
      for (int i = 0; i < attributeCodeList.size(); i++) {
        codeDto = attributeCodeList.get(i);
        pk = this.createAttrCodePk(codeDto);
        chkRecordExists = attrCodeDao.findAttributeCodeByPk(pk);
        if (!BeanUtil.isNull(chkRecordExists)) {
          codeDto.setCred(chkRecordExists.getCred());
          codeDto.setCreUser(chkRecordExists.getCreUser());
          chkRecordExists.setAttrValShortName(codeDto.getAttrValShortName());
          chkRecordExists.setAttrValName(codeDto.getAttrValName());
		  chkRecordExists.setAttrValAlph(null);
          chkRecordExists.setAttrValNumber(null);
          chkRecordExists.setAttrValDate(null);
          chkRecordExists.setAttrValTime(null);

				if (!BeanUtil.isNull(codeDto.getAttrValType())) {

					if (NumberUtils.toInteger("1").equals(codeDto.getAttrValType())) {
						chkRecordExists.setAttrValType(NumberUtils.toInteger("1"));
						chkRecordExists.setAttrValAlph(codeDto.getAttrValAlph());
					} else if (NumberUtils.toInteger("2").equals(codeDto.getAttrValType())) {
						chkRecordExists.setAttrValType(NumberUtils.toInteger("2"));
						chkRecordExists.setAttrValNumber(codeDto.getAttrValNumber());
					} else if (NumberUtils.toInteger("3").equals(codeDto.getAttrValType())) {
						chkRecordExists.setAttrValType(NumberUtils.toInteger("3"));
						chkRecordExists.setAttrValDate(codeDto.getAttrValDate());
					} else if (NumberUtils.toInteger("4").equals(codeDto.getAttrValType())) {
						chkRecordExists.setAttrValType(NumberUtils.toInteger("4"));
						if (!BeanUtil.isNull(codeDto.getAttrValTime())) {
							// Time is stored as its String.valueOf text; a null time on type 4
							// leaves the column cleared.
							chkRecordExists.setAttrValTime(String.valueOf(codeDto.getAttrValTime()));
						}
					} else if (NumberUtils.toInteger("5").equals(codeDto.getAttrValType())) {
							chkRecordExists.setAttrValType(NumberUtils.toInteger("5"));
					}

				}

				// A null attrValDef keeps the stored value, as convertDtoToModel also skips a null.
				if (Boolean.TRUE.equals(codeDto.getAttrValDef())) {
					chkRecordExists.setAttrValDef(1);
				} else if (Boolean.FALSE.equals(codeDto.getAttrValDef())) {
                   chkRecordExists.setAttrValDef(0);
				}
          chkRecordExists.setCreUser(codeDto.getCreUser());
          chkRecordExists.setCred(codeDto.getCred());
          chkRecordExists.setLastUpd(new Date());
          chkRecordExists.setLastUser(updateBy.getAdmUser());
          attrCodeDao.updateAttributeCode(chkRecordExists);
        } else {
          addAttributeCode(codeDto, updateBy);
        }
      }
    }
  }

  /**
   * Insert path for keys with no stored row. Both dates become the current time and both users
   * become updateBy's user, replacing any the DTO carried.
   */
  private void addAttributeCode(AttributeCodeDto attrCodeDto,
      AdmUserDto updateBy) {
    AttributeCodeModel model = convertDtoToModel(attrCodeDto);
    model.setCred(new Date());
    model.setCreUser(updateBy.getAdmUser());
    model.setLastUser(updateBy.getAdmUser());
    model.setLastUpd(new Date());
    attrCodeDao.addAttributeCode(model);
  }

  /**
   * Each DTO is converted only to reuse its key; the row removed is the one the DAO returns for
   * that key. updateBy is never read.
   */
  public void removeAttributeCode(List<AttributeCodeDto> attributeCodeList,
      AdmUserDto updateBy) {
    if (BeanUtil.isNotEmpty(attributeCodeList)) {
      AttributeCodeDto attrCodeDto = null;
      AttributeCodeModel attCodeModel = null;
      AttributeCodeModel model = null;
      for (int i = 0; i < attributeCodeList.size(); i++) {
        attrCodeDto = attributeCodeList.get(i);
        attCodeModel = convertDtoToModel(attrCodeDto);
        model = attrCodeDao.findAttributeCodeByPk(attCodeModel.getPk());
        attrCodeDao.removeAttributeCode(model);
      }
    }
  }

  /**
   * Used for inserts, example searches and key extraction, and always returns a new model. Fields
   * that are null in the DTO stay unset. Unlike the update path in saveAttributeCode, every
   * non-null value field is copied whatever attrValType says, and a type outside 1 to 5 is left
   * unset. attrValDef maps true to 1 and false to 0.
   */
  private AttributeCodeModel convertDtoToModel(AttributeCodeDto dto) {
    AttributeCodeModel model = new AttributeCodeModel();
    AttributeCodePk pk = this.createAttrCodePk(dto);
    model.setPk(pk);
    model.setAttrValShortName(dto.getAttrValShortName());
    model.setAttrValName(dto.getAttrValName());

		if (!BeanUtil.isNull(dto.getAttrValType())) {
			if (NumberUtils.toInteger("1").equals(dto.getAttrValType())) {
				model.setAttrValType(NumberUtils.toInteger("1"));
			} else if (NumberUtils.toInteger("2").equals(dto.getAttrValType())) {
				model.setAttrValType(NumberUtils.toInteger("2"));
			} else if (NumberUtils.toInteger("3").equals(dto.getAttrValType())) {
				model.setAttrValType(NumberUtils.toInteger("3"));
			} else if (NumberUtils.toInteger("4").equals(dto.getAttrValType())) {
				model.setAttrValType(NumberUtils.toInteger("4"));
			} else if (NumberUtils.toInteger("5").equals(dto.getAttrValType())) {
				model.setAttrValType(NumberUtils.toInteger("5"));
			} 
		}

    if (!(BeanUtil.isNull(dto.getAttrValAlph()))) {
      model.setAttrValAlph(dto.getAttrValAlph());
    }
    if (!(BeanUtil.isNull(dto.getAttrValNumber()))) {
      model.setAttrValNumber(dto.getAttrValNumber());
    }
    if (!(BeanUtil.isNull(dto.getAttrValDate()))) {
      model.setAttrValDate(dto.getAttrValDate());
    }
    if (!(BeanUtil.isNull(dto.getAttrValTime()))) {
      model.setAttrValTime(String.valueOf(dto.getAttrValTime()));
    }

		if (!BeanUtil.isNull(dto.getAttrValDef())) {
			if (dto.getAttrValDef()) {
				model.setAttrValDef(1);
			} else if (!dto.getAttrValDef()) {
				model.setAttrValDef(0);
			}
		}

    model.setCreUser(dto.getCreUser());
    model.setCred(dto.getCred());
    return model;
  }

  /**
   * Reverses convertDtoToModel. The class DTO is attached only when the key carries a class code.
   * Types 1 to 5 are copied and others left unset, and attrValDef becomes true only when it equals
   * 1. The key's class model must be non-null, because its code is read before the null check.
   * Last-update fields are not copied.
   */
  private AttributeCodeDto convertModelToDto(AttributeCodeModel model) {
    AttributeCodeDto dto = new AttributeCodeDto();
    AttributeClassDto classDto = new AttributeClassDto();
    classDto.setAttrCCode(model.getPk().getAttributeClassModel().getAttrClassCode());
    if (!BeanUtil.isNull(model.getPk().getAttributeClassModel().getAttrClassCode())) {
      dto.setAttClassDto(classDto);
    }
    if (!BeanUtil.isNull(model.getPk().getAttrValCode())) {
      dto.setAttrValueCode(model.getPk().getAttrValCode());
    }
    if (!BeanUtil.isNull(model.getAttrValShortName())) {
      dto.setAttrValShortName(model.getAttrValShortName());
    }
    if (!BeanUtil.isNull(model.getAttrValName())) {
      dto.setAttrValName(model.getAttrValName());
    }
		if (!BeanUtil.isNull(model.getAttrValType())) {
			if (NumberUtils.toInteger("1").equals(model.getAttrValType())) {
	        dto.setAttrValType(NumberUtils.toInteger("1"));
			} else if (NumberUtils.toInteger("2").equals(model.getAttrValType())) {
		        dto.setAttrValType(NumberUtils.toInteger("2"));
			}else if (NumberUtils.toInteger("3").equals(model.getAttrValType())) {
		        dto.setAttrValType(NumberUtils.toInteger("3"));
			}else if (NumberUtils.toInteger("4").equals(model.getAttrValType())) {
		        dto.setAttrValType(NumberUtils.toInteger("4"));
			}else if (NumberUtils.toInteger("5").equals(model.getAttrValType())) {
		        dto.setAttrValType(NumberUtils.toInteger("5"));
			}
		}

    if (!BeanUtil.isNull(model.getAttrValAlph())) {
      dto.setAttrValAlph(model.getAttrValAlph());
    }
    if (!BeanUtil.isNull(model.getAttrValNumber())) {
      dto.setAttrValNumber(model.getAttrValNumber());
    }
    if (!BeanUtil.isNull(model.getAttrValDate())) {
      dto.setAttrValDate(model.getAttrValDate());
    }
    if (!BeanUtil.isNull(model.getAttrValTime())) {
      dto.setAttrValTime((model.getAttrValTime()));
    }
    if (!BeanUtil.isNull(model.getAttrValDef())) {
      dto.setAttrValDef(model.getAttrValDef().intValue() == 1 ? true : false);
    }
    dto.setCred(model.getCred());
    dto.setCreUser(model.getCreUser());
    return dto;
  }

  /**
   * Never returns null. The class part is set only when the DTO has a class DTO with a non-empty
   * code, and the value code only when it is non-empty. Otherwise those key fields stay unset, and
   * a null DTO gives an empty key.
   */
  private AttributeCodePk createAttrCodePk(AttributeCodeDto attrCodeDto) {
    AttributeCodePk pk = new AttributeCodePk();
    AttributeClassModel classModel = new AttributeClassModel();
    if (BeanUtil.isNotNull(attrCodeDto)) {
      if (BeanUtil.isNotNull(attrCodeDto.getAttClassDto()) && BeanUtil.isNotEmpty(attrCodeDto.getAttClassDto().getAttrCCode())) {
        classModel.setAttrClassCode(attrCodeDto.getAttClassDto().getAttrCCode());
        pk.setAttributeClassModel(classModel);
      }
      if (BeanUtil.isNotEmpty(attrCodeDto.getAttrValueCode())) {
        pk.setAttrValCode(attrCodeDto.getAttrValueCode());
      }
    }
    return pk;
  }

  /**
   * Returns the stored value code for the DTO's class and value code, or null when no row has that
   * key. A non-null result therefore means the key already exists.
   */
  public String findAttributeValueCodeByPk(AttributeCodeDto attributeCode) {
    String chkDup = null;
    AttributeCodePk pk = this.createAttrCodePk(attributeCode);
    AttributeCodeModel chkRecordExists = null;
    chkRecordExists = attrCodeDao.findAttributeCodeByPk(pk);
    if (BeanUtil.isNotEmpty(chkRecordExists)) {
      chkDup = chkRecordExists.getPk().getAttrValCode();
    }
    return chkDup;
  }

  public void setAttrCodeDao(AttributeCodeDao attrCodeDao) {
    this.attrCodeDao = attrCodeDao;
  }

public CheckAttributeDao getCheckAttributeDao() {
	return checkAttributeDao;
}

public void setCheckAttributeDao(CheckAttributeDao checkAttributeDao) {
	this.checkAttributeDao = checkAttributeDao;
}

}
