/*
 * Holds one attribute value code as a plain bean. It carries its class code, names, a numeric
 * value type, one field per kind of value (text, number, date, time), a default flag, a used flag
 * and an optional full attribute class DTO.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

public class AttributeCodeDto extends BaseDto{
	private static final long serialVersionUID = 7567173016540311037L;
	
	// attribute value type
	// 1 = AlphaNumeric Value ,2 = Number, 3 = Date, 4 = Time, 5 = Not Specify
	public static final String VALUE_TYPE_ALPHANUMERIC_VALUE = "1";
	/**
	 * These type constants are Strings while attrValType is an Integer, so comparing them needs a
	 * conversion. For example, Integer.valueOf(VALUE_TYPE_DATE) equals 3.
	 */
	public static final String VALUE_TYPE_NUMBER = "2";
	public static final String VALUE_TYPE_DATE = "3";
	public static final String VALUE_TYPE_TIME = "4";
	public static final String VALUE_TYPE_NOTSPECIFY = "5";
	
	/**
	 * Set independently of attClassDto; nothing here keeps this code and that DTO's code the same.
	 */
	private String attrClassCode;
	private String attrValueCode;
	private String attrValShortName;
	private String attrValName;
	private Integer attrValType;
	private String attrValAlph;
	private BigDecimal attrValNumber;
	private Date attrValDate;
	/**
	 * The time is held as a String, unlike the date, which is a java.util.Date.
	 */
	private String attrValTime;
	private Boolean attrValDef;
	/**
	 * attribute Code used in Attribute Code Maintenance
	 */
	private Boolean used;
	
	// for maintenance
	private AttributeClassDto attClassDto;
	
	public AttributeClassDto getAttClassDto() {
		return attClassDto;
	}
	public void setAttClassDto(AttributeClassDto attClassDto) {
		this.attClassDto = attClassDto;
	}
	public String getAttrClassCode() {
		return attrClassCode;
	}
	public void setAttrClassCode(String attrClassCode) {
		this.attrClassCode = attrClassCode;
	}
	public String getAttrValueCode() {
		return attrValueCode;
	}
	public void setAttrValueCode(String attrValueCode) {
		this.attrValueCode = attrValueCode;
	}
	public String getAttrValShortName() {
		return attrValShortName;
	}
	public void setAttrValShortName(String attrValShortName) {
		this.attrValShortName = attrValShortName;
	}
	public String getAttrValName() {
		return attrValName;
	}
	public void setAttrValName(String attrValName) {
		this.attrValName = attrValName;
	}
	public String getAttrValAlph() {
		return attrValAlph;
	}
	public void setAttrValAlph(String attrValAlph) {
		this.attrValAlph = attrValAlph;
	}
	public BigDecimal getAttrValNumber() {
		return attrValNumber;
	}
	public void setAttrValNumber(BigDecimal attrValNumber) {
		this.attrValNumber = attrValNumber;
	}
	public Date getAttrValDate() {
		return attrValDate;
	}
	public void setAttrValDate(Date attrValDate) {
		this.attrValDate = attrValDate;
	}
	public String getAttrValTime() {
		return attrValTime;
	}
	public void setAttrValTime(String attrValTime) {
		this.attrValTime = attrValTime;
	}
	public Boolean getAttrValDef() {
		return attrValDef;
	}
	public void setAttrValDef(Boolean attrValDef) {
		this.attrValDef = attrValDef;
	}
	public Integer getAttrValType() {
		return attrValType;
	}
	public void setAttrValType(Integer attrValType) {
		this.attrValType = attrValType;
	}
	/**
	 * Always returns 0, so ordering a list of these by natural order leaves it unchanged under a
	 * stable sort.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	public Boolean getUsed() {
		return used;
	}
	public void setUsed(Boolean used) {
		this.used = used;
	}

}
