/*
 * Value object for a three-part key of promotion number, store code and transaction id. Its equals
 * and hashCode both cover exactly these fields, each compared null-safely, so keys that are equal
 * always produce the same hash.
 */
package com.ss.c4.p4p.tplinux.model;

import java.io.Serializable;

public class PriTSPDtlPk implements Serializable{
	
	private static final long serialVersionUID = -7518850701386100962L;
	private String promotionNumber;
	private String storeCode;
	private Integer txId;
	
	public PriTSPDtlPk() {
	}
	
	public PriTSPDtlPk( String promotionNumber,String storeCode,Integer txId) {
		super();
		this.promotionNumber = promotionNumber;
		this.storeCode = storeCode;
		this.txId = txId;
	}

	public String getPromotionNumber() {
		return promotionNumber;
	}
	public void setPromotionNumber(String promotionNumber) {
		this.promotionNumber = promotionNumber;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public Integer getTxId() {
		return txId;
	}
	public void setTxId(Integer txId) {
		this.txId = txId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Because this compares getClass rather than using instanceof, an instance of a subclass
		// never equals a plain PriTSPDtlPk, even when all three fields match.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PriTSPDtlPk other = (PriTSPDtlPk) obj;
		return (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber))
				&& (storeCode == null ? other.storeCode == null : storeCode.equals(other.storeCode))
				&& (txId == null ? other.txId == null : txId.equals(other.txId));
	}

	@Override
	public int hashCode() {
		// Folds the fields with 17 and 31. With all three fields null the result is 17*31*31*31 =
		// 506447. The fields have setters, so changing one after the key is stored in a HashMap or
		// HashSet changes its hash, and the entry can no longer be found.
		int result = 17;
		result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
		result = 31 * result + (storeCode == null ? 0 : storeCode.hashCode());
		result = 31 * result + (txId == null ? 0 : txId.hashCode());
		return result;
	}

}
