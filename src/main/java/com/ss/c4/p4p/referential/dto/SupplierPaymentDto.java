/*
 * Carries one supplier's payment settings between layers: payment mode and tax, telephone, fax and
 * contact person, three payment address lines, bank code and account, cheque payee title with its
 * own zipcode and three address lines, an invoice zipcode, the Date paymentCPC and the Integer
 * smsSupp. Every accessor reads or writes its field directly with no checks, so any field may be
 * null and nothing ties the fields to each other. compareTo treats all instances as equal.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class SupplierPaymentDto extends BaseDto {
	
	/**
	 * Kept fixed so serialized instances stay readable after compatible edits; changing it makes
	 * Java serialization reject data written under the old value.
	 */
	private static final long serialVersionUID = 1332517079780779753L;
	
	private String paymentTax;
	/**
	 * An Integer rather than an int, so it is null until a value is set.
	 */
	private Integer smsSupp;
	private String paymentMode;
	private String payMentTel;
	private String paymentFax;
	private String paymentAddr1;
	private String paymentAddr2;
	private String paymentAddr3;
	private String paymentBankCode;
	private String paymentBankAccount;
	private String paymentChequeTitle;
	private String paymentChequeZipcode;
	private String paymentChequeAddr1;
	private String paymentChequeAddr2;
	private String paymentChequeAddr3;
	/**
	 * Date is mutable and the setter keeps the caller's reference, so changing that Date
	 * afterwards also changes this field.
	 */
	private Date paymentCPC;
	private String paymentContactPerson;
	private String invoiceZipcode;

	public String getInvoiceZipcode() {
		return invoiceZipcode;
	}

	public void setInvoiceZipcode(String invoiceZipcode) {
		this.invoiceZipcode = invoiceZipcode;
	}

	public void setPaymentTax(String paymentTax) {
		this.paymentTax = paymentTax;
	}
	public String getPaymentTax() {
		return paymentTax;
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
	/**
	 * The accessor names keep the capital M, so bean-style property mapping sees this property as
	 * payMentTel.
	 */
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
	public void setPaymentChequeAddr3(String paymentChequeAddr3) {
		this.paymentChequeAddr3 = paymentChequeAddr3;
	}
	public String getPaymentChequeAddr3() {
		return paymentChequeAddr3;
	}
	public void setPaymentCPC(Date paymentCPC) {
		this.paymentCPC = paymentCPC;
	}
	public Date getPaymentCPC() {
		return paymentCPC;
	}
	public void setPaymentContactPerson(String paymentContactPerson) {
		this.paymentContactPerson = paymentContactPerson;
	}
	public String getPaymentContactPerson() {
		return paymentContactPerson;
	}

	/**
	 * Returns 0 for any argument, so a stable sort such as Collections.sort leaves a list of these
	 * in its input order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	public String getPaymentChequeZipcode() {
		return paymentChequeZipcode;
	}

	public void setPaymentChequeZipcode(String paymentChequeZipcode) {
		this.paymentChequeZipcode = paymentChequeZipcode;
	}
}
