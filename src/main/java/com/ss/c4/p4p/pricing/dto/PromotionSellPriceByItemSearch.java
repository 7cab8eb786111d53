/*
 * Holds the codes, date range, promotion type, paging values, user and cancel value of one sell
 * price search as plain properties, with no checking or conversion.
 */
package com.ss.c4.p4p.pricing.dto;

import java.io.Serializable;

/**
 * Search criteria of the promotion sell price inquiry by item. Dates are text (parsed by the DAO);
 * page and record give the page asked for and its size.
 */
public class PromotionSellPriceByItemSearch implements Serializable {

	/**
	 * Fixed so serialized instances stay readable while the field list is unchanged; the class is
	 * Serializable directly rather than through a base class.
	 */
	private static final long serialVersionUID = 1L;
	private String deptCode;
	private String itemCode;
	private String subCode;
	private String unitCode;
	private String storeCode;
	/**
	 * Both dates are held exactly as entered; an empty or wrongly formatted value is not rejected
	 * here.
	 */
	private String startDate;
	private String endDate;
	private String promotionType;
	/**
	 * page is text while record is an int, so a page value is stored as given but record reads 0
	 * when never set.
	 */
	private String page;
	private int record;
	private String user;
	/**
	 * Stored as any text; nothing here limits it to particular values.
	 */
	private String cancel;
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
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getPromotionType() {
		return promotionType;
	}
	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}
	public String getPage() {
		return page;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public int getRecord() {
		return record;
	}
	public void setRecord(int record) {
		this.record = record;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getCancel() {
		return cancel;
	}
	public void setCancel(String cancel) {
		this.cancel = cancel;
	}
}
