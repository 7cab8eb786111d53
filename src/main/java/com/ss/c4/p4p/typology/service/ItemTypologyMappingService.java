package com.ss.c4.p4p.typology.service;

import com.ss.c4.p4p.typology.dto.ItemTypologyMappingDto;

import java.util.List;

/**
 * The interface Item typology mapping service.
 */
public interface ItemTypologyMappingService {

	/**
	 * Assortment item typology mapping dto.
	 *
	 * @param itemTypologyMappingDto the item typology mapping dto
	 * @return the item typology mapping dto
	 */
	ItemTypologyMappingDto assortment(ItemTypologyMappingDto itemTypologyMappingDto);
	
	/**
	 * Save or update item typology mapping item typology mapping dto.
	 *
	 * @param itemTypologyMappingDtos the item typology mapping dtos
	 * @return resultDto item typology mapping dto
	 */
	ItemTypologyMappingDto saveOrUpdateItemTypologyMappingForAssortment(List<ItemTypologyMappingDto> itemTypologyMappingDtos);


	/**
	 * Save or update item typology mapping item typology mapping dto.
	 *
	 * @param itemTypologyMappingDtos the item typology mapping dtos
	 * @return resultDto item typology mapping dto
	 */
	ItemTypologyMappingDto saveOrUpdateItemTypologyMapping(List<ItemTypologyMappingDto> itemTypologyMappingDtos);
	/**
	 * Remove item typology mapping.
	 * @param itemTypologyMappingDtos the item typology mapping dtos
	 * 
	 * To remove  item typology mapping from table TYPITMTYP 
	 */
	void removeItemTypologyMapping(List<ItemTypologyMappingDto> itemTypologyMappingDtos);

}
