package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Supplier data.
 */
public class SupplierDto extends BaseDto{

	/**
	 * Fixed serialization id; keep it unchanged while serialized instances must stay readable.
	 */
	private static final long serialVersionUID = 7361282906628691680L;

	/**
	 * Creates a new SupplierDto object.
	 */
	public SupplierDto() {
	}

	/**
	 * [supplierCode: code of the supplier.]
	 */
	private String supplierCode;
	
	/**
	 * Has no column mapping noted, unlike most fields; it is a plain string set and read through
	 * its accessors.
	 */
	private String supplierType;


	/**
	 * Sets the supplierCode
	 *
	 * @param supplierCode The supplierCode to set
	 */
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	/**
	 * Retrieves the supplierCode
	 *
	 * @return supplierCode
	 */
	public String getSupplierCode() {
		// Returns the stored value as set; null when the code was never assigned.
		return this.supplierCode;
	}
	
	/**
	 * Sets the supplierType
	 *
	 * @param supplierType The supplierType to set
	 */
	public void setSupplierType(String supplierType) {
		this.supplierType = supplierType;
	}

	/**
	 * Retrieves the supplierType
	 *
	 * @return supplierType
	 */
	public String getSupplierType() {
		return this.supplierType;
	}

	/**
	 * [suppEngName: This attribute maps to the column SUPP_ENG_NAME in the SUPPLIER table.]
	 */
	private String suppEngName;

	/**
	 * Sets the suppEngName
	 *
	 * @param suppEngName The suppEngName to set
	 */
	public void setSuppEngName(String suppEngName) {
		this.suppEngName = suppEngName;
	}

	/**
	 * Retrieves the suppEngName
	 *
	 * @return suppEngName
	 */
	public String getSuppEngName() {
		return this.suppEngName;
	}

	/**
	 * [suppLocalName: This attribute maps to the column SUPP_LOCAL_NAME in the SUPPLIER
	 * table.]
	 */
	private String suppLocalName;

	/**
	 * Sets the suppLocalName
	 *
	 * @param suppLocalName The suppLocalName to set
	 */
	public void setSuppLocalName(String suppLocalName) {
		this.suppLocalName = suppLocalName;
	}

	/**
	 * Retrieves the suppLocalName
	 *
	 * @return suppLocalName
	 */
	public String getSuppLocalName() {
		return this.suppLocalName;
	}

	/**
	 * [suppPhone: This attribute maps to the column SUPP_PHONE in the SUPPLIER table.]
	 */
	private String suppPhone;

	/**
	 * Sets the suppPhone
	 *
	 * @param suppPhone The suppPhone to set
	 */
	public void setSuppPhone(String suppPhone) {
		this.suppPhone = suppPhone;
	}

	/**
	 * Retrieves the suppPhone
	 *
	 * @return suppPhone
	 */
	public String getSuppPhone() {
		return this.suppPhone;
	}

	/**
	 * [suppFax: This attribute maps to the column SUPP_FAX in the SUPPLIER table.]
	 */
	private String suppFax;

	/**
	 * Sets the suppFax
	 *
	 * @param suppFax The suppFax to set
	 */
	public void setSuppFax(String suppFax) {
		this.suppFax = suppFax;
	}

	/**
	 * Retrieves the suppFax
	 *
	 * @return suppFax
	 */
	public String getSuppFax() {
		return this.suppFax;
	}

	/**
	 * [suppStopPaymentReason: This attribute maps to the column
	 * SUPP_STOP_PAYMENT_RSN in the SUPPLIER table.]
	 */
	private String suppStopPaymentReason;

	/**
	 * Sets the suppStopPaymentReason
	 *
	 * @param suppStopPaymentReason The suppStopPaymentReason to set
	 */
	public void setSuppStopPaymentReason(String suppStopPaymentReason) {
		this.suppStopPaymentReason = suppStopPaymentReason;
	}

	/**
	 * Retrieves the suppStopPaymentReason
	 *
	 * @return suppStopPaymentReason
	 */
	public String getSuppStopPaymentReason() {
		return this.suppStopPaymentReason;
	}

	/**
	 * [suppAddr1: This attribute maps to the column SUPP_ADDR_1 in the SUPPLIER table.]
	 */
	private String suppAddr1;

	/**
	 * Sets the suppAddr1
	 *
	 * @param suppAddr1 The suppAddr1 to set
	 */
	public void setSuppAddr1(String suppAddr1) {
		this.suppAddr1 = suppAddr1;
	}

	/**
	 * Retrieves the suppAddr1
	 *
	 * @return suppAddr1
	 */
	public String getSuppAddr1() {
		return this.suppAddr1;
	}

