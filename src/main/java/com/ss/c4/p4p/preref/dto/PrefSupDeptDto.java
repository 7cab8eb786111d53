/*
 * Carries one record's values between layers and does no work of its own: each instance field
 * declared here has a getter and setter that store and return the value unchanged, with no
 * validation, defaults or cross-field logic. The values come in three parallel groups, unprefixed,
 * p4-prefixed and wp-prefixed, each holding phone, fax, mother supplier, contact person, email,
 * rebate and condition. Alongside them sit a wpFlag, three psudp4mothersup variants, status and
 * transfer fields, a file name and user and date stamps. No call order is needed, and any field
 * never set reads back as null.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.math.BigDecimal;
import java.util.Date;

public class PrefSupDeptDto extends BaseDto {
	/**
	 * Java serialization compares this value when reading back a serialized instance, so keeping
	 * it fixed at 1L lets older serialized forms load after fields are added, provided the class
	 * is serializable through its parent.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The setter stores the Date reference it is given without copying it, so changing that Date
	 * object afterwards also changes what the getter returns.
	 */
	private Date transferredDate;
	private String supplierExtCode;
	private String departmentCode;
	private String phone;
	private String fax;
	private String motherSupplier;
	private String contactPerson;
	private String emailSup;
	/**
	 * BigDecimal equals also compares scale, so 2.0 and 2.00 are not equal under equals even
	 * though compareTo returns 0 for them. Keep this in mind when comparing rebate and condition
	 * against their p4 and wp counterparts.
	 */
	private BigDecimal rebate;
	private BigDecimal condition;
	private String remark;
	/**
	 * These are boxed Integers that start as null. Assigning an unset one to an int unboxes it and
	 * throws NullPointerException, so check for null first.
	 */
	private Integer status;
	private Integer statusOld;
	private Integer transferFlag;
	private String lastExtFileName;
	private String creationUser;
	private Date creationDate;
	private String lastUser;
	private Date lastUpdate;
	private Integer transferFlagToP4Md;
	/**
	 * The p4 group repeats the unprefixed contact and pricing attributes name for name. It is
	 * stored apart, and nothing here copies values between the groups.
	 */
	private String p4Phone;
	private String p4Fax;
	private String p4MotherSupplier;
	private String p4ContactPerson;
	private String p4EmailSup;
	private BigDecimal p4Rebate;
	private BigDecimal p4Condition;
	
	/**
	 * The wp group is a third copy of the same seven attributes. It is set and read on its own,
	 * just like the p4 group.
	 */
	private String wpPhone;
	private String  wpFax;
	private String  wpMotherSupplier;
	private String  wpContactPerson;
	private String  wpEmailSup;
	private BigDecimal wpRebate;
	private BigDecimal wpCondition;
	private String wpFlag;
	/**
	 * These three fields follow the same unprefixed, p4 and wp pattern for psudp4mothersup. They
	 * are not linked to the motherSupplier fields.
	 */
	private String psudp4mothersup;
	private String psudp4mothersupp4;
	private String psudp4mothersupwp;



	public String getWpFlag() {
		return wpFlag;
	}
	public void setWpFlag(String wpFlag) {
		this.wpFlag = wpFlag;
	}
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
	/**
	 * The parameter named phone hides the phone field inside this method, so the bare name on the
	 * right is the argument. Only p4Phone is written, and phone is left alone. The other p4
	 * setters below follow the same pattern.
	 */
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
	public Date getTransferredDate() {
		return transferredDate;
	}
	public void setTransferredDate(Date transferredDate) {
		this.transferredDate = transferredDate;
	}
	public String getSupplierExtCode() {
		return supplierExtCode;
	}
	public void setSupplierExtCode(String supplierExtCode) {
		this.supplierExtCode = supplierExtCode;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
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
	public String getLastUser() {
		return lastUser;
	}
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}
	public Date getLastUpdate() {
		return lastUpdate;
	}
	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	/**
	 * Returns 0 for any argument, including null, and never reads it or any field.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * statusOld is held separately from status. Neither accessor reads or updates the other.
	 */
	public Integer getStatusOld() {
		return statusOld;
	}
	public void setStatusOld(Integer statusOld) {
		this.statusOld = statusOld;
	}
	
}
