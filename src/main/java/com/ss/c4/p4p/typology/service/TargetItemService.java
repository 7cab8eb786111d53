package com.ss.c4.p4p.typology.service;

import com.ss.c4.p4p.typology.dto.TargetItemDto;

import java.util.List;

/**
 * The interface Target item service.
 */
public interface TargetItemService {
	
	/**
	 * Save or update target item target item dto.
	 *
	 * @param targetItemList the target item list
	 * @return resultDto target item dto
	 */
	TargetItemDto saveOrUpdateTargetItem(List<TargetItemDto> targetItemList);

}
