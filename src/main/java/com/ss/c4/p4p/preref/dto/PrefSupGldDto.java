/*
 * Carries one record's values as a plain data holder: each instance field declared here has a
 * getter and setter that store and return the value as given, with no checks or derived values.
 * Most attributes appear three times, unprefixed, p4-prefixed and wp-prefixed, name for name:
 * names, address parts, state, taxable marker, tax and registration identifiers, stop date and
 * reason, payment, bank, account, cheque and GLN values. On top of these come the supplierExtcode,
 * a p4SupplierCode, a wpFlag, a transfer flag, a file name and user and date stamps. The groups
 * are independent, so setting one never changes another. Fields never set read back as null.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class PrefSupGldDto extends BaseDto {
	/**
	 * A fixed value keeps older serialized instances readable after the field list changes, as
	 * long as the class is serializable through its parent.
	 */
	private static final long serialVersionUID = 1L;
	private Date transferredDate;
	/**
	 * Spelled with a lowercase c, so the bean property derived from the accessors is
	 * supplierExtcode. The other two DTOs in this package use supplierExtCode, so mapping by
	 * property name must use each class's own spelling.
	 */
	private String supplierExtcode;
	/**
	 * Unlike most attributes here, the supplier code exists only in the p4-prefixed form, with no
	 * unprefixed or wp counterpart.
	 */
	private String p4SupplierCode;
	private String supEngName;
	private String supLocalname;
	private String address1;
	private String address2;
	private String zip;
	private String city;
	private String municipal;
	private String supState;
	/**
	 * This is an Integer in all three groups while its neighbours are Strings. An unset value is
	 * null, and unboxing it into an int throws NullPointerException.
	 */
	private Integer taxableSup;
	private String taxid;
	private String cst;
	private String pan;
	private String msmeNo;
	private String serviceTaxNo;
	private String exciseId;
	/**
	 * The Date reference is stored as passed, with no copy made. Changing that Date object later
	 * also changes what getStopBusDate returns, and the same holds for every Date field here.
	 */
	private Date stopBusDate;
	private String stopBusReason;
	private String payment;
	private String bankCode;
	private String account;
	private String cheque;
	private String supGln;
	/**
	 * The field and its accessors are spelled transgerFlag, so the bean property name is
	 * transgerFlag. Anything that maps by property name has to use this exact spelling.
	 */
	private Integer transgerFlag;
	private String lastExtFileName;
	private String createUser;
	private Date createDate;
	private String lastUser;
	private Date lastUpdate;
	
	/**
	 * The p4 group mirrors the unprefixed attributes one for one, with the same Java types,
	 * including Integer for the taxable marker and Date for the stop date.
	 */
	private String p4SupEngName;
	private String p4SupLocalname;
	private String p4Address1;
	private String p4Address2;
	private String p4Zip;
	private String p4City;
	private String p4Municipal;
	private String p4SupState;
	private Integer p4TaxableSup;
	private String p4Taxid;
	private String p4Cst;
	private String p4Pan;
	private String p4MsmeNo;
	private String p4ServiceTaxNo;
	private String p4ExciseId;
	private Date p4StopBusDate;
	private String p4StopBusReason;
	private String p4Payment;
	private String p4BankCode;
	private String p4Account;
	private String p4Cheque;
	private String p4SupGln;
	
	/**
	 * The wp group is a third mirror with the same types. Values here are kept apart from both
	 * other groups.
	 */
	private String wpSupEngName;
	private String  wpSupLocalname;
	private String  wpAddress1;
	private String  wpAddress2;
	private String  wpZip;
	private String  wpCity;
	private String  wpMunicipal;
	private String  wpSupState;
	private Integer wpTaxableSup;
	private String  wpTaxid;
	private String wpCst;
	private String wpPan;
	private String wpMsmeNo;
	private String wpServiceTaxNo;
	private String wpExciseId;
	private Date wpStopBusDate;
	private String wpStopBusReason;
	private String wpPayment;
	private String wpBankCode;
	private String wpAccount;
	private String wpCheque;
	private String wpSupGln;
	
	/**
	 * Unlike the other wp fields, wpFlag has no p4 or unprefixed counterpart.
	 */
	private String wpFlag;
	

	public String getWpFlag() {
		return wpFlag;
	}
	public void setWpFlag(String wpFlag) {
		this.wpFlag = wpFlag;
	}
	public String getWpSupEngName() {
		return wpSupEngName;
	}
	public void setWpSupEngName(String wpSupEngName) {
		this.wpSupEngName = wpSupEngName;
	}
	public String getWpSupLocalname() {
		return wpSupLocalname;
	}
	public void setWpSupLocalname(String wpSupLocalname) {
		this.wpSupLocalname = wpSupLocalname;
	}
	public String getWpAddress1() {
		return wpAddress1;
	}
	public void setWpAddress1(String wpAddress1) {
		this.wpAddress1 = wpAddress1;
	}
	public String getWpAddress2() {
		return wpAddress2;
	}
	public void setWpAddress2(String wpAddress2) {
		this.wpAddress2 = wpAddress2;
	}
	public String getWpZip() {
		return wpZip;
	}
	public void setWpZip(String wpZip) {
		this.wpZip = wpZip;
	}
	public String getWpCity() {
		return wpCity;
	}
	public void setWpCity(String wpCity) {
		this.wpCity = wpCity;
	}
	public String getWpMunicipal() {
		return wpMunicipal;
	}
	public void setWpMunicipal(String wpMunicipal) {
		this.wpMunicipal = wpMunicipal;
	}
	public String getWpSupState() {
		return wpSupState;
	}
	public void setWpSupState(String wpSupState) {
		this.wpSupState = wpSupState;
	}
	public Integer getWpTaxableSup() {
		return wpTaxableSup;
	}
	public void setWpTaxableSup(Integer wpTaxableSup) {
		this.wpTaxableSup = wpTaxableSup;
	}
	public String getWpTaxid() {
		return wpTaxid;
	}
	public void setWpTaxid(String wpTaxid) {
		this.wpTaxid = wpTaxid;
	}
	public String getWpCst() {
		return wpCst;
	}
	public void setWpCst(String wpCst) {
		this.wpCst = wpCst;
	}
	public String getWpPan() {
		return wpPan;
	}
	public void setWpPan(String wpPan) {
		this.wpPan = wpPan;
	}
	public String getWpMsmeNo() {
		return wpMsmeNo;
	}
	public void setWpMsmeNo(String wpMsmeNo) {
		this.wpMsmeNo = wpMsmeNo;
	}
	public String getWpServiceTaxNo() {
		return wpServiceTaxNo;
	}
	public void setWpServiceTaxNo(String wpServiceTaxNo) {
		this.wpServiceTaxNo = wpServiceTaxNo;
	}
	public String getWpExciseId() {
		return wpExciseId;
	}
	public void setWpExciseId(String wpExciseId) {
		this.wpExciseId = wpExciseId;
	}
	public Date getWpStopBusDate() {
		return wpStopBusDate;
	}
	public void setWpStopBusDate(Date wpStopBusDate) {
		this.wpStopBusDate = wpStopBusDate;
	}
	public String getWpStopBusReason() {
		return wpStopBusReason;
	}
	public void setWpStopBusReason(String wpStopBusReason) {
		this.wpStopBusReason = wpStopBusReason;
	}
	public String getWpPayment() {
		return wpPayment;
	}
	public void setWpPayment(String wpPayment) {
		this.wpPayment = wpPayment;
	}
	public String getWpBankCode() {
		return wpBankCode;
	}
	public void setWpBankCode(String wpBankCode) {
		this.wpBankCode = wpBankCode;
	}
	public String getWpAccount() {
		return wpAccount;
	}
	public void setWpAccount(String wpAccount) {
		this.wpAccount = wpAccount;
	}
	public String getWpCheque() {
		return wpCheque;
	}
	public void setWpCheque(String wpCheque) {
		this.wpCheque = wpCheque;
	}
	public String getWpSupGln() {
		return wpSupGln;
	}
	public void setWpSupGln(String wpSupGln) {
		this.wpSupGln = wpSupGln;
	}
	public String getP4SupEngName() {
		return p4SupEngName;
	}
	/**
	 * The parameter supEngName hides the field of the same name inside this method, so the bare
	 * name on the right is the argument. Only p4SupEngName is written. Most p4 setters below
	 * repeat this pattern with their matching unprefixed names.
	 */
	public void setP4SupEngName(String supEngName) {
		p4SupEngName = supEngName;
	}
	public String getP4SupLocalname() {
		return p4SupLocalname;
	}
	public void setP4SupLocalname(String supLocalname) {
		p4SupLocalname = supLocalname;
	}
	public String getP4Address1() {
		return p4Address1;
	}
	public void setP4Address1(String address1) {
		p4Address1 = address1;
	}
	public String getP4Address2() {
		return p4Address2;
	}
	public void setP4Address2(String address2) {
		p4Address2 = address2;
	}
	public String getP4Zip() {
		return p4Zip;
	}
	public void setP4Zip(String zip) {
		p4Zip = zip;
	}
	public String getP4City() {
		return p4City;
	}
	public void setP4City(String city) {
		p4City = city;
	}
	public String getP4Municipal() {
		return p4Municipal;
	}
	public void setP4Municipal(String municipal) {
		p4Municipal = municipal;
	}
	public String getP4SupState() {
		return p4SupState;
	}
	public void setP4SupState(String supState) {
		p4SupState = supState;
	}
	public Integer getP4TaxableSup() {
		return p4TaxableSup;
	}
	/**
	 * Accepts null and stores it as is. Any caller that later unboxes getP4TaxableSup must handle
	 * that case.
	 */
	public void setP4TaxableSup(Integer taxableSup) {
		p4TaxableSup = taxableSup;
	}
	public String getP4Taxid() {
		return p4Taxid;
	}
	public void setP4Taxid(String taxid) {
		p4Taxid = taxid;
	}
	public String getP4Cst() {
		return p4Cst;
	}
	public void setP4Cst(String cst) {
		p4Cst = cst;
	}
	public String getP4Pan() {
		return p4Pan;
	}
	public void setP4Pan(String pan) {
		p4Pan = pan;
	}
	public String getP4MsmeNo() {
		return p4MsmeNo;
	}
	public void setP4MsmeNo(String msmeNo) {
		p4MsmeNo = msmeNo;
	}
	public String getP4ServiceTaxNo() {
		return p4ServiceTaxNo;
	}
	public void setP4ServiceTaxNo(String serviceTaxNo) {
		p4ServiceTaxNo = serviceTaxNo;
	}
	public String getP4ExciseId() {
		return p4ExciseId;
	}
	public void setP4ExciseId(String exciseId) {
		p4ExciseId = exciseId;
	}
	public Date getP4StopBusDate() {
		return p4StopBusDate;
	}
	/**
	 * Like the unprefixed setter, this keeps the caller's Date object itself, not a copy.
	 */
	public void setP4StopBusDate(Date stopBusDate) {
		p4StopBusDate = stopBusDate;
	}
	public String getP4StopBusReason() {
		return p4StopBusReason;
	}
	public void setP4StopBusReason(String stopBusReason) {
		p4StopBusReason = stopBusReason;
	}
	public String getP4Payment() {
		return p4Payment;
	}
	public void setP4Payment(String payment) {
		p4Payment = payment;
	}
	public String getP4BankCode() {
		return p4BankCode;
	}
	public void setP4BankCode(String bankCode) {
		p4BankCode = bankCode;
	}
	public String getP4Account() {
		return p4Account;
	}
	public void setP4Account(String account) {
		p4Account = account;
	}
	public String getP4Cheque() {
		return p4Cheque;
	}
	public void setP4Cheque(String cheque) {
		p4Cheque = cheque;
	}
	public String getP4SupGln() {
		return p4SupGln;
	}
	public void setP4SupGln(String supGln) {
		p4SupGln = supGln;
	}
	public String getP4SupplierCode() {
		return p4SupplierCode;
	}
	/**
	 * No field is named supplierCode, so the parameter hides nothing here. The assignment targets
	 * p4SupplierCode, and the supplierExtcode field is untouched.
	 */
	public void setP4SupplierCode(String supplierCode) {
		p4SupplierCode = supplierCode;
	}
	public String getSupEngName() {
		return supEngName;
	}
	public void setSupEngName(String supEngName) {
		this.supEngName = supEngName;
	}
	public String getSupLocalname() {
		return supLocalname;
	}
	public void setSupLocalname(String supLocalname) {
		this.supLocalname = supLocalname;
	}
	public String getAddress1() {
		return address1;
	}
	public void setAddress1(String address1) {
		this.address1 = address1;
	}
	public String getAddress2() {
		return address2;
	}
	public void setAddress2(String address2) {
		this.address2 = address2;
	}
	public String getZip() {
		return zip;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getMunicipal() {
		return municipal;
	}
	public void setMunicipal(String municipal) {
		this.municipal = municipal;
	}
	public String getSupState() {
		return supState;
	}
	public void setSupState(String supState) {
		this.supState = supState;
	}
	public Integer getTaxableSup() {
		return taxableSup;
	}
	public void setTaxableSup(Integer taxableSup) {
		this.taxableSup = taxableSup;
	}
	public String getTaxid() {
		return taxid;
	}
	public void setTaxid(String taxid) {
		this.taxid = taxid;
	}
	public String getCst() {
		return cst;
	}
	public void setCst(String cst) {
		this.cst = cst;
	}
	public String getPan() {
		return pan;
	}
	public String getMsmeNo() {
		return msmeNo;
	}
	public void setMsmeNo(String msmeNo) {
		this.msmeNo = msmeNo;
	}
	public String getServiceTaxNo() {
		return serviceTaxNo;
	}
	public void setServiceTaxNo(String serviceTaxNo) {
		this.serviceTaxNo = serviceTaxNo;
	}
	public String getExciseId() {
		return exciseId;
	}
	public void setExciseId(String exciseId) {
		this.exciseId = exciseId;
	}
	/**
	 * This setter sits apart from getPan, but the two still form the pan property pair, because
	 * bean properties are found by method name and not by position.
	 */
	public void setPan(String pan) {
		this.pan = pan;
	}
	public Date getStopBusDate() {
		return stopBusDate;
	}
	public void setStopBusDate(Date stopBusDate) {
		this.stopBusDate = stopBusDate;
	}
	public String getStopBusReason() {
		return stopBusReason;
	}
	public void setStopBusReason(String stopBusReason) {
		this.stopBusReason = stopBusReason;
	}
	public String getPayment() {
		return payment;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getCheque() {
		return cheque;
	}
	public void setCheque(String cheque) {
		this.cheque = cheque;
	}
	public String getSupGln() {
		return supGln;
	}
	public void setSupGln(String supGln) {
		this.supGln = supGln;
	}
	/**
	 * The getter and setter names match the field's spelling, giving the transgerFlag property
	 * that mapping code will see.
	 */
	public Integer getTransgerFlag() {
		return transgerFlag;
	}
	public void setTransgerFlag(Integer transgerFlag) {
		this.transgerFlag = transgerFlag;
	}
	public String getLastExtFileName() {
		return lastExtFileName;
	}
	public void setLastExtFileName(String lastExtFileName) {
		this.lastExtFileName = lastExtFileName;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getLastUser() {
		return lastUser;
	}
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}
	public Date getLastUpdate() {
		return lastUpdate;
	}
	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	public Date getTransferredDate() {
		return transferredDate;
	}
	public void setTransferredDate(Date transferredDate) {
		this.transferredDate = transferredDate;
	}
	
	/**
	 * Because of the lowercase c in this getter and setter, bean tools see a supplierExtcode
	 * property here, not supplierExtCode.
	 */
	public String getSupplierExtcode() {
		return supplierExtcode;
	}
	public void setSupplierExtcode(String supplierExtcode) {
		this.supplierExtcode = supplierExtcode;
	}
	/**
	 * Returns 0 for any argument, including null, without reading it or any field of either
	 * object.
	 */
	public int compareTo(Object o) {
		return 0;
	}

}
