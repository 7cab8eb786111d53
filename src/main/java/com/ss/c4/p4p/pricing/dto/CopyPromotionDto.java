/*
 * Carries the inputs for copying one promotion, named by txId and promotionNo, across the store
 * codes fromStore, forStore and toStore. All values are plain strings that are stored without any
 * checks.
 */
package com.ss.c4.p4p.pricing.dto;

import com.ss.base.dto.BaseDto;

import java.io.Serializable;

public class CopyPromotionDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = -576660010338651199L;
	private String txId;
	private String promotionNo;
	private String fromStore;
	private String forStore;
	private String toStore;
	

	
	public String getFromStore() {
		return fromStore;
	}
	public void setFromStore(String fromStore) {
		this.fromStore = fromStore;
	}
	public String getToStore() {
		return toStore;
	}
	public void setToStore(String toStore) {
		this.toStore = toStore;
	}
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	
	public String getForStore() {
		return forStore;
	}
	public void setForStore(String forStore) {
		this.forStore = forStore;
	}
	
	public String getPromotionNo() {
		return promotionNo;
	}
	public void setPromotionNo(String promotionNo) {
		this.promotionNo = promotionNo;
	}
	
	/**
	 * Ignores its argument and returns 0 for any object, so any ordering built on it treats every
	 * instance as level with every other.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

}
