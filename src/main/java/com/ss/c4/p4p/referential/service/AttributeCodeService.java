/*
 * Declares the contract for attribute codes. Its lookups are keyed by an AttributeClassDto or an
 * example AttributeCodeDto, and list-based save and remove calls carry the acting AdmUserDto. A
 * single lookup returns only a String.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.referential.dto.AttributeCodeDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface AttributeCodeService {

    /**
     * Takes the owning class DTO rather than a code DTO, which sets it apart from the by-example
     * lookups below.
     */
    public abstract List<AttributeCodeDto> findAttributeCode(
            AttributeClassDto attributeClassDto);

    public abstract List<AttributeCodeDto> findAttributeCodeByExample(
            AttributeCodeDto attributeCodeDto);

    public abstract void removeAttributeCode(
            List<AttributeCodeDto> attributeCodeDtoList, AdmUserDto admUserDto);

    public abstract void saveAttributeCode(
            List<AttributeCodeDto> attributeCodeDtoList, AdmUserDto admUserDto);

    /**
     * Takes a whole AttributeCodeDto as the key but returns a String, not a DTO.
     */
    public abstract String findAttributeValueCodeByPk(
            AttributeCodeDto attributeCodeDto);

    /**
     * Has the same parameter and return types as findAttributeCodeByExample, so a call to the
     * wrong one still compiles.
     */
    public abstract List<AttributeCodeDto> findAttributeCodeByExampleForPref(
            AttributeCodeDto attributeCodeDtoIn);

}
