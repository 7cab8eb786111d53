/*
 * Declares the contract for attribute class records. Its queries take an example
 * AttributeClassDto, a bare code or nothing, and return AttributeClassDto values. Its save and
 * remove calls take a list together with the acting AdmUserDto.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.AttributeClassDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface AttributeClassService {

    public abstract List<AttributeClassDto> findAttributeClass(AttributeClassDto dto);

    public abstract void removeAttributeClass(List<AttributeClassDto> dtoList,
                                              AdmUserDto admUserDto);

    public abstract void saveAttributeClass(List<AttributeClassDto> dtoList,
                                            AdmUserDto admUserDto);

    public abstract List<AttributeClassDto> queryAttributeClassOfStoreAttribute();

    /**
     * Takes the key as a plain String and returns one DTO rather than a list.
     */
    public abstract AttributeClassDto findAttributeClassByPk(String attributeCode);

}
