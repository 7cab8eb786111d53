/*
 * Holds the filter values for a promotion search: paired From/To bounds for store code, promotion
 * number, supplier code and period, plus cancel status, promotion type and paging fields. Every
 * member is a plain accessor, so no bound is checked, ordered or defaulted here.
 */
package com.ss.c4.p4p.pricing.dto;

import java.io.Serializable;

public class OtherPSPSearch implements Serializable  {

	/**
	 * Fixed so that serialized search objects stay readable across recompiles; changing it breaks
	 * deserialization of existing streams.
	 */
	private static final long serialVersionUID = 920027227028076968L;
	/**
	 * Each From/To pair is stored exactly as given. Nothing checks that From does not exceed To,
	 * and nothing fills a missing bound, so setting only stoCdFrom leaves stoCdTo null.
	 */
	private String stoCdFrom;
	private String stoCdTo;
	private String promotionNoFrom;
	private String promotionNoTo;
	private String suppCdFrom;
	private String suppCdTo;
	private String periodFrom;
	private String periodTo;
	private String cancelStatus;
	private String promotionType;
	/**
	 * recordNo is an int and reads back 0 when never set, while pageNumber is a String and reads
	 * back null, so callers must handle both defaults.
	 */
	private int recordNo;
	private String pageNumber;
	/**
	 * Free text kept alongside the structured filters; it is neither parsed nor combined with them
	 * here.
	 */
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
}
