/*
 * Holds the surcharge, discount and markup amounts for the combination named by a LogisticPk,
 * together with a start date and an end date. Values are stored as given; nothing here checks the
 * date range or derives one amount from another. toString lists every field, writing the text null
 * for any that is unset.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;
import com.ss.util.BeanUtil;

import java.math.BigDecimal;
import java.util.Date;

public class LogisticModel extends BaseModel{
	
	private LogisticPk pk;	
	private Date startDate;
	private Date endDate;
	
	private BigDecimal surcharge;
	private BigDecimal discount;
	private BigDecimal markup;
	
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public LogisticPk getPk() {
		return pk;
	}
	public void setPk(LogisticPk pk) {
		this.pk = pk;
	}
	
	public String toString() {
		final StringBuffer buf = new StringBuffer();
		buf.append("LogisticModel[");
		// Only the discount is turned into a double first, so a BigDecimal 12.50 prints as 12.5
		// here, while a markup of 12.50 keeps its scale and prints as 12.50. The casts to Object
		// give both branches of each conditional one shared type.
		buf.append("discount").append(" = ").append((BeanUtil.isNotNull(this.discount)?(Object) Double.valueOf(this.discount.doubleValue()):"null"));
		buf.append(" endDate").append(" = ").append((BeanUtil.isNotNull(this.endDate)?(Object) this.endDate:"null"));
		buf.append(" markup").append(" = ").append((BeanUtil.isNotNull(this.markup)?(Object) this.markup:"null"));
		// pk is appended directly, so a set key prints through LogisticPk.toString and an unset
		// one as null.
		buf.append(" pk").append(" = ").append(this.pk);
		buf.append(" startDate").append(" = ").append((BeanUtil.isNotNull(this.startDate)?(Object) this.startDate:"null"));
		buf.append(" surcharge").append(" = ").append((BeanUtil.isNotNull(this.surcharge)?(Object) this.surcharge:"null"));
		buf.append("]");
		return buf.toString();
	}
	public BigDecimal getSurcharge() {
		return surcharge;
	}
	public void setSurcharge(BigDecimal surcharge) {
		this.surcharge = surcharge;
	}
	public BigDecimal getDiscount() {
		return discount;
	}
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
	public BigDecimal getMarkup() {
		return markup;
	}
	public void setMarkup(BigDecimal markup) {
		this.markup = markup;
	}
}
