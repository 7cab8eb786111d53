/*
 * Carries a store search row, but equality, hashing and ordering use winRow rather than storeCode.
 * Two rows with the same store code and different winRow values are therefore distinct, and two
 * stores that share a winRow are equal.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

/**
 * This class is use for search store information.
 */
public class TPLinuxPromotionStoPrmDto  extends BaseDto {
	private static final long serialVersionUID = 2669325533677619125L;
	private String winRow;
	private String txId;
	private String storeCode;
 	private String storeLocalName;
 	private String storeEngName;
 	private String status;
 	private String countAll;
 	
	public String getWinRow() {
		return winRow;
	}
	public void setWinRow(String winRow) {
		this.winRow = winRow;
	}
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getStoreLocalName() {
		return storeLocalName;
	}
	public void setStoreLocalName(String storeLocalName) {
		this.storeLocalName = storeLocalName;
	}
	public String getStoreEngName() {
		return storeEngName;
	}
	public void setStoreEngName(String storeEngName) {
		this.storeEngName = storeEngName;
	}
	public String getCountAll() {
		return countAll;
	}
	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
    public int compareTo(Object obj) {
    	int result = 0;
    	TPLinuxPromotionStoPrmDto stoDto = (TPLinuxPromotionStoPrmDto)obj;
        // The argument's winRow is compared against this one, which gives descending text order;
        // "9" sorts ahead of "10" because characters are compared one at a time. A null winRow on
        // the argument throws NullPointerException, and an object of another class throws
        // ClassCastException.
        result = (stoDto.getWinRow()).compareTo(this.winRow);
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
    	boolean result = false;        
        if (obj instanceof TPLinuxPromotionStoPrmDto) {
            String other = ((TPLinuxPromotionStoPrmDto)obj).getWinRow();
            // Two null winRow values count as equal.
            result = (this.winRow == null) ? other == null : this.winRow.equals(other);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return winRow == null ? 0 : winRow.hashCode();
    }
 	
 	

}
