/*
 * Holds one supplier record as plain mutable state: identity and names, contact and address lines,
 * tax and registration numbers, stop-business and stop-payment dates with reasons, minimum-order
 * settings, and three child lists of SupplierDepartment, SupplierPayment and SupplierAttribute
 * rows. Every accessor only reads or writes its own field, with no validation, defaulting or
 * cross-field checks. Rules such as a stop-payment start date coming before its end date therefore
 * rest with the code that fills the object. The class-level constants are fixed string and int
 * values that other code can compare against these fields.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class Supplier extends BaseModel {
	/**
	 * Keep this value unchanged as long as previously serialized suppliers must stay readable,
	 * since Java deserialization rejects a stream whose serialVersionUID differs from the class.
	 */
	private static final long serialVersionUID = 6863733745388090985L;

	public static final String SUPPCODEAUTO = "AUTO";

	/**
	 * setSupplierType stores whatever string it receives, so nothing in this class limits
	 * supplierType to these one-letter codes or to any other set.
	 */
	public static final String COMMERCIAL = "C";

	public static final String EXPENSE = "E";

	public static final String INTERNAL = "I";
	
	public static final String STORE = "S";
	
	public static final String LOGISTICS = "L";

	// Supplier taxable none
	public static final int NONE_TAX = 0;

	// Supplier taxable Y
	public static final int TAXABLE = 1;

	/**
	 * FLAG_YES and NOTSTOPBUSINES are both the string Y, so a field tested against either one
	 * matches exactly the same values.
	 */
	public static final String FLAG_YES = "Y";

	public static final String FLAG_NO = "N";

	// Y is not stop business
	public static final String NOTSTOPBUSINES = "Y";

	public static final String TypeBilingualLanguage = "B";

	public static final String LASTCHAR = "Z";

	public static final String FIRSTCHAR = "A";

	private String supplierCode;

	private String supplierType;

	private String suppEngName;

	private String suppLocalName;

	private String suppPhone;

	private String suppFax;

	private String suppStopPaymentReason;

	private String suppAddr1;

	private String suppAddr2;

	private String suppAddr3;

	private String suppRemitt;

	private String suppLogistics;

	/**
	 * A nullable Integer that stays null until set; comparing it with the int constants NONE_TAX
	 * or TAXABLE through == unboxes it and throws NullPointerException when it is still null.
	 */
	private Integer suppTaxable;

	private String supplierState;

	private Date supplierTransfertoPS;

	private Date suppStopBusinessDate;

	private String suppStopBusinessReason;

	/**
	 * The stop-payment period is two independent Dates plus a free-text reason; no code here
	 * checks their order, or that a reason accompanies the dates.
	 */
	private Date suppStopPaymentStartDate;

	private Date suppStopPaymentEndDate;

	private String suppCSTNo;

	private String suppPANNo;

	private String suppMunicipal;

	private String suppCity;

	private String suppRegion;

	private String suppGLN;

	private String suppMSMENo;

	private String suppServTaxNo;

	private String suppExciseId;

	private String suppBusEnt;

	private String supsupcdweb;
	// Suppliers minimum Order
	private String suppMinOrder;

	/**
	 * Minimum quantity and amount are BigDecimal while suppMinOrder above is a String;
	 * BigDecimal.equals also compares scale, so 10 and 10.0 are unequal there and compareTo is
	 * needed for a numeric comparison.
	 */
	private BigDecimal suppMinQty;

	private BigDecimal suppMinAmt;

	/**
	 * Nullable Integer like suppTaxable; its accessors keep the lowercase c, which makes the
	 * JavaBeans property name suppcheckCrossDept.
	 */
	private Integer suppcheckCrossDept;

	/**
	 * The three child lists have no access modifier, so classes in this package can read or
	 * replace them directly, bypassing the setters; each stays null until assigned.
	 */
	List<SupplierDepartment> supplierDepartment;

	List<SupplierPayment> supplierPayment;

	List<SupplierAttribute> supplierAttribute;

	public String getSuppMinOrder() {
		return suppMinOrder;
	}

	public Integer getSuppcheckCrossDept() {
		return suppcheckCrossDept;
	}

	public void setSuppcheckCrossDept(Integer suppcheckCrossDept) {
		this.suppcheckCrossDept = suppcheckCrossDept;
	}

	public void setSuppMinOrder(String suppMinOrder) {
		this.suppMinOrder = suppMinOrder;
	}

	public BigDecimal getSuppMinQty() {
		return suppMinQty;
	}

	public void setSuppMinQty(BigDecimal suppMinQty) {
		this.suppMinQty = suppMinQty;
	}

	public BigDecimal getSuppMinAmt() {
		return suppMinAmt;
	}

	public void setSuppMinAmt(BigDecimal suppMinAmt) {
		this.suppMinAmt = suppMinAmt;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	public String getSupplierCode() {
		return this.supplierCode;
	}

	public void setSupplierType(String supplierType) {
		this.supplierType = supplierType;
	}

	public String getSupplierType() {
		return this.supplierType;
	}

	public void setSuppEngName(String suppEngName) {
		this.suppEngName = suppEngName;
	}

	public String getSuppEngName() {
		return this.suppEngName;
	}

	public void setSuppLocalName(String suppLocalName) {
		this.suppLocalName = suppLocalName;
	}

	public String getSuppLocalName() {
		return this.suppLocalName;
	}

	public void setSuppPhone(String suppPhone) {
		this.suppPhone = suppPhone;
	}

	public String getSuppPhone() {
		return this.suppPhone;
	}

	public void setSuppFax(String suppFax) {
		this.suppFax = suppFax;
	}

	public String getSuppFax() {
		return this.suppFax;
	}

	public void setSuppStopPaymentReason(String suppStopPaymentReason) {
		this.suppStopPaymentReason = suppStopPaymentReason;
	}

	public String getSuppStopPaymentReason() {
		return this.suppStopPaymentReason;
	}

	public void setSuppAddr1(String suppAddr1) {
		this.suppAddr1 = suppAddr1;
	}

	public String getSuppAddr1() {
		return this.suppAddr1;
	}

	public void setSuppAddr2(String suppAddr2) {
		this.suppAddr2 = suppAddr2;
	}

	public String getSuppAddr2() {
		return this.suppAddr2;
	}

	public void setSuppAddr3(String suppAddr3) {
		this.suppAddr3 = suppAddr3;
	}

	public String getSuppAddr3() {
		return this.suppAddr3;
	}

	public void setSuppRemitt(String suppRemitt) {
		this.suppRemitt = suppRemitt;
	}

	public String getSuppRemitt() {
		return this.suppRemitt;
	}

	public void setSuppLogistics(String suppLogistics) {
		this.suppLogistics = suppLogistics;
	}

	public String getSuppLogistics() {
		return this.suppLogistics;
	}

	public void setSupplierState(String supplierState) {
		this.supplierState = supplierState;
	}

	public String getSupplierState() {
		return this.supplierState;
	}

	public void setSupplierTransfertoPS(Date supplierTransfertoPS) {
		this.supplierTransfertoPS = supplierTransfertoPS;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it through setTime also
	 * changes this supplier; every Date getter in this class behaves the same way.
	 */
	public Date getSupplierTransfertoPS() {
		return this.supplierTransfertoPS;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later additions or removals on that
	 * list show up here; the payment and attribute setters work the same way.
	 */
	public void setSupplierDepartment(List<SupplierDepartment> supplierDepartment) {
		this.supplierDepartment = supplierDepartment;
	}

	public List<SupplierDepartment> getSupplierDepartment() {
		return this.supplierDepartment;
	}

	/**
	 * The accessor pair is named setSupplierPaymentList and getSupplierPaymentList while the field
	 * is supplierPayment, so JavaBeans-based binding sees the property as supplierPaymentList.
	 */
	public void setSupplierPaymentList(List<SupplierPayment> supplierPayment) {
		this.supplierPayment = supplierPayment;

	}

	public List<SupplierPayment> getSupplierPaymentList() {
		return this.supplierPayment;
	}

	public void setSuppTaxable(Integer suppTaxable) {
		this.suppTaxable = suppTaxable;
	}

	public Integer getSuppTaxable() {
		return suppTaxable;
	}

	public void setSuppStopBusinessDate(Date suppStopBusinessDate) {
		this.suppStopBusinessDate = suppStopBusinessDate;
	}

	public Date getSuppStopBusinessDate() {
		return suppStopBusinessDate;
	}

	public void setSuppStopBusinessReason(String suppStopBusinessReason) {
		this.suppStopBusinessReason = suppStopBusinessReason;
	}

	public String getSuppStopBusinessReason() {
		return suppStopBusinessReason;
	}

	public void setSuppStopPaymentStartDate(Date suppStopPaymentStartDate) {
		this.suppStopPaymentStartDate = suppStopPaymentStartDate;
	}

	public Date getSuppStopPaymentStartDate() {
		return suppStopPaymentStartDate;
	}

	public void setSuppStopPaymentEndDate(Date suppStopPaymentEndDate) {
		this.suppStopPaymentEndDate = suppStopPaymentEndDate;
	}

	public Date getSuppStopPaymentEndDate() {
		return suppStopPaymentEndDate;
	}

	public void setSuppCSTNo(String suppCSTNo) {
		this.suppCSTNo = suppCSTNo;
	}

	public String getSuppCSTNo() {
		return suppCSTNo;
	}

	public void setSuppPANNo(String suppPANNo) {
		this.suppPANNo = suppPANNo;
	}

	public String getSuppPANNo() {
		return suppPANNo;
	}

	public void setSuppMunicipal(String suppMunicipal) {
		this.suppMunicipal = suppMunicipal;
	}

	public String getSuppMunicipal() {
		return suppMunicipal;
	}

	public void setSuppCity(String suppCity) {
		this.suppCity = suppCity;
	}

	public String getSuppCity() {
		return suppCity;
	}

	/**
	 * @return String return the suppGLN
	 */
	public String getSuppGLN() {
		return suppGLN;
	}

	/**
	 * @param suppGLN
	 *            the suppGLN to set
	 */
	public void setSuppGLN(String suppGLN) {
		this.suppGLN = suppGLN;
	}

	/**
	 * @return the supplierAttribute
	 */
	public List<SupplierAttribute> getSupplierAttribute() {
		return supplierAttribute;
	}

	/**
	 * @param supplierAttribute
	 *            the supplierAttribute to set
	 */
	public void setSupplierAttribute(List<SupplierAttribute> supplierAttribute) {
		this.supplierAttribute = supplierAttribute;
	}

	public String getSuppRegion() {
		return suppRegion;
	}

	public void setSuppRegion(String suppRegion) {
		this.suppRegion = suppRegion;
	}

	public String getSuppExciseId() {
		return suppExciseId;
	}

	public void setSuppExciseId(String suppExciseId) {
		this.suppExciseId = suppExciseId;
	}

	public String getSuppMSMENo() {
		return suppMSMENo;
	}

	public void setSuppMSMENo(String suppMSMENo) {
		this.suppMSMENo = suppMSMENo;
	}

	public String getSuppServTaxNo() {
		return suppServTaxNo;
	}

	public void setSuppServTaxNo(String suppServTaxNo) {
		this.suppServTaxNo = suppServTaxNo;
	}

	public String getSuppBusEnt() {
		return suppBusEnt;
	}

	public void setSuppBusEnt(String suppBusEnt) {
		this.suppBusEnt = suppBusEnt;
	}

	public String getSupsupcdweb() {
		return supsupcdweb;
	}

	public void setSupsupcdweb(String supsupcdweb) {
		this.supsupcdweb = supsupcdweb;
	}

}
