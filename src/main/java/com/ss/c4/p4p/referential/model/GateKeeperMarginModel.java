package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds a gate keeper margin percent with a start and end date for the sub code, store and
 * supplier identified by pk.
 */
public class GateKeeperMarginModel extends BaseModel{

	private static final long serialVersionUID = -3370942447129486371L;
	private Date startDate;
	private Date endDate;
	private BigDecimal gkmPercent;
	private GateKeeperMarginPk pk;

	public GateKeeperMarginPk getPk() {
		return pk;
	}
	public void setPk(GateKeeperMarginPk pk) {
		this.pk = pk;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getGkmPercent() {
		return gkmPercent;
	}
	public void setGkmPercent(BigDecimal gkmPercent) {
		this.gkmPercent = gkmPercent;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
}