	/**
	 * [suppAddr2: This attribute maps to the column SUPP_ADDR_2 in the SUPPLIER table.]
	 */
	private String suppAddr2;

	/**
	 * Sets the suppAddr2
	 *
	 * @param suppAddr2 The suppAddr2 to set
	 */
	public void setSuppAddr2(String suppAddr2) {
		this.suppAddr2 = suppAddr2;
	}

	/**
	 * Retrieves the suppAddr2
	 *
	 * @return suppAddr2
	 */
	public String getSuppAddr2() {
		return this.suppAddr2;
	}

	/**
	 * [suppAddr3: This attribute maps to the column SUPP_ADDR_3 in the SUPPLIER table.]
	 */
	private String suppAddr3;

	/**
	 * Sets the suppAddr3
	 *
	 * @param suppAddr3 The suppAddr3 to set
	 */
	public void setSuppAddr3(String suppAddr3) {
		this.suppAddr3 = suppAddr3;
	}

	/**
	 * Retrieves the suppAddr3
	 *
	 * @return suppAddr3
	 */
	public String getSuppAddr3() {
		return this.suppAddr3;
	}

	/**
	 * [suppRemitt: This attribute maps to the column SUPP_REMITT in the SUPPLIER table.]
	 */
	private String suppRemitt;

	/**
	 * Sets the suppRemitt
	 *
	 * @param suppRemitt The suppRemitt to set
	 */
	public void setSuppRemitt(String suppRemitt) {
		this.suppRemitt = suppRemitt;
	}

	/**
	 * Retrieves the suppRemitt
	 *
	 * @return suppRemitt
	 */
	public String getSuppRemitt() {
		return this.suppRemitt;
	}

	/**
	 * [suppLogistics: This attribute maps to the column SUPP_LOGISTICS in the SUPPLIER
	 * table.]
	 */
	private String suppLogistics;

	/**
	 * Sets the suppLogistics
	 *
	 * @param suppLogistics The suppLogistics to set
	 */
	public void setSuppLogistics(String suppLogistics) {
		this.suppLogistics = suppLogistics;
	}

	/**
	 * Retrieves the suppLogistics
	 *
	 * @return suppLogistics
	 */
	public String getSuppLogistics() {
		return this.suppLogistics;
	}

	/**
	 * [supplierState: This attribute maps to the column SUPPLIER_STATE in the SUPPLIER
	 * table.]
	 */
	private String supplierState;

	/**
	 * Sets the supplierState
	 *
	 * @param supplierState The supplierState to set
	 */
	public void setSupplierState(String supplierState) {
		this.supplierState = supplierState;
	}

	/**
	 * Retrieves the supplierState
	 *
	 * @return supplierState
	 */
	public String getSupplierState() {
		return this.supplierState;
	}

	/**
	 * [suppTaxable: This attribute maps to the column SUPP_TAXABLE in the SUPPLIER
	 * table.]
	 */
	private Integer suppTaxable;

	/**
	 * Sets the suppTaxable
	 *
	 * @param suppTaxable The suppTaxable to set
	 */
	public void setSuppTaxable(Integer suppTaxable) {
		// Integer, so null means unset. Callers unboxing it to int must handle null, or they will
		// get NullPointerException.
		this.suppTaxable = suppTaxable;
	}

	/**
	 * Retrieves the suppTaxable
	 * @return suppTaxable
	 */
	public Integer getSuppTaxable() {
		return this.suppTaxable;
	}
	
	private String suppTaxLocation;
	
	public void setSuppTaxLocation(String suppTaxLocation) {
	    this.suppTaxLocation = suppTaxLocation;
	}
	public String getSuppTaxLocation() {
	    return this.suppTaxLocation;
	}

	/**
	 * [supplierTransfertoPS: This attribute maps to the column SUPPLIER_TRANSFERT_PS
	 * in the SUPPLIER table.]
	 */
	private Date supplierTransfertoPS;

	/**
	 * Sets the supplierTransfertoPS
	 *
	 * @param supplierTransfertoPS The supplierTransfertoPS to set
	 */
	public void setSupplierTransfertoPS(Date supplierTransfertoPS) {
		// This Date and the other Date fields below are stored and returned by reference. Changing
		// the Date object afterwards changes this supplier's value too.
		this.supplierTransfertoPS = supplierTransfertoPS;
	}

	/**
	 * Retrieves the supplierTransfertoPS
	 *
	 * @return supplierTransfertoPS
	 */
	public Date getSupplierTransfertoPS() {
		return this.supplierTransfertoPS;
	}

