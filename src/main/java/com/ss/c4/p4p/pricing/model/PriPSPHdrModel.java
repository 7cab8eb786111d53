package com.ss.c4.p4p.pricing.model;

import com.ss.base.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Header row of a promotion, keyed by pk (storeCode plus promotionNumber). Every setter stores the
 * value as given with no checks, so callers must enforce ranges and handle nulls.
 */
public class PriPSPHdrModel extends BaseModel {


  /**
   * Changing this value makes instances serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = -1345168622683450331L;
  /**
   * pk starts out null, and getPk returns null until setPk has been called.
   */
  private PriPSPHdrPk pk;
  private String media;
  private String promotionType;
  /**
   * getFirstDate and getEndDate return the stored Date itself, not a copy, so calling setTime on
   * the result changes this model. Nothing here checks that firstDate comes before endDate.
   */
  private Date firstDate;
  private Date endDate;
  private String deptCode;
  /**
   * startTime and endTime are plain Strings with no format enforced here. They are kept apart from
   * firstDate and endDate and are never combined with them in this class.
   */
  private String startTime;
  private String endTime;
  private String supCode;
  private String msCode;
  /**
   * Every Integer field here may be null. Unboxing a null one into an int throws
   * NullPointerException.
   */
  private Integer itemID;
  private Integer subID;
  /**
   * Compare the BigDecimal amounts with compareTo, not equals. For example, new
   * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because equals also compares scale.
   */
  private BigDecimal sellingPromotionPrice;
  private String unitCode;
  /**
   * discountPercent, amtOff and coefficient are independent fields. Setting one of them does not
   * recompute sellingPromotionPrice or any other field.
   */
  private BigDecimal discountPercent;
  private String mmCode;
  private Integer qtyNormalPrice;
  private Integer qtyPromotionPrice;
  private Integer thresholdQty;
  private Integer maxQty;
  private String pcdCode;
  private String pcdDesc;
  private BigDecimal amtOff;
  /**
   * The capital T is part of the property name combineToTalQty. Renaming the getter or setter
   * changes the JavaBeans property name.
   */
  private Integer combineToTalQty;
  private BigDecimal coefficient;
  /**
   * cancel is a free String, and this class defines no set of allowed values for it.
   */
  private String cancel;
  private String remark;

  /**
   * @return the pk
   */
  public PriPSPHdrPk getPk() {
    return pk;
  }

  /**
   * @param pk the pk to set
   */
  public void setPk(PriPSPHdrPk pk) {
    this.pk = pk;
  }

  /**
   * @return the media
   */
  public String getMedia() {
    return media;
  }

  /**
   * @param media the media to set
   */
  public void setMedia(String media) {
    this.media = media;
  }

  /**
   * @return the promotionType
   */
  public String getPromotionType() {
    return promotionType;
  }

  /**
   * @param promotionType the promotionType to set
   */
  public void setPromotionType(String promotionType) {
    this.promotionType = promotionType;
  }

  /**
   * @return the firstDate
   */
  public Date getFirstDate() {
    return firstDate;
  }

  /**
   * @param firstDate the firstDate to set
   */
  public void setFirstDate(Date firstDate) {
    this.firstDate = firstDate;
  }

  /**
   * @return the endDate
   */
  public Date getEndDate() {
    return endDate;
  }

  /**
   * @param endDate the endDate to set
   */
  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  /**
   * @return the deptCode
   */
  public String getDeptCode() {
    return deptCode;
  }

  /**
   * @param deptCode the deptCode to set
   */
  public void setDeptCode(String deptCode) {
    this.deptCode = deptCode;
  }

  /**
   * @return the startTime
   */
  public String getStartTime() {
    return startTime;
  }

  /**
   * @param startTime the startTime to set
   */
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  /**
   * @return the endTime
   */
  public String getEndTime() {
    return endTime;
  }

  /**
   * @param endTime the endTime to set
   */
  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  /**
   * @return the supCode
   */
  public String getSupCode() {
    return supCode;
  }

  /**
   * @param supCode the supCode to set
   */
  public void setSupCode(String supCode) {
    this.supCode = supCode;
  }

  /**
   * @return the msCode
   */
  public String getMsCode() {
    return msCode;
  }

  /**
   * @param msCode the msCode to set
   */
  public void setMsCode(String msCode) {
    this.msCode = msCode;
  }

  /**
   * @return the itemID
   */
  public Integer getItemID() {
    return itemID;
  }

  /**
   * @param itemID the itemID to set
   */
  public void setItemID(Integer itemID) {
    this.itemID = itemID;
  }

