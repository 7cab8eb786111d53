/*
 * Declares one query that returns a list of ItemMdStructureDto for an example DTO.
 */
package com.ss.c4.p4p.referential.service;

import com.ss.c4.p4p.referential.dto.ItemMdStructureDto;

import java.util.List;

public interface ItemMdStructureService {

    public abstract List<ItemMdStructureDto> findItemMdStructure(
            ItemMdStructureDto itemMdStructureDto);

}
