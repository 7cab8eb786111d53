/*
 * Groups a supCode and a paymentTaxId with a list of SupplierPayment entries, stored and returned
 * by reference.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.util.List;

/**
 * 供应商支付链接model
 */
public class SupplierPaymentLink extends BaseModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -4877672953609446634L;

    private String supCode;

    private String paymentTaxId;

    /**
     * Null until setSupplierPaymentList is called; the getter hands back the same list, so adding
     * to or removing from it changes this object's contents.
     */
    private List<SupplierPayment> supplierPaymentList;


    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setPaymentTaxId(String paymentTaxId) {
        this.paymentTaxId = paymentTaxId;
    }

    public String getPaymentTaxId() {
        return paymentTaxId;
    }

    /**
     * 结果集
     */
    public List<SupplierPayment> getSupplierPaymentList() {
        return supplierPaymentList;
    }

    public void setSupplierPaymentList(List<SupplierPayment> supplierPaymentList) {
        this.supplierPaymentList = supplierPaymentList;
    }
}
