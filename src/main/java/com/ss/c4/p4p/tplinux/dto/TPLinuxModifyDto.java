/*
 * One row of promotion data on the modify screens, extending BaseDto and adding only accessors
 * over nine text fields. Its compareTo returns 0 whatever it is given, so it ranks no row before
 * another.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

/**
 * One promotion row of the TP-Linux modify screens. The dates are text; cancel and deleteStatus are "true" when set.
 */
public class TPLinuxModifyDto extends BaseDto {

	/**
	 * Changing this value stops forms serialized under the old one from being read back.
	 */
	private static final long serialVersionUID = 7731529075824602116L;

	private String txId;
	private String promotionNo;
	private String storeCode;
	private String startDate;
	private String endDate;
	/**
	 * The two flags are Strings, not booleans, so a check compares text; a flag never set reads
	 * null.
	 */
	private String cancel;
	private String deleteStatus;
	/**
	 * Carried with the row; nothing in this class fills it.
	 */
	private String errorMsg;
	private String itemType;

	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getPromotionNo() {
		return promotionNo;
	}
	public void setPromotionNo(String promotionNo) {
		this.promotionNo = promotionNo;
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
	public String getCancel() {
		return cancel;
	}
	public void setCancel(String cancel) {
		this.cancel = cancel;
	}
	public String getDeleteStatus() {
		return deleteStatus;
	}
	public void setDeleteStatus(String deleteStatus) {
		this.deleteStatus = deleteStatus;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	/**
	 * Returns 0 for any argument, null included, and never casts or reads obj.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
}
