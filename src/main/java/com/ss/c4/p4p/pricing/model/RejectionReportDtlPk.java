package com.ss.c4.p4p.pricing.model;

import java.io.Serializable;

/**
 * Pairs a txId with an errorSeq. errorSeq is a boxed Long and may be null.
 */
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
  
}
