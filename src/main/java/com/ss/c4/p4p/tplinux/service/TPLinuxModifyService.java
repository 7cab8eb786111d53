/*
 * Declares operations for modifying records by item or by promotion. Finders return
 * TPLinuxModifyDto rows for the given criteria. updateTempTPLinux stores edited rows under a user
 * name. The per-row check methods return a message String. The methods taking a txId look up
 * errors, update error messages and save. The interface itself fixes no order of calls.
 */
package com.ss.c4.p4p.tplinux.service;

import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;

import java.util.List;

public interface TPLinuxModifyService {

	/**
	 * Find add modify tp linux by item
	 * 
	 * @param modifyCriteriaDto
	 * @return
	 */
	public List<TPLinuxModifyDto> findModifyByItem(TPLinuxModifyCriteriaDto modifyCriteriaDto);

	/**
	 * Find add modify tp linux by promotion
	 * 
	 * @param modifyCriteriaDto
	 * @return
	 */
	public List<TPLinuxModifyDto> findModifyByPromotion(TPLinuxModifyCriteriaDto modifyCriteriaDto);

	public void updateTempTPLinux(List<TPLinuxModifyDto> formDto, String user) ;
	
	public String checkErrorMsgByItem(TPLinuxModifyDto modifyDto, TPLinuxModifyCriteriaDto searchCriteria);
	
	public String checkErrorMsgByPromotion(TPLinuxModifyDto modifyDto);
	
	public Boolean findModifyError(String txId);
	
	public String updateErrorMessageItem (String txId);
	
	public String updateErrorMessagePromotion (String txId);
	
	public String saveModifyByItem(String txId);
	
	
	public String saveModifyByPromotion(String txId);
	

}
