package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class TaxModel extends BaseModel{
	

	/**
	 * Fixed at 1 so serialized forms stay compatible as fields change. Altering it makes older
	 * forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private TaxPk pk;

	private String taxType;

	private String taxDescription;

	/**
	 * Scale is not fixed: 0.05 and 0.050 are unequal under equals but equal under compareTo.
	 */
	private BigDecimal taxRate;

	/**
	 * Boxed Boolean with three states. Using a null value directly in a condition unboxes it and
	 * throws NullPointerException.
	 */
	private Boolean taxRefund;

	/**
	 * Date is mutable and is returned by reference, so callers can change this model through the
	 * getter.
	 */
	private Date endDate;
	
	/**
	 * The lower-case l is part of the property name; the accessors are getTaxlocation and
	 * setTaxlocation.
	 */
	private String taxlocation;

	/**
	 * This flag and vatIncluded are Strings, unlike taxRefund. Test them with equals against the
	 * expected code, not as booleans.
	 */
	private String chargedOnSupplierInvoice;

	private String natureCode;

	private String codeAmount;

	private String codeAmountOfCustomer;

	private String posAccumulator;

	private String vatIncluded;

	/**
	 * BigDecimal keeps the exact decimal digits it is given. Null means unset.
	 */
	private BigDecimal numeric1;

	private BigDecimal numeric2;

	private String alphaNumeric1;

	private String alphaNumeric2;

	/**
	 * @return the alphaNumeric1
	 */
	public String getAlphaNumeric1() {
		return alphaNumeric1;
	}

	/**
	 * @param alphaNumeric1
	 *            the alphaNumeric1 to set
	 */
	public void setAlphaNumeric1(String alphaNumeric1) {
		this.alphaNumeric1 = alphaNumeric1;
	}

	/**
	 * @return the alphaNumeric2
	 */
	public String getAlphaNumeric2() {
		return alphaNumeric2;
	}

	/**
	 * @param alphaNumeric2
	 *            the alphaNumeric2 to set
	 */
	public void setAlphaNumeric2(String alphaNumeric2) {
		this.alphaNumeric2 = alphaNumeric2;
	}

	/**
	 * @return the chargedOnSupplierInvoice
	 */
	public String getChargedOnSupplierInvoice() {
		return chargedOnSupplierInvoice;
	}

	/**
	 * @param chargedOnSupplierInvoice
	 *            the chargedOnSupplierInvoice to set
	 */
	public void setChargedOnSupplierInvoice(String chargedOnSupplierInvoice) {
		this.chargedOnSupplierInvoice = chargedOnSupplierInvoice;
	}

	/**
	 * @return the codeAmount
	 */
	public String getCodeAmount() {
		return codeAmount;
	}

	/**
	 * @param codeAmount
	 *            the codeAmount to set
	 */
	public void setCodeAmount(String codeAmount) {
		this.codeAmount = codeAmount;
	}

	/**
	 * @return the natureCode
	 */
	public String getNatureCode() {
		return natureCode;
	}

	/**
	 * @param natureCode
	 *            the natureCode to set
	 */
	public void setNatureCode(String natureCode) {
		this.natureCode = natureCode;
	}

	/**
	 * @return the codeAmountOfCustomer
	 */
	public String getCodeAmountOfCustomer() {
		return codeAmountOfCustomer;
	}

	/**
	 * @param codeAmountOfCustomer
	 *            the codeAmountOfCustomer to set
	 */
	public void setCodeAmountOfCustomer(String codeAmountOfCustomer) {
		this.codeAmountOfCustomer = codeAmountOfCustomer;
	}

	/**
	 * @return the posAccumulator
	 */
	public String getPosAccumulator() {
		return posAccumulator;
	}

	/**
	 * @param posAccumulator
	 *            the posAccumulator to set
	 */
	public void setPosAccumulator(String posAccumulator) {
		this.posAccumulator = posAccumulator;
	}

	/**
	 * @return the vatIncluded
	 */
	public String getVatIncluded() {
		return vatIncluded;
	}

	/**
	 * @param vatIncluded
	 *            the vatIncluded to set
	 */
	public void setVatIncluded(String vatIncluded) {
		this.vatIncluded = vatIncluded;
	}

	/**
	 * @return the numeric1
	 */
	public BigDecimal getNumeric1() {
		return numeric1;
	}

	/**
	 * @param numeric1
	 *            the numeric1 to set
	 */
	public void setNumeric1(BigDecimal numeric1) {
		this.numeric1 = numeric1;
	}

	/**
	 * @return the numeric2
	 */
	public BigDecimal getNumeric2() {
		return numeric2;
	}

	/**
	 * @param numeric2
	 *            the numeric2 to set
	 */
	public void setNumeric2(BigDecimal numeric2) {
		this.numeric2 = numeric2;
	}

	/**
	 * @return endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return pk
	 */
	public TaxPk getPk() {
		return pk;
	}

	/**
	 * @param pk
	 *            the pk to set
	 */
	public void setPk(TaxPk pk) {
		this.pk = pk;
	}

	/**
	 * @return taxDescription
	 */
	public String getTaxDescription() {
		return taxDescription;
	}

	/**
	 * @param taxDescription
	 *            the taxDescription to set
	 */
	public void setTaxDescription(String taxDescription) {
		this.taxDescription = taxDescription;
	}

	public String getTaxlocation() {
		return taxlocation;
	}

	public void setTaxlocation(String taxlocation) {
		this.taxlocation = taxlocation;
	}

	/**
	 * @return taxRate
	 */
	public BigDecimal getTaxRate() {
		return taxRate;
	}

	/**
	 * @param taxRate
	 *            the taxRate to set
	 */
	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	/**
	 * @return taxRefund
	 */
	public Boolean getTaxRefund() {
		return taxRefund;
	}

	/**
	 * @param taxRefund
	 *            the taxRefund to set
	 */
	public void setTaxRefund(Boolean taxRefund) {
		this.taxRefund = taxRefund;
	}

	/**
	 * @return taxType
	 */
	public String getTaxType() {
		return taxType;
	}

	/**
	 * @param taxType
	 *            the taxType to set
	 */
	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

}
