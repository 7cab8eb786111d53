/*
 * Contract for looking up and updating parameter entries addressed by a table number and an entry
 * code, passed in and out as ParameterDto values, with updates also naming the acting user.
 */
package com.ss.c4.p4p.util.param.service;

import com.ss.c4.p4p.security.dto.AdmUserDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.List;

public interface ParameterService {

	public ParameterDto findParameterByEntryCode(int tableNo, String entryCode);
	
	public List<ParameterDto> findParameterByTableNo(int tableNumber);
	
	/**
	 * updateBy supplies the user recorded on the changed entry.
	 */
	public void updateParameter(ParameterDto parameterDto, AdmUserDto updateBy);
	
	public List<ParameterDto> findListParameterByEntryCode(int tableNo, String entryCode);
	
	public List<ParameterDto> findListParameterByOtherCode(int tableNumber, String entryCode, String otherCode);
	
	public List<ParameterDto> findListParameterByCharValue(ParameterDto paramDto);
	
	public List<ParameterDto> findParameterByExample(ParameterDto paramDto);
	
	/**
	 * Looks up by the composite key and may return null when no entry exists.
	 */
	public ParameterDto findParameterByPk(int tableNo, String entryCode);
	
	public List<ParameterDto> findParameterByNum1ForMultipleValue(ParameterDto paramDto,
			Double[] num1);
	
}
