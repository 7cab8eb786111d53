/*
 * Mutable data holder for supplier, department and store codes and a store name, carrying three
 * parallel sets of the same four scheduling values: an unprefixed set, a p4-prefixed set and a
 * wp-prefixed set. Each set holds an order day and a delivery day as strings, an order period as
 * BigDecimal and a delivery lead time as Integer. Transfer, file-name and audit fields sit
 * alongside them. Accessors copy values in and out without checks, so fields stay null until a
 * setter runs, and nothing keeps the three sets consistent with one another.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;

import java.util.Date;

public class PrefSupStoreDto extends BaseDto{
	
	private static final long serialVersionUID = 1L;
	private Date transferredDate;
	private String supplierExtCode;
	private String departmentCode;
	private String storeCode;
	private String storeName;
	private String orderDay;
	/**
	 * BigDecimal keeps the period exact rather than rounding it as a double would, and null means
	 * no period was set.
	 */
	private java.math.BigDecimal orderPeriod;
	/**
	 * Integer wrapper rather than int, so null (unset) stays distinct from a lead time of 0.
	 */
	private Integer deliveryLeadTime;
	private String deliveryDay;
	private Integer transferFlag;
	private String lastExFileName;
	private String creationUser;
	private Date createDate;
	private String lastUser;
	private Date lastUpdate;
	
	/**
	 * The p4-prefixed fields match the four unprefixed scheduling fields above one for one, in
	 * both name and type.
	 */
	private String p4OrderDay;
	private java.math.BigDecimal p4OrderPeriod;
	private Integer p4DeliveryLeadTime;
	private String p4DeliveryDay;
	
	/**
	 * The same four scheduling fields again with a wp prefix, plus wpFlag, which is a String,
	 * unlike the Integer transferFlag.
	 */
	private String wpOrderDay;
	private java.math.BigDecimal wpOrderPeriod;
	private Integer wpDeliveryLeadTime;
	private String wpDeliveryDay;
	private String wpFlag;
	
	public String getWpFlag() {
		return wpFlag;
	}

	public void setWpFlag(String wpFlag) {
		this.wpFlag = wpFlag;
	}

	public String getWpOrderDay() {
		return wpOrderDay;
	}

	public void setWpOrderDay(String wpOrderDay) {
		this.wpOrderDay = wpOrderDay;
	}

	public java.math.BigDecimal getWpOrderPeriod() {
		return wpOrderPeriod;
	}

	public void setWpOrderPeriod(java.math.BigDecimal wpOrderPeriod) {
		this.wpOrderPeriod = wpOrderPeriod;
	}

	public Integer getWpDeliveryLeadTime() {
		return wpDeliveryLeadTime;
	}

	public void setWpDeliveryLeadTime(Integer wpDeliveryLeadTime) {
		this.wpDeliveryLeadTime = wpDeliveryLeadTime;
	}

	public String getWpDeliveryDay() {
		return wpDeliveryDay;
	}

	public void setWpDeliveryDay(String wpDeliveryDay) {
		this.wpDeliveryDay = wpDeliveryDay;
	}

	public String getP4OrderDay() {
		return p4OrderDay;
	}

	/**
	 * The parameter is named orderDay, but the assignment writes p4OrderDay and leaves the
	 * unprefixed orderDay field unchanged. The other p4 setters follow the same pattern.
	 */
	public void setP4OrderDay(String orderDay) {
		p4OrderDay = orderDay;
	}

	public java.math.BigDecimal getP4OrderPeriod() {
		return p4OrderPeriod;
	}

	public void setP4OrderPeriod(java.math.BigDecimal orderPeriod) {
		p4OrderPeriod = orderPeriod;
	}

	public Integer getP4DeliveryLeadTime() {
		return p4DeliveryLeadTime;
	}

	public void setP4DeliveryLeadTime(Integer deliveryLeadTime) {
		p4DeliveryLeadTime = deliveryLeadTime;
	}

	public String getP4DeliveryDay() {
		return p4DeliveryDay;
	}

	public void setP4DeliveryDay(String deliveryDay) {
		p4DeliveryDay = deliveryDay;
	}

	public String getOrderDay() {
		return orderDay;
	}

	public void setOrderDay(String orderDay) {
		this.orderDay = orderDay;
	}

	public java.math.BigDecimal getOrderPeriod() {
		return orderPeriod;
	}

	public void setOrderPeriod(java.math.BigDecimal orderPeriod) {
		this.orderPeriod = orderPeriod;
	}

	public Integer getDeliveryLeadTime() {
		return deliveryLeadTime;
	}

	public void setDeliveryLeadTime(Integer deliveryLeadTime) {
		this.deliveryLeadTime = deliveryLeadTime;
	}

	public String getDeliveryDay() {
		return deliveryDay;
	}

	public void setDeliveryDay(String deliveryDay) {
		this.deliveryDay = deliveryDay;
	}

	public Integer getTransferFlag() {
		return transferFlag;
	}

	public void setTransferFlag(Integer transferFlag) {
		this.transferFlag = transferFlag;
	}

	
	public String getLastExFileName() {
		return lastExFileName;
	}

	public void setLastExFileName(String lastExFileName) {
		this.lastExFileName = lastExFileName;
	}

	public String getCreationUser() {
		return creationUser;
	}

	public void setCreationUser(String creationUser) {
		this.creationUser = creationUser;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the caller's Date reference, not a copy, so later changes to that Date object show
	 * through getCreateDate. The other Date setters in this class behave the same way.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * Overrides the BaseDto accessor so it reads this class's own lastUser field.
	 */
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
	
	public String getStoreCode() {
		
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		
		this.storeCode = storeCode;
	}
	
	public String getStoreName() {
		
		return storeName;
	}
	public void setStoreName(String storeName) {
		
		this.storeName = storeName;
	}

	/**
	 * Returns 0 for every argument, so all instances rank equal to one another.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}

}
