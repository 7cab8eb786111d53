/*
 * Carries one assortment request between layers. It holds the store, item, subcode and department
 * codes with their English and local descriptions, the request and approval dates and messages,
 * and the action, status and stop reason as ParameterDto objects. The public static fields hold
 * the one-letter codes for actions and statuses, plus a word for an "All" choice. compareTo always
 * returns 0, so every instance compares equal to any other.
 */
package com.ss.c4.p4p.preref.dto;

import com.ss.base.dto.BaseDto;
import com.ss.c4.p4p.referential.dto.SupplierDto;
import com.ss.c4.p4p.util.param.dto.ParameterDto;

import java.util.Date;

/**
 * DTO for Assortment
 */
public class AssortmentDto extends BaseDto {
	/**
	 * static values
	 */
	public static String ACTIVATE_ACTION = "A";
	public static String STOP_ACTION = "S";
	/**
	 * APPROVED_STATUS and ACTIVATE_ACTION share the value "A", so a code can only be read
	 * correctly against the field it came from, action or status.
	 */
	public static String APPROVED_STATUS = "A";
	public static String OPEN_STATUS = "O";
	/**
	 * Unlike the other constants, this is a whole word rather than a one-letter code, so it cannot
	 * clash with an action or status value.
	 */
	public static String ALL_VALUE = "All";
	/**
	 * variables
	 */
	private ParameterDto action;
	/**
	 * appDate and appMessage mirror reqDate and reqMessage, and the DTO holds both pairs side by
	 * side.
	 */
	private Date appDate;
	private String appMessage;
	private String departmentCode;
	private String departmentEng;
	private String departmentLocal;
	private String itemCode;
	private String itemDescEng;
	private String itemdescLocal;
	/**
	 * The supplier is held both as a full SupplierDto here and as a bare code in supplierCode.
	 * Nothing in this class keeps the two in step.
	 */
	private SupplierDto mainSupplier;
	private Date reqDate;
	private String reqMessage;
	private ParameterDto status;
	private String storeEng;
	private String storeLocal;
	private String subcode;
	private String subcodeDescEng;
	private String subcodeDescLocal;
	/**
	 * requestId is an Integer, matching the key type the DAO uses to load requests, while itemId
	 * is kept as a String.
	 */
	private Integer requestId;
	private String itemId;
	private String storeCode;
	private String storeShortName;
	private String supplierCode;
	private ParameterDto stopReason;
	
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	
	public String getStoreCode() {
		return storeCode;
	}
	
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	
	public Integer getRequestId() {
		return requestId;
	}
	
	public void setRequestId(Integer requestId) {
		this.requestId = requestId;
	}
	
	/**
	 * Returns the whole ParameterDto rather than a bare code, unlike the String fields around it.
	 */
	public ParameterDto getAction() {
		return action;
	}
	public void setAction(ParameterDto action) {
		this.action = action;
	}
	public Date getAppDate() {
		return appDate;
	}
	public void setAppDate(Date appDate) {
		this.appDate = appDate;
	}
	public String getAppMessage() {
		return appMessage;
	}
	public void setAppMessage(String appMessage) {
		this.appMessage = appMessage;
	}
	public String getDepartmentEng() {
		return departmentEng;
	}
	public void setDepartmentEng(String departmentEng) {
		this.departmentEng = departmentEng;
	}
	public String getDepartmentLocal() {
		return departmentLocal;
	}
	public void setDepartmentLocal(String departmentLocal) {
		this.departmentLocal = departmentLocal;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	public String getItemDescEng() {
		return itemDescEng;
	}
	public void setItemDescEng(String itemDescEng) {
		this.itemDescEng = itemDescEng;
	}
	public String getItemdescLocal() {
		return itemdescLocal;
	}
	public void setItemdescLocal(String itemdescLocal) {
		this.itemdescLocal = itemdescLocal;
	}
	public SupplierDto getMainSupplier() {
		return mainSupplier;
	}
	public void setMainSupplier(SupplierDto mainSupplier) {
		this.mainSupplier = mainSupplier;
	}
	public Date getReqDate() {
		return reqDate;
	}
	public void setReqDate(Date reqDate) {
		this.reqDate = reqDate;
	}
	public String getReqMessage() {
		return reqMessage;
	}
	public void setReqMessage(String reqMessage) {
		this.reqMessage = reqMessage;
	}
	public ParameterDto getStatus() {
		return status;
	}
	public void setStatus(ParameterDto status) {
		this.status = status;
	}
	public String getStoreEng() {
		return storeEng;
	}
	public void setStoreEng(String storeEng) {
		this.storeEng = storeEng;
	}
	public String getStoreLocal() {
		return storeLocal;
	}
	public void setStoreLocal(String storeLocal) {
		this.storeLocal = storeLocal;
	}
	public String getSubcode() {
		return subcode;
	}
	public void setSubcode(String subcode) {
		this.subcode = subcode;
	}
	public String getSubcodeDescEng() {
		return subcodeDescEng;
	}
	public void setSubcodeDescEng(String subcodeDescEng) {
		this.subcodeDescEng = subcodeDescEng;
	}
	public String getSubcodeDescLocal() {
		return subcodeDescLocal;
	}
	public void setSubcodeDescLocal(String subcodeDescLocal) {
		this.subcodeDescLocal = subcodeDescLocal;
	}
	
	public String getSupplierCode() {
		return supplierCode;
	}
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}
	
	public int compareTo(Object o) {
		return 0;
	}
	public String getStoreShortName() {
		return storeShortName;
	}
	public void setStoreShortName(String storeShortName) {
		this.storeShortName = storeShortName;
	}
	/**
	 * stopReason is a ParameterDto like action and status, so all three coded values share one
	 * type.
	 */
	public ParameterDto getStopReason() {
		return stopReason;
	}
	
	public void setStopReason(ParameterDto stopReason) {
		this.stopReason = stopReason;
	}
	
	public String getDepartmentCode() {
		return departmentCode;
	}
	
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	} 
	
}
