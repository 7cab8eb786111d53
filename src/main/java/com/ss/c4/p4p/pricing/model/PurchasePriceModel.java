/*
 * Mutable bean for one purchase-price row. It holds item, sub, supplier and store codes with their
 * descriptions, a price type with validity dates, prices and quantities, and a set of
 * prev_-prefixed values beside the current ones. Every accessor reads or writes one field
 * directly, with no validation, defaulting or copying, so any field may be null and this class
 * keeps no relation between fields. Setting a field never touches another field, its prev_
 * counterpart included.
 */
package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

public class PurchasePriceModel extends BaseModel {
  private static final long serialVersionUID = -2589788663987312101L;
  /**
   * Codes N and P are exposed as constants, but nothing in this class assigns or compares them, so
   * purchasePriceType accepts any string, including null.
   */
  public static final String NORMAL= "N";
  public static final String PROMOTION= "P" ;
  private Integer purchasePriceID;
  private String deptCode; 
  private Integer itemId;
  private Integer subId; 
  private String subCode; 
  private String subEDesc; 
  private String subLDesc;
  private String supCode;
  private String supEDesc; 
  private String supLDesc;  
  private String storeCode;
  private String storeEDesc; 
  private String storeLDesc; 
  private String purchasePriceType;
  /**
   * Dates are held by reference: the setters store the caller's Date object, so changing that
   * object afterwards changes the value returned by the getter.
   */
  private Date purchasePriceStartDate;
  private Date purchasePriceEndDate;
  /**
   * BigDecimal amounts are kept exactly as passed in, scale included. Nothing here rounds them or
   * checks that minimumSellingPrice is at most maximumSellingprice.
   */
  private BigDecimal purchasePrice;
  private Integer basicGoodQty;
  private Integer freeGoodQty;
  private BigDecimal netCost;
  private BigDecimal minimumSellingPrice;
  private BigDecimal maximumSellingprice;
  private String refUnitCode;
  private String entryCode;
  private String desciption;  
  /**
   * NPP and PRPP are upper-case field names, and their accessors keep the same case. The JavaBeans
   * introspector leaves a name whose first two letters are capitals unchanged, so the property is
   * named NPP, not nPP.
   */
  private BigDecimal NPP;
  private BigDecimal PRPP;
  private String errorReason;
  private String status;
  private String taxId;
  private String itemCode;
  private String itemEDesc; 
  private String itemLDesc;  
  
  /**
   * The prev_ fields sit beside purchasePriceStartDate, purchasePriceEndDate, NPP, basicGoodQty,
   * freeGoodQty, netCost and refUnitCode. This class never fills them from the current values, so
   * they hold whatever the caller set, or null.
   */
  private Date prev_purchasePriceStartDate;
  private Date prev_purchasePriceEndDate;
  private BigDecimal prev_NPP;
  private Integer prev_basicGoodQty;
  private Integer prev_freeGoodQty;
  private BigDecimal prev_netCost;
  private String prev_refUnitCode;
  /**
   * typeGrid and ppMode are free-form strings; no allowed set of values is checked here.
   */
  private String typeGrid;
  private String ppMode;
  /**
   * tmpSdate and tmpEdate hold dates as text, separate from the Date fields. Setting one form does
   * not update the other, so both must be set if both are read.
   */
  private String tmpSdate;
  private String tmpEdate;
  private String storeGroupCode;
  
  /**
   * tmpSdateOld and tmpSdateNew are two more independent text values; nothing here links them to
   * tmpSdate.
   */
  private String tmpSdateOld;
  private String tmpSdateNew;

