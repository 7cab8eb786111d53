/*
 * Declares item attribute handling. It can list an item's attributes, generate mandatory ones for
 * an item, look them up by class and period, and save or remove lists with the acting user.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemAttributeDto;
import com.ss.c4.p4p.referential.dto.ItemDto;
import com.ss.c4.p4p.security.dto.AdmUserDto;

import java.util.List;

public interface ItemAttributeService {

    public abstract List<ItemAttributeDto> findAttribute(ItemDto itemDto);

    /**
     * Takes only an ItemDto and needs no AdmUserDto, unlike saveAttribute and removeAttribute.
     */
    public abstract List<ItemAttributeDto> generateMandatoryAttribute(
            ItemDto itemDto);

    public abstract void removeAttribute(
            List<ItemAttributeDto> itemAttributeDtoList, AdmUserDto admUserDto);

    public abstract void saveAttribute(
            List<ItemAttributeDto> itemAttributeDtoList, AdmUserDto admUserDto);

    /**
     * Keyed by an ItemAttributeDto rather than an ItemDto, unlike findAttribute.
     */
    public abstract List<ItemAttributeDto> findAttributeByClassByPeriod(
            ItemAttributeDto itemAttributeDto);

}
