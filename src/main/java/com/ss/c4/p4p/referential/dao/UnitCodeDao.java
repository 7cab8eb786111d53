package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.dto.UnitCodeCriteria;
import com.ss.c4.p4p.referential.model.UnitCodeModel;
import com.ss.c4.p4p.referential.model.UnitCodePk;
import com.ss.c4.p4p.security.cn.model.AdmUser;

import java.util.List;

/**
 * This is the DAO for common/UnitCode
 *
 */

public interface UnitCodeDao
{
    /**
     * Adds the unit code model.
     *
     * @param unitCodeModel
     *           the unit code model
     */
    public void addUnitCode(UnitCodeModel unitCodeModel);

    /**
     * Find unit code by example.
     *
     * @param unitCode
     *      the unit code to match
     * @return
     *      the results
     */
    public List<UnitCodeModel> findUnitCodeByExample(UnitCodeModel unitCode);

    /**
     * Find unit code by PK unit code model.
     * @param unitCode
     * @return
     */
    public UnitCodeModel findUnitCodeByPk(UnitCodePk unitCode);


    /**
     * Removes the unit code model.
     *
     * @param unitCodeModel
     */
    public void removeUnitCode(UnitCodeModel unitCodeModel);

    /**
     * Updates UnitCode objects in unitcode table
     *
     * @param unitCodeModel
     */
    public void updateUnitCode(UnitCodeModel unitCodeModel);

    /**
     * Find unit code by department, item and sub code.
     *
     * @return
     *      the results
     */
    public List<UnitCodeModel> findUnitCodeByDeptByItemBySubCode(UnitCodeCriteria criteria, AdmUser admu);

    /**
     * Find unit code by item and sub code.
     *
     * @return
     *      the results
     */
    public List findUnitCodeByItemBySubCode(Integer itemId,String subCode, String code);

}
