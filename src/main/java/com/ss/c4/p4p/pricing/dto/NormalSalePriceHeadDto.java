/*
 * Groups a tranID with item sub id, sub code and sub code description, all held as Double, plus a
 * unit code and a count held as String. No value is checked or converted.
 */
package com.ss.c4.p4p.pricing.dto;

public class NormalSalePriceHeadDto {

	private String tranID;
	private Double itmSubID;
	private Double itmSubCd;
	private Double itmSubCdDesc;
	private String unitCd;
	/**
	 * count is text, so callers must parse it before doing arithmetic.
	 */
	private String count;
	
	public String getTranID() {
		return tranID;
	}
	public void setTranID(String tranID) {
		this.tranID = tranID;
	}
	public Double getItmSubID() {
		return itmSubID;
	}
	public void setItmSubID(Double itmSubID) {
		this.itmSubID = itmSubID;
	}
	public Double getItmSubCd() {
		return itmSubCd;
	}
	public void setItmSubCd(Double itmSubCd) {
		this.itmSubCd = itmSubCd;
	}
	public Double getItmSubCdDesc() {
		return itmSubCdDesc;
	}
	public void setItmSubCdDesc(Double itmSubCdDesc) {
		this.itmSubCdDesc = itmSubCdDesc;
	}
	public String getUnitCd() {
		return unitCd;
	}
	public void setUnitCd(String unitCd) {
		this.unitCd = unitCd;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	




}
