package com.ss.c4.p4p.preref.dao;

import com.ss.c4.p4p.preref.model.AssortmentRequestModel;

import java.util.Date;
import java.util.List;

public interface AssortmentRequestDao {

	public void addAssortmentRequest(AssortmentRequestModel modelOld) ;

	/**
	 * These are eight positional criteria. The six String ones share a type, so swapping any two
	 * still compiles.
	 */
	public List<AssortmentRequestModel> findAssortmentRequestByExample(Date confirmDate, Date availableDate, String costCenter, String itemCode, String storeCode, String status, String changedBy, String validate);

	public void updateAssortmentRequest(AssortmentRequestModel model) ;

	public AssortmentRequestModel findAssortmentRequestByRequestId(Integer requestId) ;
}
