/*
 * Saves store/ms/cluster assignment rows one DTO at a time through the
 * PKP4TYP.SaveOrUpdateStoMsClus stored function, passing department, ms, store and cluster codes,
 * a date range, role code and user. The loop stops at the first row whose returned status is not
 * SUCCESS, after recording that status on the row. Database access goes through the
 * GenericJdbcService set by the setter.
 */
package com.ss.c4.p4p.typology.service.impl;

import com.fission.persistence.dao.helper.PrepareCriteria;
import com.fission.persistence.service.GenericJdbcService;
import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.typology.dto.StoreMsClusterDto;
import com.ss.c4.p4p.typology.service.StoreMsClusterService;
import com.ss.util.BeanUtil;

import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The type Store ms cluster service.
 */
public class StoreMsClusterServiceImpl implements StoreMsClusterService {
	/**
	 * Two-digit day, two-digit month and four-digit year separated by slashes, used for both dates
	 * of each row.
	 */
	private static final String STORE_MS_CLUSTER_DATE_FORMAT = "dd/MM/yyyy";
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

	public StoreMsClusterDto saveOrUpdateStoreMsCluster( List<StoreMsClusterDto> storeMsClusterList ) {
		// A new empty DTO is returned on success, never one of the input rows; a failure is
		// reported only through the exception.
		StoreMsClusterDto resultDto = new StoreMsClusterDto();
		if (BeanUtil.isNotEmpty(storeMsClusterList)){
			PrepareCriteria prepareCriteria =new PrepareCriteria();
			prepareCriteria.createConfiguration( "{ ? = call PKP4TYP.SaveOrUpdateStoMsClus(?,?,?,?,?,?,?,?,?,?)}" );
			for( StoreMsClusterDto dto : storeMsClusterList){

				// Index 0 is filled only when a running number exists, so a row without one leaves
				// that parameter unset.
				if(BeanUtil.isNotNull(dto.getRunningNo())){
					prepareCriteria.add( 0, dto.getRunningNo() );
				}

				prepareCriteria.add( 1, dto.getDepartmentCode() );
				prepareCriteria.add( 2, dto.getMsCode() );
				prepareCriteria.add( 3, dto.getStoreCode() );
				prepareCriteria.add( 4, dto.getClusCode() );
				// Any failure while parsing either date becomes a DataValidationException; earlier
				// rows already saved are not undone.
				try{
					prepareCriteria.add( 5, new SimpleDateFormat(STORE_MS_CLUSTER_DATE_FORMAT).parse(dto.getStartDate()));
					prepareCriteria.add( 6, new SimpleDateFormat(STORE_MS_CLUSTER_DATE_FORMAT).parse(dto.getEndDate()));
				}catch (Exception e){
					throw new DataValidationException(DataValidationExceptionMessage.INVALID_FORMAT_DATE);
				}
				prepareCriteria.add( 7, dto.getRoleCode() );
				prepareCriteria.add( 8, dto.getLastUser() );
				
				String errMsg = (String) genericJdbcService.callReturnObj(prepareCriteria, Types.VARCHAR);
				// The status is copied onto the failing DTO's errMsg before throwing, so the
				// caller holding the list can see which row failed and why.
				if(!"SUCCESS".equals(errMsg)){
					dto.setErrMsg(errMsg);
					throw new PLSqlException(errMsg, dto);
				}
				// Resets parameters so an optional running number cannot carry into the next row.
				prepareCriteria.clear(); 
			}
		}
		return resultDto;
	}

}
