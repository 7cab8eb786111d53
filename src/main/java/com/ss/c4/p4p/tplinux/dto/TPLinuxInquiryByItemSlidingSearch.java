/*
 * Serializable search criteria holding department, item, sub and unit codes, a promotion code and
 * an nsp value; the setters store what they receive without checks.
 */
package com.ss.c4.p4p.tplinux.dto;

import java.io.Serializable;

public class TPLinuxInquiryByItemSlidingSearch implements Serializable {

	private static final long serialVersionUID = 6279874470391193821L;
	
	private String deptCode;
	private String itemCode;
	private String subCode;
	private String unitCode;
	private String promotionCode;
	/**
	 * A primitive float, so it reads 0.0 until set rather than null as the String fields do, and
	 * it holds only float precision; 0.1f, for example, is not stored exactly.
	 */
	private float NSP;

	public float getNSP() {
		return NSP;
	}
	public void setNSP(float nSP) {
		NSP = nSP;
	}
	public String getPromotionCode() {
		return promotionCode;
	}
	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public String getSubCode() {
		return subCode;
	}
	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}
	
	public String getUnitCode() {
		return unitCode;
	}
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
}
