/*
 * Declares JDBC operations for the modify flow: bulk-updating a list of modify DTOs for a user,
 * checking error messages by item or by promotion, then error updates and saves keyed by a
 * transaction id.
 */
package com.ss.c4.p4p.tplinux.dao;

import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;

import java.util.List;

public interface TPLinuxModifyJDBCDao {
	public void updateTempTPLinux(List<TPLinuxModifyDto> list, String user);
	public String checkErrorMsgByItem(TPLinuxModifyDto modifByItemObj, TPLinuxModifyCriteriaDto criteriaObj);
    public String checkErrorMsgByPromotion(TPLinuxModifyDto modifyDto);
	public String updateErrorMessageItem(String transactionID);
	public String updateErrorMessagePromotion(String transactionID);
	public String saveModifyByItem(String transactionID);
	public String saveModifyByPromotion(String transactionID);
}
