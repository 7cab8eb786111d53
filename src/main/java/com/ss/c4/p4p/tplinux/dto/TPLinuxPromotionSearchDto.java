/*
 * Collects promotion search criteria as From/To pairs for store code, promotion number and period,
 * plus single filters for type, cancel status and customer type. It implements Serializable
 * directly instead of extending BaseDto, and it defines no equals or hashCode, so two instances
 * are equal only when they are the same object.
 */
package com.ss.c4.p4p.tplinux.dto;

import java.io.Serializable;

public class TPLinuxPromotionSearchDto  implements Serializable{

	private static final long serialVersionUID = -1674352042556490279L;
	/**
	 * Every bound is a string and may stay null; this class does not check that a From value is no
	 * later than its To value.
	 */
	private String stoCdFrom;
	private String stoCdTo;	
	private String promotionNoFrom;
	private String promotionNoTo;
	private String periodFrom;
	private String periodTo;
	private String promotionType;
	private String cancelStatus;
	private String customerType;

	public String getStoCdFrom() {
		return stoCdFrom;
	}

	public void setStoCdFrom(String stoCdFrom) {
		this.stoCdFrom = stoCdFrom;
	}

	public String getStoCdTo() {
		return stoCdTo;
	}

	public void setStoCdTo(String stoCdTo) {
		this.stoCdTo = stoCdTo;
	}

	public String getPromotionNoFrom() {
		return promotionNoFrom;
	}

	public void setPromotionNoFrom(String promotionNoFrom) {
		this.promotionNoFrom = promotionNoFrom;
	}

	public String getPromotionNoTo() {
		return promotionNoTo;
	}

	public void setPromotionNoTo(String promotionNoTo) {
		this.promotionNoTo = promotionNoTo;
	}

	public String getPeriodFrom() {
		return periodFrom;
	}

	public void setPeriodFrom(String periodFrom) {
		this.periodFrom = periodFrom;
	}

	public String getPeriodTo() {
		return periodTo;
	}

	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}

	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public String getCancelStatus() {
		return cancelStatus;
	}

	public void setCancelStatus(String cancelStatus) {
		this.cancelStatus = cancelStatus;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}
}
