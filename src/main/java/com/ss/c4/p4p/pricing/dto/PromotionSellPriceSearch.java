/*
 * Holds the filter values for a promotion sell price search as plain mutable properties, with no
 * checks and no derived values. Each getter returns exactly what its setter last stored, and every
 * field stays null until set except recordNo, which starts at 0.
 */
package com.ss.c4.p4p.pricing.dto;

import java.io.Serializable;

public class PromotionSellPriceSearch implements Serializable {
	private static final long serialVersionUID = 4616646005539858214L;
	/**
	 * Store, promotion number, supplier and period each come as a From/To pair of strings; nothing
	 * here checks that From does not come after To, or that either end of a pair is set.
	 */
	private String stoCdFrom;
	private String stoCdTo;
	private String promotionNoFrom;
	private String promotionNoTo;
	private String suppCdFrom;
	private String suppCdTo;
	private String periodFrom;
	private String periodTo;
	/**
	 * cancelStatus and promotionType are free strings, and this class enforces no set of allowed
	 * values for them.
	 */
	private String cancelStatus;
	private String promotionType;
	/**
	 * recordNo is a primitive int, so unlike the String fields it can never be null, while
	 * pageNumber is kept as a String and is not parsed or range-checked here.
	 */
	private int recordNo;
	private String pageNumber;
	private String userQuery;
	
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
	public String getSuppCdFrom() {
		return suppCdFrom;
	}
	public void setSuppCdFrom(String suppCdFrom) {
		this.suppCdFrom = suppCdFrom;
	}
	public String getSuppCdTo() {
		return suppCdTo;
	}
	public void setSuppCdTo(String suppCdTo) {
		this.suppCdTo = suppCdTo;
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
	public String getCancelStatus() {
		return cancelStatus;
	}
	public void setCancelStatus(String cancelStatus) {
		this.cancelStatus = cancelStatus;
	}
	
	public String getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}
	public String getUserQuery() {
		return userQuery;
	}
	public void setUserQuery(String userQuery) {
		this.userQuery = userQuery;
	}
	
	public String getPromotionType() {
		return promotionType;
	}
	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}
	public int getRecordNo() {
		return recordNo;
	}
	public void setRecordNo(int recordNo) {
		this.recordNo = recordNo;
	}

}