  public String getTmpSdateNew() {
    return tmpSdateNew;
  }
  public void setTmpSdateNew(String tmpSdateNew) {
    this.tmpSdateNew = tmpSdateNew;
  }
  public String getTmpSdateOld() {
    return tmpSdateOld;
  }
  public void setTmpSdateOld(String tmpSdateOld) {
    this.tmpSdateOld = tmpSdateOld;
  }
  public String getStoreGroupCode() {
    return storeGroupCode;
  }
  public void setStoreGroupCode(String storeGroupCode) {
    this.storeGroupCode = storeGroupCode;
  }
  public String getTmpEdate() {
    return tmpEdate;
  }
  public void setTmpEdate(String tmpEdate) {
    this.tmpEdate = tmpEdate;
  }
  public String getTmpSdate() {
    return tmpSdate;
  }
  public void setTmpSdate(String tmpSdate) {
    this.tmpSdate = tmpSdate;
  }
  public String getPpMode() {
    return ppMode;
  }
  public void setPpMode(String ppMode) {
    this.ppMode = ppMode;
  }
  public String getTypeGrid() {
    return typeGrid;
  }
  public void setTypeGrid(String typeGrid) {
    this.typeGrid = typeGrid;
  }
  public Integer getPrev_basicGoodQty() {
    return prev_basicGoodQty;
  }
  public void setPrev_basicGoodQty(Integer prev_basicGoodQty) {
    this.prev_basicGoodQty = prev_basicGoodQty;
  }
  public Integer getPrev_freeGoodQty() {
    return prev_freeGoodQty;
  }
  public void setPrev_freeGoodQty(Integer prev_freeGoodQty) {
    this.prev_freeGoodQty = prev_freeGoodQty;
  }
  public BigDecimal getPrev_netCost() {
    return prev_netCost;
  }
  public void setPrev_netCost(BigDecimal prev_netCost) {
    this.prev_netCost = prev_netCost;
  }
  public BigDecimal getPrev_NPP() {
    return prev_NPP;
  }
  public void setPrev_NPP(BigDecimal prev_NPP) {
    this.prev_NPP = prev_NPP;
  }   
  public Date getPrev_purchasePriceEndDate() {
    return prev_purchasePriceEndDate;
  }
  public void setPrev_purchasePriceEndDate(Date prev_purchasePriceEndDate) {
    this.prev_purchasePriceEndDate = prev_purchasePriceEndDate;
  }
  public Date getPrev_purchasePriceStartDate() {
    return prev_purchasePriceStartDate;
  }
  public void setPrev_purchasePriceStartDate(Date prev_purchasePriceStartDate) {
    this.prev_purchasePriceStartDate = prev_purchasePriceStartDate;
  }
  public String getPrev_refUnitCode() {
    return prev_refUnitCode;
  }
  public void setPrev_refUnitCode(String prev_refUnitCode) {
    this.prev_refUnitCode = prev_refUnitCode;
  }
  /**
   * getItemId and getSubId sit apart from their setters further down. These accessor names use Id,
   * unlike the ID in getPurchasePriceID.
   */
  public Integer getItemId() {
    return itemId;
  }
  public Integer getSubId() {
    return subId;
  }
  public String getItemCode() {
    return itemCode;
  }
  public void setItemCode(String itemCode) {
    this.itemCode = itemCode;
  }
  public String getItemEDesc() {
    return itemEDesc;
  }
  public void setItemEDesc(String itemEDesc) {
    this.itemEDesc = itemEDesc;
  }
  public String getItemLDesc() {
    return itemLDesc;
  }
  public void setItemLDesc(String itemLDesc) {
    this.itemLDesc = itemLDesc;
  }
  public String getTaxId() {
    return taxId;
  }
  public void setTaxId(String taxId) {
    this.taxId = taxId;
  }
  public String getErrorReason() {
    return errorReason;
  }
  public void setErrorReason(String errorReason) {
    this.errorReason = errorReason;
  }
  public String getStatus() {
    return status;
  }
  /**
   * status and errorReason are set independently; setting errorReason does not change status.
   */
  public void setStatus(String status) {
    this.status = status;
  }       
  public String getSubCode() {
    return subCode;
  }
  public void setSubCode(String subCode) {
    this.subCode = subCode;
  }
  /**
   * The property is spelled desciption in the field and in both accessors, so anything that binds
   * it by name must use that exact spelling.
   */
  public String getDesciption() {
    return desciption;
  }
  public void setDesciption(String desciption) {
    this.desciption = desciption;
  }
  public String getEntryCode() {
    return entryCode;
  }
  public void setEntryCode(String entryCode) {
    this.entryCode = entryCode;
  }
  public void setDeptCode(String deptCode) {
    this.deptCode = deptCode;
  }
  public String getDeptCode() {
    return deptCode;
  }
  public void setSupCode(String supCode) {
    this.supCode = supCode; 
  }
  public String getSupCode() {
    return supCode;
  }
  public void setStoreCode(String storeCode) {
    this.storeCode = storeCode;
  }
  public String getStoreCode() {
    return storeCode;
  }
  public void setPurchasePriceType(String purchasePriceType) {
    this.purchasePriceType = purchasePriceType;
  }
  public String getPurchasePriceType() {
    return purchasePriceType;
  }
  public void setPurchasePriceStartDate(Date purchasePriceStartDate) {
    this.purchasePriceStartDate = purchasePriceStartDate;
  }
  public Date getPurchasePriceStartDate() {
    return purchasePriceStartDate;
  }
  public void setPurchasePriceEndDate(Date purchasePriceEndDate) {
    this.purchasePriceEndDate = purchasePriceEndDate;
  }
  public Date getPurchasePriceEndDate() {
    return purchasePriceEndDate;
  }
  public void setRefUnitCode(String refUnitCode) {
    this.refUnitCode = refUnitCode;
  }
  public String getRefUnitCode() {
    return refUnitCode;
  }
  public String getSubEDesc() {
    return subEDesc;
  }
  public void setSubEDesc(String subEDesc) {
    this.subEDesc = subEDesc;
  }
  public String getSubLDesc() {
    return subLDesc;
  }
  public void setSubLDesc(String subLDesc) {
    this.subLDesc = subLDesc;
  }
  public String getSupEDesc() {
    return supEDesc;
  }
  public void setSupEDesc(String supEDesc) {
    this.supEDesc = supEDesc;
  }
  public String getSupLDesc() {
    return supLDesc;
  }
  public void setSupLDesc(String supLDesc) {
    this.supLDesc = supLDesc;
  }  
  public String getStoreEDesc() {
    return storeEDesc;
  }
  public void setStoreEDesc(String storeEDesc) {
    this.storeEDesc = storeEDesc;
  }
  public String getStoreLDesc() {
    return storeLDesc;
  }
  public void setStoreLDesc(String storeLDesc) {
    this.storeLDesc = storeLDesc;
  }  
  /**
   * getMaximumSellingprice has a lower-case p, unlike getMinimumSellingPrice, so the bean property
   * names are maximumSellingprice and minimumSellingPrice.
   */
  public BigDecimal getMaximumSellingprice() {
    return maximumSellingprice;
  }
  public void setMaximumSellingprice(BigDecimal maximumSellingprice) {
    this.maximumSellingprice = maximumSellingprice;
  }
  public BigDecimal getMinimumSellingPrice() {
    return minimumSellingPrice;
  }
  public void setMinimumSellingPrice(BigDecimal minimumSellingPrice) {
    this.minimumSellingPrice = minimumSellingPrice;
  } 
  public BigDecimal getNetCost() {
    return netCost;
  }
  public void setNetCost(BigDecimal netCost) {
    this.netCost = netCost;
  }
  public BigDecimal getNPP() {
    return NPP;
  }
  /**
   * The parameter is lower-case npp, so the unqualified NPP refers to the field. Renaming the
   * parameter to NPP would shadow the field and turn this line into a self-assignment.
   */
  public void setNPP(BigDecimal npp) {
    NPP = npp;
  }
  public BigDecimal getPRPP() {
    return PRPP;
  }
  /**
   * Same pattern as setNPP: prpp differs in case from the field PRPP, which lets the assignment
   * leave out this.
   */
  public void setPRPP(BigDecimal prpp) {
    PRPP = prpp;
  }
  public BigDecimal getPurchasePrice() {
    return purchasePrice;
  }   
  public void setPurchasePrice(BigDecimal purchasePrice) {
    this.purchasePrice = purchasePrice;
  }
  /**
   * Quantities are Integer, so null is allowed, and unboxing a null quantity into an int throws
   * NullPointerException.
   */
  public void setBasicGoodQty(Integer basicGoodQty) {
    this.basicGoodQty = basicGoodQty;
  }
  public void setFreeGoodQty(Integer freeGoodQty) {
    this.freeGoodQty = freeGoodQty;
  }
  public void setItemId(Integer itemId) {
    this.itemId = itemId;
  }
  public void setSubId(Integer subId) {
    this.subId = subId;
  }
  public Integer getBasicGoodQty() {
    return basicGoodQty;
  }
  public Integer getFreeGoodQty() {
    return freeGoodQty;
  }
  /**
   * The ID is an Integer, not an int, so an unset ID reads as null rather than 0.
   */
  public Integer getPurchasePriceID() {
    return purchasePriceID;
  }
  public void setPurchasePriceID(Integer purchasePriceID) {
    this.purchasePriceID = purchasePriceID;
  }     
}
