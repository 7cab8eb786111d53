package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.SubCodeBySupplierModel;
import com.ss.c4.p4p.referential.model.SubCodeBySupplierPk;
import com.ss.c4.p4p.referential.model.SubCodeModel;
import com.ss.c4.p4p.referential.model.Supplier;

import java.util.List;

/**
 * Links a sub code and a supplier. Lookups come by the two models, by example or by composite key.
 */
public interface SubCodeBySupplierDao
{
    public void addSubCodeBySupplier(SubCodeBySupplierModel subCodeBySupplierModel);


    /**
     * Argument order is sub code, then supplier. The by-example finder below takes one link model
     * instead.
     */
    public List<SubCodeBySupplierModel> findSubCodeBySupplier(SubCodeModel subCodeModel, Supplier supplier);

    public List<SubCodeBySupplierModel> findSubCodeBySupplierByExample(SubCodeBySupplierModel subCodeBySupplier);


    /**
     * Lookup by composite key; returns one model rather than a list.
     */
    public SubCodeBySupplierModel findSubCodeBySupplierPk(SubCodeBySupplierPk subCodeBySupplierPk);


    public void removeSubCodeBySupplier(SubCodeBySupplierModel subCodeBySupplierModel);


    public void updateSubCodeBySupplier(SubCodeBySupplierModel subCodeBySupplierModel);


    /**
     * Find sub code by supplier by negotiation type base on the negotiation type.
     * @param subCodeBySupplierModel
     */
    public List<SubCodeBySupplierModel> findSubCodeBySupplierByNegoType(SubCodeBySupplierModel subCodeBySupplierModel);


    /**
     * Find sub code by supplier base on selected MRP code and Material Operation code.
     * @param subCodeBySuplier
     * @return
     */
    public List<SubCodeBySupplierModel> findSubCodeBySupplierBaseOnMrpAndMop(SubCodeBySupplierModel subCodeBySuplier);
}
