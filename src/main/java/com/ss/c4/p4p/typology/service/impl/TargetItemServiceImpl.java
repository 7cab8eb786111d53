/*
 * Saves target-item rows one DTO at a time through the PKP4TYP.saveTargetItem stored function,
 * passing department, ms, role and typology codes, a target count and the creating and last users.
 * The loop stops at the first row whose returned status is not SUCCESS, after storing that status
 * on the row. Database access uses the GenericJdbcService injected by the setter.
 */
package com.ss.c4.p4p.typology.service.impl;

import com.fission.persistence.dao.helper.PrepareCriteria;
import com.fission.persistence.service.GenericJdbcService;
import com.ss.c4.p4p.PLSqlException;
import com.ss.c4.p4p.typology.dto.TargetItemDto;
import com.ss.c4.p4p.typology.service.TargetItemService;
import com.ss.util.BeanUtil;

import java.sql.Types;
import java.util.List;

/**
 * The type Target item service.
 */
public class TargetItemServiceImpl implements TargetItemService {
	/**
	 * Sent at index 5 when a DTO has no target item, so that parameter is always filled.
	 */
	private static final int TARGET_ITEM_NUMBER_DEFAULT = 0;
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
	 * Save or update target item target item dto.
	 *
	 * @param targetItemList the target item list
	 * @return resultDto target item dto
	 */
	public TargetItemDto saveOrUpdateTargetItem( List<TargetItemDto> targetItemList ) {
		// Returned as a new empty DTO on success rather than any input row; failures surface only
		// through the exception.
		TargetItemDto resultDto = new TargetItemDto();
		if (BeanUtil.isNotEmpty(targetItemList)){
			PrepareCriteria prepareCriteria =new PrepareCriteria();
			prepareCriteria.createConfiguration( "{ ? = call PKP4TYP.saveTargetItem(?,?,?,?,?,?,?,?)}" );
			for( TargetItemDto dto : targetItemList){
				
				// Index 0 is filled only when a running number exists, so a row without one leaves
				// it unset.
				if(BeanUtil.isNotNull(dto.getRunningNo())){
					prepareCriteria.add( 0 , dto.getRunningNo() );
				}
				
				prepareCriteria.add( 1, dto.getDepartmentCode() );
				prepareCriteria.add( 2, dto.getMsCode() );
				prepareCriteria.add( 3, dto.getRoleCode() );
				prepareCriteria.add( 4, dto.getTypologyCode() );
				if( BeanUtil.isNotNull( dto.getTargetItem() ) ) {
					prepareCriteria.add( 5, dto.getTargetItem() );
				}else{
					prepareCriteria.add( 5, TARGET_ITEM_NUMBER_DEFAULT );
				}
				prepareCriteria.add( 6, dto.getCreUser() );
				prepareCriteria.add( 7, dto.getLastUser() );
				
				String errMsg = (String) genericJdbcService.callReturnObj(prepareCriteria, Types.VARCHAR);
				// Anything but SUCCESS, null included, is written to the DTO's errMsg and thrown,
				// ending the loop with earlier rows already saved.
				if(!"SUCCESS".equals(errMsg)){
					dto.setErrMsg(errMsg);
					throw new PLSqlException(errMsg, dto);
				}
				prepareCriteria.clear();	
			}
		}
		return resultDto;
	}
	
	
}
