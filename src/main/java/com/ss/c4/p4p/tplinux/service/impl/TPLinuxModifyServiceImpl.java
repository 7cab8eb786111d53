/*
 * Checks modify requests and hands them to two injected DAOs. The plain DAO serves reads of modify
 * rows and the error flag of a transaction. The JDBC DAO serves staging updates, per-row error
 * checks, saves and error-message updates. Item lookups need department, item, sub and unit codes.
 * Every call keyed by a transaction id rejects an empty id with RetailException before any DAO is
 * reached. Both DAOs must be injected before the methods that use them are called.
 */
package com.ss.c4.p4p.tplinux.service.impl;

import com.ss.c4.p4p.DataValidationException;
import com.ss.c4.p4p.DataValidationExceptionMessage;
import com.ss.c4.p4p.RetailException;
import com.ss.c4.p4p.RetailExceptionMessage;
import com.ss.c4.p4p.tplinux.dao.TPLinuxModifyDao;
import com.ss.c4.p4p.tplinux.dao.TPLinuxModifyJDBCDao;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;
import com.ss.c4.p4p.tplinux.service.TPLinuxModifyService;
import com.ss.util.BeanUtil;

import java.util.List;

public class TPLinuxModifyServiceImpl implements TPLinuxModifyService {
	/**
	 * Backs findModifyByItem, findModifyByPromotion and findModifyError.
	 */
	private TPLinuxModifyDao tpLinuxModifyDao;
	/**
	 * Backs staging, per-row error checks, both saves and both error-message updates.
	 */
	private TPLinuxModifyJDBCDao tpLinuxModifyJDBCDao;
	
	public TPLinuxModifyJDBCDao getTpLinuxModifyJDBCDao() {
		return tpLinuxModifyJDBCDao;
	}

	public void setTpLinuxModifyJDBCDao(TPLinuxModifyJDBCDao tpLinuxModifyJDBCDao) {
		this.tpLinuxModifyJDBCDao = tpLinuxModifyJDBCDao;
	}

	public TPLinuxModifyDao getTpLinuxModifyDao() {
		return tpLinuxModifyDao;
	}

	public void setTpLinuxModifyDao(TPLinuxModifyDao tpLinuxModifyDao) {
		this.tpLinuxModifyDao = tpLinuxModifyDao;
	}

	/**
	 * Checks the four codes in a fixed order and throws on the first empty one. So a criteria
	 * missing both department and item codes reports only DEPTCODE_IS_NULL. A null criteria throws
	 * NullPointerException at the first getter, before any validation message is built.
	 */
	public List<TPLinuxModifyDto> findModifyByItem(TPLinuxModifyCriteriaDto criteria){
		List<TPLinuxModifyDto> retLs = null;
		
		//checkCriteria
		if(BeanUtil.isEmpty(criteria.getDeptCode())){
			throw new DataValidationException(DataValidationExceptionMessage.DEPTCODE_IS_NULL);
		}else if(BeanUtil.isEmpty(criteria.getItemCode())){
			throw new DataValidationException(DataValidationExceptionMessage.ITEMID_IS_NULL);
		}else if(BeanUtil.isEmpty(criteria.getSubCode())){
			throw new DataValidationException(DataValidationExceptionMessage.SUBID_IS_NULL);
		}else if(BeanUtil.isEmpty(criteria.getUnitCode())){
			throw new DataValidationException(DataValidationExceptionMessage.UNITCODE_IS_NULL);
		}
		
		//finddata
		retLs = this.getTpLinuxModifyDao().findModifyByItem(criteria);
		
		return retLs;
	}
	
	/**
	 * Unlike the item lookup, no field of the criteria is checked here. It is passed straight to
	 * the DAO.
	 */
	public List<TPLinuxModifyDto> findModifyByPromotion(TPLinuxModifyCriteriaDto criteria){
		List<TPLinuxModifyDto> retLs = null;
		
		//finddata
		retLs = this.getTpLinuxModifyDao().findModifyByPromotion(criteria);
		
		return retLs;
	}
	
	/**
	 * Hands the whole list and the user name to the JDBC DAO in one call. This method checks
	 * neither the list nor the user.
	 */
	public void updateTempTPLinux(List<TPLinuxModifyDto> updList, String user){
		this.getTpLinuxModifyJDBCDao().updateTempTPLinux(updList, user);
	}
	
	/**
	 * Returns whatever message string the JDBC DAO builds for one row checked against the header
	 * criteria.
	 */
	public String checkErrorMsgByItem(TPLinuxModifyDto data, TPLinuxModifyCriteriaDto header){
		return this.getTpLinuxModifyJDBCDao().checkErrorMsgByItem(data, header);
	}
	
	public String checkErrorMsgByPromotion(TPLinuxModifyDto data){
		return this.getTpLinuxModifyJDBCDao().checkErrorMsgByPromotion(data);
	}
	
	/**
	 * The Boolean from the DAO is returned unchanged, so callers unboxing it must allow for
	 * whatever the DAO yields, including null.
	 */
	public Boolean findModifyError(String txId){
		Boolean ret;
		
		if(BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		
		ret = this.getTpLinuxModifyDao().findModifyError(txId);
		
		return ret;
	}
	
	/**
	 * This method, saveModifyByPromotion and both updateErrorMessage methods share one guard. An
	 * empty transaction id throws RetailException with TRANSCATIONID_IS_NULL, and the JDBC DAO is
	 * never called.
	 */
	public String saveModifyByItem(String txId){
		if(BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		
		return this.getTpLinuxModifyJDBCDao().saveModifyByItem(txId);
	}
	
	public String saveModifyByPromotion(String txId){
		if(BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		
		return this.getTpLinuxModifyJDBCDao().saveModifyByPromotion(txId);
	}
	
	public String updateErrorMessageItem(String txId){
		if(BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		
		return this.getTpLinuxModifyJDBCDao().updateErrorMessageItem(txId);
	}
	
	public String updateErrorMessagePromotion(String txId){
		if(BeanUtil.isEmpty(txId)){
			throw new RetailException(RetailExceptionMessage.TRANSCATIONID_IS_NULL);
		}
		
		return this.getTpLinuxModifyJDBCDao().updateErrorMessagePromotion(txId);
	}
}
