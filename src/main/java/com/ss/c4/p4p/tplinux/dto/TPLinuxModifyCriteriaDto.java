/*
 * Serializable holder of the filters a modify screen sends: a transaction id, the item's codes,
 * store, discount type, period, user and a promotion number. It has no logic; each accessor reads
 * or writes one field unchanged.
 */
package com.ss.c4.p4p.tplinux.dto;

import java.io.Serializable;

/**
 * Search criteria of the TP-Linux modify screens, by item or by promotion. All values are kept as text; the dates go to the queries as given.
 */
public class TPLinuxModifyCriteriaDto implements Serializable {

	/**
	 * Changing this value stops forms serialized under the old one from being read back.
	 */
	private static final long serialVersionUID = 4127305528736195841L;

	/**
	 * Every field here is a String, the transaction id included, so numeric ids arrive as text and
	 * start null.
	 */
	private String txId;
	private String deptCode;
	private String itemCode;
	private String subCode;
	private String unitCode;
	private String storeCode;
	private String discountType;
	/**
	 * The period bounds are neither parsed nor compared here, so a start after the end passes
	 * through unchanged.
	 */
	private String startDate;
	private String endDate;
	private String user;
	private String promotionNo;

	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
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
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getDiscountType() {
		return discountType;
	}
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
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
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getPromotionNo() {
		return promotionNo;
	}
	public void setPromotionNo(String promotionNo) {
		this.promotionNo = promotionNo;
	}
}
