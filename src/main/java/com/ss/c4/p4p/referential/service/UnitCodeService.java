package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.SubCodeDto;
import com.ss.c4.p4p.referential.dto.UnitCodeCriteria;
import com.ss.c4.p4p.referential.dto.UnitCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.List;

public interface UnitCodeService {
	void addUnitCode(UnitCodeDto unitCode, AdmUserDto createBy);
	List<UnitCodeDto> findUnitCodeBySubCode(SubCodeDto subCode);
	void removeUnitCode(UnitCodeDto unitCode, AdmUserDto updateBy);
	 /**
     * 
     * remove UnitCode
     *
     * @param unitCodeList
     * @param admUser 
     */
    void removeUnitCode(List<UnitCodeDto> unitCodeList, AdmUserDto admUser);
	void saveUnitCode(List<UnitCodeDto> unitCodes, AdmUserDto admUser);
	void updateUnitCode(List<UnitCodeDto> unitCodes, AdmUserDto admUser);
	/**
	 * The only finder here that takes the acting user.
	 */
	List<UnitCodeDto> findUnitCodeByDeptByItemBySubCode(UnitCodeCriteria criteria, AdmUserDto admUser);
	/**
	 * Returns ParameterDto rather than UnitCodeDto; subCode and code are
	 * passed as plain strings.
	 */
	List<ParameterDto> findUnitCodeByItemIdBySubCode(Integer itemId, String subCode, String code);
	/**
	 * The lookup is keyed by subId plus the unit code string.
	 */
	UnitCodeDto findUnitCodeByPk(Integer subId, String unitCode);
	
}
