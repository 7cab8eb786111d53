/*
 * Holds one mutable record for a supplier and store, keyed by a separate PrefSupStorePk object. It
 * carries three parallel sets of ordering and delivery settings (unprefixed, p4-prefixed and
 * wp-prefixed), each with an order day, a BigDecimal order period, an Integer delivery lead time
 * and a delivery day. Alongside these sit a transfer flag, a file name, and creation and
 * last-update audit fields. Accessors only store and return values; nothing here keeps the three
 * sets in step or checks their contents.
 */
package com.ss.c4.p4p.preref.model;

import com.ss.base.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PrefSupStore extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * setPk assigns the reference without copying, so editing the key's fields afterwards also
     * changes this record's key.
     */
    private PrefSupStorePk pk;
    private String orderDay;
    /**
     * The order period is a BigDecimal while the delivery lead time is an Integer, so the period
     * can carry a fractional part and a scale that the lead time cannot.
     */
    private BigDecimal orderPeriod;
    private Integer deliveryLeadTime;
    private String deliveryDay;
    private Integer transferFlag;
    private String lastExFileName;
    private String creationUser;
    private Date createDate;
    private String lastUser;
    private Date lastUpdate;
    
    private String p4OrderDay;
    private BigDecimal p4OrderPeriod;
    private Integer p4DeliveryLeadTime;
    private String p4DeliveryDay;
    
    private String wpOrderDay;
	private BigDecimal wpOrderPeriod;
	private Integer wpDeliveryLeadTime;
	private String wpDeliveryDay;
    /**
     * Extra flag held only in the wp set; the unprefixed and p4 sets have no counterpart.
     */
    private String wpFlag;
    
    public String getWpFlag(){
    	return wpFlag;
    }
    
    public void setWpFlag(String wpFlag){
    	this.wpFlag = wpFlag;
    }

    
    public String getWpOrderDay(){
    	return wpOrderDay;
    }
    
    public void setWpOrderDay(String wpOrderDay){
    	this.wpOrderDay = wpOrderDay;
    }
    
    public BigDecimal getWpOrderPeriod(){
    	return wpOrderPeriod;
    }
    
    public void setWpOrderPeriod(BigDecimal wpOrderPeriod){
    	this.wpOrderPeriod = wpOrderPeriod;
    }
    
    public Integer getWpDeliveryLeadTime(){
    	return wpDeliveryLeadTime;
    }
    
    public void setWpDeliveryLeadTime(Integer wpDeliveryLeadTime){
    	this.wpDeliveryLeadTime = wpDeliveryLeadTime;
    }
    
    
    public String getWpDeliveryDay(){
    	return wpDeliveryDay;
    }
    
    public void setWpDeliveryDay(String wpDeliveryDay){
    	this.wpDeliveryDay = wpDeliveryDay;
    }
    
    public String getP4OrderDay() {
		return p4OrderDay;
	}

	/**
	 * The parameter is named orderDay, which shadows the unprefixed orderDay field, yet the
	 * assignment goes to p4OrderDay. The other p4 setters work the same way and leave the
	 * unprefixed fields untouched.
	 */
	public void setP4OrderDay(String orderDay) {
		p4OrderDay = orderDay;
	}

	public BigDecimal getP4OrderPeriod() {
		return p4OrderPeriod;
	}

	public void setP4OrderPeriod(BigDecimal orderPeriod) {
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
	
	public PrefSupStorePk getPk() {
		return pk;
	}

	public void setPk(PrefSupStorePk pk) {
		this.pk = pk;
	}

	public String getOrderDay() {
		return orderDay;
	}

	public void setOrderDay(String orderDay) {
		this.orderDay = orderDay;
	}

	public BigDecimal getOrderPeriod() {
		return orderPeriod;
	}

	public void setOrderPeriod(BigDecimal orderPeriod) {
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

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * Overrides the BaseModel accessor so the last user is read from and written to this class's
	 * own lastUser field.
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


}
