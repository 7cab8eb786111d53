/*
 * Holds one promotion partition row as a mutable, serializable bean: a PriTSPPrtPk key plus group
 * code, mandatory flag, partition mode, quantity bounds, discount and audit fields. It is created
 * empty, with only a key and audit dates, or fully. Plain accessors then store and return values
 * exactly as given, with no validation. PriTSPPrt does not override equals or hashCode, so two
 * rows are equal only when they are the same instance.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PriTSPPrt implements Serializable{
	
	private static final long serialVersionUID = -7001841529562642845L;
	/**
	 * Stored by reference, so later changes to the key object are visible through this row.
	 */
	private PriTSPPrtPk pk;
	private String groupCode;
	/**
	 * Integer rather than boolean, so any integer value, or null, is accepted.
	 */
	private Integer mandatoryQuality;
	private String partitionMode;
	/**
	 * The minimum and maximum quantities are independent fields; nothing checks that the minimum
	 * is not above the maximum, or that either is non-negative.
	 */
	private Integer minimumQuantity;
	private Integer maximumQuantity;
	private BigDecimal discountValue;
	private Integer typeCode;
	private String createUser;
	private java.util.Date createDate;
	private String updateUser;
	private java.util.Date lastUpdate;
	
	public PriTSPPrt() {
	}
	
	/**
	 * Sets only the key and audit dates; group code, mode, quantities, discount, type code and
	 * users stay null.
	 */
	public PriTSPPrt(PriTSPPrtPk pk, Date createDate, Date lastUpdate) {
		super();
		this.pk = pk;
		this.createDate = createDate;
		this.lastUpdate = lastUpdate;
	}

	/**
	 * Takes all 12 fields in declaration order. minimumQuantity and maximumQuantity are adjacent
	 * Integers, so passing them in swapped order compiles and silently inverts the bounds.
	 */
	public PriTSPPrt(PriTSPPrtPk pk, String groupCode, Integer mandatoryQuality, String partitionMode,
			Integer minimumQuantity, Integer maximumQuantity, BigDecimal discountValue, Integer typeCode,
			String createUser, Date createDate, String updateUser, Date lastUpdate) {
		super();
		this.pk = pk;
		this.groupCode = groupCode;
		this.mandatoryQuality = mandatoryQuality;
		this.partitionMode = partitionMode;
		this.minimumQuantity = minimumQuantity;
		this.maximumQuantity = maximumQuantity;
		this.discountValue = discountValue;
		this.typeCode = typeCode;
		this.createUser = createUser;
		this.createDate = createDate;
		this.updateUser = updateUser;
		this.lastUpdate = lastUpdate;
	}


	public PriTSPPrtPk getPk() {
		return pk;
	}
	public void setPk(PriTSPPrtPk pk) {
		this.pk = pk;
	}
	public String getGroupCode() {
		return groupCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	public Integer getMandatoryQuality() {
		return mandatoryQuality;
	}
	public void setMandatoryQuality(Integer mandatoryQuality) {
		this.mandatoryQuality = mandatoryQuality;
	}
	public String getPartitionMode() {
		return partitionMode;
	}
	public void setPartitionMode(String partitionMode) {
		this.partitionMode = partitionMode;
	}
	public Integer getMinimumQuantity() {
		return minimumQuantity;
	}
	public void setMinimumQuantity(Integer minimumQuantity) {
		this.minimumQuantity = minimumQuantity;
	}
	public Integer getMaximumQuantity() {
		return maximumQuantity;
	}
	public void setMaximumQuantity(Integer maximumQuantity) {
		this.maximumQuantity = maximumQuantity;
	}
	public BigDecimal getDiscountValue() {
		return discountValue;
	}
	public void setDiscountValue(BigDecimal discountValue) {
		this.discountValue = discountValue;
	}
	public Integer getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(Integer typeCode) {
		this.typeCode = typeCode;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public java.util.Date getCreateDate() {
		return createDate;
	}
	/**
	 * Keeps the caller's Date reference, so later changes to that Date also change this row's
	 * creation date.
	 */
	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public java.util.Date getLastUpdate() {
		return lastUpdate;
	}
	public void setLastUpdate(java.util.Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	
}
