/*
 * Serves lookups and changes for cluster-to-typology mappings. The criteria search builds one
 * paged SQL statement over TYPCLUSTYP, joined twice to TBLDTL for the cluster and typology
 * descriptions. It adds optional code and date filters, runs the statement through the injected
 * GenericJdbcService and turns each row map into a ClusterTypologyDto. Saving and removing are
 * passed straight to the injected ClusterTypologyService. Both services are set through setters,
 * so each must be set before the methods that use it are called.
 */
package com.ss.c4.p4p.typology.domain;

import com.fission.persistence.service.GenericJdbcService;
import com.ss.base.domain.BaseDomain;
import com.ss.c4.p4p.typology.bean.TypologyConfiguration;
import com.ss.c4.p4p.typology.dto.ClusterTypologyDto;
import com.ss.c4.p4p.typology.service.ClusterTypologyService;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;
import com.ss.util.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ClusterTypologyMapping implements BaseDomain {
	
	private GenericJdbcService genericJdbcService;
	private ClusterTypologyService clusterTypologyService;
	
	public GenericJdbcService getGenericJdbcService() {
		return genericJdbcService;
	}

	public void setGenericJdbcService(GenericJdbcService genericJdbcService) {
		this.genericJdbcService = genericJdbcService;
	}
	
	public ClusterTypologyService getClusterTypologyService() {
		return clusterTypologyService;
	}

	public void setClusterTypologyService(ClusterTypologyService clusterTypologyService) {
		this.clusterTypologyService = clusterTypologyService;
	}

	/**
	 * Always 0, whatever the data holds; the total for a criteria search comes back in CNTALL on
	 * each returned DTO.
	 */
	@Override
	public int count() {		
		return 0;
	}

	/**
	 * Always an empty list; the firstResult and maxResults arguments are ignored.
	 */
	@Override
	public List<Map<String, String>> search(int firstResult, int maxResults) {
		return Collections.emptyList();
	}
	
	public List<ClusterTypologyDto> findItemTypologyTypologyMappingListByCriteria( ClusterTypologyDto clusterTypologyDto , int pageNo , int pageRec ){
		List<Object> criteria = new ArrayList();
        StringBuilder statement = new StringBuilder();
        // RANK numbers rows by cluster code, typology code and start date. Rows that tie on all
        // three share an RN, so one page can hold more than pageRec rows. CNTALL is computed in
        // the inner query before the outer RN filter, so every row carries the total match count,
        // not the page size.
        statement.append(" SELECT RS.* FROM ( ")
        	.append(" SELECT  RANK() OVER (ORDER BY  clustyp.TYCCLUSCD,clustyp.TYCTYPCD,clustyp.TYCSDATE ) RN , ")
        	.append("        clustyp.TYCCLUSTYPID AS RUNNINGNUM  ")
        	.append("       ,clustyp.TYCCLUSCD AS CLUSCODE  ")
        	.append("       ,tbldtl1.TBDEDESC AS CLUSNAMEE ")
        	.append("       ,tbldtl1.TBDLDESC AS CLUSNAMEL ")
        	.append("       ,clustyp.TYCTYPCD AS TYPCODE  ")
        	.append("       ,tbldtl2.TBDEDESC AS TYPNAMEE  ")
        	.append("       ,tbldtl2.TBDLDESC AS TYPNAMEL ")
        	.append("       ,clustyp.TYCSDATE AS STARTDATE ")
        	.append("       ,clustyp.TYCEDATE AS ENDDATE ")
        	.append("       ,COUNT(*) OVER (PARTITION BY 'A') as CNTALL  ")
        	.append(" FROM TYPCLUSTYP clustyp , TBLDTL tbldtl1, TBLDTL tbldtl2 ")
        	.append(" WHERE  tbldtl1.TBDTBNO = ? AND clustyp.TYCCLUSCD = tbldtl1.TBDENTCD ");
        	// Each bind value is added right after the text holding its placeholder: the first ?
        	// takes the cluster table number and the second takes the typology table number.
        	criteria.add(TypologyConfiguration.CLUSTER_TABLE_PARAMETER_NUMBER);
        	// TYCISDEL = 0 keeps only rows whose delete flag is zero.
        	statement.append(" AND tbldtl2.TBDTBNO = ? AND clustyp.TYCTYPCD = tbldtl2.TBDENTCD AND clustyp.TYCISDEL = 0  ");
        	criteria.add(TypologyConfiguration.TYPOLOGY_TABLE_PARAMETER_NUMBER);
		
        // With a null DTO no optional filters are added, and every mapping passing the join and
        // delete-flag conditions is paged.
        if( BeanUtil.isNotNull(clusterTypologyDto) ){
        	
			if( BeanUtil.isNotEmpty(clusterTypologyDto.getClusterCode()) ){				
				statement.append("  AND clustyp.TYCCLUSCD = ? ");
				criteria.add( clusterTypologyDto.getClusterCode() );
			}
			
			if( BeanUtil.isNotEmpty(clusterTypologyDto.getTypologyCode()) ){				
				statement.append("  AND clustyp.TYCTYPCD = ? ");
				criteria.add( clusterTypologyDto.getTypologyCode() );
			}
			
		
			// Exactly one of the three date branches applies. Start only keeps rows starting on or
			// after it, end only keeps rows ending on or before it, and both keeps rows whose
			// start or end falls in the range. Dates are strings parsed as DD/MM/YYYY, and TRUNC
			// drops the time of day.
			if( BeanUtil.isNotEmpty( clusterTypologyDto.getStartDate() ) && !BeanUtil.isNotEmpty( clusterTypologyDto.getEndDate() )  ){
				statement.append("  AND TRUNC(clustyp.TYCSDATE) >= TO_DATE(?,'DD/MM/YYYY') ");		
				criteria.add( clusterTypologyDto.getStartDate() );
			}
			
			
			if( !BeanUtil.isNotEmpty( clusterTypologyDto.getStartDate() ) && BeanUtil.isNotEmpty( clusterTypologyDto.getEndDate() )  ){
				statement.append("  AND TRUNC(clustyp.TYCEDATE) <= TO_DATE(?,'DD/MM/YYYY') ");		
				criteria.add( clusterTypologyDto.getEndDate() );
			}
			
			
			if( BeanUtil.isNotEmpty( clusterTypologyDto.getStartDate() ) && BeanUtil.isNotEmpty( clusterTypologyDto.getEndDate() ) ){				
				// This branch binds four values in the order start, end, start, end, one for each
				// placeholder across the two BETWEEN tests.
				statement.append("  AND ( (TRUNC(clustyp.TYCSDATE) between TO_DATE(?,'DD/MM/YYYY') AND TO_DATE(?,'DD/MM/YYYY') ) ");		
				criteria.add( clusterTypologyDto.getStartDate() );
				criteria.add( clusterTypologyDto.getEndDate() );				
				statement.append("  OR  (TRUNC(clustyp.TYCEDATE) between TO_DATE(?,'DD/MM/YYYY') AND TO_DATE(?,'DD/MM/YYYY') ) ) ");		
				criteria.add( clusterTypologyDto.getStartDate() );
				criteria.add( clusterTypologyDto.getEndDate() );
			}
        }
        
		statement.append("  ) RS ");
		// pageNo is a row offset, not a page number. The window is RN from NVL(pageNo,0)+1 to
		// NVL(pageNo,0)+pageRec, so pageNo=20 with pageRec=10 gives rows 21 to 30, and a null
		// pageNo starts at row 1.
		statement.append("  WHERE RN BETWEEN NVL(?, 0) + 1  ");		
		// The binds must follow placeholder order: pageNo, then pageNo again, then pageRec.
		criteria.add( pageNo );	
		
		statement.append("  AND NVL(?, 0) + ?  ");	
		criteria.add( pageNo );	
		criteria.add( pageRec );
		statement.append("  ORDER BY RN  ");	
		//====== query executing ======
 	 	List<?> resultList = genericJdbcService.find(statement.toString(), (criteria).toArray());	
	
	 	Map datamap = null;
	 	ClusterTypologyDto dto = null;
	 	
	 	List<ClusterTypologyDto> dtos = new ArrayList<ClusterTypologyDto>();
		// Every result row yields a DTO, even an empty map; in that case all fields stay unset. A
		// column that is null or empty leaves its field unset rather than setting it to an empty
		// value.
		for (Object object : resultList) {
			datamap = (Map) object;
			dto = new ClusterTypologyDto();
			if( BeanUtil.isNotEmpty(datamap) ){				
				
				if( BeanUtil.isNotEmpty(  datamap.get("RUNNINGNUM") )  ){
					// The value is turned into text and then parsed as an Integer, so numeric
					// column types of any kind end up the same.
					dto.setRunningNo(NumberUtils.toInteger( datamap.get("RUNNINGNUM")+"" ) );
				}		
				
				if( BeanUtil.isNotEmpty(  datamap.get("CLUSCODE") )  ){
					dto.setClusterCode( datamap.get("CLUSCODE")+"" );
				}
				
				if( BeanUtil.isNotEmpty(  datamap.get("CLUSNAMEE") )  ){
					dto.setClusterNameE( datamap.get("CLUSNAMEE")+"" );
				}
				
				if( BeanUtil.isNotEmpty(  datamap.get("CLUSNAMEL") )  ){
					dto.setClusterNameL( datamap.get("CLUSNAMEL")+"" );
				}
				
				if( BeanUtil.isNotEmpty(  datamap.get("TYPCODE") )  ){
					dto.setTypologyCode( datamap.get("TYPCODE")+"" );
				}
				
				if( BeanUtil.isNotEmpty(  datamap.get("TYPNAMEE") )  ){
					dto.setTypologyNameE( datamap.get("TYPNAMEE")+"" );
				}
				
				if( BeanUtil.isNotEmpty(  datamap.get("TYPNAMEL") )  ){
					dto.setTypologyNameL( datamap.get("TYPNAMEL")+"" );
				}
				
				if( BeanUtil.isNotEmpty(datamap.get("STARTDATE")) ){				
					// The column value is cast to Date, then formatted as text through DateUtils.
					dto.setStartDate( DateUtils.toString( (Date) datamap.get("STARTDATE") ) );
				}
				
				if( BeanUtil.isNotEmpty(datamap.get("ENDDATE")) ){			
					dto.setEndDate( DateUtils.toString( (Date) datamap.get("ENDDATE") ) );
				}
				
				
				if( BeanUtil.isNotEmpty(  datamap.get("CNTALL") )  ){
					// Stored as text; the value is the same on every DTO of one call.
					dto.setCountAll( datamap.get("CNTALL")+"" );
				}
				
				
			}//end if
			dtos.add(dto);
		}	//end for
	 	
	 	return dtos;
	}
	
	
	public ClusterTypologyDto saveOrUpdateClusterTypology( List<ClusterTypologyDto> clusterTypologyDtos ){
		// Returns whatever the cluster typology service returns for the whole list.
		return this.clusterTypologyService.saveOrUpdateClusterTypology( clusterTypologyDtos );
	}

	public void removeItemTypologyMapping( List<ClusterTypologyDto> clusterTypologyDtos ){
		// Hands the whole list to the cluster typology service, which performs the removal.
		this.clusterTypologyService.removeClusterTypology( clusterTypologyDtos );
	}

}