	/**
	 * [suppStopBusinessDate: This attribute maps to the column SUPP_STOP_BUSINESS_DATE
	 * in the SUPPLIER table.]
	 */
	private Date suppStopBusinessDate;

	/**
	 * Sets the suppStopBusinessDate
	 *
	 * @param suppStopBusinessDate The suppStopBusinessDate to set
	 */
	public void setSuppStopBusinessDate(Date suppStopBusinessDate) {
		this.suppStopBusinessDate = suppStopBusinessDate;
	}

	/**
	 * Retrieves the suppStopBusinessDate
	 *
	 * @return suppStopBusinessDate
	 */
	public Date getSuppStopBusinessDate() {
		return this.suppStopBusinessDate;
	}

	/**
	 * [suppStopBusinessReason: This attribute maps to the column
	 * SUPP_STOP_BUSINESS_RSN in the SUPPLIER table.]
	 */
	private String suppStopBusinessReason;

	/**
	 * Sets the suppStopBusinessReason
	 *
	 * @param suppStopBusinessReason The suppStopBusinessReason to set
	 */
	public void setSuppStopBusinessReason(String suppStopBusinessReason) {
		this.suppStopBusinessReason = suppStopBusinessReason;
	}

	/**
	 * Retrieves the suppStopBusinessReason
	 *
	 * @return suppStopBusinessReason
	 */
	public String getSuppStopBusinessReason() {
		return this.suppStopBusinessReason;
	}

	/**
	 * [suppStopPaymentStartDate: This attribute maps to the column
	 * SUPP_STOP_PAYMENT_START_DATE in the SUPPLIER table.]
	 */
	private Date suppStopPaymentStartDate;

	/**
	 * Sets the suppStopPaymentStartDate
	 *
	 * @param suppStopPaymentStartDate The suppStopPaymentStartDate to set
	 */
	public void setSuppStopPaymentStartDate(Date suppStopPaymentStartDate) {
		this.suppStopPaymentStartDate = suppStopPaymentStartDate;
	}

	/**
	 * Retrieves the suppStopPaymentStartDate
	 *
	 * @return suppStopPaymentStartDate
	 */
	public Date getSuppStopPaymentStartDate() {
		return this.suppStopPaymentStartDate;
	}

	/**
	 * [suppStopPaymentEndDate: This attribute maps to the column
	 * SUPP_STOP_PAYMENT_END_DATE in the SUPPLIER table.]
	 */
	private Date suppStopPaymentEndDate;

	/**
	 * Sets the suppStopPaymentEndDate
	 *
	 * @param suppStopPaymentEndDate The suppStopPaymentEndDate to set
	 */
	public void setSuppStopPaymentEndDate(Date suppStopPaymentEndDate) {
		this.suppStopPaymentEndDate = suppStopPaymentEndDate;
	}

	/**
	 * Retrieves the suppStopPaymentEndDate
	 *
	 * @return suppStopPaymentEndDate
	 */
	public Date getSuppStopPaymentEndDate() {
		return this.suppStopPaymentEndDate;
	}
	/**
	 * Department entries for this supplier. Each entry can point back here through its
	 * supplierDto, which forms a cycle that any recursive walk over both classes must break.
	 */
	private List<SupplierByDeptDto> supplierByDeptDto;

	/**
	 * Sets the supplierByDeptDto
	 *
	 * @param supplierByDeptDto The supplierByDeptDto to set
	 */
	public void setSupplierByDeptDto(List<SupplierByDeptDto> supplierByDeptDto) {
		// Stores the caller's list by reference, not as a copy; null is accepted and returned as
		// is.
		this.supplierByDeptDto = supplierByDeptDto;
	}

	/**
	 * Retrieves the supplierByDeptDto
	 *
	 * @return supplierByDeptDto
	 */
	public List<SupplierByDeptDto> getSupplierByDeptDto() {
		// Returns the stored list itself, so adding or removing entries through it changes this
		// supplier.
		return this.supplierByDeptDto;
	}
	/**
	 * Payment entries, kept as the caller's list reference. The value is null until set.
	 */
	private List<SupplierPaymentDto> supplierPayment;

	/**
	 * Sets the supplierPayment
	 *
	 * @param supplierPayment The supplierPayment to set
	 */
	public void setSupplierPayment(List<SupplierPaymentDto> supplierPayment) {
		this.supplierPayment = supplierPayment;
	}

