/*
 * Carries one keyed record as a mutable bean: a key object plus phone, fax, mother-supplier,
 * contact, email, rebate and condition values, each kept in three parallel variants (unprefixed,
 * p4-prefixed and wp-prefixed), with status, transfer and audit fields alongside. Callers fill it
 * through the setters and read it back through the getters. No method copies or derives one field
 * from another, so keeping the variants in step is up to the calling code. getLastUser and
 * setLastUser override BaseModel, so a caller holding it as a BaseModel reads and writes this
 * class's own lastUser field.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every accessor reads or writes exactly one field, so any value, null included, is stored as
 * given without checks or trimming.
 */
public class PrefSupDept extends BaseModel implements Serializable {
	/**
	 * The number is set explicitly so that serialized instances stay readable after changes that
	 * Java serialization treats as compatible, such as adding a field. Changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key object is held by reference, so changing the object passed to setPk afterwards also
	 * changes this record's key.
	 */
	private PreSupDeptPk pk;
	private String phone;
	private String fax;
	private String motherSupplier;
	private String contactPerson;
	private String emailSup;
	/**
	 * Rebate and condition are exact decimals. BigDecimal.equals treats 1.0 and 1.00 as different,
	 * so compare with compareTo when the scales may differ.
	 */
	private BigDecimal rebate;
	private BigDecimal condition;
	private String remark;
	/**
	 * Boxed Integer, so status and both transfer flags can be null, and unboxing a null into an
	 * int throws NullPointerException.
	 */
	private Integer status;
	private Integer transferFlag;
	private String lastExtFileName;
	private String creationUser;
	/**
	 * Dates are stored and returned by reference, so mutating a Date taken from a getter, or one
	 * passed to a setter, changes this record too.
	 */
	private Date creationDate;
	private String lastUser;
	private Date lastUpdate;
	/**
	 * Separate from transferFlag; setting one flag leaves the other unchanged.
	 */
	private Integer transferFlagToP4Md;
	/**
	 * The p4 setters take parameters named like the unprefixed fields. Inside those setters the
	 * name refers to the parameter, so only the p4 field is written and, for example, setP4Phone
	 * leaves phone untouched.
	 */
	private String p4Phone;
	private String p4Fax;
	private String p4MotherSupplier;
	private String p4ContactPerson;
	private String p4EmailSup;
	private BigDecimal p4Rebate;
	private BigDecimal p4Condition;
	/**
	 * wp-prefixed copies of the same seven values, independent of both the unprefixed and the p4
	 * fields.
	 */
	private String wpPhone;
	private String wpFax;
	private String wpMotherSupplier;
	private String wpContactPerson;
	private String wpEmailSup;
	private BigDecimal wpRebate;
	private BigDecimal wpCondition;
	private String wpFlag;
	
	/**
	 * Three Strings that follow the same plain, p4 and wp suffix pattern, each with its own
	 * independent getter and setter.
	 */
	private String psudp4mothersup;
	private String psudp4mothersupp4;
	private String psudp4mothersupwp;
	
	/*
	 * GETTERS and SETTERS
	 */
	
	public String getPsudp4mothersup() {
		return psudp4mothersup;
	}

	public void setPsudp4mothersup(String psudp4mothersup) {
		this.psudp4mothersup = psudp4mothersup;
	}

	public String getPsudp4mothersupp4() {
		return psudp4mothersupp4;
	}

	public void setPsudp4mothersupp4(String psudp4mothersupp4) {
		this.psudp4mothersupp4 = psudp4mothersupp4;
	}

	public String getPsudp4mothersupwp() {
		return psudp4mothersupwp;
	}

	public void setPsudp4mothersupwp(String psudp4mothersupwp) {
		this.psudp4mothersupwp = psudp4mothersupwp;
	}
	
	public String getWpFlag() {
		return wpFlag;
	}

	public void setWpFlag(String wpFlag) {
		this.wpFlag = wpFlag;
	}

