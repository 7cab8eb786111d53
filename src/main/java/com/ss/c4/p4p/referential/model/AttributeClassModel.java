package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;

/**
 * Attribute class with its code, two names and five Integer flags. The flags are read against the
 * constants below.
 */
public class AttributeClassModel extends BaseModel implements Serializable{
	private static final long serialVersionUID = -8985956886210172349L;
	/**
	 * 1 = uniq
	 */
	public static final int ATTCLASS_UNIQ = 1;
	/**
	 * Shares the value 1 with ATTCLASS_UNIQ. The two constants differ only in which field they are
	 * compared to; a flag equal to 1 means the characteristic is on.
	 */
	public static final int ATTCLASS_MANDATORY = 1;
	
	/**
	 * Attribute Class Code
	 */
	private String attrClassCode;
	/**
	 * Attribute Class Short Name
	 */
	private String attrClassShortName;
	/**
	 * Attribute Class Name
	 */
	private String attrClassName;
	/**
	 * Show Characteristic [Uniq]
	 */
	private Integer attrClassUniq;
	/**
	 * Show Characteristic [Mandatory]
	 */
	private Integer attrClassMan;
	/**
	 * Show Characteristic [Item]
	 */
	private Integer attrClassItm;
	/**
	 * Show Characteristic [Supplier]
	 */
	private Integer attrClassSup;
	/**
	 * Show Characteristic [Store]
	 */
	private Integer attrClassSto;
	
	/**
	 * @return the attrClassCode
	 */
	public String getAttrClassCode() {
		return attrClassCode;
	}
	/**
	 * @param attrClassCode the attrClassCode to set
	 */
	public void setAttrClassCode(String attrClassCode) {
		this.attrClassCode = attrClassCode;
	}
	/**
	 * @return the attrClassShortName
	 */
	public String getAttrClassShortName() {
		return attrClassShortName;
	}
	/**
	 * @param attrClassShortName the attrClassShortName to set
	 */
	public void setAttrClassShortName(String attrClassShortName) {
		this.attrClassShortName = attrClassShortName;
	}
	/**
	 * @return the attrClassName
	 */
	public String getAttrClassName() {
		return attrClassName;
	}
	/**
	 * @param attrClassName the attrClassName to set
	 */
	public void setAttrClassName(String attrClassName) {
		this.attrClassName = attrClassName;
	}
	/**
	 * @return the attrClassUniq
	 */
	public Integer getAttrClassUniq() {
		return attrClassUniq;
	}
	/**
	 * @param attrClassUniq the attrClassUniq to set
	 */
	public void setAttrClassUniq(Integer attrClassUniq) {
		this.attrClassUniq = attrClassUniq;
	}
	/**
	 * @return the attrClassMan
	 */
	public Integer getAttrClassMan() {
		return attrClassMan;
	}
	/**
	 * @param attrClassMan the attrClassMan to set
	 */
	public void setAttrClassMan(Integer attrClassMan) {
		this.attrClassMan = attrClassMan;
	}
	/**
	 * @return the attrClassItm
	 */
	public Integer getAttrClassItm() {
		return attrClassItm;
	}
	/**
	 * @param attrClassItm the attrClassItm to set
	 */
	public void setAttrClassItm(Integer attrClassItm) {
		this.attrClassItm = attrClassItm;
	}
	/**
	 * @return the attrClassSup
	 */
	public Integer getAttrClassSup() {
		return attrClassSup;
	}
	/**
	 * @param attrClassSup the attrClassSup to set
	 */
	public void setAttrClassSup(Integer attrClassSup) {
		this.attrClassSup = attrClassSup;
	}
	/**
	 * @return the attrClassSto
	 */
	public Integer getAttrClassSto() {
		return attrClassSto;
	}
	/**
	 * @param attrClassSto the attrClassSto to set
	 */
	public void setAttrClassSto(Integer attrClassSto) {
		this.attrClassSto = attrClassSto;
	}
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Only the code and the two names are printed. The five flag fields are left out, so two
		// classes with different flags can print alike.
		StringBuffer sb = new StringBuffer();
		sb.append("AttributeClassModel[");
		sb.append(" attrClassCode = ").append(attrClassCode);
		sb.append(" attrClassShortName = ").append(attrClassShortName);
		sb.append(" attrClassName = ").append(attrClassName);
		sb.append("]");
		return sb.toString();
	}
	
}
