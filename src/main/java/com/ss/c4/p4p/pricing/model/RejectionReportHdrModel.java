/*
 * Plain mutable holder of six string fields with direct get/set pairs and no validation. It
 * declares no equals or hashCode, so instances compare by identity.
 */
package com.ss.c4.p4p.pricing.model;

public class RejectionReportHdrModel {
  private String    txId;
  /**
   * fromStoreCode and storeCodeFrom are separate fields with separate accessors. Setting one
   * leaves the other unchanged, so the one that is later read must be the one that was set.
   */
  private String    fromStoreCode;
  private String    promotionNo;
  private String    promotionType;
  private String    storeCodeFrom;
  private String    storeCodeTo;

  public String getTxId() {
    return this.txId;
  }
  public void setTxId(String txId) {
    this.txId = txId;
  }
  public String getFromStoreCode() {
    return this.fromStoreCode;
  }
  public void setFromStoreCode(String fromStoreCode) {
    this.fromStoreCode = fromStoreCode;
  }
  public String getPromotionNo() {
    return this.promotionNo;
  }
  public void setPromotionNo(String promotionNo) {
    this.promotionNo = promotionNo;
  }
  public String getPromotionType() {
    return this.promotionType;
  }
  public void setPromotionType(String promotionType) {
    this.promotionType = promotionType;
  }
  public String getStoreCodeFrom() {
    return this.storeCodeFrom;
  }
  public void setStoreCodeFrom(String storeCodeFrom) {
    this.storeCodeFrom = storeCodeFrom;
  }
  public String getStoreCodeTo() {
    return this.storeCodeTo;
  }
  public void setStoreCodeTo(String storeCodeTo) {
    this.storeCodeTo = storeCodeTo;
  }
  
}
