/*
 * Holds one attribute value for a supplier, identified by supplier code, attribute class code,
 * value code and a start date, and carrying an end date as well. The value itself sits in four
 * typed fields: text, BigDecimal number, Date, and time kept as a String. pkToString joins the
 * identifying fields into one string.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class SupplierAttribute extends BaseModel {

	private static final long serialVersionUID = 8836970626382930921L;

	/**
	 * Four value-type codes, the strings 1 to 4; nothing in this class ties them to the value
	 * fields or checks which of those fields is filled, so several can be set at once.
	 */
	public static final String VALUE_TYPE_ALPHANUMERIC_VALUE = "1";
	public static final String VALUE_TYPE_NUMBER = "2";
	public static final String VALUE_TYPE_DATE = "3";
	public static final String VALUE_TYPE_TIME = "4";

	private String supplierCode;
	private String attClassCode;
	private String attValueCode;
	private Date suppAttStartDate;
	private Date suppAttEndDate;
	private String suppAttAlph;
	private BigDecimal suppAttNumber;
	private Date suppAttDate;
	private String suppAttTime;

	public String getSupplierCode() {
		return supplierCode;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	public String getAttClassCode() {
		return attClassCode;
	}

	public void setAttClassCode(String attClassCode) {
		this.attClassCode = attClassCode;
	}

	public String getAttValueCode() {
		return attValueCode;
	}

	public void setAttValueCode(String attValueCode) {
		this.attValueCode = attValueCode;
	}

	public String getSuppAttAlph() {
		return suppAttAlph;
	}

	public void setSuppAttAlph(String suppAttAlph) {
		this.suppAttAlph = suppAttAlph;
	}

	public BigDecimal getSuppAttNumber() {
		return suppAttNumber;
	}

	public void setSuppAttNumber(BigDecimal suppAttNumber) {
		this.suppAttNumber = suppAttNumber;
	}

	public Date getSuppAttDate() {
		return suppAttDate;
	}

	public void setSuppAttDate(Date suppAttDate) {
		this.suppAttDate = suppAttDate;
	}

	public String getSuppAttTime() {
		return suppAttTime;
	}

	public void setSuppAttTime(String suppAttTime) {
		this.suppAttTime = suppAttTime;
	}

	public Date getSuppAttStartDate() {
		return suppAttStartDate;
	}

	public void setSuppAttStartDate(Date suppAttStartDate) {
		this.suppAttStartDate = suppAttStartDate;
	}

	public Date getSuppAttEndDate() {
		return suppAttEndDate;
	}

	public void setSuppAttEndDate(Date suppAttEndDate) {
		this.suppAttEndDate = suppAttEndDate;
	}

	/**
	 * Joins the four fields with hyphens using string concatenation, so a null field prints as
	 * null and the start date prints through Date.toString; for codes S1, C2 and V3 with no start
	 * date the result is S1-C2-V3-null.
	 */
	public String pkToString() {
		return supplierCode + "-" + attClassCode + "-" + attValueCode + "-"
				+ suppAttStartDate;
	}

}