	/**
	 * Retrieves the supplierPayment
	 *
	 * @return supplierPayment
	 */
	public List<SupplierPaymentDto> getSupplierPayment() {
		return this.supplierPayment;
	}
	/**
	 * [suppCity: This attribute maps to the column SUPP_CITY in the SUPPLIER table.]
	 */
	private String suppCity;
	/**
	 * Sets the suppCity
	 *
	 * @param suppCity The suppCity to set
	 */
	public void setSuppCity(String suppCity) {
		this.suppCity = suppCity;
	}

	/**
	 * Retrieves the suppCity
	 *
	 * @return suppCity
	 */
	public String getSuppCity() {
		return this.suppCity;
	}
	/**
	 * [suppCSTNo: This attribute maps to the column SUPP_CST_NO in the SUPPLIER table.]
	 */
	private String suppCSTNo;

	/**
	 * Sets the suppCSTNo
	 *
	 * @param suppCSTNo The suppCSTNo to set
	 */
	public void setSuppCSTNo(String suppCSTNo) {
		this.suppCSTNo = suppCSTNo;
	}

	/**
	 * Retrieves the suppCSTNo
	 *
	 * @return suppCSTNo
	 */
	public String getSuppCSTNo() {
		return this.suppCSTNo;
	}

	/**
	 * [suppPANNo: This attribute maps to the column SUPP_PAN_NO in the SUPPLIER table.]
	 */
	private String suppPANNo;

	/**
	 * Sets the suppPANNo
	 *
	 * @param suppPANNo The suppPANNo to set
	 */
	public void setSuppPANNo(String suppPANNo) {
		this.suppPANNo = suppPANNo;
	}

	/**
	 * Retrieves the suppPANNo
	 *
	 * @return suppPANNo
	 */
	public String getSuppPANNo() {
		return this.suppPANNo;
	}

	/**
	 * [suppMunicipal: This attribute maps to the column SUPP_MUNICIPAL_NO in the SUPPLIER table.]
	 */
	private String suppMunicipal;

	/**
	 * Sets the suppMunicipal
	 *
	 * @param suppMunicipal The suppMunicipal to set
	 */
	public void setSuppMunicipal(String suppMunicipal) {
		this.suppMunicipal = suppMunicipal;
	}
	
	/**
	 * Retrieves the suppMunicipal
	 *
	 * @return suppMunicipal
	 */
	public String getSuppMunicipal() {
		return this.suppMunicipal;
	}

	/**
	 * [suppGLN: This attribute maps to the column SUPP_GLN in the SUPPLIER table.]
	 */
	private String suppGLN;

	/**
	 * Retrieves the suppGLN
	 *
	 * @return suppGLN
	 */
	public String getSuppGLN() {
		return suppGLN;
	}
	
	/**
	 * Sets the suppGLN
	 *
	 * @param suppGLN The suppGLN to set
	 */
	public void setSuppGLN(String suppGLN) {
		this.suppGLN = suppGLN;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Treats every pair of suppliers as equal. A stable sort leaves their order unchanged, and
		// a sorted set keyed on this would hold only one supplier.
		return 0;
	}

	/**
	 * Attribute entries, stored as the given list reference without copying.
	 */
	private List<SupplierAttributeDto> supplierAttribute;
	/**
	 * Sets the supplierAttribute
	 *
	 * @param supplierAttribute The supplierAttribute to set
	 */
	public void setSupplierAttribute(List<SupplierAttributeDto> supplierAttribute) {
		this.supplierAttribute = supplierAttribute;
	}

	/**
	 * Retrieves the supplierAttribute
	 *
	 * @return supplierAttribute
	 */
	public List<SupplierAttributeDto> getSupplierAttribute() {
		return this.supplierAttribute;
	}
	
	/**
	 * [suppRegion: This attribute maps to the column SUPP_REGION in the SUPPLIER table.]
	 */
	private String suppRegion;
	/**
	 * Sets the suppRegion
	 *
	 * @param suppRegion The suppRegion to set
	 */
	public void setSuppRegion(String suppRegion) {
		this.suppRegion = suppRegion;
	}
	/**
	 * Retrieves the suppRegion
	 *
	 * @return suppRegion
	 */
	public String getSuppRegion() {
		return this.suppRegion;
	}
	
	/**
	 * [suppExciseId: This attribute maps to the column SUPP_EXCISE_ID in the SUPPLIER table.]
	 */
	private String suppExciseId;
	public String getSuppExciseId() {
		return suppExciseId;
	}
	public void setSuppExciseId(String suppExciseId) {
		this.suppExciseId = suppExciseId;
	}
	
	/**
	 * [suppMSMENo: This attribute maps to the column SUPP_MSME_No in the SUPPLIER table.]
	 */
	private String suppMSMENo;
	
