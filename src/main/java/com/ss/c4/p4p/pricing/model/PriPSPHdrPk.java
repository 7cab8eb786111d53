/*
 * Two-part key of a store code and a promotion number, both nullable. equals and hashCode read the
 * same two fields, so equal keys hash alike.
 */
package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

public class PriPSPHdrPk implements Serializable {

  private static final long serialVersionUID = 8053964763885701045L;
  private String storeCode;
  private String promotionNumber;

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

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a PriPSPDtlPk carrying the same values
    // never equals this key.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PriPSPHdrPk other = (PriPSPHdrPk) obj;
    return (storeCode == null ? other.storeCode == null : storeCode.equals(other.storeCode))
        && (promotionNumber == null ? other.promotionNumber == null : promotionNumber.equals(other.promotionNumber));
  }

  @Override
  public int hashCode() {
    // The hash starts at 17, then takes 31 times the running value plus each field's hash, with
    // null as 0. With both fields null the result is 17*31*31 = 16337.
    int result = 17;
    result = 31 * result + (storeCode == null ? 0 : storeCode.hashCode());
    result = 31 * result + (promotionNumber == null ? 0 : promotionNumber.hashCode());
    return result;
  }
}
