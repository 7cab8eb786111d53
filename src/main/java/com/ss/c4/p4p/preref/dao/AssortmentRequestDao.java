/*
 * Declares storage for assortment requests: adding, updating, loading one by request id, and
 * searching by ranges of date, store and department plus an action and a status.
 */
package com.ss.c4.p4p.preref.dao;

import com.ss.c4.p4p.preref.model.AssortmentRequestModel;

import java.util.Date;
import java.util.List;

public interface AssortmentRequestDao {

	public void addAssortmentRequest(AssortmentRequestModel assortmentRequestModel) ;

	public List<AssortmentRequestModel> findAssortmentRequestByExample(Date reqDateFrom, Date reqDateTo, String reqStoreFrom, String reqStoreTo, String deptCodeFrom, String deptCodeTo, String action, String reqStatus);

	public void updateAssortmentRequest(AssortmentRequestModel model) ;

	public AssortmentRequestModel findAssortmentRequestByRequestId(Integer requestId) ;
}