	public String getSuppMSMENo() {
		return suppMSMENo;
	}
	public void setSuppMSMENo(String suppMSMENo) {
		this.suppMSMENo = suppMSMENo;
	}
	/**
	 * [suppServTaxNo: This attribute maps to the column SUPP_SERVICE_TAX_NO in the SUPPLIER table.]
	 */
	private String suppServTaxNo;
	
	public String getSuppServTaxNo() {
		return suppServTaxNo;
	}
	public void setSuppServTaxNo(String suppServTaxNo) {
		this.suppServTaxNo = suppServTaxNo;
	}
	
	private String suppBusEnt;
	public String getSuppBusEnt() {
		return suppBusEnt;
	}
	public void setSuppBusEnt(String suppBusEnt) {
		this.suppBusEnt = suppBusEnt;
	}
	
	/**
	 * [supsupcdweb: This attribute maps to the column SUPP_SUPP_CD_WEB in the SUPPLIER table.]
	 */
	private String supsupcdweb;
	
	public String getSupsupcdweb() {
		return supsupcdweb;
	}
	public void setSupsupcdweb(String supsupcdweb) {
		this.supsupcdweb = supsupcdweb;
	}
	
	/**
	 * A separate field from supplierByDeptDto, with a different element type. Setting one list
	 * never fills or clears the other.
	 */
	private List<SupplierByDepartmentDto> supplierByDepartmentDto;

	/**
	 * Sets the supplierByDepartmentDto
	 *
	 * @param supplierByDepartmentDto The supplierByDepartmentDto to set
	 */
	public void setSupplierByDepartmentDto(List<SupplierByDepartmentDto> supplierByDepartmentDto) {
		this.supplierByDepartmentDto = supplierByDepartmentDto;
	}

	/**
	 * Retrieves the supplierByDepartmentDto
	 *
	 * @return supplierByDepartmentDto
	 */
	public List<SupplierByDepartmentDto> getSupplierByDepartmentDto() {
		return this.supplierByDepartmentDto;
	}
	
	/**
	 * The minimum order is kept as text, while the quantity and amount below are BigDecimal.
	 */
	private String	 suppMinOrder;
	/**
	 * BigDecimal.equals also compares scale, so 2.0 and 2.00 are not equal. Use compareTo when
	 * comparing quantities or amounts by value.
	 */
	private BigDecimal suppMinQty;
	private BigDecimal suppMinAmt;
	
	/**
	 * @return the saveType
	 */
	public Integer getSaveType() {
		// The field is declared near the end of the class and is null until setSaveType is called.
		return saveType;
	}

	/**
	 * @param saveType the saveType to set
	 */
	public void setSaveType(Integer saveType) {
		this.saveType = saveType;
	}

	/**
	 * @return the suppcheckCrossDept
	 */
	public Integer getSuppcheckCrossDept() {
		// Integer, so null means unset. Callers testing it as a flag must check for null before
		// unboxing.
		return suppcheckCrossDept;
	}

	/**
	 * @param suppcheckCrossDept the suppcheckCrossDept to set
	 */
	public void setSuppcheckCrossDept(Integer suppcheckCrossDept) {
		this.suppcheckCrossDept = suppcheckCrossDept;
	}

	/**
	 * @return the suppMinOrder
	 */
	public String getSuppMinOrder() {
		return suppMinOrder;
	}

	/**
	 * @param suppMinOrder the suppMinOrder to set
	 */
	public void setSuppMinOrder(String suppMinOrder) {
		// Stored as the given string; no format or range is checked here.
		this.suppMinOrder = suppMinOrder;
	}

	/**
	 * @return the suppMinQty
	 */
	public BigDecimal getSuppMinQty() {
		return suppMinQty;
	}

	/**
	 * @param suppMinQty the suppMinQty to set
	 */
	public void setSuppMinQty(BigDecimal suppMinQty) {
		// Stored as given; neither sign nor scale is checked here, and null is accepted.
		this.suppMinQty = suppMinQty;
	}

	/**
	 * @return the suppMinAmt
	 */
	public BigDecimal getSuppMinAmt() {
		return suppMinAmt;
	}

	/**
	 * @param suppMinAmt the suppMinAmt to set
	 */
	public void setSuppMinAmt(BigDecimal suppMinAmt) {
		// Stored as given without checks; null means no amount was set.
		this.suppMinAmt = suppMinAmt;
	}
	
	/**
	 * Save type of the supplier.
	 */
	private Integer saveType;
	
	/**
     * Cross-department check flag.
     */ 
	private Integer suppcheckCrossDept;
}
