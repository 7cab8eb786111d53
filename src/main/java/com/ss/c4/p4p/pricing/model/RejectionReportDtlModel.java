package com.ss.c4.p4p.pricing.model;

/**
 * One detail line of a rejection report, keyed by the report's txId and an error sequence.
 */
public class RejectionReportDtlModel {
  private RejectionReportDtlPk pk;

  public RejectionReportDtlPk getPk() {
    return this.pk;
  }
  public void setPk(RejectionReportDtlPk pk) {
    this.pk = pk;
  }
  
}
