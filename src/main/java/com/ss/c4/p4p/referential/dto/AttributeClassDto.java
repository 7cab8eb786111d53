/*
 * Carries one attribute class as a plain bean. It holds a code, a short and a full name, and five
 * Boolean flags, each with its own getter and setter.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

public class AttributeClassDto extends BaseDto {
	private static final long serialVersionUID = -316944790616361694L;
	private String attrCCode;
	private String attrCShortName;
	private String attrCName;
	/**
	 * The flags are Boolean wrappers, so each can be null as well as true or false, and callers
	 * unboxing them must allow for null.
	 */
	private Boolean attrCUniq;
	private Boolean attrCMan;
	private Boolean attrCItm;
	private Boolean attrCSup;
	private Boolean attrCSto;

	public String getAttrCCode() {
		return attrCCode;
	}

	public void setAttrCCode(String attrCCode) {
		this.attrCCode = attrCCode;
	}

	public String getAttrCShortName() {
		return attrCShortName;
	}

	public void setAttrCShortName(String attrCShortName) {
		this.attrCShortName = attrCShortName;
	}

	public String getAttrCName() {
		return attrCName;
	}

	public void setAttrCName(String attrCName) {
		this.attrCName = attrCName;
	}

	public Boolean getAttrCUniq() {
		return attrCUniq;
	}

	public void setAttrCUniq(Boolean attrCUniq) {
		this.attrCUniq = attrCUniq;
	}

	public Boolean getAttrCMan() {
		return attrCMan;
	}

	public void setAttrCMan(Boolean attrCMan) {
		this.attrCMan = attrCMan;
	}

	public Boolean getAttrCItm() {
		return attrCItm;
	}

	public void setAttrCItm(Boolean attrCItm) {
		this.attrCItm = attrCItm;
	}

	public Boolean getAttrCSup() {
		return attrCSup;
	}

	public void setAttrCSup(Boolean attrCSup) {
		this.attrCSup = attrCSup;
	}

	public Boolean getAttrCSto() {
		return attrCSto;
	}

	public void setAttrCSto(Boolean attrCSto) {
		this.attrCSto = attrCSto;
	}

	/**
	 * Always returns 0, so any two instances compare equal, and a stable sort such as
	 * Collections.sort keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

}
