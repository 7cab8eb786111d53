/*
 * Saves and marks as deleted cluster–typology rows. saveOrUpdateClusterTypology sends each DTO to
 * the PKP4TYP.SaveOrUpdateClusTyp stored function and stops at the first row whose status is not
 * SUCCESS. removeClusterTypology runs an UPDATE on TYPCLUSTYP for each DTO whose start date passes
 * TypologyValidator.validateDeleteDatePeriod. Each method fills one PrepareCriteria per row and
 * clears it before the next, and both reach the database only through the GenericJdbcService
 * injected by the setter.
 */
package com.ss.c4.p4p.typology.service.impl;

import com.fission.persistence.dao.helper.PrepareCriteria;
import com.fission.persistence.service.GenericJdbcService;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.typology.dto.ClusterTypologyDto;
import com.ss.c4.p4p.typology.service.ClusterTypologyService;
import com.ss.c4.p4p.typology.util.TypologyValidator;
import com.ss.util.BeanUtil;
import com.ss.util.DateUtils;

import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The type Cluster typology service.
 */
public class ClusterTypologyServiceImpl implements ClusterTypologyService {
	
	/**
	 * Two-digit day, two-digit month and four-digit year separated by slashes; a new
	 * SimpleDateFormat is built for every parse.
	 */
	private static final String DATE_FORMAT = "dd/MM/yyyy";
	private GenericJdbcService genericJdbcService;
	/**
	 * Gets generic jdbc service.
	 *
	 * @return genericJdbcService generic jdbc service
	 */
	public GenericJdbcService getGenericJdbcService() {
		return genericJdbcService;
	}
	/**
	 * Sets generic jdbc service.
	 *
	 * @param genericJdbcService the generic jdbc service
	 */
	public void setGenericJdbcService(GenericJdbcService genericJdbcService) {
		this.genericJdbcService = genericJdbcService;
	}
	/**
	 * Save or update cluster typology cluster typology dto.
	 *
	 * @param clusterTypologyDtos the cluster typology dtos
	 * @return resultDto cluster typology dto
	 */
	@Override
	public ClusterTypologyDto saveOrUpdateClusterTypology(List<ClusterTypologyDto> clusterTypologyDtos) {
		// Stays null on a normal return, because it is only assigned just before the
		// PLSqlException is thrown; callers learn of a failure from that exception, which carries
		// the failing DTO.
		ClusterTypologyDto resultDto = null;
		if(BeanUtil.isNotEmpty(clusterTypologyDtos)){

			PrepareCriteria prepareCriteria = new PrepareCriteria();
			prepareCriteria.createConfiguration("{? = call PKP4TYP.SaveOrUpdateClusTyp(?,?,?,?,?,?,?) }");

			for(ClusterTypologyDto clusterTypologyDto : clusterTypologyDtos){
				if(BeanUtil.isNotEmpty(clusterTypologyDto)){
					// Index 0 is only filled when a running number exists, so a DTO without one
					// leaves that parameter unset.
					if(BeanUtil.isNotNull(clusterTypologyDto.getRunningNo())){
						prepareCriteria.add( 0 , clusterTypologyDto.getRunningNo() );
					}
					prepareCriteria.add(1, clusterTypologyDto.getClusterCode());
					prepareCriteria.add(2, clusterTypologyDto.getTypologyCode());
					// Any failure while parsing either date becomes a DataValidationException; the
					// start date is parsed first, so a bad start date stops the loop before the
					// end date is read.
					try{
						prepareCriteria.add(3, new SimpleDateFormat(DATE_FORMAT).parse(clusterTypologyDto.getStartDate()));
						prepareCriteria.add(4, new SimpleDateFormat(DATE_FORMAT).parse(clusterTypologyDto.getEndDate()));
					}catch (Exception e){
						throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
					}
					prepareCriteria.add(5 , clusterTypologyDto.getLastUser());

				}
				// The function's VARCHAR return is the status; anything but the exact string
				// SUCCESS, null included, aborts the remaining rows, and rows already saved stay
				// as they are.
				String errorCode = (String) genericJdbcService.callReturnObj(prepareCriteria, Types.VARCHAR);
				if(!"SUCCESS".equals(errorCode)){
					resultDto = clusterTypologyDto;
					throw new PLSqlException(errorCode, resultDto);
				}
				prepareCriteria.clear();
			}
		}
		return resultDto;
	}
	/**
	 * Remove cluster typology.
	 * @param clusterTypologyDtos the cluster typology dtos
	 * 
	 * To remove  cluster typology from table TYPCLUSTYP
	 */
	public void removeClusterTypology(List<ClusterTypologyDto> clusterTypologyDtos) {
		if(BeanUtil.isNotEmpty(clusterTypologyDtos)){
			// Taken once, so every row is checked against the same instant.
			Date currentDate = new Date();
			PrepareCriteria prepareCriteria = new PrepareCriteria();
			prepareCriteria.createConfiguration( " UPDATE TYPCLUSTYP SET TYCISDEL = ?,TYCUSR = ?,TYCUPD = SYSDATE WHERE TYCCLUSTYPID = ? " );
			for(ClusterTypologyDto clusterTypologyDto : clusterTypologyDtos){
				Date startDate = null;
				try{
					startDate = DateUtils.parse(clusterTypologyDto.getStartDate());
				}catch (Exception e){
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
				}
				// Rows the validator rejects are skipped without an exception, so the caller
				// cannot tell from this method which rows were updated.
				if(TypologyValidator.validateDeleteDatePeriod(startDate,currentDate)){
					prepareCriteria.add( 0 , clusterTypologyDto.getRunningNo() );
					prepareCriteria.add( 1 , clusterTypologyDto.getLastUser() );
					prepareCriteria.add( 2 , clusterTypologyDto.getRunningNo() );
					genericJdbcService.update(prepareCriteria);
				}


				prepareCriteria.clear();
			}
		}	
	}
}
