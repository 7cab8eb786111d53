/*
 * Declares mandatory-by-department records: a lookup keyed by an attribute class, a lookup by
 * example, and batch save and remove calls that take a list with the acting AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.MandatoryByDepartmentDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface MandatoryByDepartmentService {

    /**
     * Keyed by an AttributeClassDto rather than a MandatoryByDepartmentDto.
     */
    public abstract List<MandatoryByDepartmentDto> findMandatoryByDepartment(
            AttributeClassDto attributeClassDto);

    /**
     * Takes an example MandatoryByDepartmentDto and returns a list.
     */
    public abstract List<MandatoryByDepartmentDto> findMandatoryByDepartmentByExample(
            MandatoryByDepartmentDto mandatoryByDepartmentDto);

    public abstract void saveMandatoryByDepartment(
            List<MandatoryByDepartmentDto> mandatoryByDepartmentDtoList,
            AdmUserDto admUserDto);

    public abstract void removeMandatoryByDepartment(
            List<MandatoryByDepartmentDto> mandatoryByDepartmentDtoList,
            AdmUserDto admUserDto);

}
