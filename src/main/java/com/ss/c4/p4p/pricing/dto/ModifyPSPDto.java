/*
 * Holds one row of a promotion selling-price change for an item in a store: identifiers, prices,
 * dates, a status and an error reason. Every field is a String with package access, so code in the
 * same package can read or write the fields directly and bypass the accessors. No value is parsed,
 * trimmed or checked here, so callers own the text formats of numbers and dates.
 */
package com.ss.c4.p4p.pricing.dto;

public class ModifyPSPDto {
    String txId;
    String storeCode;
    String promotionNumber;
    String promotionTypeCode;
    String promotionID;
    String deptCode;
    String itemID;
    String subID;
    String unitCode;
    /**
     * Prices and percentages are kept as text exactly as given. Any numeric check or conversion,
     * such as turning "12.50" into a decimal, must happen in the caller.
     */
    String sellingPromotionPrice;
    String discountPercent;
    /**
     * Dates are plain strings, so comparing two of them orders by characters, not by calendar,
     * unless every caller writes one fixed-width format.
     */
    String startDate;
    String endDate;
    String itemType;
    /**
     * status and errorReason start null and change only through their setters or direct field
     * access. Nothing here keeps the two consistent with each other.
     */
    String status;
    String errorReason;
    /**
     * deleteFlg and cancel are free strings with no fixed set of values in this class.
     */
    String deleteFlg;
    String normalSellPrice;
    String cancel;
    /**
     * runningNum is text too, so sorting rows by it compares characters: "10" sorts before "9".
     */
    String runningNum;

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
	public String getPromotionNumber() {
        return promotionNumber;
    }
	public void setPromotionNumber(String promotionNumber) {
        this.promotionNumber = promotionNumber;
    }
    public String getPromotionTypeCode() {
        return promotionTypeCode;
    }
    public void setPromotionTypeCode(String promotionTypeCode) {
        this.promotionTypeCode = promotionTypeCode;
    }
	public String getPromotionID() {
        return promotionID;
    }
	public void setPromotionID(String promotionID) {
        this.promotionID = promotionID;
    }

    public String getDeptCode() {
        return deptCode;
    }
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getSubID() {
        return subID;
    }
    public void setSubID(String subID) {
        this.subID = subID;
    }
    public String getUnitCode() {
        return unitCode;
    }
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }
    public String getSellingPromotionPrice() {
        return sellingPromotionPrice;
    }
    public void setSellingPromotionPrice(String sellingPromotionPrice) { this.sellingPromotionPrice = sellingPromotionPrice; }
    public String getDiscountPercent() {
        return discountPercent;
    }
    public void setDiscountPercent(String discountPercent) { this.discountPercent = discountPercent; }

    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() {
        return endDate;
    }
    public void setEndDate(String endDate) { this.endDate = endDate; }

    public String getItemType() {
        return itemType;
    }
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getErrorReason() {
        return errorReason;
    }
    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }
    public String getDeleteFlg() {
        return deleteFlg;
    }

    public void setDeleteFlg(String deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    public String getNormalSellPrice() {
        return normalSellPrice;
    }

    public void setNormalSellPrice(String normalSellPrice) {
        this.normalSellPrice = normalSellPrice;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getRunningNum() {
        return runningNum;
    }

    public void setRunningNum(String runningNum) {
        this.runningNum = runningNum;
    }
}
