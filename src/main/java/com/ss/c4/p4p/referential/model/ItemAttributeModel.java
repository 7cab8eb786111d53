/*
 * Record of one item attribute, identified by an ItemAttributePk and holding the value as text,
 * number or date, plus a time string and an end date. The fields are public and also reachable
 * through getters and setters.
 */
package com.ss.c4.p4p.referential.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class ItemAttributeModel extends BaseModel
{
	private static final long serialVersionUID = -9164395284618157710L;
	
	public ItemAttributePk pk ;
	/**
	 * Text, numeric and date value fields sit side by side; the shown code sets no rule on which
	 * of them is filled.
	 */
	public String alphaNumericValue ;
	public BigDecimal number;
	public Date itadate;
	public String itatime ;
	public Date endDate ;
	
	
	public String getAlphaNumericValue() {
		return alphaNumericValue;
	}
	public void setAlphaNumericValue(String alphaNumericValue) {
		this.alphaNumericValue = alphaNumericValue;
	}

	

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getItadate() {
		return itadate;
	}

	public void setItadate(Date itadate) {
		this.itadate = itadate;
	}

	public String getItatime() {
		return itatime;
	}

	public void setItatime(String itatime) {
		this.itatime = itatime;
	}

	public BigDecimal getNumber() {
		return number;
	}

	public void setNumber(BigDecimal number) {
		this.number = number;
	}

	public ItemAttributePk getPk() {
		return pk;
	}

	public void setPk(ItemAttributePk pk) {
		this.pk = pk;
	}

}
