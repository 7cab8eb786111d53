/*
 * Persistent form of one store attribute period, extending BaseModel with a composite pk and an
 * end date outside it. The value is spread over four typed fields, alph, num, date and time, and a
 * reader must pick the one matching the attribute's type.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * An attribute value of a store over a period; the value column used depends on the attribute's
 * value type.
 */
public class StoreAttributeModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	private StoreAttributePk pk;

	private Date endDate;
	private String alph;
	private BigDecimal num;
	private Date date;
	/**
	 * time is text, not a Date, so its format is whatever the writer stored.
	 */
	private String time;

	public StoreAttributePk getPk() {
		return pk;
	}

	public void setPk(StoreAttributePk pk) {
		this.pk = pk;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getAlph() {
		return alph;
	}

	public void setAlph(String alph) {
		this.alph = alph;
	}

	public BigDecimal getNum() {
		return num;
	}

	public void setNum(BigDecimal num) {
		this.num = num;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
