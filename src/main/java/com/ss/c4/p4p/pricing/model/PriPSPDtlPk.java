/*
 * Composite key made of a store code, a promotion number and a promotion ID, all nullable and set
 * through plain setters. equals and hashCode read the same three fields, so two keys built from
 * the same values match in hash-based collections.
 */
package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

public class PriPSPDtlPk implements Serializable {

  private static final long serialVersionUID = -8875651923657639610L;
  private String storeCode;
  private String promotionNumber;
  private Integer promotionID;

  /**
   * @return the storeCode
   */
  public String getStoreCode() {
    return storeCode;
  }

  /**
   * @param storeCode the storeCode to set
   */
  public void setStoreCode(String storeCode) {
    this.storeCode = storeCode;
  }

  /**
   * @return the promotionNumber
   */
  public String getPromotionNumber() {
    return promotionNumber;
  }

  /**
   * @param promotionNumber the promotionNumber to set
   */
  public void setPromotionNumber(String promotionNumber) {
    this.promotionNumber = promotionNumber;
  }

  public Integer getPromotionID() {
    return promotionID;
  }

  public void setPromotionID(Integer promotionID) {
    this.promotionID = promotionID;
  }

  /**
   * An exact class match is required, so a subclass instance, or a PriPSPHdrPk with the same store
   * and promotion number, is never equal to this key. Two null fields count as equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PriPSPDtlPk other = (PriPSPDtlPk) obj;
    return (storeCode == null ? other.storeCode == null : storeCode.equals(other.storeCode))
        && (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber))
        && (promotionID == null ? other.promotionID == null : promotionID.equals(other.promotionID));
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 times the running value plus its hash, with null as 0. With
    // all three fields null the result is 17*31*31*31 = 506447, and int overflow simply wraps.
    int result = 17;
    result = 31 * result + (storeCode == null ? 0 : storeCode.hashCode());
    result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
    result = 31 * result + (promotionID == null ? 0 : promotionID.hashCode());
    return result;
  }
}
