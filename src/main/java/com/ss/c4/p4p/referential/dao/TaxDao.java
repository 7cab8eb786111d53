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


    public TaxModel findTaxByPk(TaxPk taxPk);


    public void removeTax(TaxModel taxModel);


    public void updateTax(TaxModel taxModel);


    /**
     * The first argument is the period being changed, and the second is its new start date.
     */
    public void updateStartDate(TaxModel tax, Date startDateNew);

    public List<TaxModel> findPreviousPeriodTax(String taxCode, Date date);

    /**
     * Adds a third Date after the tax code and the date. All three are positional, and the two
     * Dates can be swapped without a compile error.
     */
    public List<TaxModel> findPreviousPeriodTaxStartDateNew(String taxCode, Date date, Date startDateNew);

    public List<TaxModel> findFutureTax(String taxCode, Date date);

    public List<TaxModel> findPeriodTax(TaxModel taxModel, Date date);

    public TaxModel findSingleTaxPeriod(String taxCode, Date startDate);
}
