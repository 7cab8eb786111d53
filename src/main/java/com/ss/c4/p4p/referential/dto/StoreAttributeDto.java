/*
 * Holds one store attribute: an attribute class and value code with descriptions, a typed value, a
 * validity window of start and end dates, the store code and a mandatory flag. The value can be
 * held as text, a number, a date or a time string, and the VALUE_TYPE constants give one string
 * code per kind. compareTo sorts by class code, then value code, then start date. A missing value
 * code or start date is placed after a set one.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

public class StoreAttributeDto extends BaseDto {

	private static final long serialVersionUID = 9122184401979179474L;

	public static final String VALUE_TYPE_ALPHANUMERIC_VALUE = "1";

	public static final String VALUE_TYPE_NUMBER = "2";

	public static final String VALUE_TYPE_DATE = "3";

	public static final String VALUE_TYPE_TIME = "4";

	private String attributeClassCode;

	private String attributeClassDesc;

	private String attributeValueCode;

	private String attributeValueDesc;

	private String alphaNumericeValue;

	private String alphaNumericeValueType;

	private BigDecimal number;

	private Date date;

	private String time;

	private Date startDate;

	private Date startDateOld;

	private Date endDate;

	private String storeCode;

	private Boolean mandatory;
	
	
	

	/**
	 * @return the mandatory
	 */
	public Boolean getMandatory() {
		return mandatory;
	}

	/**
	 * @param mandatory
	 *            the mandatory to set
	 */
	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getAlphaNumericeValue() {
		return alphaNumericeValue;
	}

	public void setAlphaNumericeValue(String alphaNumericeValue) {
		this.alphaNumericeValue = alphaNumericeValue;
	}

	public String getAlphaNumericeValueType() {
		return alphaNumericeValueType;
	}

	public void setAlphaNumericeValueType(String alphaNumericeValueType) {
		this.alphaNumericeValueType = alphaNumericeValueType;
	}

	public String getAttributeClassCode() {
		return attributeClassCode;
	}

	public void setAttributeClassCode(String attributeClassCode) {
		this.attributeClassCode = attributeClassCode;
	}

	public String getAttributeClassDesc() {
		return attributeClassDesc;
	}

	public void setAttributeClassDesc(String attributeClassDesc) {
		this.attributeClassDesc = attributeClassDesc;
	}

	public String getAttributeValueCode() {
		return attributeValueCode;
	}

	public void setAttributeValueCode(String attributeValueCode) {
		this.attributeValueCode = attributeValueCode;
	}

	public String getAttributeValueDesc() {
		return attributeValueDesc;
	}

	public void setAttributeValueDesc(String attributeValueDesc) {
		this.attributeValueDesc = attributeValueDesc;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public BigDecimal getNumber() {
		return number;
	}

	public void setNumber(BigDecimal number) {
		this.number = number;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getStartDateOld() {
		return startDateOld;
	}

	public void setStartDateOld(Date startDateOld) {
		this.startDateOld = startDateOld;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Casts the argument, so any other type throws ClassCastException. Class code is compared with
	 * no null check, so it must be set on this record. Descriptions, typed values, end date, store
	 * code and mandatory play no part in the ordering.
	 */
	@Override
	public int compareTo(Object o) {
		int result = 0;
		StoreAttributeDto dto = (StoreAttributeDto) o;
		result = this.attributeClassCode.compareTo(dto.getAttributeClassCode());
		if (result == 0) {
			// For value codes, two present codes are compared directly and two null codes tie. A
			// null here against a present code gives 1, and the reverse gives -1, so entries
			// without a value code sort after those with one. Example: class "C1" on both sides,
			// with value code null here and "V2" there, gives 1. A pair that fits none of the four
			// branches keeps result at 0.
			if (BeanUtil.isNotEmpty(this.attributeValueCode) && BeanUtil.isNotEmpty(dto.getAttributeValueCode())) {
				result = this.attributeValueCode.compareTo(dto.getAttributeValueCode());
			} else if (BeanUtil.isNull(this.attributeValueCode) && BeanUtil.isNull(dto.getAttributeValueCode())) {
				result = 0;
			} else if (BeanUtil.isNull(this.attributeValueCode) && BeanUtil.isNotEmpty(dto.getAttributeValueCode())) {
				result = 1;
			} else if (BeanUtil.isNotEmpty(this.attributeValueCode) && BeanUtil.isNull(dto.getAttributeValueCode())) {
				result = -1;
			}
			if (result == 0) {
				// A null start date on this side gives 1 against a set one, placing it
				// after dated entries. Two null start dates tie.
				if (BeanUtil.isNull(this.startDate) && BeanUtil.isNotNull(dto.getStartDate())) {
					result = 1;
				} else if (BeanUtil.isNotEmpty(this.startDate) && BeanUtil.isNotEmpty(dto.getStartDate())) {
					result = this.startDate.compareTo(dto.getStartDate());
				} else if (BeanUtil.isNull(dto.getStartDate()) && BeanUtil.isNotNull(this.startDate)) {
					result = -1;
				}
			}
		}
		return result;
	}

	
}
