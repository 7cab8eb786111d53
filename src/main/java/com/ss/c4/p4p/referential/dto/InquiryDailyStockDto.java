/*
 * Holds one record of daily stock figures as plain text. It carries the codes winNum, deptCode and
 * storeCode, then item code, names and pack sizes with a subCode and its pack size. After those
 * come a date and the day's quantities from initialStockQty through order, received, returned,
 * sales and adjust to endStockQty, plus lastPurchaseprice, endStockAmt and cntAll. Every field is
 * public and also has a getter and setter over the same storage, so either path sees writes made
 * through the other. No method computes or checks any value, so whatever fills the object decides
 * formats and consistency.
 */
package com.ss.c4.p4p.referential.dto;

import com.ss.base.dto.BaseDto;

public class InquiryDailyStockDto extends BaseDto {
    
    /**
     * Fixed so that serialized instances stay readable after compatible class changes; altering it
     * makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5824516077994466459L;
    public String winNum;
    public String deptCode;
    public String storeCode;
    
    public String itemCode;
    public String itemEngName;
    public String itemLocalName;
    public String itemQtyPerPack;
    public String subCode;
    public String subcodeQtyPerPack;
    
    /**
     * The date is a String with no format enforced here, so comparing two dates as text orders
     * them correctly only when both use the same zero-padded, year-first layout.
     */
    public String date;
    /**
     * Quantities and amounts are Strings, so any arithmetic on them needs parsing first, and null,
     * blank or non-numeric text passes through this class unchecked.
     */
    public String initialStockQty;
    public String orderQty;
    public String receivedQty;
    public String returnedQty;
    public String salesQty;
    public String adjustQty;
    public String endStockQty;
    public String lastPurchaseprice;
    public String endStockAmt;
    public String cntAll;
    /**
     * Returns 0 for every argument, null included, and never casts it. Any ordering that uses this
     * method therefore treats all records as equal and leaves their relative order to the sort
     * itself.
     */
    public int compareTo(Object o) {
        return 0;
    }
    public String getWinNum() {
        return winNum;
    }
    public void setWinNum(String winNum) {
        this.winNum = winNum;
    }
    
    public String getDeptCode() {
        return deptCode;
    }
    
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
    
    public String getStoreCode() {
        return storeCode;
    }
    
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
    
    public String getItemCode() {
        return itemCode;
    }
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public String getItemEngName() {
        return itemEngName;
    }
    public void setItemEngName(String itemEngName) {
        this.itemEngName = itemEngName;
    }
    public String getItemLocalName() {
        return itemLocalName;
    }
    public void setItemLocalName(String itemLocalName) {
        this.itemLocalName = itemLocalName;
    }
    public String getItemQtyPerPack() {
        return itemQtyPerPack;
    }
    public void setItemQtyPerPack(String itemQtyPerPack) {
        this.itemQtyPerPack = itemQtyPerPack;
    }
    public String getSubCode() {
        return subCode;
    }
    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }
    public String getSubcodeQtyPerPack() {
        return subcodeQtyPerPack;
    }
    public void setSubcodeQtyPerPack(String subcodeQtyPerPack) {
        this.subcodeQtyPerPack = subcodeQtyPerPack;
    }
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public String getInitialStockQty() {
        return initialStockQty;
    }
    public void setInitialStockQty(String initialStockQty) {
        this.initialStockQty = initialStockQty;
    }
    public String getOrderQty() {
        return orderQty;
    }
    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }
    public String getReceivedQty() {
        return receivedQty;
    }
    public void setReceivedQty(String receivedQty) {
        this.receivedQty = receivedQty;
    }
    public String getReturnedQty() {
        return returnedQty;
    }
    public void setReturnedQty(String returnedQty) {
        this.returnedQty = returnedQty;
    }
    public String getSalesQty() {
        return salesQty;
    }
    public void setSalesQty(String salesQty) {
        this.salesQty = salesQty;
    }
    public String getAdjustQty() {
        return adjustQty;
    }
    public void setAdjustQty(String adjustQty) {
        this.adjustQty = adjustQty;
    }
    public String getEndStockQty() {
        return endStockQty;
    }
    public void setEndStockQty(String endStockQty) {
        this.endStockQty = endStockQty;
    }
    public String getLastPurchaseprice() {
        return lastPurchaseprice;
    }
    public void setLastPurchaseprice(String lastPurchaseprice) {
        this.lastPurchaseprice = lastPurchaseprice;
    }
    public String getEndStockAmt() {
        return endStockAmt;
    }
    public void setEndStockAmt(String endStockAmt) {
        this.endStockAmt = endStockAmt;
    }
    public String getCntAll() {
        return cntAll;
    }
    public void setCntAll(String cntAll) {
        this.cntAll = cntAll;
    }
    
    
}
