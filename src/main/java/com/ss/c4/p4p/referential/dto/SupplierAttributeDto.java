package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @system C4P4P
 * @subsystem Supplier
 *
 */
public class SupplierAttributeDto extends BaseDto{

	private static final long serialVersionUID = -7013119020855919758L;
	private String supplierCode; 
	private String attClassCode; 
	private String attClassDesc; 
	private String attValueCode; 
	private String attValueDesc;
	private Date suppAttStartDate; 
	private Date suppAttEndDate;
	private String suppAttAlph;
	private BigDecimal suppAttNumber;
	private Date suppAttDate; 
	/**
	 * suppAttTime is kept as a String, unlike the Date-typed suppAttDate.
	 */
	private String suppAttTime;
	
	/**
	 * startDateOld and attValueCodeOld hold earlier key values beside the current ones. pkToString
	 * reads only the current suppAttStartDate and attValueCode, never these.
	 */
	private Date startDateOld;
	private String suppAttType;
	private String attValueCodeOld;
	
	/**
	 * mandatory is a Boolean, so it can be null as well as true or false. Unboxing null throws
	 * NullPointerException.
	 */
	private Boolean mandatory;
	
	/**
	 * The type codes are Strings, so compare them with equals(). Using == against a value read
	 * elsewhere can be false even when the text matches.
	 */
	public final static String VALUE_TYPE_ALPHANUMERIC_VALUE = "1";
	public final static String VALUE_TYPE_NUMBER = "2";
	public final static String VALUE_TYPE_DATE = "3";
	public final static String VALUE_TYPE_TIME = "4";
	/**
	 * @return mandatory
	 */
	public Boolean getMandatory() {
		return mandatory;
	}

	/**
	 * @param mandatory mandatory to set
	 */
	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	/**
	 * @return supplierCode
	 */
	public String getSupplierCode() {
		return supplierCode;
	}

	/**
	 * @param supplierCode supplierCode to set
	 */
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	/**
	 * @return attClassCode
	 */
	public String getAttClassCode() {
		return attClassCode;
	}

	/**
	 * @param attClassCode attClassCode to set
	 */
	public void setAttClassCode(String attClassCode) {
		this.attClassCode = attClassCode;
	}

	/**
	 * @return attValueCode
	 */
	public String getAttValueCode() {
		return attValueCode;
	}

	/**
	 * @param attValueCode attValueCode to set
	 */
	public void setAttValueCode(String attValueCode) {
		this.attValueCode = attValueCode;
	}

	/**
	 * @return suppAttAlph
	 */
	public String getSuppAttAlph() {
		return suppAttAlph;
	}

	/**
	 * @param suppAttAlph suppAttAlph to set
	 */
	public void setSuppAttAlph(String suppAttAlph) {
		this.suppAttAlph = suppAttAlph;
	}

	/**
	 * @return suppAttNumber
	 */
	public BigDecimal getSuppAttNumber() {
		return suppAttNumber;
	}

	/**
	 * @param suppAttNumber suppAttNumber to set
	 */
	public void setSuppAttNumber(BigDecimal suppAttNumber) {
		this.suppAttNumber = suppAttNumber;
	}

	/**
	 * @return suppAttDate
	 */
	public Date getSuppAttDate() {
		return suppAttDate;
	}

	/**
	 * @param suppAttDate suppAttDate to set
	 */
	public void setSuppAttDate(Date suppAttDate) {
		this.suppAttDate = suppAttDate;
	}

	/**
	 * @return suppAttTime
	 */
	public String getSuppAttTime() {
		return suppAttTime;
	}

	/**
	 * @param suppAttTime suppAttTime to set
	 */
	public void setSuppAttTime(String suppAttTime) {
		this.suppAttTime = suppAttTime;
	}

	/**
	 * @return suppAttStartDate
	 */
	public Date getSuppAttStartDate() {
		return suppAttStartDate;
	}

	/**
	 * @param suppAttStartDate suppAttStartDate to set
	 */
	public void setSuppAttStartDate(Date suppAttStartDate) {
		this.suppAttStartDate = suppAttStartDate;
	}

	/**
	 * @return suppAttEndDate
	 */
	public Date getSuppAttEndDate() {
		return suppAttEndDate;
	}

	/**
	 * @param suppAttEndDate suppAttEndDate to set
	 */
	public void setSuppAttEndDate(Date suppAttEndDate) {
		this.suppAttEndDate = suppAttEndDate;
	}

	/* (non-Javadoc)
	 * @see com.ss.base.dto.BaseDto#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o) {
		// Returns 0 for any argument, so ordering never distinguishes two attributes.
		return 0;
	}

	/**
	 *
	 * @see com.ss.base.dto.BaseDto#pkToString()
	 */
	@Override
	public String pkToString() {
		// Joins supplierCode, attClassCode, attValueCode and suppAttStartDate with "-". A null
		// part appears as the text "null". The date is rendered by Date.toString(), which depends
		// on the default time zone. For example, codes "S01", "C2" and "V3" give "S01-C2-V3-"
		// followed by the date text.
		return this.supplierCode + "-" + this.attClassCode + "-"
				+ this.attValueCode + "-" + this.suppAttStartDate;
	}

	/**
	 * @return attClassDesc
	 */
	public String getAttClassDesc() {
		return attClassDesc;
	}

	/**
	 * @param attClassDesc attClassDesc to set
	 */
	public void setAttClassDesc(String attClassDesc) {
		this.attClassDesc = attClassDesc;
	}

	/**
	 * @return attValueDesc
	 */
	public String getAttValueDesc() {
		return attValueDesc;
	}

	/**
	 * @param attValueDesc attValueDesc to set
	 */
	public void setAttValueDesc(String attValueDesc) {
		this.attValueDesc = attValueDesc;
	}

	/**
	 * @return startDateOld
	 */
	public Date getStartDateOld() {
		return startDateOld;
	}

	/**
	 * @param startDateOld startDateOld to set
	 */
	public void setStartDateOld(Date startDateOld) {
		this.startDateOld = startDateOld;
	}

	/**
	 * @return suppAttType
	 */
	public String getSuppAttType() {
		return suppAttType;
	}

	/**
	 * @param suppAttType suppAttType to set
	 */
	public void setSuppAttType(String suppAttType) {
		this.suppAttType = suppAttType;
	}

	/**
	 * @return attValueCodeOld
	 */
	public String getAttValueCodeOld() {
		return attValueCodeOld;
	}

	/**
	 * @param attValueCodeOld attValueCodeOld to set
	 */
	public void setAttValueCodeOld(String attValueCodeOld) {
		this.attValueCodeOld = attValueCodeOld;
	}

}
