/*
 * Bean of String quantity-tier and price values (range bounds, discount amount, type code, old and
 * new nsp) whose compareTo makes all instances compare as equal.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxInquiryByItemSlidingDto extends BaseDto {
	
	/**
	 * Shares its serialVersionUID with TPLinuxInquiryByItemDto; that has no effect across the two
	 * distinct classes.
	 */
	private static final long serialVersionUID = 5158190371762952922L;
	private String fromQty;
	private String toQty;
	private String disAmt;
	private String typeCd;
	private String newNsp;
	private String nsp;
	
	public String getFromQty() {
		return fromQty;
	}
	public void setFromQty(String fromQty) {
		this.fromQty = fromQty;
	}
	public String getToQty() {
		return toQty;
	}
	public void setToQty(String toQty) {
		this.toQty = toQty;
	}
	public String getDisAmt() {
		return disAmt;
	}
	public String getNsp() {
		return nsp;
	}
	public void setNsp(String nsp) {
		this.nsp = nsp;
	}
	public void setDisAmt(String disAmt) {
		this.disAmt = disAmt;
	}
	public String getTypeCd() {
		return typeCd;
	}
	public void setTypeCd(String typeCd) {
		this.typeCd = typeCd;
	}
	public String getNewNsp() {
		return newNsp;
	}
	public void setNewNsp(String newNsp) {
		this.newNsp = newNsp;
	}
	
	/**
	 * Always returns 0, so sorting a list of these leaves its order unchanged when the sort is
	 * stable.
	 */
	public int compareTo(Object obj) {
        return 0;
    }
	
}
