/*
 * Key made of a transaction ID and an error sequence, both nullable. equals requires the exact
 * class and matches both fields. hashCode uses seed 17 and multiplier 31, so both fields null
 * gives 16337.
 */
package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

public class RejectionReportDtlPk implements Serializable {
  private String    txId;
  private Long      errorSeq;
  
  public String getTxId() {
    return this.txId;
  }
  public void setTxId(String txId) {
    this.txId = txId;
  }
  public Long getErrorSeq() {
    return this.errorSeq;
  }
  public void setErrorSeq(Long errorSeq) {
    this.errorSeq = errorSeq;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    RejectionReportDtlPk other = (RejectionReportDtlPk) obj;
    // errorSeq is compared with Long.equals, which matches only another Long of the same value.
    return (txId == null ? other.txId == null : txId.equals(other.txId))
        && (errorSeq == null ? other.errorSeq == null : errorSeq.equals(other.errorSeq));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (txId == null ? 0 : txId.hashCode());
    result = 31 * result + (errorSeq == null ? 0 : errorSeq.hashCode());
    return result;
  }
  
}
