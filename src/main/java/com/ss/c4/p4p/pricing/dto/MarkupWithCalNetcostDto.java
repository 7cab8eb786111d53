/*
 * Holds one row that pairs a markup with a net cost, keyed by rownum. All three fields start null,
 * and the setters store their values unchanged, with no rounding or scale applied.
 */
package com.ss.c4.p4p.pricing.dto;

import java.math.BigDecimal;

/**
 * The Dto class for Table Markup.
 * 
 */
public class MarkupWithCalNetcostDto {

	private Integer rownum;
	private BigDecimal markup;
	private BigDecimal netCost;

	public Integer getRownum() {
		return rownum;
	}
	public void setRownum(Integer rownum) {
		this.rownum = rownum;
	}
	public BigDecimal getMarkup() {
		return markup;
	}
	public void setMarkup(BigDecimal markup) {
		this.markup = markup;
	}
	public BigDecimal getNetCost() {
		return netCost;
	}
	public void setNetCost(BigDecimal netCost) {
		this.netCost = netCost;
	}
}
