/*
 * Declares modify lookups by item and by promotion that share one criteria DTO, plus a Boolean
 * error check keyed by a transaction id.
 */
package com.ss.c4.p4p.tplinux.dao;

import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyCriteriaDto;
import com.ss.c4.p4p.tplinux.dto.TPLinuxModifyDto;

import java.util.List;

public interface TPLinuxModifyDao {
    public List<TPLinuxModifyDto> findModifyByItem(TPLinuxModifyCriteriaDto criteriaDto);
    public List<TPLinuxModifyDto> findModifyByPromotion(TPLinuxModifyCriteriaDto criteriaDto);
    public Boolean findModifyError(String txId);
}
