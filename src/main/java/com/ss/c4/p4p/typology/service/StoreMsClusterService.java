package com.ss.c4.p4p.typology.service;

import com.ss.c4.p4p.typology.dto.StoreMsClusterDto;

import java.util.List;

/**
 * The interface Store ms cluster service.
 */
public interface StoreMsClusterService {

    /**
     * Save or update store ms cluster store ms cluster dto.
     *
     * @param storeMsClusterList the store ms cluster list
     * @return resultDto store ms cluster dto
     */
    StoreMsClusterDto saveOrUpdateStoreMsCluster(List<StoreMsClusterDto> storeMsClusterList);

}
