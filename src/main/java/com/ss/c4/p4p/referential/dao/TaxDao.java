package com.ss.c4.p4p.referential.dao;

import com.ss.c4.p4p.referential.model.TaxModel;
import com.ss.c4.p4p.referential.model.TaxPk;

import java.util.Date;
import java.util.List;

public interface TaxDao
{
    public void addTax(TaxModel taxModel);

    public List<TaxModel> findTax(TaxModel taxModel);

    public List<TaxModel> findTaxByExample(TaxModel taxModel);


    public TaxModel findTaxByPk(TaxPk taxTransferPk);


    public void removeTax(TaxModel taxModel);


    public void updateTax(TaxModel taxModel);


    /**
     * The first argument is the earlier period's model, and the second is a Date named taxEnd.
     */
    public void updateStartDate(TaxModel previousTax, Date taxEnd);

    public List<TaxModel> findPreviousPeriodTax(String currTaxCode, Date currTaxEnd);

    /**
     * Adds a third Date after the tax code and the end date. All three are positional, and the two
     * Dates can be swapped without a compile error.
     */
    public List<TaxModel> findPreviousPeriodTaxStartDateNew(String currTaxCode, Date currTaxEnd, Date currTaxStartNew);

    public List<TaxModel> findFutureTax(String currTaxCode, Date currTaxEnd);

    public List<TaxModel> findPeriodTax(TaxModel tempTaxModel, Date newEnd);

    public TaxModel findSingleTaxPeriod(String deptCode, Date taxStartDate);
}
