package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds a marketing operation price with a start and end date for the unit code, store and
 * supplier identified by pk.
 */
public class MarketingOperationPriceModel extends BaseModel{

	private static final long serialVersionUID = 5209187385961273052L;
	private Date startDate;
	private Date endDate;
	private BigDecimal mop;
	private MarketingOperationPricePk pk;

	public MarketingOperationPricePk getPk() {
		return pk;
	}
	public void setPk(MarketingOperationPricePk pk) {
		this.pk = pk;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getMop() {
		return mop;
	}
	public void setMop(BigDecimal mop) {
		this.mop = mop;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
}
