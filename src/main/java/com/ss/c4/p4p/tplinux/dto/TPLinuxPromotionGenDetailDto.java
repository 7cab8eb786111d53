/*
 * Carries a transaction id, a user and a date range between callers, all as Strings that start
 * null. It extends BaseDto and adds only accessors.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

/**
 * Details for generating a promotion by store: the transaction, the querying user and the period (text).
 */
public class TPLinuxPromotionGenDetailDto extends BaseDto {

	private static final long serialVersionUID = 5384226617409927313L;

	private String txId;
	private String userQuery;
	private String periodDateFrom;
	private String periodDateTo;

	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getUserQuery() {
		return userQuery;
	}
	public void setUserQuery(String userQuery) {
		this.userQuery = userQuery;
	}
	public String getPeriodDateFrom() {
		return periodDateFrom;
	}
	public void setPeriodDateFrom(String periodDateFrom) {
		this.periodDateFrom = periodDateFrom;
	}
	public String getPeriodDateTo() {
		return periodDateTo;
	}
	public void setPeriodDateTo(String periodDateTo) {
		this.periodDateTo = periodDateTo;
	}

	/**
	 * Returns 0 for any argument, null included, so no two instances are ordered apart.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
}
