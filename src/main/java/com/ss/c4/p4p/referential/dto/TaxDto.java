/*
 * Describes one tax: its code, a ParameterDto type, validity dates, description, BigDecimal rate,
 * refund flag, location and several string attributes, plus startDateOld. Matching rests on
 * taxCode and then startDate: compareTo orders by those two keys, equals is true when compareTo
 * gives 0, and hashCode mixes the same two keys. Every other field is a plain get/set property
 * that takes part in no comparison.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

public class TaxDto extends BaseDto{
	
	private static final long serialVersionUID = 2155938586130447463L;
	
	private String taxCode; 
	private ParameterDto taxType ;
	private Date startDate;
	private Date endDate;
	private String taxDescription;
	private BigDecimal taxRate;
	/**
	 * A Boolean, so besides true and false it can be null when unset.
	 */
	private Boolean taxRefund;
	private String taxlocation;
	/**
	 * Stored apart from startDate and read by none of compareTo, equals or hashCode, so changing
	 * it does not change how instances match.
	 */
	private Date startDateOld;
	private String chargedOnSupplierInvoice;
	private String natureCode;
	private String codeAmount;
	private String codeAmountOfCustomer;
	private String posAccumulator;
	private String vatIncluded;
	private String numeric1;
	private String numeric2;
	private String alphaNumeric1;
	private String alphaNumeric2;
	
	public String getAlphaNumeric1() {
		return alphaNumeric1;
	}
	public void setAlphaNumeric1(String alphaNumeric1) {
		this.alphaNumeric1 = alphaNumeric1;
	}
	public String getAlphaNumeric2() {
		return alphaNumeric2;
	}
	public void setAlphaNumeric2(String alphaNumeric2) {
		this.alphaNumeric2 = alphaNumeric2;
	}
	public String getChargedOnSupplierInvoice() {
		return chargedOnSupplierInvoice;
	}
	public void setChargedOnSupplierInvoice(String chargedOnSupplierInvoice) {
		this.chargedOnSupplierInvoice = chargedOnSupplierInvoice;
	}
	public String getCodeAmount() {
		return codeAmount;
	}
	public void setCodeAmount(String codeAmount) {
		this.codeAmount = codeAmount;
	}
	public String getNatureCode() {
		return natureCode;
	}
	public void setNatureCode(String natureCode) {
		this.natureCode = natureCode;
	}
	public String getCodeAmountOfCustomer() {
		return codeAmountOfCustomer;
	}
	public void setCodeAmountOfCustomer(String codeAmountOfCustomer) {
		this.codeAmountOfCustomer = codeAmountOfCustomer;
	}
	public String getPosAccumulator() {
		return posAccumulator;
	}
	public void setPosAccumulator(String posAccumulator) {
		this.posAccumulator = posAccumulator;
	}
	public String getVatIncluded() {
		return vatIncluded;
	}
	public void setVatIncluded(String vatIncluded) {
		this.vatIncluded = vatIncluded;
	}
	public String getNumeric1() {
		return numeric1;
	}
	public void setNumeric1(String numeric1) {
		this.numeric1 = numeric1;
	}
	public String getNumeric2() {
		return numeric2;
	}
	public void setNumeric2(String numeric2) {
		this.numeric2 = numeric2;
	}
	public Date getStartDateOld() {
		return startDateOld;
	}
	public void setStartDateOld(Date startDateOld) {
		this.startDateOld = startDateOld;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public String getTaxCode() {
		return taxCode;
	}
	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}
	public String getTaxDescription() {
		return taxDescription;
	}
	public void setTaxDescription(String taxDescription) {
		this.taxDescription = taxDescription;
	}
	public String getTaxlocation() {
		return taxlocation;
	}
	public void setTaxlocation(String taxlocation) {
		this.taxlocation = taxlocation;
	}
	public BigDecimal getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}
	public Boolean getTaxRefund() {
		return taxRefund;
	}
	public void setTaxRefund(Boolean taxRefund) {
		this.taxRefund = taxRefund;
	}
	public ParameterDto getTaxType() {
		return taxType;
	}
	public void setTaxType(ParameterDto taxType) {
		this.taxType = taxType;
	}
	/**
	 * Delegates to compareTo, so it is true exactly when taxCode and startDate compare equal. A
	 * null or non-TaxDto argument returns false.
	 */
	@Override
	public boolean equals(Object obj){
		boolean flag = false;
		// This check has to come before compareTo, whose unchecked cast would otherwise throw
		// ClassCastException for an argument of another type.
		if (!(obj instanceof TaxDto))
			return false;
		int compareNum = compareTo(obj);
		
		if (compareNum == 0)
			flag = true;
		
		return flag;
	}
	
	@Override
	public int compareTo(Object o){
		
		int result = 0;
		// Called directly, a non-TaxDto argument throws ClassCastException here, and a null one
		// makes the getter calls below throw NullPointerException.
		TaxDto taxDto = (TaxDto)o;
				
		// Both codes present: plain String order, e.g. "GST" against "VAT" gives a negative
		// result.
		if (BeanUtil.isNotEmpty(taxCode) && BeanUtil.isNotEmpty(taxDto.getTaxCode()) ){
			result = taxCode.compareTo(taxDto.getTaxCode());
		}else if (!BeanUtil.isNotEmpty(taxCode) && BeanUtil.isNotEmpty(taxDto.getTaxCode()) ){
			result = 1;
		}else if (BeanUtil.isNotEmpty(taxCode) && !BeanUtil.isNotEmpty(taxDto.getTaxCode())){
			result = -1;
		}else if (BeanUtil.isNull(taxCode) && BeanUtil.isNull(taxDto.getTaxCode()) ){
			result = 0;
		}
				
		// startDate only breaks ties in taxCode; a present date sorts before a missing one,
		// mirroring the code rule, and two present dates go by time, so an earlier start date
		// gives a negative result.
		if (result == 0){
			if (BeanUtil.isNotEmpty(startDate) && BeanUtil.isNotEmpty(taxDto.getStartDate()) ){
				result = startDate.compareTo(taxDto.getStartDate());
			}else if (BeanUtil.isNotEmpty(startDate) && BeanUtil.isNull(taxDto.getStartDate()) ){
				result = -1;
			}else if (BeanUtil.isNull(startDate) && BeanUtil.isNotEmpty(taxDto.getStartDate()) ){
				result = 1;
			}else if (BeanUtil.isNull(startDate) && BeanUtil.isNull(taxDto.getStartDate()) ){
				result = 0;
			}
		}
		
		return result;
	}
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	/**
	 * Mixes both key hashes when taxCode and startDate are both non-null; otherwise it hashes
	 * whichever key is present.
	 */
	@Override
    public int hashCode() {
		// With both keys present their hashes are XORed, so the same code and date give the same
		// hash.
		if(BeanUtil.isNotNull(taxCode) && BeanUtil.isNotNull(startDate)) {
			return taxCode.hashCode() ^ startDate.hashCode();
		} else {
			// A missing key adds 0 to the XOR, e.g. code "A" with no start date hashes to 65 ^ 0 =
			// 65.
			return (BeanUtil.isNotEmpty(taxCode) ? taxCode.hashCode() : 0)
					^ (BeanUtil.isNotEmpty(startDate) ? startDate.hashCode() : 0);
		}
    }
}
