/*
 * Carries a supplier's payment details as private fields with a getter and setter each, plus
 * public constants for code values. paymentMode is a String and CHEQUE, BANKTRANSFER and CASH are
 * String codes, while smsSupp is an Integer alongside the Integer values SSMSNO and SSMSYES.
 * Nothing in the class ties a field to its constants or checks that a stored value is one of them,
 * and setters store values as given, including null.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.util.Date;

/**
 * 供应商支付管理model
 */
public class SupplierPayment extends BaseModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -7264117641924212990L;
    /**
     * String codes, so compare them with equals: == on strings tests identity and can fail for a
     * String built at run time even when the text matches.
     */
    public static final String CHEQUE = "1";
    public static final String BANKTRANSFER = "2";
    public static final String CASH = "3";
    /**
     * Declared static but not final, so these are shared class variables that any code can
     * reassign for every instance; compare smsSupp against them with equals, which compares the
     * Integer values.
     */
    public static Integer SSMSNO = 0;
    public static Integer SSMSYES = 1;

    /**
     * 税金
     */
    private String paymentTax;

    /**
     * Integer, so null is possible; unboxing it into an int throws NullPointerException.
     */
    private Integer smsSupp;

    private String paymentMode;

    /**
     * 支付地址1
     */
    private String paymentAddr1;

    /**
     * 支付地址2
     */
    private String paymentAddr2;

    /**
     * 支付地址3
     */
    private String paymentAddr3;

    /**
     * The accessors for this field are getPayMentTel and setPayMentTel, so bean-based mapping sees
     * the property as payMentTel, not paymentTel.
     */
    private String payMentTel;

    private String paymentFax;

    /**
     * The bank code and account and the cheque title, zip code and address lines sit side by side;
     * the class stores all of them whatever paymentMode holds and never clears the ones a given
     * mode leaves unused.
     */
    private String paymentBankCode;
    private String paymentBankAccount;
    private String paymentChequeTitle;
    private String paymentChequeZipcode;
    private String paymentChequeAddr1;
    private String paymentChequeAddr2;
    private String paymentChequeAddr3;

    private String paymentContactPerson;
    /**
     * Date is mutable and stored by reference; the getter returns that same instance, so changes
     * made through it alter this object.
     */
    private Date paymentCPC;
    private String invoiceZipcode;

    public String getInvoiceZipcode() {
        return invoiceZipcode;
    }

    public void setInvoiceZipcode(String invoiceZipcode) {
        this.invoiceZipcode = invoiceZipcode;
    }

    public Date getPaymentCPC() {
        return paymentCPC;
    }

    public void setPaymentCPC(Date paymentCPC) {
        this.paymentCPC = paymentCPC;
    }

    public void setSmsSupp(Integer smsSupp) {
        this.smsSupp = smsSupp;
    }

    public Integer getSmsSupp() {
        return smsSupp;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPayMentTel(String payMentTel) {
        this.payMentTel = payMentTel;
    }

    public String getPayMentTel() {
        return payMentTel;
    }

    public void setPaymentFax(String paymentFax) {
        this.paymentFax = paymentFax;
    }

    public String getPaymentFax() {
        return paymentFax;
    }

    public void setPaymentAddr1(String paymentAddr1) {
        this.paymentAddr1 = paymentAddr1;
    }

    public String getPaymentAddr1() {
        return paymentAddr1;
    }

    public void setPaymentAddr2(String paymentAddr2) {
        this.paymentAddr2 = paymentAddr2;
    }

    public String getPaymentAddr2() {
        return paymentAddr2;
    }

    public void setPaymentAddr3(String paymentAddr3) {
        this.paymentAddr3 = paymentAddr3;
    }

    public String getPaymentAddr3() {
        return paymentAddr3;
    }

    public void setPaymentBankCode(String paymentBankCode) {
        this.paymentBankCode = paymentBankCode;
    }

    public String getPaymentBankCode() {
        return paymentBankCode;
    }

    public void setPaymentBankAccount(String paymentBankAccount) {
        this.paymentBankAccount = paymentBankAccount;
    }

    public String getPaymentBankAccount() {
        return paymentBankAccount;
    }

    public void setPaymentChequeTitle(String paymentChequeTitle) {
        this.paymentChequeTitle = paymentChequeTitle;
    }

    public String getPaymentChequeTitle() {
        return paymentChequeTitle;
    }

    public void setPaymentChequeAddr1(String paymentChequeAddr1) {
        this.paymentChequeAddr1 = paymentChequeAddr1;
    }

    public String getPaymentChequeAddr1() {
        return paymentChequeAddr1;
    }

    public void setPaymentChequeAddr2(String paymentChequeAddr2) {
        this.paymentChequeAddr2 = paymentChequeAddr2;
    }

    public String getPaymentChequeAddr2() {
        return paymentChequeAddr2;
    }

    public void setPaymentContactPerson(String paymentContactPerson) {
        this.paymentContactPerson = paymentContactPerson;
    }

    public String getPaymentContactPerson() {
        return paymentContactPerson;
    }

    public void setPaymentTax(String paymentTax) {
        this.paymentTax = paymentTax;
    }

    public String getPaymentTax() {
        return paymentTax;
    }

    public String getPaymentChequeZipcode() {
        return paymentChequeZipcode;
    }

    public void setPaymentChequeZipcode(String paymentChequeZipcode) {
        this.paymentChequeZipcode = paymentChequeZipcode;
    }

    public String getPaymentChequeAddr3() {
        return paymentChequeAddr3;
    }

    public void setPaymentChequeAddr3(String paymentChequeAddr3) {
        this.paymentChequeAddr3 = paymentChequeAddr3;
    }

}
