package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One value of an attribute class. pk joins the value code to its parent class, and the other
 * fields hold the value's names, type and forms.
 */
public class AttributeCodeModel extends BaseModel{
	/**
	 * Fixed at 1L. If instances are serialized, streams written with another value are rejected on
	 * reading.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Attribute Code
	 */
	private AttributeCodePk pk;
	/**
	 * Value Short Name
	 */
	private String attrValShortName;
	/**
	 * Value Name
	 */
	private String attrValName;
	/**
	 * Value Type
	 */
	private Integer attrValType;
	/**
	 * Value Alphabet
	 */
	private String attrValAlph;
	/** 
	 * Value Number
	 */
	private BigDecimal attrValNumber;
	/**
	 * Value Date
	 */
	private Date attrValDate;
	/**
	 * Value Time
	 */
	private String attrValTime;
	/**
	 * Value Default
	 */
	private Integer attrValDef;

	/**
	 * @return the pk
	 */
	public AttributeCodePk getPk() {
		return pk;
	}
	/**
	 * @param pk the pk to set
	 */
	public void setPk(AttributeCodePk pk) {
		this.pk = pk;
	}
	/**
	 * @return the attrValShortName
	 */
	public String getAttrValShortName() {
		return attrValShortName;
	}
	/**
	 * @param attrValShortName the attrValShortName to set
	 */
	public void setAttrValShortName(String attrValShortName) {
		this.attrValShortName = attrValShortName;
	}
	/**
	 * @return the attrValName
	 */
	public String getAttrValName() {
		return attrValName;
	}
	/**
	 * @param attrValName the attrValName to set
	 */
	public void setAttrValName(String attrValName) {
		this.attrValName = attrValName;
	}
	/**
	 * @return the attrValType
	 */
	public Integer getAttrValType() {
		return attrValType;
	}
	/**
	 * @param attrValType the attrValType to set
	 */
	public void setAttrValType(Integer attrValType) {
		this.attrValType = attrValType;
	}

	/**
	 * @return the attrValNumber
	 */
	public BigDecimal getAttrValNumber() {
		return attrValNumber;
	}
	/**
	 * @param attrValNumber the attrValNumber to set
	 */
	public void setAttrValNumber(BigDecimal attrValNumber) {
		this.attrValNumber = attrValNumber;
	}
	/**
	 * @return the attrValDate
	 */
	public Date getAttrValDate() {
		return attrValDate;
	}
	/**
	 * @param attrValDate the attrValDate to set
	 */
	public void setAttrValDate(Date attrValDate) {
		this.attrValDate = attrValDate;
	}
	/**
	 * @return the attrValTime
	 */
	public String getAttrValTime() {
		// The time is kept as plain text, unlike attrValDate, and this class never parses it.
		return attrValTime;
	}
	/**
	 * @param attrValTime the attrValTime to set
	 */
	public void setAttrValTime(String attrValTime) {
		this.attrValTime = attrValTime;
	}
	/**
	 * @return the attrValDef
	 */
	public Integer getAttrValDef() {
		return attrValDef;
	}
	/**
	 * @param attrValDef the attrValDef to set
	 */
	public void setAttrValDef(Integer attrValDef) {
		this.attrValDef = attrValDef;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Printing pk calls AttributeCodePk.toString, which reads the class code from pk's class
		// model. A pk without one throws NullPointerException here; a null pk prints as "null".
		StringBuffer sb = new StringBuffer();
		sb.append("AttributeCodeModel[");
		sb.append(" AttributeCodePk = ").append(pk);
		sb.append(" AttributeValueShortName = ").append(attrValShortName);
		sb.append(" AttributeValueName = ").append(attrValName);
		sb.append(" AttributeValueTpye = ").append(attrValType);
		sb.append(" attrValAlpt = ").append(attrValAlph);
		sb.append(" AttributeValueNumber = ").append(attrValNumber);
		sb.append(" AttributeValueDate = ").append(attrValDate);
		sb.append(" AttrbuteValeTime = ").append(attrValTime);
		sb.append(" AttributeValueAllocatedToItsLink = ").append(attrValDef);
		sb.append("]");
		return sb.toString();
	}
	public String getAttrValAlph() {
		return attrValAlph;
	}
	public void setAttrValAlph(String attrValAlph) {
		this.attrValAlph = attrValAlph;
	}
	
}