  /**
   * @return the subID
   */
  public Integer getSubID() {
    return subID;
  }

  /**
   * @param subID the subID to set
   */
  public void setSubID(Integer subID) {
    this.subID = subID;
  }


  /**
   * @return the sellingPromotionPrice
   */
  public BigDecimal getSellingPromotionPrice() {
    return sellingPromotionPrice;
  }

  /**
   * @param sellingPromotionPrice the sellingPromotionPrice to set
   */
  public void setSellingPromotionPrice(BigDecimal sellingPromotionPrice) {
    this.sellingPromotionPrice = sellingPromotionPrice;
  }

  /**
   * @return the unitCode
   */
  public String getUnitCode() {
    return unitCode;
  }

  /**
   * @param unitCode the unitCode to set
   */
  public void setUnitCode(String unitCode) {
    this.unitCode = unitCode;
  }

  /**
   * @return the discountPercent
   */
  public BigDecimal getDiscountPercent() {
    return discountPercent;
  }

  /**
   * @param discountPercent the discountPercent to set
   */
  public void setDiscountPercent(BigDecimal discountPercent) {
    this.discountPercent = discountPercent;
  }

  /**
   * @return the mmCode
   */
  public String getMmCode() {
    return mmCode;
  }

  /**
   * @param mmCode the mmCode to set
   */
  public void setMmCode(String mmCode) {
    this.mmCode = mmCode;
  }

  /**
   * @return the qtyNormalPrice
   */
  public Integer getQtyNormalPrice() {
    return qtyNormalPrice;
  }

  /**
   * @param qtyNormalPrice the qtyNormalPrice to set
   */
  public void setQtyNormalPrice(Integer qtyNormalPrice) {
    this.qtyNormalPrice = qtyNormalPrice;
  }

  /**
   * @return the qtyPromotionPrice
   */
  public Integer getQtyPromotionPrice() {
    return qtyPromotionPrice;
  }

  /**
   * @param qtyPromotionPrice the qtyPromotionPrice to set
   */
  public void setQtyPromotionPrice(Integer qtyPromotionPrice) {
    this.qtyPromotionPrice = qtyPromotionPrice;
  }

  /**
   * @return the thresholdQty
   */
  public Integer getThresholdQty() {
    return thresholdQty;
  }

  /**
   * @param thresholdQty the thresholdQty to set
   */
  public void setThresholdQty(Integer thresholdQty) {
    this.thresholdQty = thresholdQty;
  }

  /**
   * @return the maxQty
   */
  public Integer getMaxQty() {
    return maxQty;
  }

  /**
   * @param maxQty the maxQty to set
   */
  public void setMaxQty(Integer maxQty) {
    this.maxQty = maxQty;
  }

  /**
   * @return the pcdCode
   */
  public String getPcdCode() {
    return pcdCode;
  }

  /**
   * @param pcdCode the pcdCode to set
   */
  public void setPcdCode(String pcdCode) {
    this.pcdCode = pcdCode;
  }

  /**
   * @return the pcdDesc
   */
  public String getPcdDesc() {
    return pcdDesc;
  }

  /**
   * @param pcdDesc the pcdDesc to set
   */
  public void setPcdDesc(String pcdDesc) {
    this.pcdDesc = pcdDesc;
  }

  /**
   * @return the amtOff
   */
  public BigDecimal getAmtOff() {
    return amtOff;
  }

  /**
   * @param amtOff the amtOff to set
   */
  public void setAmtOff(BigDecimal amtOff) {
    this.amtOff = amtOff;
  }

  /**
   * @return the combineToTalQty
   */
  public Integer getCombineToTalQty() {
    return combineToTalQty;
  }

  /**
   * @param combineToTalQty the combineToTalQty to set
   */
  public void setCombineToTalQty(Integer combineToTalQty) {
    this.combineToTalQty = combineToTalQty;
  }

  /**
   * @return the coefficient
   */
  public BigDecimal getCoefficient() {
    return coefficient;
  }

  /**
   * @param coefficient the coefficient to set
   */
  public void setCoefficient(BigDecimal coefficient) {
    this.coefficient = coefficient;
  }

  /**
   * @return the cancel
   */
  public String getCancel() {
    return cancel;
  }

  /**
   * @param cancel the cancel to set
   */
  public void setCancel(String cancel) {
    this.cancel = cancel;
  }

  /**
   * @return the remark
   */
  public String getRemark() {
    return remark;
  }

  /**
   * @param remark the remark to set
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

}
