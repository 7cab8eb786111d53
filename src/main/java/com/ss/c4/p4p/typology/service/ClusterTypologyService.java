package com.ss.c4.p4p.typology.service;

import com.ss.c4.p4p.typology.dto.ClusterTypologyDto;

import java.util.List;

/**
 * The interface Cluster typology service.
 */
public interface ClusterTypologyService {

	/**
	 * Save or update cluster typology cluster typology dto.
	 *
	 * @param clusterTypologyDtos the cluster typology dtos
	 * @return resultDto cluster typology dto
	 */
	ClusterTypologyDto saveOrUpdateClusterTypology(List<ClusterTypologyDto> clusterTypologyDtos);
	/**
	 * Remove cluster typology.
	 * 
	 * @param clusterTypologyDtos the cluster typology dtos
	 * 
	 * To remove  cluster typology from table TYPCLUSTYP
	 */
	void removeClusterTypology(List<ClusterTypologyDto> clusterTypologyDtos);

}
