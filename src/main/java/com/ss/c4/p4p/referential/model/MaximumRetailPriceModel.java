/*
 * Record of a maximum retail price amount with its start and end dates, identified by a
 * MaximumRetailPricePk. It only adds plain accessors to BaseModel.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class MaximumRetailPriceModel extends BaseModel{
	
	private static final long serialVersionUID = 2566703479039938449L;
	private Date startDate;
	private Date endDate;
	private BigDecimal mrp;
	/**
	 * Identifies the record. Value equality and hashing of the key are defined in
	 * MaximumRetailPricePk.
	 */
	private MaximumRetailPricePk pk;
	
	public MaximumRetailPricePk getPk() {
		return pk;
	}
	public void setPk(MaximumRetailPricePk pk) {
		this.pk = pk;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getMrp() {
		return mrp;
	}
	public void setMrp(BigDecimal mrp) {
		this.mrp = mrp;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
}
