/*
 * Describes one store row for a promotion: names, format code, status, and the paging fields
 * winRow and countAll, all as text. storeCode alone decides identity: hashCode uses it, compareTo
 * orders by it, and equals calls compareTo once both codes are known to be non-null.
 */
package com.ss.c4.p4p.tplinux.dto;

import com.ss.base.dto.BaseDto;

public class TPLinuxPromotionStoDto extends BaseDto {
	private static final long serialVersionUID = 871701511389333374L;
	/**
	 * winRow and countAll play no part in equality or ordering, so two rows for the same store on
	 * different pages are equal.
	 */
	private String winRow;
	private String storeCode;
    private String storeEngName;
    private String storeLocalName;
    private String storeShortName;
    private String storeFormatCode;  
    private String txId;
	private String status;
	private String countAll;
	
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getStoreEngName() {
		return storeEngName;
	}
	public void setStoreEngName(String storeEngName) {
		this.storeEngName = storeEngName;
	}
	public String getStoreLocalName() {
		return storeLocalName;
	}
	public void setStoreLocalName(String storeLocalName) {
		this.storeLocalName = storeLocalName;
	}
	public String getStoreShortName() {
		return storeShortName;
	}
	public void setStoreShortName(String storeShortName) {
		this.storeShortName = storeShortName;
	}
	public String getStoreFormatCode() {
		return storeFormatCode;
	}
	public void setStoreFormatCode(String storeFormatCode) {
		this.storeFormatCode = storeFormatCode;
	}
	public String getTxId() {
		return txId;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getWinRow() {
		return winRow;
	}
	public void setWinRow(String winRow) {
		this.winRow = winRow;
	}
	public String getCountAll() {
		return countAll;
	}
	public void setCountAll(String countAll) {
		this.countAll = countAll;
	}
    public int compareTo(Object obj) {
    	int result = 0;
    	TPLinuxPromotionStoDto stoDto = (TPLinuxPromotionStoDto)obj;
        // The argument's code is compared against this one, so sorting puts store codes in
        // descending text order, such as "S02" before "S01". A null storeCode on the argument
        // throws NullPointerException.
        result = (stoDto.getStoreCode()).compareTo(this.storeCode);
        return result;
    }
    
    /**
     * Given null or an object of another class, this returns false. Two null storeCodes are equal.
     */
    @Override
    public boolean equals(Object obj) {
    	boolean result = false;        
        if (obj instanceof TPLinuxPromotionStoDto) {
            String otherCode = ((TPLinuxPromotionStoDto) obj).getStoreCode();
            // This check runs first so compareTo never sees a null. When exactly one side is null,
            // the reference test is false.
            if (this.storeCode == null || otherCode == null) {
                result = this.storeCode == otherCode;
            } else if (this.compareTo(obj) == 0) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return storeCode == null ? 0 : storeCode.hashCode();
    }
}