	public String getWpPhone() {
		return wpPhone;
	}

	public void setWpPhone(String wpPhone) {
		this.wpPhone = wpPhone;
	}

	public String getWpFax() {
		return wpFax;
	}

	public void setWpFax(String wpFax) {
		this.wpFax = wpFax;
	}

	public String getWpMotherSupplier() {
		return wpMotherSupplier;
	}

	public void setWpMotherSupplier(String wpMotherSupplier) {
		this.wpMotherSupplier = wpMotherSupplier;
	}

	public String getWpContactPerson() {
		return wpContactPerson;
	}

	public void setWpContactPerson(String wpContactPerson) {
		this.wpContactPerson = wpContactPerson;
	}

	public String getWpEmailSup() {
		return wpEmailSup;
	}

	public void setWpEmailSup(String wpEmailSup) {
		this.wpEmailSup = wpEmailSup;
	}

	public BigDecimal getWpRebate() {
		return wpRebate;
	}

	public void setWpRebate(BigDecimal wpRebate) {
		this.wpRebate = wpRebate;
	}

	public BigDecimal getWpCondition() {
		return wpCondition;
	}

	public void setWpCondition(BigDecimal wpCondition) {
		this.wpCondition = wpCondition;
	}

	public Integer getTransferFlagToP4Md() {
		return transferFlagToP4Md;
	}

	public void setTransferFlagToP4Md(Integer transferFlagToP4Md) {
		this.transferFlagToP4Md = transferFlagToP4Md;
	}

	public String getP4Phone() {
		return p4Phone;
	}

	public void setP4Phone(String phone) {
		p4Phone = phone;
	}

	public String getP4Fax() {
		return p4Fax;
	}

	public void setP4Fax(String fax) {
		p4Fax = fax;
	}

	public String getP4MotherSupplier() {
		return p4MotherSupplier;
	}

	public void setP4MotherSupplier(String motherSupplier) {
		p4MotherSupplier = motherSupplier;
	}

	public String getP4ContactPerson() {
		return p4ContactPerson;
	}

	public void setP4ContactPerson(String contactPerson) {
		p4ContactPerson = contactPerson;
	}

	public String getP4EmailSup() {
		return p4EmailSup;
	}

	public void setP4EmailSup(String emailSup) {
		p4EmailSup = emailSup;
	}

	public BigDecimal getP4Rebate() {
		return p4Rebate;
	}

	public void setP4Rebate(BigDecimal rebate) {
		p4Rebate = rebate;
	}

	public BigDecimal getP4Condition() {
		return p4Condition;
	}

	public void setP4Condition(BigDecimal condition) {
		p4Condition = condition;
	}

	public PreSupDeptPk getPk() {
		return pk;
	}

	public void setPk(PreSupDeptPk pk) {
		this.pk = pk;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getMotherSupplier() {
		return motherSupplier;
	}

	public void setMotherSupplier(String motherSupplier) {
		this.motherSupplier = motherSupplier;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getEmailSup() {
		return emailSup;
	}

	public void setEmailSup(String emailSup) {
		this.emailSup = emailSup;
	}

	public BigDecimal getRebate() {
		return rebate;
	}

	public void setRebate(BigDecimal rebate) {
		this.rebate = rebate;
	}

	public BigDecimal getCondition() {
		return condition;
	}

	public void setCondition(BigDecimal condition) {
		this.condition = condition;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getTransferFlag() {
		return transferFlag;
	}

	public void setTransferFlag(Integer transferFlag) {
		this.transferFlag = transferFlag;
	}

	public String getLastExtFileName() {
		return lastExtFileName;
	}

	public void setLastExtFileName(String lastExtFileName) {
		this.lastExtFileName = lastExtFileName;
	}

	public String getCreationUser() {
		return creationUser;
	}

	public void setCreationUser(String creationUser) {
		this.creationUser = creationUser;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	@Override
	public String getLastUser() {
		return lastUser;
	}

	@Override
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	public Date getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
}
